package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.sharepincode.SharePinCode;
import co.garvelor.business.ui.activities.SignedInHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
}
