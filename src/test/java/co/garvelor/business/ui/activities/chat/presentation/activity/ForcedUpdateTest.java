package co.garvelor.business.ui.activities.chat.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The stand-in server set to demand an app update (its force_update setting) before the host signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest extends SignedInHost {
  @BeforeClass public static void demandUpdate() { System.setProperty("garvelor.stub.force_update", "true"); }

  @AfterClass public static void stopDemanding() { System.clearProperty("garvelor.stub.force_update"); }

  /** While an update is forced, the inbox shows only the update dialog and no rooms. */
  @Test
  public void theInboxAsksForTheUpdate() throws Exception {
    ChatListActivity inbox = Robolectric.buildActivity(ChatListActivity.class).setup().get();
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertEquals(inbox.getString(R.string.update_needed), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_dialog)).getText().toString());
    assertNull(((RecyclerView) inbox.findViewById(R.id.recycler_view_chat_list)).getAdapter());
  }
}
