/*
 * Creates WeeklyMonthlyServiceImplementation objects for Dagger and gives each one the
 * RestfulAPIHandler it needs. Get resolves the handler through the stored provider and passes it
 * to newInstance. Create is the static entry point that builds the factory around that provider.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.service;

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
    "rawtypes"
})
public final class WeeklyMonthlyServiceImplementation_Factory implements Factory<WeeklyMonthlyServiceImplementation> {
  // Resolved only inside get, so the handler's own binding does not have to be ready when this
  // factory is constructed.
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public WeeklyMonthlyServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public WeeklyMonthlyServiceImplementation get() {
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static WeeklyMonthlyServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new WeeklyMonthlyServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  // Every call returns a new service object wrapping the given handler.
  public static WeeklyMonthlyServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new WeeklyMonthlyServiceImplementation(restfulAPIHandler);
  }
}
