/*
 * Dagger factory for GetUnitPricingUseCase. Each get() asks the provider for a repository and
 * builds a new use case with it, so nothing is cached here. The static create and newInstance
 * methods let generated code either keep a factory or construct the use case directly.
 */
package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.GetUnitPricingRepository;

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
public final class GetUnitPricingUseCase_Factory implements Factory<GetUnitPricingUseCase> {
  // The provider is only stored here; a repository is requested from it on each get().
  private final Provider<GetUnitPricingRepository> repositoryProvider;

  public GetUnitPricingUseCase_Factory(Provider<GetUnitPricingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitPricingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitPricingUseCase_Factory create(
      Provider<GetUnitPricingRepository> repositoryProvider) {
    return new GetUnitPricingUseCase_Factory(repositoryProvider);
  }

  public static GetUnitPricingUseCase newInstance(GetUnitPricingRepository repository) {
    return new GetUnitPricingUseCase(repository);
  }
}
