/*
 * Binds one row per night entry: a date, two labelled values from the first two info pairs, and an
 * integer point count, all written through ActivityUtils. RecyclerView calls onCreateViewHolder to
 * inflate each row and onBind for each position, and the same list is also handed to
 * GeneralAdapter. Only the first row can show the two section titles, and the second title is
 * coloured from title2Color.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.NightsPointsModel
import co.garvelor.business.databinding.NightCardPointsBinding
import co.garvelor.business.ui.activities.ActivityUtils

class PointsNightAdapter(
    var context: Context,
    var arrayList: ArrayList<NightsPointsModel.NightsDatum>,
    var title1: String?,
    var title2: String?,
    var title2Color: String
) :
    GeneralAdapter<NightsPointsModel.NightsDatum, NightCardPointsBinding>(arrayList) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = NightCardPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(
            binding, ArrayList<View>().apply { add(binding.blockLayout) })
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: NightsPointsModel.NightsDatum
    ) {
        ActivityUtils.setStringText(holder.binding.date, model.date)
        // model.info must hold at least two entries, or this line throws IndexOutOfBoundsException
        // before any title handling runs.
        ActivityUtils.setStringText(holder.binding.text1, model.info[0].key)
        ActivityUtils.setStringText(holder.binding.text2, model.info[1].key)
        ActivityUtils.setStringText(holder.binding.value1, model.info[0].value)
        ActivityUtils.setStringText(holder.binding.value2, model.info[1].value)
        ActivityUtils.setIntText( model.points,holder.binding.ratingGreenValue,)

        // Rows are recycled, so the else branch hides both titles explicitly; otherwise a view
        // that once sat at position 0 would carry its headers into later rows.
        if (position == 0) {
            holder.binding.titleItemMain.text = title1
            holder.binding.titleItemSecond.text = title2
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // title2Color must be valid even when title2 is empty.
            holder.binding.titleItemSecond.setTextColor(Color.parseColor(title2Color))

            if (title1 != null && title1!!.isNotEmpty()){
                holder.binding.titleItemMain.visibility = View.VISIBLE
            }else{
                holder.binding.titleItemMain.visibility = View.GONE
            }

            if (title2 != null && title2!!.isNotEmpty()){
                holder.binding.titleItemSecond.visibility = View.VISIBLE
            }else{
                holder.binding.titleItemSecond.visibility = View.GONE
            }
        }else{
            holder.binding.titleItemMain.visibility = View.GONE
            holder.binding.titleItemSecond.visibility = View.GONE
        }

    }


}
