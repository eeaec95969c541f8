/*
 * Static wrappers that each pass their arguments unchanged to one platform call on an
 * InputMethodManager, a CursorAnchorInfo.Builder or an Activity, returning nothing and keeping no
 * state.
 */
package app.compat;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class ActivityInputHelper {
    public static void acceptStylusDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    /**
     * The four floats go straight through in left, top, right, bottom order, with no clamping or
     * ordering check.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    // Overrides the opening transition (type 0) with no enter/exit animation.
    public static void disableOpenTransition(Activity activity) {
        activity.overrideActivityTransition(0, 0, 0);
    }

    // Overrides the closing transition (type 1) with no enter/exit animation.
    public static void disableCloseTransition(Activity activity) {
        activity.overrideActivityTransition(1, 0, 0);
    }
}
