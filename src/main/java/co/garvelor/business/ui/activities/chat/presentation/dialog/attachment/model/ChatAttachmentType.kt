/*
 * Attachment kinds offered in the chat sheet and returned through click callbacks.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model

enum class ChatAttachmentType {
    GALLERY,
    CAMERA,
    LOCATION,
    COUPON,
    UNIT,
}
