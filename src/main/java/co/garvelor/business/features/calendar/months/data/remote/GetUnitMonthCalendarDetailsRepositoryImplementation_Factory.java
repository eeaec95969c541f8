/*
 * Builds GetUnitMonthCalendarDetailsRepositoryImplementation objects for Dagger. The factory holds
 * a Provider of UnitMonthCalendarService; get() takes one service from it and hands it to the
 * repository's constructor.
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
public final class GetUnitMonthCalendarDetailsRepositoryImplementation_Factory implements Factory<GetUnitMonthCalendarDetailsRepositoryImplementation> {
  // Queried on each get(). Its scoping decides whether repositories share one service.
  private final Provider<UnitMonthCalendarService> serviceProvider;

  public GetUnitMonthCalendarDetailsRepositoryImplementation_Factory(
      Provider<UnitMonthCalendarService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetUnitMonthCalendarDetailsRepositoryImplementation get() {
    // Each call yields a new repository. The factory itself keeps no instance between calls.
    return newInstance(serviceProvider.get());
  }

  public static GetUnitMonthCalendarDetailsRepositoryImplementation_Factory create(
      Provider<UnitMonthCalendarService> serviceProvider) {
    return new GetUnitMonthCalendarDetailsRepositoryImplementation_Factory(serviceProvider);
  }

  // Lets a caller construct the repository directly from a service instance, bypassing the
  // provider.
  public static GetUnitMonthCalendarDetailsRepositoryImplementation newInstance(
      UnitMonthCalendarService service) {
    return new GetUnitMonthCalendarDetailsRepositoryImplementation(service);
  }
}
