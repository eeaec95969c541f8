/*
 * Wraps the add repository call so callers receive a Result. A failure arrives as a value and the
 * call itself does not throw.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.usecase

import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.AddMonthlyWeeklyRepository
import javax.inject.Inject

class AddUnitWeeklyMonthlyUseCase @Inject constructor(val repository: AddMonthlyWeeklyRepository) {
    /**
     * Example: if the repository throws an HTTP error, invoke returns Result.failure holding that
     * error; if it returns normally, invoke returns Result.success(Unit).
     */
    suspend operator fun invoke(body: WeeklyMonthlyRequestBodyDomainModel): Result<Unit> {
        return try {
            repository.addWeeklyORMonthly(body)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
