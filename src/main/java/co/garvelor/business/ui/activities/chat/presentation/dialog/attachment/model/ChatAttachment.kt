/*
 * One attachment option: type, shown title and icon drawable resource id.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model

import androidx.annotation.DrawableRes

data class ChatAttachment(
    val type: ChatAttachmentType,
    val title: String,
    @DrawableRes val icon: Int)
