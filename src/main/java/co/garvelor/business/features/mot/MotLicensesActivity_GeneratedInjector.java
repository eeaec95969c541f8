package co.garvelor.business.features.mot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component. It is used to inject the fields of
 * MotLicensesActivity.
 */
@OriginatingElement(
    topLevelClass = MotLicensesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MotLicensesActivity_GeneratedInjector {
  void injectMotLicensesActivity(MotLicensesActivity motLicensesActivity);
}
