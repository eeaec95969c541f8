/*
 * Pairs an image Uri with whether that thumbnail is currently selected.
 */
package co.garvelor.business.features.chat.preview.model

import android.net.Uri

data class ThumbnailUiModel(
    val uri: Uri,
    val isSelected: Boolean
)
