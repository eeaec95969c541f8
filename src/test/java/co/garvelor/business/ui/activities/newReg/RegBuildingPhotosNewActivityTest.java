package co.garvelor.business.ui.activities.newReg;

import android.view.ViewGroup;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegBuildingPhotosNewActivityTest extends SignedInHost {
  /** Job 4: in the wizard's photo step, a tap on a section's photo opens that photo's actions; "make cover" makes it the unit's cover. */
  @Test
  public void aPhotoIsMadeTheCoverFromItsSheet() throws Exception {
    String token = Pref.getInstance().getToken();
    post("register/property-info", token, "title", "شاليه الربيع", "category", "1");
    String unitId = post("register/user-registration-data", token).getString("unit_id");
    // two photos of the first section, uploaded as the step uploads them
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("category_id", "1").addFormDataPart("unit_id", unitId);
    for (int i = 0; i < 2; i++) {
      File png = File.createTempFile("front", ".png");
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
      body.addFormDataPart("images[" + i + "]", png.getName(), RequestBody.create(png, MediaType.get("image/png")));
    }
    String second;
    try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/unit-photos/upload")
        .header("Authorization", "Bearer " + token).post(body.build()).build()).execute()) {
      second = new JSONObject(r.body().string()).getJSONArray("data").getJSONObject(1).getString("url");
    }

    RegBuildingPhotosNewActivity step = Robolectric.buildActivity(RegBuildingPhotosNewActivity.class).setup().get();
    ViewGroup sections = step.findViewById(R.id.recyclerViewPhotosSections);
    await(() -> { texts(sections); return sections.getChildCount() == 3; });
    tap(((ViewGroup) sections.getChildAt(0).findViewById(R.id.recyclerViewPhotos)).getChildAt(1));
    await(() -> ShadowDialog.getLatestDialog() instanceof BuChoosingMainSheet);
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.makeMainImageOption));
    await(() -> cover(unitId).equals(second));
  }

  private String cover(String unitId) {
    try {
      return post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", unitId).getJSONArray("items").getJSONObject(0).getJSONObject("coverphoto").getString("full");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
