/*
 * Creates ChaletsMonthlyCalendarServiceImplementation objects from a provider of
 * RestfulAPIHandler. Each get() call asks the provider for a handler and passes it to newInstance,
 * which calls the constructor directly. create only wraps the provider and builds no service yet.
 */
package co.garvelor.business.features.calendar.landing.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChaletsMonthlyCalendarServiceImplementation_Factory implements Factory<ChaletsMonthlyCalendarServiceImplementation> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public ChaletsMonthlyCalendarServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public ChaletsMonthlyCalendarServiceImplementation get() {
    // A new service object is built on each call; whether the handler itself is shared depends on
    // the provider.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static ChaletsMonthlyCalendarServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new ChaletsMonthlyCalendarServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static ChaletsMonthlyCalendarServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new ChaletsMonthlyCalendarServiceImplementation(restfulAPIHandler);
  }
}
