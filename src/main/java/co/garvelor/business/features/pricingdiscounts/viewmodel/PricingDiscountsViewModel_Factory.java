package co.garvelor.business.features.pricingdiscounts.viewmodel;

import co.garvelor.business.features.discounts.home.domain.usecase.GetUnitDiscountsUseCase;
import co.garvelor.business.features.discounts.home.domain.usecase.UpdateUnitDiscountStatusUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.GetObvaTiaUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.SetObvaTiaUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.UpdateObvaTiaUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds PricingDiscountsViewModel from six use-case providers. It keeps no instance, so every
 * get() call returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PricingDiscountsViewModel_Factory implements Factory<PricingDiscountsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<GetObvaTiaUseCase> getObvaTiaUseCaseProvider;

  private final Provider<UpdateObvaTiaUseCase> updateObvaTiaUseCaseProvider;

  private final Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider;

  private final Provider<SetObvaTiaUseCase> setObvaTiaUseCaseProvider;

  private final Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider;

  private final Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider;

  public PricingDiscountsViewModel_Factory(
      Provider<GetObvaTiaUseCase> getObvaTiaUseCaseProvider,
      Provider<UpdateObvaTiaUseCase> updateObvaTiaUseCaseProvider,
      Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider,
      Provider<SetObvaTiaUseCase> setObvaTiaUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider) {
    this.getObvaTiaUseCaseProvider = getObvaTiaUseCaseProvider;
    this.updateObvaTiaUseCaseProvider = updateObvaTiaUseCaseProvider;
    this.getUnitDiscountsUseCaseProvider = getUnitDiscountsUseCaseProvider;
    this.setObvaTiaUseCaseProvider = setObvaTiaUseCaseProvider;
    this.validatePriceDropUseCaseProvider = validatePriceDropUseCaseProvider;
    this.updateUnitDiscountStatusUseCaseProvider = updateUnitDiscountStatusUseCaseProvider;
  }

  @Override
  public PricingDiscountsViewModel get() {
    // Each provider is queried once per call, in constructor-argument order. Whether a use case is
    // shared or fresh depends on that provider's own scoping.
    return newInstance(getObvaTiaUseCaseProvider.get(), updateObvaTiaUseCaseProvider.get(), getUnitDiscountsUseCaseProvider.get(), setObvaTiaUseCaseProvider.get(), validatePriceDropUseCaseProvider.get(), updateUnitDiscountStatusUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It does the same as calling the constructor.
   */
  public static PricingDiscountsViewModel_Factory create(
      Provider<GetObvaTiaUseCase> getObvaTiaUseCaseProvider,
      Provider<UpdateObvaTiaUseCase> updateObvaTiaUseCaseProvider,
      Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider,
      Provider<SetObvaTiaUseCase> setObvaTiaUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider) {
    return new PricingDiscountsViewModel_Factory(getObvaTiaUseCaseProvider, updateObvaTiaUseCaseProvider, getUnitDiscountsUseCaseProvider, setObvaTiaUseCaseProvider, validatePriceDropUseCaseProvider, updateUnitDiscountStatusUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, bypassing the
   * providers. Argument order must match the PricingDiscountsViewModel constructor.
   */
  public static PricingDiscountsViewModel newInstance(GetObvaTiaUseCase getObvaTiaUseCase,
      UpdateObvaTiaUseCase updateObvaTiaUseCase,
      GetUnitDiscountsUseCase getUnitDiscountsUseCase, SetObvaTiaUseCase setObvaTiaUseCase,
      ValidatePriceDropUseCase validatePriceDropUseCase,
      UpdateUnitDiscountStatusUseCase updateUnitDiscountStatusUseCase) {
    return new PricingDiscountsViewModel(getObvaTiaUseCase, updateObvaTiaUseCase, getUnitDiscountsUseCase, setObvaTiaUseCase, validatePriceDropUseCase, updateUnitDiscountStatusUseCase);
  }
}
