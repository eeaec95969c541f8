/*
 * Supplies GetMultipleDaysPricingDetailsUseCase objects, resolving a
 * GetMultiplePricingDaysDetailsRepository from the held Provider on every get() call and passing
 * it to the constructor. The dependency is the repository interface, so the binding elsewhere in
 * the graph chooses its implementation. create wraps a provider, and newInstance builds from a
 * repository already at hand.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase;

import co.garvelor.business.features.pricing.multiple.domain.repository.GetMultiplePricingDaysDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMultipleDaysPricingDetailsUseCase_Factory implements Factory<GetMultipleDaysPricingDetailsUseCase> {
  private final Provider<GetMultiplePricingDaysDetailsRepository> repositoryProvider;

  public GetMultipleDaysPricingDetailsUseCase_Factory(
      Provider<GetMultiplePricingDaysDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMultipleDaysPricingDetailsUseCase get() {
    // The lookup and the construction repeat on each call, so callers get a distinct use case
    // every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetMultipleDaysPricingDetailsUseCase_Factory create(
      Provider<GetMultiplePricingDaysDetailsRepository> repositoryProvider) {
    return new GetMultipleDaysPricingDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * get() delegates here, keeping a single construction path for graph and manual callers.
   */
  public static GetMultipleDaysPricingDetailsUseCase newInstance(
      GetMultiplePricingDaysDetailsRepository repository) {
    return new GetMultipleDaysPricingDetailsUseCase(repository);
  }
}
