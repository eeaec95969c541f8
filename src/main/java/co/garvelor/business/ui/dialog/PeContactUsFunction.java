/*
 * Function1 wrapper that lets a PeContactUsBottomSheet receive a Function0 from code expecting a
 * one-argument function, passing it to one of two static methods chosen by the action code and
 * returning their result.
 */
package co.garvelor.business.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PeContactUsFunction implements Function1 {

    public final int action;

    public final PeContactUsBottomSheet sheet;

    public PeContactUsFunction(PeContactUsBottomSheet peContactUsBottomSheet, int i) {
        this.action = i;
        this.sheet = peContactUsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The argument is cast to Function0 before the call, so passing any other type
                // throws ClassCastException.
                return PeContactUsBottomSheet.storeTerminateFreshChatAction(this.sheet, (Function0) obj);
            default:
                return PeContactUsBottomSheet.storeStartFreshChatAction(this.sheet, (Function0) obj);
        }
    }
}
