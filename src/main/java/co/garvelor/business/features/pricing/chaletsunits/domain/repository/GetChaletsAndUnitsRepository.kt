/*
 * Declares the suspend source of chalets with their units; the use case wraps its result or
 * exception in a Result.
 */
package co.garvelor.business.features.pricing.chaletsunits.domain.repository

import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletsUnitsDomainModel

interface GetChaletsAndUnitsRepository {
    suspend fun getChaletsAndUnits(): List<ChaletsUnitsDomainModel>
}
