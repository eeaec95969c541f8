/*
 * Registers app-wide singletons with Hilt. It builds one AppTrackerResolver from the Pref instance
 * and passes it into the Amplitude, Firebase and MoEngage trackers behind TrackersProvider. The
 * TrackerResolver binding returns that same resolver object, so consumers of either type share one
 * instance.
 */
package co.garvelor.business.tracking

import android.content.Context
import co.garvelor.business.helper.Pref
import co.garvelor.common.tracking.amplitude.AmplitudeTracker
import co.garvelor.common.tracking.data.TrackerResolver
import co.garvelor.common.tracking.data.TrackersProvider
import co.garvelor.common.tracking.firebase.FirebaseTracker
import co.garvelor.common.tracking.moengage.MoEngageTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {

    @Provides
    @Singleton
    fun appTrackerResolver(): AppTrackerResolver =
        AppTrackerResolver(Pref.getInstance())

    /**
     * Each tracker gets the application context, so a singleton never keeps an activity alive.
     */
    @Provides
    @Singleton
    fun trackersProvider(
        @ApplicationContext appContext: Context,
        resolver: AppTrackerResolver
    ): TrackersProvider =
        AppTrackersProvider(
            AmplitudeTracker(appContext, resolver),
            FirebaseTracker(appContext, resolver),
            MoEngageTracker(appContext, resolver)
        )

    @Provides
    @Singleton
    fun trackerResolver(resolver: AppTrackerResolver): TrackerResolver = resolver
}
