/*
 * Binds the MoshiJsonSerializer interface by passing a MoshiJsonSerializerImplementation to
 * NetworkModule.provideMoshiJsonSerializer. The implementation is taken from a Provider when get()
 * runs, so the interface and its concrete class remain separate bindings, and this factory adds
 * only the module call and a non-null check.
 */
package co.garvelor.business.core.network.implementation.di;

import co.garvelor.business.core.network.api.di.MoshiJsonSerializer;
import co.garvelor.business.core.network.implementation.data.MoshiJsonSerializerImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope applies to the interface binding; this class still calls the module on each
 * get() and keeps no instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMoshiJsonSerializerFactory implements Factory<MoshiJsonSerializer> {
  private final NetworkModule module;

  private final Provider<MoshiJsonSerializerImplementation> implementationProvider;

  public NetworkModule_ProvideMoshiJsonSerializerFactory(NetworkModule module,
      Provider<MoshiJsonSerializerImplementation> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public MoshiJsonSerializer get() {
    return provideMoshiJsonSerializer(module, implementationProvider.get());
  }

  public static NetworkModule_ProvideMoshiJsonSerializerFactory create(NetworkModule module,
      Provider<MoshiJsonSerializerImplementation> implementationProvider) {
    return new NetworkModule_ProvideMoshiJsonSerializerFactory(module, implementationProvider);
  }

  public static MoshiJsonSerializer provideMoshiJsonSerializer(NetworkModule instance,
      MoshiJsonSerializerImplementation implementation) {
    // A null return from the module throws before it can reach any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiJsonSerializer(implementation));
  }
}
