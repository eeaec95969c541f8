/*
 * Builds UnitMonthCalendarServiceImplementation objects for Dagger. The factory stores a Provider
 * of RestfulAPIHandler, and each get() pulls a handler from it and passes that handler to the
 * service constructor.
 */
package co.garvelor.business.features.calendar.months.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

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
public final class UnitMonthCalendarServiceImplementation_Factory implements Factory<UnitMonthCalendarServiceImplementation> {
  // Consulted on every get(). The provider's scoping decides whether services share one handler.
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public UnitMonthCalendarServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public UnitMonthCalendarServiceImplementation get() {
    // A new service is built per call. Only the handler may be reused, depending on the provider.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static UnitMonthCalendarServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new UnitMonthCalendarServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  // Constructs the service from a handler already in hand, skipping the provider.
  public static UnitMonthCalendarServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new UnitMonthCalendarServiceImplementation(restfulAPIHandler);
  }
}
