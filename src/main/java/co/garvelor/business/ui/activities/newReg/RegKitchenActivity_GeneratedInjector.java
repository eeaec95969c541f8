/*
 * Entry point installed in Hilt's ActivityComponent, which then offers a method to inject a
 * RegKitchenActivity, linked by @OriginatingElement.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegKitchenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegKitchenActivity_GeneratedInjector {
  void injectRegKitchenActivity(RegKitchenActivity regKitchenActivity);
}
