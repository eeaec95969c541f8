/*
 * Hilt entry point in ActivityComponent giving the component a method to inject a
 * RegGeneralInfoActivity, the class named by @OriginatingElement.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegGeneralInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegGeneralInfoActivity_GeneratedInjector {
  void injectRegGeneralInfoActivity(RegGeneralInfoActivity regGeneralInfoActivity);
}
