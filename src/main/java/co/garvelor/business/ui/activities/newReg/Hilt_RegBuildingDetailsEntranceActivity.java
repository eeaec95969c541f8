/*
 * Injects RegBuildingDetailsEntranceActivity from its Hilt component at the moment the context
 * becomes available. The constructor's listener calls inject(). inject() resolves the component
 * through the holder interface and passes it the instance cast to the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBuildingDetailsEntranceActivity extends BaseActivity {
  /**
   * Per-instance guard that limits injection to at most one run.
   */
  private boolean injected = false;

  public Hilt_RegBuildingDetailsEntranceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // This anonymous listener fires once the context is available, and only then is injection
      // started.
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBuildingDetailsEntranceActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegBuildingDetailsEntranceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBuildingDetailsEntranceActivity((RegBuildingDetailsEntranceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
