/*
 * Exposes KeyModule.provide as a Factory of Boolean. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder. get boxes the true returned by provide.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RegMobileNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until instance is first called, and the JVM's class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final RegMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RegMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
