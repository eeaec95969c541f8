/*
 * Represents the states of loading a unit's calendar settings. Loading carries an on/off flag,
 * success carries the settings model, and FlushState carries no data.
 */
package co.garvelor.business.features.calendar.months.presentation.states

import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel

sealed class UnitMonthCalendarSettingsState {
    class SuccessState(val response: UnitCalendarSettingsUiModel) : UnitMonthCalendarSettingsState()

    class LoadingState(val isLoading: Boolean) : UnitMonthCalendarSettingsState()

    class ErrorState(val throwable: Throwable) : UnitMonthCalendarSettingsState()

    /**
     * As a data object it is a single instance, so equality checks against it need no payload
     * comparison.
     */
    data object FlushState : UnitMonthCalendarSettingsState()
}
