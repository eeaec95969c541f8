/*
 * Hilt entry point installed in the activity component, declaring one method through which that
 * component injects a toilet activity's fields.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegToiletActivity.class
)
@GeneratedEntryPoint
public interface RegToiletActivity_GeneratedInjector {
  void injectRegToiletActivity(RegToiletActivity activity);
}
