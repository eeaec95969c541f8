/*
 * Supplies ChatListActivity's dependencies and retry actions as Kotlin Function0 values, so a
 * caller can defer each creation or action until it calls invoke.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class ChatListActivityProvider implements Function0 {
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityProvider(ChatListActivity chatListActivity, int i) {
        this.kind = i;
        this.activity = chatListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Twelve cases. 0 to 3 create the response-time use case, the repository, the chat list
        // use case and the search use case. 4 and 5 retry header and footer loading. 6 to 10
        // create the list adapter, the unread-count use case, the filters adapter, the FreshChat
        // view model factory and the analytics helper. Every other value creates the Amplitude
        // events. Nothing is cached here: every invoke calls the activity method again.
        switch (this.kind) {
            case 0:
                return ChatListActivity.createChatResponseTimeUseCase(this.activity);
            case 1:
                ChatListActivity chatListActivity = this.activity;
                return ChatListActivity.createChatListRepository(chatListActivity);
            case 2:
                ChatListActivity chatListActivity2 = this.activity;
                return ChatListActivity.createChatListUseCase(chatListActivity2);
            case 3:
                ChatListActivity chatListActivity3 = this.activity;
                return ChatListActivity.createSearchChatListUseCase(chatListActivity3);
            case 4:
                return ChatListActivity.retryLoadHeader(this.activity);
            case 5:
                return ChatListActivity.retryLoadFooter(this.activity);
            case 6:
                ChatListActivity chatListActivity4 = this.activity;
                return ChatListActivity.createChatListAdapter(chatListActivity4);
            case 7:
                ChatListActivity chatListActivity5 = this.activity;
                return ChatListActivity.createUnreadMessagesCountUseCase(chatListActivity5);
            case 8:
                return ChatListActivity.createFiltersAdapter(this.activity);
            case 9:
                return ChatListActivity.createFreshChatViewModelFactory(this.activity);
            case 10:
                return ChatListActivity.createAnalyticsHelper(this.activity);
            default:
                return ChatListActivity.createAmplitudeEvents(this.activity);
        }
    }
}
