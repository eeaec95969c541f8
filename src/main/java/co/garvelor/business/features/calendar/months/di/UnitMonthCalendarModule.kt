package co.garvelor.business.features.calendar.months.di

import co.garvelor.business.features.calendar.months.data.remote.GetUnitCalendarSettingsRepositoryImplementation
import co.garvelor.business.features.calendar.months.data.remote.GetUnitMonthCalendarDetailsRepositoryImplementation
import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarService
import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarServiceImplementation
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitCalendarSettingsRepository
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitMonthCalendarDetailsRepository
import co.garvelor.business.features.calendar.months.domain.usecase.details.GetUnitMonthCalendarDetailsUseCase
import co.garvelor.business.features.calendar.months.domain.usecase.details.GetUnitMonthCalendarDetailsUseCaseImplementation
import co.garvelor.business.features.calendar.months.domain.usecase.settings.GetUnitCalendarSettingsUseCase
import co.garvelor.business.features.calendar.months.domain.usecase.settings.GetUnitCalendarSettingsUseCaseImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * A module that is responsible for providing all implementations for the unit months calendar feature.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class UnitMonthCalendarModule {

    /**
     * Provides implementation of [UnitMonthCalendarService].
     */
    @Binds
    abstract fun provideUnitMonthCalendarService(
        implementation: UnitMonthCalendarServiceImplementation
    ): UnitMonthCalendarService

    /**
     * Provides implementation of [GetUnitMonthCalendarDetailsRepository]
     */
    @Binds
    abstract fun provideGetUnitMonthCalendarDetailsRepository(
        implementation:
        GetUnitMonthCalendarDetailsRepositoryImplementation
    ): GetUnitMonthCalendarDetailsRepository

    /**
     * Provides implementation of [GetUnitMonthCalendarDetailsUseCase]
     */
    @Binds
    abstract fun provideGetUnitMonthCalendarDetailsUseCase(
        implementation: GetUnitMonthCalendarDetailsUseCaseImplementation
    ): GetUnitMonthCalendarDetailsUseCase

    /**
     * Provides implementation of [GetUnitCalendarSettingsRepository]
     */
    @Binds
    abstract fun provideGetUnitCalendarSettingsRepository(
        implementation: GetUnitCalendarSettingsRepositoryImplementation
    ): GetUnitCalendarSettingsRepository

    /**
     * Provides implementation of [GetUnitCalendarSettingsUseCase]
     */
    @Binds
    abstract fun provideGetUnitCalendarSettingsUseCase(
        implementation: GetUnitCalendarSettingsUseCaseImplementation
    ): GetUnitCalendarSettingsUseCase
}
