/*
 * Base class for RegWelcomePageActivity that performs injection a single time, once the activity
 * has a Context. The listener added in the constructor calls inject. inject then uses the
 * activity's component, cast to RegWelcomePageActivity_GeneratedInjector, to fill its fields.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegWelcomePageActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RegWelcomePageActivity() {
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
    // Marked first so a second call, including one made during injection, returns without
    // injecting again.
    injected = true;
    ((RegWelcomePageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RegWelcomePageActivity>unsafeCast(this)).generatedComponent()).injectRegWelcomePageActivity(UnsafeCasts.<RegWelcomePageActivity>unsafeCast(this));
  }
}
