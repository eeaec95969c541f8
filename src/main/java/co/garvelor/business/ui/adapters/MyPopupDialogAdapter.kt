/*
 * Fills GeneralAdapter rows from KeyValue entries using the MyPopupDialogItemBinding layout,
 * showing only each entry's value text; the key is not displayed.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.MyPopupDialogItemBinding

@StabilityInferred(parameters = 1)
class MyPopupDialogAdapter(arrayList: ArrayList<KeyValue>?) :
    GeneralAdapter<KeyValue, MyPopupDialogItemBinding>(arrayList) {

    override fun onBind(
        holder: GeneralAdapter<KeyValue, MyPopupDialogItemBinding>.CustomViewHolder,
        position: Int,
        model: KeyValue
    ) {
        val value = model.value
        holder.binding.value.text = value
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = MyPopupDialogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Only the row root goes into the view list handed to CustomViewHolder alongside the
        // binding.
        val views = ArrayList<View>().apply {
            add(binding.root)

        }
        return CustomViewHolder(binding, views)
    }

}
