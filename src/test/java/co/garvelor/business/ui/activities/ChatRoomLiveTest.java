/*
 * Checks the chat room's realtime behaviour by playing the guest's part. The guest posts, edits
 * and deletes messages through the chat API with a guest token, while a second PusherManager,
 * connected with that token, joins the room's presence channels. The host's room, opened by
 * tapping the guest's row in the inbox, must show each message change, show the guest's typing in
 * its header, send the host's own typing to the guest, and turn its connection dot green or gray
 * as the guest joins or leaves. A second test checks that a guest whose id contains the host's
 * digits still has its message shown live.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.General;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity;
import co.garvelor.business.ui.activities.chat.pusher.PusherManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat room's live parts against the realtime stand-in: the room of reservation 102, opened from the inbox,
 * while the guest acts through the chat API and is online through a Pusher client of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatRoomLiveTest extends SignedInHost {
  /**
   * The two texts differ, so after the edit only EDITED may be shown.
   */
  private static final String ASKED = "هل يوجد موقف سيارات؟", EDITED = "هل يوجد موقفان للسيارات؟";
  /**
   * The presence channels of room chat-102: one carries messages, the other carries typing events.
   */
  private static final String MESSAGES = "presence-user_chat_message-chat-102", TYPING = "presence-user_typing-chat-102";

  /**
   * Returns the colour of v's background when it is a ColorDrawable and 0 otherwise, so the waits
   * below can compare it with colour resources.
   */
  private static int color(View v) {
    return v.getBackground() instanceof ColorDrawable c ? c.getColor() : 0;
  }

  @Test
  public void theGuestsMessagesTypingAndPresenceShowLiveInTheRoom() throws Exception {
    // The realtime server must be running before the room or the guest's client connects.
    backend.startRealtime();
    String guest = backend.guestToken("chat-102");
    Activity inbox = Robolectric.buildActivity(ChatListActivity.class).setup().get();
    RecyclerView rooms = inbox.findViewById(R.id.recycler_view_chat_list);
    await(() -> texts(rooms).contains("خالد العتيبي"));
    View row = shown(rooms, "خالد العتيبي");
    while (row.getParent() != rooms) row = (View) row.getParent();
    tap(row);
    ChatRoomNewActivity room = Robolectric.buildActivity(ChatRoomNewActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();

    // The guest's app: signed in with the guest's chat token, on the room's two presence channels.
    General.Data.ChatConfig config = Pref.getInstance().getGeneral().data.chatConfig;
    PusherManager guestApp = new PusherManager();
    List<String> heard = new CopyOnWriteArrayList<>();
    // Uses the same app key, host and auth endpoint that the stored general config gives the host,
    // but authenticates with the guest's token.
    guestApp.connect(config.hostPusherAppKey, config.hostPusherHost, App.chatBaseUrl + config.hostPoint, guest, null, null);
    guestApp.subscribePresenceChannel(MESSAGES, List.of(), e -> Unit.INSTANCE, null, null, null, null);
    // Only the typing channel records events, here client-UserTyping payloads. The
    // CopyOnWriteArrayList lets the listener add entries while the test thread reads them.
    guestApp.subscribePresenceChannel(TYPING, List.of("client-UserTyping"), e -> { heard.add(e.getData()); return Unit.INSTANCE; }, null, null, null, null);
    View dot = room.findViewById(R.id.circleProviderConnectionStatus);
    // The dot turns green once the room sees the guest present.
    await(() -> color(dot) == room.getColor(R.color.colorGreen));
    assertEquals(room.getColor(R.color.colorGreen), color(dot));

    RecyclerView messages = room.findViewById(R.id.recyclerView);
    // The relative path climbs out of the host API's base to the v2 chat API. The returned message
    // id is used afterwards for the edit and the delete.
    String id = post("../../v2/user_chat/send_message", guest, "chat_uid", "chat-102", "content", ASKED, "message_type", "2").getJSONObject("message").getString("id");
    await(() -> texts(messages).contains(ASKED));
    assertTrue(texts(messages).contains(ASKED));
    post("../../v2/user_chat/edit_message/" + id, guest, "content", EDITED);
    await(() -> texts(messages).contains(EDITED));
    assertTrue(texts(messages).contains(EDITED) && !texts(messages).contains(ASKED));
    post("../../v2/user_chat/delete_message/" + id, guest);
    int muted = room.getColor(R.color.chat_item_mute_text_color);
    // A deleted message stays in the list; only its text colour changes to the muted one.
    await(() -> texts(messages).contains(EDITED) && shown(messages, EDITED).getCurrentTextColor() == muted);
    assertEquals(muted, shown(messages, EDITED).getCurrentTextColor());

    View typing = room.findViewById(R.id.textHeaderTyping);
    // Two members on the typing channel means the room has joined it too, so the event triggered
    // next has a receiver.
    await(() -> guestApp.getUsersInChannel(TYPING) == 2);
    guestApp.triggerEvent(TYPING, "client-UserTyping", new JSONObject().put("typing", true));
    await(() -> typing.getVisibility() == View.VISIBLE);
    // the header says it, in the description's place
    assertTrue(reachable(typing));
    assertEquals("يكتب الآن…", ((TextView) typing).getText().toString());
    ((EditText) room.findViewById(R.id.msgEt)).setText("نعم يوجد");
    // Putting text into the host's input field must send a client-UserTyping event with typing set
    // to true to the guest.
    await(() -> heard.contains("{\"typing\":true}"));
    assertTrue(heard.contains("{\"typing\":true}"));

    // Dropping the guest's connection must turn the dot gray.
    guestApp.disconnect();
    await(() -> color(dot) == room.getColor(R.color.colorGray));
    assertEquals(room.getColor(R.color.colorGray), color(dot));
  }

  /**
   * The guest of reservation 101 has the id 601, in which the host's id 1 stands: the guest's message shows live all
   * the same (the room takes as its own echo only a message whose sender is the host).
   */
  @Test
  public void aGuestWhoseIdHoldsTheHostsDigitsIsShownLive() throws Exception {
    backend.startRealtime();
    String guest = backend.guestToken("chat-101");
    Activity inbox = Robolectric.buildActivity(ChatListActivity.class).setup().get();
    RecyclerView rooms = inbox.findViewById(R.id.recycler_view_chat_list);
    await(() -> texts(rooms).contains("محمد أحمد"));
    View row = shown(rooms, "محمد أحمد");
    while (row.getParent() != rooms) row = (View) row.getParent();
    tap(row);
    ChatRoomNewActivity room = Robolectric.buildActivity(ChatRoomNewActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();

    General.Data.ChatConfig config = Pref.getInstance().getGeneral().data.chatConfig;
    PusherManager guestApp = new PusherManager();
    guestApp.connect(config.hostPusherAppKey, config.hostPusherHost, App.chatBaseUrl + config.hostPoint, guest, null, null);
    // Only the messages channel is joined here; this test does not use typing.
    guestApp.subscribePresenceChannel("presence-user_chat_message-chat-101", List.of(), e -> Unit.INSTANCE, null, null, null, null);
    View dot = room.findViewById(R.id.circleProviderConnectionStatus);
    await(() -> color(dot) == room.getColor(R.color.colorGreen));

    RecyclerView messages = room.findViewById(R.id.recyclerView);
    post("../../v2/user_chat/send_message", guest, "chat_uid", "chat-101", "content", ASKED, "message_type", "2");
    // The message must show even though the guest's id contains the host's id as digits.
    await(() -> texts(messages).contains(ASKED));
    assertTrue(texts(messages).contains(ASKED));
    guestApp.disconnect();
    await(() -> color(dot) == room.getColor(R.color.colorGray));
  }
}
