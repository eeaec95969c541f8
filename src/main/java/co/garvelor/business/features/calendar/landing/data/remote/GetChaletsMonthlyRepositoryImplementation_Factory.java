/*
 * Builds GetChaletsMonthlyRepositoryImplementation objects for the dependency graph from two
 * providers, one for the calendar service and one for the dispatcher provider. Each get() call
 * pulls a value from both providers and hands them to newInstance. Any caching or scoping
 * therefore comes from the providers passed to create, not from this class, which keeps no
 * instance.
 */
package co.garvelor.business.features.calendar.landing.data.remote;

import co.garvelor.business.core.dispatchers.DispatcherProvider;
import co.garvelor.business.features.calendar.landing.data.remote.service.ChaletsMonthlyCalendarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChaletsMonthlyRepositoryImplementation_Factory implements Factory<GetChaletsMonthlyRepositoryImplementation> {
  /**
   * Supplies the service argument and is read again on every get() call.
   */
  private final Provider<ChaletsMonthlyCalendarService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetChaletsMonthlyRepositoryImplementation_Factory(
      Provider<ChaletsMonthlyCalendarService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetChaletsMonthlyRepositoryImplementation get() {
    // Java evaluates arguments left to right, so the service is resolved before the dispatcher
    // provider, in the constructor's parameter order.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static GetChaletsMonthlyRepositoryImplementation_Factory create(
      Provider<ChaletsMonthlyCalendarService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetChaletsMonthlyRepositoryImplementation_Factory(serviceProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static GetChaletsMonthlyRepositoryImplementation newInstance(
      ChaletsMonthlyCalendarService service, DispatcherProvider dispatcherProvider) {
    return new GetChaletsMonthlyRepositoryImplementation(service, dispatcherProvider);
  }
}
