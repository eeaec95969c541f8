/*
 * Robolectric tests that change a unit from its details screen and then check the result both on
 * the screen and on the server. open() brings the screen up and waits for it to finish loading.
 * unit() reads the unit's stored record back from the server, so each check after an edit does not
 * depend on what the screen shows. saved() confirms the notice that ends the area and beds edits
 * and waits for the screen to restart. The expected starting values come from the server's data
 * for the unit opened by name, and the assertions assume it is the unit that unit() reads.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnitDetailsFrgamentTest extends SignedInHost {
  private NewUnitDetailsNew open() throws Exception {
    NewUnitDetailsNew screen = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    // The status label stays empty until the screen's load has finished, so a non-empty label
    // tells the test it can read the other fields.
    await(() -> texts(screen.getWindow().getDecorView()) != null && screen.findViewById(R.id.statusName) != null
        && ((TextView) screen.findViewById(R.id.statusName)).length() > 0);
    return screen;
  }

  private JSONObject unit() throws Exception {
    // Queries unit-view for unit_id 11 with the signed-in token and takes the first entry of
    // items, so every call returns what the server holds at that moment.
    return post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", "11").getJSONArray("items").getJSONObject(0);
  }

  /** A description typed in its sheet is stored by the server and the page reloads. */
  @Test
  public void editsTheUnitDescription() throws Exception {
    NewUnitDetailsNew screen = open();
    assertEquals("وحدة مريحة", ((TextView) screen.findViewById(R.id.unitDescription)).getText().toString());
    assertNotNull(shown(screen.findViewById(R.id.changeUnitDescription), screen.getString(R.string.edit_description_word)));
    tap(screen.findViewById(R.id.changeUnitDescription));
    // The sheet opened by the tap is taken as the most recent dialog, so no other dialog may open
    // between the tap and this line.
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals(screen.getString(R.string.unit_description_hint_word), ((EditText) sheet.findViewById(R.id.unit_description)).getHint().toString());
    ((EditText) sheet.findViewById(R.id.unit_description)).setText("وحدة واسعة بإطلالة");
    tap(sheet.findViewById(R.id.nextTv));
    started(screen, NewUnitDetailsNew.class); // the page reloads once the server has taken it
    // Checking on the server, and not on the reloaded screen, shows that the text was really sent.
    assertEquals("وحدة واسعة بإطلالة", unit().getString("description"));
  }

  /** Unpublish with a reason, then publish again; the label and the server follow. */
  @Test
  public void unpublishesAndPublishesTheUnit() throws Exception {
    NewUnitDetailsNew screen = open();
    TextView status = screen.findViewById(R.id.statusName);
    assertEquals("معروض", status.getText().toString());
    assertNotNull(shown(screen.findViewById(R.id.changeUnitStatus), screen.getString(R.string.change_status_word)));
    tap(screen.findViewById(R.id.changeUnitStatus));
    // Unpublishing takes two dialogs: this button confirms the first, and the reason dialog only
    // appears afterwards, so the next line waits for its field.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null);
    Dialog reason = ShadowDialog.getLatestDialog();
    ((EditText) reason.findViewById(R.id.et_reason)).setText("صيانة المسبح هذا الأسبوع");
    tap(reason.findViewById(R.id.btn_positive));
    // The label only changes once the server has answered, so the test waits for it before reading
    // the stored flag.
    await(() -> status.getText().toString().equals("غير معروض"));
    assertEquals(false, unit().getBoolean("isPublished"));

    // Publishing again asks only for confirmation, with no reason step, so one positive tap is
    // enough.
    tap(screen.findViewById(R.id.changeUnitStatus));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> status.getText().toString().equals("معروض"));
    assertEquals(true, unit().getBoolean("isPublished"));
  }

  /** The "changes saved" notice is confirmed by its one button and the page reloads. */
  private void saved(NewUnitDetailsNew screen) throws Exception {
    // The notice appears only after the request returns, so the test waits for its button to exist
    // before tapping it.
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive_text) != null);
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_text));
    started(screen, NewUnitDetailsNew.class); // the page reloads once the server has taken it
  }

  /** The unit's area from the information sheet and its single beds from the bedrooms sheet are stored and shown. */
  @Test
  public void editsTheUnitAreaAndBeds() throws Exception {
    NewUnitDetailsNew screen = open();
    assertEquals("150 م2", ((TextView) screen.findViewById(R.id.unitSpace)).getText().toString());
    assertNotNull(shown(screen.findViewById(R.id.changeUnitInfo), screen.getString(R.string.edit_unit_info_word)));
    tap(screen.findViewById(R.id.changeUnitInfo));
    Dialog info = ShadowDialog.getLatestDialog();
    assertEquals(screen.getString(R.string.unit_area_hint_word), ((EditText) info.findViewById(R.id.unit_area_et)).getHint().toString());
    ((EditText) info.findViewById(R.id.unit_area_et)).setText("180");
    tap(info.findViewById(R.id.nextTv));
    saved(screen);
    // The reload replaced the old screen, so the area is read from a newly opened one.
    NewUnitDetailsNew again = open();
    assertEquals("180 م2", ((TextView) again.findViewById(R.id.unitSpace)).getText().toString());

    assertNotNull(shown(again.findViewById(R.id.changeSleepingRoomsAndSleepingBeds), again.getString(R.string.edit_rooms_and_beds_word)));
    tap(again.findViewById(R.id.changeSleepingRoomsAndSleepingBeds));
    Dialog beds = ShadowDialog.getLatestDialog();
    tap(beds.findViewById(R.id.spinnerSingleBedCount));
    // The bed-count spinner shows its choices as a list in a popup window, and the list is taken
    // from the latest popup the application opened.
    RecyclerView counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weekly_reports_RV);
    // The list fills in after the popup opens; more than four children means that index 4 exists.
    await(() -> counts.getChildCount() > 4);
    tap(counts.getChildAt(4));
    tap(beds.findViewById(R.id.nextTv));
    saved(again);
    // The fifth row, at index 4, is expected to stand for four single beds, which shows that the
    // counts start at zero.
    assertEquals(4, unit().getJSONObject("quickOptions").getInt("total_single_beds"));
  }
}
