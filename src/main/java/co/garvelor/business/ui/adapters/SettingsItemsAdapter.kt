/*
 * Binds SettingItem models to setting rows through GeneralAdapter's onBind hook. Each row shows
 * the title and a completion status text and colour. The title string also decides whether the
 * status is hidden and whether the red label appears. Every row uses a single layout.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.SettingItem
import co.garvelor.business.databinding.SettingItemBinding
import co.garvelor.business.ui.activities.ActivityUtils
import java.util.ArrayList

class SettingsItemsAdapter(arrayList: ArrayList<SettingItem>?, var context:Context) :
    GeneralAdapter<SettingItem, SettingItemBinding>(arrayList) {
    override fun onBind(holder: CustomViewHolder, position: Int, model: SettingItem) {
        val itemTitleText=model.settingTitle
        val status=model.completed
        val text=model.textNotJustActivatedOrNot
        holder.binding.title.setText(itemTitleText)
        // A completed item shows its custom text, or a fixed label when that text is empty, in
        // completedText colour; an incomplete item shows a fixed label in redCancellation colour.
        if(status){
            if(text!!.isEmpty())
                holder.binding.status.setText("مكتمل")
            else
                holder.binding.status.setText(text)
            ActivityUtils.setTextColorRes(holder.binding.status, context, R.color.completedText)
        }
        else {
            holder.binding.status.setText("غير مكتمل")
            ActivityUtils.setTextColorRes(holder.binding.status, context, R.color.redCancellation)
        }
        // For these seven exact titles the status is made INVISIBLE, so it still takes up its
        // space; every other title sets it back to VISIBLE, because recycled holders keep their
        // last state.
        if(itemTitleText== "ضريبة القيمة المضافة"||itemTitleText== "الحوالات المالية"||itemTitleText== "كشوف الحسابات"|| itemTitleText=="ملخص الحسابات"|| itemTitleText=="مزامنة التقويم"|| itemTitleText=="مدراء الحجوزات"|| itemTitleText=="الفواتير"){
            holder.binding.status.visibility=View.INVISIBLE
        }
        else
            holder.binding.status.visibility=View.VISIBLE
        // Only these two titles show the red label and its companion view; all other rows set both
        // to GONE, again so that reused rows do not carry them over.
        if(itemTitleText== "إعدادات الحجز"||itemTitleText== "تعليمات الوصول")
        {
            holder.binding.redLabel.visibility=View.VISIBLE
            holder.binding.redLabelAddedView.visibility=View.VISIBLE
        }
        else {
            holder.binding.redLabel.visibility=View.GONE
            holder.binding.redLabelAddedView.visibility=View.GONE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives the binding plus a list holding only the root view.
        val mChildList: ArrayList<View> = ArrayList()
        mChildList.add(binding.root)
        return CustomViewHolder(binding, mChildList)
    }
}
