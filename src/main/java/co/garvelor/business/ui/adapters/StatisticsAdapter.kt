/*
 * Shows PerformanceReport items as expandable rows, each with a name, a coloured circle and a
 * nested list of recommendations. The open or closed state is kept in each model's recyclerOpened
 * flag, not in the view. A tap flips that flag, rebinds the row and asks the host
 * WeekReportActivity to re-evaluate its show-all button, so the context must be that activity.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.WeekReportDetailed.PerformanceReport
import co.garvelor.business.databinding.StatisticsItemBinding
import co.garvelor.business.ui.activities.WeekReportActivity
import java.util.ArrayList

class StatisticsAdapter(private val arrayList: ArrayList<PerformanceReport>, private val context:Context) :
    GeneralAdapter<PerformanceReport, StatisticsItemBinding>(arrayList){
    override fun onBind(holder: CustomViewHolder, position: Int, model: PerformanceReport) {
        val itemName=model.name
        holder.binding.itemTitle.text=itemName
        // The model's color string goes through Color.parseColor, for example "#FF0000", and the
        // result fills the circle.
        val drawable = drawCircle(Color.parseColor(model.color))
        holder.binding.circleColor.background=drawable
        var arrayStrings:ArrayList<String> = model.recommendations
        // A fresh StringItemAdapter for the recommendations is attached on every bind.
        val mAdapter = StringItemAdapter(arrayStrings)
        holder.binding.itemRv.adapter=mAdapter
        // An open row shows the nested list and turns the arrow to 180° over 300 ms; a closed row
        // hides the list with GONE and turns the arrow back to 0°.
        if(model.recyclerOpened)
        {
            holder.binding.itemRv.visibility= View.VISIBLE
            holder.binding.arrow.animate().rotation(180f).setDuration(300).start()
        }
        else
        {
            holder.binding.itemRv.visibility=View.GONE
            holder.binding.arrow.animate().rotation(0f).setDuration(300).start()

        }
        // The tap toggles the flag on the list element, then notifyItemChanged rebinds the row so
        // the visibility and the arrow follow the new state; casting the context fails with
        // ClassCastException unless it is a WeekReportActivity.
        holder.binding.layout.setOnClickListener{
            (arrayList[position]).recyclerOpened=(if(model.recyclerOpened)false else true)
            notifyItemChanged(position)
            (context as WeekReportActivity).checkShowAllButtonStatus()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =StatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val mChildList: ArrayList<View> = ArrayList()
        mChildList.add(binding.root)
        return CustomViewHolder(binding, mChildList)
    }
    companion object
    {
        // Builds a filled OVAL drawable in the given colour int; the corner radii are all zero.
        public fun drawCircle(backgroundColor:Int):GradientDrawable{
            val shape = GradientDrawable();
            shape.shape = GradientDrawable.OVAL;
            shape.cornerRadii = floatArrayOf(
                0F,
                0F,
                0F,
                0F,
                0F,
                0F,
                0F,
                0F
            );
            shape.setColor(backgroundColor);
            return shape
        }
    }
}
