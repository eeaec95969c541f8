/*
 * Parcelable set of a unit's id, image, titles, an applied-price flag, a minimum price and dates.
 * discountDates defaults to an empty list, so callers may leave it out.
 */
package co.garvelor.business.features.pricingdiscounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingDiscountsStarterModel(
    val unitId: Long,
    val unitImage: String,
    val unitTitle: String,
    val chaletTitle: String,
    val isPriceApplied: Boolean,
    val minPrice: Int,
    val discountDates: List<String> = emptyList(),
    val currentDate: String,
) : Parcelable
