package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;
import co.garvelor.business.StartHost;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.multipleimageselect.models.Image;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new mobile number signs up and registers its first property by tapping each
 * wizard step's own views, photos and cover included, to the ending page and the dashboard, which
 * shows none of the seeded host's bookings, guests or balance; its own building and unit hold the
 * values, and a launch mid-way resumes at the saved step.
 */
public class RegWizardTest extends StandInTest {

  @Test
  public void newHostRegistersAPropertyThroughEveryStep() throws Exception {
    Activity a = open(signIn("555123456"));
    assertEquals(RegEnterEmailActivity.class, a.getClass());
    type(a, R.id.user_mobile_activity, "new.host");
    SignedInHost.tap(a.findViewById(R.id.login));
    assertTrue(a.findViewById(R.id.email_not_right).isShown() && shows(a.getWindow().getDecorView(), "البريد الإلكتروني غير صحيح"));
    type(a, R.id.user_mobile_activity, "new.host@mail.example");
    a = step(a, R.id.login, RegWelcomePageActivity.class);
    a = step(a, R.id.login, RegGeneralInfoActivity.class);
    a = step(a, R.id.skip, RegBuildingInfoActivity.class);
    type(a, R.id.chaletEt, "شاليه الريم");
    tap(a, R.id.catsRv, "استراحة");
    a = step(a, R.id.next, RegMapActivity.class);
    // the map needs Google Play services, which Robolectric has not: it shows their notice and is never ready, so no point
    // is picked and the step sends the address it shows (README)
    String shown = ((TextView) a.findViewById(R.id.addressTv)).getText().toString();
    a = step(a, R.id.toProtectionDetailsBeforeSaveEditing, RegAssureBuildingAddressActivity.class);
    Activity address = a;
    await(() -> "حدد المدينة".equals(String.valueOf(((TextView) address.findViewById(R.id.citySpinnerTV)).getHint())));
    choose(a, R.id.citySpinnerTV, "جدة");
    choose(a, R.id.area_spinner_tv, "أبحر");
    choose(a, R.id.direction_spinner_tv, "غرب");
    a = step(a, R.id.next, RegBuildingDetailsEntranceActivity.class);
    type(a, R.id.chaletEt, "750");
    tap(a, R.id.catsRv, "مسبح");
    a = step(a, R.id.next, RegBedRoomsActivity.class);
    for (int id : new int[] {R.id.bedRoomsPlus, R.id.singleBedsEtPlus, R.id.masterBedsPlus}) SignedInHost.tap(a.findViewById(id));
    a = step(a, R.id.next, RegSettingsActivity.class);
    // back reopens the step before with what it saved, and it goes on to this step again
    SignedInHost.tap(find(a.getWindow().getDecorView(), "رجوع"));
    Activity rooms = a = open(next(a));
    await(() -> ((TextView) rooms.findViewById(R.id.bedRoomsEt)).getText().toString().equals("2"));
    a = step(a, R.id.next, RegSettingsActivity.class);
    assertEquals("", LayoutMessagesTest.shownMessages(a.getWindow().getDecorView())); // nothing is wrong yet
    SignedInHost.tap(a.findViewById(R.id.main_setting_plus));
    a = step(a, R.id.next, RegPoolsActivity.class);
    SignedInHost.tap(a.findViewById(R.id.login));
    assertTrue(a.findViewById(R.id.errPoolStyleTv).isShown() && shows(a.getWindow().getDecorView(), "يجب اختيار تدرج المسبح"));
    SignedInHost.tap(a.findViewById(R.id.stepsLayout));
    type(a, R.id.depthFromEt, "1");
    type(a, R.id.depthToEt, "2");
    type(a, R.id.areaWidthEt, "6");
    type(a, R.id.areaHeightEt, "12");
    a = step(a, R.id.next, RegKitchenActivity.class);
    SignedInHost.tap(a.findViewById(R.id.plus));
    tap(a, R.id.cats_rv, "ثلاجة");
    a = step(a, R.id.next, RegToiletActivity.class);

    // leaving here and launching again resumes at this step
    a = StartHost.next(StartHost.launch());
    assertEquals(RegToiletActivity.class, a.getClass());
    SignedInHost.tap(a.findViewById(R.id.plus));
    SignedInHost.tap(a.findViewById(R.id.plus));
    tap(a, R.id.cats_rv, "سخان");
    a = step(a, R.id.next, RegAdditionalPeriferilasActivity.class);
    tap(a, R.id.cats_rv, "واي فاي");
    a = step(a, R.id.next, RegBuildingGoodThingsActivity.class);
    tap(a, R.id.catsRv, "مواقف");
    a = step(a, R.id.next, RegDescriptionActivity.class);
    type(a, R.id.unitDescription, "شاليه هادئ بمسبح خاص");
    a = step(a, R.id.next, RegBuildingPhotosNewActivity.class);
    // with no photo yet the step shows its guide, whose upload sends a first photo; the step then opens again on its sections
    Activity guide = a;
    await(() -> guide.findViewById(R.id.layout_before_bulk_upload).isShown());
    assertFalse(a.findViewById(R.id.layout_after_bulk_upload).isShown());
    pick(a, find(a.getWindow().getDecorView(), a.getString(R.string.upload_images)), 0);
    a = open(next(a));
    Activity photos = a;
    await(() -> photos.findViewById(R.id.recyclerViewPhotosSections).isShown() && rows(photos, R.id.recyclerViewPhotosSections) == 3 && album().gallery.size() == 1);
    String[] sections = {"الواجهة الخارجية", "الجلسة الداخلية", "غرفة النوم"};
    for (int i = 1; i < 3; i++) upload(a, sections[i], i + 1);
    await(() -> photos.findViewById(R.id.send_photos_for_revision_button).isEnabled());
    SignedInHost.tap(a.findViewById(R.id.change_main_image));
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ViewGroup grid = sheet.findViewById(R.id.recyclerViewPhotos);
    layOut(grid);
    SignedInHost.tap(grid.getChildAt(2));
    SignedInHost.tap(sheet.findViewById(R.id.to_declaration_program));
    int third = album().gallery.get(2).id;
    await(() -> album().mainPhoto.photos.get(0).id == third);
    View send = a.findViewById(R.id.send_photos_for_revision_button);
    await(() -> reachable(send) && related(reached(send.getRootView(), send), send)); // the cover's message has left the button
    a = step(a, R.id.send_photos_for_revision_button, RegEndingPageActivity.class);
    a = step(a, R.id.toProtectionDetailsBeforeSaveEditing, DashBoard.class);
    // the new host's dashboard holds only its own data: no bookings, no coming guests, a zero balance
    Activity dash = a;
    await(() -> texts(dash.getWindow().getDecorView()).contains("تقرير أداء أسبوع") && ((TextView) dash.findViewById(R.id.latest_article_title)).length() > 0);
    assertTrue(dash.findViewById(R.id.dashboard_booking_layout).findViewById(R.id.no_reservation).isShown() && dash.findViewById(R.id.no_guests).isShown());
    assertEquals("0.00", ((TextView) dash.findViewById(R.id.new_finance_balance)).getText().toString());
    String home = texts(dash.getWindow().getDecorView());
    for (String guest : new String[] {"محمد أحمد", "خالد العتيبي", "سارة علي"}) assertFalse(guest, home.contains(guest));

    JSONObject reg = post("register/user-registration-data", Pref.getInstance().getToken());
    assertTrue(reg.getInt("chalet_id") > 2 && reg.getInt("unit_id") > 21);
    String all = reg.toString();
    for (String value : new String[] {"\"title\":\"شاليه الريم\",\"category\":\"2\"", "\"id\":\"2\",\"value\":\"جدة\"", "\"id\":\"22\",\"value\":\"أبحر\"",
        "\"id\":\"4\",\"value\":\"غرب\"", "\"sqm\":\"750\"", "\"key\":\"pool\"", "\"total_rooms\":\"2\",\"total_single_beds\":\"1\",\"total_master_beds\":\"1\"",
        "\"main_hall_capacity\":\"2\"", "\"area_w\":\"6\"", "\"food_table_capacity\":\"1\",\"amenities\":[\"3\"]", "\"toilet_count\":\"2\",\"amenities\":[\"4\"]",
        "\"unit_amenities\":[\"2\"]", "\"property_features\":[\"1\"]", "شاليه هادئ بمسبح خاص", "\"uploaded_images\":3"}) {
      assertTrue(value, all.contains(value));
    }
    assertEquals(shown, reg.getJSONObject("property_map").getString("address"));
    JSONObject cover = reg.getJSONObject("album_guidance").getJSONObject("main_photo").getJSONArray("photos").getJSONObject(0);
    assertEquals(reg.getJSONObject("album_guidance").getJSONArray("gallery").getJSONObject(2).getInt("id"), cover.getInt("id"));
  }

