/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * UpdateBulkPriceForUnitConfirmationBottomSheet's fields.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateBulkPriceForUnitConfirmationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateBulkPriceForUnitConfirmationBottomSheet_GeneratedInjector {
  void injectUpdateBulkPriceForUnitConfirmationBottomSheet(
      UpdateBulkPriceForUnitConfirmationBottomSheet updateBulkPriceForUnitConfirmationBottomSheet);
}
