/*
 * Entry point installed in the Hilt ActivityComponent, so that component offers a method to inject
 * a RegBuildingInfoActivity; @OriginatingElement ties it to that activity.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegBuildingInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegBuildingInfoActivity_GeneratedInjector {
  void injectRegBuildingInfoActivity(RegBuildingInfoActivity regBuildingInfoActivity);
}
