/*
 * Hilt entry point in ActivityComponent, so the component exposes a method that injects a
 * RegEnterEmailActivity, tied to that class by @OriginatingElement.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegEnterEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegEnterEmailActivity_GeneratedInjector {
  void injectRegEnterEmailActivity(RegEnterEmailActivity regEnterEmailActivity);
}
