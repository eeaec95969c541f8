/*
 * Dagger factory that builds UnitPricingServiceImplementation from a RestfulAPIHandler provider.
 * The static create wraps the provider once. Each get call then asks that provider for a handler
 * and passes it to newInstance, so every get makes a new service object.
 */
package co.garvelor.business.features.pricing.home.data.remote.service;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UnitPricingServiceImplementation_Factory implements Factory<UnitPricingServiceImplementation> {
  // Held for the factory's lifetime and queried only inside get, never at construction.
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public UnitPricingServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public UnitPricingServiceImplementation get() {
    // The handler is resolved at this point, so any failure in the provider shows up on get rather
    // than on create.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static UnitPricingServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new UnitPricingServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  // Lets callers that already hold a handler build the service directly, without a provider.
  public static UnitPricingServiceImplementation newInstance(RestfulAPIHandler restfulAPIHandler) {
    return new UnitPricingServiceImplementation(restfulAPIHandler);
  }
}
