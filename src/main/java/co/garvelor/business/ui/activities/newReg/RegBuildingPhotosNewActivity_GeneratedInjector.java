/*
 * Declares the Hilt entry point in ActivityComponent through which a RegBuildingPhotosNewActivity
 * gets injected; @OriginatingElement links this interface to that activity class.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegBuildingPhotosNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegBuildingPhotosNewActivity_GeneratedInjector {
  void injectRegBuildingPhotosNewActivity(RegBuildingPhotosNewActivity regBuildingPhotosNewActivity);
}
