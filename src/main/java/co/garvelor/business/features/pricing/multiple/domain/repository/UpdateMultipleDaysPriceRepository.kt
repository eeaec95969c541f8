/*
 * Declares the suspending contract that sends a price update covering several days in one body.
 */
package co.garvelor.business.features.pricing.multiple.domain.repository

import co.garvelor.business.features.pricing.multiple.domain.model.UpdateMultiplePriceBodyDomainModel

interface UpdateMultipleDaysPriceRepository {
    suspend fun updatePrice(body: UpdateMultiplePriceBodyDomainModel)
}
