/*
 * Exposes the key-set entry from KeyModule.provide() as a Dagger Factory<Boolean>. The factory
 * holds no state, so create() hands out one shared instance kept by InstanceHolder instead of
 * allocating a new one on each call.
 */
package co.garvelor.business.features.mot.verify.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VerifyMotLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static VerifyMotLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VerifyMotLicenseViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building INSTANCE until getInstance() first runs, and JVM class
  // initialization builds it exactly once, even under concurrent first calls.
  public static final class InstanceHolder {
    private static final VerifyMotLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyMotLicenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VerifyMotLicenseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
