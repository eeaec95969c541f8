/*
 * Tells Hilt which implementation backs each unit pricing interface: four repositories and the
 * service. The module is installed in ViewModelComponent, so these bindings can be injected into
 * view models and objects built in that component, not directly into activities or fragments.
 * Repositories reach the network through the UnitPricingService binding declared here; for
 * example, GetUnitPricingRepositoryImplementation takes it in its constructor.
 */
package co.garvelor.business.features.pricing.home.di

import co.garvelor.business.features.pricing.home.data.remote.GetUnitPricingRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.SetUnitPricingRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.UpdateUnitPricingRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.ValidateUnitPricingRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingService
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingServiceImplementation
import co.garvelor.business.features.pricing.home.domain.repository.GetUnitPricingRepository
import co.garvelor.business.features.pricing.home.domain.repository.SetUnitPricingRepository
import co.garvelor.business.features.pricing.home.domain.repository.UpdateUnitPricingRepository
import co.garvelor.business.features.pricing.home.domain.repository.ValidateUnitPricingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UnitPricingModule {

    @Binds
    abstract fun provideGetUnitPricingRepository(
        getUnitPricingRepositoryImplementation: GetUnitPricingRepositoryImplementation
    ): GetUnitPricingRepository

    @Binds
    abstract fun provideSetUnitPricingRepository(
        setUnitPricingRepositoryImplementation: SetUnitPricingRepositoryImplementation
    ): SetUnitPricingRepository

    /**
     * This binding satisfies the service parameter of the repository implementations bound beside
     * it.
     */
    @Binds
    abstract fun provideUnitPricingService(
        unitPricingServiceImplementation: UnitPricingServiceImplementation
    ): UnitPricingService

    @Binds
    abstract fun provideUpdatePricingUnitRepository(
        updateUnitPricingRepositoryImplementation: UpdateUnitPricingRepositoryImplementation
    ): UpdateUnitPricingRepository

    @Binds
    abstract fun provideValidateUnitPricingRepository(
        validateUnitPricingRepositoryImplementation: ValidateUnitPricingRepositoryImplementation
    ): ValidateUnitPricingRepository
}
