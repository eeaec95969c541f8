package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertTrue;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegBuildingPhotosNewActivityTest extends SignedInHost {
  /** Job 4: in the wizard's photo step, a tap on a section's photo opens that photo's actions. */
  @Test
  public void aPhotosActionsOpenItsSheet() throws Exception {
    String token = Pref.getInstance().getToken();
    post("register/property-info", token, "title", "شاليه الربيع", "category", "1");
    // a photo of the first section, uploaded as the step uploads it
    File png = File.createTempFile("front", ".png");
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("category_id", "1")
        .addFormDataPart("unit_id", post("register/user-registration-data", token).getString("unit_id"))
        .addFormDataPart("images[0]", png.getName(), RequestBody.create(png, MediaType.get("image/png"))).build();
    new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/unit-photos/upload")
        .header("Authorization", "Bearer " + token).post(body).build()).execute().close();

    RegBuildingPhotosNewActivity step = Robolectric.buildActivity(RegBuildingPhotosNewActivity.class).setup().get();
    ViewGroup sections = step.findViewById(R.id.recyclerViewPhotosSections);
    await(() -> { texts(sections); return sections.getChildCount() == 3; });
    ((ViewGroup) sections.getChildAt(0).findViewById(R.id.recyclerViewPhotos)).getChildAt(0).performClick();
    await(() -> ShadowDialog.getLatestDialog() instanceof BuChoosingMainSheet);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
