package co.garvelor.business.ui.activities.chat.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;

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
