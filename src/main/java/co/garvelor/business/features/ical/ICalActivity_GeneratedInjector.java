/*
 * Declares a Hilt entry point installed in the activity component; the component implements its
 * one method to inject dependencies into ICalActivity.
 */
package co.garvelor.business.features.ical;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ICalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ICalActivity_GeneratedInjector {
  void injectICalActivity(ICalActivity iCalActivity);
}
