/*
 * Declares the entry point through which the activity component injects a CalendarTabActivity.
 * Hilt_CalendarTabActivity.inject casts the component to this interface and calls its one method.
 */
package co.garvelor.business.features.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CalendarTabActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CalendarTabActivity_GeneratedInjector {
   void injectCalendarTabActivity(CalendarTabActivity activity);
}
