/*
 * Entry point installed in ActivityComponent. An activity's component cast to this type runs
 * injectRegBuildingDetailsEntranceActivity on it.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegBuildingDetailsEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegBuildingDetailsEntranceActivity_GeneratedInjector {
  void injectRegBuildingDetailsEntranceActivity(RegBuildingDetailsEntranceActivity regBuildingDetailsEntranceActivity);
}
