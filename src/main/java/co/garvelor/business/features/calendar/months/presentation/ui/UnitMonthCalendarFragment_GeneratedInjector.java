/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * UnitMonthCalendarFragment receives its injected members.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnitMonthCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitMonthCalendarFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component.
   */
  void injectUnitMonthCalendarFragment(UnitMonthCalendarFragment unitMonthCalendarFragment);
}
