/*
 * Binds Tracker to one shared AppTracker for the singleton component.
 */
package co.garvelor.common.di.hilt

import co.garvelor.common.tracking.data.AppTracker
import co.garvelor.common.tracking.data.TrackerResolver
import co.garvelor.common.tracking.data.TrackersProvider
import co.garvelor.common.tracking.domain.Tracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public class TrackerModule {

    @Provides
    @Singleton
    public fun tracker(provider: TrackersProvider, resolver: TrackerResolver): Tracker {
        return AppTracker(provider, resolver)
    }
}
