/*
 * Registers WeeklyMonthlyViewModel with Hilt's view model map. BindsModule, in the view model
 * component, maps the class key to the concrete view model so it can be built on request.
 * KeyModule, in the activity-retained component, adds the same key to a key set so Hilt can tell
 * which classes it is able to inject.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WeeklyMonthlyViewModel.class
)
public final class WeeklyMonthlyViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private WeeklyMonthlyViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(WeeklyMonthlyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeeklyMonthlyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(WeeklyMonthlyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