  /**
   * A new host, whose steps up to the sitting rooms were saved from another device, resumes at the pool step on a launch;
   * its property has no pool, and "لا يوجد" then next goes on to the kitchen.
   */
  @Test
  public void aPropertyWithoutAPoolGoesOnFromThePoolStep() throws Exception {
    signIn("555123457");
    post("register/unit-magales", Pref.getInstance().getToken(), "main_hall_capacity", "2");
    Activity a = StartHost.next(StartHost.launch());
    assertEquals(RegPoolsActivity.class, a.getClass());
    assertEquals(a.getString(R.string.not_exist_word), ((TextView) ((ViewGroup) a.findViewById(R.id.notExist)).getChildAt(0)).getText().toString());
    SignedInHost.tap(a.findViewById(R.id.notExist));
    step(a, R.id.next, RegKitchenActivity.class);
  }

  /** Taps the view and returns the step it opens. */
  private static Activity step(Activity from, int id, Class<?> expected) throws Exception {
    SignedInHost.tap(from.findViewById(id));
    Activity to = open(next(from));
    assertEquals(expected, to.getClass());
    return to;
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /** Taps the row of the list that shows the text. */
  private static void tap(Activity a, int list, String text) throws Exception {
    RecyclerView rv = a.findViewById(list);
    await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    layOut(rv);
    for (int i = 0; i < rv.getChildCount(); i++) {
      if (shows(rv.getChildAt(i), text)) {
        View v = rv.getChildAt(i);
        View t = find(v, text);
        SignedInHost.tap(t.hasOnClickListeners() ? t : v);
        return;
      }
    }
    throw new AssertionError("no row " + text);
  }

  /** Opens the address field's list and picks the entry. */
  private static void choose(Activity a, int field, String entry) throws Exception {
    SignedInHost.tap(a.findViewById(field));
    Activity list = open(next(a));
    tap(list, R.id.city_rv, entry);
    assertEquals(entry, ((TextView) a.findViewById(field)).getText().toString());
  }

  /** Adds one picture to the photo section, as the gallery picker returns it. */
  private static void upload(Activity a, String section, int count) throws Exception {
    ViewGroup rv = a.findViewById(R.id.recyclerViewPhotosSections);
    texts(a.getWindow().getDecorView());
    for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), section)) pick(a, rv.getChildAt(i).findViewById(R.id.addPhotoFrame), count);
  }

  /** Taps add, which opens the gallery picker, and gives back one picture as the picker does; then (count > 0) the album holds count. */
  private static void pick(Activity a, View add, int count) throws Exception {
    SignedInHost.tap(add);
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    shadowOf(a).getNextStartedActivity();
    File png = File.createTempFile("photo", ".png");
    Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    ArrayList<Image> images = new ArrayList<>();
    images.add(new Image(1, png.getName(), png.getPath(), true));
    shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
    if (count > 0) await(() -> album().gallery.size() == count);
  }

  /** The photo step's album as the app last read it. */
  private static GetDataUser.AlbumGuidance album() {
    return Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance;
  }

  private static int rows(Activity a, int list) {
    RecyclerView rv = a.findViewById(list);
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  private static void layOut(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 8000);
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** Whether a shown text view under v holds the text (the base's walker, without a new layout pass). */
  private static boolean shows(View v, String text) {
    StringBuilder out = new StringBuilder();
    collect(v, out);
    return out.toString().contains(text);
  }
}
