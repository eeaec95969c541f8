/*
 * Produces GetMultiplePricingDaysDetailsRepositoryImplementation objects by asking the held
 * Provider for a MultipleDaysPricingService whenever get() runs and passing the result to the
 * constructor. The factory keeps no other state. create is the static counterpart of the
 * constructor, and newInstance builds from a ready service without a provider.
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
public final class GetMultiplePricingDaysDetailsRepositoryImplementation_Factory implements Factory<GetMultiplePricingDaysDetailsRepositoryImplementation> {
  /**
   * Resolution of the service is deferred to get(), so this factory can be created before the
   * service is available.
   */
  private final Provider<MultipleDaysPricingService> serviceProvider;

  public GetMultiplePricingDaysDetailsRepositoryImplementation_Factory(
      Provider<MultipleDaysPricingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetMultiplePricingDaysDetailsRepositoryImplementation get() {
    // No caching: each call repeats the provider lookup and constructs a fresh repository.
    return newInstance(serviceProvider.get());
  }

  public static GetMultiplePricingDaysDetailsRepositoryImplementation_Factory create(
      Provider<MultipleDaysPricingService> serviceProvider) {
    return new GetMultiplePricingDaysDetailsRepositoryImplementation_Factory(serviceProvider);
  }

  public static GetMultiplePricingDaysDetailsRepositoryImplementation newInstance(
      MultipleDaysPricingService service) {
    return new GetMultiplePricingDaysDetailsRepositoryImplementation(service);
  }
}
