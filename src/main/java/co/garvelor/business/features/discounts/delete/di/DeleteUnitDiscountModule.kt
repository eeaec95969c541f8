/*
 * Hilt module installed in the ViewModel component that maps the delete repository and service
 * interfaces to their implementations, so the use case can receive the repository and the
 * repository can receive the service.
 */
package co.garvelor.business.features.discounts.delete.di

import co.garvelor.business.features.discounts.delete.data.remote.DeleteUnitDiscountRepositoryImplementation
import co.garvelor.business.features.discounts.delete.data.remote.service.DeleteUnitDiscountService
import co.garvelor.business.features.discounts.delete.data.remote.service.DeleteUnitDiscountServiceImplementation
import co.garvelor.business.features.discounts.delete.domain.repository.DeleteUnitDiscountRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(
    ViewModelComponent::class
)
abstract class DeleteUnitDiscountModule {

    @Binds
    abstract fun provideDeleteUnitDiscountRepository(implementation: DeleteUnitDiscountRepositoryImplementation): DeleteUnitDiscountRepository

    @Binds
    abstract fun provideDeleteUnitDiscountService(implementation: DeleteUnitDiscountServiceImplementation): DeleteUnitDiscountService
}
