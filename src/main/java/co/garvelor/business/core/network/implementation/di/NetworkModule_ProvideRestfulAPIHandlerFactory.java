/*
 * Exposes RestfulAPIHandlerImplementation as RestfulAPIHandler through
 * NetworkModule.provideRestfulAPIHandler. Resolving the implementation pulls in its interceptor,
 * serializer and base URL, so one get() here can set off the whole chain of network bindings
 * beneath it.
 */
package co.garvelor.business.core.network.implementation.di;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;
import co.garvelor.business.core.network.implementation.data.RestfulAPIHandlerImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope on the handler binding; the factory itself keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRestfulAPIHandlerFactory implements Factory<RestfulAPIHandler> {
  private final NetworkModule module;

  /**
   * Provider of the concrete handler, which is not resolved until get() runs.
   */
  private final Provider<RestfulAPIHandlerImplementation> implementationProvider;

  public NetworkModule_ProvideRestfulAPIHandlerFactory(NetworkModule module,
      Provider<RestfulAPIHandlerImplementation> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public RestfulAPIHandler get() {
    return provideRestfulAPIHandler(module, implementationProvider.get());
  }

  public static NetworkModule_ProvideRestfulAPIHandlerFactory create(NetworkModule module,
      Provider<RestfulAPIHandlerImplementation> implementationProvider) {
    return new NetworkModule_ProvideRestfulAPIHandlerFactory(module, implementationProvider);
  }

  public static RestfulAPIHandler provideRestfulAPIHandler(NetworkModule instance,
      RestfulAPIHandlerImplementation implementation) {
    // Throws if the module returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideRestfulAPIHandler(implementation));
  }
}
