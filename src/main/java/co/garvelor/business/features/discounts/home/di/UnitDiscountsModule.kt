package co.garvelor.business.features.discounts.home.di

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.features.discounts.home.data.remote.GetUnitDiscountsRepositoryImplementation
import co.garvelor.business.features.discounts.home.data.remote.UpdateUnitDiscountStatusRepositoryImplementation
import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsService
import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsServiceImplementation
import co.garvelor.business.features.discounts.home.domain.repository.GetUnitDiscountsRepository
import co.garvelor.business.features.discounts.home.domain.repository.UpdateUnitDiscountStatusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Dagger Module for providing dependencies related to unit discounts in the ViewModel component.
 */
@Module
@StabilityInferred(parameters = 1)
@InstallIn(ViewModelComponent::class)
abstract class UnitDiscountsModule {

  /**
   * Binds an instance of [GetUnitDiscountsRepositoryImplementation].
   */
  @Binds
  abstract fun provideGetUnitDiscountsRepository(
    implementation: GetUnitDiscountsRepositoryImplementation
  ):GetUnitDiscountsRepository

  /**
   * Binds an instance of [UpdateUnitDiscountStatusRepositoryImplementation].
   */
  @Binds
  abstract fun provideUpdateUnitDiscountStatusRepository(
    implementation: UpdateUnitDiscountStatusRepositoryImplementation
  ): UpdateUnitDiscountStatusRepository

  /**
   * Binds the unit discounts service instance.
   *
   * @param implementation The implementation of the unit discounts service.
   * @return An instance of [UnitDiscountsService].
   */
  @Binds
  abstract fun provideUnitDiscountsService(
    implementation: UnitDiscountsServiceImplementation
  ): UnitDiscountsService

}
