/*
 * Hilt bindings that give ViewModel-scoped code the repository and service interfaces, backed by
 * their implementations. The repository implementation's constructor asks for the service, so it
 * depends on the service binding declared here too.
 */
package co.garvelor.business.features.publishexperience.busy.di

import co.garvelor.business.features.publishexperience.busy.data.remote.SkipDeactivationDaysRepositoryImplementation
import co.garvelor.business.features.publishexperience.busy.data.remote.service.BusyPublishExperienceService
import co.garvelor.business.features.publishexperience.busy.data.remote.service.BusyPublishServiceImplementation
import co.garvelor.business.features.publishexperience.busy.domain.repository.SkipDeactivationDaysRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so these bindings are available only to ViewModels and their
 * dependencies. There is no scope annotation, so each injection builds new instances.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class BusyPublishModule {

    @Binds
    abstract fun provideBusyPublishExperienceService(
        busyPublishExperienceServiceImplementation: BusyPublishServiceImplementation
    ): BusyPublishExperienceService

    @Binds
    abstract fun provideSkipDeactivationDaysRepository(
        skipDeactivationDaysRepositoryImplementation: SkipDeactivationDaysRepositoryImplementation
    ): SkipDeactivationDaysRepository

}
