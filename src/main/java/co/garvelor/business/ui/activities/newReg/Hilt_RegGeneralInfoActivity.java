/*
 * Fills RegGeneralInfoActivity's injected fields through its Hilt component at the
 * context-available event. The constructor adds the listener. inject() performs the lookup and
 * hands over the concrete subclass instance.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegGeneralInfoActivity extends BaseActivity {
  /**
   * Records the first injection so that later inject() calls do nothing.
   */
  private boolean injected = false;

  public Hilt_RegGeneralInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Waits for the context to exist before injecting, rather than doing so in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegGeneralInfoActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegGeneralInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegGeneralInfoActivity((RegGeneralInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
