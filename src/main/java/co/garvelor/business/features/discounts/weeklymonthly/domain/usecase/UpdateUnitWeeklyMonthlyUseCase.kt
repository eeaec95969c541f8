/*
 * Wraps the update repository call in a Result. The id and body are passed through unchanged, and
 * any Throwable becomes a failure.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.usecase

import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.UpdateMonthlyWeeklyRepository
import javax.inject.Inject

class UpdateUnitWeeklyMonthlyUseCase @Inject constructor(val repository: UpdateMonthlyWeeklyRepository) {
    /**
     * If the call completes, the result is success(Unit); no data from the server is returned.
     */
    suspend operator fun invoke(id:Int,body: WeeklyMonthlyRequestBodyDomainModel): Result<Unit> {
        return try {
            repository.updateWeeklyORMonthly(id,body)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
