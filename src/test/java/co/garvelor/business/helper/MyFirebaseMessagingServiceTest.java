/*
 * Feeds a data-only push with a title, body and reservation id straight into the messaging
 * service's receive callback. It then reads the first notification that Robolectric's
 * notification-manager shadow recorded and checks its channel, its title, and that tapping it
 * opens the splash screen.
 */
package co.garvelor.business.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import co.garvelor.business.ui.activities.newReg.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
  @Test
  public void pushBecomesNotificationThatOpensSplash() {
    RemoteMessage message = new RemoteMessage.Builder("host@fcm.googleapis.com")
        .addData("title", "حجز جديد").addData("body", "لديك حجز جديد").addData("reservation_id", "101").build();
    // setupService builds and creates the service first, so onMessageReceived runs on an instance
    // with a context that can reach the notification manager.
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);

    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // get(0) expects the push to have posted at least one notification; if it posted none, the
    // list is empty and this line throws instead of failing an assertion.
    Notification shown = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("RESERVATION_CHANNEL", shown.getChannelId());
    assertEquals("حجز جديد", shown.extras.getString(Notification.EXTRA_TITLE));
    // contentIntent is a PendingIntent; its shadow gives back the Intent it was built from, and
    // that intent's component is the activity a tap would start.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
  }
}
