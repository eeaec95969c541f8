/*
 * Creates BusyPublishServiceImplementation objects for Dagger from a single RestfulAPIHandler
 * provider. get() resolves the handler and passes it to newInstance, which calls the constructor.
 * create() is a static alternative to the constructor.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusyPublishServiceImplementation_Factory implements Factory<BusyPublishServiceImplementation> {
  /**
   * Read only inside get(), so each service built asks the provider for a handler at that moment.
   */
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public BusyPublishServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public BusyPublishServiceImplementation get() {
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static BusyPublishServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new BusyPublishServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  /**
   * Builds a new service from a handler the caller already has, with no provider lookup and no
   * caching.
   */
  public static BusyPublishServiceImplementation newInstance(
      RestfulAPIHandler restfulAPIHandler) {
    return new BusyPublishServiceImplementation(restfulAPIHandler);
  }
}
