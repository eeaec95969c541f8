package co.garvelor.business.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.NewSettingActivity;
import co.garvelor.business.ui.activities.SettingsTest;
import co.garvelor.business.ui.activities.ReservationSettingsActivity;
import co.garvelor.business.ui.activities.SignedInHost;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** From More > Settings > reservation settings, the host adds a minimum-nights rule for one unit, finds it in the list, and deletes a rule. */
@RunWith(RobolectricTestRunner.class)
public class PeriodReservationFragmentTest extends SignedInHost {
  /** Native graphics: the dialog's question is laid out with the font's own measures, as a phone lays it out. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void minimumNightsForOneUnitIsSavedAndListed() throws Exception {
    NewSettingActivity settings = SettingsTest.settings(4);
    // on a phone's window the settings' reservation row is reached
    await(() -> texts(settings.getWindow().getDecorView()).contains("إعدادات الحجز"));
    assertTrue(reachable(shown(settings.getWindow().getDecorView(), "إعدادات الحجز")));
    ReservationSettingsActivity activity = MoneySettingsTest.via(settings, "إعدادات الحجز");
    RecyclerView list = activity.findViewById(R.id.instructionsRV);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

    tap(activity.findViewById(R.id.add_discount_setting));
    Dialog sheet = ShadowDialog.getLatestDialog();
    tap(sheet.findViewById(R.id.forOne));
    openUnits(sheet);
    RecyclerView units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weekly_reports_RV);
    View[] row = new View[1];
    await(() -> {
      for (int i = 0; units.getAdapter() != null && i < units.getAdapter().getItemCount(); i++) {
        RecyclerView.ViewHolder h = units.findViewHolderForAdapterPosition(i);
        if (h != null && texts(h.itemView).contains("الوحدة ب")) row[0] = h.itemView;
      }
      return row[0] != null;
    });
    tap(row[0]);
    EditText nights = sheet.findViewById(R.id.weekly_discount_et);
    // the sheet's one field asks for the nights; the monthly discount's field is not shown
    assertTrue(nights.isShown() && nights.getHint().toString().contains("الليالي"));
    assertFalse(sheet.findViewById(R.id.monthly_discount_et).isShown());
    nights.requestFocus();
    nights.setText("3");
    tap(sheet.findViewById(R.id.nextTv));
    await(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(false, sheet.isShowing());
    // the server stores the typed nights for the chosen unit
    JSONObject rule = post("unit/minimum-nights", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(1);
    assertEquals("3 الوحدة ب", rule.getInt("minimum_nights") + " " + rule.getJSONArray("units").getJSONObject(0).getString("value"));

    // a rule is deleted after the dialog's question, which shows whole: each of its laid-out lines within its height
    await(() -> { texts(list); return list.getChildCount() == 2; });
    tap(list.getChildAt(1).findViewById(R.id.deleteInstruction));
    Dialog question = ShadowDialog.getLatestDialog();
    TextView body = question.findViewById(R.id.body_dialog);
    await(() -> body.getLayout() != null && body.getHeight() > 0);
    assertTrue(body.getLineCount() + " lines, " + body.getLayout().getHeight() + " of " + body.getHeight() + " px",
        body.getLineCount() > 1 && body.getLayout().getHeight() <= body.getHeight() - body.getTotalPaddingTop() - body.getTotalPaddingBottom());
    tap(question.findViewById(R.id.positive_only));
    await(() -> list.getAdapter().getItemCount() == 1);
  }

  /** Opens the sheet's units drop-down, once the sheet has loaded the units (an earlier popup may still be the latest). */
  private static void openUnits(Dialog sheet) throws Exception {
    await(() -> {
      tap(sheet.findViewById(R.id.spinner_units));
      PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      return shown != null && shown.getContentView().findViewById(R.id.weekly_reports_RV) != null;
    });
  }

  /** The one unit chosen for a new rule is unticked again; save waits for a unit (no ids would make it all units'). */
  @Test
  public void minimumNightsWithTheChosenUnitUntickedIsNotSaved() throws Exception {
    ReservationSettingsActivity activity = MoneySettingsTest.via(SettingsTest.settings(4), "إعدادات الحجز");
    await(() -> ((RecyclerView) activity.findViewById(R.id.instructionsRV)).getAdapter() != null);
    tap(activity.findViewById(R.id.add_discount_setting));
    Dialog sheet = ShadowDialog.getLatestDialog();
    tap(sheet.findViewById(R.id.forOne));
    openUnits(sheet);
    await(() -> texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("الوحدة ب"));
    pick("الوحدة ب");
    EditText nights = sheet.findViewById(R.id.weekly_discount_et);
    nights.requestFocus();
    nights.setText("3");
    assertTrue(sheet.findViewById(R.id.nextTv).isEnabled());
    pick("الوحدة ب");
    assertFalse(sheet.findViewById(R.id.nextTv).isEnabled());
  }

  /** The host goes back from the rules' screen before its list has come: the list's late answer finds no screen to fill and breaks nothing. */
  @Test
  public void leavingBeforeTheListComes() throws Exception {
    NewSettingActivity settings = SettingsTest.settings(4);
    await(() -> texts(settings.getWindow().getDecorView()).contains("إعدادات الحجز"));
    View row = shown(settings.getWindow().getDecorView(), "إعدادات الحجز");
    while (!row.isClickable()) row = (View) row.getParent();
    tap(row);
    Intent intent = started(settings, ReservationSettingsActivity.class);
    // the stand-in answers one call at a time under its store's lock: held, the list's answer waits until the host has left
    synchronized (ReflectionHelpers.<Object>getField(backend, "db")) {
      ActivityController<ReservationSettingsActivity> screen = Robolectric.buildActivity(ReservationSettingsActivity.class, intent).setup();
      screen.get().getOnBackPressedDispatcher().onBackPressed();
      assertTrue(screen.get().isFinishing());
      screen.pause().stop().destroy();
    }
    // the answer comes now; a crash on it fails the wait
    long end = System.currentTimeMillis() + 1500;
    await(() -> System.currentTimeMillis() > end);
  }
}
