/*
 * Hilt module that binds each weekly/monthly interface to its implementation. It is installed in
 * ViewModelComponent, so these bindings can be injected into view models and their dependencies.
 * The use cases get their repositories from here, and the service binding provides the Retrofit
 * endpoints.
 */
package co.garvelor.business.features.discounts.weeklymonthly.di

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.AddWeeklyMonthlyRepositoryImplementation
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.UpdateWeeklyMonthlyRepositoryImplementation
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyService
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyServiceImplementation
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.AddMonthlyWeeklyRepository
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.UpdateMonthlyWeeklyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class WeeklyMonthlyModule {
    @Binds
    abstract fun provideAddMonthlyWeeklyRepository(implementation: AddWeeklyMonthlyRepositoryImplementation): AddMonthlyWeeklyRepository

    @Binds
    abstract fun provideUpdateMonthlyWeeklyRepository(implementation: UpdateWeeklyMonthlyRepositoryImplementation): UpdateMonthlyWeeklyRepository


    /**
     * WeeklyMonthlyServiceImplementation is unscoped, so each new instance calls retrofit().create
     * again.
     */
    @Binds
    abstract fun provideWeeklyMonthlyService(implementation: WeeklyMonthlyServiceImplementation): WeeklyMonthlyService
}
