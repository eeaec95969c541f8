/*
 * Entry point in the Hilt ActivityComponent giving that component a method to inject a
 * RegBuildingPricesActivity, linked to the activity by @OriginatingElement.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegBuildingPricesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegBuildingPricesActivity_GeneratedInjector {
  void injectRegBuildingPricesActivity(RegBuildingPricesActivity regBuildingPricesActivity);
}
