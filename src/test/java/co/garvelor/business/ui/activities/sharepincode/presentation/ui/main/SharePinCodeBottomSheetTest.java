package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.sharepincode.SharePinCode;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharePinCodeBottomSheetTest extends SignedInHost {
  /** Stands for the home screen, the sheet's only opener, which hears its dismissal. */
  public static class Home extends AppCompatActivity implements OnBottomSheetDismissListener {
    @Override public void onDismiss(String message, SharePinCode sharePinCodeData) {}
  }

  /** Job 27: the door-PIN sheet lists the coming reservations with their guests. */
  @Test
  public void listsTheComingReservations() throws Exception {
    ActivityController<Home> controller = Robolectric.buildActivity(Home.class);
    controller.get().setTheme(R.style.AppTheme);
    SharePinCodeBottomSheet sheet = new SharePinCodeBottomSheet();
    sheet.show(controller.setup().get().getSupportFragmentManager(), "pins");
    await(() -> sheet.getView() != null && ((RecyclerView) sheet.getView().findViewById(R.id.sharePinRV)).getAdapter() != null);
    String shown = texts(sheet.getView().findViewById(R.id.sharePinRV));
    assertTrue(shown, shown.contains("محمد أحمد") && shown.contains("سارة علي") && !shown.contains("خالد العتيبي"));
  }

  /** Job 27: from the dashboard's PIN banner the host gives the first coming reservation's door a new 4-digit PIN. */
  @Test
  public void changesAPinFromTheBanner() throws Exception {
    // the door's PIN the host set before (from another device): a row offers edit and send only for a PIN
    new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/properties/api/v1/unit-properties/store")
        .header("Authorization", "Bearer " + Pref.getInstance().getToken())
        .post(new FormBody.Builder().add("item_id", "11").add("properties[0][key]", "pin_code").add("properties[0][value]", "1357").build()).build()).execute().close();
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().visible().get();
    View banner = dash.findViewById(R.id.sticky_notification);
    await(() -> banner.getVisibility() == View.VISIBLE);
    tap(banner);
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV) instanceof RecyclerView rows
        && rows.getAdapter() != null);
    RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV);
    texts(rows);
    tap(rows.getChildAt(0).findViewById(R.id.editButton));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pinCodeET) != null);
    Dialog edit = ShadowDialog.getLatestDialog();
    ((EditText) edit.findViewById(R.id.pinCodeET)).setText("4821");
    tap(edit.findViewById(R.id.button_select_bottomsheeteditpincode));
    await(() -> {
      try { return property("11", "pin_code").equals("4821"); } catch (Exception e) { throw new AssertionError(e); }
    });
  }
}
