/*
 * Injects RegDescriptionActivity's dependencies from its Hilt component once the context becomes
 * available. The constructor adds the listener, and inject() casts this to the concrete subclass
 * before handing it to the component's injector.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegDescriptionActivity extends BaseActivity {
  /**
   * Set true on the first inject() call, so injection happens at most once.
   */
  private boolean injected = false;

  public Hilt_RegDescriptionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Makes injection wait for the context-available event instead of running inside the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegDescriptionActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegDescriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegDescriptionActivity((RegDescriptionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
