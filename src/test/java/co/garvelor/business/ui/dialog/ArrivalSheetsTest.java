package co.garvelor.business.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.ArrivalInstructionsFragment;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.ArrivalTest;
import co.garvelor.business.ui.dialog.additionalinstructions.presentation.AdditionalInstructionsForUnitBottomSheet;
import co.garvelor.business.ui.dialog.addwifi.presentation.AddWiFiForUnitBottomSheet;
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.CheckoutInstructionsForUnitBottomSheet;
import co.garvelor.business.ui.dialog.editwifi.presentation.EditWiFiForUnitBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The arrival tab's sheets, each opened by a tap on its card of the unit page's arrival tab. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalSheetsTest extends SignedInHost {
  /** The sheet of type that a tap on the tab's card opens, once it shows. */
  public static <T extends Fragment> T sheet(ArrivalInstructionsFragment tab, int card, Class<T> type) throws Exception {
    tap(tab.getView().findViewById(card));
    Object[] shown = new Object[1];
    await(() -> (shown[0] = tab.requireActivity().getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null
        && ((Fragment) shown[0]).getView() != null);
    return type.cast(shown[0]);
  }

  /** The unit's Wi-Fi card opens its network, whose new name and password are stored. */
  @Test
  public void changesTheWiFi() throws Exception {
    EditWiFiForUnitBottomSheet sheet = sheet(ArrivalTest.arrival("الوحدة أ"), R.id.includeUnitWifiEdit, EditWiFiForUnitBottomSheet.class);
    View view = sheet.getView();
    EditText name = view.findViewById(R.id.editTextWifiName);
    await(() -> name.getText().toString().equals("Chalet-11"));
    assertEquals(sheet.getString(R.string.wifi_word), ArrivalTest.word(view, R.id.titleTv));
    assertEquals(sheet.getString(R.string.wifi_password_hint_word), ArrivalTest.word(view, R.id.textViewWifiPassword));
    assertEquals(sheet.getString(R.string.save), ArrivalTest.word(view, R.id.button_select));
    name.setText("Palm-Guests");
    ((EditText) view.findViewById(R.id.editTextWifiPassword)).setText("sea-breeze-7");
    tap(view.findViewById(R.id.button_select));
    await(() -> !sheet.isAdded());
    assertEquals("Palm-Guests", property("11", "wifi_network_name"));
    assertEquals("sea-breeze-7", property("11", "wifi_network_password"));
  }

  /** Checkout instructions written from the unit's card are stored, and its card then opens them again. */
  @Test
  public void writesCheckoutInstructions() throws Exception {
    ArrivalInstructionsFragment tab = ArrivalTest.arrival("الوحدة ب");
    CheckoutInstructionsForUnitBottomSheet sheet = sheet(tab, R.id.includeAddUnitCheckOutInstructions, CheckoutInstructionsForUnitBottomSheet.class);
    View view = sheet.getView();
    assertEquals(sheet.getString(R.string.checkout_instructions_word), ArrivalTest.word(view, R.id.titleTv));
    assertEquals(sheet.getString(R.string.checkout_instructions_hint_word), ArrivalTest.word(view, R.id.editTextInstructions));
    ((EditText) view.findViewById(R.id.editTextInstructions)).setText("أطفئ المكيفات وسلّم المفتاح للحارس");
    tap(view.findViewById(R.id.buttonSelect));
    await(() -> !sheet.isAdded());
    assertEquals("أطفئ المكيفات وسلّم المفتاح للحارس", property("12", "check_out_instructions"));

    // the tab reloads, and the filled card shows the instructions and opens them
    View card = tab.getView().findViewById(R.id.includeUnitCheckOutInstructions);
    await(() -> card.isShown() && shown(card, "أطفئ المكيفات وسلّم المفتاح للحارس") != null);
    // the notice that the instructions were saved covers the card's place until it goes
    await(() -> related(reached(card.getRootView(), card), card));
    EditText again = sheet(tab, R.id.includeUnitCheckOutInstructions, CheckoutInstructionsForUnitBottomSheet.class).getView()
        .findViewById(R.id.editTextInstructions);
    await(() -> again.length() > 0);
    assertEquals("أطفئ المكيفات وسلّم المفتاح للحارس", again.getText().toString());
  }

  /**
   * With the server out of reach, a save in the Wi-Fi, additional instructions and checkout instructions sheets keeps
   * each sheet open, and closing it then says nothing was saved (the tab, whose reload fails too, shows its add cards).
   */
  @Test
  public void aSaveThatFailsIsNotReportedAsDone() throws Exception {
    ArrivalInstructionsFragment tab = ArrivalTest.arrival("الوحدة أ");
    backend.stop();
    Object[][] sheets = {{R.id.includeUnitWifiEdit, EditWiFiForUnitBottomSheet.class, R.id.button_select},
        {R.id.includeAddUnitAdditionalInstructions, AdditionalInstructionsForUnitBottomSheet.class, R.id.buttonSelect},
        {R.id.includeAddUnitCheckOutInstructions, CheckoutInstructionsForUnitBottomSheet.class, R.id.buttonSelect},
        {R.id.includeUnitWifiAdd, AddWiFiForUnitBottomSheet.class, R.id.buttonSelect}};
    for (Object[] s : sheets) {
      Fragment sheet = sheet(tab, (int) s[0], ((Class<?>) s[1]).asSubclass(Fragment.class));
      fill(sheet.getView());
      tap(sheet.getView().findViewById((int) s[2]));
      StartHost.settle(1000, () -> !sheet.isAdded());
      assertTrue(s[1] + " left as if its save were stored", sheet.isAdded());
      tap(sheet.getView().findViewById(R.id.closeIV));
      await(() -> !sheet.isAdded());
      StartHost.settle(500, () -> saysSaved(tab));
      assertFalse(s[1] + ": closed after a failed save, the tab says it was saved", saysSaved(tab));
    }
  }

  /** Types a word into every text field under v. */
  private static void fill(View v) {
    if (v instanceof EditText field) field.setText("Palm-Guests");
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) fill(g.getChildAt(i));
  }

  /** Whether a text shown on the unit page says that something was saved ("بنجاح"). */
  private static boolean saysSaved(ArrivalInstructionsFragment tab) {
    StringBuilder out = new StringBuilder();
    collect(tab.requireActivity().getWindow().getDecorView(), out);
    return out.toString().contains("بنجاح");
  }
}
