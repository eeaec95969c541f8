/*
 * Creates SkipDeactivationDaysRepositoryImplementation objects for Dagger from a single
 * BusyPublishExperienceService provider. get() resolves the provider and passes the service to
 * newInstance, which calls the constructor. create() is a static alternative to the constructor.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote;

import co.garvelor.business.features.publishexperience.busy.data.remote.service.BusyPublishExperienceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipDeactivationDaysRepositoryImplementation_Factory implements Factory<SkipDeactivationDaysRepositoryImplementation> {
  /**
   * Resolved only when get() runs, so a service is requested for each repository built rather than
   * once when the factory is made.
   */
  private final Provider<BusyPublishExperienceService> serviceProvider;

  public SkipDeactivationDaysRepositoryImplementation_Factory(
      Provider<BusyPublishExperienceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SkipDeactivationDaysRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static SkipDeactivationDaysRepositoryImplementation_Factory create(
      Provider<BusyPublishExperienceService> serviceProvider) {
    return new SkipDeactivationDaysRepositoryImplementation_Factory(serviceProvider);
  }

  /**
   * Takes a ready service and returns a new repository on each call without touching any provider.
   */
  public static SkipDeactivationDaysRepositoryImplementation newInstance(
      BusyPublishExperienceService service) {
    return new SkipDeactivationDaysRepositoryImplementation(service);
  }
}
