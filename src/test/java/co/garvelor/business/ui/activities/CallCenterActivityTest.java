/*
 * Opens the more page and taps its contact-us entry, then builds the call-center screen from the
 * intent that tap started. It taps the email-manager entry there and checks that the started
 * intent carries a mailto intent for the manager's address.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallCenterActivityTest extends SignedInHost {
  /**
   * A depth-first search over the view tree that returns the first TextView whose text equals text
   * exactly, or null when none matches.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView t && t.getText().toString().equals(text)) return v;
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text); if (f != null) return f; }
    return null;
  }

  /** From the more page, contact us, then e-mail the manager at the address main/general gives. */
  @Test
  public void mailsTheManager() throws Exception {
    MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
    View contact = find(more.getWindow().getDecorView(), more.getString(R.string.contact_us));
    // the more page answers first; until then a tap shows an error
    await(() -> { tap(contact); return shadowOf(more).peekNextStartedActivity() != null; });
    CallCenterActivity center = Robolectric.buildActivity(CallCenterActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
    tap(find(center.getWindow().getDecorView(), center.getString(R.string.email_manager)));
    // The started intent carries the mail intent in its EXTRA_INTENT extra, the way a chooser
    // does.
    Intent mail = shadowOf(center).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto:hosts@garvelor.example", mail.getData().toString());
  }
}
