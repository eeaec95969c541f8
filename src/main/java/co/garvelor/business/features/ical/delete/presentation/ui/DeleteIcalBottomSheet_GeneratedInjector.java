/*
 * Declares the Hilt entry point in the fragment component; injectDeleteIcalBottomSheet receives
 * the sheet whose members are to be filled.
 */
package co.garvelor.business.features.ical.delete.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteIcalBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteIcalBottomSheet_GeneratedInjector {
  void injectDeleteIcalBottomSheet(DeleteIcalBottomSheet deleteIcalBottomSheet);
}
