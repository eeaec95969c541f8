/*
 * Suspending contract to sync a unit by id, reporting failure only by throwing.
 */
package co.garvelor.business.features.ical.details.domain.repository

interface SyncUnitIcalRepository {
    suspend fun sync(unitId: Long)
}
