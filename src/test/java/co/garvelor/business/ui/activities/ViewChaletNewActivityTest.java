package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewChaletNewActivityTest extends SignedInHost {
  private ViewChaletNewActivity open() throws Exception {
    ViewChaletNewActivity screen = fromBuildings("شاليه النخيل", ViewChaletNewActivity.class);
    TextView status = screen.findViewById(R.id.statusName);
    await(() -> status.length() > 0);
    return screen;
  }

  private JSONObject chalet() throws Exception {
    return post("chalet/list-edit", Pref.getInstance().getToken(), "id", "1").getJSONObject("item");
  }

  /** The building's name is changed in its sheet, stored, and the page reloads. */
  @Test
  public void renamesTheBuilding() throws Exception {
    ViewChaletNewActivity screen = open();
    assertEquals("شاليه النخيل", ((TextView) screen.findViewById(R.id.chaletTitle)).getText().toString());
    tap(screen.findViewById(R.id.chaletName));
    Dialog sheet = ShadowDialog.getLatestDialog();
    EditText name = sheet.findViewById(R.id.chalet_et);
    await(() -> name.length() > 0);
    name.setText("شاليه النخيل الكبير");
    tap(sheet.findViewById(R.id.nextTv));
    started(screen, ViewChaletNewActivity.class); // the page reloads once the server has taken it
    assertEquals("شاليه النخيل الكبير", chalet().getString("title"));
  }

  /** The building's area is picked through the address sheet's area opener and stored. */
  @Test
  public void movesTheBuildingToAnotherArea() throws Exception {
    ViewChaletNewActivity screen = open();
    tap(screen.findViewById(R.id.editAddressLayout));
    Dialog sheet = ShadowDialog.getLatestDialog();
    await(() -> sheet.findViewById(R.id.loadingMainPage).getVisibility() == View.GONE);
    View opener = sheet.findViewById(R.id.open_spinner_area);
    // the areas come after the address; until they have come the opener opens nothing
    await(() -> { tap(opener); return ShadowDialog.getLatestDialog() != sheet; });
    RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.city_rv);
    await(() -> texts(areas).contains("النرجس"));
    TextView row = null;
    for (int i = 0; i < areas.getChildCount(); i++) {
      TextView name = areas.getChildAt(i).findViewById(R.id.spinner_tv);
      if (name.getText().toString().equals("النرجس")) row = name;
    }
    tap(row);
    // the directions, like the areas, come after the address: a save that the server refuses before they have come
    // (no direction sent) is tapped again once its loader has gone, as a host would
    await(() -> {
      try { if (chalet().getString("area_name").equals("النرجس")) return true; } catch (Exception e) { throw new AssertionError(e); }
      Dialog latest = ShadowDialog.getLatestDialog();
      if (sheet.isShowing() && (latest == sheet || !latest.isShowing())) tap(sheet.findViewById(R.id.nextTv));
      return false;
    });
  }

  /** The building is taken offline with a reason, then shown again. */
  @Test
  public void unpublishesAndPublishesTheBuilding() throws Exception {
    ViewChaletNewActivity screen = open();
    TextView status = screen.findViewById(R.id.statusName);
    assertEquals("معروض", status.getText().toString());
    tap(screen.findViewById(R.id.statusAfterEdit));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null);
    Dialog reason = ShadowDialog.getLatestDialog();
    ((EditText) reason.findViewById(R.id.et_reason)).setText("أعمال صيانة في المبنى");
    tap(reason.findViewById(R.id.btn_positive));
    await(() -> status.getText().toString().equals("غير معروض"));
    assertEquals(0, chalet().getInt("status"));

    tap(screen.findViewById(R.id.statusAfterEdit));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> status.getText().toString().equals("معروض"));
    assertEquals(1, chalet().getInt("status"));
  }
}
