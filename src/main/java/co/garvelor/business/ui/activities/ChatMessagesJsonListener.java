/*
 * Adapts a Connect.ListenJson callback to one of two static handlers of
 * ChatStandardMessagesActivity, chosen by the callbackType fixed at construction, passing the held
 * activity, JSON and request code through unchanged.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ChatMessagesJsonListener implements Connect.ListenJson {
    public final int callbackType;
    public final ChatStandardMessagesActivity activity;

    public ChatMessagesJsonListener(ChatStandardMessagesActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject json, int reqCode) {
        // Only 0 selects onDataLoaded; any other value, e.g. 1 or -1, goes to onDeleteResponse.
        switch (callbackType) {
            case 0:
                ChatStandardMessagesActivity.onDataLoaded(activity, json, reqCode);
                break;
            default:
                ChatStandardMessagesActivity.onDeleteResponse(activity, json, reqCode);
        }
    }
}
