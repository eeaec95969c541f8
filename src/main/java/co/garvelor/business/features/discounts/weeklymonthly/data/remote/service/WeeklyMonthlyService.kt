/*
 * Exposes the Retrofit endpoints so that callers can depend on an interface.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.service

interface WeeklyMonthlyService {
    val endPoints: WeeklyMonthlyEndPoints
}
