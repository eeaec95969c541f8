/*
 * Provides the key-set marker for PaymentMethodViewModel through one lazily created, stateless
 * factory. Every route ends in KeyModule.provide() and so returns true: the instance get(), the
 * static provide(), or the factory returned by create().
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the HiltViewModelMap.KeySet qualifier on the Boolean this factory produces, which keeps
 * it apart from other Boolean bindings.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
