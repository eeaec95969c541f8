/*
 * A Dagger factory for APIHeaders. Each get first takes an APIHeadersImplementation from its
 * provider, then hands it to AppModule.provideAPIHeaders, and returns the non-null result.
 */
package co.garvelor.business.core.app.implementation.di;

import co.garvelor.business.core.app.api.data.APIHeaders;
import co.garvelor.business.core.app.implementation.data.APIHeadersImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is empty, so the binding is unscoped: each request may call provideAPIHeaders again.
 */
@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAPIHeadersFactory implements Factory<APIHeaders> {
  private final AppModule module;

  private final Provider<APIHeadersImplementation> implementationProvider;

  public AppModule_ProvideAPIHeadersFactory(AppModule module,
      Provider<APIHeadersImplementation> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public APIHeaders get() {
    // The implementation is fetched before the module call; whether it is a new object or a shared
    // one depends on its own binding, not on this factory.
    return provideAPIHeaders(module, implementationProvider.get());
  }

  public static AppModule_ProvideAPIHeadersFactory create(AppModule module,
      Provider<APIHeadersImplementation> implementationProvider) {
    return new AppModule_ProvideAPIHeadersFactory(module, implementationProvider);
  }

  public static APIHeaders provideAPIHeaders(AppModule instance, APIHeadersImplementation implementation) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPIHeaders(implementation));
  }
}
