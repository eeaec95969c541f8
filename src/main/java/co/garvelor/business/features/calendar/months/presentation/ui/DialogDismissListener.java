/*
 * Lets one OnDismissListener class serve dismiss callbacks from four screens. Its only state is an
 * index fixed at construction, and onDismiss passes the DialogInterface to one static handler
 * chosen by that index. Unlike the show and click listeners, it captures no dialog or screen
 * instance, so each handler receives only the dismissed dialog.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.content.DialogInterface;

import co.garvelor.business.features.mot.verify.presentation.ui.VerifyMotLicenseFragment;
import co.garvelor.business.ui.activities.EditMyProfileActivity;
import co.garvelor.business.ui.activities.accountSummary.AccountSummaryActivity;
import co.garvelor.business.ui.activities.newReg.RegYaqeenAndAgreementActivity;

// Shared dismiss listener; index selects which screen handles the dismissed dialog.
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses the handler. It is the only state this listener holds.
     */
    public final int index;

    public DialogDismissListener(int i) {
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Indices 0 to 9 map one to one. 0 is AddUnitPricesAlarmBottomSheet, 1 is
        // VerifyMotLicenseFragment, 2 to 5 are EditMyProfileActivity's four handlers, 6 is
        // AccountSummaryActivity, and 7 to 9 are the first three RegYaqeenAndAgreementActivity
        // handlers.
        switch (this.index) {
            case 0:
                AddUnitPricesAlarmBottomSheet.onDialogDismissed(dialogInterface);
                return;
            case 1:
                VerifyMotLicenseFragment.onDialogDismissed(dialogInterface);
                return;
            case 2:
                EditMyProfileActivity.onFirstDialogDismissed(dialogInterface);
                return;
            case 3:
                EditMyProfileActivity.onSecondDialogDismissed(dialogInterface);
                return;
            case 4:
                EditMyProfileActivity.onThirdDialogDismissed(dialogInterface);
                return;
            case 5:
                EditMyProfileActivity.onFourthDialogDismissed(dialogInterface);
                return;
            case 6:
                AccountSummaryActivity.onDialogDismissed(dialogInterface);
                return;
            case 7:
                RegYaqeenAndAgreementActivity.onFirstDialogDismissed(dialogInterface);
                return;
            case 8:
                RegYaqeenAndAgreementActivity.onSecondDialogDismissed(dialogInterface);
                return;
            case 9:
                RegYaqeenAndAgreementActivity.onThirdDialogDismissed(dialogInterface);
                return;
            // Index 10 and any other unmatched value, including negatives, reach
            // RegYaqeenAndAgreementActivity's fourth handler.
            default:
                RegYaqeenAndAgreementActivity.onFourthDialogDismissed(dialogInterface);
                return;
        }
    }
}
