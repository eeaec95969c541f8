/*
 * Price range as strings: min is required, max may be null, and the whole is parcelable.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceMultipleDaysUiModel(
    val min: String,
    val max: String?
) : Parcelable
