/*
 * Makes Hilt inject RegBuildingPhotosNewActivity as soon as its context becomes available. A
 * listener added in the constructor calls inject(). inject() obtains this activity's component and
 * has it inject the instance cast to the concrete subclass.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegBuildingPhotosNewActivity extends BaseActivity {
  /**
   * Tracks whether injection has been started, so it is never repeated for this instance.
   */
  private boolean injected = false;

  public Hilt_RegBuildingPhotosNewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Listener registered at construction; its callback is the only caller of inject() shown here.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegBuildingPhotosNewActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegBuildingPhotosNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegBuildingPhotosNewActivity((RegBuildingPhotosNewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
