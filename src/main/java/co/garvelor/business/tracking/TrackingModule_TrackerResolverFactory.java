/*
 * Builds the TrackerResolver by obtaining an AppTrackerResolver from its provider and passing it
 * to the module's provider method, so this binding depends on the AppTrackerResolver binding being
 * available in the same component.
 */
package co.garvelor.business.tracking;

import co.garvelor.common.tracking.data.TrackerResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_TrackerResolverFactory implements Factory<TrackerResolver>
{
    private final TrackingModule module;
    /**
     * Queried on every get, so each call receives whatever instance this provider supplies, which
     * is a shared one when that binding is a singleton.
     */
    private final Provider<AppTrackerResolver> resolverProvider;

    public TrackingModule_TrackerResolverFactory(final TrackingModule module, final Provider<AppTrackerResolver> resolverProvider) {
        this.module = module;
        this.resolverProvider = resolverProvider;
    }

    public static TrackingModule_TrackerResolverFactory create(final TrackingModule trackingModule, final Provider<AppTrackerResolver> provider) {
        return new TrackingModule_TrackerResolverFactory(trackingModule, provider);
    }

    public static TrackerResolver trackerResolver(final TrackingModule trackingModule, final AppTrackerResolver appTrackerResolver) {
        return Preconditions.checkNotNullFromProvides(trackingModule.trackerResolver(appTrackerResolver));
    }

    @Override
    public TrackerResolver get() {
        // The dependency is resolved first and then handed to the module, and a null result from
        // the module throws.
        return trackerResolver(this.module, this.resolverProvider.get());
    }
}
