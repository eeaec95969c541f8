/*
 * Wraps one Pusher client for presence-channel chat: connect builds the client with a bearer-token
 * HTTP authorizer, subscribePresenceChannel registers channels, triggerEvent sends events on them,
 * and disconnect tears everything down. The socket id and connected flag are set from the
 * connection listener, and a map of channel name to PresenceChannel is shared by every method and
 * by the channel listeners. Call connect before subscribing, because a subscription needs a
 * client; a second connect first drops the old client and all tracked channels.
 */
package co.garvelor.business.ui.activities.chat.pusher

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.v

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

class PusherManager : IPusherManager {
    private var pusher: Pusher? = null
    private var isConnected = false
    private var socketId: String? = null
    /**
     * Keyed by channel name, this map blocks duplicate subscriptions, supplies channels to
     * triggerEvent and the user count, and lists what disconnect must unsubscribe. The
     * auth-failure callback also removes entries, not only the public methods.
     */
    internal val subscribedPresenceChannels = ConcurrentHashMap<String, PresenceChannel>()

    override fun connect(
        appKey: String,
        host: String,
        authEndpoint: String,
        chatAccessToken: String,
        onConnected: (() -> Unit)?,
        onError: ((String?, String?, Exception?) -> Unit)?
    ) {
        // Disconnecting first stops a repeated connect from leaving the previous client open and
        // its channels still in the map.
        disconnect() // Always clean up first
        try {
            val authorizer = HttpAuthorizer(authEndpoint).apply {
                setHeaders(mapOf("Authorization" to "Bearer $chatAccessToken"))
            }

            val options = PusherOptions().apply {
                setHost(host)
                setAuthorizer(authorizer)
            }

            pusher = Pusher(appKey, options)

            // ConnectionState.ALL delivers every state change here, but only a change to CONNECTED
            // stores the socket id and calls onConnected. As a result, onConnected runs again each
            // time the state returns to CONNECTED.
            pusher?.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    if (change.currentState == ConnectionState.CONNECTED) {
                        socketId = pusher?.connection?.socketId
                        isConnected = true
                        GLog.v("Pusher connected with socketId: $socketId")
                        onConnected?.invoke()
                    }
                    GLog.v("Pusher connection: ${change.currentState}")
                }

                override fun onError(message: String, code: String?, e: Exception?) {
                    GLog.e("Pusher error: $message code: $code")
                    onError?.invoke(message, code, e)
                }
            }, ConnectionState.ALL)
        } catch (e: Exception) {
            GLog.e("Pusher connect() exception", e)
            onError?.invoke("Exception during connect()", null, e)
        }
    }

    /**
     * Before any client exists, the unsubscribe loop and the disconnect do nothing, so this can
     * run before connect.
     */
    override fun disconnect() {
        // Unsubscribe from all presence channels
        subscribedPresenceChannels.keys.forEach { channelName ->
            pusher?.unsubscribe(channelName)
            GLog.v("Unsubscribed from $channelName during disconnect")
        }
        subscribedPresenceChannels.clear()

        // Disconnect Pusher
        pusher?.disconnect()

        // Reset state
        isConnected = false
        socketId = null

        GLog.v("Pusher fully disconnected and state reset")
    }

    /**
     * Gives an empty string before the first CONNECTED state and after disconnect.
     */
    override fun getSocketId(): String = socketId ?: ""

    override fun getUsersInChannel(channelName: String): Int {
        // An untracked channel or a null user set gives 0.
        return subscribedPresenceChannels[channelName]?.users?.size ?: 0
    }

    override fun subscribePresenceChannel(
        channelName: String,
        eventNames: List<String>,
        onEvent: (PusherEvent) -> Unit,
        onUserInfo: ((Set<User>) -> Unit)?,
        onUserSubscribed: ((User, PresenceChannel?) -> Unit)?,
        onUserUnsubscribed: ((User, PresenceChannel?) -> Unit)?,
        onError: ((String?, String?, Exception?) -> Unit)?
    ) {
        // A name already in the map is ignored, so a second call keeps the first call's listener
        // and callbacks.
        if (subscribedPresenceChannels.containsKey(channelName)) return
        if (pusher == null) {
            GLog.e("Pusher is not initialized. Cannot subscribe to channel: $channelName")
            return
        }

        val channel = pusher?.subscribePresence(
            channelName,
            object : PresenceChannelEventListener {
                // Auth failure is logged, and the channel is dropped from
                // subscribedPresenceChannels (the client has already dropped it) so it can be
                // subscribed again.
                override fun onAuthenticationFailure(message: String?, cause: Exception?) {
                    GLog.e("Auth failed for $channelName: $message")
                    subscribedPresenceChannels.remove(channelName)
                }

                override fun onEvent(event: PusherEvent?) {
                    // Null events are dropped rather than passed to onEvent.
                    event?.let(onEvent)
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    GLog.v("Subscribed to $channelName")
                }

                override fun onUsersInformationReceived(
                    channelName: String,
                    users: Set<User>?
                ) {
                    onUserInfo?.invoke(users ?: emptySet())
                }

                // The channel comes from the map, so it is null if the event arrives before the
                // entry below is stored or after the channel was removed.
                override fun userSubscribed(channelName: String, user: User) {
                    onUserSubscribed?.invoke(user, subscribedPresenceChannels[channelName])
                }

                override fun userUnsubscribed(channelName: String, user: User) {
                    onUserUnsubscribed?.invoke(user, subscribedPresenceChannels[channelName])
                }
            },
            *eventNames.toTypedArray()
        )

        channel?.let {
            subscribedPresenceChannels[channelName] = it
        }
    }

    /**
     * Sends the JSON text of data. A name not in the map sends nothing, and any exception from the
     * client is logged, not rethrown.
     */
    override fun triggerEvent(channelName: String, eventName: String, data: JSONObject) {
        try {
            val channel = subscribedPresenceChannels[channelName]
            channel?.trigger(eventName, data.toString())

            GLog.v("Triggered $eventName on $channelName with data: $data")
        } catch (e: Exception) {
            GLog.e("Failed to trigger $eventName on $channelName", e)
        }
    }

    /**
     * The map entry is removed first. Only tracked names are passed to the client, and other names
     * are just logged.
     */
    override fun unsubscribePresenceChannel(channelName: String) {
        val removed = subscribedPresenceChannels.remove(channelName)
        if (removed != null) {
            pusher?.unsubscribe(channelName)
            GLog.v("Unsubscribed from $channelName")
        } else {
            GLog.e("No subscription found for channel: $channelName")
        }
    }
}
