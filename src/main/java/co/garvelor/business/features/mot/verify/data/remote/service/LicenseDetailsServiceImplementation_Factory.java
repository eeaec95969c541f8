/*
 * Creates LicenseDetailsServiceImplementation for Dagger. At get time it takes a RestfulAPIHandler
 * from a Provider and passes it to the constructor through newInstance, so building the factory
 * itself resolves nothing.
 */
package co.garvelor.business.features.mot.verify.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseDetailsServiceImplementation_Factory implements Factory<LicenseDetailsServiceImplementation> {
  /**
   * Held unresolved so the handler is fetched only when get runs, not when the factory is created.
   */
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public LicenseDetailsServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public LicenseDetailsServiceImplementation get() {
    // Every call builds a new service around whatever handler the Provider returns at that moment.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static LicenseDetailsServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new LicenseDetailsServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static LicenseDetailsServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new LicenseDetailsServiceImplementation(restfulAPIHandler);
  }
}
