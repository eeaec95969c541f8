// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk, not served here): configuration, user
// and push token are kept in memory, nothing leaves the machine. identifyUser without a restore id makes one and
// announces it with the local broadcast the SDK sends.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Freshchat {
    private static Freshchat instance;
    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushToken;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat(context);
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    /** A Freshchat push carries the "source" field "freshchat_user". */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat_user".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    public static void resetUser(Context context) {
        getInstance(context).user = new FreshchatUser();
        getInstance(context).userProperties.clear();
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId != null && !restoreId.isEmpty() ? restoreId : UUID.randomUUID().toString();
        if (restoreId == null || restoreId.isEmpty()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated"));
        }
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    /** There is no support desk here: the conversations screen is not opened. */
    public static void showConversations(Context context, ConversationOptions options) {
    }
}
