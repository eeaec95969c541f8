/*
 * Builds OkHttpInterceptorImplementation from an application Context and APIHeaders, each taken
 * from its own Provider when get() runs. create() stores the providers, get() resolves them, and
 * newInstance() calls the constructor directly, so callers that already hold both values can skip
 * the providers.
 */
package co.garvelor.business.core.network.implementation.data;

import android.content.Context;

import co.garvelor.business.core.app.api.data.APIHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the Context injected here is the application-wide one,
 * not an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OkHttpInterceptorImplementation_Factory implements Factory<OkHttpInterceptorImplementation> {
  private final Provider<Context> appContextProvider;

  private final Provider<APIHeaders> apiHeadersProvider;

  public OkHttpInterceptorImplementation_Factory(Provider<Context> appContextProvider,
      Provider<APIHeaders> apiHeadersProvider) {
    this.appContextProvider = appContextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public OkHttpInterceptorImplementation get() {
    // Providers are read in the order of the constructor's arguments: context first, then headers.
    return newInstance(appContextProvider.get(), apiHeadersProvider.get());
  }

  public static OkHttpInterceptorImplementation_Factory create(
      Provider<Context> appContextProvider, Provider<APIHeaders> apiHeadersProvider) {
    return new OkHttpInterceptorImplementation_Factory(appContextProvider, apiHeadersProvider);
  }

  public static OkHttpInterceptorImplementation newInstance(Context appContext,
      APIHeaders apiHeaders) {
    return new OkHttpInterceptorImplementation(appContext, apiHeaders);
  }
}
