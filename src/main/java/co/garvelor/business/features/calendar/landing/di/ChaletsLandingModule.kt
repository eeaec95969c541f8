/*
 * Tells Hilt which concrete class to supply whenever code asks for the monthly chalet calendar
 * repository, use case or service interface. Code then depends only on the interfaces, and Hilt
 * builds each implementation on request.
 */
package co.garvelor.business.features.calendar.landing.di

import co.garvelor.business.features.calendar.landing.data.remote.GetChaletsMonthlyRepositoryImplementation
import co.garvelor.business.features.calendar.landing.data.remote.service.ChaletsMonthlyCalendarService
import co.garvelor.business.features.calendar.landing.data.remote.service.ChaletsMonthlyCalendarServiceImplementation
import co.garvelor.business.features.calendar.landing.domain.repository.GetChaletsMonthlyCalendarRepository
import co.garvelor.business.features.calendar.landing.domain.usecase.GetChaletsMonthlyCalendarUseCase
import co.garvelor.business.features.calendar.landing.domain.usecase.GetChaletsMonthlyCalendarUseCaseImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so these bindings reach only ViewModels and what they inject.
 * An injection gets a new instance unless the implementation class carries a scope.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ChaletsLandingModule {
    @Binds
    abstract fun provideGetChaletsMonthlyCalendarRepository(implementation: GetChaletsMonthlyRepositoryImplementation): GetChaletsMonthlyCalendarRepository

    @Binds
    abstract fun provideGetChaletsMonthlyCalendarUseCase(implementation: GetChaletsMonthlyCalendarUseCaseImplementation): GetChaletsMonthlyCalendarUseCase

    @Binds
    abstract fun provideChaletsMonthlyCalendarService(implementation: ChaletsMonthlyCalendarServiceImplementation): ChaletsMonthlyCalendarService
}
