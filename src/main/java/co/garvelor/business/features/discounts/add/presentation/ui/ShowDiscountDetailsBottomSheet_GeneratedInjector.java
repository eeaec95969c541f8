/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a
 * ShowDiscountDetailsBottomSheet, the class recorded as its originating element.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShowDiscountDetailsBottomSheet.class
)
@GeneratedEntryPoint
public interface ShowDiscountDetailsBottomSheet_GeneratedInjector {
  void injectShowDiscountDetailsBottomSheet(
      ShowDiscountDetailsBottomSheet showDiscountDetailsBottomSheet);
}
