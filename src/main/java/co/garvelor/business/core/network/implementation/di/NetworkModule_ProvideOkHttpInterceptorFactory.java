/*
 * Exposes OkHttpInterceptorImplementation as the OkHttpInterceptor interface through
 * NetworkModule.provideOkHttpInterceptor. get() first resolves the implementation, whose own
 * factory needs a Context and APIHeaders, and then passes it to the stored module.
 */
package co.garvelor.business.core.network.implementation.di;

import co.garvelor.business.core.network.api.di.OkHttpInterceptor;
import co.garvelor.business.core.network.implementation.data.OkHttpInterceptorImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope applies to the interface binding, not to the implementation class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpInterceptorFactory implements Factory<OkHttpInterceptor> {
  private final NetworkModule module;

  /**
   * Held as a Provider, so the implementation and its dependencies are created only when this
   * binding is requested.
   */
  private final Provider<OkHttpInterceptorImplementation> implementationProvider;

  public NetworkModule_ProvideOkHttpInterceptorFactory(NetworkModule module,
      Provider<OkHttpInterceptorImplementation> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public OkHttpInterceptor get() {
    return provideOkHttpInterceptor(module, implementationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpInterceptorFactory create(NetworkModule module,
      Provider<OkHttpInterceptorImplementation> implementationProvider) {
    return new NetworkModule_ProvideOkHttpInterceptorFactory(module, implementationProvider);
  }

  public static OkHttpInterceptor provideOkHttpInterceptor(NetworkModule instance,
      OkHttpInterceptorImplementation implementation) {
    // The module's result must be non-null, or this throws.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpInterceptor(implementation));
  }
}
