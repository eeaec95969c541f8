/*
 * Adapts a Pusher event callback to a Kotlin Function1 that forwards each event, together with the
 * producer scope given at construction, to one of two flow handlers.
 */
package co.garvelor.business.ui.activities.chat.data.repository;

import com.pusher.client.channel.PusherEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class PusherEventRouter implements Function1 {
    public final int kind;
    public final ProducerScope scope;

    public PusherEventRouter(ProducerScope producerScope, int i) {
        this.kind = i;
        this.scope = producerScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 feeds the typing-indicator flow and any other value feeds the unread-inbox flow;
        // a non-PusherEvent argument fails the cast.
        switch (this.kind) {
            case 0:
                return ChatListRepositoryImplementation$subscribeUserTypingForList$1.onPusherEvent(this.scope, (PusherEvent) obj);
            default:
                return ChatListRepositoryImplementation$subscribeUserUnreadMsgInboxFlow$1.onPusherEvent(this.scope, (PusherEvent) obj);
        }
    }
}
