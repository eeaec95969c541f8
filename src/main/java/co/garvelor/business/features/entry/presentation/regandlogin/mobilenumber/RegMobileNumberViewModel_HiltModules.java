/*
 * Registers RegMobileNumberViewModel with Hilt's ViewModel support through two modules.
 * BindsModule, installed in ViewModelComponent, puts the ViewModel into the HiltViewModelMap keyed
 * by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key with
 * the value true to the key set. The private constructors stop these holders from being
 * instantiated.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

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
    topLevelClass = RegMobileNumberViewModel.class
)
public final class RegMobileNumberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegMobileNumberViewModel.class)
    public abstract ViewModel binds(RegMobileNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegMobileNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private RegMobileNumberViewModel_HiltModules() {
  }
}
