/*
 * Base class that injects RegPoolsActivity once a Context exists. The constructor registers a
 * context listener, and that listener calls inject. inject casts this activity to
 * GeneratedComponentManagerHolder and passes it to the RegPoolsActivity_GeneratedInjector taken
 * from the component.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegPoolsActivity extends BaseActivity {
  /**
   * Makes injection happen once per instance: later calls to inject return at once.
   */
  private boolean injected = false;

  public Hilt_RegPoolsActivity() {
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
    // Set before the injector runs, so a nested call to inject during injection also returns
    // early.
    injected = true;
    ((RegPoolsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RegPoolsActivity>unsafeCast(this)).generatedComponent()).injectRegPoolsActivity(UnsafeCasts.<RegPoolsActivity>unsafeCast(this));
  }
}
