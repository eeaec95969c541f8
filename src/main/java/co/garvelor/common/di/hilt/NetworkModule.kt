/*
 * Binds NetworkConnectivity to a NetworkConnectivityManager for the singleton component. It
 * receives the application context rather than an activity context, so the single shared instance
 * is tied to the application's lifetime rather than to a screen's.
 */
package co.garvelor.common.di.hilt

import android.content.Context
import co.garvelor.common.network.data.connectivity.NetworkConnectivityManager
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public class NetworkModule {

    @Provides
    @Singleton
    public fun networkConnectivityManager(
        @ApplicationContext appContext: Context
    ): NetworkConnectivity {
        return NetworkConnectivityManager(appContext)
    }
}
