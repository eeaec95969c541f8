/*
 * Runs Hilt member injection for RegBedRoomsActivity when the activity's context becomes
 * available. The constructor attaches a context-available listener that calls inject(). inject()
 * asks this activity's component to inject the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBedRoomsActivity extends BaseActivity {
  /**
   * Records that injection has begun, so inject() runs its body only on the first call.
   */
  private boolean injected = false;

  public Hilt_RegBedRoomsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBedRoomsActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the cast and injector call, so a repeated call cannot inject twice.
      injected = true;
      ((RegBedRoomsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBedRoomsActivity((RegBedRoomsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
