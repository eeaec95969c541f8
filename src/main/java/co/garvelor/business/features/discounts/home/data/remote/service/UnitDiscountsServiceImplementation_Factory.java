/*
 * Creates UnitDiscountsServiceImplementation, the service that takes a RestfulAPIHandler, for
 * Dagger. The constructor or create stores a provider of the handler, and get resolves it and
 * calls newInstance, which passes the handler to the service constructor. Because of this, the
 * handler is looked up on each get call rather than when the factory is built.
 */
package co.garvelor.business.features.discounts.home.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitDiscountsServiceImplementation_Factory implements Factory<UnitDiscountsServiceImplementation> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public UnitDiscountsServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public UnitDiscountsServiceImplementation get() {
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static UnitDiscountsServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new UnitDiscountsServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static UnitDiscountsServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new UnitDiscountsServiceImplementation(restfulAPIHandler);
  }
}
