/*
 * Fills RegAssureBuildingAddressActivity's fields from its Hilt component once the context is
 * available. A listener added at construction triggers inject(). inject() casts this to the
 * component holder and to the concrete subclass, and hands the instance to the injector.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class used for hilt_ activities. */
public abstract class Hilt_RegAssureBuildingAddressActivity extends BaseActivity {
  /**
   * Flipped to true before injecting, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  public Hilt_RegAssureBuildingAddressActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegAssureBuildingAddressActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Skips injection when it has already happened, for example when inject() is also called from
    // elsewhere.
    if (!injected) {
      injected = true;
      ((RegAssureBuildingAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegAssureBuildingAddressActivity((RegAssureBuildingAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
