/*
 * Wraps four ChatRoomNewActivity callbacks as one-argument Kotlin functions. caseIndex picks the
 * callback, and the argument is cast to the type that callback expects: a media List, a
 * PusherEvent or a Set of user information.
 */
package co.garvelor.business.ui.activities;

import com.pusher.client.channel.PusherEvent;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ChatRoomNewActivityFunction implements Function1 {

    public final int caseIndex;
    public final ChatRoomNewActivity activity;

    public ChatRoomNewActivityFunction(
            ChatRoomNewActivity activity,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        // Cases 1 and 2 both take a PusherEvent but route to different handlers, one for typing
        // events and one for private-channel events. Any index of 3 or more reaches the
        // users-information handler, so its argument must then be a Set.
        switch (this.caseIndex) {
            case 0:
                List mediaList = (List) argument;
                return ChatRoomNewActivity.onMediaConfirmed(this.activity,
                        mediaList);
            case 1:
                PusherEvent pusherEvent = (PusherEvent) argument;
                return ChatRoomNewActivity.forwardUserTypingEvent(this.activity,
                        pusherEvent);

            case 2:
                PusherEvent pusherEvent2 = (PusherEvent) argument;
                return ChatRoomNewActivity.onPrivateChannelEvent(this.activity,
                        pusherEvent2);

            default:
                Set usersInfo = (Set) argument;
                return ChatRoomNewActivity.onUsersInformationReceived(this.activity,
                        usersInfo);
        }
    }
}
