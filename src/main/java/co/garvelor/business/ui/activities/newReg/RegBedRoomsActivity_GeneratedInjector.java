/*
 * Entry point installed in ActivityComponent whose single method injects a RegBedRoomsActivity
 * through the activity's component.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegBedRoomsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegBedRoomsActivity_GeneratedInjector {
  void injectRegBedRoomsActivity(RegBedRoomsActivity regBedRoomsActivity);
}
