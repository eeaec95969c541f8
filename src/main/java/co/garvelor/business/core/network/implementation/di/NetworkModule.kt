/*
 * Registers the network bindings in the singleton component. The three interfaces on the Retrofit
 * path are bound to their implementation classes, and four Ktor HttpClient instances on the OkHttp
 * engine are exposed under separate @Named qualifiers. Each Ktor client takes its base URL from an
 * AppHttpClient entry and its headers from APIHeaders through defaultOkHttpConfig. Because all
 * four share the HttpClient type, an injection site must use the exact qualifier string to get the
 * intended client.
 */
package co.garvelor.business.core.network.implementation.di

import android.content.Context
import co.garvelor.business.core.app.api.data.APIHeaders
import co.garvelor.business.core.network.api.di.MoshiJsonSerializer
import co.garvelor.business.core.network.api.di.OkHttpInterceptor
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import co.garvelor.business.core.network.implementation.data.MoshiJsonSerializerImplementation
import co.garvelor.business.core.network.implementation.data.OkHttpInterceptorImplementation
import co.garvelor.business.core.network.implementation.data.RestfulAPIHandlerImplementation
import co.garvelor.business.core.network.implementation.baseUrl
import co.garvelor.business.shared.data.network.httpclient.AppHttpClient
import co.garvelor.common.network.ktor.defaultOkHttpConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Singleton scope gives one interceptor factory for the whole app, but that factory still
     * builds a new OkHttpClient on every okHttpInterceptor call.
     */
    @Provides
    @Singleton
    fun provideOkHttpInterceptor(
        implementation: OkHttpInterceptorImplementation
    ): OkHttpInterceptor = implementation

    @Provides
    @Singleton
    fun provideMoshiJsonSerializer(
        implementation: MoshiJsonSerializerImplementation
    ): MoshiJsonSerializer = implementation

    @Provides
    @Singleton
    fun provideRestfulAPIHandler(
        implementation: RestfulAPIHandlerImplementation
    ): RestfulAPIHandler = implementation

    @Provides
    @Singleton
    @Named("ChatAppHttpClient")
    fun ktorChatHttpClient(
        @ApplicationContext appContext: Context,
        headers: APIHeaders,
    ): HttpClient = HttpClient(OkHttp) {
        // Chat is the only Ktor client given chatHeaders(); the other three use the normal header
        // set.
        defaultOkHttpConfig(appContext, AppHttpClient.Chat.baseUrl, headers.chatHeaders())
    }

    @Provides
    @Singleton
    @Named("DefaultAppHttpClient")
    fun ktorDefaultHttpClient(
        @ApplicationContext appContext: Context,
        headers: APIHeaders,
    ): HttpClient = HttpClient(OkHttp) {
        defaultOkHttpConfig(appContext, AppHttpClient.Default.baseUrl, headers.headers())
    }

    @Provides
    @Named("MSPropertiesAppHttpClient")
    fun ktorMsPropertiesHttpClient(
        @ApplicationContext appContext: Context,
        headers: APIHeaders,
    ): HttpClient {
        return HttpClient(OkHttp) {
            defaultOkHttpConfig(appContext, AppHttpClient.MSProperties.baseUrl, headers.headers())
        }
    }


    @Provides
    @Named("PricingAppHttpClient")
    fun ktorPricingHttpClient(
        @ApplicationContext appContext: Context,
        headers: APIHeaders,
    ): HttpClient {
        return HttpClient(OkHttp) {
            defaultOkHttpConfig(appContext, AppHttpClient.Pricing.baseUrl, headers.headers())
        }
    }
}
