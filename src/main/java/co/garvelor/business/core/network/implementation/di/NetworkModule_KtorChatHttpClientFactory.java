/*
 * Supplies the Ktor HttpClient for chat by passing an application Context and APIHeaders into
 * NetworkModule.ktorChatHttpClient. Unlike the object-backed factories, this one holds a
 * NetworkModule instance, so it has to be built through the constructor or through create() with
 * that module.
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
 * Singleton scope plus a javax.inject.Named qualifier; the name keeps this HttpClient apart from
 * the other HttpClient bindings in this package that share the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_KtorChatHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIHeaders> headersProvider;

  public NetworkModule_KtorChatHttpClientFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HttpClient get() {
    return ktorChatHttpClient(module, appContextProvider.get(), headersProvider.get());
  }

  public static NetworkModule_KtorChatHttpClientFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    return new NetworkModule_KtorChatHttpClientFactory(module, appContextProvider, headersProvider);
  }

  public static HttpClient ktorChatHttpClient(NetworkModule instance, Context appContext,
      APIHeaders headers) {
    // The non-null check throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ktorChatHttpClient(appContext, headers));
  }
}
