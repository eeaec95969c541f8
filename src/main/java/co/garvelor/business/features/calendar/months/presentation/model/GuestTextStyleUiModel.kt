/*
 * Fixed colour sets for guest labels, one per style, made Parcelable so a style can be passed in a
 * Bundle or Intent.
 */
package co.garvelor.business.features.calendar.months.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GuestTextStyleUiModel(
    val backgroundColor: String,
    val textColor: String,
    val borderColor: String,
    val radius: Float = 4f,
    val borderSize: Int = 1,
) : Parcelable {
    /**
     * Colours are hex strings, and every entry keeps the default radius 4f and border width 1.
     */
    PAST("#E7F9F2", "#6ED7AC", "#B7EBD6"),
    UPCOMING("#E7F9F2", "#0EBC75", "#B7EBD6"),
    PENDING("#FFF5EE", "#FF9750", "#FFE0CB"),
    OUT_GARVELOR("#E6E6E6", "#666666", "#BABABA"),
    BUSY("#CFCFCF", "#848484", "#BABABA")
}
