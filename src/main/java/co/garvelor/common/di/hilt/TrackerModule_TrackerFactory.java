/*
 * Dagger factory that assembles a Tracker from a TrackersProvider and a TrackerResolver through
 * TrackerModule. get() resolves both providers on every call, provider first and then resolver,
 * and delegates to the static tracker method, so injection and direct calls share one code path.
 * The factory caches no Tracker; the Singleton scope metadata describes how the component wraps
 * it.
 */
package co.garvelor.common.di.hilt;

import co.garvelor.common.tracking.data.TrackerResolver;
import co.garvelor.common.tracking.data.TrackersProvider;
import co.garvelor.common.tracking.domain.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerModule_TrackerFactory implements Factory<Tracker> {
  private final TrackerModule module;

  private final Provider<TrackersProvider> providerProvider;

  private final Provider<TrackerResolver> resolverProvider;

  public TrackerModule_TrackerFactory(TrackerModule module,
      Provider<TrackersProvider> providerProvider, Provider<TrackerResolver> resolverProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Tracker get() {
    return tracker(module, providerProvider.get(), resolverProvider.get());
  }

  public static TrackerModule_TrackerFactory create(TrackerModule module,
      Provider<TrackersProvider> providerProvider, Provider<TrackerResolver> resolverProvider) {
    return new TrackerModule_TrackerFactory(module, providerProvider, resolverProvider);
  }

  public static Tracker tracker(TrackerModule instance, TrackersProvider provider,
      TrackerResolver resolver) {
    // checkNotNullFromProvides rejects a null Tracker from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tracker(provider, resolver));
  }
}
