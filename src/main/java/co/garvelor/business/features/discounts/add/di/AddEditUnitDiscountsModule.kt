/*
 * Tells Hilt which concrete class to supply for each discount service and repository interface.
 * Each @Binds method maps an implementation, built through its own injectable constructor, to the
 * interface type it returns. Because the module is installed in ViewModelComponent, these bindings
 * reach only objects created for a ViewModel. A new instance is made per injection unless the
 * implementation class carries a scope.
 */
package co.garvelor.business.features.discounts.add.di

import co.garvelor.business.features.discounts.add.data.remote.AddUnitDiscountRepositoryImplementation
import co.garvelor.business.features.discounts.add.data.remote.GetDiscountDetailsRepositoryImplementation
import co.garvelor.business.features.discounts.add.data.remote.GetDiscountsSettingsRepositoryImplementation
import co.garvelor.business.features.discounts.add.data.remote.GetUnitMonthLiteCalendarRepositoryImplementation
import co.garvelor.business.features.discounts.add.data.remote.UpdateUnitDiscountRepositoryImplementation
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsServiceImplementation
import co.garvelor.business.features.discounts.add.domain.repository.AddUnitDiscountRepository
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountDetailsRepository
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountSettingsRepository
import co.garvelor.business.features.discounts.add.domain.repository.GetUnitMonthLiteCalendarDetailsRepository
import co.garvelor.business.features.discounts.add.domain.repository.UpdateUnitDiscountRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class AddEditUnitDiscountsModule {

    /**
     * The service builds its endpoints proxy in its constructor, so every new service instance
     * Hilt creates also creates a new Retrofit proxy.
     */
    @Binds
    abstract fun provideAddEditUnitDiscountsService(implementation: AddEditUnitDiscountsServiceImplementation): AddEditUnitDiscountsService

    @Binds
    abstract fun provideGetUnitMonthLiteCalendarDetailsRepository(implementation: GetUnitMonthLiteCalendarRepositoryImplementation): GetUnitMonthLiteCalendarDetailsRepository

    /**
     * The method name speaks of selected-dates settings, while the interface and class use other
     * wording. Hilt matches only the parameter and return types, so renaming the method changes
     * nothing.
     */
    @Binds
    abstract fun provideGetSelectedDatesDiscountSettingsRepository(implementation: GetDiscountsSettingsRepositoryImplementation): GetDiscountSettingsRepository

    @Binds
    abstract fun provideAddUnitDiscountRepository(implementation: AddUnitDiscountRepositoryImplementation): AddUnitDiscountRepository

    @Binds
    abstract fun provideUpdateUnitDiscountRepository(implementation: UpdateUnitDiscountRepositoryImplementation): UpdateUnitDiscountRepository

    @Binds
    abstract fun provideGetDiscountDetailsRepository(implementation: GetDiscountDetailsRepositoryImplementation): GetDiscountDetailsRepository
}
