/*
 * Builds DeActivateAvailabilityDaysStateRepositoryImplementation objects by taking a
 * MultipleDaysPricingService from the stored Provider on every get() call and passing it to the
 * repository constructor. create wraps a provider in a new factory, and newInstance skips the
 * provider when the caller already holds a service. get() routes through newInstance, so both ways
 * of building run the same constructor call.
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
public final class DeActivateAvailabilityDaysStateRepositoryImplementation_Factory implements Factory<DeActivateAvailabilityDaysStateRepositoryImplementation> {
  private final Provider<MultipleDaysPricingService> serviceProvider;

  public DeActivateAvailabilityDaysStateRepositoryImplementation_Factory(
      Provider<MultipleDaysPricingService> serviceProvider) {
    // A null provider is stored as given; it only fails, with a NullPointerException, on the first
    // get().
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeActivateAvailabilityDaysStateRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static DeActivateAvailabilityDaysStateRepositoryImplementation_Factory create(
      Provider<MultipleDaysPricingService> serviceProvider) {
    return new DeActivateAvailabilityDaysStateRepositoryImplementation_Factory(serviceProvider);
  }

  /**
   * Both get() and direct callers end here, so any change to how the repository is constructed
   * belongs in this one place.
   */
  public static DeActivateAvailabilityDaysStateRepositoryImplementation newInstance(
      MultipleDaysPricingService service) {
    return new DeActivateAvailabilityDaysStateRepositoryImplementation(service);
  }
}
