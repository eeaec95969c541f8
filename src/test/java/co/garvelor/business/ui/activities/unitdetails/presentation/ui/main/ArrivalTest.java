package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.CheckinAndOutActivity;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.checkininstructions.presentation.UnitCheckInInstructionsActivity;
import co.garvelor.business.ui.activities.enterusingreception.presentation.EnterUnitUsingReceptionActivity;
import co.garvelor.business.ui.dialog.ArrivalSheetsTest;
import co.garvelor.business.ui.dialog.additionalinstructions.presentation.AdditionalInstructionsForUnitBottomSheet;
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.CheckoutInstructionsForUnitBottomSheet;
import co.garvelor.business.ui.dialog.editwifi.presentation.EditWiFiForUnitBottomSheet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The unit page's arrival tab and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalTest extends SignedInHost {
  /** The gallery's types for content://picked/NAME.png or .mp4 (the picked bytes are served by pick). */
  public static class Gallery extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png"; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  /** The unit page on its arrival tab, once the tab shows the unit's properties. */
  private ArrivalInstructionsFragment arrival() throws Exception {
    Robolectric.setupContentProvider(Gallery.class, "picked");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    return arrival("الوحدة أ");
  }

  /** The arrival tab of the unit's page (opened from the buildings tab by the unit's name), once it shows the unit's properties. */
  public static ArrivalInstructionsFragment arrival(String unit) throws Exception {
    NewUnitDetailsNew page = fromBuildings(unit, NewUnitDetailsNew.class);
    tap(((TabLayout) page.findViewById(R.id.tabLayoutUnitDetails)).getTabAt(1).view);
    await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArrivalInstructionsFragment && f.getView() != null
        && f.getView().findViewById(R.id.includeUnitEnterMethodEdit).getVisibility() == View.VISIBLE));
    for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof ArrivalInstructionsFragment a) return a;
    throw new AssertionError();
  }

  /** The screen that a tap on view of from opened. */
  private static Activity opened(Activity from, View view) throws Exception {
    tap(view);
    Intent intent = shadowOf(from).getNextStartedActivity();
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
  }

  /** The host picks content://picked/name in the gallery that a tap on view opened. */
  private static void pick(Activity screen, View view, String name) {
    Uri uri = Uri.parse("content://picked/" + name);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (name.endsWith(".mp4")) bytes.writeBytes(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
    else Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
    shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes.toByteArray()));
    tap(view);
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(uri));
  }

  /** label reads word and stands whole on the phone's window right above control (less than 24 dp between). */
  private static void labelled(Activity screen, int label, int word, int control) {
    labelled(screen.getWindow().getDecorView(), label, word, control);
  }

  /** label under root reads word and stands whole on the phone's window right above control (less than 24 dp between). */
  private static void labelled(View root, int label, int word, int control) {
    View l = root.findViewById(label), c = root.findViewById(control);
    String w = root.getContext().getString(word);
    assertEquals(w, word(root, label));
    assertTrue(w, reachable(l) && reachable(c));
    int gap = CalendarTab.rect(c).top - CalendarTab.rect(l).bottom;
    assertTrue(w + ": " + gap, gap >= 0 && gap < 24 * root.getResources().getDisplayMetrics().density);
  }

  /** Whether the screen's image view shows a loaded photo rather than the placeholder its layout gives it. */
  private static boolean loaded(Activity screen, int id, int placeholder) {
    Drawable shown = ((ImageView) screen.findViewById(id)).getDrawable();
    return shown != null && shadowOf(shown).getCreatedFromResId() != placeholder;
  }

  /** The text of the screen's view, or its hint while it is empty. */
  private static String word(Activity screen, int id) {
    return word(screen.getWindow().getDecorView(), id);
  }

  /** The text of the view under root, or its hint while it is empty. */
  public static String word(View root, int id) {
    TextView v = root.findViewById(id);
    return (v.length() > 0 ? v.getText() : v.getHint()).toString();
  }

  /**
   * Each card of the drawn tab, found by its title, opens what the title names: the hours, the entrance,
   * the way in (the unit's reception), and the sheets of the Wi-Fi, the additional and the checkout instructions.
   */
  @Test
  public void eachCardOpensWhatItsTitleNames() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    FragmentActivity page = tab.requireActivity();
    Object[][] cards = {
        {R.id.includeCheckinAndCheckoutTime, R.string.check_in_out_title_word, CheckinAndOutActivity.class},
        {R.id.includeUnitEntranceAdd, R.string.unit_entrance_word, UnitCheckInInstructionsActivity.class},
        {R.id.includeUnitEnterMethodEdit, R.string.enter_method_title_word, EnterUnitUsingReceptionActivity.class},
        {R.id.includeUnitWifiEdit, R.string.wifi_word, EditWiFiForUnitBottomSheet.class},
        {R.id.includeAddUnitAdditionalInstructions, R.string.additional_instructions_word, AdditionalInstructionsForUnitBottomSheet.class},
        {R.id.includeAddUnitCheckOutInstructions, R.string.checkout_instructions_word, CheckoutInstructionsForUnitBottomSheet.class}};
    for (Object[] card : cards) {
      Class<?> opens = (Class<?>) card[2];
      View view = tab.getView().findViewById((int) card[0]);
      assertNotNull(page.getString((int) card[1]), shown(view, page.getString((int) card[1])));
      if (Activity.class.isAssignableFrom(opens)) {
        tap(view);
        assertEquals(opens.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        continue;
      }
      Fragment sheet = ArrivalSheetsTest.sheet(tab, (int) card[0], opens.asSubclass(Fragment.class));
      tap(sheet.getView().findViewById(R.id.closeIV));
      await(() -> !sheet.isAdded());
    }
  }

  /**
   * The unit's reception entry is changed to a key box, with its code, the auto-send flag, instructions and a
   * video uploaded to S3; each screen on the way reads its words.
   */
  @Test
  public void switchesEntryToAKeyBox() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity reception = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEnterMethodEdit));
    assertEquals(reception.getString(R.string.reception_title_word), word(reception, R.id.text_view_title));
    assertEquals(reception.getString(R.string.reception_word), word(reception, R.id.boxTitle));
    assertEquals(reception.getString(R.string.reception_additional_hint_word), word(reception, R.id.editTextAdditional));
    assertEquals(reception.getString(R.string.save), word(reception, R.id.buttonSelect));
    Activity method = opened(reception, reception.findViewById(R.id.editCheckInType));
    assertTrue(texts(method.getWindow().getDecorView()).contains(method.getString(R.string.key_box_word)));
    Activity key = opened(method, method.findViewById(R.id.imageView_enterUnit_boxKey_background));
    assertEquals(key.getString(R.string.key_box_title_word), word(key, R.id.text_view_title));
    assertEquals(key.getString(R.string.key_box_code_word), word(key, R.id.box_title));
    assertEquals(key.getString(R.string.key_box_code_desc_word), word(key, R.id.text_view_checkout_instructions));
    assertEquals(key.getString(R.string.key_box_code_hint_word), word(key, R.id.editText_checkout));
    assertEquals(key.getString(R.string.auto_send_code_word), word(key, R.id.textViewKeyTitle));
    assertEquals(key.getString(R.string.code_change_reminder_word), word(key, R.id.textViewBellTitle));
    assertEquals(key.getString(R.string.additional_instructions_word), word(key, R.id.text_view_additional_instructions));
    assertEquals(key.getString(R.string.save), word(key, R.id.buttonSelect));
    ((EditText) key.findViewById(R.id.editText_checkout)).setText("4821");
    ((EditText) key.findViewById(R.id.editText_additional)).setText("الصندوق على يمين الباب");
    tap(key.findViewById(R.id.switchSendKey));
    pick(key, key.findViewById(R.id.image_view_video), "box.mp4");
    await(() -> key.findViewById(R.id.buttonSelect).isEnabled());
    tap(key.findViewById(R.id.buttonSelect));
    await(key::isFinishing);
    assertEquals("key_box", property("11", "entry_method_type"));
    assertEquals("4821", property("11", "pin_code"));
    assertEquals("1", property("11", "auto_send_pincode"));
    assertEquals("الصندوق على يمين الباب", property("11", "extra_check_in_instructions"));
    assertTrue(property("11", "video_for_using_the_door_lock_device").startsWith(backend.baseUrl() + "/s3/unit/11/"));
  }

  /**
   * A unit whose way in is a PIN code with no door-lock video on file (stored without one, as the properties
   * service allows) still shows its arrival tab, the entry card naming the PIN code.
   */
  @Test
  public void showsAPinCodeEntryWithoutAVideo() throws Exception {
    String pinCode = "{\"item_id\":\"11\",\"properties\":[{\"key\":\"entry_method_type\",\"value\":\"pin_code\"}]}";
    new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/properties/api/v1/unit-properties/store")
        .header("Authorization", "Bearer " + Pref.getInstance().getToken())
        .post(RequestBody.create(pinCode, MediaType.get("application/json"))).build()).execute().close();
    ArrivalInstructionsFragment tab = arrival();
    assertEquals("دخول برقم سري", word(tab.getView(), R.id.textViewEnterUnitSubTitle));
  }

  /**
   * Floor, apartment number and the building, entrance and door photos are stored for the unit; the tab's
   * entrance card then shows them whole on a phone's window, and a tap on it reopens the screen with them.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp") // a phone's screen, which Glide sizes the card's photos to
  public void givesCheckInDirections() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity screen = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEntranceAdd));
    await(() -> screen.findViewById(R.id.scrollView_enterUnit).getVisibility() == View.VISIBLE);
    // the title, each control under its label (the inner door's photo once the switch says there is one), save last
    assertEquals(screen.getString(R.string.unit_entrance_word), word(screen, R.id.textViewTitle));
    labelled(screen, R.id.textViewFloorLevel, R.string.floor_level_word, R.id.textViewFloorLevelValue);
    labelled(screen, R.id.textViewBuildingPhotoTitle, R.string.building_photo_word, R.id.imageViewBuildingPhoto);
    labelled(screen, R.id.textViewEntrancePhotoTitle, R.string.entrance_photo_word, R.id.imageViewEntrancePhoto);
    labelled(screen, R.id.textViewForthPhotoTitle, R.string.inner_door_word, R.id.switchInnerDoor);
    assertFalse(screen.findViewById(R.id.imageViewInnerDoorPhoto).isShown());
    tap(screen.findViewById(R.id.switchInnerDoor));
    labelled(screen, R.id.textViewInnerDoorPhotoTitle, R.string.inner_door_photo_word, R.id.imageViewInnerDoorPhoto);
    tap(screen.findViewById(R.id.switchInnerDoor));
    View save = screen.findViewById(R.id.button_select), form = screen.findViewById(R.id.scrollView_enterUnit);
    assertEquals(screen.getString(R.string.save), word(screen, R.id.button_select));
    assertTrue(reachable(save));
    assertTrue("save stands last, in its footer", save.getParent() == screen.findViewById(R.id.card_view_unit_selection_footer)
        && CalendarTab.rect(save).top >= CalendarTab.rect(form).bottom);
    View floor = screen.findViewById(R.id.textViewFloorLevelValue);
    floor.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    floor.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    ((EditText) screen.findViewById(R.id.edit_text_apartment_number)).setText("12B");
    pick(screen, screen.findViewById(R.id.imageViewBuildingPhoto), "building.png");
    pick(screen, screen.findViewById(R.id.imageViewEntrancePhoto), "entrance.png");
    pick(screen, screen.findViewById(R.id.imageViewDoorPhoto), "door.png");
    assertTrue(screen.findViewById(R.id.button_select).isEnabled());
    tap(screen.findViewById(R.id.button_select));
    await(screen::isFinishing);
    assertEquals("2", property("11", "floor_number"));
    assertEquals("12B", property("11", "apartment_number"));
    for (String photo : new String[] {"building_photo", "entrance_photo", "door_photo"})
      assertTrue(photo, property("11", photo).startsWith(backend.baseUrl() + "/files/"));
    // the card on the arrival tab, once the tab has reloaded with its photos, whole on the window: the title, each value
    // under its label, the photos (at most 100 dp) side by side with their words under them, edit last
    View card = tab.getView().findViewById(R.id.includeUnitEntranceEdit);
    int[][] photos = {{R.id.imageViewBuilding, R.id.textViewBuildingImage, R.string.building_photo_word},
        {R.id.imageViewEntrance, R.id.textViewEntranceImage, R.string.entrance_photo_word},
        {R.id.imageViewDoor, R.id.textViewDoorImage, R.string.pin_string_7f14010b}};
    await(() -> card.getVisibility() == View.VISIBLE
        && Arrays.stream(photos).allMatch(p -> ((ImageView) card.findViewById(p[0])).getDrawable() != null));
    assertTrue("the entrance card whole on the window", reachable(card));
    int[] order = {R.id.textViewEnterGateTitle, R.id.textViewGateLevelTitle, R.id.textViewWifiName, R.id.textViewUnitNumberTitle,
        R.id.textViewUnitNumberValue, R.id.imagesContainer, R.id.textViewAddNow};
    for (int i = 1; i < order.length; i++)
      assertTrue(card.getResources().getResourceEntryName(order[i]), CalendarTab.rect(card.findViewById(order[i - 1])).bottom <= CalendarTab.rect(card.findViewById(order[i])).top);
    assertEquals(screen.getString(R.string.unit_entrance_word), word(card, R.id.textViewEnterGateTitle));
    labelled(card, R.id.textViewGateLevelTitle, R.string.floor_level_word, R.id.textViewWifiName);
    assertEquals("الثاني", word(card, R.id.textViewWifiName));
    labelled(card, R.id.textViewUnitNumberTitle, R.string.apartment_number_hint_word, R.id.textViewUnitNumberValue);
    assertEquals("12B", word(card, R.id.textViewUnitNumberValue));
    float dp = screen.getResources().getDisplayMetrics().density;
    for (int[] p : photos) {
      assertEquals(screen.getString(p[2]), word(card, p[1]));
      assertTrue(screen.getString(p[2]), reachable(card.findViewById(p[0])) && reachable(card.findViewById(p[1])));
      Rect photo = CalendarTab.rect(card.findViewById(p[0])), under = CalendarTab.rect(card.findViewById(p[1]));
      assertTrue(screen.getString(p[2]) + ": " + photo.height(), photo.height() > 0 && photo.height() <= 100 * dp);
      assertEquals("side by side", CalendarTab.rect(card.findViewById(photos[0][0])).top, photo.top);
      assertTrue(screen.getString(p[2]) + " under its photo", under.top >= photo.bottom && under.top - photo.bottom < 24 * dp
          && under.left < photo.right && under.right > photo.left);
    }
    assertEquals(screen.getString(R.string.edit_word), word(card, R.id.textViewAddNow));
    // a tap on the card reopens the screen with the saved floor, apartment number and photos
    Activity reopened = opened(tab.requireActivity(), card);
    await(() -> reopened.findViewById(R.id.scrollView_enterUnit).getVisibility() == View.VISIBLE);
    assertEquals(UnitCheckInInstructionsActivity.class, reopened.getClass());
    assertEquals("12B", word(reopened, R.id.edit_text_apartment_number));
    assertEquals("الثاني", word(reopened, R.id.textViewFloorLevelValue));
    for (int photo : new int[] {R.id.imageViewBuildingPhoto, R.id.imageViewEntrancePhoto, R.id.imageViewDoorPhoto})
      await(() -> loaded(reopened, photo, R.drawable.chalet_image_placeholder));
  }

  /**
   * With the server out of reach, saving the check-in directions (an inner door among them) keeps the screen open and
   * says the save failed, rather than leaving as if they were stored.
   */
  @Test
  public void aSaveThatFailsIsNotReportedAsDone() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity screen = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEntranceAdd));
    await(() -> screen.findViewById(R.id.scrollView_enterUnit).getVisibility() == View.VISIBLE);
    ((EditText) screen.findViewById(R.id.edit_text_apartment_number)).setText("12B");
    pick(screen, screen.findViewById(R.id.imageViewBuildingPhoto), "building.png");
    pick(screen, screen.findViewById(R.id.imageViewEntrancePhoto), "entrance.png");
    pick(screen, screen.findViewById(R.id.imageViewDoorPhoto), "door.png");
    tap(screen.findViewById(R.id.switchInnerDoor));
    pick(screen, screen.findViewById(R.id.imageViewInnerDoorPhoto), "inner.png");
    backend.stop();
    tap(screen.findViewById(R.id.button_select));
    await(() -> screen.isFinishing() || shown(screen.getWindow().getDecorView(), "حدث خطأ ما") != null);
    assertFalse("the screen left as if the directions were stored", screen.isFinishing());
  }

  /** With the server out of reach, the check-in directions fail to load and their screen still leaves its loading for the form. */
  @Test
  public void directionsThatFailToLoadStillShowTheForm() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    backend.stop();
    Activity screen = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEntranceAdd));
    await(() -> screen.findViewById(R.id.scrollView_enterUnit).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
  }

  /**
   * The reception is saved with a photo and instructions; back on the arrival tab the entry card shows whole on a
   * phone, its photo at its bound (100 dp), and a tap on it reopens the reception with the saved values.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void savesAReceptionPhotoThatTheEntryCardShowsWhole() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    FragmentActivity page = tab.requireActivity();
    View card = tab.getView().findViewById(R.id.includeUnitEnterMethodEdit);
    Activity reception = opened(page, card);
    await(() -> reception.findViewById(R.id.scrollViewEnterUnit).isShown());
    pick(reception, reception.findViewById(R.id.imageViewVideo), "reception.png");
    ((EditText) reception.findViewById(R.id.editTextAdditional)).setText("الاستقبال في الطابق الأرضي");
    tap(reception.findViewById(R.id.buttonSelect));
    await(reception::isFinishing);
    assertTrue(property("11", "reception_photo").startsWith(backend.baseUrl() + "/files/"));
    assertEquals("الاستقبال في الطابق الأرضي", property("11", "extra_check_in_instructions"));
    // the tab reloads with the photo
    ImageView photo = card.findViewById(R.id.imageViewEnterUnit);
    await(() -> photo.getDrawable() != null && word(card, R.id.textViewEnterUnitDescription).equals("الاستقبال في الطابق الأرضي"));
    assertTrue("the entry card shows whole on a phone", reachable(card));
    float dp = page.getResources().getDisplayMetrics().density;
    assertTrue("photo " + photo.getHeight() + " px", photo.getHeight() > 0 && photo.getHeight() <= Math.round(100 * dp));
    Activity again = opened(page, card);
    await(() -> again.findViewById(R.id.scrollViewEnterUnit).isShown());
    assertEquals("الاستقبال في الطابق الأرضي", word(again, R.id.editTextAdditional));
    await(() -> loaded(again, R.id.imageViewVideo, R.drawable.play_icon));
  }

  /** The sheet that a tap on view of screen opened, made again with the screen (a rotation): its edit opens the gallery. */
  private static void editsAfterARotation(Activity screen, View view) throws Exception {
    tap(view);
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.edit_option) != null);
    Dialog shown = ShadowDialog.getLatestDialog();
    screen.recreate();
    await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
    while (shadowOf(screen).getNextStartedActivityForResult() != null) {} // the screens started before
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.edit_option));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull("the gallery opened", shadowOf(screen).getNextStartedActivityForResult());
  }

  /** EnterUnitVideoBottomSheet: the door-lock video's sheet on the PIN code screen comes back after a rotation and still changes the video. */
  @Test
  public void doorLockVideoSheetComesBackAfterARotation() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity reception = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEnterMethodEdit));
    Activity method = opened(reception, reception.findViewById(R.id.editCheckInType));
    Activity pin = opened(method, method.findViewById(R.id.imageView_enterUnit_password_background));
    pick(pin, pin.findViewById(R.id.imageViewVideo), "door.mp4");
    editsAfterARotation(pin, pin.findViewById(R.id.imageViewVideo));
  }

  /** EnterUnitImageBottomSheet: the reception photo's sheet comes back after a rotation and still changes the photo. */
  @Test
  public void receptionPhotoSheetComesBackAfterARotation() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity reception = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEnterMethodEdit));
    await(() -> reception.findViewById(R.id.scrollViewEnterUnit).isShown());
    pick(reception, reception.findViewById(R.id.imageViewVideo), "reception.png");
    editsAfterARotation(reception, reception.findViewById(R.id.imageViewVideo));
  }
}
