/*
 * Lets one listener class serve six views of PaymentMethodActivity. Each instance pairs an
 * activity with an int selector fixed at construction, and onClick passes both, plus the clicked
 * view, to a static switch that calls the matching static handler.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import android.view.View;

// Routes a click to one of PaymentMethodActivity's handlers, chosen by selector.
public final class PaymentMethodClickListener implements View.OnClickListener {
  
  
  /**
   * Handler index: 0 onVisaClick, 1 onAmexClick, 2 onApplePayEnableClick, 3 onListenersClick, 4
   * onApplePayDefaultClick; any other value, negatives included, goes to onMadaClick.
   */
  public final int selector;

  public final PaymentMethodActivity activity;

  public PaymentMethodClickListener(PaymentMethodActivity activityIn,
      int selectorIn) {
    selector = selectorIn;
    activity = activityIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,activity,arg0);
  }
  
  /**
   * Depends only on its arguments; because of the default branch, an out-of-range selector such as
   * 7 still calls onMadaClick rather than doing nothing.
   */
  private static void _onClick(final int selector, final PaymentMethodActivity activity,
      View arg0) {
    switch (selector) {
      case 0: {
        PaymentMethodActivity.onVisaClick(activity,  arg0);
        break;
      }
      case 1: {
        PaymentMethodActivity.onAmexClick(activity,  arg0);
        break;
      }
      case 2: {
        PaymentMethodActivity.onApplePayEnableClick(activity,  arg0);
        break;
      }
      case 3: {
        PaymentMethodActivity.onListenersClick(activity,  arg0);
        break;
      }
      case 4: {
        PaymentMethodActivity.onApplePayDefaultClick(activity,  arg0);
        break;
      }
      default: {
        PaymentMethodActivity.onMadaClick(activity,  arg0);
      }
    }
  }
}
