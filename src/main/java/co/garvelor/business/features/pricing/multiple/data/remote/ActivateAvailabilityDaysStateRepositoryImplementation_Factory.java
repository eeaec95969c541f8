/*
 * Supplies ActivateAvailabilityDaysStateRepositoryImplementation objects by resolving a
 * MultipleDaysPricingService from the held Provider each time get() is called and handing it to
 * the constructor. The static create and newInstance methods split those two steps, so a caller
 * can either wrap a provider or build straight from a service it already has.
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
public final class ActivateAvailabilityDaysStateRepositoryImplementation_Factory implements Factory<ActivateAvailabilityDaysStateRepositoryImplementation> {
  /**
   * Kept unresolved, so the service lookup happens on each get() call and not when the factory is
   * built.
   */
  private final Provider<MultipleDaysPricingService> serviceProvider;

  public ActivateAvailabilityDaysStateRepositoryImplementation_Factory(
      Provider<MultipleDaysPricingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActivateAvailabilityDaysStateRepositoryImplementation get() {
    // Every call asks the provider again and constructs a new repository, so two calls yield two
    // distinct objects.
    return newInstance(serviceProvider.get());
  }

  public static ActivateAvailabilityDaysStateRepositoryImplementation_Factory create(
      Provider<MultipleDaysPricingService> serviceProvider) {
    return new ActivateAvailabilityDaysStateRepositoryImplementation_Factory(serviceProvider);
  }

  public static ActivateAvailabilityDaysStateRepositoryImplementation newInstance(
      MultipleDaysPricingService service) {
    return new ActivateAvailabilityDaysStateRepositoryImplementation(service);
  }
}
