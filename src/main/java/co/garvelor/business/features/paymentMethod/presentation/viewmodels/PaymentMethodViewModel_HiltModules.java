/*
 * Wires PaymentMethodViewModel into Hilt's view model maps in two parts. KeyModule, installed in
 * the activity-retained scope, adds the class to the key set of injectable view models.
 * BindsModule, in the view model scope, binds the concrete instance as a ViewModel under that
 * class key.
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
        topLevelClass = PaymentMethodViewModel.class
)
public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }
}
