/*
 * A Dagger factory for OpenFeatureResolver: get delegates to the static method, which calls
 * AppModule.openFeatureResolver and rejects a null result.
 */
package co.garvelor.business.core.app.implementation.di;

import co.garvelor.common.featureflag.domain.OpenFeatureResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here; each call to get still asks the module, so sharing one
 * resolver depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_OpenFeatureResolverFactory implements Factory<OpenFeatureResolver> {
  private final AppModule module;

  public AppModule_OpenFeatureResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OpenFeatureResolver get() {
    return openFeatureResolver(module);
  }

  public static AppModule_OpenFeatureResolverFactory create(AppModule module) {
    return new AppModule_OpenFeatureResolverFactory(module);
  }

  public static OpenFeatureResolver openFeatureResolver(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.openFeatureResolver());
  }
}
