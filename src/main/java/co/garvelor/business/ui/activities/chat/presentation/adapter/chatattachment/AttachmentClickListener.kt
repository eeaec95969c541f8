/*
 * A single-method callback, usable as a lambda, through which the attachment list reports the
 * attachment type of a tapped row.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment

import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachmentType

fun interface AttachmentClickListener {
    fun onAttachmentTypeClicked(attachmentType: ChatAttachmentType)
}
