/*
 * Exposes the endpoints proxy behind an interface, so Hilt can bind an implementation to it.
 */
package co.garvelor.business.features.mot.list.data.remote.service

interface MotLicensesService {
    val endPoints: MOTLicensesEndPoints

}
