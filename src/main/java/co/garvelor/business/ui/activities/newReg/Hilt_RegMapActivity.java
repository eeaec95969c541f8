/*
 * Injects RegMapActivity from its Hilt component when the context becomes available. A listener
 * added in the constructor calls inject(). inject() casts this to the concrete subclass and passes
 * it to the component's injector.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegMapActivity extends BaseActivity {
  /**
   * Set on the first inject() call; it keeps injection to at most once.
   */
  private boolean injected = false;

  public Hilt_RegMapActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegMapActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Later calls fall through here without injecting.
    if (!injected) {
      injected = true;
      ((RegMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegMapActivity((RegMapActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
