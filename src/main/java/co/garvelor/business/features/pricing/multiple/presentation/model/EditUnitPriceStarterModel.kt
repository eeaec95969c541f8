/*
 * Made Parcelable through Parcelize so it can travel in a Bundle. selectedDates defaults to an
 * empty list, and both price models may be null.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditUnitPriceStarterModel(
    val unitID:Long,
    val minPrice:Int,
    val selectedDates:List<String> = listOf(),
    val priceMultipleDaysUiModel: PriceMultipleDaysUiModel?,
    val finalPriceMultipleDaysUiModel: FinalPriceMultipleDaysUiModel?,


    ):Parcelable
