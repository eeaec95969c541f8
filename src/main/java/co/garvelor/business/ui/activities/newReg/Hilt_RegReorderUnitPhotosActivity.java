/*
 * Base class for RegReorderUnitPhotosActivity that runs dependency injection once, when the
 * activity first has a Context. The constructor adds a context listener that calls inject, and
 * inject sends the activity to its component's RegReorderUnitPhotosActivity_GeneratedInjector.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegReorderUnitPhotosActivity extends BaseActivity {
  /**
   * Stays true after the first inject, so the context listener and any later direct call cannot
   * inject twice.
   */
  private boolean injected = false;

  public Hilt_RegReorderUnitPhotosActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((RegReorderUnitPhotosActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RegReorderUnitPhotosActivity>unsafeCast(this)).generatedComponent()).injectRegReorderUnitPhotosActivity(UnsafeCasts.<RegReorderUnitPhotosActivity>unsafeCast(this));
  }
}
