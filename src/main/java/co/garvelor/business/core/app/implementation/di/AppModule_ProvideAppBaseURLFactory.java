/*
 * A Dagger factory for AppBaseURL. get pulls an AppBaseURLImplementation from the provider and
 * passes it to AppModule.provideAppBaseURL, whose result must not be null.
 */
package co.garvelor.business.core.app.implementation.di;

import co.garvelor.business.core.app.api.data.AppBaseURL;
import co.garvelor.business.core.app.implementation.data.AppBaseURLImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the APIHeaders factory, this binding is singleton-scoped, yet get still calls the module
 * each time; caching belongs to the component that wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppBaseURLFactory implements Factory<AppBaseURL> {
  private final AppModule module;

  private final Provider<AppBaseURLImplementation> implementationProvider;

  public AppModule_ProvideAppBaseURLFactory(AppModule module,
      Provider<AppBaseURLImplementation> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AppBaseURL get() {
    return provideAppBaseURL(module, implementationProvider.get());
  }

  public static AppModule_ProvideAppBaseURLFactory create(AppModule module,
      Provider<AppBaseURLImplementation> implementationProvider) {
    return new AppModule_ProvideAppBaseURLFactory(module, implementationProvider);
  }

  public static AppBaseURL provideAppBaseURL(AppModule instance, AppBaseURLImplementation implementation) {
    // A null from the module method throws at this point rather than being handed to callers of
    // AppBaseURL.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBaseURL(implementation));
  }
}
