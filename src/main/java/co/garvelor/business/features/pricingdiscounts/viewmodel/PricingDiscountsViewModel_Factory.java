/*
 * Builds PricingDiscountsViewModel objects for Dagger by taking one instance from each of six
 * use-case providers and passing them to the view model's constructor. The providers are stored
 * once at construction and read only inside get(), so each get() call asks every provider again.
 * Whether that yields a fresh or a shared use case depends on how each provider is bound. create()
 * is a static way to build the factory, and newInstance() is the direct constructor path that
 * get() delegates to, usable when the use cases are already in hand.
 */
package co.garvelor.business.features.pricingdiscounts.viewmodel;

import co.garvelor.business.features.discounts.home.domain.usecase.GetUnitDiscountsUseCase;
import co.garvelor.business.features.discounts.home.domain.usecase.UpdateUnitDiscountStatusUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.GetUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.SetUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.UpdateUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PricingDiscountsViewModel_Factory implements Factory<PricingDiscountsViewModel> {
  /**
   * Each of the six provider fields is held unresolved until get() runs, so building the factory
   * does not create any use case.
   */
  private final Provider<GetUnitPricingUseCase> getUnitPricingUseCaseProvider;

  private final Provider<UpdateUnitPricingUseCase> updateUnitPricingUseCaseProvider;

  private final Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider;

  private final Provider<SetUnitPricingUseCase> setUnitPricingUseCaseProvider;

  private final Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider;

  private final Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider;

  /**
   * Stores the providers without checks; a null provider fails only later, when get() dereferences
   * it.
   */
  public PricingDiscountsViewModel_Factory(
      Provider<GetUnitPricingUseCase> getUnitPricingUseCaseProvider,
      Provider<UpdateUnitPricingUseCase> updateUnitPricingUseCaseProvider,
      Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider,
      Provider<SetUnitPricingUseCase> setUnitPricingUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider) {
    this.getUnitPricingUseCaseProvider = getUnitPricingUseCaseProvider;
    this.updateUnitPricingUseCaseProvider = updateUnitPricingUseCaseProvider;
    this.getUnitDiscountsUseCaseProvider = getUnitDiscountsUseCaseProvider;
    this.setUnitPricingUseCaseProvider = setUnitPricingUseCaseProvider;
    this.validatePriceDropUseCaseProvider = validatePriceDropUseCaseProvider;
    this.updateUnitDiscountStatusUseCaseProvider = updateUnitDiscountStatusUseCaseProvider;
  }

  /**
   * Calls get() on all six providers in the same order as newInstance's parameters, then hands the
   * results to newInstance. A provider that throws stops construction before any view model
   * exists.
   */
  @Override
  public PricingDiscountsViewModel get() {
    return newInstance(getUnitPricingUseCaseProvider.get(), updateUnitPricingUseCaseProvider.get(), getUnitDiscountsUseCaseProvider.get(), setUnitPricingUseCaseProvider.get(), validatePriceDropUseCaseProvider.get(), updateUnitDiscountStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no extra work, so callers that only hold
   * providers can build the factory.
   */
  public static PricingDiscountsViewModel_Factory create(
      Provider<GetUnitPricingUseCase> getUnitPricingUseCaseProvider,
      Provider<UpdateUnitPricingUseCase> updateUnitPricingUseCaseProvider,
      Provider<GetUnitDiscountsUseCase> getUnitDiscountsUseCaseProvider,
      Provider<SetUnitPricingUseCase> setUnitPricingUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateUnitDiscountStatusUseCase> updateUnitDiscountStatusUseCaseProvider) {
    return new PricingDiscountsViewModel_Factory(getUnitPricingUseCaseProvider, updateUnitPricingUseCaseProvider, getUnitDiscountsUseCaseProvider, setUnitPricingUseCaseProvider, validatePriceDropUseCaseProvider, updateUnitDiscountStatusUseCaseProvider);
  }

  /**
   * Skips providers entirely: the caller supplies concrete use cases and receives a new view model
   * on every call, with no caching here.
   */
  public static PricingDiscountsViewModel newInstance(GetUnitPricingUseCase getUnitPricingUseCase,
      UpdateUnitPricingUseCase updateUnitPricingUseCase,
      GetUnitDiscountsUseCase getUnitDiscountsUseCase, SetUnitPricingUseCase setUnitPricingUseCase,
      ValidatePriceDropUseCase validatePriceDropUseCase,
      UpdateUnitDiscountStatusUseCase updateUnitDiscountStatusUseCase) {
    return new PricingDiscountsViewModel(getUnitPricingUseCase, updateUnitPricingUseCase, getUnitDiscountsUseCase, setUnitPricingUseCase, validatePriceDropUseCase, updateUnitDiscountStatusUseCase);
  }
}
