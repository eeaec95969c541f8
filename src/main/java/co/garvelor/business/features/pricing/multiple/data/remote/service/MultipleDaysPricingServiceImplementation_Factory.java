/*
 * Supplies MultipleDaysPricingServiceImplementation objects, the service that the four repository
 * factories above receive through their providers. On each get() call it takes a RestfulAPIHandler
 * from the held Provider and passes it to the constructor. create wraps a provider, and
 * newInstance builds from a handler that has already been resolved.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultipleDaysPricingServiceImplementation_Factory implements Factory<MultipleDaysPricingServiceImplementation> {
  /**
   * Not resolved at construction time; the handler is fetched each time get() is called.
   */
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public MultipleDaysPricingServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public MultipleDaysPricingServiceImplementation get() {
    // A fresh service object is built on every call, around whatever handler the provider returns
    // at that moment.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static MultipleDaysPricingServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new MultipleDaysPricingServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static MultipleDaysPricingServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new MultipleDaysPricingServiceImplementation(restfulAPIHandler);
  }
}
