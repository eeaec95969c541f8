/*
 * Hilt binds GetChaletsAndUnitsRepositoryImplementation wherever GetChaletsAndUnitsRepository is
 * injected, within the ViewModel component.
 */
package co.garvelor.business.features.pricing.chaletsunits.di

import co.garvelor.business.features.pricing.chaletsunits.data.remote.GetChaletsAndUnitsRepositoryImplementation
import co.garvelor.business.features.pricing.chaletsunits.domain.repository.GetChaletsAndUnitsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ChaletsUnitsModule {

    @Binds
    abstract fun provideGetChaletsAndUnitsRepository(
        implementation: GetChaletsAndUnitsRepositoryImplementation
    ): GetChaletsAndUnitsRepository

}
