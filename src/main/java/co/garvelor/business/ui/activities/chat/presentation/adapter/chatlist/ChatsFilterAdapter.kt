package co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChatFilterEnum
import co.garvelor.business.databinding.ChatListFilterItemBinding

class ChatsFilterAdapter(
    private val items: List<ChatFilterEnum>,
    private val onFilterClick: (ChatFilterEnum) -> Unit
) : RecyclerView.Adapter<ChatsFilterAdapter.ChatFilterViewHolder>() {



    /**
     * Position 0 starts selected, so the first filter is highlighted before any click.
     */
    private var selectedPosition = 0


    /**
     * This is an inner class so the holder can read and update selectedPosition and call
     * notifyItemChanged.
     */
    inner class ChatFilterViewHolder(private val binding: ChatListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatFilterEnum, isSelected: Boolean) {
            binding.tvTab.setText(item.textResId)
            if (isSelected) {
                binding.root.setBackgroundResource(R.drawable.bg_tag_primary)
                binding.tvTab.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_tag_light)
                binding.tvTab.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey9E9E9E))
            }

            binding.tvTab.setOnClickListener {
                    // The position is read when the click happens, not at bind time. Clicking the
                    // tab that is already selected does nothing and does not fire the callback
                    // again.
                    if (bindingAdapterPosition == selectedPosition) return@setOnClickListener

                    val previousPosition = selectedPosition
                    selectedPosition = bindingAdapterPosition

                    // Both the old and the new rows are rebound so that only one of them shows the
                    // selected style.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)

                    onFilterClick.invoke(item)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatFilterViewHolder {
        val binding = ChatListFilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChatFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatFilterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size
}
