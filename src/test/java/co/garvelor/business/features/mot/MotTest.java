/*
 * Drives the tourism licence screen from the More menu and checks it against the fake backend.
 * openLicences opens the screen and waits until the list has rows, and both tests start from it.
 * licencesOfAllUnits checks the list's size and its drawn words. verifyALicence fills the form,
 * returns a picked PDF through Robolectric's activity-result shadow, and waits for the details
 * destination. It then reads the stored licence back with post and downloads the stored file to
 * compare its bytes.
 */
package co.garvelor.business.features.mot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MotTest extends SignedInHost {
  /** The licences screen as the More menu opens it, with its list loaded from chalet/index-mot. */
  private MotLicensesActivity openLicences() throws Exception {
    // The screen is opened by tapping the More menu's licences row, as a user would, rather than
    // being built directly.
    MotLicensesActivity screen = MoneySettingsTest.more("تراخيص السياحة");
    RecyclerView list = screen.findViewById(R.id.licenses_recyclerview);
    // The adapter can still be null before the first answer arrives, so the null check comes first
    // and the count check waits for the loaded rows.
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    return screen;
  }

  /** Every building with its units and each unit's licence action. */
  @Test
  public void licencesOfAllUnits() throws Exception {
    MotLicensesActivity screen = openLicences();
    // The list is expected to hold two adapter items for the seeded data; the text check below
    // covers the names and labels drawn inside them.
    assertEquals(2, ((RecyclerView) screen.findViewById(R.id.licenses_recyclerview)).getAdapter().getItemCount());
    // The collected window text also serves as the assertion message, so a failure prints what was
    // actually on screen.
    String shown = texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("شاليه النخيل") && shown.contains("2 وحدات") && shown.contains("الوحدة أ") && shown.contains("الوحدة ب")
        && shown.contains("استراحة الواحة") && shown.contains("إضافة الترخيص"));
  }

  /** A unit's licence number, national id and PDF, verified; the server stores it valid and the details show its end date. */
  @Test
  public void verifyALicence() throws Exception {
    MotLicensesActivity screen = openLicences();
    texts(screen.getWindow().getDecorView());
    tap(screen.findViewById(R.id.textAddUpdateLicense));
    // The pattern-matching instanceof is false while findViewById still returns null, so the wait
    // covers the form being built after the tap.
    await(() -> screen.findViewById(R.id.spinnerLicenseType) instanceof Spinner s && s.getAdapter() != null);
    ((Spinner) screen.findViewById(R.id.spinnerLicenseType)).setSelection(1);
    ((EditText) screen.findViewById(R.id.editTextLicenseId)).setText("1234567");
    ((EditText) screen.findViewById(R.id.editTextNationalId)).setText("1010101010");
    // This tap starts a picker for a result; Robolectric records that start instead of running
    // another app.
    tap(screen.findViewById(R.id.selectLicensePdf));
    // The temp file starts with a PDF header and holds a known text, so the upload can later be
    // compared byte for byte.
    File pdf = File.createTempFile("licence", ".pdf");
    Files.write(pdf.toPath(), "%PDF-1.4 licence".getBytes());
    ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
    // Answering the recorded intent with RESULT_OK and the file's Uri hands the file to the screen
    // as if the user had picked it.
    shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
    await(() -> screen.findViewById(R.id.buttonVerify).isEnabled());
    tap(screen.findViewById(R.id.buttonVerify));
    NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // Reaching the details destination shows that the verify call finished, so the server read
    // below sees the saved licence.
    await(() -> host.getNavController().getCurrentDestination().getId() == R.id.nav_mot_unit_license_details_destination);
    // The licence is read back through the same endpoint the list loads from: first building under
    // "valid", first unit.
    JSONObject unit = post("chalet/index-mot", Pref.getInstance().getToken()).getJSONArray("valid").getJSONObject(0).getJSONArray("units").getJSONObject(0);
    assertEquals(11, unit.getInt("id"));
    assertEquals("1234567", unit.getJSONObject("mot").getString("licence_id"));
    assertEquals("1010101010", unit.getJSONObject("mot").getString("identity_id"));
    String end = unit.getJSONObject("mot").getString("end_date");
    // The server sets the end date one year after today, written in ISO form; a run on day D
    // expects D plus one year.
    assertEquals(LocalDate.now().plusYears(1).toString(), end);
    // The stored file path is relative to the fake backend's base URL, and try-with-resources
    // closes the response.
    try (Response file = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/" + unit.getJSONObject("mot").getString("file")).build()).execute()) {
      assertEquals("%PDF-1.4 licence", file.body().string());
    }
    String shown = texts(screen.getWindow().getDecorView());
    // Only the year is matched, the first four characters of the ISO date, because the details may
    // format the full date differently.
    assertTrue(shown, shown.contains("ينتهي في") && shown.contains(end.substring(0, 4)) && shown.contains("الوحدة أ"));
  }
}
