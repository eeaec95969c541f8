/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into an AddEditUnitDiscountFragment and is tied to that class as its originating element.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddEditUnitDiscountFragment.class
)
@GeneratedEntryPoint
public interface AddEditUnitDiscountFragment_GeneratedInjector {
  void injectAddEditUnitDiscountFragment(AddEditUnitDiscountFragment addEditUnitDiscountFragment);
}
