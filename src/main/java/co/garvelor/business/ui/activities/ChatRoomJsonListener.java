/*
 * Receives a ConnectChat JSON reply for one chat message and routes it, with that message's id, to
 * the ChatRoomNewActivity handler picked by mode.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.ConnectChat;

import org.json.JSONObject;

public final class ChatRoomJsonListener implements ConnectChat.ListenJson {
    public final int mode;
    public final ChatRoomNewActivity activity;
    public final String id;

    public ChatRoomJsonListener(ChatRoomNewActivity activity, int mode, String id) {
        this.mode = mode;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void result(JSONObject object, int i) {
        // Mode 0 handles a send reply and mode 1 a delete reply. Any other value, not just 2, is
        // handled as a read reply.
        switch (mode) {
            case 0:
                ChatRoomNewActivity.onMessageSentResult(activity, id, object, i);
                return;
            case 1:
                ChatRoomNewActivity.onMessageDeletedResult(activity, id, object, i);
                return;
            default:
                ChatRoomNewActivity.onMessageReadResult(activity, id, object, i);
                return;
        }
    }
}
