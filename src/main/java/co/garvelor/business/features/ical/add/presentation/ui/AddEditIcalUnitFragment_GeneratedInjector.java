/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * one method to inject dependencies into AddEditIcalUnitFragment.
 */
package co.garvelor.business.features.ical.add.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditIcalUnitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEditIcalUnitFragment_GeneratedInjector {
  void injectAddEditIcalUnitFragment(AddEditIcalUnitFragment addEditIcalUnitFragment);
}
