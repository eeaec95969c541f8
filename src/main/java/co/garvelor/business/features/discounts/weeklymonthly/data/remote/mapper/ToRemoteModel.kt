/*
 * Maps the domain request body to the remote model, copying unitId, discountReference and
 * percentage unchanged and turning the isActive flag into a numeric status.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.mapper

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.model.WeeklyMonthlyRequestBodyRemoteModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel

fun WeeklyMonthlyRequestBodyDomainModel.toRemoteModel(): WeeklyMonthlyRequestBodyRemoteModel {
 // For example, isActive true gives status 1 and false gives 0.
 return WeeklyMonthlyRequestBodyRemoteModel(
     unitId = this.unitId,
     discountReference = this.discountReference,
     status = if (this.isActive) 1 else 0,
     percentage =  this.percentage,
 )
}
