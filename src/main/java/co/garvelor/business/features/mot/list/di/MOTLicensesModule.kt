/*
 * Hilt module that binds the license service and repository interfaces to their implementations,
 * so callers inject only the interfaces.
 */
package co.garvelor.business.features.mot.list.di

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.mot.list.data.remote.GetMOTLicensesRepositoryImplementation
import co.garvelor.business.features.mot.list.data.remote.service.MOTLicensesServiceImplementation
import co.garvelor.business.features.mot.list.data.remote.service.MotLicensesService
import co.garvelor.business.features.mot.list.domain.repository.GetMOTLicensesRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so these bindings are visible only to ViewModels and their
 * dependencies. With no scope annotation, each injection gets a new instance.
 */
@InstallIn(ViewModelComponent::class)
@Module
@StabilityInferred(parameters = 1)
abstract class MOTLicensesModule {
    @Binds
    abstract fun provideMotLicensesService(motLicensesServiceImplementation: MOTLicensesServiceImplementation): MotLicensesService

    @Binds
    abstract fun provideGetMOTLicensesRepository(getMOTLicensesRepositoryImplementation: GetMOTLicensesRepositoryImplementation): GetMOTLicensesRepository

}
