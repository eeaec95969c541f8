/*
 * Registers AddEditIcalUnitViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into the ViewModelComponent map under its class key, so a
 * request for that class yields an injected instance. KeyModule adds the same key to the key-set
 * map in the activity-retained component, which marks the class as one Hilt can supply.
 */
package co.garvelor.business.features.ical.add.presentation.viewmodel;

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
    topLevelClass = AddEditIcalUnitViewModel.class
)
public final class AddEditIcalUnitViewModel_HiltModules {
  private AddEditIcalUnitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEditIcalUnitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditIcalUnitViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEditIcalUnitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key carries the information.
      return true;
    }
  }
}
