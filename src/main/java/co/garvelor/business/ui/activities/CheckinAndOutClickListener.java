/*
 * Forwards clicks on CheckinAndOutActivity views to static handlers picked by kind: 0 goes to the
 * check-in time handler, 1 goes to the check-out time handler, and any other value goes to the
 * save handler.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

public final class CheckinAndOutClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Values above 1 and negative values all fall to the save
     * handler.
     */
    public final int kind;
    public final CheckinAndOutActivity activity;

    public CheckinAndOutClickListener(CheckinAndOutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckinAndOutActivity.onCheckinTimeClick(this.activity, view);
                break;
            case 1:
                CheckinAndOutActivity.onCheckoutTimeClick(this.activity, view);
                break;
            default:
                CheckinAndOutActivity.onSaveClick(this.activity, view);
                break;
        }
    }
}
