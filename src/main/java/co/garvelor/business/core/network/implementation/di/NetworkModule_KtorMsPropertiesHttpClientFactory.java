/*
 * Supplies the Ktor HttpClient returned by NetworkModule.ktorMsPropertiesHttpClient, fed with the
 * application Context and APIHeaders resolved when get() runs. create() and the constructor only
 * store the module and the two providers; all the work happens in get().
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
 * No scope is recorded here, unlike the chat and default clients, so each get() calls the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_KtorMsPropertiesHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIHeaders> headersProvider;

  public NetworkModule_KtorMsPropertiesHttpClientFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HttpClient get() {
    // Context is resolved before headers, matching the order of the module method's parameters.
    return ktorMsPropertiesHttpClient(module, appContextProvider.get(), headersProvider.get());
  }

  public static NetworkModule_KtorMsPropertiesHttpClientFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<APIHeaders> headersProvider) {
    return new NetworkModule_KtorMsPropertiesHttpClientFactory(module, appContextProvider, headersProvider);
  }

  public static HttpClient ktorMsPropertiesHttpClient(NetworkModule instance, Context appContext,
      APIHeaders headers) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.ktorMsPropertiesHttpClient(appContext, headers));
  }
}
