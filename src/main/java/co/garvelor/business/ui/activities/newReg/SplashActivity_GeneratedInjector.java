/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * the splash activity's fields.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
