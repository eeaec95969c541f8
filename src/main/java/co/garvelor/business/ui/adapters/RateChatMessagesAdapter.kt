/*
 * Shows each ChatMessage as a single text row holding its label. Rows are inflated from
 * LabelItemViewBinding, and the root view is passed in a list to CustomViewHolder.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ChatMessage
import co.garvelor.business.databinding.LabelItemViewBinding

class RateChatMessagesAdapter(arrayList: ArrayList<ChatMessage>?) : GeneralAdapter<ChatMessage, LabelItemViewBinding>(arrayList) {

    override fun onBind(holder: CustomViewHolder, position: Int, model: ChatMessage) {
        holder.binding.labelTv.text = model.label

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val holder = LabelItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val list = ArrayList<View>()
        list.add(holder.root)
        return CustomViewHolder(holder, list)
    }

}
