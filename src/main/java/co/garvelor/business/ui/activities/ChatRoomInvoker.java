/*
 * Implements a two-argument Kotlin function that forwards its arguments to a static handler and
 * returns that handler's result.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.channel.User;

import kotlin.jvm.functions.Function2;

// Two-argument callback; kind selects the handler.
public final class ChatRoomInvoker implements Function2 {
    public final int kind;
    public final BaseActivity activity;

    public ChatRoomInvoker(BaseActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object result;
        // Kinds 0 and 1 treat the arguments as a presence User and channel for a
        // ChatRoomNewActivity. Every other kind treats them as a View and an Integer for a
        // NotificationsActivity. A mismatched activity or argument type throws ClassCastException.
        switch (kind) {
            case 0: result = ChatRoomNewActivity.onPresenceUserSubscribed((ChatRoomNewActivity) activity, (User) object, (PresenceChannel) object2); break;
            case 1: result = ChatRoomNewActivity.onPresenceUserUnsubscribed((ChatRoomNewActivity) activity, (User) object, (PresenceChannel) object2); break;
            default: result = NotificationsActivity.onNotificationClick((NotificationsActivity) activity, (View) object, (Integer) object2);
        }
        return result;
    }
}
