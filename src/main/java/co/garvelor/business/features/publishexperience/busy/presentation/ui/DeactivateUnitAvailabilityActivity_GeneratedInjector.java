/*
 * Declares the entry point, installed in ActivityComponent, through which
 * Hilt_DeactivateUnitAvailabilityActivity asks its component to inject the activity's fields.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeactivateUnitAvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeactivateUnitAvailabilityActivity_GeneratedInjector {
  /**
   * Called from inject() at most once per activity instance, guarded by the injected flag.
   */
  void injectDeactivateUnitAvailabilityActivity(
      DeactivateUnitAvailabilityActivity deactivateUnitAvailabilityActivity);
}
