/*
 * Describes the calendar month response as parsed from JSON: a list of day entries plus min_price
 * and number_of_months, all three required.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.calendar.months.data.remote.model.DayUnitCalendarMonthRemoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CalendarMonthLiteResponseModel(
    val days: List<DayUnitCalendarMonthRemoteModel>,
    @Json(name = "min_price") val minPrice: Int,
    @Json(name = "number_of_months") val numberOfMonths: Int
)
