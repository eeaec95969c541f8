/*
 * Registers MotUnitsLicensesViewModel for Hilt view-model creation in two matching parts. One
 * module binds the view model into a class-keyed map inside the view-model component. The other
 * adds the same class key, with the value true, to a key set held by the activity-retained
 * component. Both entries use the same key, so they must be kept in step.
 */
package co.garvelor.business.features.mot.list.presentation.viewmodel;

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
    topLevelClass = MotUnitsLicensesViewModel.class
)
public final class MotUnitsLicensesViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it only groups the two modules.
   */
  private MotUnitsLicensesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MotUnitsLicensesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MotUnitsLicensesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this set; the constant true carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MotUnitsLicensesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
