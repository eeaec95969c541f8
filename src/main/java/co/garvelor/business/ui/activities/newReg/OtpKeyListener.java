/*
 * Forwards key events from OTP input fields to RegEnterOtpNumberActivity's per-field handlers,
 * with kinds 0, 1 and 2 selecting the handlers for fields 2, 3 and 4. Any other kind casts the
 * target to HtmlViewEngine and calls its static b instead.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.KeyEvent;
import android.view.View;

import com.moengage.inapp.internal.engine.HtmlViewEngine;

public final class OtpKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public OtpKeyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int key, KeyEvent event) {
        switch (this.kind) {
            case 0:
                // The handler's boolean is returned unchanged, so the handler decides whether the
                // key event counts as consumed.
                return RegEnterOtpNumberActivity.onOtpField2KeyEvent((RegEnterOtpNumberActivity) this.target, v, key, event);
            case 1:
                return RegEnterOtpNumberActivity.onOtpField3KeyEvent((RegEnterOtpNumberActivity) this.target, v, key, event);
            case 2:
                return RegEnterOtpNumberActivity.onOtpField4KeyEvent((RegEnterOtpNumberActivity) this.target, v, key, event);
            default:
                return HtmlViewEngine.b((HtmlViewEngine) this.target, v, key, event);
        }
    }
}
