/*
 * Builds AddEditUnitDiscountViewModel objects for Dagger. It holds one Provider for each use case
 * that the view model's constructor takes and pulls a value from each provider on every get().
 * create() wraps the six providers into a factory, get() resolves them in constructor order, and
 * newInstance() makes the plain constructor call. Both get() and callers that already hold
 * resolved use cases go through newInstance(). The factory keeps no state beyond the providers, so
 * whether a view model gets shared or fresh use cases depends on how each Provider is bound.
 */
package co.garvelor.business.features.discounts.add.presentation.viewmodel;

import co.garvelor.business.features.discounts.add.domain.usecase.AddUnitDiscountUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountDetailsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountsSettingsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetUnitMonthLiteCalendarDetailsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.UpdateUnitDiscountUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditUnitDiscountViewModel_Factory implements Factory<AddEditUnitDiscountViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get() asks every dependency again.
   * All six fields are final and are set only in the constructor.
   */
  private final Provider<GetUnitMonthLiteCalendarDetailsUseCase> getUnitMonthLiteCalendarDetailsUseCaseProvider;

  private final Provider<GetDiscountsSettingsUseCase> getDiscountsSettingsUseCaseProvider;

  private final Provider<AddUnitDiscountUseCase> addUnitDiscountUseCaseProvider;

  private final Provider<GetDiscountDetailsUseCase> getDiscountDetailsUseCaseProvider;

  private final Provider<UpdateUnitDiscountUseCase> updateUnitDiscountUseCaseProvider;

  private final Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get() runs. The
   * parameter order matches the view model constructor.
   */
  public AddEditUnitDiscountViewModel_Factory(
      Provider<GetUnitMonthLiteCalendarDetailsUseCase> getUnitMonthLiteCalendarDetailsUseCaseProvider,
      Provider<GetDiscountsSettingsUseCase> getDiscountsSettingsUseCaseProvider,
      Provider<AddUnitDiscountUseCase> addUnitDiscountUseCaseProvider,
      Provider<GetDiscountDetailsUseCase> getDiscountDetailsUseCaseProvider,
      Provider<UpdateUnitDiscountUseCase> updateUnitDiscountUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider) {
    this.getUnitMonthLiteCalendarDetailsUseCaseProvider = getUnitMonthLiteCalendarDetailsUseCaseProvider;
    this.getDiscountsSettingsUseCaseProvider = getDiscountsSettingsUseCaseProvider;
    this.addUnitDiscountUseCaseProvider = addUnitDiscountUseCaseProvider;
    this.getDiscountDetailsUseCaseProvider = getDiscountDetailsUseCaseProvider;
    this.updateUnitDiscountUseCaseProvider = updateUnitDiscountUseCaseProvider;
    this.validatePriceDropUseCaseProvider = validatePriceDropUseCaseProvider;
  }

  @Override
  public AddEditUnitDiscountViewModel get() {
    // The providers are called left to right in the order the view model constructor expects, and
    // the six results go to newInstance. If any provider throws, no view model is built and the
    // later providers are not called.
    return newInstance(getUnitMonthLiteCalendarDetailsUseCaseProvider.get(), getDiscountsSettingsUseCaseProvider.get(), addUnitDiscountUseCaseProvider.get(), getDiscountDetailsUseCaseProvider.get(), updateUnitDiscountUseCaseProvider.get(), validatePriceDropUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call returns a new factory rather than a cached
   * one, unlike the KeyModule factory, which reuses a single holder instance.
   */
  public static AddEditUnitDiscountViewModel_Factory create(
      Provider<GetUnitMonthLiteCalendarDetailsUseCase> getUnitMonthLiteCalendarDetailsUseCaseProvider,
      Provider<GetDiscountsSettingsUseCase> getDiscountsSettingsUseCaseProvider,
      Provider<AddUnitDiscountUseCase> addUnitDiscountUseCaseProvider,
      Provider<GetDiscountDetailsUseCase> getDiscountDetailsUseCaseProvider,
      Provider<UpdateUnitDiscountUseCase> updateUnitDiscountUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider) {
    return new AddEditUnitDiscountViewModel_Factory(getUnitMonthLiteCalendarDetailsUseCaseProvider, getDiscountsSettingsUseCaseProvider, addUnitDiscountUseCaseProvider, getDiscountDetailsUseCaseProvider, updateUnitDiscountUseCaseProvider, validatePriceDropUseCaseProvider);
  }

  /**
   * Does the constructor call with dependencies that are already resolved, so get() and direct
   * callers build the view model the same way.
   */
  public static AddEditUnitDiscountViewModel newInstance(
      GetUnitMonthLiteCalendarDetailsUseCase getUnitMonthLiteCalendarDetailsUseCase,
      GetDiscountsSettingsUseCase getDiscountsSettingsUseCase,
      AddUnitDiscountUseCase addUnitDiscountUseCase,
      GetDiscountDetailsUseCase getDiscountDetailsUseCase,
      UpdateUnitDiscountUseCase updateUnitDiscountUseCase,
      ValidatePriceDropUseCase validatePriceDropUseCase) {
    return new AddEditUnitDiscountViewModel(getUnitMonthLiteCalendarDetailsUseCase, getDiscountsSettingsUseCase, addUnitDiscountUseCase, getDiscountDetailsUseCase, updateUnitDiscountUseCase, validatePriceDropUseCase);
  }
}
