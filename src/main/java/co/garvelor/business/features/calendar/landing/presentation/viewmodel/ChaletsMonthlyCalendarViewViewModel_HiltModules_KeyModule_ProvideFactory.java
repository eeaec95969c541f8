/*
 * Supplies the Boolean entry that KeyModule contributes to the view model key set. Every get()
 * returns the result of KeyModule.provide(), which is true. Because the factory carries no state,
 * create hands out one shared instance held in InstanceHolder.
 */
package co.garvelor.business.features.calendar.landing.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChaletsMonthlyCalendarViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChaletsMonthlyCalendarViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ChaletsMonthlyCalendarViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, through the JVM's lazy class initialization.
     */
    private static final ChaletsMonthlyCalendarViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChaletsMonthlyCalendarViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChaletsMonthlyCalendarViewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
