/*
 * Receives Firebase Cloud Messaging tokens and messages. A new token is handed to Freshchat,
 * MoEngage and Globals.updateFirebaseToken. Each incoming message goes to MoEngage if it is a
 * MoEngage payload, or else to Freshchat if it is a Freshchat notification. Any other message has
 * its data map turned into a JSONObject and shown as a local notification whose channel depends on
 * which keys the data holds.
 */
package co.garvelor.business.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.newReg.SplashActivity;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "MyFirebaseTag";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        Freshchat.getInstance(this).setPushRegistrationToken(token);

        MoEFireBaseHelper.getInstance().passPushToken(this, token);
        Globals.updateFirebaseToken();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        try {
            // The checks run in this order, so a payload that both SDKs would accept goes to
            // MoEngage only.
            if (MoEPushHelper.getInstance().isFromMoEngagePlatform(message.getData())) {
                MoEFireBaseHelper.getInstance().passPushPayload(this, message.getData());
            } else {
                if (Freshchat.isFreshchatNotification(message)) {
                    Freshchat.handleFcmMessage(getApplicationContext(), message);
                } else {
                    Map<String, String> msgData = message.getData();
                    // Every data value here is a string, so the object has only string fields;
                    // toString(1) is the call that can throw the JSONException caught below.
                    JSONObject object = new JSONObject(msgData);
                    GLog.INSTANCE.tag(TAG).log(LogLevel.VERBOSE, "object " + object.toString(1));
                    showNotification(object);
                }
            }
        } catch (JSONException ex) {
            GLog.INSTANCE.log(LogLevel.ERROR, ex);
        }
    }

    private void showNotification(JSONObject object) {
        // The channel starts as change-unit-pincode and keeps that value only when the data has
        // that key and none of the keys tested before it.
        String CHANNEL_ID = "change-unit-pincode";

        try {
            String title = object.optString("title");
            String body = object.optString("body");

            // optString returns an empty string for a missing key, so nothing is shown unless
            // title or body is present. Keys are tested in order and the first hit wins: data
            // holding both msg_id and reservation_id goes to CHAT_CHANNEL.
            if (!title.isEmpty() || !body.isEmpty()) {
                if (object.has("msg_id"))
                    CHANNEL_ID = "CHAT_CHANNEL";
                else if (object.has("reservation_id"))
                    CHANNEL_ID = "RESERVATION_CHANNEL";
                else if (object.has("claim_id"))
                    CHANNEL_ID = "PROTECTION_CHANNEL";
                else if (object.has("questionnaire_id"))
                    CHANNEL_ID = "QUESTIONNAIRE_CHANNEL";
                else if (object.has("stc"))
                    CHANNEL_ID = "STC_CHANNEL";
                else if (object.has("mot"))
                    CHANNEL_ID = "MOT";
                else if (object.has("publish_experience"))
                    CHANNEL_ID = "publish_experience";
                else if (object.has("edit_unit_data"))
                    CHANNEL_ID = "edit_unit_data";
                else if (!object.has("change-unit-pincode"))
                    CHANNEL_ID = "DEFAULT_CHANNEL";

                final String channelId = CHANNEL_ID;

                Uri sound = Uri.parse("android.resource://pps.max.gnProvider/" + R.raw.notification_sound);

                // Tapping the notification always opens SplashActivity, and the intent carries
                // none of the message data.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent; a mutability flag such as FLAG_IMMUTABLE is required when
                // targeting Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channelId);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(body);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                notificationBuilder.setSound(sound);
                notificationBuilder.setChannelId(channelId);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Check if the device version is higher than that needed for notifications
                // If so then register your app's notification channels with the Notification Manager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                    CharSequence name = getString(R.string.channel_name);
                    // The channel's user-visible name is its id, and R.string.channel_name only
                    // becomes the description. Once a channel exists, the system ignores later
                    // changes to its sound and importance, so for repeat messages this call mainly
                    // re-applies the name and description.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription(name.toString());

                    notificationChannel.setSound(sound, new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build());

                    notificationManager.createNotificationChannel(notificationChannel);
                }

                // A fixed id of 0 means each new notification replaces the one before it.
                int mNotificationID = 0;
                if (notificationManager != null)
                    notificationManager.notify(mNotificationID, notificationBuilder.build());
            }
        } catch (Exception ex) {
            // Any failure while building or posting the notification is logged, and the
            // notification is dropped.
            GLog.INSTANCE.log(LogLevel.ERROR, ex);
            StackTraceElement[] stackTraceElements = ex.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                String x = stackTraceElement.toString();
            }
        }
    }
}
