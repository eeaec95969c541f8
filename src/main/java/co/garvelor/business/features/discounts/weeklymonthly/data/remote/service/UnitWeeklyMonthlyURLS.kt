/*
 * Absolute URLs for creating and updating a weekly or monthly discount, used by the Retrofit
 * endpoint annotations.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.service

object UnitWeeklyMonthlyURLS {
    const val ADD_WEEKLY_MONTHLY_DISCOUNT = "https://api.stays.example/pricing/api/v1/weekly-monthly-discounts"
    const val UPDATE_WEEKLY_MONTHLY_DISCOUNT = "https://api.stays.example/pricing/api/v1/weekly-monthly-discounts/{id}"
}
