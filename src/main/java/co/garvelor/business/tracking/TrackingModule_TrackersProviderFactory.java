/*
 * Dagger factory that builds the TrackersProvider from the application Context and the
 * AppTrackerResolver, both obtained from providers on each get and passed to the module's provider
 * method.
 */
package co.garvelor.business.tracking;

import android.content.Context;

import co.garvelor.common.tracking.data.TrackersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackingModule_TrackersProviderFactory implements Factory<TrackersProvider>
{
    private final TrackingModule module;
    /**
     * The qualifier metadata marks this Context as the application context, so the trackers
     * provider receives a context that is not tied to a single activity.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<AppTrackerResolver> resolverProvider;

    public TrackingModule_TrackersProviderFactory(final TrackingModule module, final Provider<Context> appContextProvider, final Provider<AppTrackerResolver> resolverProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.resolverProvider = resolverProvider;
    }

    public static TrackingModule_TrackersProviderFactory create(final TrackingModule trackingModule, final Provider<Context> provider, final Provider<AppTrackerResolver> provider2) {
        return new TrackingModule_TrackersProviderFactory(trackingModule, provider, provider2);
    }

    public static TrackersProvider trackersProvider(final TrackingModule trackingModule, final Context context, final AppTrackerResolver appTrackerResolver) {
        return Preconditions.checkNotNullFromProvides(trackingModule.trackersProvider(context, appTrackerResolver));
    }

    @Override
    public TrackersProvider get() {
        // Queries the context provider before the resolver provider on every call, and throws if
        // the module method returns null.
        return trackersProvider(this.module, this.appContextProvider.get(), this.resolverProvider.get());
    }
}
