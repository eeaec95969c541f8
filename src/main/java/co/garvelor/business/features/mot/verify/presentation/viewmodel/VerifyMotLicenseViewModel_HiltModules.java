/*
 * Registers VerifyMotLicenseViewModel with Hilt's view-model lookup through two Dagger modules
 * that use the same lazy class key. One module adds the class to the key set in the
 * activity-retained component, and the other binds the instance into the view-model map in the
 * view-model component.
 */
package co.garvelor.business.features.mot.verify.presentation.viewmodel;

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
    topLevelClass = VerifyMotLicenseViewModel.class
)
public final class VerifyMotLicenseViewModel_HiltModules {
  private VerifyMotLicenseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is only a marker: contributing the key is what matters, and true is the value
     * stored for it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VerifyMotLicenseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VerifyMotLicenseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyMotLicenseViewModel vm);

    private BindsModule() {
    }
  }
}
