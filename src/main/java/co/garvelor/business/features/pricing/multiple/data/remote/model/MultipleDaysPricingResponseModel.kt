package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.multiple.domain.model.MultipleDaysPricingDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MultipleDaysPricingResponseModel(
    @Json(name = "min_price")
    val minPrice: Int,
    @Json(name = "show_reservation_btn")
    val isOutsideReservationEnabled: Int,
    @Json(name = "any_busy")
    val haveBusyDays: Int,
    val date: DatesMultipleDaysRemoteModel,
    @Json(name = "final_price")
    val finalPrice: FinalPriceMultipleDaysRemoteModel?,
    val price: PriceMultipleDaysRemoteModel,
    @Json(name = "prices_details")
    val priceDetails: List<PriceDetailsMultipleDaysRemoteModel>,
    val season: SeasonMultipleDaysRemoteModel?,
    val ical: IcalRemoteModel?,
) {

    /**
     * An integer flag becomes true only when it is exactly 1. For example, show_reservation_btn 1
     * gives true, while 0, 2 or -1 give false. The ical part is stored as syncedModel in the
     * domain.
     */
    fun toDomainModel(): MultipleDaysPricingDomainModel {
        return MultipleDaysPricingDomainModel(
            minPrice = minPrice,
            isOutsideReservationEnabled = isOutsideReservationEnabled == 1,
            haveBusyDays = haveBusyDays == 1,
            date = date.toDomain(),
            finalPrice = finalPrice?.toDomain(),
            price = price.toDomain(),
            priceDetails = priceDetails.map { it.toDomain() },
            season = season?.toDomain(),
            syncedModel = ical?.toDomain(),
        )
    }

}
