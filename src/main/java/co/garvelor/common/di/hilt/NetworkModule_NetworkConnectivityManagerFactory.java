/*
 * Dagger factory that produces NetworkConnectivity from the application Context through
 * NetworkModule. get() fetches the Context from its provider each time and hands it to the static
 * networkConnectivityManager method, which enforces a non-null result. The class stores only the
 * module and the provider, and reuse as a singleton is left to the component.
 */
package co.garvelor.common.di.hilt;

import android.content.Context;

import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_NetworkConnectivityManagerFactory implements Factory<NetworkConnectivity> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_NetworkConnectivityManagerFactory(NetworkModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return networkConnectivityManager(module, appContextProvider.get());
  }

  public static NetworkModule_NetworkConnectivityManagerFactory create(NetworkModule module,
      Provider<Context> appContextProvider) {
    return new NetworkModule_NetworkConnectivityManagerFactory(module, appContextProvider);
  }

  public static NetworkConnectivity networkConnectivityManager(NetworkModule instance,
      Context appContext) {
    // Returns whatever implementation the module builds. A null return throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.networkConnectivityManager(appContext));
  }
}
