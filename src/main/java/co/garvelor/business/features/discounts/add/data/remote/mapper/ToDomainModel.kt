package co.garvelor.business.features.discounts.add.data.remote.mapper

import co.garvelor.business.features.discounts.add.data.remote.model.CalendarMonthLiteResponseModel
import co.garvelor.business.features.discounts.add.domain.model.CalendarMonthLiteDomainModel

fun CalendarMonthLiteResponseModel.toDomainModel(): CalendarMonthLiteDomainModel {
    return CalendarMonthLiteDomainModel(
        days = days.map { it.toDomainModel() },
        minPrice = minPrice, numberOfMonths = numberOfMonths
    )
}
