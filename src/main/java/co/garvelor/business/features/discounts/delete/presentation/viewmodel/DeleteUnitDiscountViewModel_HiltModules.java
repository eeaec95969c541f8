/*
 * Registers DeleteUnitDiscountViewModel with Hilt's view-model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class as a key to the HiltViewModelMap
 * key set. BindsModule, installed in the view-model component, maps the same class key to the view
 * model typed as ViewModel. Both use the same LazyClassKey, so the key entry and the binding
 * match.
 */
package co.garvelor.business.features.discounts.delete.presentation.viewmodel;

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
    topLevelClass = DeleteUnitDiscountViewModel.class
)
public final class DeleteUnitDiscountViewModel_HiltModules {
  /**
   * Private constructor because the outer class only groups the two nested modules.
   */
  private DeleteUnitDiscountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteUnitDiscountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteUnitDiscountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteUnitDiscountViewModel vm);
  }
}
