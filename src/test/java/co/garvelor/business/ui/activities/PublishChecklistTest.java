package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.fragments.IntroProgramFragment;
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity;
import co.garvelor.business.ui.multipleimageselect.models.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The publish checklist of a unit waiting to go live, its photos and its recommended prices. */
@RunWith(RobolectricTestRunner.class)
public class PublishChecklistTest extends SignedInHost {

  /** The shown views with an id, laid out first. */
  private static List<View> shown(View root, int id) {
    texts(root);
    List<View> out = new ArrayList<>();
    collect(root, id, out);
    return out;
  }

  private static void collect(View v, int id, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
  }

  private JSONObject checklist() throws Exception {
    return post("publish-experience/index?id=12", Pref.getInstance().getToken());
  }

  /** The checklist of unit 12, opened from the dashboard's list of units awaiting publication. */
  private ShowBuildingAfterRegistrationActivity openChecklist() throws Exception {
    post("unit/unpublish?id=12", Pref.getInstance().getToken(), "status_reason", "صيانة");
    // the device's network reaches the internet (Robolectric's active network reports no capabilities)
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    PeChaletsAndUnitsListActivity list = PublishTest.awaitingPublication();
    ViewGroup rows = list.findViewById(R.id.currentRv);
    await(() -> { texts(rows); return rows.getChildCount() == 1; });
    tap(rows.getChildAt(0));
    ShowBuildingAfterRegistrationActivity a = next(list, ShowBuildingAfterRegistrationActivity.class);
    await(() -> a.findViewById(R.id.next).isEnabled() && texts(a.findViewById(android.R.id.content)).contains("نشر الوحدة ب"));
    return a;
  }

