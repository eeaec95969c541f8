/*
 * Hilt entry point in the activity component whose single method injects the fields of a reorder
 * unit photos activity instance.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegReorderUnitPhotosActivity.class
)
@GeneratedEntryPoint
public interface RegReorderUnitPhotosActivity_GeneratedInjector {
  void injectRegReorderUnitPhotosActivity(RegReorderUnitPhotosActivity activity);
}
