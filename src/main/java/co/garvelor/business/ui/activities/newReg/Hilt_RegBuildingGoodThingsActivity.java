/*
 * Supplies RegBuildingGoodThingsActivity's injected members through Hilt when the activity's
 * context becomes available. The constructor adds a listener for that event. The listener calls
 * inject(), which fetches the component and injects the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBuildingGoodThingsActivity extends BaseActivity {
  /**
   * Remains true after the first inject() call, so the injector is invoked at most once.
   */
  private boolean injected = false;

  public Hilt_RegBuildingGoodThingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBuildingGoodThingsActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so a later call returns without touching the component again.
      injected = true;
      ((RegBuildingGoodThingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBuildingGoodThingsActivity((RegBuildingGoodThingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
