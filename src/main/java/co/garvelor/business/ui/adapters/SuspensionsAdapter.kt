/*
 * Binds account-suspension records into rows through GeneralAdapter, filling each row's number,
 * reason, start date, duration and end date. onCreateViewHolder inflates the row binding and
 * passes only its root as CustomViewHolder's view list.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import co.garvelor.business.dataModel.SuspensionModel
import co.garvelor.business.databinding.SuspensionItemBinding
import co.garvelor.business.ui.activities.ActivityUtils

class SuspensionsAdapter(arrayList: ArrayList<SuspensionModel.Suspension>) :
    GeneralAdapter<SuspensionModel.Suspension, SuspensionItemBinding>(arrayList) {
    var arrayList: ArrayList<SuspensionModel.Suspension> = arrayList

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: SuspensionModel.Suspension
    ) {
        // Rows count down from the list size: with 3 suspensions, position 0 reads 3 and position
        // 2 reads 1.
        holder.binding.accountNumber.setText("ايقاف الحساب رقم " + (arrayList.size - position))
        holder.binding.reasonOfSuspension.setText(model.reason)
        holder.binding.startOfSuspension.setText(model.createdAt)
        // The suffix and model.days go to the shared ActivityUtils helper, which fills the
        // duration field.
        ActivityUtils.setNumberPrefixedText(
            holder.binding.durationOfSuspension, " أيام", model.days
        )
        holder.binding.endDateOfSuspension.setText(model.endDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = SuspensionItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)

        val list: ArrayList<View> = ArrayList()
        list.add(binding.root)
        return CustomViewHolder(binding,  list)
    }
}
