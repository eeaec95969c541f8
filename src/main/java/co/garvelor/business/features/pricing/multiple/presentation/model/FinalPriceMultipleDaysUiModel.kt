/*
 * Holds optional minimum and maximum final price strings, made parcelable by the kotlinx.parcelize
 * plugin.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinalPriceMultipleDaysUiModel(
    val min: String?,
    val max: String?
) : Parcelable
