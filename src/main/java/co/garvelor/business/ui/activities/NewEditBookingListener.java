/*
 * Serves as both the MySpinner selection callback and the Connect JSON listener for
 * NewEditBookingActivity. It forwards either the spinner text and value or the JSON reply and its
 * code to the activity's static handlers.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.MySpinner;

import org.json.JSONObject;

public final class NewEditBookingListener implements Connect.ListenJson, MySpinner.OnSelect {
    public final NewEditBookingActivity activity;

    public NewEditBookingListener(NewEditBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(String text, String value) {
        NewEditBookingActivity.onSpinnerSelection(activity, text, value);
    }

    @Override
    public void result(JSONObject object, int i) {
        NewEditBookingActivity.onBookingJsonResult(activity, object, i);
    }
}
