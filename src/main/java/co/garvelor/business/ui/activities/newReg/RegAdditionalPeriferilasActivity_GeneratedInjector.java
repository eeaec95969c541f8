/*
 * Entry point installed in ActivityComponent. Its one method injects a
 * RegAdditionalPeriferilasActivity when the activity's component is cast to this type.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegAdditionalPeriferilasActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegAdditionalPeriferilasActivity_GeneratedInjector {
  void injectRegAdditionalPeriferilasActivity(RegAdditionalPeriferilasActivity regAdditionalPeriferilasActivity);
}
