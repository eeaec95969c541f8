/*
 * Declares the injection entry point that the fragment-level Hilt component exposes for
 * ChaletsMonthlyCalendarFragment. Calling injectChaletsMonthlyCalendarFragment fills that
 * fragment's injected members from the component.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChaletsMonthlyCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChaletsMonthlyCalendarFragment_GeneratedInjector {
  void injectChaletsMonthlyCalendarFragment(
      ChaletsMonthlyCalendarFragment chaletsMonthlyCalendarFragment);
}
