/*
 * Acts as both a text watcher and a JSON listener for the bedrooms activity. Each event goes to a
 * static handler picked by a single type set at construction, with one mapping for text and
 * another for replies.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

/** Forwards text changes and JSON responses to the activity callback selected by {@code type}. */
public final class BedRoomsWatcherListener implements Connect.ListenJson, CustomEditText.CustomWatcher {
    public final int type;
    public final RegBedRoomsActivity activity;

    public BedRoomsWatcherListener(RegBedRoomsActivity regBedRoomsActivity, int i) {
        this.type = i;
        this.activity = regBedRoomsActivity;
    }

    @Override
    public final void afterTextChanged(String str) {
        // Any type other than 1 or 2, including 0, treats the text as the first field's.
        switch (this.type) {
            case 1:
                RegBedRoomsActivity.onSecondFieldChanged(this.activity, str);
                return;
            case 2:
                RegBedRoomsActivity.onThirdFieldChanged(this.activity, str);
                return;
            default:
                RegBedRoomsActivity.onFirstFieldChanged(this.activity, str);
                return;
        }
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Only 0 goes to the init handler, so an instance with type 1 or 2 sends its replies to
        // the bed count handler while watching the second or third field.
        switch (this.type) {
            case 0:
                RegBedRoomsActivity.onInitRequestResult(this.activity, jSONObject, i);
                return;
            default:
                RegBedRoomsActivity.onGetNumberOfBedsFromBackendResult(this.activity, jSONObject, i);
                return;
        }
    }
}
