/*
 * Base class that injects the calendar activity once its context becomes available. The
 * constructor registers a context-available listener. When it fires, inject gets the activity's
 * component, casts it to the entry-point interface and passes the activity to it for injection.
 */
package co.garvelor.business.features.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarTabActivity extends BaseActivity {
   /**
    * Shared by the listener and any direct inject call, so injection runs at most once per
    * activity object.
    */
   private boolean injected = false;

   public Hilt_CalendarTabActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CalendarTabActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // Requires this object to hold a component manager, or the cast fails.
         CalendarTabActivity_GeneratedInjector injector = (CalendarTabActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent();
         injector.injectCalendarTabActivity((CalendarTabActivity)UnsafeCasts.<CalendarTabActivity>unsafeCast(this));
      }
   }
}
