package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.MessageStatus;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.adapters.ChatRoomAdapter;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomNewActivityTest extends SignedInHost {
    private static final String SENT = "الدخول بعد الساعة الرابعة";

    /** The seeded room of reservation 101, opened as the host opens it: a tap on its row in the inbox. */
    private ChatRoomNewActivity open() throws Exception {
        ChatListActivity inbox = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recycler_view_chat_list);
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);
        tap(list.getChildAt(0));
        return next(inbox, ChatRoomNewActivity.class);
    }

    /** Taps an entry of the room's attachments sheet: 2 location, 3 promo code, 4 unit. */
    private void attach(ChatRoomNewActivity room, int entry) throws Exception {
        tap(room.findViewById(R.id.attachmentIcon));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_attachments);
        await(() -> choices.getChildCount() == 5 && choices.getChildAt(entry).getWidth() > 0);
        tap(choices.getChildAt(entry));
    }

    /** The first row of the newest sheet's list, once shown. */
    private static View firstRow(int list) throws Exception {
        await(() -> ShadowDialog.getLatestDialog().findViewById(list) instanceof RecyclerView l && l.getChildCount() > 0 && l.getChildAt(0).getWidth() > 0);
        return ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(list)).getChildAt(0);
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

    /** A file the host sends to the room from another device: a message with the file as its one attachment. */
    private void sendFile(String name) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("chat_uid", "chat-101").addFormDataPart("message_type", "3")
                .addFormDataPart("attachments[0]", name, RequestBody.create(name.getBytes(), MediaType.get("application/octet-stream"))).build();
        Request request = new Request.Builder().url(backend.baseUrl() + "/api/v2/user_chat/send_message")
                .header("Authorization", "Bearer " + Pref.getInstance().getChatToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** The shown row of the given kind (file, video), or null. */
    private static View bubble(RecyclerView list, Class<?> kind) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (kind.isInstance(list.getChildViewHolder(list.getChildAt(i)))) return list.getChildAt(i);
        return null;
    }

    /** The shown row whose message text is the given one. */
    private View row(ChatRoomNewActivity room, String text) {
        RecyclerView list = room.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.msgMeTv) instanceof TextView t && t.getText().toString().equals(text)) return list.getChildAt(i);
        return null;
    }

    /** A finger's long press on v: down at its centre, held past the long-press time, then up, through the screen's root. */
    private static void press(View v) {
        View root = v.getRootView();
        assertTrue(v + " not whole on a phone's window", reachable(v));
        assertTrue(v + " covered", related(reached(root, v), v));
        float[] at = centre(root, v);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** The top of the shown row whose texts hold the text. */
    private int top(ChatRoomNewActivity room, String text) {
        RecyclerView list = room.findViewById(R.id.recyclerView);
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder shown = new StringBuilder();
            collect(list.getChildAt(i), shown);
            if (shown.toString().contains(text)) return list.getChildAt(i).getTop();
        }
        throw new AssertionError(text + " not shown");
    }

    /**
     * Opened from the inbox, the room shows its history at once, more than ten messages with the guest's ten
     * questions; a sent text, the chalet's location, a unit and a promo code (the bubble reads "خصم 10%") are stored, and
     * the reopened room shows them all, the code as the host chose it; a fresh message offers editing on a long press.
     */
    @Test
    public void aSentMessageIsStoredByTheServerAndShowsInTheRoom() throws Exception {
        String guest = backend.guestToken("chat-101");
        for (int i = 1; i <= 10; i++) post("../../v2/user_chat/send_message", guest, "chat_uid", "chat-101", "content", "سؤال رقم " + i, "message_type", "2");
        ChatRoomNewActivity room = open();
        await(() -> shown(room, "سؤال رقم 10"));
        assertTrue(shown(room, "أهلاً بك، نعم متاحة") && ((RecyclerView) room.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 10);
        // the header above the messages: the unit and the guest
        assertTrue(reachable(room.findViewById(R.id.textHeaderTitle)) && reachable(room.findViewById(R.id.textHeaderDesc)));
        ((EditText) room.findViewById(R.id.msgEt)).setText(SENT);
        tap(room.findViewById(R.id.sendBtn));
        await(() -> stored(SENT));
        attach(room, 2);
        await(() -> stored("\"location\":{\"lat\":\"24.8\""));
        attach(room, 4);
        tap(firstRow(R.id.unitRv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonSelect));
        await(() -> stored("\"unit\":{\"id\":\"11\""));
        attach(room, 3);
        tap(firstRow(R.id.recycler_view_promo_code).findViewById(R.id.buttonSend));
        await(() -> stored("\"code\":\"SUMMER10\""));
        await(() -> shown(room, "خصم 10%\n"));
        assertTrue(texts(room.findViewById(R.id.recyclerView)), shown(room, "خصم 10%\n"));

        ChatRoomNewActivity reopened = open();
        await(() -> shown(reopened, "خصم 10%\n"));
        String all = texts(reopened.findViewById(R.id.recyclerView));
        for (String text : new String[]{"أهلاً بك، نعم متاحة", SENT, "SUMMER10", "خصم 10%\n", "الوحدة أ"})
            assertTrue(text + " in " + all, all.contains(text));
        assertFalse(all, all.contains("_SUMMER10"));
        // oldest at the top, newest at the bottom: yesterday's question and answer, then today's text and promo code
        assertTrue(all, top(reopened, "السلام عليكم") < top(reopened, "أهلاً بك") && top(reopened, "أهلاً بك") < top(reopened, SENT) && top(reopened, SENT) < top(reopened, "خصم 10%"));
        // a finger scrolls the room to the message (the bubbles below it may fill the phone's window), then presses it
        RecyclerView messages = reopened.findViewById(R.id.recyclerView);
        int sent = messages.getChildAdapterPosition(row(reopened, SENT));
        messages.scrollToPosition(sent);
        reachable(messages);
        press(row(messages, sent));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals(View.VISIBLE, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit_msg).getVisibility());
    }

    /** Back with a message that failed to send warns first; "delete" then leaves the room. */
    @Test
    public void backWithAFailedMessageShowsTheWarning() throws Exception {
        ChatRoomNewActivity room = open();
        await(() -> shown(room, "أهلاً بك، نعم متاحة"));
        backend.stop();
        ((EditText) room.findViewById(R.id.msgEt)).setText(SENT);
        tap(room.findViewById(R.id.sendBtn));
        await(() -> room.getArrayList().get(0).chatTextMe.seenFlag == MessageStatus.FAILED);
        await(() -> shown(room, SENT) && row(room, SENT).findViewById(R.id.resendTv).getWidth() > 0);
        tap(room.findViewById(R.id.imageViewBack));
        assertFalse(room.isFinishing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete));
        assertTrue(room.isFinishing());
    }

    /** The host's own file and video, tapped when the server cannot be reached: the wait dialog goes away each time. */
    @Test
    public void aFileOrVideoThatCannotBeDownloadedLetsGoOfTheWait() throws Exception {
        sendFile("arrival.pdf");
        sendFile("tour.mp4");
        ChatRoomNewActivity room = open();
        RecyclerView list = room.findViewById(R.id.recyclerView);
        await(() -> shown(room, "arrival.pdf") && bubble(list, ChatRoomAdapter.ChatMeVideos.class) != null);
        backend.stop();
        for (Class<?> kind : List.of(ChatRoomAdapter.ChatMeFiles.class, ChatRoomAdapter.ChatMeVideos.class)) {
            // a finger scrolls the room to the bubble, then taps it
            texts(list);
            int at = list.getChildAdapterPosition(bubble(list, kind));
            list.scrollToPosition(at);
            reachable(list);
            tap(row(list, at));
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            await(() -> !wait.isShowing());
        }
    }

    /** Images picked from the gallery, with their preview open when the phone turns: the room comes back, without the old preview. */
    @Test
    public void thePreviewOfPickedImagesGoesOnARotation() throws Exception {
        ChatRoomNewActivity room = open();
        await(() -> shown(room, "أهلاً بك، نعم متاحة"));
        attach(room, 0);
        File photo = new File(room.getCacheDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().setData(FileProvider.getUriForFile(room, "pps.max.gnProvider.provider", photo));
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.thumbnail_recycler_view) != null);
        room.recreate();
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.thumbnail_recycler_view) != null));
    }
}
