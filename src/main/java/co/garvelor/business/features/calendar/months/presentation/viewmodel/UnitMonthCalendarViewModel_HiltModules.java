/*
 * Registers UnitMonthCalendarViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the view model in the view-model component, so it can be created by class.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = UnitMonthCalendarViewModel.class
)
public final class UnitMonthCalendarViewModel_HiltModules {
  /**
   * Private constructors on the outer holder and on KeyModule keep them as static containers that
   * are never instantiated.
   */
  private UnitMonthCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnitMonthCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as the ViewModel type in the class-keyed map without a provider
     * method; the instance comes from the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UnitMonthCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnitMonthCalendarViewModel vm);
  }
}
