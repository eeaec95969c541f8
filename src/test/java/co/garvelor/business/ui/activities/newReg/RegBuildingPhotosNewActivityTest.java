package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, which Glide sizes the sheet's photo to
public class RegBuildingPhotosNewActivityTest extends SignedInHost {
  /**
   * In the wizard's photo step, a tap on a section's (square) photo opens that photo's actions, each whole on
   * the phone: "make cover" makes it the unit's cover, "move to a section" lists the sections with its button, and
   * "delete" with its confirm deletes it.
   */
  @Test
  public void eachActionOfAPhotoIsTappedFromItsSheet() throws Exception {
    String unitId = unitWithPhotos(3);
    String second = uploaded.getJSONObject(1).getString("url");

    RegBuildingPhotosNewActivity step = Robolectric.buildActivity(RegBuildingPhotosNewActivity.class).setup().get();
    ViewGroup sections = step.findViewById(R.id.recyclerViewPhotosSections);
    Dialog sheet = sheet(sections, 1, null);
    assertFalse("delete waits for its option", sheet.findViewById(R.id.deleteButton).isShown());
    tap(sheet.findViewById(R.id.makeMainImageOption));
    await(() -> cover(unitId).equals(second));

    Dialog move = sheet(sections, 0, sheet);
    tap(move.findViewById(R.id.makeTransferImageOption));
    assertTrue("the sections' move button shows whole", reachable(move.findViewById(R.id.transferButton)));
    tap(move.findViewById(R.id.close));

    Dialog delete = sheet(sections, 0, move);
    tap(delete.findViewById(R.id.makeDeleteImageOption));
    tap(delete.findViewById(R.id.deleteButton));
    await(() -> photos(unitId) == 2);
  }

  /** In the wizard's photo step, the host adds a short video (well within 500 MB and 60 s) that the gallery gives. */
  @Test
  public void addsAVideo() throws Exception {
    String unitId = unitWithPhotos(1);
    RegBuildingPhotosNewActivity step = Robolectric.buildActivity(RegBuildingPhotosNewActivity.class).setup().get();
    await(() -> step.findViewById(R.id.add_video).isShown());
    tap(step.findViewById(R.id.add_video));
    File clip = new File(step.getCacheDir(), "tour.mp4");
    Files.write(clip.toPath(), "tour".getBytes());
    Intent picked = new Intent().setData(FileProvider.getUriForFile(step, "pps.max.gnProvider.provider", clip));
    shadowOf(step).receiveResult(shadowOf(step).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    await(() -> step.findViewById(R.id.video_2).getVisibility() == View.GONE); // the one video shows, with room for another
    assertEquals(1, post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", unitId).getJSONArray("items")
        .getJSONObject(0).getJSONObject("unit_videos").getJSONArray("data").length());
  }

  /** the photos that unitWithPhotos uploaded */
  private JSONArray uploaded;

  /** The host's unit in the wizard, with count square photos of its first section, uploaded as the step uploads them. */
  private String unitWithPhotos(int count) throws Exception {
    String token = Pref.getInstance().getToken();
    post("register/property-info", token, "title", "شاليه الربيع", "category", "1");
    String unitId = post("register/user-registration-data", token).getString("unit_id");
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("category_id", "1").addFormDataPart("unit_id", unitId);
    for (int i = 0; i < count; i++) {
      File png = File.createTempFile("front", ".png");
      ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", png);
      body.addFormDataPart("images[" + i + "]", png.getName(), RequestBody.create(png, MediaType.get("image/png")));
    }
    try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/unit-photos/upload")
        .header("Authorization", "Bearer " + token).post(body.build()).build()).execute()) {
      uploaded = new JSONObject(r.body().string()).getJSONArray("data");
    }
    return unitId;
  }

  private static void relayout(View v) {
    v.forceLayout();
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) relayout(g.getChildAt(i));
  }

  /** The actions sheet (a new one, not before) that a tap on the first section's photo at index opens, once it shows the photo. */
  private static Dialog sheet(ViewGroup sections, int index, Dialog before) throws InterruptedException {
    await(() -> { texts(sections); return sections.getChildCount() == 3; });
    relayout(sections); // texts() laid each section's photo row out 1080 px wide; the tap lays the screen out anew
    sections.requestLayout();
    tap(((ViewGroup) sections.getChildAt(0).findViewById(R.id.recyclerViewPhotos)).getChildAt(index));
    await(() -> ShadowDialog.getLatestDialog() instanceof BuChoosingMainSheet s && s != before && s.isShowing()
        && ((ImageView) s.findViewById(R.id.category_iv)).getDrawable() != null);
    return ShadowDialog.getLatestDialog();
  }

  private int photos(String unitId) {
    try {
      return post("unit-photos/view-album", Pref.getInstance().getToken(), "unit_id", unitId).getJSONArray("images").length();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private String cover(String unitId) {
    try {
      return post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", unitId).getJSONArray("items").getJSONObject(0).getJSONObject("coverphoto").getString("full");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
