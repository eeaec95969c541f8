/*
 * Hilt entry point in the activity component; its single method lets that component inject fields
 * into a welcome page activity.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegWelcomePageActivity.class
)
@GeneratedEntryPoint
public interface RegWelcomePageActivity_GeneratedInjector {
  void injectRegWelcomePageActivity(RegWelcomePageActivity activity);
}
