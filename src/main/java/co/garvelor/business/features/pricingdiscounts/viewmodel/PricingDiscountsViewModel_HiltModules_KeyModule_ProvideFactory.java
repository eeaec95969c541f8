/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Factory for the boolean
 * qualified with HiltViewModelMap.KeySet. get() boxes the value that provide() forwards from the
 * module method.
 */
package co.garvelor.business.features.pricingdiscounts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PricingDiscountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by InstanceHolder, created when that holder class is
   * first loaded. The factory has no state, so every caller gets the same object.
   */
  public static PricingDiscountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PricingDiscountsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PricingDiscountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PricingDiscountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
