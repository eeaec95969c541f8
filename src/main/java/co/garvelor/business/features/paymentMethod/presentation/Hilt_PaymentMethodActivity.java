/*
 * Base class for PaymentMethodActivity that fills the activity's injected members once, after a
 * context exists. The constructor only registers a context-available listener. That listener calls
 * inject, which gets the activity's component through GeneratedComponentManagerHolder, treats it
 * as PaymentMethodActivity_GeneratedInjector and passes this activity to it.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.garvelor.business.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodActivity extends BaseActivity {
  /**
   * Guards inject so the members are filled at most once, even if inject is called again from a
   * subclass or a later callback.
   */
  private boolean injected = false;

  public Hilt_PaymentMethodActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback rather than run in the constructor, so it happens
    // only once the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts succeed only if the concrete activity is a GeneratedComponentManagerHolder
      // whose component also implements PaymentMethodActivity_GeneratedInjector; otherwise a
      // ClassCastException is thrown here.
      PaymentMethodActivity_GeneratedInjector injector = ((PaymentMethodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectPaymentMethodActivity(UnsafeCasts.<PaymentMethodActivity>unsafeCast(this));
    }
  }
}
