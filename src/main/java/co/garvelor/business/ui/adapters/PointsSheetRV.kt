/*
 * Shows pointing-system entries as key/value rows. Each value text is coloured from a per-item
 * colour string, a coloured like-icon background is chosen from value_icon, and both texts switch
 * between bold and medium fonts. onCreateViewHolder builds the binding and passes its root in the
 * view list to CustomViewHolder. onBind styles each row purely from its Datum and the context.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.R
import co.garvelor.business.dataModel.NewPointingSystemModel
import co.garvelor.business.databinding.PointsTipItemBinding
import co.garvelor.business.ui.activities.ActivityUtils

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class PointsSheetRV(
    var context: Context,
    var arrayList: ArrayList<NewPointingSystemModel.Datum>
) :
    GeneralAdapter<NewPointingSystemModel.Datum, PointsTipItemBinding>(arrayList) {

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: NewPointingSystemModel.Datum
    ) {

        ActivityUtils.setStringText(holder.binding.mainText, model.key)
        ActivityUtils.setStringText(holder.binding.text, model.value)

        // valueColor must be a string that Color.parseColor accepts, such as "#1E88E5". Otherwise
        // parseColor throws IllegalArgumentException, and a null value becomes "null", which also
        // throws.
        holder.binding.text.setTextColor(Color.parseColor("" + model.valueColor))

        // value_icon 0 hides the image, while 1, 2 and 3 show it with a blue, red or yellow
        // background. Any other value leaves the visibility and background as the recycled view
        // last had them.
        if (model.value_icon == 0) {
            holder.binding.image.visibility = View.GONE

        }

        if (model.value_icon == 1) {
            holder.binding.image.background = context.getDrawable(R.drawable.bg_like_blue)
            holder.binding.image.visibility = View.VISIBLE

        }

        if (model.value_icon == 2) {
            holder.binding.image.background = context.getDrawable(R.drawable.bg_like_red)
            holder.binding.image.visibility = View.VISIBLE

        }

        if (model.value_icon == 3) {
            holder.binding.image.background = context.getDrawable(R.drawable.bg_like_yellow)
            holder.binding.image.visibility = View.VISIBLE

        }

        // bold == 1 gives bold fonts, and any other value, including 0, gives medium. Both
        // branches set the font, so a recycled row never keeps the previous style.
        if (model.bold == 1) {
            holder.binding.text.setFontBold()
            holder.binding.mainText.setFontBold()
        } else {
            holder.binding.text.setFontMedium()
            holder.binding.mainText.setFontMedium()
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val view = PointsTipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // The root view is the only entry in the list handed to CustomViewHolder.
        val rateTextView = ArrayList<View>()

        rateTextView.add(view.root)

        return CustomViewHolder(
            view, rateTextView
        )
    }
}
