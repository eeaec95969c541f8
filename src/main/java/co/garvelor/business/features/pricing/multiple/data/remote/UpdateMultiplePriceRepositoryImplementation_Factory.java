/*
 * Creates UpdateMultiplePriceRepositoryImplementation objects, pulling a
 * MultipleDaysPricingService from the stored Provider on each get() call and feeding it to the
 * constructor. create builds the factory from a provider. newInstance builds the repository from
 * an already resolved service. get() runs through newInstance, so the construction path is shared.
 */
package co.garvelor.business.features.pricing.multiple.data.remote;

import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateMultiplePriceRepositoryImplementation_Factory implements Factory<UpdateMultiplePriceRepositoryImplementation> {
  private final Provider<MultipleDaysPricingService> serviceProvider;

  public UpdateMultiplePriceRepositoryImplementation_Factory(
      Provider<MultipleDaysPricingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateMultiplePriceRepositoryImplementation get() {
    // The provider is queried afresh on every call, and a new repository results each time.
    return newInstance(serviceProvider.get());
  }

  public static UpdateMultiplePriceRepositoryImplementation_Factory create(
      Provider<MultipleDaysPricingService> serviceProvider) {
    return new UpdateMultiplePriceRepositoryImplementation_Factory(serviceProvider);
  }

  /**
   * Usable without a Provider, for example in a test that passes a hand-made service directly.
   */
  public static UpdateMultiplePriceRepositoryImplementation newInstance(
      MultipleDaysPricingService service) {
    return new UpdateMultiplePriceRepositoryImplementation(service);
  }
}
