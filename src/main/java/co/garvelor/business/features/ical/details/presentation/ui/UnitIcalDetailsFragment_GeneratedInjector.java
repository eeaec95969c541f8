/*
 * Declares the entry point through which Hilt, inside the fragment component, injects the
 * dependencies of UnitIcalDetailsFragment.
 */
package co.garvelor.business.features.ical.details.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnitIcalDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitIcalDetailsFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injected members are to be filled.
   */
  void injectUnitIcalDetailsFragment(UnitIcalDetailsFragment fragment);
}
