/*
 * Sealed hierarchy with a single case that carries date strings plus unit and chalet display
 * details.
 */
package co.garvelor.business.features.calendar.months.presentation.states

sealed class FilterDiscountsState {

    data class NavigateToViewFilterDiscounts(
        val dates: List<String>,
        val unitTitle: String,
        val unitCoverImage: String,
        val chaletTitle: String,
    ) : FilterDiscountsState()
}
