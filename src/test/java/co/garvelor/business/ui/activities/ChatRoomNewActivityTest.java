package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivityTest;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatRoomNewActivityTest extends SignedInHost {
    private static final String SENT = "الدخول بعد الساعة الرابعة";

    /** The seeded room of reservation 101, opened with the extras the inbox gives it. */
    private ChatRoomNewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomNewActivity.class)
                .putExtra("roomName", "محمد أحمد").putExtra("chat_uid", "chat-101").putExtra("client_id", 601)
                .putExtra("provider_id", 1).putExtra("unitId", "11");
        return Robolectric.buildActivity(ChatRoomNewActivity.class, intent).setup().get();
    }

    private boolean shown(ChatRoomNewActivity room, String text) {
        return ChatListActivityTest.texts(room.findViewById(R.id.recyclerView), new ArrayList<>()).contains(text);
    }

    private boolean stored() {
        FormBody body = new FormBody.Builder().add("chat_uid", "chat-101").build();
        Request request = new Request.Builder().url(backend.baseUrl() + "/api/v2/user_chat/chat_details")
                .header("Authorization", "Bearer " + Pref.getInstance().getChatToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string().contains(SENT);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void aSentMessageIsStoredByTheServerAndShowsInTheRoom() throws Exception {
        ChatRoomNewActivity room = open();
        ((EditText) room.findViewById(R.id.msgEt)).setText(SENT);
        room.findViewById(R.id.sendBtn).performClick();
        ChatListActivityTest.await(this::stored);

        assertTrue(stored());
        ChatRoomNewActivity reopened = open();
        ChatListActivityTest.await(() -> shown(reopened, SENT) && shown(reopened, "أهلاً بك، نعم متاحة"));
        assertTrue(shown(reopened, SENT) && shown(reopened, "أهلاً بك، نعم متاحة"));
    }
}
