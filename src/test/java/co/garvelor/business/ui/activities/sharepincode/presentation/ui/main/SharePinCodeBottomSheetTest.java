package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.sharepincode.SharePinCode;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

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

  /** The rows of the door-PIN sheet shown last, once it has bound them. */
  private static RecyclerView shownRows() throws InterruptedException {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV) instanceof RecyclerView rows
        && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV);
    texts(rows);
    return rows;
  }

  /**
   * Job 27: from the dashboard's PIN banner the host gives the first coming reservation's door (its PIN not yet sent) a new
   * 4-digit PIN, then sends it; the sheet then marks it shared.
   */
  @Test
  public void changesAndSendsAPinFromTheBanner() throws Exception {
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().visible().get();
    View banner = dash.findViewById(R.id.sticky_notification);
    await(() -> banner.getVisibility() == View.VISIBLE);
    tap(banner);
    View row = shownRows().getChildAt(0);
    assertEquals(property("11", "pin_code"), ((EditText) row.findViewById(R.id.pinCodeET)).getText().toString());
    assertTrue(row.findViewById(R.id.editButton).isShown() && row.findViewById(R.id.sendButton).isShown() && !row.findViewById(R.id.sharedButton).isShown());
    tap(row.findViewById(R.id.editButton));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pinCodeET) != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV) == null);
    Dialog edit = ShadowDialog.getLatestDialog();
    ((EditText) edit.findViewById(R.id.pinCodeET)).setText("4821");
    tap(edit.findViewById(R.id.button_select_bottomsheeteditpincode));
    await(() -> {
      try { return property("11", "pin_code").equals("4821"); } catch (Exception e) { throw new AssertionError(e); }
    });

    // the sheet opens again with the new PIN, which is sent from its row
    await(() -> ShadowDialog.getLatestDialog() != edit);
    View again = shownRows().getChildAt(0);
    assertEquals("4821", ((EditText) again.findViewById(R.id.pinCodeET)).getText().toString());
    tap(again.findViewById(R.id.sendButton));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) != null);
    Dialog send = ShadowDialog.getLatestDialog();
    tap(send.findViewById(R.id.positiveButton));
    await(() -> ShadowDialog.getLatestDialog() != send);
    View sent = shownRows().getChildAt(0);
    assertTrue(sent.findViewById(R.id.sharedButton).isShown() && !sent.findViewById(R.id.sendButton).isShown() && !sent.findViewById(R.id.editButton).isShown());
  }
}
