/*
 * Binds response-speed records into rows that show the date, the unit's name and image, the time,
 * the client name and the message. Two optional header titles appear only on the first row.
 * onCreateViewHolder inflates the row binding and passes it to CustomViewHolder together with the
 * rating block. onBind then fills each row from its model, using the context and titles held as
 * constructor properties.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.dataModel.ResponseSpeedPointsModel
import co.garvelor.business.databinding.ResponseSpeedPointsBinding
import co.garvelor.business.ui.activities.ActivityUtils

import com.bumptech.glide.Glide

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class PointsResponseSpeedAdapter(
    var context: Context,
    var arrayList: ArrayList<ResponseSpeedPointsModel.ResponseSpeedDatum>,
    var title1:String?,var title2:String?
) :
    GeneralAdapter<ResponseSpeedPointsModel.ResponseSpeedDatum, ResponseSpeedPointsBinding>(arrayList) {

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ResponseSpeedPointsModel.ResponseSpeedDatum
    ) {
        ActivityUtils.setStringText(holder.binding.date, model.date)


        // Rows are recycled, so the else branch hides both titles explicitly. Without it, a view
        // first bound at position 0 would keep its headers when reused for a later row.
        if (position == 0) {
            holder.binding.titleItemMain.setText(title1)
            holder.binding.titleItemSecond.setText(title2)
            // A null or empty title hides its view, so no blank header takes space. For example,
            // title1 = "" gives GONE and title1 = "Today" gives VISIBLE.
            if (title1 != null && title1?.isNotEmpty()!!) {
                holder.binding.titleItemMain.visibility = View.VISIBLE
            } else {
                holder.binding.titleItemMain.visibility = View.GONE

            }
            if (title2 != null && title2?.isNotEmpty()!!) {
                holder.binding.titleItemSecond.visibility = View.VISIBLE
            } else {
                holder.binding.titleItemSecond.visibility = View.GONE
            }

        } else {
            holder.binding.titleItemMain.visibility = View.GONE
            holder.binding.titleItemSecond.visibility = View.GONE
        }

        ActivityUtils.setStringText(holder.binding.unitName, model.unit.name)
        // Any exception thrown while starting the Glide load is swallowed, and the image view
        // keeps whatever it held before. Adding to "" turns the image value into a String, and a
        // null becomes the text "null".
        try {
            Glide
                .with(context)
                .load("" + model.unit.image)
                .into(holder.binding.circularImageViewGarvelorSupport)
        } catch (e: Exception) {
        }

        ActivityUtils.setStringText(holder.binding.time, model.time)
        ActivityUtils.setStringText(holder.binding.name, model.clientName)
        ActivityUtils.setStringText(holder.binding.message, model.message)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val view = ResponseSpeedPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Only ratingBlock goes into the view list that CustomViewHolder receives alongside the
        // binding.
        val rateTextView = ArrayList<View>()

        rateTextView.add(view.ratingBlock)

        return CustomViewHolder(
            view, rateTextView
        )
    }
}
