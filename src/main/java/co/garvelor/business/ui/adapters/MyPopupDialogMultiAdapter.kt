/*
 * Shows KeyValueOnly entries with the same row layout as the single-value popup adapter, adding a
 * check mark on rows whose key appears in selectedUnitsID. Both lists are public vars, so a caller
 * can change the selection and rebind rows to update the marks.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.databinding.MyPopupDialogItemBinding

@StabilityInferred(parameters = 0)
class MyPopupDialogMultiAdapter(
    var arrayList: ArrayList<KeyValueOnly>,
    var selectedUnitsID: ArrayList<KeyValueOnly>
) :
    GeneralAdapter<KeyValueOnly, MyPopupDialogItemBinding>(arrayList) {

    override fun onBind(
        holder: GeneralAdapter<KeyValueOnly, MyPopupDialogItemBinding>.CustomViewHolder,
        position: Int,
        model: KeyValueOnly
    ) {
        val value = model.value
        var isSelected = false
        // Selection is matched by key, not by object identity, and the scan stops at the first
        // match, so each bind costs at most one pass over the selected list. Example: with
        // selected keys 2 and 7, the row with key 7 shows the mark after two comparisons.
        for (data in selectedUnitsID) {
            if (data.key == arrayList[position].key) {
                holder.binding.checked.visibility = View.VISIBLE
                isSelected = true
                break
            }
        }
        // The mark is hidden explicitly because a recycled holder may still show it from an
        // earlier row.
        if (!isSelected) {
            holder.binding.checked.visibility = View.GONE
        }
        holder.binding.value.text = value
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = MyPopupDialogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val views = ArrayList<View>().apply {
            add(binding.root)

        }
        return CustomViewHolder(binding, views)
    }

}
