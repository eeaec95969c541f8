/*
 * Creates DeleteUnitDiscountServiceImplementation objects around a RestfulAPIHandler supplied
 * through a Provider. The handler is resolved only inside get(), so making the factory with
 * create() or the constructor does not create a handler. newInstance() is the single constructor
 * path, used by get() and by callers that already hold a handler.
 */
package co.garvelor.business.features.discounts.delete.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnitDiscountServiceImplementation_Factory implements Factory<DeleteUnitDiscountServiceImplementation> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public DeleteUnitDiscountServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public DeleteUnitDiscountServiceImplementation get() {
    // Each call builds a new service object. Whether handlers are shared depends on the provider's
    // binding, not on this factory.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static DeleteUnitDiscountServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new DeleteUnitDiscountServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static DeleteUnitDiscountServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new DeleteUnitDiscountServiceImplementation(restfulAPIHandler);
  }
}
