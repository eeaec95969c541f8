package co.garvelor.business.ui.activities.chat.presentation.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
}
