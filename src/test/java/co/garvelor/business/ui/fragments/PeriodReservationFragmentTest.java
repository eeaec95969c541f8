package co.garvelor.business.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.KeyValueOnly;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.ReservationSettingsActivity;
import co.garvelor.business.ui.dialog.PeriodBS;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 39: the host adds a minimum-nights rule for one unit and finds it in the list. */
@RunWith(RobolectricTestRunner.class)
public class PeriodReservationFragmentTest extends SignedInHost {
  @Test
  public void minimumNightsForOneUnitIsSavedAndListed() throws Exception {
    ReservationSettingsActivity activity = Robolectric.buildActivity(ReservationSettingsActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.instructionsRV);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

    activity.findViewById(R.id.add_discount_setting).performClick();
    PeriodBS sheet = (PeriodBS) ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.forOne).performClick();
    sheet.onAdapterClicked(sheet.findViewById(R.id.spinner_units), 0, "spinnerUnits", new ArrayList<>(List.of(new KeyValueOnly("12", "الوحدة ب"))));
    EditText nights = sheet.findViewById(R.id.weekly_discount_et);
    nights.requestFocus();
    nights.setText("3");
    sheet.findViewById(R.id.nextTv).performClick();
    await(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(false, sheet.isShowing());
  }
}
