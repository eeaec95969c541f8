/*
 * Wires feature flags for the singleton component: FeatureFlagClient wraps FeatureFlagProvider,
 * which resolves to a GrowthBookFeatureFlagProvider built from the resolver and the app's package
 * name. Every binding is a singleton, so all injection points share one client and one provider.
 */
package co.garvelor.common.di.hilt

import android.content.Context
import co.garvelor.common.featureflag.domain.FeatureFlagClient
import co.garvelor.common.featureflag.domain.FeatureFlagClientImpl
import co.garvelor.common.featureflag.domain.FeatureFlagProvider
import co.garvelor.common.featureflag.domain.OpenFeatureResolver
import co.garvelor.common.featureflag.growthbook.GrowthBookFeatureFlagProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public class FeatureFlagModule {
    @Provides
    @Singleton
    public fun featureFlagClientImpl(featureFlagProvider: FeatureFlagProvider): FeatureFlagClient {
        return FeatureFlagClientImpl(featureFlagProvider)
    }

    @Provides
    @Singleton
    public fun growthBookFeatureFlagProvider(
        @ApplicationContext appContext: Context,
        resolver: OpenFeatureResolver
    ): GrowthBookFeatureFlagProvider {
        // The package name is read from the application context, so it is the running
        // application's own package.
        return GrowthBookFeatureFlagProvider(
            resolver,
            appContext.packageName
        )
    }

    /**
     * Returns the same GrowthBook instance, so injecting either type yields one object.
     */
    @Provides
    @Singleton
    public fun featureFlagProvider(provider: GrowthBookFeatureFlagProvider): FeatureFlagProvider {
        return provider
    }
}
