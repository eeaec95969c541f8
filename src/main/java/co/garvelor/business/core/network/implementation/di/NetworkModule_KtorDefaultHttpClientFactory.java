/*
 * Supplies the default Ktor HttpClient: get() resolves the Context and APIHeaders providers and
 * hands them, together with the stored NetworkModule, to ktorDefaultHttpClient. The module is a
 * plain field, not a Provider, so the same module object serves every call.
 */
package co.garvelor.business.core.network.implementation.di;

import android.content.Context;

import co.garvelor.business.core.app.api.data.APIHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * The Named qualifier separates this client from the other HttpClient bindings, and the Singleton
 * scope marks it to be shared for the component's lifetime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_KtorDefaultHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIHeaders> headersProvider;

  public NetworkModule_KtorDefaultHttpClientFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HttpClient get() {
    return ktorDefaultHttpClient(module, appContextProvider.get(), headersProvider.get());
  }

  public static NetworkModule_KtorDefaultHttpClientFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    return new NetworkModule_KtorDefaultHttpClientFactory(module, appContextProvider, headersProvider);
  }

  // This static form lets callers pass the module and its arguments directly; a null return
  // throws.
  public static HttpClient ktorDefaultHttpClient(NetworkModule instance, Context appContext,
      APIHeaders headers) {
    return Preconditions.checkNotNullFromProvides(instance.ktorDefaultHttpClient(appContext, headers));
  }
}
