/*
 * Dagger factory for the KeyModule boolean: get boxes the value from KeyModule.provide, and create
 * always returns one shared instance, since the factory holds no state.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata ties this factory to the KeySet-qualified map entry.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnitMonthCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnitMonthCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UnitMonthCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until instance is first called. JVM class
   * initialisation then makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final UnitMonthCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitMonthCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UnitMonthCalendarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
