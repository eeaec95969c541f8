/*
 * Serves two different add/edit sheet classes through one Function5. The field is typed as their
 * common BottomSheetDialogFragment. The static switch unboxes the five arguments and casts the
 * fragment to the class its selector names, then returns that class's static data handler result.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import co.garvelor.business.features.paymentMethod.domain.model.StcMobile;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function5;

// Routes a five-argument callback to an add/edit bottom sheet handler, chosen by selector.
public final class AddEditSheetInvoker implements Function5 {
  
  
  public final int selector;

  /**
   * Must be an AddEditAccountBottomSheet for selectors 0 and 1 and an AddEditStcPayBottomSheet for
   * any other value. A mismatch is not caught at construction; it surfaces as ClassCastException
   * only when invoke runs.
   */
  public final BottomSheetDialogFragment fragment;

  public AddEditSheetInvoker(BottomSheetDialogFragment fragmentIn,
      int selectorIn) {
    selector = selectorIn;
    fragment = fragmentIn;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    return _invoke(selector,fragment,arg0,arg1,arg2,arg3,arg4);
  }
  
  private static Object _invoke(final int selector, final BottomSheetDialogFragment fragment,
      Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    // 0 goes to AddEditAccountBottomSheet.onSetupListenerData and 1 to
    // AddEditAccountBottomSheet.onSetupData; anything else, for example 2 or -1, goes to
    // AddEditStcPayBottomSheet.onSetupData.
    switch (selector) {
      case 0: {
        // A null in a boolean slot fails unboxing with NullPointerException, and a wrongly typed
        // argument with ClassCastException, before the handler is reached.
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return AddEditAccountBottomSheet.onSetupListenerData(((AddEditAccountBottomSheet) (fragment)), p0, p1, p2, p3, p4);
      }
      case 1: {
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return AddEditAccountBottomSheet.onSetupData(((AddEditAccountBottomSheet) (fragment)), p0, p1, p2, p3, p4);
      }
      default: {
        String p0 = (String) arg0;
        boolean p1 = (boolean) arg1;
        boolean p2 = (boolean) arg2;
        StcMobile p3 = (StcMobile) arg3;
        boolean p4 = (boolean) arg4;
        return AddEditStcPayBottomSheet.onSetupData(((AddEditStcPayBottomSheet) (fragment)), p0, p1, p2, p3, p4);
      }
    }
  }
}
