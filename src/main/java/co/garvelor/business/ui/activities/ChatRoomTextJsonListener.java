/*
 * Handles the server reply for saving or deleting a preference text. It implements both the
 * ConnectChat and Connect listener interfaces, so either client can deliver it, and passes its
 * captured id and text to the matching ChatRoomNewActivity handler.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ConnectChat;

import org.json.JSONObject;

public final class ChatRoomTextJsonListener implements ConnectChat.ListenJson, Connect.ListenJson {
    public final int mode;
    public final ChatRoomNewActivity activity;
    public final String id;
    public final String prefText;

    public ChatRoomTextJsonListener(ChatRoomNewActivity activity, String id, String prefText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.id = id;
        this.prefText = prefText;
    }

    @Override
    public final void result(JSONObject object, int i) {
        // Mode 0 reports a save; any other mode reports a delete.
        switch (mode) {
            case 0:
                ChatRoomNewActivity.onPrefTextSavedResult(activity, id, prefText, object, i);
                return;
            default:
                ChatRoomNewActivity.onPrefTextDeletedResult(activity, id, prefText, object, i);
                return;
        }
    }
}
