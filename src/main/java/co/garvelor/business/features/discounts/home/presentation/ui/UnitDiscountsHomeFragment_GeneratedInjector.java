/*
 * Hilt entry point installed in the fragment component. injectUnitDiscountsHomeFragment performs
 * member injection on a UnitDiscountsHomeFragment, and the OriginatingElement annotation ties this
 * interface to that fragment class.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnitDiscountsHomeFragment.class
)
@GeneratedEntryPoint
public interface UnitDiscountsHomeFragment_GeneratedInjector {
  void injectUnitDiscountsHomeFragment(UnitDiscountsHomeFragment unitDiscountsHomeFragment);
}
