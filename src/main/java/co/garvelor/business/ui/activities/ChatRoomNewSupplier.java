/*
 * Deferred per-message action. Invoking it calls the ChatRoomNewActivity handler chosen by mode
 * for the message at the captured position and returns that handler's result.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class ChatRoomNewSupplier implements Function0 {
    public final int mode;
    public final ChatRoomNewActivity activity;
    public final int position;

    public ChatRoomNewSupplier(ChatRoomNewActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // 0 handles a tap, 1 a long press, 2 an image tap and 3 a retry; 4 and any other value go
        // to the reply handler.
        switch (mode) {
            case 0:
                return ChatRoomNewActivity.onMessageClick(activity, position);
            case 1:
                return ChatRoomNewActivity.onMessageLongClick(activity, position);
            case 2:
                return ChatRoomNewActivity.onImageMessageClick(activity, position);
            case 3:
                return ChatRoomNewActivity.onRetryMessageClick(activity, position);
            default:
                return ChatRoomNewActivity.onReplyMessageClick(activity, position);
        }
    }
}
