/*
 * Hooks Hilt injection of RegBuildingInfoActivity onto the context-available event. The
 * constructor registers the hook, and inject() passes the concrete subclass instance to the
 * activity's component.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBuildingInfoActivity extends BaseActivity {
  /**
   * Guard that makes a second inject() call a no-op.
   */
  private boolean injected = false;

  public Hilt_RegBuildingInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until a context exists; the listener is added during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBuildingInfoActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call reaches the component; the flag is set before it.
    if (!injected) {
      injected = true;
      ((RegBuildingInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBuildingInfoActivity((RegBuildingInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
