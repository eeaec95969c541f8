package co.garvelor.business.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.dialog.LoadingDialogBU;
import co.garvelor.business.ui.multipleimageselect.models.Image;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

  /** Photos the host uploaded to unit 11 before (from another device). */
  private void upload(String... names) throws Exception {
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("unit_id", "11");
    for (String name : names)
      body.addFormDataPart("images[]", name, RequestBody.create(name.getBytes(), MediaType.get("image/jpeg")));
    new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/unit-photos/upload")
        .header("Authorization", "Bearer " + Pref.getInstance().getToken()).post(body.build()).build()).execute().close();
  }

  /** The unit page's photos card opens the tabs, on a device with internet (the tabs ask for it). */
  private EditUnitPhotosTabsActivity openTabs() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    await(() -> page.findViewById(R.id.statusName) != null && ((TextView) page.findViewById(R.id.statusName)).length() > 0);
    tap(page.findViewById(R.id.next));
    EditUnitPhotosTabsActivity tabs = Robolectric.buildActivity(EditUnitPhotosTabsActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
    await(() -> tabs.findViewById(R.id.loading_main_page).getVisibility() != View.VISIBLE);
    return tabs;
  }

  /** With three photos uploaded, the host opens the unit's photos and makes the third the cover. */
  @Test
  public void makesAnotherPhotoTheCover() throws Exception {
    upload("pool.jpg", "hall.jpg", "garden.jpg");
    JSONArray photos = unit().getJSONArray("unit_photos");

    EditUnitPhotosTabsActivity tabs = openTabs();
    tap(tabs.findViewById(R.id.change_main_image));
    Dialog sheet = ShadowDialog.getLatestDialog();
    RecyclerView grid = sheet.findViewById(R.id.recyclerViewPhotos);
    texts(grid);
    tap(grid.getChildAt(2));
    tap(shown(sheet.getWindow().getDecorView(), sheet.getContext().getString(R.string.save)));
    String third = photos.getJSONObject(2).getString("url");
    await(() -> {
      try { return unit().getJSONObject("coverphoto").getString("path").equals(third); } catch (Exception e) { throw new AssertionError(e); }
    });
    // the page reloads under its loading dialog: the test ends with the reload, whose answer would otherwise come in the
    // next test's set-up (before Robolectric has its ActivityThread) and fail it
    await(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialogBU loading && !loading.isShowing());
  }

  /**
   * To the unit's cover photo the host adds two photos in the first section, then on the reorder screen
   * ("تعديل الصور") drags the first of them before the cover, deletes the other and saves.
   */
  @Test
  public void addsTwoPhotosThenReordersAndDeletes() throws Exception {
    upload("garden.jpg");
    // the registration data the app keeps from sign-up
    Pref.getInstance().setGetDataUserNewReg(post("register/user-registration-data", Pref.getInstance().getToken()).toString());
    EditUnitPhotosTabsActivity tabs = openTabs();
    RecyclerView sections = tabs.findViewById(R.id.recyclerViewEditPhotos);
    texts(sections);
    tap(sections.getChildAt(0).findViewById(R.id.addPhotoFrame));
    ArrayList<Image> picked = new ArrayList<>();
    for (String name : new String[] {"pool.jpg", "hall.jpg"}) {
      File file = new File(tabs.getCacheDir(), name);
      Files.write(file.toPath(), name.getBytes());
      picked.add(new Image(0, name, file.getPath(), true));
    }
    shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", picked));
    await(() -> texts(sections).contains("2 / 1") && tabs.findViewById(R.id.loading_main_page).getVisibility() != View.VISIBLE);
    assertEquals(tabs.getString(R.string.edit_pictures), ((TextView) tabs.findViewById(R.id.changeUnitPhotosText)).getText().toString());
    tap(tabs.findViewById(R.id.changeUnitPhotosText));
    ReorderUnitPhotosActivity reorder = Robolectric.buildActivity(ReorderUnitPhotosActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().visible().get();
    RecyclerView grid = reorder.findViewById(R.id.list);
    await(() -> grid.getAdapter() != null);
    texts(grid);
    // drag the second photo by its image before the first: onto the first's start side, its right on the app's
    // right-to-left screen
    View from = grid.findViewHolderForAdapterPosition(1).itemView, to = grid.findViewHolderForAdapterPosition(0).itemView;
    boolean rtl = grid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    float x = from.getX() + from.getWidth() / 2f, y = from.getY() + from.getHeight() / 2f, start = to.getX() + to.getWidth() * (rtl ? 3 : 1) / 4f;
    long t = SystemClock.uptimeMillis();
    for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, start}, {MotionEvent.ACTION_MOVE, start}, {MotionEvent.ACTION_UP, start}})
      grid.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], e[1], y, 0));
    texts(grid);
    tap(grid.findViewHolderForAdapterPosition(2).itemView);
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
    tap(reorder.findViewById(R.id.save_btn_tv));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
    await(reorder::isFinishing);
    JSONArray photos = unit().getJSONArray("unit_photos");
    assertEquals(2, photos.length());
    assertEquals(1, photos.getJSONObject(0).getInt("category_id"));
    assertEquals(0, photos.getJSONObject(1).getInt("category_id"));
  }

  /** The host adds a video to the unit and deletes it. */
  @Test
  public void addsAndDeletesAVideo() throws Exception {
    EditUnitPhotosTabsActivity tabs = openTabs();
    tap(tabs.findViewById(R.id.add_video));
    File clip = new File(tabs.getCacheDir(), "tour.mp4");
    Files.write(clip.toPath(), "tour".getBytes());
    Intent picked = new Intent().setData(FileProvider.getUriForFile(tabs, "pps.max.gnProvider.provider", clip));
    shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivity(), Activity.RESULT_OK, picked);
    await(() -> tabs.findViewById(R.id.video1).getVisibility() == View.VISIBLE);
    assertEquals(1, unit().getJSONObject("unit_videos").getJSONArray("data").length());
    tap(tabs.findViewById(R.id.deleteVideo1));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> tabs.findViewById(R.id.video1).getVisibility() != View.VISIBLE);
    assertEquals(0, unit().getJSONObject("unit_videos").getJSONArray("data").length());
  }

  /**
   * The dashboard's card on unit 11's photos (it comes once the host has closed the article's card) opens the
   * photo tips, which lead on to the unit's page to edit its photos.
   */
  @Test
  public void photoTipsLeadToTheUnit() throws Exception {
    DashBoard first = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> first.findViewById(R.id.popup_layout).getVisibility() == View.VISIBLE);
    tap(first.findViewById(R.id.close_popup));
    Dialog closing = ShadowDialog.getLatestDialog();
    await(() -> !closing.isShowing());
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    TextView card = home.findViewById(R.id.body_text_1);
    await(() -> card.isShown() && card.getText().toString().equals("حسّن صور الوحدة أ"));
    tap(home.findViewById(R.id.mainAction));
    HowToTakePictureForUnitActivity intro = next(home, HowToTakePictureForUnitActivity.class);
    // its animation is read on a thread of its own, which hands it over through the main looper: let that come within the test
    await(() -> ((LottieAnimationView) intro.findViewById(R.id.lotti)).getComposition() != null);
    tap(intro.findViewById(R.id.next));
    HowToTakePicDetailsActivity tips = Robolectric.buildActivity(HowToTakePicDetailsActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    assertTrue(reachable(tips.findViewById(R.id.toEditPictures)));
    tap(tips.findViewById(R.id.toEditPictures));
    Intent unit = shadowOf(tips).getNextStartedActivity();
    assertEquals(NewUnitDetailsNew.class.getName(), unit.getComponent().getClassName());
    assertEquals("11", unit.getStringExtra("unitId"));
  }
}
