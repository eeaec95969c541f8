/*
 * Dagger factory that yields a FeatureFlagClient by asking FeatureFlagModule to build one from a
 * FeatureFlagProvider. get() resolves the provider dependency on each call and delegates to the
 * static method, so both paths apply the same null check. Nothing is cached here; the Singleton
 * scope metadata is for the component.
 */
package co.garvelor.common.di.hilt;

import co.garvelor.common.featureflag.domain.FeatureFlagClient;
import co.garvelor.common.featureflag.domain.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_FeatureFlagClientImplFactory implements Factory<FeatureFlagClient> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public FeatureFlagModule_FeatureFlagClientImplFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public FeatureFlagClient get() {
    return featureFlagClientImpl(module, featureFlagProvider.get());
  }

  public static FeatureFlagModule_FeatureFlagClientImplFactory create(FeatureFlagModule module,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new FeatureFlagModule_FeatureFlagClientImplFactory(module, featureFlagProvider);
  }

  public static FeatureFlagClient featureFlagClientImpl(FeatureFlagModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null client is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.featureFlagClientImpl(featureFlagProvider));
  }
}
