/*
 * Builds RestfulAPIHandlerImplementation from an OkHttpInterceptor, a MoshiJsonSerializer and an
 * AppBaseURL, each held as a Provider and resolved only when get() runs. The interceptor and
 * serializer are interface types, so the handler receives whatever implementations the graph binds
 * to those interfaces, such as the ones NetworkModule supplies.
 */
package co.garvelor.business.core.network.implementation.data;

import co.garvelor.business.core.app.api.data.AppBaseURL;
import co.garvelor.business.core.network.api.di.MoshiJsonSerializer;
import co.garvelor.business.core.network.api.di.OkHttpInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestfulAPIHandlerImplementation_Factory implements Factory<RestfulAPIHandlerImplementation> {
  /**
   * Providers rather than instances are stored, so nothing is built until get() is called, and the
   * factory keeps no result of its own.
   */
  private final Provider<OkHttpInterceptor> okHttpInterceptorProvider;

  private final Provider<MoshiJsonSerializer> moshiSerializerProvider;

  private final Provider<AppBaseURL> appBaseURLProvider;

  public RestfulAPIHandlerImplementation_Factory(
      Provider<OkHttpInterceptor> okHttpInterceptorProvider,
      Provider<MoshiJsonSerializer> moshiSerializerProvider,
      Provider<AppBaseURL> appBaseURLProvider) {
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
    this.moshiSerializerProvider = moshiSerializerProvider;
    this.appBaseURLProvider = appBaseURLProvider;
  }

  @Override
  public RestfulAPIHandlerImplementation get() {
    // Each get() asks all three providers again, so an unscoped dependency yields a fresh object
    // for every handler built.
    return newInstance(okHttpInterceptorProvider.get(), moshiSerializerProvider.get(), appBaseURLProvider.get());
  }

  public static RestfulAPIHandlerImplementation_Factory create(
      Provider<OkHttpInterceptor> okHttpInterceptorProvider,
      Provider<MoshiJsonSerializer> moshiSerializerProvider,
      Provider<AppBaseURL> appBaseURLProvider) {
    return new RestfulAPIHandlerImplementation_Factory(okHttpInterceptorProvider, moshiSerializerProvider, appBaseURLProvider);
  }

  public static RestfulAPIHandlerImplementation newInstance(OkHttpInterceptor okHttpInterceptor,
      MoshiJsonSerializer moshiJsonSerializer, AppBaseURL appBaseURL) {
    return new RestfulAPIHandlerImplementation(okHttpInterceptor, moshiJsonSerializer, appBaseURL);
  }
}