  /** Checklist, its info sheet, the declaration, the program's questions, then the unit is published. */
  @Test
  public void checklistProgramPublishesTheUnit() throws Exception {
    ShowBuildingAfterRegistrationActivity a = openChecklist();
    tap(a.findViewById(R.id.building_information_info));
    assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.body)).contains("اسم العقار وموقعه"));
    // the sheets show no "confirm" that nothing answers
    assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.check_availability_button).isShown());
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));

    tap(a.findViewById(R.id.next));
    View declaration = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertFalse(texts(declaration).contains("تأكيد"));
    // its title says what "متابعة" leads to
    TextView title = declaration.findViewById(R.id.bsTitle);
    assertTrue(reachable(title) && "قبل نشر الوحدة: إقرار برنامج الحماية".contentEquals(title.getText()));
    TextView onward = declaration.findViewById(R.id.to_declaration_program);
    assertEquals("متابعة", onward.getText().toString());
    tap(onward);
    ProgramStartingActivity start = next(a, ProgramStartingActivity.class);
    tap(start.findViewById(R.id.next));
    ProgramQuestionsActivity questions = next(start, ProgramQuestionsActivity.class);
    await(() -> questions.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IntroProgramFragment && f.getView() != null));
    Fragment page = questions.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof IntroProgramFragment).findFirst().get();
    tap(page.getView().findViewById(R.id.program_video));
    ShadowActivity.IntentForResult video = shadowOf(questions).getNextStartedActivityForResult();
    shadowOf(questions).getNextStartedActivity(); // the player's intent also stands among the started ones
    shadowOf(questions).receiveResult(video.intent, Activity.RESULT_OK, null);

    // the right options: the first of question 1, the second of question 2
    List<View> options = shown(page.getView(), R.id.radio_button);
    assertEquals(4, options.size());
    tap(options.get(0));
    tap(options.get(3));
    tap(page.getView().findViewById(R.id.send_btn));
    await(() -> { try { return checklist().getBoolean("declaration_program_done_before"); } catch (Exception e) { throw new AssertionError(e); } });
    // the page has taken the server's answer once its button reads "next"
    await(() -> "التالي".contentEquals(((TextView) page.getView().findViewById(R.id.send_btn)).getText()));
    tap(page.getView().findViewById(R.id.send_btn));
    next(questions, CongratulationsUnitPublishedActivity.class);
    assertTrue(post("chalet/unit-view", Pref.getInstance().getToken(), "unit_id", "12").getJSONArray("items").getJSONObject(0).getBoolean("isPublished"));
  }

  /** A photo for each required section, then the photos go for review. */
  @Test
  public void photosOfEachSectionAreSentForReview() throws Exception {
    File png = File.createTempFile("unit", ".png");
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
    ShowBuildingAfterRegistrationActivity checklist = openChecklist();
    tap(checklist.findViewById(R.id.images_information));
    PePhotosPageStateActivity photos = next(checklist, PePhotosPageStateActivity.class);
    View root = photos.findViewById(android.R.id.content);
    await(() -> shown(root, R.id.add_photo_frame).size() == 3);
    RecyclerView sections = photos.findViewById(R.id.recyclerView_editing_sections);
    for (int left = 2; left >= 0; left--) {
      // a finger scrolls the sections to the first that still asks for a photo
      View row = shown(root, R.id.add_photo_frame).get(0);
      while (row.getParent() != sections) row = (View) row.getParent();
      sections.scrollToPosition(sections.getChildAdapterPosition(row));
      shadowOf(Looper.getMainLooper()).idle();
      List<View> add = new ArrayList<>();
      collect(root, R.id.add_photo_frame, add);
      tap(add.get(0));
      ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
      assertEquals(AlbumSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
      ArrayList<Image> chosen = new ArrayList<>(List.of(new Image(1, png.getName(), png.getPath(), true)));
      shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", chosen));
      int remaining = left;
      await(() -> shown(root, R.id.add_photo_frame).size() == remaining);
    }
    View send = photos.findViewById(R.id.send_photos_for_revision_button);
    assertTrue(send.isEnabled());
    // the upload's message lies over the footer until it goes
    await(() -> reachable(send) && related(reached(send.getRootView(), send), send));
    tap(send);
    await(() -> { try { return post("unit-photos/publish-photos-list", Pref.getInstance().getToken(), "unit_id", "12").getString("status").equals("pending"); } catch (Exception e) { throw new AssertionError(e); } });
    // the sheet shows its success, closes and the page reloads in the pending state
    await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return !photos.findViewById(R.id.footerLayout).isShown() && !photos.findViewById(R.id.loadingMainPage).isShown(); });
    assertEquals(3, post("unit-photos/publish-photos-list", Pref.getInstance().getToken(), "unit_id", "12").getJSONArray("data").getJSONObject(0).getJSONArray("photos").length());
  }

  /** Taps the bar's recommended step (the hint above the track) and lets go; the bar then settles. */
  private static void tapRecommended(Activity a) {
    View bar = a.findViewById(R.id.bar), hint = bar.findViewById(R.id.recommendedTxt);
    texts(a.findViewById(android.R.id.content));
    int[] at = new int[2], from = new int[2];
    hint.getLocationInWindow(at);
    bar.getLocationInWindow(from);
    float x = at[0] - from[0] + hint.getWidth() / 2f;
    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5, 0));
    // the bar settles: its layout asks for no further layout
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertFalse(bar.isLayoutRequested());
  }

  /** The recommended weekday and weekend prices are accepted, then the launch discounts but the monthly one; the unit goes live. */
  @Test
  public void recommendedPricesAndLaunchDiscountsPublishTheUnit() throws Exception {
    String token = Pref.getInstance().getToken();
    post("unit/unpublish?id=11", token, "status_reason", "صيانة");
    PeRecommendedPriceWithTabsActivity prices = Robolectric.buildActivity(PeRecommendedPriceWithTabsActivity.class,
        new Intent().putExtra("unitId", "11")).setup().get();
    await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return prices.findViewById(R.id.nextFrameLayout).isShown(); });
    // the price comparison map opens from the prices
    tap(prices.findViewById(R.id.knowMore));
    next(prices, PeMapPricesActivity.class);
    tapRecommended(prices);
    tap(prices.findViewById(R.id.secondLayoutTwoTabs));
    tapRecommended(prices);
    tap(prices.findViewById(R.id.next));
    BuIncreaseReservationsVacanciesActivity discounts = next(prices, BuIncreaseReservationsVacanciesActivity.class);
    // the units of the same city ask 500 and 400 on weekdays, 900 and 750 on Fridays
    JSONObject unit = post("chalet/unit-view", token, "unit_id", "11").getJSONArray("items").getJSONObject(0);
    assertEquals(450, unit.getJSONArray("normal_price").getJSONObject(0).getInt("price"));
    assertEquals(820, unit.getJSONArray("normal_price").getJSONObject(2).getInt("price"));

    View root = discounts.findViewById(android.R.id.content);
    await(() -> shown(root, R.id.percentage).size() == 3);
    tap(((ViewGroup) shown(root, R.id.recyclerViewPhotos).get(0)).getChildAt(2));
    tap(discounts.findViewById(R.id.next));
    next(discounts, CongratulationsUnitPublishedActivity.class);
    JSONObject setting = post("reservation-setting/index", token).getJSONArray("items").getJSONObject(1);
    assertEquals("[11]", setting.getJSONArray("units_ids").toString());
    assertEquals(10, setting.getInt("weekly_discount"));
    assertEquals(0, setting.getInt("monthly_discount"));
    assertTrue(post("chalet/unit-view", token, "unit_id", "11").getJSONArray("items").getJSONObject(0).getBoolean("isPublished"));
  }
}
