/*
 * Carries a position, a boolean and a target object into a JSON response callback and forwards
 * them to a static handler. The three constructors differ only in parameter order, and each fixes
 * the kind, so the constructor chosen decides the handler: two route to RegEnterOtpNumberActivity
 * and one to ChangePoolsUnitBS.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.ChangePoolsUnitBS;

import org.json.JSONObject;

// JSON response listeners
public final class OtpJsonListener implements Connect.ListenJson {
    public final int kind;
    public final int position;
    /**
     * Held as Object so one class can serve both owners. result casts it back according to kind.
     */
    public final Object target;
    public final boolean flag;

    public OtpJsonListener(int position, RegEnterOtpNumberActivity target, boolean flag) {
        this.kind = 0;
        this.position = position;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        // The cast in each branch matches the type that the constructor setting that kind accepts,
        // so a target always reaches a handler of its own type.
        switch (this.kind) {
            case 0:
                RegEnterOtpNumberActivity.onUserDataNewRegResponse(this.position, (RegEnterOtpNumberActivity) this.target, this.flag, json, resultCode);
                return;
            case 1:
                RegEnterOtpNumberActivity.onAppDataResponse(this.position, (RegEnterOtpNumberActivity) this.target, this.flag, json, resultCode);
                return;
            default:
                ChangePoolsUnitBS.onDeletePoolResponse(this.flag, (ChangePoolsUnitBS) this.target, this.position, json, resultCode);
                return;
        }
    }

    public OtpJsonListener(RegEnterOtpNumberActivity target, int position, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.flag = flag;
    }

    public OtpJsonListener(boolean flag, ChangePoolsUnitBS target, int position) {
        this.kind = 2;
        this.flag = flag;
        this.target = target;
        this.position = position;
    }
}
