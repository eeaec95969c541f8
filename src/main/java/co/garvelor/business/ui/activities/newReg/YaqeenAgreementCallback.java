/*
 * One class acts as both text watcher and JSON listener for RegYaqeenAndAgreementActivity, with
 * mode choosing which static activity method gets the event. afterTextChanged sends modes 0 to 6
 * and 10 to 13 each to a handler of their own, and sends 7, 8, 9 and any unknown mode to
 * onDefaultTextChanged. result sends 7 to onFirstResult, 8 to onSecondResult and every other mode
 * to onDefaultResult.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

// Forwards text changes and JSON responses to the activity callback chosen by mode.
public final class YaqeenAgreementCallback implements CustomEditText.CustomWatcher, Connect.ListenJson {
    public final int mode;
    public final RegYaqeenAndAgreementActivity activity;

    public YaqeenAgreementCallback(RegYaqeenAndAgreementActivity regYaqeenAndAgreementActivity, int i) {
        this.mode = i;
        this.activity = regYaqeenAndAgreementActivity;
    }

    @Override
    public void afterTextChanged(String str) {
        // Each mode value reaches one handler only, because every case ends in return.
        switch (this.mode) {
            case 0:
                RegYaqeenAndAgreementActivity.onPrimaryTextChanged(this.activity, str);
                return;
            case 1:
                RegYaqeenAndAgreementActivity.onSecondaryTextChanged(this.activity, str);
                return;
            case 2:
                RegYaqeenAndAgreementActivity.onTertiaryTextChanged(this.activity, str);
                return;
            case 3:
                RegYaqeenAndAgreementActivity.onQuaternaryTextChanged(this.activity, str);
                return;
            case 4:
                RegYaqeenAndAgreementActivity.onPhoneTextChanged(this.activity, str);
                return;
            case 5:
                RegYaqeenAndAgreementActivity.onEmailTextChanged(this.activity, str);
                return;
            case 6:
                RegYaqeenAndAgreementActivity.onIdTextChanged(this.activity, str);
                return;
            // Modes 7 to 9 share the default branch with unknown values in this method. Only
            // result tells 7 and 8 apart: mode 8 calls onDefaultTextChanged here but
            // onSecondResult there.
            case 7:
            case 8:
            case 9:
            default:
                RegYaqeenAndAgreementActivity.onDefaultTextChanged(this.activity, str);
                return;
            // Cases written after default still match by value first, so mode 10 calls
            // onNationalIdTextChanged and does not fall into the default.
            case 10:
                RegYaqeenAndAgreementActivity.onNationalIdTextChanged(this.activity, str);
                return;
            case 11:
                RegYaqeenAndAgreementActivity.onIbanTextChanged(this.activity, str);
                return;
            case 12:
                RegYaqeenAndAgreementActivity.onAddressTextChanged(this.activity, str);
                return;
            case 13:
                RegYaqeenAndAgreementActivity.onCityTextChanged(this.activity, str);
                return;
        }
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        int i2 = this.mode;
        // Worked cases: mode 7 calls onFirstResult, mode 8 fails the second test and calls
        // onSecondResult, and mode 0 or 12 calls onDefaultResult.
        if (i2 == 7) {
            RegYaqeenAndAgreementActivity.onFirstResult(this.activity, jSONObject, i);
        } else if (i2 != 8) {
            RegYaqeenAndAgreementActivity.onDefaultResult(this.activity, jSONObject, i);
        } else {
            RegYaqeenAndAgreementActivity.onSecondResult(this.activity, jSONObject, i);
        }
    }
}
