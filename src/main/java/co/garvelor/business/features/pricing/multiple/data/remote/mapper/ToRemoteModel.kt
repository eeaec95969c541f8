/*
 * Converts pricing domain bodies into the remote models the service endpoints take.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.mapper

import co.garvelor.business.features.pricing.multiple.data.remote.model.ChangeAvailabilityStateBodyRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.model.UpdateMultiplePriceBodyRemoteModel
import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.UpdateMultiplePriceBodyDomainModel

/**
 * Pairs every date with the same price: dates [d1, d2] and price 100 give {d1: 100, d2: 100};
 * repeated dates collapse to one key, and an empty list gives an empty map.
 */
fun UpdateMultiplePriceBodyDomainModel.toRemoteModel(): UpdateMultiplePriceBodyRemoteModel {
	return UpdateMultiplePriceBodyRemoteModel(
		unitId = unitId,
		dates = (dates.associateBy({ it }, { price }))
	)
}

fun ChangeAvailabilityStateBodyDomainModel.toRemoteModel(): ChangeAvailabilityStateBodyRemoteModel {
   return ChangeAvailabilityStateBodyRemoteModel(unitId = unitId, dates = dates)
}
