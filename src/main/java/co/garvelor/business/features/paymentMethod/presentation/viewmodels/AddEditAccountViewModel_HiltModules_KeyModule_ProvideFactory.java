/*
 * Supplies the marker boolean for AddEditAccountViewModel's key-set entry through one shared,
 * stateless factory object. create() hands out that single instance. Both get() and the static
 * provide() delegate to KeyModule.provide(), so every path yields true.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class AddEditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AddEditAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built only when this class is first touched by create(), and
   * JVM class initialization makes that one-time creation thread-safe without locking.
   */
  public static final class InstanceHolder {
    private static final AddEditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static AddEditAccountViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
