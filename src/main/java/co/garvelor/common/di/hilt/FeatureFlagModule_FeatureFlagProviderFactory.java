/*
 * Dagger factory that exposes the GrowthBook-backed provider under the FeatureFlagProvider type.
 * get() takes a GrowthBookFeatureFlagProvider from its provider and hands it to the module's
 * featureFlagProvider method, which decides what is returned. Each get() repeats the call, and any
 * reuse of one instance comes from the scoped component.
 */
package co.garvelor.common.di.hilt;

import co.garvelor.common.featureflag.domain.FeatureFlagProvider;
import co.garvelor.common.featureflag.growthbook.GrowthBookFeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_FeatureFlagProviderFactory implements Factory<FeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<GrowthBookFeatureFlagProvider> providerProvider;

  public FeatureFlagModule_FeatureFlagProviderFactory(FeatureFlagModule module,
      Provider<GrowthBookFeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return featureFlagProvider(module, providerProvider.get());
  }

  public static FeatureFlagModule_FeatureFlagProviderFactory create(FeatureFlagModule module,
      Provider<GrowthBookFeatureFlagProvider> providerProvider) {
    return new FeatureFlagModule_FeatureFlagProviderFactory(module, providerProvider);
  }

  public static FeatureFlagProvider featureFlagProvider(FeatureFlagModule instance,
      GrowthBookFeatureFlagProvider provider) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.featureFlagProvider(provider));
  }
}
