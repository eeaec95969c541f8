/*
 * Hilt entry point installed in FragmentComponent. Through injectDeleteUnitDiscountBottomSheet,
 * the component fills the injected members of the given DeleteUnitDiscountBottomSheet.
 */
package co.garvelor.business.features.discounts.delete.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteUnitDiscountBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteUnitDiscountBottomSheet_GeneratedInjector {
  void injectDeleteUnitDiscountBottomSheet(
      DeleteUnitDiscountBottomSheet deleteUnitDiscountBottomSheet);
}
