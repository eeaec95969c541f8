/*
 * Enumerates four reservation statuses, used by both reservation models in this package.
 */
package co.garvelor.business.features.calendar.months.domain.model

enum class ReservationDayUnitTypeDomainModel {
    PAST,
    UPCOMING,
    PENDING,
    OUT_OF_GARVELOR,
}
