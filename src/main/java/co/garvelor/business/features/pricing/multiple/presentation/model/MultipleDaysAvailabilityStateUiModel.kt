/*
 * Maps each of the two availability states to the string and drawable resource IDs a screen needs
 * to render it.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.garvelor.business.R

/**
 * The fields hold compile-time resource IDs, not resolved text, and the annotations let lint check
 * each reference's type.
 */
enum class MultipleDaysAvailabilityStateUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    @StringRes val buttonText: Int
) {

    /**
     * Shares its description resource with AVAILABLE, so only the title, icon and button text
     * differ.
     */
    BUSY(
        title = R.string.multiple_days_availability_state_busy_title,
        description = R.string.multiple_days_availability_state_description,
        icon = R.drawable.ic_disable_dates,
        buttonText = R.string.multiple_days_availability_state_busy_cta
    ),

    AVAILABLE(
        title = R.string.multiple_days_availability_state_available_title,
        description = R.string.multiple_days_availability_state_description,
        icon = R.drawable.ic_enable_dates,
        buttonText = R.string.multiple_days_availability_state_available_cta
    )
}
