package co.garvelor.business.features.publishexperience.busy.domain.repository

/**
 * Domain-side contract; BusyPublishModule binds it to
 * SkipDeactivationDaysRepositoryImplementation.
 */
interface SkipDeactivationDaysRepository {
    /**
     * Skips the deactivation step for the given [unitId].
     */
    suspend fun skip(unitId: Long)
}
