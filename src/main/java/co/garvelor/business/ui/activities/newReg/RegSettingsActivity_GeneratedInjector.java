/*
 * Hilt entry point installed in the activity component; its one method lets the component inject a
 * settings activity's fields.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegSettingsActivity.class
)
@GeneratedEntryPoint
public interface RegSettingsActivity_GeneratedInjector {
  void injectRegSettingsActivity(RegSettingsActivity activity);
}
