package co.garvelor.business.ui.activities.protectionProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.snackbar.Snackbar;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity;
import co.garvelor.business.ui.multipleimageselect.activities.ImageSelectActivity;

/**
 * A damage claim filed through the claim wizard (its loss photo picked from the device's
 * albums), and evidence added to a claim that awaits it, opened from the claims list (photos from the camera and a link). A tall screen,
 * so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProtectionClaimFilingTest extends SignedInHost {
    static File photo;

    /** The device's pictures: one folder, "Camera", holding one photo; a new row is what the camera writes. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (args != null && !args[0].equals("Camera")) return c;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++)
                row[i] = projection[i].equals(MediaStore.Images.Media._ID) ? 1 : projection[i].equals(MediaStore.Images.Media.DATA) ? photo.getPath()
                        : projection[i].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? "Camera" : photo.getName();
            c.addRow(row);
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "2"); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void photo() throws Exception {
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "damage.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** Taps the list row that shows the text (the row's view that has a click listener). */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(clickable(v));
    }

    /** A finger's touch, down and up, at v's centre, through its screen's root (a list or grid takes it for the row under it). */
    static void touch(View v) {
        View root = v.getRootView();
        texts(root);
        float[] at = centre(root, v);
        assertTrue(v + " covered", related(reached(root, v), v));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0));
    }

    /** Taps an entry of the newest list dialog (its row, drawn). */
    static void choose(int entry) throws Exception {
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        await(() -> { texts(items.getRootView()); return items.getChildCount() > entry; });
        touch(items.getChildAt(entry));
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The claims list as the host opens it: More, the protection programme, its claims. */
    static ProtectionListCenterActivity claims() throws Exception {
        return MoneySettingsTest.via(MoneySettingsTest.more("برنامج الحماية"), "المطالبات");
    }

    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View c = clickable(g.getChildAt(i)); if (c != null) return c; }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView t && t.getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    JSONObject claim(int id) throws Exception {
        return post("claim/create-claim", Pref.getInstance().getToken(), "claim_id", String.valueOf(id)).getJSONObject("data");
    }

    @Test
    public void claimIsFiledWithAPhotoFromTheAlbums() throws Exception {
        Activity damages = damageChosen();
        tap(damages.findViewById(R.id.toProtectionAmount));
        await(damages::isFinishing);

        Activity amount = next(damages, ProtectionAmountAndDescriptionActivity.class);
        await(() -> amount.findViewById(R.id.all_layout).getVisibility() == View.VISIBLE);
        ((TextView) amount.findViewById(R.id.amount_et)).setText("250");
        ((TextView) amount.findViewById(R.id.unit_description)).setText("كسر مغسلة الحمام");
        tap(amount.findViewById(R.id.toProtectionImages));
        await(amount::isFinishing);

        ProtectionImagesActivity images = next(amount, ProtectionImagesActivity.class);
        RecyclerView loss = images.findViewById(R.id.lossImagesRv);
        await(() -> loss.getChildCount() == 1);
        // the album's photo is a landscape picture with no turn recorded (40 x 30)
        pickFromAlbums(images, loss);
        await(() -> images.findViewById(R.id.toProtectionDetailsBeforeUploading).isEnabled());
        ((TextView) images.findViewById(R.id.linkEt)).setText("https://example.com/damage-video");
        tap(shown(images.getWindow().getDecorView(), images.getString(R.string.add_link)));
        tap(images.findViewById(R.id.toProtectionDetailsBeforeUploading));
        await(images::isFinishing);

        Activity details = next(images, ProtectionDetailsBeforeUploadingActivity.class);
        await(() -> texts(details.getWindow().getDecorView()).contains("250 ر.س") && texts(details.getWindow().getDecorView()).contains("كسر في المرافق") && texts(details.getWindow().getDecorView()).contains("damage-video"));
        tap(details.findViewById(R.id.uploadInsuranceTicket));
        await(details::isFinishing);
        Activity list = next(details, ProtectionListCenterActivity.class);

        org.json.JSONArray all = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items");
        int id = all.getJSONObject(all.length() - 1).getInt("id");
        await(() -> texts(list.getWindow().getDecorView()).contains(id + "#"));
        JSONObject c = claim(id);
        assertEquals("101 1 250 كسر مغسلة الحمام كسر في المرافق 1 https://example.com/damage-video",
                c.getInt("reservation_id") + " " + c.getString("status") + " " + c.getString("amount") + " " + c.getString("description") + " "
                        + c.getString("lose_types_text") + " " + c.getJSONArray("lose_images").length() + " " + c.getJSONArray("links").getJSONObject(0).getString("url"));
        // sent at an eighth of each side, as it stands: still wider than high
        assertEquals("5x3", size(c.getJSONArray("lose_images").getJSONObject(0).getString("url")));
    }

    @Test
    public void aRefusedChoiceOfDamagesShowsAsAnError() throws Exception {
        Activity damages = damageChosen();
        // the host's session has ended on the server (signed out elsewhere): it refuses the choice
        Pref.getInstance().setToken("ended");
        tap(damages.findViewById(R.id.toProtectionAmount));
        View root = damages.getWindow().getDecorView();
        await(() -> { Snackbar.SnackbarLayout bar = StartHost.find(root, Snackbar.SnackbarLayout.class); return bar != null && bar.isShown(); });
        Snackbar.SnackbarLayout bar = StartHost.find(root, Snackbar.SnackbarLayout.class);
        // the server's refusal, in the error bar's colour, and the screen stays for another try
        assertEquals("Your request was made with invalid credentials.", ((TextView) bar.findViewById(R.id.body)).getText().toString());
        assertEquals(ContextCompat.getColor(damages, R.color.error), bar.findViewById(R.id.colored_bottom_bar).getBackgroundTintList().getDefaultColor());
        assertTrue(!damages.isFinishing());
    }

    /** A new claim for reservation #101, from the claims list, up to its damage types with one chosen. */
    static Activity damageChosen() throws Exception {
        Activity reservations = MoneySettingsTest.via(MoneySettingsTest.via(claims(), "مطالبة جديدة"), "الحجوزات المتاحة");
        await(() -> texts(reservations.getWindow().getDecorView()).contains("#101") && texts(reservations.getWindow().getDecorView()).contains("المطالبات المتبقيه 3 / (3)"));
        tap(reservations.getWindow().getDecorView(), "#101");
        await(reservations::isFinishing);
        Activity damages = next(reservations, ProtectionDamagesActivity.class);
        await(() -> texts(damages.getWindow().getDecorView()).contains("كسر في المرافق"));
        tap(damages.getWindow().getDecorView(), "كسر في المرافق");
        return damages;
    }

    /** Taps a photo list's add cell, chooses the camera, and the camera writes its picture into the new MediaStore row. */
    static void takePhoto(Activity screen, RecyclerView photos) throws Exception {
        tap(photos.getChildAt(0));
        choose(0);
        IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        await(() -> photos.getChildCount() == 2);
    }

    @Test
    public void evidenceIsAddedToAClaim() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the seeded claim awaits the host's evidence (status 2): its screen offers to edit the photos
        int id = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("id");
        ProtectionEditPhotosActivity edit = editEvidence();
        RecyclerView loss = edit.findViewById(R.id.lossImagesRv), invoices = edit.findViewById(R.id.invImagesRv);
        takePhoto(edit, loss);
        takePhoto(edit, invoices);
        ((TextView) edit.findViewById(R.id.linkEt)).setText("https://example.com/repair-invoice");
        tap(shown(edit.getWindow().getDecorView(), edit.getString(R.string.add_link)));
        tap(edit.findViewById(R.id.toProtectionDetailsBeforeSaveEditing));
        await(edit::isFinishing);

        Activity shown = next(edit, ProtectionShowInsuranceInfoActivity.class);
        await(() -> texts(shown.getWindow().getDecorView()).contains("repair-invoice"));
        // the evidence went to the reviewers: the claim is no longer open to edits
        assertTrue(!shown.findViewById(R.id.editInvoicePhotos).isShown() && texts(shown.getWindow().getDecorView()).contains("تم تحديث البيانات"));
        JSONObject c = claim(id);
        assertEquals("1 1 https://example.com/repair-invoice", c.getJSONArray("lose_images").length() + " " + c.getJSONArray("invoices").length()
                + " " + c.getJSONArray("links").getJSONObject(0).getString("url"));
    }

    /** The claim that awaits the host's evidence, opened from the claims list, and its edit screen once its lists show. */
    ProtectionEditPhotosActivity editEvidence() throws Exception {
        int id = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("id");
        Activity list = claims();
        await(() -> texts(list.getWindow().getDecorView()).contains(id + "#"));
        tap(list.getWindow().getDecorView(), id + "#");
        Activity info = next(list, ProtectionShowInsuranceInfoActivity.class);
        View editInvoices = info.findViewById(R.id.editInvoicePhotos);
        await(() -> texts(info.getWindow().getDecorView()).contains("كسر في باب المسبح") && editInvoices.isShown());
        tap(editInvoices);
        ProtectionEditPhotosActivity edit = next(info, ProtectionEditPhotosActivity.class);
        await(() -> ((RecyclerView) edit.findViewById(R.id.lossImagesRv)).getChildCount() == 1 && ((RecyclerView) edit.findViewById(R.id.invImagesRv)).getChildCount() == 1);
        return edit;
    }

    /** Taps the view (a row's delete) and then the confirmation's "نعم". */
    static void delete(View delete) throws Exception {
        tap(delete);
        yes();
    }

    /** Taps "نعم" on the confirmation that has come up. */
    static void yes() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmationPopup && ShadowDialog.getLatestDialog().isShowing());
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive);
        texts(yes.getRootView());
        assertEquals("نعم", ((TextView) yes).getText().toString());
        tap(yes);
    }

    @Test
    public void photosTakenForAClaimAreRemovedAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProtectionEditPhotosActivity edit = editEvidence();
        RecyclerView loss = edit.findViewById(R.id.lossImagesRv), invoices = edit.findViewById(R.id.invImagesRv);
        takePhoto(edit, loss);
        takePhoto(edit, invoices);
        assertTrue(edit.findViewById(R.id.toProtectionDetailsBeforeSaveEditing).isEnabled());
        delete(row(loss, 1).findViewById(R.id.delete_iv));
        await(() -> loss.getChildCount() == 1);
        delete(row(invoices, 1).findViewById(R.id.delete_iv));
        await(() -> invoices.getChildCount() == 1);
        // no loss photo left: the evidence cannot be sent
        assertTrue(!edit.findViewById(R.id.toProtectionDetailsBeforeSaveEditing).isEnabled());
    }

    @Test
    public void aLinkAddedToAClaimIsRemovedAgain() throws Exception {
        ProtectionEditPhotosActivity edit = editEvidence();
        RecyclerView links = edit.findViewById(R.id.linksRV);
        ((TextView) edit.findViewById(R.id.linkEt)).setText("https://example.com/wrong-invoice");
        tap(shown(edit.getWindow().getDecorView(), edit.getString(R.string.add_link)));
        await(() -> texts(links).contains("wrong-invoice"));
        tap(row(links, 0).findViewById(R.id.delete_link));
        yes();
        await(() -> !texts(edit.getWindow().getDecorView()).contains("wrong-invoice") && links.getAdapter().getItemCount() == 0);
    }

    /** Taps a photo list's add cell, chooses the device's pictures, and picks the one photo of the "Camera" album. */
    static void pickFromAlbums(Activity screen, RecyclerView photos) throws Exception {
        tap(photos.getChildAt(0));
        choose(1);
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        AlbumSelectActivity albums = Robolectric.buildActivity(AlbumSelectActivity.class, pick.intent).setup().get();
        await(() -> texts(albums.getWindow().getDecorView()).contains("Camera"));
        // the grid's item click (a touch on its cell went unanswered in whole runs, though not alone)
        ((GridView) albums.findViewById(R.id.gridView_album_select)).performItemClick(null, 0, 0);
        IntentForResult open;
        do open = shadowOf(albums).getNextStartedActivityForResult(); while (!open.intent.hasExtra(ImageSelectActivity.EXTRA_ALBUM));
        ImageSelectActivity pictures = Robolectric.buildActivity(ImageSelectActivity.class, open.intent).setup().get();
        GridView grid = pictures.findViewById(R.id.grid_view_image_select);
        await(() -> grid.getCount() == 1);
        grid.performItemClick(null, 0, 1);
        await(() -> ((Toolbar) pictures.findViewById(R.id.toolbar)).getTitle().toString().startsWith("1 "));
        tap(shown(pictures.getWindow().getDecorView(), "تم"));
        shadowOf(albums).receiveResult(open.intent, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());
        await(() -> photos.getAdapter().getItemCount() == 2);
    }

    /** The width and height of the picture the stand-in keeps at url. */
    static String size(String url) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            Bitmap b = BitmapFactory.decodeStream(r.body().byteStream());
            return b.getWidth() + "x" + b.getHeight();
        }
    }

    @Test
    public void anUprightPhotoFromTheAlbumsIsAddedUpright() throws Exception {
        int id = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("id");
        ProtectionEditPhotosActivity edit = editEvidence();
        RecyclerView loss = edit.findViewById(R.id.lossImagesRv);
        // the album's photo is a landscape picture with no turn recorded (40 x 30)
        pickFromAlbums(edit, loss);
        await(() -> edit.findViewById(R.id.toProtectionDetailsBeforeSaveEditing).isEnabled());
        tap(edit.findViewById(R.id.toProtectionDetailsBeforeSaveEditing));
        await(edit::isFinishing);
        Activity shown = next(edit, ProtectionShowInsuranceInfoActivity.class);
        await(() -> texts(shown.getWindow().getDecorView()).contains("تم تحديث البيانات"));
        org.json.JSONArray sent = claim(id).getJSONArray("lose_images");
        assertEquals(1, sent.length());
        // sent at an eighth of each side, as it stands: still wider than high
        assertEquals("5x3", size(sent.getJSONObject(0).getString("url")));
    }
}
