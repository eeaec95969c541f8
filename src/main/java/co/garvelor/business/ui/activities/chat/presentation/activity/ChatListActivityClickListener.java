/*
 * Maps clicks on the chat list screen to ChatListActivity's static click handlers, with kind fixed
 * per instance to choose the handler.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import android.view.View;

public final class ChatListActivityClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select search, header more, support, close screen and close search in that
     * order. Every other value clears the search, so an unexpected kind silently behaves as clear.
     */
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityClickListener(ChatListActivity chatListActivity, int i) {
        this.kind = i;
        this.activity = chatListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatListActivity.onSearchClicked(this.activity, view);
                return;
            case 1:
                ChatListActivity.onHeaderMoreClicked(this.activity, view);
                return;
            case 2:
                ChatListActivity.onGarvelorSupportClicked(this.activity, view);
                return;
            case 3:
                ChatListActivity.closeActivity(this.activity, view);
                return;
            case 4:
                ChatListActivity.onCloseSearchClicked(this.activity, view);
                return;
            default:
                ChatListActivity.onClearSearchClicked(this.activity, view);
                return;
        }
    }
}
