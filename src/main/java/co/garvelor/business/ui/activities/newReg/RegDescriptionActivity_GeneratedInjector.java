/*
 * Hilt entry point installed in ActivityComponent; the component implements the method below to
 * inject a RegDescriptionActivity, the activity named by @OriginatingElement.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegDescriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegDescriptionActivity_GeneratedInjector {
  void injectRegDescriptionActivity(RegDescriptionActivity regDescriptionActivity);
}
