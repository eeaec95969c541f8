/*
 * Builds UnitYearlyCalendarServiceImplementation for the injection graph from a RestfulAPIHandler
 * obtained through a provider, putting off the handler lookup until an instance is requested.
 */
package co.garvelor.business.features.calendar.year.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitYearlyCalendarServiceImplementation_Factory implements Factory<UnitYearlyCalendarServiceImplementation> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public UnitYearlyCalendarServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public UnitYearlyCalendarServiceImplementation get() {
    // Resolves the handler on each get and wraps it in a new service object; whether the handler
    // is shared follows the provider's scope.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static UnitYearlyCalendarServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new UnitYearlyCalendarServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  /**
   * Static path for callers that already hold a handler, bypassing the provider.
   */
  public static UnitYearlyCalendarServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new UnitYearlyCalendarServiceImplementation(restfulAPIHandler);
  }
}
