/*
 * Delivers Hilt-injected members to RegEnterEmailActivity once its context becomes available. A
 * constructor-registered listener calls inject(). inject() uses the activity's component to inject
 * the instance as the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegEnterEmailActivity extends BaseActivity {
  /**
   * Guard that ensures the component's injector runs no more than once per activity instance.
   */
  private boolean injected = false;

  public Hilt_RegEnterEmailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegEnterEmailActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // A repeated call returns here without injecting again.
    if (!injected) {
      injected = true;
      ((RegEnterEmailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegEnterEmailActivity((RegEnterEmailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
