/*
 * Models the loading, success and error results of fetching chalets and their units for pricing.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.model

sealed class ChaletsUnitsState {
    data object LoadingState : ChaletsUnitsState()

    /**
     * This is a plain class, not a data class, so two success states are equal only when they are
     * the same instance.
     */
    class SuccessState(val response:List<ChaletsUnitsPricingUiModel>): ChaletsUnitsState()

    class ErrorState(val throwable: Throwable) : ChaletsUnitsState()
}
