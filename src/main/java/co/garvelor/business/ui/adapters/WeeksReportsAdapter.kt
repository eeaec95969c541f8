/*
 * Lists weekly reports, each row showing one label built from the week's start date. The adapter
 * does nothing beyond binding that text and inflating the row layout.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.WeekReportsModel
import co.garvelor.business.databinding.WeekReportItemBinding
import java.util.ArrayList

class WeeksReportsAdapter(
  arrayList: ArrayList<WeekReportsModel.WeekReportItem>?
) :
  GeneralAdapter<WeekReportsModel.WeekReportItem, WeekReportItemBinding>(arrayList) {
  override fun onBind(
    holder: CustomViewHolder,
    position: Int,
    model: WeekReportsModel.WeekReportItem
  ) {
    // The start date is inserted unchanged after the fixed prefix, so only startDate varies the
    // row text.
    holder.binding.reportName.text = "تقرير اسبوع ${model.startDate}"
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CustomViewHolder {
    val binding =
      WeekReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CustomViewHolder(binding, arrayListOf<View>(binding.root))
  }

}
