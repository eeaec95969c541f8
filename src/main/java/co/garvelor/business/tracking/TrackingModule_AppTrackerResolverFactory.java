/*
 * Dagger factory for the singleton-scoped AppTrackerResolver. Each get delegates to the module's
 * provider method and rejects a null result.
 */
package co.garvelor.business.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_AppTrackerResolverFactory implements Factory<AppTrackerResolver>
{
    private final TrackingModule module;

    public TrackingModule_AppTrackerResolverFactory(final TrackingModule trackingModule) {
        this.module = trackingModule;
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static AppTrackerResolver appTrackerResolver(final TrackingModule trackingModule) {
        return Preconditions.checkNotNullFromProvides(trackingModule.appTrackerResolver());
    }

    public static TrackingModule_AppTrackerResolverFactory create(final TrackingModule trackingModule) {
        return new TrackingModule_AppTrackerResolverFactory(trackingModule);
    }

    @Override
    public AppTrackerResolver get() {
        return appTrackerResolver(this.module);
    }
}
