/*
 * Tells Hilt which concrete class to hand out when the multiple-day pricing service or any of its
 * four repository interfaces is requested. Each entry is a @Binds declaration, so Hilt writes no
 * factory code and simply returns the injected implementation under the interface type. The
 * implementations are built through their own constructors, so their dependencies must also be
 * resolvable in the same component.
 */
package co.garvelor.business.features.pricing.multiple.di

import co.garvelor.business.features.pricing.multiple.data.remote.ActivateAvailabilityDaysStateRepositoryImplementation
import co.garvelor.business.features.pricing.multiple.data.remote.DeActivateAvailabilityDaysStateRepositoryImplementation
import co.garvelor.business.features.pricing.multiple.data.remote.GetMultiplePricingDaysDetailsRepositoryImplementation
import co.garvelor.business.features.pricing.multiple.data.remote.UpdateMultiplePriceRepositoryImplementation
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingServiceImplementation
import co.garvelor.business.features.pricing.multiple.domain.repository.ActivateAvailabilityDaysStateRepository
import co.garvelor.business.features.pricing.multiple.domain.repository.DeActivateAvailabilityDaysStateRepository
import co.garvelor.business.features.pricing.multiple.domain.repository.GetMultiplePricingDaysDetailsRepository
import co.garvelor.business.features.pricing.multiple.domain.repository.UpdateMultipleDaysPriceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installing in ViewModelComponent means these bindings resolve only for ViewModels and anything
 * injected within that component.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class MultipleDaysPricingModule {

    /**
     * Neither this binding nor the implementation class carries a scope, so every request builds a
     * new Retrofit proxy.
     */
    @Binds
    abstract fun provideMultipleDaysPricingService(multipleDaysPricingService: MultipleDaysPricingServiceImplementation): MultipleDaysPricingService

    /**
     * Each parameter type must implement the returned interface, or Hilt rejects the binding at
     * compile time.
     */
    @Binds
    abstract fun provideGetMultiplePricingDaysDetailsRepository(getMultipleDaysPriceDetailsRepository: GetMultiplePricingDaysDetailsRepositoryImplementation): GetMultiplePricingDaysDetailsRepository

    @Binds
    abstract fun provideUpdateMultipleDaysPriceRepository(updateMultipleDaysPriceRepositoryImplementation: UpdateMultiplePriceRepositoryImplementation): UpdateMultipleDaysPriceRepository

    @Binds
    abstract fun provideActivateAvailabilityDaysStateRepository(activateAvailabilityDaysStateRepositoryImplementation: ActivateAvailabilityDaysStateRepositoryImplementation): ActivateAvailabilityDaysStateRepository

    @Binds
    abstract fun provideDeActivateAvailabilityDaysStateRepository(deActivateAvailabilityDaysStateRepositoryImplementation: DeActivateAvailabilityDaysStateRepositoryImplementation): DeActivateAvailabilityDaysStateRepository

}
