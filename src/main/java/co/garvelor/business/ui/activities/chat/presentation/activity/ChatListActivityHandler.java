/*
 * Wraps ChatListActivity callbacks as Kotlin Function1 values so callers can call back into the
 * activity; kind fixes which callback runs and what type its single argument is cast to.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import androidx.paging.PagingData;

import co.garvelor.business.dataModel.ChatFilterEnum;
import co.garvelor.business.dataModel.ChatListModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatListActivityHandler implements Function1 {
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityHandler(ChatListActivity chatListActivity, int i) {
        this.kind = i;
        this.activity = chatListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types per kind: PagingData for 0 and for any value above 5, Boolean for 1,
        // Function0 for 2 and 3, ChatListModel.Contact for 4, and ChatFilterEnum for 5. A wrong
        // type throws ClassCastException, and the handler's own return value is passed back to the
        // caller.
        switch (this.kind) {
            case 0:
                return ChatListActivity.onChatListLoaded(this.activity, (PagingData) obj);
            case 1:
                ChatListActivity chatListActivity = this.activity;
                return ChatListActivity.onForceUpdateCheck(chatListActivity, (Boolean) obj);
            case 2:
                return ChatListActivity.onStartFreshChatReady(this.activity, (Function0) obj);
            case 3:
                return ChatListActivity.onTerminateFreshChatReady(this.activity, (Function0) obj);
            case 4:
                ChatListActivity chatListActivity2 = this.activity;
                return ChatListActivity.onContactSelected(chatListActivity2, (ChatListModel.Contact) obj);
            case 5:
                return ChatListActivity.onFilterSelected(this.activity, (ChatFilterEnum) obj);
            default:
                ChatListActivity chatListActivity3 = this.activity;
                return ChatListActivity.onSearchResultsLoaded(chatListActivity3, (PagingData) obj);
        }
    }
}
