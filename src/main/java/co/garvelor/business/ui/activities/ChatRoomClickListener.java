/*
 * One click listener class serves three chat-room buttons: the kind fixed at construction picks
 * which static ChatRoomNewActivity handler receives the activity and the clicked view.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

public final class ChatRoomClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatRoomNewActivity activity;

    public ChatRoomClickListener(ChatRoomNewActivity chatRoomNewActivity, int i) {
        this.kind = i;
        this.activity = chatRoomNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 sends and kind 1 clears edit mode. Every other value, not only 2, runs the back
        // handler.
        switch (this.kind) {
            case 0:
                ChatRoomNewActivity.onSendClicked(this.activity, view);
                return;
            case 1:
                ChatRoomNewActivity.clearEditMode(this.activity, view);
                return;
            default:
                ChatRoomNewActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
