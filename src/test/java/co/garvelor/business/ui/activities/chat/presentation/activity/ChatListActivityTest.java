package co.garvelor.business.ui.activities.chat.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.ChatStandardMessagesActivity;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.dialog.AddNewChatMessageBS;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatListActivityTest extends SignedInHost {

    @Test
    public void theInboxListsTheSeededRooms() throws Exception {
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_chat_list);

        // The paging footer counts as an item while a page is loading.
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);

        String shown = texts(list);
        assertEquals(3, list.getAdapter().getItemCount());
        for (String guest : new String[]{"محمد أحمد", "خالد العتيبي", "سارة علي"})
            assertEquals(guest, true, shown.contains(guest));
    }

    /** A room opens from the inbox as the host's (the contact's provider_id); "hosting now" lists no room, as no guest is in. */
    @Test
    public void aRoomOpensFromTheInboxAndTheHostingNowFilterApplies() throws Exception {
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_chat_list);
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);
        tap(list.getChildAt(0));
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("chat-101 1", room.getStringExtra("chat_uid") + " " + room.getIntExtra("provider_id", 0));

        RecyclerView filters = activity.findViewById(R.id.rvChatsFilter);
        // closing the search (which hides the filters while it is used) shows them
        tap(activity.findViewById(R.id.ivCloseSearch));
        filters.scrollToPosition(5);
        texts(activity.getWindow().getDecorView());
        RecyclerView.ViewHolder hosting = filters.findViewHolderForAdapterPosition(5);
        assertNotNull(hosting);
        tap(hosting.itemView.findViewById(R.id.tv_tab));
        await(() -> activity.findViewById(R.id.layoutEmptyChatList).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutEmptyChatList).getVisibility());
    }

    /** A room opened from a search; back in the inbox, the search's rooms still show under its text. */
    @Test
    public void aSearchStaysShownOnComingBackFromARoom() throws Exception {
        ActivityController<ChatListActivity> inbox = Robolectric.buildActivity(ChatListActivity.class).setup();
        Activity activity = inbox.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_chat_list);
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);
        tap(activity.findViewById(R.id.etSearch));
        ((EditText) activity.findViewById(R.id.etSearch)).setText("سارة");
        await(() -> list.isShown() && list.getAdapter().getItemCount() == 1 && texts(list).contains("سارة علي"));
        tap(list.getChildAt(0));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        inbox.pause().stop().restart().resume();
        // the inbox reloads as it comes back; it then shows what it will keep showing
        for (int i = 0; i < 40; i++) { await(() -> true); Thread.sleep(50); }
        await(() -> list.isShown() && list.getChildCount() == list.getAdapter().getItemCount());
        assertEquals("سارة", ((EditText) activity.findViewById(R.id.etSearch)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("سارة علي"));
    }

    /** Quick replies: from the dashboard's chat, "more" (response time), then the standard messages: a reply is added, edited and deleted. */
    @Test
    public void quickRepliesAreAddedEditedAndDeleted() throws Exception {
        DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
        tap(home.findViewById(R.id.chat_iv));
        ChatListActivity inbox = next(home, ChatListActivity.class);
        RecyclerView rooms = inbox.findViewById(R.id.recycler_view_chat_list);
        await(() -> rooms.getAdapter() != null);
        tap(inbox.findViewById(R.id.image_view_header_more));
        ChatResponseTimeActivity more = next(inbox, ChatResponseTimeActivity.class);
        tap(more.findViewById(R.id.view_settings));
        ChatStandardMessagesActivity replies = next(more, ChatStandardMessagesActivity.class);

        // add: the last row's add button opens the empty sheet
        replies = save(replies, 1, row -> row.findViewById(R.id.add_promo_code), "شكر", "شكراً لحجزك");
        assertEquals("ترحيب\nأهلاً بك في شاليه النخيل\nشكر\nشكراً لحجزك\n", rows(replies));
        // edit: the new reply's texts open it in the sheet
        replies = save(replies, 2, row -> row.findViewById(R.id.chalets_and_units_layout), "شكر", "شكراً لاختيارك شاليه النخيل");
        assertEquals("ترحيب\nأهلاً بك في شاليه النخيل\nشكر\nشكراً لاختيارك شاليه النخيل\n", rows(replies));
        // delete, confirmed
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        tap(list.getChildAt(1).findViewById(R.id.frame_switcher));
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative);
        texts(yes.getRootView());
        assertEquals("نعم", ((TextView) yes).getText().toString());
        tap(yes);
        ChatStandardMessagesActivity after = next(replies, ChatStandardMessagesActivity.class);
        assertEquals("ترحيب\nأهلاً بك في شاليه النخيل\n", rows(after));
    }

    /** The replies' texts once the screen has shown its list of count rows. */
    private static String rows(ChatStandardMessagesActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StringBuilder out = new StringBuilder();
        await(() -> { texts(list); return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.complainNo).isShown(); });
        for (int i = 0; i < list.getChildCount(); i++)
            for (int id : new int[]{R.id.complainNo, R.id.complainReason}) out.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append('\n');
        return out.toString();
    }

    /** Opens the sheet from a row's view (row count rows shown), types title and body and saves: the screen opens again. */
    private static ChatStandardMessagesActivity save(ChatStandardMessagesActivity screen, int count, java.util.function.Function<View, View> opener, String title, String body) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> { texts(list); return list.getChildCount() == count; });
        tap(opener.apply(list.getChildAt(count - 1)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AddNewChatMessageBS && sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.titleMessage)).setText(title);
        ((EditText) sheet.findViewById(R.id.body)).setText(body);
        texts(sheet.getWindow().getDecorView());
        tap(sheet.findViewById(R.id.save_referral_link_button));
        return next(screen, ChatStandardMessagesActivity.class);
    }
}
