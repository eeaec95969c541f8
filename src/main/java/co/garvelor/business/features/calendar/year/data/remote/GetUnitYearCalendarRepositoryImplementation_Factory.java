/*
 * Builds GetUnitYearCalendarRepositoryImplementation for the injection graph, taking its
 * UnitYearlyCalendarService from a provider when an instance is requested rather than when the
 * factory is created.
 */
package co.garvelor.business.features.calendar.year.data.remote;

import co.garvelor.business.features.calendar.year.data.remote.service.UnitYearlyCalendarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnitYearCalendarRepositoryImplementation_Factory implements Factory<GetUnitYearCalendarRepositoryImplementation> {
  private final Provider<UnitYearlyCalendarService> serviceProvider;

  public GetUnitYearCalendarRepositoryImplementation_Factory(
      Provider<UnitYearlyCalendarService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetUnitYearCalendarRepositoryImplementation get() {
    // Asks the provider for a service on every call, so whether the service is shared depends on
    // how that provider is scoped; each call returns a new repository.
    return newInstance(serviceProvider.get());
  }

  public static GetUnitYearCalendarRepositoryImplementation_Factory create(
      Provider<UnitYearlyCalendarService> serviceProvider) {
    // Each create call makes a separate factory, unlike the shared holder used by factories with
    // no dependencies.
    return new GetUnitYearCalendarRepositoryImplementation_Factory(serviceProvider);
  }

  public static GetUnitYearCalendarRepositoryImplementation newInstance(
      UnitYearlyCalendarService service) {
    return new GetUnitYearCalendarRepositoryImplementation(service);
  }
}
