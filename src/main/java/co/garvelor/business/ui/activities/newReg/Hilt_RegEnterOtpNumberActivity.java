/*
 * Hilt injection for RegEnterOtpNumberActivity, started when the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() resolves the
 * component and injects the concrete subclass, guarded by a one-time flag.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegEnterOtpNumberActivity extends BaseActivity {
  /**
   * Set before injecting, so inject() has an effect only on its first call.
   */
  private boolean injected = false;

  public Hilt_RegEnterOtpNumberActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction; the listener's callback is what starts injection.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegEnterOtpNumberActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegEnterOtpNumberActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegEnterOtpNumberActivity((RegEnterOtpNumberActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
