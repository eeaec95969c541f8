/*
 * Routes a Connect JSON reply to NewProfileActivity as either the profile load result or the
 * profile update result, depending on the mode given at construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class NewProfileJsonListener implements Connect.ListenJson {
    public final int mode;
    public final NewProfileActivity activity;

    public NewProfileJsonListener(NewProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject object, int i) {
        // Only 0 means load; every other mode is taken as an update reply.
        switch (mode) {
            case 0:
                NewProfileActivity.onProfileLoaded(activity, object, i);
                return;
            default:
                NewProfileActivity.onProfileUpdated(activity, object, i);
                return;
        }
    }
}
