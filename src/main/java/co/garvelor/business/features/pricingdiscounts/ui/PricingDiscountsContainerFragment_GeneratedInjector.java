/*
 * Declares, as a Hilt entry point installed in FragmentComponent, the member-injection method used
 * to supply dependencies to a PricingDiscountsContainerFragment instance.
 */
package co.garvelor.business.features.pricingdiscounts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PricingDiscountsContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PricingDiscountsContainerFragment_GeneratedInjector {
  void injectPricingDiscountsContainerFragment(PricingDiscountsContainerFragment arg0);
}
