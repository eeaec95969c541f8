/*
 * Removes units that are not online from a monthly calendar, and drops any chalet that is left
 * with no online units. The work runs on the default dispatcher. Any exception thrown while
 * filtering comes back as a failed Result instead of being thrown to the caller.
 */
package co.garvelor.business.features.calendar.landing.domain.usecase

import co.garvelor.business.core.dispatchers.DispatcherProvider
import co.garvelor.business.features.calendar.landing.domain.model.ChaletMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel

import javax.inject.Inject

import kotlinx.coroutines.withContext

class FilterOnlineUnitsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
){
    suspend operator fun invoke(
        chaletsMonthly: ChaletsMonthlyCalendarDomainModel,
    ):Result<ChaletsMonthlyCalendarDomainModel> =
        withContext(dispatcherProvider.default){
            runCatching {
                val filteredChalets = mutableListOf<ChaletMonthlyCalendarDomainModel>()
                chaletsMonthly.chalet.forEach { chalet ->
                val filteredUnits = chalet.units.mapNotNull { unit->
                    unit.takeIf{it.isOnline}
                }
                // A chalet whose units are all offline is left out entirely; for example, 3 units
                // with 0 online adds no entry.
                if (filteredUnits.isNotEmpty()){
                    // Keep the original chalet when none of its units were filtered out
                    if (filteredUnits.size != chalet.units.size) {
                        // For example, 3 units with 2 online gives a copy holding just those 2, in
                        // their original order.
                        filteredChalets.add(chalet.copy(units = filteredUnits))
                    } else {
                        filteredChalets.add(chalet)
                    }
                }
                }
                ChaletsMonthlyCalendarDomainModel(filteredChalets)

            }
        }
}
