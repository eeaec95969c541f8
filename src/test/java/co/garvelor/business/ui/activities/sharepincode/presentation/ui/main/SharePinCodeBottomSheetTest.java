package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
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
  /** The rows of the door-PIN sheet shown last, once it has bound them. */
  private static RecyclerView shownRows() throws InterruptedException {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV) instanceof RecyclerView rows
        && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV);
    texts(rows);
    return rows;
  }

  /**
   * The dashboard's PIN banner opens the door-PIN sheet, which lists the coming reservations with their guests; the
   * host gives the first one's door (its PIN not yet sent) a new 4-digit PIN, then sends it; the sheet then marks it shared.
   */
  @Test
  public void changesAndSendsAPinFromTheBanner() throws Exception {
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().visible().get();
    View banner = dash.findViewById(R.id.sticky_notification);
    await(() -> banner.getVisibility() == View.VISIBLE);
    tap(banner);
    RecyclerView rows = shownRows();
    String shown = texts(rows);
    assertTrue(shown, shown.contains("محمد أحمد") && shown.contains("سارة علي") && !shown.contains("خالد العتيبي"));
    View row = rows.getChildAt(0);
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
    assertEquals(send.getContext().getString(R.string.send_pin_title_word), ((TextView) send.findViewById(R.id.titleTv)).getText().toString());
    assertEquals(send.getContext().getString(R.string.send_pin_word), ((TextView) send.findViewById(R.id.positiveButton)).getText().toString());
    assertEquals(send.getContext().getString(R.string.cancel), ((TextView) send.findViewById(R.id.negativeButton)).getText().toString());
    assertTrue(reachable(send.findViewById(R.id.negativeButton)));
    tap(send.findViewById(R.id.positiveButton));
    await(() -> ShadowDialog.getLatestDialog() != send);
    View sent = shownRows().getChildAt(0);
    assertTrue(sent.findViewById(R.id.sharedButton).isShown() && !sent.findViewById(R.id.sendButton).isShown() && !sent.findViewById(R.id.editButton).isShown());
  }

  /** The dashboard with the door-PIN sheet that its PIN banner opened, once it lists the reservations. */
  private static ActivityController<DashBoard> pinSheet() throws InterruptedException {
    ActivityController<DashBoard> dash = Robolectric.buildActivity(DashBoard.class).setup().visible();
    View banner = dash.get().findViewById(R.id.sticky_notification);
    await(() -> banner.getVisibility() == View.VISIBLE);
    tap(banner);
    shownRows();
    return dash;
  }

  /** The dialog of the dashboard's sheet of type, once the dashboard made again with a rotation shows it. */
  private static Dialog afterARotation(ActivityController<DashBoard> dash, Class<? extends DialogFragment> type) throws InterruptedException {
    DashBoard before = dash.get();
    before.recreate();
    Dialog[] shown = new Dialog[1];
    await(() -> {
      if (dash.get() == before) return false;
      for (Fragment f : dash.get().getSupportFragmentManager().getFragments())
        if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) shown[0] = ((DialogFragment) f).getDialog();
      return shown[0] != null;
    });
    return shown[0];
  }

  /** EditPinCodeBottomSheet: the sheet of a reservation's new PIN, made again with the dashboard (a rotation), still shows and changes that PIN. */
  @Test
  public void editSheetComesBackAfterARotation() throws Exception {
    ActivityController<DashBoard> dash = pinSheet();
    tap(shownRows().getChildAt(0).findViewById(R.id.editButton));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pinCodeET) != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharePinRV) == null);
    Dialog edit = afterARotation(dash, EditPinCodeBottomSheet.class);
    assertTrue(texts(edit.findViewById(R.id.sharePinUserDetail)).contains("محمد أحمد"));
    ((EditText) edit.findViewById(R.id.pinCodeET)).setText("4821");
    tap(edit.findViewById(R.id.button_select_bottomsheeteditpincode));
    await(() -> {
      try { return property("11", "pin_code").equals("4821"); } catch (Exception e) { throw new AssertionError(e); }
    });
  }

  /** SendPinCodeBottomSheet: the sheet that sends a reservation's PIN, made again with the dashboard (a rotation), still sends it. */
  @Test
  public void sendSheetComesBackAfterARotation() throws Exception {
    ActivityController<DashBoard> dash = pinSheet();
    tap(shownRows().getChildAt(0).findViewById(R.id.sendButton));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) != null);
    Dialog send = afterARotation(dash, SendPinCodeBottomSheet.class);
    tap(send.findViewById(R.id.positiveButton));
    await(() -> !send.isShowing());
    View sent = shownRows().getChildAt(0);
    assertTrue(sent.findViewById(R.id.sharedButton).isShown() && !sent.findViewById(R.id.sendButton).isShown());
  }
}
