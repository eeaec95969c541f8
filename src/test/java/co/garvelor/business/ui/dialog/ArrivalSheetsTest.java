package co.garvelor.business.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.dialog.addwifi.presentation.AddWiFiForUnitBottomSheet;
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.CheckoutInstructionsForUnitBottomSheet;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The arrival tab's sheets, each shown over a screen as ArrivalInstructionsFragment shows it. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalSheetsTest extends SignedInHost {
  private View show(DialogFragment sheet) throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    sheet.show(controller.setup().get().getSupportFragmentManager(), "sheet");
    await(() -> sheet.getView() != null);
    return sheet.getView();
  }

  /** Job 25: a Wi-Fi name and password are stored for the unit. */
  @Test
  public void addsWiFi() throws Exception {
    AddWiFiForUnitBottomSheet sheet = AddWiFiForUnitBottomSheet.Companion.newInstance("11", updated -> Unit.INSTANCE);
    View view = show(sheet);
    ((EditText) view.findViewById(R.id.editTextWifiName)).setText("Palm-Guests");
    ((EditText) view.findViewById(R.id.editTextWifiPassword)).setText("sea-breeze-7");
    tap(view.findViewById(R.id.buttonSelect));
    await(() -> !sheet.isAdded());
    assertEquals("Palm-Guests", property("11", "wifi_network_name"));
    assertEquals("sea-breeze-7", property("11", "wifi_network_password"));
  }

  /** Job 26: checkout instructions are stored for the unit and shown when the sheet opens again. */
  @Test
  public void writesCheckoutInstructions() throws Exception {
    CheckoutInstructionsForUnitBottomSheet sheet = CheckoutInstructionsForUnitBottomSheet.Companion.newInstance("12", updated -> Unit.INSTANCE);
    View view = show(sheet);
    ((EditText) view.findViewById(R.id.editTextInstructions)).setText("أطفئ المكيفات وسلّم المفتاح للحارس");
    tap(view.findViewById(R.id.buttonSelect));
    await(() -> !sheet.isAdded());
    assertEquals("أطفئ المكيفات وسلّم المفتاح للحارس", property("12", "check_out_instructions"));

    EditText again = show(CheckoutInstructionsForUnitBottomSheet.Companion.newInstance("12", updated -> Unit.INSTANCE))
        .findViewById(R.id.editTextInstructions);
    await(() -> again.length() > 0);
    assertEquals("أطفئ المكيفات وسلّم المفتاح للحارس", again.getText().toString());
  }
}
