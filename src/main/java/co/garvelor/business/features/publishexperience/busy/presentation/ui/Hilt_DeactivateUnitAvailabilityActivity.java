/*
 * Injects DeactivateUnitAvailabilityActivity's dependencies by registering, in the constructor, a
 * listener that calls inject() once the activity's context becomes available.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeactivateUnitAvailabilityActivity extends BaseActivity {
  /**
   * Ensures injection runs once even if inject() is reached from more than one path, since it
   * overrides a BaseActivity method.
   */
  private boolean injected = false;

  public Hilt_DeactivateUnitAvailabilityActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run when the activity attaches, before its onCreate body, so
    // injected fields are ready there.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so if injection throws, the flag stays true and a
    // later call does nothing.
    if (!injected) {
      injected = true;
      ((DeactivateUnitAvailabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeactivateUnitAvailabilityActivity((DeactivateUnitAvailabilityActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
