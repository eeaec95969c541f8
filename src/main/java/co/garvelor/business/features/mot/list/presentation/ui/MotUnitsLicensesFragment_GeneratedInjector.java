package co.garvelor.business.features.mot.list.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component. It is used to inject the fields of
 * MotUnitsLicensesFragment.
 */
@OriginatingElement(
    topLevelClass = MotUnitsLicensesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MotUnitsLicensesFragment_GeneratedInjector {
  void injectMotUnitsLicensesFragment(MotUnitsLicensesFragment motUnitsLicensesFragment);
}
