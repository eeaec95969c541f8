/*
 * Tests the guest instruction list twice: once opened directly, and once reached from the
 * dashboard through the units list, a unit's quality points and the arrival-instructions card. The
 * private save helper drives the InstructionBottomSheet for both adding and editing. It returns
 * the list that the save opens again, so each caller must replace the list it holds with that
 * result. After each round of saves, the server's instruction list is read to check the content,
 * unit id and photo count of each item.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.ArrivalTest;
import co.garvelor.business.ui.dialog.InstructionBottomSheet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InstructionsListActivityTest extends SignedInHost {
  /** The legacy guest-instruction list shows the host's instructions. */
  @Test
  public void listsTheInstructions() throws Exception {
    // Built with no intent, and the adapter is awaited because rows arrive only after the list has
    // loaded.
    InstructionsListActivity screen = Robolectric.buildActivity(InstructionsListActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.instructionsRV);
    await(() -> list.getAdapter() != null);
    String shown = texts(list);
    assertTrue(shown, shown.contains("المفتاح عند الحارس"));
  }

  /**
   * From a unit's quality points, the arrival-instructions card leads to the list; an instruction is added for
   * one unit and one for all units, each with a picked photo, and the first is edited.
   */
  @Test
  public void instructionsAreAddedForOneUnitAndForAllThenEdited() throws Exception {
    // Registers the gallery provider under the authority "picked", the same authority as the
    // content URI that save hands back as the picked photo.
    Robolectric.setupContentProvider(ArrivalTest.Gallery.class, "picked");
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    View allUnits = dash.findViewById(R.id.allUnitsPage);
    // The all-units view is tapped only once it is shown and holds text, that is, after the
    // dashboard has filled it.
    await(() -> allUnits.isShown() && ((TextView) allUnits).length() > 0);
    tap(allUnits);
    PointsChaletsAndUnitsActivity units = next(dash, PointsChaletsAndUnitsActivity.class);
    RecyclerView rows = units.findViewById(R.id.services_rv);
    await(() -> rows.getAdapter() != null);
    texts(rows);
    // Position 1 is the second row of the units list, which is the unit whose points screen is
    // opened next.
    tap(rows.findViewHolderForAdapterPosition(1).itemView);
    PointsUnitDetailsActivity details = next(units, PointsUnitDetailsActivity.class);
    // The details layout becomes VISIBLE only after its data has loaded, so the card below exists
    // before it is tapped.
    await(() -> details.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    texts(details.getWindow().getDecorView());
    tap(details.findViewById(R.id.arrivalInstructionTitle));
    // The card tap shows a dialog, and its action button leads on to the instruction list.
    View action = ShadowDialog.getLatestDialog().findViewById(R.id.actionButton);
    texts(action.getRootView());
    tap(action);
    InstructionsListActivity list = next(details, InstructionsListActivity.class);

    // Each save returns a fresh list activity, which must replace the old one before the next
    // save.
    list = save(list, null, R.id.for_one, "الوحدة ب", "المفتاح في الصندوق");
    list = save(list, null, R.id.for_all, null, "البوابة الرئيسية مفتوحة");
    JSONArray saved = post("instructions/list", Pref.getInstance().getToken()).getJSONArray("items");
    // Three items are expected: the one the list already showed, then the two added above, in the
    // order they were saved.
    assertEquals(3, saved.length());
    JSONObject one = saved.getJSONObject(1), all = saved.getJSONObject(2);
    // The single-unit instruction is stored with unit 12 and one image.
    assertEquals("المفتاح في الصندوق 12 1", one.getString("content") + " " + one.getInt("unit_id") + " " + one.getJSONArray("images").length());
    // The all-units instruction is stored with unit 0 and also keeps one image.
    assertEquals("البوابة الرئيسية مفتوحة 0 1", all.getString("content") + " " + all.getInt("unit_id") + " " + all.getJSONArray("images").length());

    // Editing goes by the row's text, and option and unit are ignored because the adding branch is
    // skipped when row is non-null.
    save(list, "المفتاح في الصندوق", 0, null, "المفتاح في الصندوق الأزرق");
    // Index 1 is still the edited instruction, whose unit and image must be unchanged after the
    // edit.
    one = post("instructions/list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(1);
    assertEquals("المفتاح في الصندوق الأزرق 12 1", one.getString("content") + " " + one.getInt("unit_id") + " " + one.getJSONArray("images").length());
  }

  /**
   * Opens the sheet (add, or the edit of the row showing row), picks who it is for (option, and unit when given), the
   * first entrance method and a photo when adding, types content and saves: the list opens again.
   */
  private InstructionsListActivity save(InstructionsListActivity list, String row, int option, String unit, String content) throws Exception {
    RecyclerView rows = list.findViewById(R.id.instructionsRV);
    // The list counts as loaded only when its existing instruction text shows, not merely when the
    // adapter is set.
    await(() -> rows.getAdapter() != null && texts(list.getWindow().getDecorView()).contains("المفتاح عند الحارس"));
    if (row == null) {
      ArrayList<View> add = new ArrayList<>();
      // The add control is found by its string resource text, and the first match takes the tap.
      list.getWindow().getDecorView().findViewsWithText(add, list.getString(R.string.add_instructions), View.FIND_VIEWS_WITH_TEXT);
      tap(add.get(0));
    } else {
      // Every visible row whose text contains row gets its edit control tapped.
      for (int i = 0; i < rows.getChildCount(); i++)
        if (texts(rows.getChildAt(i)).contains(row)) tap(rows.getChildAt(i).findViewById(R.id.editInstruction));
    }
    // The add or edit tap shows the bottom sheet, so the latest dialog is that sheet.
    InstructionBottomSheet sheet = (InstructionBottomSheet) ShadowDialog.getLatestDialog();
    View root = sheet.getWindow().getDecorView();
    // The sheet loads its own data, and its controls are used only after its loading view is GONE.
    await(() -> sheet.findViewById(R.id.loading_main_page).getVisibility() == View.GONE);
    texts(root);
    if (row == null) {
      // option is a view id in the sheet, such as for_one or for_all, that chooses who the
      // instruction is for.
      tap(sheet.findViewById(option));
      texts(root);
      if (unit != null) {
        tap(sheet.findViewById(R.id.spinner_units));
        pick(unit);
        texts(root);
      }
      RecyclerView methods = sheet.findViewById(R.id.entranceMethodsRV);
      // At least one entrance method must be listed, and the first one is chosen.
      assertTrue("the entrance methods show", methods.getChildCount() > 0);
      tap(methods.getChildAt(0));
      texts(root);
      // the photo, from the gallery
      tap(sheet.findViewById(R.id.choosen_entrance_method_for_all_layout).findViewById(R.id.frame_main_image));
      AlertDialog from = (AlertDialog) ShadowDialog.getLatestDialog();
      texts(from.getWindow().getDecorView());
      // The item at position 1 of the chooser list is clicked, which is the gallery entry
      // according to the comment above.
      from.getListView().performItemClick(from.getListView().getChildAt(1), 1, 1);
      Uri uri = Uri.parse("content://picked/door.png");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // An 8 by 8 PNG is written to memory, and the supplier returns a new stream over those bytes
      // on each read.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
      shadowOf(list.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes.toByteArray()));
      // The activity that the chooser started is answered with RESULT_OK and the picked URI, as a
      // gallery would answer.
      shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
    }
    // The content field sits inside the chosen-method layout both when adding and when editing.
    EditText text = sheet.findViewById(R.id.choosen_entrance_method_for_all_layout).findViewById(R.id.other_instruction);
    text.setText(content);
    texts(root);
    View save = sheet.findViewById(R.id.nextTv);
    // The save control must already be enabled with the inputs given, otherwise the tap below
    // would do nothing.
    assertTrue(save.isEnabled());
    tap(save);
    // Saving opens the list again, and that new activity is what the caller continues with.
    return next(list, InstructionsListActivity.class);
  }
}
