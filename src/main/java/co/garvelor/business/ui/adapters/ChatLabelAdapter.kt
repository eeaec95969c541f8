/*
 * Shows each ChatLabel's label text in a row, with list storage and holder handling taken from
 * GeneralAdapter.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ChatLabelModel
import co.garvelor.business.databinding.LabelItemViewBinding

class ChatLabelAdapter(arrayList: ArrayList<ChatLabelModel.ChatLabel>?) :GeneralAdapter<ChatLabelModel.ChatLabel, LabelItemViewBinding>(arrayList) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):  GeneralAdapter<ChatLabelModel.ChatLabel, LabelItemViewBinding>.CustomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LabelItemViewBinding.inflate(inflater, parent, false)
        val view = binding.root
        // The holder receives the binding plus a one-element list holding just the row's root
        // view.
        val list = ArrayList<View>()
        list.add(view)
        return  CustomViewHolder(binding, list)
    }

    /**
     * Only the label text is set per bind; the rest of the row is left as inflated.
     */
    override fun onBind(holder: GeneralAdapter<ChatLabelModel.ChatLabel, LabelItemViewBinding>.CustomViewHolder, position: Int, model: ChatLabelModel.ChatLabel) {
        holder.binding.labelTv.text = model.label
    }
}
