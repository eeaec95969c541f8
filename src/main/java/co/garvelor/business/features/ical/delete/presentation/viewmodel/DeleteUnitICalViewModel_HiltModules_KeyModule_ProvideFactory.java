/*
 * Supplies the key-set entry for DeleteUnitICalViewModel as a Dagger Factory of Boolean. Both
 * get() and the static provide() delegate to KeyModule.provide(), so the value is always true.
 * create() returns one shared instance from InstanceHolder because the factory keeps no state.
 */
package co.garvelor.business.features.ical.delete.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteUnitICalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteUnitICalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeleteUnitICalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * By Java class initialization rules, the single instance is built only when create() first
   * reaches this holder.
   */
  public static final class InstanceHolder {
    private static final DeleteUnitICalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteUnitICalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeleteUnitICalViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
