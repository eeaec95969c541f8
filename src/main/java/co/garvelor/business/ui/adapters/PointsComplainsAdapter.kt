/*
 * Binds TicketsDatum rows into complaint cards that show the date, the reason key and text, and
 * the recommendation title and text. When a row's recommendation carries a non-empty button label,
 * closeButton shows that label next to a warning icon; otherwise the button is hidden and a check
 * icon is used. The two titles from the constructor appear only above the first row, and each is
 * hidden when it is null or empty. onCreateViewHolder passes ratingBlock and closeButton to
 * CustomViewHolder along with the binding.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.R
import co.garvelor.business.dataModel.TicketsPointsModel
import co.garvelor.business.dataModel.TicketsPointsModel.TicketsDatum
import co.garvelor.business.databinding.ComplainPointsBinding
import co.garvelor.business.ui.activities.ActivityUtils

/**
 * title1 and title2 are optional headings for the first row; context supplies the icon drawables.
 */
class PointsComplainsAdapter(
    var context: Context,
    var arrayList: ArrayList<TicketsPointsModel.TicketsDatum>,
    var title1: String?,
    var title2: String?
) :
    GeneralAdapter<TicketsDatum, ComplainPointsBinding>(
        arrayList
    ) {


    override fun onBind(
        holder: GeneralAdapter<TicketsDatum, ComplainPointsBinding>.CustomViewHolder,
        position: Int,
        model: TicketsDatum
    ) {
        ActivityUtils.setStringText((holder.binding as ComplainPointsBinding).date , model.data.date)
        // change icon depending on recommendation button or not

        if (model.recommendations.button != null &&
            model.recommendations.button.length != 0
        ) {
            (holder.binding as ComplainPointsBinding).closeButton.visibility = View.VISIBLE

            // Each branch sets both the closeButton visibility and the icon, so a recycled card
            // never keeps the previous row's button or icon.
            ActivityUtils.setStringText((holder.binding as ComplainPointsBinding).closeButton ,
                model.recommendations.button)
            (holder.binding as ComplainPointsBinding).complainImage.setImageDrawable(
                context.getDrawable(R.drawable.ic_baseline_warning_24)
            )
        } else {
            (holder.binding as ComplainPointsBinding).closeButton.visibility = View.GONE
            (holder.binding as ComplainPointsBinding).complainImage.setImageDrawable(
                context.getDrawable(R.drawable.ic_baseline_check_circle_outline_24)
            )
        }

        // Only position 0 shows the titles; every other row hides both, which also clears titles
        // that a recycled first-row card would otherwise still carry.
        if (position == 0) {
            (holder.binding as ComplainPointsBinding).titleItemMain.text = title1
            (holder.binding as ComplainPointsBinding).titleItemSecond.text = title2


            // The text is assigned before this check, but the view is shown only for a non-null,
            // non-empty title; an empty title1, for example, leaves titleItemMain gone.
            if (title1 != null && title1 != null && title1!!.isNotEmpty()) {
                (holder.binding as ComplainPointsBinding).titleItemMain.visibility = View.VISIBLE
            } else {
                (holder.binding as ComplainPointsBinding).titleItemMain.visibility = View.GONE
            }

            if (title2 != null && title2 != null && title2!!.isNotEmpty()) {
                (holder.binding as ComplainPointsBinding).titleItemSecond.visibility = View.VISIBLE
            } else {
                (holder.binding as ComplainPointsBinding).titleItemSecond.visibility = View.GONE
            }
        } else {
            (holder.binding as ComplainPointsBinding).titleItemMain.visibility = View.GONE
            (holder.binding as ComplainPointsBinding).titleItemSecond.visibility = View.GONE
        }

        // These four texts are set for every row, regardless of the branches above.
        ActivityUtils.setStringText(
            (holder.binding as ComplainPointsBinding).reasonTagBeforeReason ,
            model.data.key
        )
        ActivityUtils.setStringText(
            (holder.binding as ComplainPointsBinding).complainReason ,
            model.data.text
        )
        ActivityUtils.setStringText((holder.binding as ComplainPointsBinding).name ,
            model.recommendations.title
        )
        ActivityUtils.setStringText((holder.binding as ComplainPointsBinding).recommendation ,
            model.recommendations.text
        )
    }

    /**
     * Inflates without attaching to the parent; ratingBlock and closeButton, not the root, are the
     * views passed to CustomViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            ComplainPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        var views = ArrayList<View>()
        views.add(binding.ratingBlock)
        views.add(binding.closeButton)
        return CustomViewHolder(
            binding, views
        )
    }

}
