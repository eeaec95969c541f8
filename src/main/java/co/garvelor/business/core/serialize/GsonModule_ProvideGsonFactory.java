/*
 * Supplies the Gson instance to Dagger. Both get() and the static provideGson call
 * GsonModule.provideGson on the stored module. The scope metadata marks the binding as singleton.
 */
package co.garvelor.business.core.serialize;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Gson from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
