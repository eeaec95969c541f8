/*
 * Shows a cancelable bottom sheet that lists chat attachment options and passes the chosen type to
 * the caller. The init block sets the content view, then runs the inherited setup, the cancel
 * flag, the transparent background and the list, in that order. With isExtraAttachmentsAvailable
 * true the list has five entries, otherwise only coupon and unit. The sheet hands itself to the
 * adapter as click listener, so a click runs onAttachmentTypeClicked, which notifies the outer
 * listener and then dismisses.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.attachment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetChatAttachmentsBinding
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment.AttachmentClickListener
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment.ChatAttachmentAdapter
import co.garvelor.business.ui.activities.chat.presentation.dialog.MainSheet
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachment
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachmentType

class ChatAttachmentsBottomSheet(
    context: Context,
    private val isExtraAttachmentsAvailable: Boolean,
    private val attachmentClickListener: AttachmentClickListener,
) : MainSheet(context), AttachmentClickListener {
    /**
     * Declared above the init block, so it is already inflated when setContentView runs, since
     * Kotlin runs initializers in declaration order.
     */
    private val binding = BottomSheetChatAttachmentsBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        initialize()
        setCancelable(true)
        setWindowParams()
        setViews()
    }

    private fun setViews() {
        // Each entry pairs a type with a localized title and an icon drawable; this order is the
        // order given to the adapter.
        val attachments = if (isExtraAttachmentsAvailable) {
            listOf(
                ChatAttachment(
                    ChatAttachmentType.GALLERY,
                    context.getString(R.string.choose_gallery),
                    R.drawable.ic_gallery_bg
                ),
                ChatAttachment(
                    ChatAttachmentType.CAMERA,
                    context.getString(R.string.capture_photo),
                    R.drawable.ic_camera_bg
                ),
                ChatAttachment(
                    ChatAttachmentType.LOCATION,
                    context.getString(R.string.choose_location),
                    R.drawable.ic_location_bg
                ),
                ChatAttachment(
                    ChatAttachmentType.COUPON,
                    context.getString(R.string.choose_coupon),
                    R.drawable.ic_coupon_bg
                ),
                ChatAttachment(
                    ChatAttachmentType.UNIT,
                    context.getString(R.string.choose_unit),
                    R.drawable.ic_unit_bg
                )
            )
        } else {
            // Without extras only coupon and unit are offered, in the same order as the last two
            // entries above.
            listOf(
                ChatAttachment(
                    ChatAttachmentType.COUPON,
                    context.getString(R.string.choose_coupon),
                    R.drawable.ic_coupon_bg
                ),
                ChatAttachment(
                    ChatAttachmentType.UNIT,
                    context.getString(R.string.choose_unit),
                    R.drawable.ic_unit_bg
                )
            )
        }

        binding.recyclerViewAttachments.adapter = ChatAttachmentAdapter(attachments, this)
    }

    private fun setWindowParams() {
        // The safe call skips this when the dialog has no window.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onAttachmentTypeClicked(attachmentType: ChatAttachmentType) {
        // The outer listener gets the type before the sheet closes.
        attachmentClickListener.onAttachmentTypeClicked(attachmentType)
        dismiss()
    }
}
