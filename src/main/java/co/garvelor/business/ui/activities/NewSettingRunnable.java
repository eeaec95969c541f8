/*
 * Wraps one NewSettingActivity UI step as a Runnable, chosen by mode. The steps are a settings
 * refresh, a loading hide or show, or an Rm or bank list refresh.
 */
package co.garvelor.business.ui.activities;

public final class NewSettingRunnable implements Runnable {
    public final int mode;
    public final NewSettingActivity activity;

    public NewSettingRunnable(NewSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run does exactly one step. 4 and any unlisted value refresh the bank list.
        switch (mode) {
            case 0:
                NewSettingActivity.refreshSettings(activity);
                return;
            case 1:
                NewSettingActivity.hideLoading(activity);
                return;
            case 2:
                NewSettingActivity.showLoading(activity);
                return;
            case 3:
                NewSettingActivity.refreshRmList(activity);
                return;
            default:
                NewSettingActivity.refreshBankList(activity);
                return;
        }
    }
}
