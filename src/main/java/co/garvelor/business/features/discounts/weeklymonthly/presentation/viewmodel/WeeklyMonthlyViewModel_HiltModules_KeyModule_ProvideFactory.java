/*
 * Supplies the key-set Boolean for WeeklyMonthlyViewModel as a Dagger factory. It holds no state,
 * so one shared instance is kept in InstanceHolder and returned by create. Get and provide both
 * delegate to KeyModule.provide.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static WeeklyMonthlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyMonthlyViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create call. JVM class initialization runs only
  // once, so all callers share INSTANCE.
  public static final class InstanceHolder {
    private static final WeeklyMonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyMonthlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
