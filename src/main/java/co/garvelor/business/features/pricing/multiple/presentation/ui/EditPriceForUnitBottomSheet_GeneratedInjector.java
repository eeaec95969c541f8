/*
 * Declares, as a Hilt entry point installed in FragmentComponent, the member-injection method used
 * to supply dependencies to an EditPriceForUnitBottomSheet instance.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPriceForUnitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPriceForUnitBottomSheet_GeneratedInjector {
  void injectEditPriceForUnitBottomSheet(EditPriceForUnitBottomSheet arg0);
}
