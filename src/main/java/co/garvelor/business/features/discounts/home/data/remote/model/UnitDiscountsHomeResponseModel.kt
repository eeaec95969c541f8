/*
 * Holds the decoded discounts home payload, a weekly and a monthly detail block plus a list of
 * discounts, and converts it into the domain model field by field.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountsHomeDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UnitDiscountsHomeResponseModel(
    val weekly: WeeklyMonthlyDetailsRemoteModel,
    val monthly: WeeklyMonthlyDetailsRemoteModel,
    val discounts: List<UnitDiscountRemoteModel>,
) {
    fun toDomainModel(): UnitDiscountsHomeDomainModel {
        return UnitDiscountsHomeDomainModel(
            weekly = weekly.toDomainModel(),
            monthly = monthly.toDomainModel(),
            discounts = discounts.map { it.toDomainModel() },
        )
    }
}
