/*
 * Lets delete callers depend on this contract instead of on the HTTP client.
 */
package co.garvelor.business.features.ical.delete.domain.repository

interface DeleteICalRepository {

    suspend fun delete(id:Long)
}
