/*
 * Runnable that calls one static step method of RegYaqeenAndAgreementActivity. Step 0 runs
 * onStartStep, step 1 runs onSecondStep, and any other value runs onFinalStep.
 */
package co.garvelor.business.ui.activities.newReg;

// Runs the activity step chosen by step.
public final class YaqeenAgreementRunnable implements Runnable {
    public final int step;
    public final RegYaqeenAndAgreementActivity activity;

    public YaqeenAgreementRunnable(RegYaqeenAndAgreementActivity regYaqeenAndAgreementActivity, int i) {
        this.step = i;
        this.activity = regYaqeenAndAgreementActivity;
    }

    @Override
    public final void run() {
        int i = this.step;
        if (i == 0) {
            RegYaqeenAndAgreementActivity.onStartStep(this.activity);
        } else if (i != 1) {
            RegYaqeenAndAgreementActivity.onFinalStep(this.activity);
        } else {
            RegYaqeenAndAgreementActivity.onSecondStep(this.activity);
        }
    }
}
