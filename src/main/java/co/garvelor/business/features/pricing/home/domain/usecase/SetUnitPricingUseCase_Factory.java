/*
 * Dagger factory for SetUnitPricingUseCase. Every get() pulls a repository from the stored
 * provider and passes it to newInstance, which creates a fresh use case. Generated components call
 * create to obtain this factory, or newInstance when they already hold the repository.
 */
package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.SetUnitPricingRepository;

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
public final class SetUnitPricingUseCase_Factory implements Factory<SetUnitPricingUseCase> {
  // The provider is held rather than a repository, so the repository is fetched per get() call.
  private final Provider<SetUnitPricingRepository> repositoryProvider;

  public SetUnitPricingUseCase_Factory(Provider<SetUnitPricingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUnitPricingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetUnitPricingUseCase_Factory create(
      Provider<SetUnitPricingRepository> repositoryProvider) {
    return new SetUnitPricingUseCase_Factory(repositoryProvider);
  }

  public static SetUnitPricingUseCase newInstance(SetUnitPricingRepository repository) {
    return new SetUnitPricingUseCase(repository);
  }
}
