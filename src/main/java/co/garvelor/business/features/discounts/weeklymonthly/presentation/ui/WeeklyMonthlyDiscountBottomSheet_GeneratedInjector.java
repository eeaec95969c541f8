/*
 * Hilt entry point installed in the fragment component; the component implements it to fill
 * WeeklyMonthlyDiscountBottomSheet's injected members.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeeklyMonthlyDiscountBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeeklyMonthlyDiscountBottomSheet_GeneratedInjector {
  /**
   * The sheet's injected fields stay unset until this is called.
   */
  void injectWeeklyMonthlyDiscountBottomSheet(
      WeeklyMonthlyDiscountBottomSheet weeklyMonthlyDiscountBottomSheet);
}
