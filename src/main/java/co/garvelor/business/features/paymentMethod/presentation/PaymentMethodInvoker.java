/*
 * Adapts PaymentMethodActivity's four data handlers to Kotlin's Function5 so they can be passed
 * where a five-argument lambda is expected. invoke forwards the raw arguments and the fixed
 * selector to a static switch. The switch converts them to String, boolean, boolean, StcMobile and
 * boolean, then returns whatever the chosen handler returns.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import co.garvelor.business.features.paymentMethod.domain.model.StcMobile;

import kotlin.jvm.functions.Function5;

// Routes a five-argument callback to one of PaymentMethodActivity's handlers, chosen by selector.
public final class PaymentMethodInvoker implements Function5 {
  
  
  /**
   * Handler index: 0 onAmexData, 1 onMadaData, 2 onVisaData; every other value goes to
   * onMasterData.
   */
  public final int selector;

  public final PaymentMethodActivity activity;

  public PaymentMethodInvoker(PaymentMethodActivity activityIn,
      int selectorIn) {
    selector = selectorIn;
    activity = activityIn;
  }

  /**
   * Function5 is used raw here, so the caller's arguments arrive as Object and the handler's
   * result is handed back as Object.
   */
  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    return _invoke(selector,activity,arg0,arg1,arg2,arg3,arg4);
  }
  
  private static Object _invoke(final int selector, final PaymentMethodActivity activity, Object arg0,
      Object arg1, Object arg2, Object arg3, Object arg4) {
    switch (selector) {
      case 0: {
        // Casts run in argument order: a wrong type throws ClassCastException, and a null in any
        // boolean slot throws NullPointerException on unboxing, in both cases before the handler
        // runs.
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return PaymentMethodActivity.onAmexData(activity, p0, p1, p2, p3, p4);
      }
      case 1: {
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return PaymentMethodActivity.onMadaData(activity, p0, p1, p2, p3, p4);
      }
      case 2: {
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return PaymentMethodActivity.onVisaData(activity, p0, p1, p2, p3, p4);
      }
      // Uses the same unboxing as the numbered cases, so an unknown selector such as -1 still
      // reaches onMasterData with typed arguments.
      default: {
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return PaymentMethodActivity.onMasterData(activity, p0, p1, p2, p3, p4);
      }
    }
  }
}
