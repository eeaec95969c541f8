/*
 * Declares a suspending price-drop check that takes a request body and returns a result model.
 */
package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel

interface ValidateUnitPricingRepository {
    /**
     * The return type is nullable, so callers must handle a missing model.
     */
    suspend fun validatePriceDrop(body: ValidatePricingBodyDomainModel):  ValidatePricingDomainModel?
}
