/*
 * Gives ChatResponseTimeActivity's dependencies as Kotlin Function0 factories, with kind choosing
 * which activity method builds the object when invoke is called.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class ChatResponseTimeProvider implements Function0 {
    /**
     * 0 is the analytics helper, 1 the response-time use case, 2 the chat list use case, 3 the
     * search use case, and any other value the unread-count use case.
     */
    public final int kind;
    public final ChatResponseTimeActivity activity;

    public ChatResponseTimeProvider(ChatResponseTimeActivity chatResponseTimeActivity, int i) {
        this.kind = i;
        this.activity = chatResponseTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the factory method anew; this class keeps no result between calls.
        switch (this.kind) {
            case 0:
                return ChatResponseTimeActivity.createAnalyticsHelper(this.activity);
            case 1:
                ChatResponseTimeActivity chatResponseTimeActivity = this.activity;
                return ChatResponseTimeActivity.createChatResponseTimeUseCase(chatResponseTimeActivity);
            case 2:
                ChatResponseTimeActivity chatResponseTimeActivity2 = this.activity;
                return ChatResponseTimeActivity.createChatListUseCase(chatResponseTimeActivity2);
            case 3:
                ChatResponseTimeActivity chatResponseTimeActivity3 = this.activity;
                return ChatResponseTimeActivity.createSearchChatListUseCase(chatResponseTimeActivity3);
            default:
                ChatResponseTimeActivity chatResponseTimeActivity4 = this.activity;
                return ChatResponseTimeActivity.createUnreadMessagesCountUseCase(chatResponseTimeActivity4);
        }
    }
}
