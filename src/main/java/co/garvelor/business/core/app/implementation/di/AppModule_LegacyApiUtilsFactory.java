/*
 * A Dagger factory for the LegacyApiUtils binding of AppModule. Both get and the static method
 * call the module's method and check the result for null.
 */
package co.garvelor.business.core.app.implementation.di;

import co.garvelor.business.shared.domain.legacy.LegacyApiUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is singleton-scoped, but this factory still calls the module on every get, so any
 * reuse has to come from the component wrapping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LegacyApiUtilsFactory implements Factory<LegacyApiUtils> {
  private final AppModule module;

  public AppModule_LegacyApiUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LegacyApiUtils get() {
    return legacyApiUtils(module);
  }

  public static AppModule_LegacyApiUtilsFactory create(AppModule module) {
    return new AppModule_LegacyApiUtilsFactory(module);
  }

  public static LegacyApiUtils legacyApiUtils(AppModule instance) {
    // A null returned by AppModule.legacyApiUtils throws here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.legacyApiUtils());
  }
}
