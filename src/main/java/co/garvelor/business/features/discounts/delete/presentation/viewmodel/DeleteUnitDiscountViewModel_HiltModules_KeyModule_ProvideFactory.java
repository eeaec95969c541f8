/*
 * Supplies the Boolean that KeyModule contributes to the HiltViewModelMap key set, and get and
 * provide both delegate to KeyModule.provide, which returns true. The factory holds no state, so
 * create returns one shared instance rather than building a new one.
 */
package co.garvelor.business.features.discounts.delete.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteUnitDiscountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to InstanceHolder, relying on the JVM's
   * class-initialization guarantees.
   */
  public static final class InstanceHolder {
    private static final DeleteUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteUnitDiscountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
