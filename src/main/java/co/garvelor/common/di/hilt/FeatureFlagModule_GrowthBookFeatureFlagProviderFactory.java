/*
 * Dagger factory that builds the GrowthBookFeatureFlagProvider from the application Context and an
 * OpenFeatureResolver. get() obtains both dependencies from their providers, context first and
 * then resolver, and passes them with the module to the static method. The qualifier metadata
 * records that the Context is the application-context binding. No instance is kept here; reuse
 * under Singleton scope is the component's job.
 */
package co.garvelor.common.di.hilt;

import android.content.Context;

import co.garvelor.common.featureflag.domain.OpenFeatureResolver;
import co.garvelor.common.featureflag.growthbook.GrowthBookFeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeatureFlagModule_GrowthBookFeatureFlagProviderFactory implements Factory<GrowthBookFeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<OpenFeatureResolver> resolverProvider;

  public FeatureFlagModule_GrowthBookFeatureFlagProviderFactory(FeatureFlagModule module,
      Provider<Context> appContextProvider, Provider<OpenFeatureResolver> resolverProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public GrowthBookFeatureFlagProvider get() {
    return growthBookFeatureFlagProvider(module, appContextProvider.get(), resolverProvider.get());
  }

  public static FeatureFlagModule_GrowthBookFeatureFlagProviderFactory create(
      FeatureFlagModule module, Provider<Context> appContextProvider,
      Provider<OpenFeatureResolver> resolverProvider) {
    return new FeatureFlagModule_GrowthBookFeatureFlagProviderFactory(module, appContextProvider, resolverProvider);
  }

  public static GrowthBookFeatureFlagProvider growthBookFeatureFlagProvider(
      FeatureFlagModule instance, Context appContext, OpenFeatureResolver resolver) {
    // The module method receives its arguments in the same order in which the constructor took
    // their providers. A null return throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.growthBookFeatureFlagProvider(appContext, resolver));
  }
}
