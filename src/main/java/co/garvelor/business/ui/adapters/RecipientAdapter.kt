/*
 * Shows each invoice detail item as a row holding its description and amount. The list goes
 * unchanged to GeneralAdapter, and this class supplies only the row binding and how a row is
 * filled.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.dataModel.InvoiceDetailsModel
import co.garvelor.business.databinding.RecipientItemBinding

@StabilityInferred(parameters = 1)
class RecipientAdapter(arrayList: ArrayList<InvoiceDetailsModel.Item>?) :
    GeneralAdapter<InvoiceDetailsModel.Item, RecipientItemBinding>(arrayList) {

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: InvoiceDetailsModel.Item
    ) {
        // Both text fields are set on every bind, so a recycled row never keeps the values of an
        // earlier item.
        holder.binding.body.text = model.description
        holder.binding.amount.text = model.amount

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches the view
        // itself; the holder also gets a list that holds only the root view.
        val itemBinding = RecipientItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewList = ArrayList<View>()
        viewList.add(itemBinding.root)
        return CustomViewHolder(itemBinding, viewList)
    }
}
