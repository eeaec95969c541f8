/*
 * Maps the iCal feature's repository interfaces to their implementations for dependency injection,
 * so code that asks for an add, edit, sync, delete or details repository receives the matching
 * implementation class. Dagger reads each abstract @Binds method as a mapping from its parameter
 * type to its return type, and the methods are never called directly. Installing into
 * ViewModelComponent makes these bindings resolvable only within the ViewModel component graph.
 */
package co.garvelor.business.features.ical.di

import co.garvelor.business.features.ical.add.data.AddICalRepositoryImplementation
import co.garvelor.business.features.ical.add.data.EditICalRepositoryImplementation
import co.garvelor.business.features.ical.add.domain.repository.AddICalRepository
import co.garvelor.business.features.ical.add.domain.repository.EditICalRepository
import co.garvelor.business.features.ical.delete.data.remote.DeleteIcalRepositoryImplementation
import co.garvelor.business.features.ical.delete.domain.repository.DeleteICalRepository
import co.garvelor.business.features.ical.details.data.remote.GetUnitIcalDetailsRepositoryImplementation
import co.garvelor.business.features.ical.details.data.remote.SyncUnitIcalRepositoryImplementation
import co.garvelor.business.features.ical.details.domain.repository.GetUnitIcalDetailsRepository
import co.garvelor.business.features.ical.details.domain.repository.SyncUnitIcalRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UnitIcalModule {

    @Binds
    abstract fun provideAddICalRepository(
        addICalRepositoryImplementation: AddICalRepositoryImplementation
    ): AddICalRepository

    @Binds
    abstract fun provideEditICalRepository(
        editICalRepositoryImplementation: EditICalRepositoryImplementation
    ): EditICalRepository

    @Binds
    abstract fun provideSyncUnitIcalRepository(
        syncUnitIcalRepositoryImplementation: SyncUnitIcalRepositoryImplementation
    ): SyncUnitIcalRepository

    @Binds
    abstract fun provideDeleteIcalRepository(
        deleteIcalImplementation: DeleteIcalRepositoryImplementation
    ): DeleteICalRepository

    @Binds
    abstract fun provideGetUnitIcalDetailsRepository(
        getUnitIcalDetailsRepositoryImplementation: GetUnitIcalDetailsRepositoryImplementation
    ): GetUnitIcalDetailsRepository
}
