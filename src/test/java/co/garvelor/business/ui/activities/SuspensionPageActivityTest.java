/*
 * Opens the suspensions page with an empty intent, checks that no message is shown and that the
 * list carries the server's suspension, then taps the policy link. The test passes when the link
 * in the started intent equals the link field of the server's list-suspend answer.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspensionPageActivityTest extends SignedInHost {
  /**
   * The suspensions page, started as the home banner's link starts it, lists the
   * suspension the server holds and opens the policy page at the server's link.
   */
  @Test
  public void listsTheAccountSuspensions() throws Exception {
    SuspensionPageActivity screen = Robolectric.buildActivity(SuspensionPageActivity.class, new Intent()).setup().get();
    RecyclerView list = screen.findViewById(R.id.suspensionsRV);
    await(() -> list.getAdapter() != null);
    // An empty result means no message layout is showing, such as an error or empty-state notice.
    assertEquals("", LayoutMessagesTest.shownMessages(screen.getWindow().getDecorView()));
    String shown = texts(list);
    // Passing the list's text as the message puts the rows actually shown into any failure report.
    assertTrue(shown, shown.contains("ايقاف الحساب رقم 1") && shown.contains("إلغاء حجوزات مؤكدة"));

    tap(screen.findViewById(R.id.webViewPage));
    Intent policy = shadowOf(screen).getNextStartedActivity();
    // The page must forward the server's link unchanged under the extra key susPensionLink, and
    // the started activity is not built here.
    assertEquals(post("profile/list-suspend", Pref.getInstance().getToken()).getString("link"), policy.getStringExtra("susPensionLink"));
  }
}
