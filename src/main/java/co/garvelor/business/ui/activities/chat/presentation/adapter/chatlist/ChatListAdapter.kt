package co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChatListModel
import co.garvelor.business.dataModel.MessageStatus
import co.garvelor.business.databinding.ChatListItemBinding
import co.garvelor.business.helper.Pref
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val MILLIS_IN_SECOND = 1000L
private const val SIMPLE_TIME_24_HOUR_FORMAT = "hh:mm a"

/**
 * Rows come from paging, so getItem can return null for a placeholder whose page has not loaded
 * yet.
 */
class ChatListAdapter(private var onContactClicked: (ChatListModel.Contact) -> Unit) :
    PagingDataAdapter<ChatListModel.Contact, RecyclerView.ViewHolder>(ContactsAdapterDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // A null placeholder is left unbound, so a recycled holder keeps its previous row's
        // content until the real item arrives.
        if (currentItem != null) {
            // This cast always holds because onCreateViewHolder only ever creates
            // ContactViewHolder.
            val contactHolder = holder as ContactViewHolder
            contactHolder.bind(currentItem)
            // The listener is set again on every bind so it captures this row's item, not one from
            // before recycling.
            contactHolder.binding.root.setOnClickListener {
                onContactClicked(currentItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    class ContactViewHolder(val binding: ChatListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // createdAt is in seconds; today shows the time, yesterday a label, older messages the date
        private fun formatChatTime(createdAt: Long?, context: Context): String {
            // This also covers a created_at that toLongOrNull could not parse, which then shows no
            // time.
            if (createdAt == null) return ""

            // createdAt is in seconds and Date takes milliseconds, e.g. 1,700,000,000 s becomes
            // 1,700,000,000,000 ms.
            val msgTime = Date(createdAt * MILLIS_IN_SECOND)
            // These Calendars use the device's default time zone, so "today" and "yesterday"
            // follow the device's clock.
            val today = java.util.Calendar.getInstance()
            val yesterday = java.util.Calendar.getInstance().apply {
                add(java.util.Calendar.DAY_OF_YEAR, -1)
            }
            val messageCal = java.util.Calendar.getInstance().apply {
                time = msgTime
            }

            // A fixed English locale keeps digits and the AM/PM marker Latin whatever the device
            // language is.
            val locale = Locale.ENGLISH
            val keyDateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
            val keyHourFormat = SimpleDateFormat(SIMPLE_TIME_24_HOUR_FORMAT, locale)

            return when {
                // YEAR is compared along with DAY_OF_YEAR because day-of-year repeats every year;
                // subtracting a day on 1 January rolls yesterday back to the previous year.
                today.get(java.util.Calendar.YEAR) == messageCal.get(java.util.Calendar.YEAR) &&
                        today.get(java.util.Calendar.DAY_OF_YEAR) == messageCal.get(java.util.Calendar.DAY_OF_YEAR) ->
                    keyHourFormat.format(msgTime)
                yesterday.get(java.util.Calendar.YEAR) == messageCal.get(java.util.Calendar.YEAR) &&
                        yesterday.get(java.util.Calendar.DAY_OF_YEAR) == messageCal.get(java.util.Calendar.DAY_OF_YEAR) ->
                    context.getString(R.string.yesterday)
                else ->
                    keyDateFormat.format(msgTime)
            }
        }

        private fun getDateToday(): String {
            val date =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
            return date
        }

        fun bind(contact: ChatListModel.Contact) {
            binding.tvUnitName.text=contact.title
            when {
                // An empty message, the literal "Attachment", or one containing this fixed notice
                // text shows the block icon and the unsupported-message string instead of the raw
                // text.
                contact.last_message.message.isNullOrEmpty() || contact.last_message.message == "Attachment" ||
                        contact.last_message.message.contains("يرجى تحديث التطبيق لمشاهدة هذا المحتوى") -> {
                    binding.ivMedia.visibility = View.VISIBLE
                    binding.ivMedia.setImageResource(R.drawable.block_screen)
                    val messageRes = R.string.unsported_message
                    binding.tvMessagePreview.text=itemView.context.getString(messageRes)
                }

                else -> {
                    val attachmentsCounter = contact.last_message.attachmentsCounter
                    when (attachmentsCounter) {
                        // The counter is a string, so only null or exactly "0" hides the icon; ""
                        // or "00" still shows it.
                        null, "0" -> {
                            binding.ivMedia.visibility = View.GONE
                        }
                        else -> {
                            binding.ivMedia.visibility = View.VISIBLE
                            binding.ivMedia.setImageResource(R.drawable.attachment_icon)
                        }
                    }
                    binding.tvMessagePreview.text=contact.last_message.message
                }
            }
            // Every branch sets the visibility of both ivUserIcon and tvUserLetter, because an
            // unset view would keep the state of the row this holder showed before.
            contact.chatDisplayImage?.let {
                binding.ivUserIcon.visibility = View.VISIBLE
                binding.tvUserLetter.visibility = View.GONE
                Glide.with(itemView.context).load(contact.chatDisplayImage)
                    .placeholder(R.drawable.user_icon)
                    .error(R.drawable.user_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserIcon)
            } ?: run {
                contact.name?.let {
                    if (it.isNotEmpty()) {
                        binding.ivUserIcon.visibility = View.GONE
                        binding.tvUserLetter.visibility = View.VISIBLE
                        binding.tvUserLetter.text = contact.name.uppercase(Locale.ROOT)
                    } else {
                        binding.ivUserIcon.visibility = View.VISIBLE
                        binding.tvUserLetter.visibility = View.GONE
                        binding.ivUserIcon.setImageResource(R.drawable.user_icon)
                    }
                } ?: run {
                    binding.ivUserIcon.visibility = View.VISIBLE
                    binding.tvUserLetter.visibility = View.GONE
                    binding.ivUserIcon.setImageResource(R.drawable.user_icon)
                }
            }

            // The unread count is a string, so empty or "0" counts as read. Read rows hide the
            // badge and use the muted colour and light font. Unread rows use the primary colour
            // and semibold font.
            if (contact.unread_messages.isNullOrEmpty() || contact.unread_messages == "0") {
                binding.layoutMsgCount.visibility = View.GONE
                binding.tvTime.setTextColor(itemView.context.getColor(R.color.blue_5C5877))
                binding.tvUnitName.typeface = ResourcesCompat.getFont(itemView.context, R.font.light)
            } else
            {
                binding.layoutMsgCount.visibility = View.VISIBLE
                binding.tvTime.setTextColor(itemView.context.getColor(R.color.colorPrimary))
                binding.tvUnitName.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.rubik_semibold)
            }
            binding.tvGuestName.setText(itemView.resources.getString(R.string.your_chat_with_resident,contact.name))
            Glide.with(itemView.context).load(contact.unit_photo?.thumb)
                .placeholder(R.drawable.reservation_bg)
                .error(R.drawable.reservation_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivChatIcon)
            binding.tvTime.text=formatChatTime(contact.last_message?.created_at?.toLongOrNull(),itemView.context)

            val context=binding.root.context
            // The status tick is shown only when the current user sent the last message.
            if (contact.last_message?.sender_id == Pref.getInstance().userId) {
                // seen is matched as a string against the MessageStatus values. Pending and failed
                // share one icon, sent and seen differ only by tint, and any other value hides the
                // tick.
                when (contact.last_message.seen.toString()) {
                    MessageStatus.PENDING.value, MessageStatus.FAILED.value -> {
                        binding.ivSeenStatus.visibility = View.VISIBLE
                        binding.ivSeenStatus.setImageResource(R.drawable.pending_msg_ic)
                        binding.ivSeenStatus.setColorFilter(
                            ContextCompat.getColor(context, R.color.blue_5C5877),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    MessageStatus.SENT.value -> {
                        binding.ivSeenStatus.visibility = View.VISIBLE
                        binding.ivSeenStatus.setImageResource(R.drawable.check_sharp)
                        binding.ivSeenStatus.setColorFilter(
                            ContextCompat.getColor(context, R.color.blue_5C5877),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    MessageStatus.SEEN.value -> {
                        binding.ivSeenStatus.visibility = View.VISIBLE
                        binding.ivSeenStatus.setImageResource(R.drawable.check_sharp)
                        binding.ivSeenStatus.setColorFilter(
                            ContextCompat.getColor(context, R.color.colorSeen),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        binding.ivSeenStatus.visibility = View.GONE
                    }
                }
            } else {
                binding.ivSeenStatus.visibility = View.GONE
            }

        }
    }
}
