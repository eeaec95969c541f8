/*
 * Hilt entry point in the fragment component, through which the component injects
 * UnitPriceHomeFragment's fields via injectUnitPriceHomeFragment.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnitPriceHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitPriceHomeFragment_GeneratedInjector {
  void injectUnitPriceHomeFragment(UnitPriceHomeFragment unitPriceHomeFragment);
}
