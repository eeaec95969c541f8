/*
 * Hilt module in the singleton component that binds the app-level interfaces to their
 * implementations and supplies a LegacyApiUtils and an OpenFeatureResolver.
 */
package co.garvelor.business.core.app.implementation.di

import co.garvelor.business.core.app.api.data.APIHeaders
import co.garvelor.business.core.app.api.data.AppBaseURL
import co.garvelor.business.core.app.api.data.AppControllerInterface
import co.garvelor.business.core.app.implementation.data.APIHeadersImplementation
import co.garvelor.business.core.app.implementation.data.AppBaseURLImplementation
import co.garvelor.business.core.app.implementation.data.AppImplementation
import co.garvelor.business.shared.domain.legacy.LegacyApiUtils
import co.garvelor.business.utils.ApiUtils
import co.garvelor.common.featureflag.domain.OpenFeatureResolver

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dev.openfeature.sdk.Value

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    fun provideAPIHeaders(implementation: APIHeadersImplementation): APIHeaders {
        return implementation
    }

    @Singleton
    @Provides
    fun provideAPP(implementation: AppImplementation): AppControllerInterface {
        return implementation
    }

    @Singleton
    @Provides
    fun provideAppBaseURL(implementation: AppBaseURLImplementation): AppBaseURL {
        return implementation
    }

    @Singleton
    @Provides
    fun legacyApiUtils(): LegacyApiUtils {
        return ApiUtils
    }

    @Singleton
    @Provides
    fun openFeatureResolver(): OpenFeatureResolver {
        // Fixed resolver: automatic refresh is off and every call returns an empty attribute map.
        return object : OpenFeatureResolver {
            override val autoRefresh: Boolean = false
            override val apiKey: String = ""
            override suspend fun attributes(): Map<String, Value> = emptyMap()
        }
    }
}
