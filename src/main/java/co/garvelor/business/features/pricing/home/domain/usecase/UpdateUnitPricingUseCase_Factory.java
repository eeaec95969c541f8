/*
 * Dagger factory for UpdateUnitPricingUseCase. Calling get() fetches a repository from the
 * provider and returns a newly constructed use case, with no instance kept between calls. create
 * wraps a provider in a factory, and newInstance builds the use case from a repository already in
 * hand.
 */
package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.UpdateUnitPricingRepository;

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
public final class UpdateUnitPricingUseCase_Factory implements Factory<UpdateUnitPricingUseCase> {
  // Requested on every get() call, not when the factory is made.
  private final Provider<UpdateUnitPricingRepository> repositoryProvider;

  public UpdateUnitPricingUseCase_Factory(
      Provider<UpdateUnitPricingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUnitPricingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUnitPricingUseCase_Factory create(
      Provider<UpdateUnitPricingRepository> repositoryProvider) {
    return new UpdateUnitPricingUseCase_Factory(repositoryProvider);
  }

  public static UpdateUnitPricingUseCase newInstance(UpdateUnitPricingRepository repository) {
    return new UpdateUnitPricingUseCase(repository);
  }
}
