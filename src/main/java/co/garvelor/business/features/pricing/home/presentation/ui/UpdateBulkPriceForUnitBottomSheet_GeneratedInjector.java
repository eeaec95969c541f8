/*
 * Hilt entry point in the fragment component, through which UpdateBulkPriceForUnitBottomSheet
 * receives its injected fields.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateBulkPriceForUnitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateBulkPriceForUnitBottomSheet_GeneratedInjector {
  void injectUpdateBulkPriceForUnitBottomSheet(UpdateBulkPriceForUnitBottomSheet updateBulkPriceForUnitBottomSheet);
}
