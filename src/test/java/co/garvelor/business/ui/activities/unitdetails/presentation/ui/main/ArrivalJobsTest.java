package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unit page's arrival tab and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalJobsTest extends SignedInHost {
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
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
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

  /** The host picks content://picked/name in the gallery that a click on view opened. */
  private static void pick(Activity screen, View view, String name) {
    Uri uri = Uri.parse("content://picked/" + name);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (name.endsWith(".mp4")) bytes.writeBytes(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
    else Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
    shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes.toByteArray()));
    view.performClick();
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(uri));
  }

  /** Job 23: the reception entry is changed to a door lock with a PIN, flags and a usage video uploaded to S3. */
  @Test
  public void switchesEntryToAPasswordLock() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity reception = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEnterMethodEdit));
    Activity method = opened(reception, reception.findViewById(R.id.editCheckInType));
    assertTrue(texts(method.getWindow().getDecorView()).contains(method.getString(R.string.password_lock_word)));
    Activity lock = opened(method, method.findViewById(R.id.imageView_enterUnit_password_background));
    ((EditText) lock.findViewById(R.id.editTextCheckout)).setText("4821");
    ((EditText) lock.findViewById(R.id.editTextAdditional)).setText("القفل على يمين الباب");
    lock.findViewById(R.id.switchSendKey).performClick();
    pick(lock, lock.findViewById(R.id.imageViewVideo), "lock.mp4");
    await(() -> lock.findViewById(R.id.buttonSelect).isEnabled());
    lock.findViewById(R.id.buttonSelect).performClick();
    await(lock::isFinishing);
    assertEquals("pin_code", property("11", "entry_method_type"));
    assertEquals("4821", property("11", "pin_code"));
    assertEquals("1", property("11", "auto_send_pincode"));
    assertEquals("القفل على يمين الباب", property("11", "extra_check_in_instructions"));
    assertTrue(property("11", "video_for_using_the_door_lock_device").startsWith(backend.baseUrl() + "/s3/unit/11/"));
  }

  /** Job 24: floor, apartment number and the building, entrance and door photos are stored for the unit. */
  @Test
  public void givesCheckInDirections() throws Exception {
    ArrivalInstructionsFragment tab = arrival();
    Activity screen = opened(tab.requireActivity(), tab.getView().findViewById(R.id.includeUnitEntranceAdd));
    await(() -> screen.findViewById(R.id.scrollView_enterUnit).getVisibility() == View.VISIBLE);
    View floor = screen.findViewById(R.id.textViewFloorLevelValue);
    floor.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    floor.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    ((EditText) screen.findViewById(R.id.edit_text_apartment_number)).setText("12B");
    pick(screen, screen.findViewById(R.id.imageViewBuildingPhoto), "building.png");
    pick(screen, screen.findViewById(R.id.imageViewEntrancePhoto), "entrance.png");
    pick(screen, screen.findViewById(R.id.imageViewDoorPhoto), "door.png");
    assertTrue(screen.findViewById(R.id.button_select).isEnabled());
    screen.findViewById(R.id.button_select).performClick();
    await(screen::isFinishing);
    assertEquals("2", property("11", "floor_number"));
    assertEquals("12B", property("11", "apartment_number"));
    for (String photo : new String[] {"building_photo", "entrance_photo", "door_photo"})
      assertTrue(photo, property("11", photo).startsWith(backend.baseUrl() + "/files/"));
  }
}
