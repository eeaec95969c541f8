/*
 * Connects to a Pusher server for one chat and republishes what it receives through LiveData.
 * pusherLogicTest builds a new client, subscribes to a message channel and an attachment channel
 * named after the chat id, and binds one event on each. Connection state changes are copied into
 * both state LiveData fields, and the first CONNECTED state stores the socket id in the static
 * App.currentSocket. Each call first tears down the previous client through releasePusher, and
 * onCleared does the same when the ViewModel is destroyed.
 */
package co.garvelor.business.dataModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.garvelor.business.App;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

public class ViewModelRmChat extends ViewModel {
    /**
     * Holds a client only between pusherLogicTest and releasePusher, which resets it to null.
     */
    public Pusher pusher;
    Channel channelMessage;
    Channel channelAttachment;

    /**
     * Kept so releasePusher can unsubscribe by name; they still hold the previous chat's names
     * when pusherLogicTest releases the old client.
     */
    String channelMessageName;
    String channelAttachmentName;
    String eventMessageName;
    String eventAttachmentName;
    /**
     * Written with postValue from Pusher callback threads; if several events arrive before the
     * main thread runs, observers see only the latest one.
     */
    public MutableLiveData<PusherEvent> eventLiveMessageSupport = new MutableLiveData<>();
    public MutableLiveData<PusherEvent> eventLiveAttachmentSupport = new MutableLiveData<>();

    /**
     * One connection serves both channels, so both fields always receive the same state.
     */
    public MutableLiveData<ConnectionState> stateMessageSupport = new MutableLiveData<>();
    public MutableLiveData<ConnectionState> stateAttachmentSupport = new MutableLiveData<>();
    String PUSHER_APP_KEY;
    String PUSHER_HOST;

    public void setKeys(){
    }

    private void loadUsers() {
    }

    public void pusherLogicTest(String chatId,String key) {
        PUSHER_APP_KEY=key;
        PUSHER_HOST= "chat-dev.example";

        Log.v("chat",hashCode()+"");
        PusherOptions option = new PusherOptions();
        option.setHost(PUSHER_HOST);
        // Must run before the channel names are overwritten below, since it unsubscribes by the
        // stored names; without it the old client would stay connected and keep posting into the
        // same LiveData.
        releasePusher();
        pusher = new Pusher(PUSHER_APP_KEY, option);

        // For chatId "42" this gives "chat_message-42" here and "attachment_uploaded-42" below.
        channelMessageName = "chat_message-" + chatId;
        channelMessage = pusher.subscribe(channelMessageName);
        channelAttachmentName = "attachment_uploaded-" + chatId;
        channelAttachment = pusher.subscribe(channelAttachmentName);

        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Log.v("chatPusher", change.getCurrentState().toString());
                // postValue is needed because setValue throws when called off the main thread, and
                // this callback comes from the client's own thread.
                stateMessageSupport.postValue(change.getCurrentState());
                stateAttachmentSupport.postValue(change.getCurrentState());
                //you should get current socket here
                if (change.getCurrentState().equals(ConnectionState.CONNECTED)) {
                    // A socket id exists only once the connection is established, so it is read
                    // only in the CONNECTED state.
                    App.currentSocket = pusher.getConnection().getSocketId();
                }
            }

            @Override
            public void onError(String message, String code, Exception e) {

            }
        });


        eventMessageName = "ChatMessage";

        // Only events named "ChatMessage" on the message channel reach eventLiveMessageSupport;
        // other event names on that channel are not bound.
        channelMessage.bind(eventMessageName, new ChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {

            }

            @Override
            public void onEvent(final PusherEvent event) {
                eventLiveMessageSupport.postValue(event);
                Log.v("chatPusher", event.getData());

            }
        });


        eventAttachmentName = "AttachmentUploaded";

        // Same routing for the attachment channel: only "AttachmentUploaded" events reach
        // eventLiveAttachmentSupport.
        channelAttachment.bind(eventAttachmentName, new ChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {

            }

            @Override
            public void onEvent(final PusherEvent event) {
                eventLiveAttachmentSupport.postValue(event);
                Log.v("chatPusher", event.getData());

            }
        });


    }

    /**
     * Releases the connection when the ViewModel is destroyed, so callbacks stop posting into
     * LiveData nobody observes.
     */
    @Override
    protected void onCleared() {
        releasePusher();
        super.onCleared();
    }

    /**
     * Does nothing when no client exists, and clearing the field afterwards makes a second call,
     * such as from onCleared after an earlier release, do nothing too.
     */
    private void releasePusher() {
        if (pusher != null) {
            pusher.unsubscribe(channelMessageName);
            pusher.unsubscribe(channelAttachmentName);
            pusher.disconnect();
            pusher = null;
        }
    }

}
