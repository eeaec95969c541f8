package co.garvelor.business.features.pricing.chaletsunits.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component. It is used to inject the fields of
 * UnitsChaletsPricingFragment.
 */
@OriginatingElement(
    topLevelClass = UnitsChaletsPricingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitsChaletsPricingFragment_GeneratedInjector {
  void injectUnitsChaletsPricingFragment(UnitsChaletsPricingFragment unitsChaletsPricingFragment);
}
