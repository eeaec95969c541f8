/*
 * Supplies the Boolean that KeyModule contributes to the HiltViewModelMap key set, and calls
 * KeyModule.provide() on each request. The factory has no fields, so create() hands out one shared
 * instance kept in InstanceHolder.
 */
package co.garvelor.business.features.discounts.add.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEditUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEditUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditUnitDiscountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    private static final AddEditUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
