/*
 * Supplies PaymentsApiServiceImpl to Dagger, building it from the RestfulAPIHandler that the
 * stored provider returns.
 */
package co.garvelor.business.features.paymentMethod.data.remote.service;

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
    "cast",
    "deprecation"
})
public final class PaymentsApiServiceImpl_Factory implements Factory<PaymentsApiServiceImpl> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public PaymentsApiServiceImpl_Factory(Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public PaymentsApiServiceImpl get() {
    // A new service is constructed on each call, and the handler comes from the provider at that
    // moment, so the handler's lifetime follows its own binding.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  // Static shorthand for the constructor, taking the same single provider.
  public static PaymentsApiServiceImpl_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new PaymentsApiServiceImpl_Factory(restfulAPIHandlerProvider);
  }

  // Direct construction path that get() also uses, for when a handler is already at hand.
  public static PaymentsApiServiceImpl newInstance(RestfulAPIHandler restfulAPIHandler) {
    return new PaymentsApiServiceImpl(restfulAPIHandler);
  }
}
