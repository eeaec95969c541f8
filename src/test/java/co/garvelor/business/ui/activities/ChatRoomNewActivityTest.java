package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.MessageStatus;
import co.garvelor.business.helper.Pref;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatRoomNewActivityTest extends SignedInHost {
    private static final String SENT = "الدخول بعد الساعة الرابعة";

    /**
     * The seeded room of reservation 101, opened with the extras the inbox gives it. It is laid out (texts) before
     * setup's first idle, where the local server's answer can come before the first frame, which on a device comes
     * first: the answer's setInitialAvatar draws at the avatar's width, and at 0 it throws and the history is dropped.
     */
    private ChatRoomNewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomNewActivity.class)
                .putExtra("roomName", "محمد أحمد").putExtra("chat_uid", "chat-101").putExtra("client_id", 601)
                .putExtra("provider_id", 1).putExtra("unitId", "11");
        ActivityController<ChatRoomNewActivity> room = Robolectric.buildActivity(ChatRoomNewActivity.class, intent).create().start().postCreate(null).resume();
        texts(room.get().getWindow().getDecorView());
        return room.visible().get();
    }

    private boolean shown(ChatRoomNewActivity room, String text) {
        return texts(room.findViewById(R.id.recyclerView)).contains(text);
    }

    private boolean stored(String text) {
        FormBody body = new FormBody.Builder().add("chat_uid", "chat-101").build();
        Request request = new Request.Builder().url(backend.baseUrl() + "/api/v2/user_chat/chat_details")
                .header("Authorization", "Bearer " + Pref.getInstance().getChatToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** The shown row whose message text is the given one. */
    private View row(ChatRoomNewActivity room, String text) {
        RecyclerView list = room.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.msgMeTv) instanceof TextView t && t.getText().toString().equals(text)) return list.getChildAt(i);
        return null;
    }

    /** Job 49: a sent message is stored and shows in the room; fresh, it offers editing on a long press; the chalet's location is sent from the attachments. */
    @Test
    public void aSentMessageIsStoredByTheServerAndShowsInTheRoom() throws Exception {
        ChatRoomNewActivity room = open();
        ((EditText) room.findViewById(R.id.msgEt)).setText(SENT);
        room.findViewById(R.id.sendBtn).performClick();
        await(() -> stored(SENT));

        assertTrue(stored(SENT));
        ChatRoomNewActivity reopened = open();
        await(() -> shown(reopened, SENT) && shown(reopened, "أهلاً بك، نعم متاحة"));
        assertTrue(shown(reopened, SENT) && shown(reopened, "أهلاً بك، نعم متاحة"));
        row(reopened, SENT).performLongClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals(View.VISIBLE, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit_msg).getVisibility());

        reopened.findViewById(R.id.attachmentIcon).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_attachments);
        await(() -> choices.getChildCount() == 5);
        choices.getChildAt(2).performClick();
        await(() -> stored("\"location\":{\"lat\":\"24.8\""));
        assertTrue(stored("\"location\":{\"lat\":\"24.8\""));
    }

    /** Job 49: back with a message that failed to send warns first; "delete" then leaves the room. */
    @Test
    public void backWithAFailedMessageShowsTheWarning() throws Exception {
        ChatRoomNewActivity room = open();
        await(() -> shown(room, "أهلاً بك، نعم متاحة"));
        backend.stop();
        ((EditText) room.findViewById(R.id.msgEt)).setText(SENT);
        room.findViewById(R.id.sendBtn).performClick();
        await(() -> room.getArrayList().get(0).chatTextMe.seenFlag == MessageStatus.FAILED);
        room.findViewById(R.id.imageViewBack).performClick();
        assertFalse(room.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete).performClick();
        assertTrue(room.isFinishing());
    }
}
