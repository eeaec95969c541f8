/*
 * Supplies the Pref helper from the PrefModule object; the binding carries the
 * javax.inject.Singleton scope, while this factory caches nothing and calls the module on every
 * get().
 */
package co.garvelor.business.core.local.data.di;

import co.garvelor.business.helper.Pref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrefModule_ProvidePrefPreferencesFactory implements Factory<Pref> {
  @Override
  public Pref get() {
    return providePrefPreferences();
  }

  public static PrefModule_ProvidePrefPreferencesFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws if PrefModule yields null, so a missing Pref shows up at injection time.
   */
  public static Pref providePrefPreferences() {
    return Preconditions.checkNotNullFromProvides(PrefModule.INSTANCE.providePrefPreferences());
  }

  public static final class InstanceHolder {
    private static final PrefModule_ProvidePrefPreferencesFactory INSTANCE = new PrefModule_ProvidePrefPreferencesFactory();

    private InstanceHolder() {}

    public static PrefModule_ProvidePrefPreferencesFactory getInstance() {
      return INSTANCE;
    }
  }
}
