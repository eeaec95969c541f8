/*
 * Registers PricingDiscountsViewModel with Hilt's view-model lookup through two modules that use
 * the same class key, one in ViewModelComponent and one in ActivityRetainedComponent.
 */
package co.garvelor.business.features.pricingdiscounts.viewmodel;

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
    topLevelClass = PricingDiscountsViewModel.class
)
public final class PricingDiscountsViewModel_HiltModules {
  private PricingDiscountsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModelComponent map under its class key, so the
     * map can return it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PricingDiscountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PricingDiscountsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the activity-retained key set that lists the view models Hilt
     * handles. The true value only marks membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PricingDiscountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
