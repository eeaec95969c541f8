/*
 * Dagger factory for ValidatePriceDropUseCase that wraps a ValidateUnitPricingRepository provider.
 * The static create stores the provider. Each get call pulls a repository from it and hands it to
 * newInstance, so every call yields a new use case built around whatever repository the provider
 * returns.
 */
package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.ValidateUnitPricingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ValidatePriceDropUseCase_Factory implements Factory<ValidatePriceDropUseCase> {
  // Not touched until get runs, so building the factory never resolves the repository.
  private final Provider<ValidateUnitPricingRepository> repositoryProvider;

  public ValidatePriceDropUseCase_Factory(
      Provider<ValidateUnitPricingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePriceDropUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePriceDropUseCase_Factory create(
      Provider<ValidateUnitPricingRepository> repositoryProvider) {
    return new ValidatePriceDropUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already have a repository, skipping the provider.
  public static ValidatePriceDropUseCase newInstance(ValidateUnitPricingRepository repository) {
    return new ValidatePriceDropUseCase(repository);
  }
}
