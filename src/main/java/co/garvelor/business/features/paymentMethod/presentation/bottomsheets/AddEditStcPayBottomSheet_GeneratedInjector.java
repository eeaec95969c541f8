/*
 * Entry point installed in FragmentComponent; its single method fills the injected members of an
 * AddEditStcPayBottomSheet once the component is cast to this type.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditStcPayBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEditStcPayBottomSheet_GeneratedInjector {
  void injectAddEditStcPayBottomSheet(AddEditStcPayBottomSheet addEditStcPayBottomSheet);
}
