/*
 * Lets the fragment component supply the @Inject members of VerifyMotLicenseFragment. Its one
 * method must run before the fragment reads any of those members.
 */
package co.garvelor.business.features.mot.verify.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects {@link VerifyMotLicenseFragment}.
 */
@OriginatingElement(
    topLevelClass = VerifyMotLicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyMotLicenseFragment_GeneratedInjector {
  /**
   * Writes into an already constructed fragment and returns nothing.
   */
  void injectVerifyMotLicenseFragment(VerifyMotLicenseFragment fragment);
}
