/*
 * Parcelable pair of a hint and a success message, so it can be passed inside a Bundle or Intent.
 */
package co.garvelor.business.features.pricingdiscounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDropSuccessMessageModel(
    val hint: String,
    val successMessage: String,
) : Parcelable
