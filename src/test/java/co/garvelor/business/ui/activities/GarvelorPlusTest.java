/*
 * Drives the Plus page screen through Robolectric from the More screen to a reopened copy. It sets
 * a link after checking that the link is available, picks a background colour in the colour picker
 * dialog, taps both payment choices and saves. It then reads the saved page from the server with
 * the signed-in token and rebuilds the screen from the intent that the save started. The steps
 * must run in this order: the link is checked before it is saved, and the second screen is built
 * only after the first is finishing.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.dialog.ColorPickerDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The host sets the Plus page's link, background colour and payment options; the reopened screen reads them back. */
@RunWith(RobolectricTestRunner.class)
public class GarvelorPlusTest extends SignedInHost {
  /**
   * Returns the same activity once its loading view is GONE, so later lookups read values that
   * came from the server rather than the empty layout.
   */
  private static GarvelorPlusActivity loaded(GarvelorPlusActivity a) throws InterruptedException {
    await(() -> a.findViewById(R.id.loading).getVisibility() == View.GONE);
    return a;
  }

  @Test
  public void linkColourAndPaymentOptionsAreSavedAndShownAgain() throws Exception {
    // The row text is matched against the shown text of the More screen, and the generic return of
    // more takes its type from this assignment.
    GarvelorPlusActivity a = loaded(MoneySettingsTest.more("الصفحة الشخصية"));
    tap(a.findViewById(R.id.settingTv));
    TextView link = a.findViewById(R.id.linkEt);
    assertEquals("رابط صفحتك", link.getHint().toString());
    tap(link);
    link.setText("salem-chalets");
    tap(a.findViewById(R.id.check_availability));
    TextView answer = a.findViewById(R.id.err_link_tv);
    await(() -> answer.getText().toString().equals("الرابط متاح"));
    tap(a.findViewById(R.id.save_link));

    tap(a.findViewById(R.id.backGroundColoredView));
    // The swatch tap shows the picker, so the latest dialog is that picker and the cast holds.
    ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
    TextView code = picker.findViewById(R.id.input_color);
    assertEquals("رمز اللون (#RRGGBB)", code.getHint().toString());
    tap(code);
    code.setText("#1E88E5");
    tap(picker.findViewById(R.id.select));
    // each payment choice is tapped by its word, beside its picture
    for (int[] choice : new int[][]{{R.id.creditTv, R.id.creditIv}, {R.id.bankTv, R.id.bankIv}}) {
      TextView word = a.findViewById(choice[0]);
      // The label and its picture must share one parent, which is the layout the word tap relies
      // on.
      assertEquals(word.getParent(), a.findViewById(choice[1]).getParent());
      tap(word);
    }
    // Both labels are joined with a space so that one assertion checks the two texts together.
    assertEquals("بطاقة ائتمانية تحويل بنكي", ((TextView) a.findViewById(R.id.creditTv)).getText() + " " + ((TextView) a.findViewById(R.id.bankTv)).getText());
    tap(a.findViewById(R.id.saveBtnTv));
    // Saving finishes the activity, and waiting for that keeps the server read below from racing
    // the save.
    await(a::isFinishing);

    JSONObject page = post("garvelor-plus/index", Pref.getInstance().getToken());
    // Both flags come back as ints, so "1 1" means both payment options were stored as on.
    assertEquals("salem-chalets #1E88E5 1 1", page.getString("title") + " " + page.getString("background") + " "
        + page.getInt("enable_credit") + " " + page.getInt("enable_wire_transfer"));
    // getNextStartedActivity consumes the intent that the save started, and the new screen is
    // built, set up and loaded from it.
    GarvelorPlusActivity again = loaded(Robolectric.buildActivity(GarvelorPlusActivity.class, shadowOf(a).getNextStartedActivity()).setup().get());
    assertEquals("plus.garvelor.co/salem-chalets", ((TextView) again.findViewById(R.id.verifiedLinkTv)).getText().toString());
    // The swatch background is a GradientDrawable, so its colour state list's default colour must
    // equal the parsed hex the picker was given.
    assertEquals(Color.parseColor("#1E88E5"), ((GradientDrawable) again.findViewById(R.id.backGroundColoredView).getBackground()).getColor().getDefaultColor());
  }
}
