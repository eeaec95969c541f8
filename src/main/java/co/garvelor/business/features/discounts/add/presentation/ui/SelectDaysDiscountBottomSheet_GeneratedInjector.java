/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a
 * SelectDaysDiscountBottomSheet, the class it names as its origin.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectDaysDiscountBottomSheet.class
)
@GeneratedEntryPoint
public interface SelectDaysDiscountBottomSheet_GeneratedInjector {
  void injectSelectDaysDiscountBottomSheet(SelectDaysDiscountBottomSheet selectDaysDiscountBottomSheet);
}
