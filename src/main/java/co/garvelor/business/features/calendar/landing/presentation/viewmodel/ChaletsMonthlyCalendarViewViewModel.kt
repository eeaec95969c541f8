/*
 * Holds the state of the chalets monthly calendar screen and publishes it as a StateFlow.
 * getChalets loads the chalets and then passes them through the online-units filter. It publishes
 * a SuccessState that carries both the full list and the filtered list, so the filter toggle needs
 * no refetch. isOnlineFilterEnabled only rebuilds an existing SuccessState with a new flag. In the
 * shown code, every state write goes through updateState.
 */
package co.garvelor.business.features.calendar.landing.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.features.calendar.landing.domain.usecase.FilterOnlineUnitsUseCase
import co.garvelor.business.features.calendar.landing.domain.usecase.GetChaletsMonthlyCalendarUseCase
import co.garvelor.business.features.calendar.landing.presentation.mapper.toUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletsMonthlyCalendarState
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChaletsMonthlyCalendarViewViewModel @Inject constructor(
    val getChaletsMonthlyCalendarUseCase: GetChaletsMonthlyCalendarUseCase,
    val filterOnlineUnitsUseCase: FilterOnlineUnitsUseCase,
) : ViewModel() {
    /**
     * Starts as LoadingState, so collectors see loading before the first fetch completes.
     */
    private val _chaletsState =
        MutableStateFlow<ChaletsMonthlyCalendarState>(ChaletsMonthlyCalendarState.LoadingState)
    val chaletsState: StateFlow<ChaletsMonthlyCalendarState> = _chaletsState

    /**
     * With showLoading false, the current state stays on screen until the result replaces it.
     * isOnlineFilterEnabled is only stored in the state and never used to pick a list here.
     */
    fun getChalets(showLoading: Boolean = true, isOnlineFilterEnabled: Boolean) {
        if (showLoading)
            updateState(ChaletsMonthlyCalendarState.LoadingState)
        // Each call launches its own coroutine. If calls overlap, the one that finishes last sets
        // the final state.
        viewModelScope.launch {
            // The use case returns a Kotlin Result, so failure is read from it rather than caught.
            getChaletsMonthlyCalendarUseCase().run {
                val error = exceptionOrNull()
                if (error != null) {
                    updateState(
                        ChaletsMonthlyCalendarState.ErrorState(
                            error
                        )
                    )
                } else {
                    // getOrThrow cannot throw here, because a null exceptionOrNull means the
                    // Result is a success.
                    val chalets = getOrThrow()
                    filterOnlineUnitsUseCase(chalets).run {
                        if (this.isSuccess) {
                            val onlineChalets = getOrThrow()
                            updateState(
                                ChaletsMonthlyCalendarState.SuccessState(
                                    chalets.toUiModel(),
                                    isOnlineFilterEnabled,
                                    onlineChalets.toUiModel()
                                )
                            )
                        } else {
                            // Filtering failed: fall back to the unfiltered list
                            updateState(
                                ChaletsMonthlyCalendarState.SuccessState(
                                    chalets.toUiModel(),
                                    isOnlineFilterEnabled,
                                    chalets.toUiModel()
                                )
                            );exceptionOrNull()?.let {
                                // The error is only logged after the fallback state is published,
                                // so the screen shows every chalet as the filtered list.
                                GLog.e(it)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Reuses the lists held in the current SuccessState. In the Loading or Error state, the call
     * is ignored and the flag is lost until getChalets passes it again.
     */
    fun isOnlineFilterEnabled(isEnabled: Boolean) {

        val state = chaletsState.value
        if (state is ChaletsMonthlyCalendarState.SuccessState) {
            updateState(
                ChaletsMonthlyCalendarState.SuccessState(
                    state.originalList,
                    isEnabled,
                    state.filteredList
                )
            )
        }
    }

    /**
     * Public, so callers outside this class can also replace the state directly.
     */
    fun updateState(events: ChaletsMonthlyCalendarState) {
        _chaletsState.value = events
    }
}
