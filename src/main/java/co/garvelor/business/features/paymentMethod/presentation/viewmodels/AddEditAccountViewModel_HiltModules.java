/*
 * Registers AddEditAccountViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained scope, marks the class as injectable. BindsModule, in the
 * view model scope, maps the same class key to the view model instance. The outer class only
 * groups the two, and its private constructor blocks instantiation.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels;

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
        topLevelClass = AddEditAccountViewModel.class
)
public final class AddEditAccountViewModel_HiltModules {
  private AddEditAccountViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AddEditAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: the map's keys record which view models exist, so the value
      // itself carries no meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AddEditAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditAccountViewModel vm);
  }
}
