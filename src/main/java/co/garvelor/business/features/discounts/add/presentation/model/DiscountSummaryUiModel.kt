/*
 * Holds three summary texts, the middle one optional; Parcelize generates the Parcelable code so
 * it fits in Bundles.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountSummaryUiModel(
    val title: String,
    val midText: String?,
    val lastText: String,

) : Parcelable
