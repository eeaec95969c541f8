/*
 * Injects RegAdditionalPeriferilasActivity's dependencies through Hilt once the activity's context
 * becomes available. The constructor registers a listener that calls inject(). inject() then takes
 * this activity's component and passes it the concrete subclass instance.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegAdditionalPeriferilasActivity extends BaseActivity {
  /**
   * Set before the injector call, so members are filled at most once per instance, however many
   * times inject() runs.
   */
  private boolean injected = false;

  public Hilt_RegAdditionalPeriferilasActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection waits until the context exists, rather than
    // running on a half-built activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegAdditionalPeriferilasActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegAdditionalPeriferilasActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegAdditionalPeriferilasActivity((RegAdditionalPeriferilasActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
