/*
 * Builds GetUnitCalendarSettingsRepositoryImplementation objects for Dagger. The factory keeps a
 * Provider of UnitMonthCalendarService, and each get() asks that provider for a service and passes
 * it to the repository constructor.
 */
package co.garvelor.business.features.calendar.months.data.remote;

import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarService;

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
    "KotlinInternalInJava"
})
public final class GetUnitCalendarSettingsRepositoryImplementation_Factory implements Factory<GetUnitCalendarSettingsRepositoryImplementation> {
  // Read once per get(). Whether the same service comes back each time depends on how this
  // provider is scoped.
  private final Provider<UnitMonthCalendarService> serviceProvider;

  public GetUnitCalendarSettingsRepositoryImplementation_Factory(
      Provider<UnitMonthCalendarService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetUnitCalendarSettingsRepositoryImplementation get() {
    // Builds a new repository on every call. No instance is cached in this factory.
    return newInstance(serviceProvider.get());
  }

  public static GetUnitCalendarSettingsRepositoryImplementation_Factory create(
      Provider<UnitMonthCalendarService> serviceProvider) {
    return new GetUnitCalendarSettingsRepositoryImplementation_Factory(serviceProvider);
  }

  // Builds the repository from a service the caller already holds, without going through the
  // provider.
  public static GetUnitCalendarSettingsRepositoryImplementation newInstance(
      UnitMonthCalendarService service) {
    return new GetUnitCalendarSettingsRepositoryImplementation(service);
  }
}
