/*
 * Hilt module that binds the yearly calendar service, repository and use case interfaces to their
 * implementation classes, so any class injected through ViewModelComponent, such as a Hilt view
 * model, can ask for the interface type.
 */
package co.garvelor.business.features.calendar.year.di

import co.garvelor.business.features.calendar.year.data.remote.GetUnitYearCalendarRepositoryImplementation
import co.garvelor.business.features.calendar.year.data.remote.service.UnitYearlyCalendarService
import co.garvelor.business.features.calendar.year.data.remote.service.UnitYearlyCalendarServiceImplementation
import co.garvelor.business.features.calendar.year.domain.repository.GetUnitYearCalendarRepository
import co.garvelor.business.features.calendar.year.domain.usecase.GetUnitYearlyCalendarUseCase
import co.garvelor.business.features.calendar.year.domain.usecase.GetUnitYearlyCalendarUseCaseImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UnitYearCalendarModule {

    /**
     * Each implementation parameter must itself be injectable, or Dagger fails at compile time
     * with a missing binding.
     */
    @Binds
    abstract fun provideUnitYearlyCalendarService(implementation: UnitYearlyCalendarServiceImplementation):
            UnitYearlyCalendarService

    @Binds
    abstract fun provideGetUnitYearCalendarRepository(implementation: GetUnitYearCalendarRepositoryImplementation):
            GetUnitYearCalendarRepository

    @Binds
    abstract fun provideGetUnitYearlyCalendarUseCase(implementation: GetUnitYearlyCalendarUseCaseImplementation):
            GetUnitYearlyCalendarUseCase

}
