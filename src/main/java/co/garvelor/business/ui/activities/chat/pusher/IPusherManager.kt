/*
 * Declares the contract for a realtime connection built on the Pusher client. Callers connect with
 * an app key, host, auth endpoint and chat token, then subscribe to presence channels. Callbacks
 * report events, the member list, joins and leaves. Callers can also trigger JSON events and query
 * the socket id and channel member count.
 */
package co.garvelor.business.ui.activities.chat.pusher

import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import org.json.JSONObject

interface IPusherManager {

    fun connect(
        appKey : String,
        host : String,
        authEndpoint : String,
        chatAccessToken : String,
        onConnected : (() -> Unit)? = null,
        onError : ((String?, String?, Exception?) -> Unit)? = null
    )

    fun disconnect()

    /**
     * onUserInfo has no default, so every caller must pass a callback or null.
     */
    fun subscribePresenceChannel(
        channelName : String,
        eventNames : List<String> = emptyList(),
        onEvent : (PusherEvent) -> Unit = {},
        onUserInfo : ((Set<User>) -> Unit)?,
        onUserSubscribed : ((User, PresenceChannel?) -> Unit)? = null,
        onUserUnsubscribed : ((User, PresenceChannel?) -> Unit)? = null,
        onError : ((String?, String?, Exception?) -> Unit)? = null
    )

    fun unsubscribePresenceChannel(channelName : String)

    fun triggerEvent(channelName : String, eventName : String, data : JSONObject)

    fun getSocketId() : String

    fun getUsersInChannel(channelName : String) : Int
}
