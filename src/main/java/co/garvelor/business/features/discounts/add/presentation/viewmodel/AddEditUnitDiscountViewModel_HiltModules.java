/*
 * Registers AddEditUnitDiscountViewModel with Hilt's view model lookup through two modules
 * installed in different components. BindsModule, in ViewModelComponent, puts the view model into
 * the HiltViewModelMap under its class key. KeyModule, in ActivityRetainedComponent, adds the same
 * class key to the map's key set, so both modules must use the same LazyClassKey for the view
 * model to be found.
 */
package co.garvelor.business.features.discounts.add.presentation.viewmodel;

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
    topLevelClass = AddEditUnitDiscountViewModel.class
)
public final class AddEditUnitDiscountViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private AddEditUnitDiscountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEditUnitDiscountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditUnitDiscountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEditUnitDiscountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
