/*
 * Binds one row per response-rate entry: date, unit name and image, time, client name and message.
 * RecyclerView calls onCreateViewHolder to inflate a row and onBind for each position, and the
 * list is also passed to GeneralAdapter. Section titles are set and shown only on the first row
 * and hidden on all others, so recycled rows never keep them.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ResponseRatePointsModel
import co.garvelor.business.databinding.ResponseRatePointsBinding
import co.garvelor.business.ui.activities.ActivityUtils
import com.bumptech.glide.Glide

class PointsResponseRateAdapter(
    var context: Context,
    var arrayList: ArrayList<ResponseRatePointsModel.ResponseRateDatum>,
    var title1: String?,
    var title2: String?
) :
    GeneralAdapter<ResponseRatePointsModel.ResponseRateDatum, ResponseRatePointsBinding>(
        arrayList
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = ResponseRatePointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(
            binding,  ArrayList<View>().apply { add(binding.ratingBlock) }
        )
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ResponseRatePointsModel.ResponseRateDatum
    ) {
        ActivityUtils.setStringText(holder.binding.date, model.date)
        if (position == 0) {
            holder.binding.titleItemMain.text = title1
            holder.binding.titleItemSecond.text = title2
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
        ActivityUtils.setStringText(holder.binding.unitName, model.unit.name)
        // Exceptions thrown while starting the Glide request are swallowed, so the remaining text
        // fields still bind. The image view then keeps whatever it showed before. Load failures
        // that happen later inside Glide do not reach this catch.
        try {
            Glide.with(context).load("" + model.unit.image)
                .into(holder.binding.circularImageViewGarvelorSupport)
        } catch (e: Exception) {
        }
        ActivityUtils.setStringText(holder.binding.time, model.time)
        ActivityUtils.setStringText(holder.binding.name, model.clientName)
        ActivityUtils.setStringText(holder.binding.message, model.message)
    }

}
