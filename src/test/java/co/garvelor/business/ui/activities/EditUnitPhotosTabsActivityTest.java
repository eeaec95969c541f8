package co.garvelor.business.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditUnitPhotosTabsActivityTest extends SignedInHost {
  private JSONObject unit() throws Exception {
    return post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", "11").getJSONArray("items").getJSONObject(0);
  }

  /** Job 21: with three photos uploaded, the host opens the unit's photos and makes the third the cover. */
  @Test
  public void makesAnotherPhotoTheCover() throws Exception {
    online(); // the photo tabs ask for a network before opening the sheet
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("unit_id", "11");
    for (String name : new String[] {"pool.jpg", "hall.jpg", "garden.jpg"})
      body.addFormDataPart("images[]", name, RequestBody.create(name.getBytes(), MediaType.get("image/jpeg")));
    new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/unit-photos/upload")
        .header("Authorization", "Bearer " + Pref.getInstance().getToken()).post(body.build()).build()).execute().close();
    JSONArray photos = unit().getJSONArray("unit_photos");

    NewUnitDetailsNew page = Robolectric.buildActivity(NewUnitDetailsNew.class, new Intent().putExtra("unitId", "11")).setup().visible().get();
    await(() -> page.findViewById(R.id.statusName) != null && ((TextView) page.findViewById(R.id.statusName)).length() > 0);
    page.findViewById(R.id.next).performClick();
    EditUnitPhotosTabsActivity tabs = Robolectric.buildActivity(EditUnitPhotosTabsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    await(() -> tabs.findViewById(R.id.loading_main_page).getVisibility() != View.VISIBLE);
    tabs.findViewById(R.id.change_main_image).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    RecyclerView grid = sheet.findViewById(R.id.recyclerViewPhotos);
    texts(grid);
    grid.getChildAt(2).performClick();
    sheet.findViewById(R.id.to_declaration_program).performClick();
    String third = photos.getJSONObject(2).getString("url");
    await(() -> {
      try { return unit().getJSONObject("coverphoto").getString("path").equals(third); } catch (Exception e) { throw new AssertionError(e); }
    });
  }
}
