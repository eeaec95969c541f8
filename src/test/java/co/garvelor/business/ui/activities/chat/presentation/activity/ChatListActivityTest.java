package co.garvelor.business.ui.activities.chat.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatListActivityTest extends SignedInHost {

    /** Runs the main looper (and its clock, for frames) until the condition holds (at most 15 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    public static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    @Test
    public void theInboxListsTheSeededRooms() throws Exception {
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_chat_list);

        // The paging footer counts as an item while a page is loading.
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);

        List<String> shown = texts(list, new ArrayList<>());
        assertEquals(3, list.getAdapter().getItemCount());
        for (String guest : new String[]{"محمد أحمد", "خالد العتيبي", "سارة علي"})
            assertEquals(guest, true, String.join("|", shown).contains(guest));
    }

    /** Job 48: a room opens from the inbox as the host's (the contact's provider_id); "hosting now" lists no room, as no guest is in. */
    @Test
    public void aRoomOpensFromTheInboxAndTheHostingNowFilterApplies() throws Exception {
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_chat_list);
        await(() -> list.getChildCount() >= 3 && list.getAdapter().getItemCount() == 3);
        list.getChildAt(0).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("chat-101 1", room.getStringExtra("chat_uid") + " " + room.getIntExtra("provider_id", 0));

        RecyclerView filters = activity.findViewById(R.id.rvChatsFilter);
        // the search field takes the focus as the screen opens and hides the filters; closing the search shows them
        activity.findViewById(R.id.ivCloseSearch).performClick();
        filters.scrollToPosition(5);
        texts(activity.getWindow().getDecorView());
        RecyclerView.ViewHolder hosting = filters.findViewHolderForAdapterPosition(5);
        assertNotNull(hosting);
        hosting.itemView.findViewById(R.id.tv_tab).performClick();
        await(() -> activity.findViewById(R.id.layoutEmptyChatList).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutEmptyChatList).getVisibility());
    }
}
