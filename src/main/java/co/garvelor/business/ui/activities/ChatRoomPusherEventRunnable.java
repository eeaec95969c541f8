/*
 * Defers one of two ChatRoomNewActivity actions on a PusherEvent to a later run.
 */
package co.garvelor.business.ui.activities;

import com.pusher.client.channel.PusherEvent;

public final class ChatRoomPusherEventRunnable implements Runnable {

    public final int caseIndex;
    public final ChatRoomNewActivity activity;
    public final PusherEvent event;

    /**
     * Which constructor is called decides the case. Event first gives case 0, which loads old
     * messages, and activity first gives case 1, which handles typing. Swapping the argument order
     * therefore changes the behaviour.
     */
    public ChatRoomPusherEventRunnable(
            PusherEvent event,
            ChatRoomNewActivity activity) {
        this.caseIndex = 0;
        this.event = event;
        this.activity = activity;
    }

    public ChatRoomPusherEventRunnable(
            ChatRoomNewActivity activity,
            PusherEvent event) {
        this.caseIndex = 1;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ChatRoomNewActivity.loadOldMessageTask(this.activity, this.event);
                return;
            default:
                ChatRoomNewActivity.handleUserTypingEvent(this.activity, this.event);
        }
    }
}
