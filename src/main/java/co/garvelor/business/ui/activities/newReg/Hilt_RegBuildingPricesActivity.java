/*
 * Triggers Hilt injection of RegBuildingPricesActivity when the context becomes available. The
 * constructor registers a listener for that event. The listener calls inject(), which fetches the
 * component through the holder and injects the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBuildingPricesActivity extends BaseActivity {
  /**
   * Flag set on the first inject() call; later calls skip the injector.
   */
  private boolean injected = false;

  public Hilt_RegBuildingPricesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBuildingPricesActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Prevents double injection if inject() is reached more than once.
    if (!injected) {
      injected = true;
      ((RegBuildingPricesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBuildingPricesActivity((RegBuildingPricesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
