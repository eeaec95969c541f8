/*
 * Supplies the pricing HttpClient by calling NetworkModule.ktorPricingHttpClient with an
 * application Context and APIHeaders, both taken from providers only when get() runs. The factory
 * keeps the module instance it was built with and never changes its fields afterwards.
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
 * Unscoped like the properties client, so every get() reaches the module again, while the Named
 * qualifier keeps this binding apart from the other HttpClient bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_KtorPricingHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIHeaders> headersProvider;

  public NetworkModule_KtorPricingHttpClientFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HttpClient get() {
    return ktorPricingHttpClient(module, appContextProvider.get(), headersProvider.get());
  }

  public static NetworkModule_KtorPricingHttpClientFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    return new NetworkModule_KtorPricingHttpClientFactory(module, appContextProvider, headersProvider);
  }

  public static HttpClient ktorPricingHttpClient(NetworkModule instance, Context appContext,
      APIHeaders headers) {
    // Throws on a null module result instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.ktorPricingHttpClient(appContext, headers));
  }
}
