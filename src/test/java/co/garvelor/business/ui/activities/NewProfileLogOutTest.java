/*
 * Two flows that end a session, each checked through its dialog's words and layout. Sign-out from
 * the profile confirms in a popup, then must start the entrance and clear the saved token and
 * signed state. Account deletion from the profile editor asks in a `DynamicPopUp`, shows a second
 * one once the server has deleted the account, and then must start the splash with an empty token.
 * `readsInOrder` checks each dialog view's text, that it is reachable, and that each stands lower
 * than the one before.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity;
import co.garvelor.business.ui.dialog.DynamicPopUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the profile clears the saved login and opens the entrance; deleting the account from its editor deletes it. */
@RunWith(RobolectricTestRunner.class)
public class NewProfileLogOutTest extends SignedInHost {

  @Test
  public void logOutClearsSavedLogin() throws Exception {
    // Opens More's profile entry and returns that screen.
    Activity profile = MoneySettingsTest.more("الملف الشخصي");
    tap(shown(profile.getWindow().getDecorView(), profile.getString(R.string.sign_out)));
    Dialog ask = ShadowDialog.getLatestDialog();
    // title, question, then the button
    readsInOrder(ask, new int[] {R.id.popupTitle, R.id.tv_title, R.id.btn_positive}, "تنبيه", "هل انت متأكد من تسجيل الخروج ؟", "تأكيد");
    // Only the confirm button is tapped; the clearing checked below follows from it.
    tap(ask.findViewById(R.id.btn_positive));
    started(profile, RegEntranceRedirectionActivity.class);
    assertEquals("", Pref.getInstance().getToken());
    // The signed state must be back to 0 as well as the token empty.
    assertEquals(0, Pref.getInstance().getSingedState());
  }

  @Test
  public void deletingTheAccountAsksFirst() throws Exception {
    EditMyProfileActivity edit = EditMyProfileTest.openProfile();
    tap(edit.findViewById(R.id.deleteAccount));
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(ask instanceof DynamicPopUp);
    readsInOrder(ask, new int[] {R.id.title, R.id.body, R.id.rightButton}, "هل انت متأكد ؟", "سيتم الآن حذف جميع وحداتك وتسجيل خروجك من المنصة", "تأكيد");
    TextView cancel = ask.findViewById(R.id.leftButton);
    assertEquals("الغاء", cancel.getText().toString());
    // Cancel must be reachable and share the confirm button's vertical centre, i.e. the two stand
    // side by side.
    assertTrue(reachable(cancel) && centre(cancel.getRootView(), cancel)[1] == centre(cancel.getRootView(), ask.findViewById(R.id.rightButton))[1]);
    tap(ask.findViewById(R.id.rightButton));
    // Waits for a new `DynamicPopUp` other than the question, which appears only after the delete
    // request is answered.
    await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof DynamicPopUp);
    Dialog done = ShadowDialog.getLatestDialog();
    readsInOrder(done, new int[] {R.id.title, R.id.rightButton}, "تم حذف الحساب بنجاح", "موافق");
    tap(done.findViewById(R.id.rightButton));
    started(edit, co.garvelor.business.ui.activities.newReg.SplashActivity.class);
    assertEquals("", Pref.getInstance().getToken());
  }

  /** Each view shows its word, whole on a phone's window, each below the one before. */
  private static void readsInOrder(Dialog d, int[] ids, String... words) {
    // Starts at -1 so the first view's centre, at 0 or below, always passes.
    float above = -1;
    for (int i = 0; i < ids.length; i++) {
      TextView v = d.findViewById(ids[i]);
      assertEquals(words[i], v.getText().toString());
      assertTrue(words[i], reachable(v));
      float y = centre(v.getRootView(), v)[1];
      // Strictly greater, so two views on the same line fail.
      assertTrue(words[i] + " stands below the one before it", y > above);
      above = y;
    }
  }
}
