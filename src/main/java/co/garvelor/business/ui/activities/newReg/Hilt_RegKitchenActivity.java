/*
 * Runs Hilt injection for RegKitchenActivity when its context becomes available. The constructor
 * registers a listener that calls inject(). inject() obtains the component and injects the
 * concrete subclass once.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegKitchenActivity extends BaseActivity {
  /**
   * One-time guard: true once inject() has started, blocking repeat injection.
   */
  private boolean injected = false;

  public Hilt_RegKitchenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegKitchenActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Without this check, a second call would inject the members again.
    if (!injected) {
      injected = true;
      ((RegKitchenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegKitchenActivity((RegKitchenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
