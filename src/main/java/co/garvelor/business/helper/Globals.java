/*
 * Deprecated helpers for an Android app, grouped in one class: copying content URIs and streams
 * into app-private files with an optional progress dialog, resizing images and saving video
 * thumbnails, turning yyyy-MM-dd strings into Arabic display text, and building GradientDrawable
 * backgrounds whose radii are scaled from dp. Session data lives in the Pref singleton as JSON
 * strings under fixed keys, read back through a lenient Gson and written either raw or through
 * plain Gson. Static file helpers need an Activity for UI-thread callbacks. Instance helpers use
 * the constructor's Context, while colors and display density come from App.getApp().
 * updateGeneralFromServer stores its response under APP_DATA through storeGeneralIfSuccessful, and
 * getGeneral parses that value back.
 */
package co.garvelor.business.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.CustomTypeAdapter;
import co.garvelor.business.dataModel.General;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.dataModel.RegistrationStaticDataModel;
import co.garvelor.business.dataModel.VerifyResponse;
import co.garvelor.business.dataModel.VerifyResponseDeserialize;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.newReg.SplashActivity;
import co.garvelor.business.ui.dialog.UploadFileDialog;
import co.garvelor.business.utils.UserType;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;
import co.garvelor.common.presentation.util.snackbar.SnackbarUtilsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * An instance holds only a Context and the Pref singleton, so callers can create one wherever they
 * need it.
 */
@Deprecated
public class Globals {
    /**
     * Used for toasts, content queries, metadata reads and network calls. Only the two toast
     * methods return early when it is null.
     */
    @Deprecated
    private final Context context;
    /**
     * Tag for the Firebase token log lines. The token value itself is never logged.
     */
    @Deprecated
    private static final String TAG = "Globals123";
    /**
     * Captured once at construction. The static methods call Pref.getInstance() again instead of
     * using this field.
     */
    @Deprecated
    private final Pref pref = Pref.getInstance();

    @Deprecated
    public Globals(Context context) {
        this.context = context;
    }

    /**
     * Copies the stream into filesDir/filename and overwrites any file already there. The dialog
     * is shown before copying, updated after each chunk of up to 8 KB, and dismissed on both
     * success and failure. The File is returned even when copying throws, so it may be partial or
     * may not exist.
     */
    @Deprecated
    public static File createFileFromStream(Activity activity, InputStream ins, String filename, long fileSizeInBytes, UploadFileDialog uploadFileDialog) {
        // Posted unconditionally because showUploadDialog itself tolerates a null dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUploadDialog(uploadFileDialog);
            }
        });

        String name = filename;
        File f = new File(activity.getFilesDir(), name);

        // Aliasing ins as a resource lets try-with-resources close the caller's stream even when
        // the copy throws.
        try (InputStream input = ins;
             OutputStream output = new FileOutputStream(f)) {
            byte[] buffer = new byte[8 * 1024];
            long read = 0L;
            int b;
            while ((b = ins.read(buffer)) != -1) {
                output.write(buffer, 0, b);
                read += b;
                // Copied into an effectively final local because the anonymous Runnable cannot
                // capture read, which changes on every pass.
                long finalRead = read;
                // When fileSizeInBytes is 0, as every internal caller passes, showUploadProgress
                // divides by its 5,000,000-byte fallback.
                if (uploadFileDialog != null)
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUploadProgress(fileSizeInBytes, finalRead, uploadFileDialog);
                        }
                    });
            }

            output.flush();
            output.close();
            ins.close();
            if (uploadFileDialog != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFileDialog.dismiss();
                    }
                });
        } catch (Exception e) {
            // Any partial file is left in place. Only the dialog is cleaned up.
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            if (uploadFileDialog != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFileDialog.dismiss();
                    }
                });
        }
        return f;
    }

    /**
     * Names the copy after the current millisecond and the extension mapped from the URI's MIME
     * type. For the generic "bin" type, the bytes are decoded as a bitmap and re-encoded as PNG;
     * other types are copied byte for byte with no dialog. Returns null on any exception,
     * including an unknown MIME type, because the extension lookup then yields null and the
     * following replace call throws.
     */
    @Deprecated
    public static File createFileFromUri(Activity activity, Uri uri) {
        try {
            ContentResolver cr = activity.getContentResolver();
            String mimeType = cr.getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).replace(".", "");
            String filename = System.currentTimeMillis() + "." + extension;
            InputStream in = cr.openInputStream(uri);
            if ("bin".equals(extension)) {
                String pngFilename = System.currentTimeMillis() + ".png";
                File f = new File(activity.getFilesDir(), pngFilename);
                try (InputStream input = in;
                     OutputStream output = new FileOutputStream(f)) {
                    // decodeStream returns null for data it cannot decode, so the next line throws
                    // and the method returns null.
                    Bitmap b = BitmapFactory.decodeStream(input);
                    b.compress(Bitmap.CompressFormat.PNG, 100, output);
                }
                return f;
            } else {
                return createFileFromStream(activity, in, filename, 0, null);
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return null;
    }

    /**
     * Like createFileFromUri, but a "bin" type only gets a .png name while its bytes are copied
     * unchanged. The MIME lookup runs outside the try, so an unknown type throws to the caller
     * instead of returning null.
     */
    @Deprecated
    public static File createFileFromUriWithoutCompression(Activity activity, Uri uri) {
        ContentResolver cr = activity.getContentResolver();
        String mimeType = cr.getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).replace(".", "");
        String filename = System.currentTimeMillis() + "." + extension;
        InputStream in;
        try {
            in = cr.openInputStream(uri);
            if ("bin".equals(extension)) {
                String pngFilename = System.currentTimeMillis() + ".png";
                // The File is built only for its name; createFileFromStream resolves the same path
                // inside filesDir again.
                File f = new File(activity.getFilesDir(), pngFilename);
                return createFileFromStream(activity, in, f.getName(), 0, null);
            } else {
                return createFileFromStream(activity, in, filename, 0, null);
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return null;
    }

    /**
     * Saves the retriever's default representative frame as a PNG in the cache directory. The File
     * is returned even when extraction fails, in which case it may not exist.
     */
    @Deprecated
    public static File createVideoThumbFile(Context context, Uri uri) {
        File f = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
        MediaMetadataRetriever mdr = new MediaMetadataRetriever();
        try {
            mdr.setDataSource(context, uri);
            Bitmap b = mdr.getFrameAtTime();
            try (OutputStream output = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, output);
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        } finally {
            // Release runs on both paths to free the retriever, and it is wrapped because release
            // can itself throw.
            try {
                mdr.release();
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
        return f;
    }

    /**
     * Tolerates null because createFileFromStream calls it without checking the dialog.
     */
    private static void showUploadDialog(UploadFileDialog uploadFileDialog) {
        // Show upload progress dialog
        if (uploadFileDialog != null) {
            uploadFileDialog.show();
        }
    }

    /**
     * Example: 1,000,000 bytes read with an unknown size gives 1,000,000 × 100 / 5,000,000 = 20%.
     * At 6,000,000 bytes it computes 120, which the clamp turns into 100.
     */
    private static void showUploadProgress(long fileSizeInBytes, long uploadedBytes, UploadFileDialog uploadFileDialog) {
        // An unknown total size falls back to 5,000,000 bytes
        float percentage = uploadedBytes * 100.0f / (fileSizeInBytes == 0 ? 5_000_000 : fileSizeInBytes);
        int progress = (int) percentage;
        uploadFileDialog.updateProgress(progress > 100 ? 100 : progress);
    }

    /**
     * Returns the lowercased text after the last dot, without the dot. For example, "photo.JPG"
     * gives "jpg" and "a.tar.gz" gives "gz". Anything after the extension, such as a query string,
     * stays attached.
     */
    @Deprecated
    public static String extFromUrl(String url) {
        if (url == null || url.isEmpty() || !url.contains(".")) return "";
        int index = url.lastIndexOf(".");
        String ext = url.substring(index);
        return ext.replace(".", "").toLowerCase();
    }

    /**
     * Reads the cached token, which logout resets to an empty string.
     */
    @Deprecated
    public static String getFireBaseToken() {
        return Pref.getInstance().getString("FIREBASE_TOKEN");
    }

    /**
     * Builds a new lenient Gson on every call, with CustomTypeAdapter registered as a type adapter
     * factory.
     */
    @Deprecated
    public static Gson getGson() {
        return new GsonBuilder().setLenient().registerTypeAdapterFactory(new CustomTypeAdapter()).create();
    }

    /**
     * For a last path segment with a colon, it keeps the text after the first colon, strips every
     * colon, and appends the result to the external media file collection URI. For example,
     * "image:42" gives id "42". Segments without a colon return the input unchanged.
     */
    @Deprecated
    public static Uri getMediaUri(Uri uri) {
        Uri uriResolved = null;
        String wholeID = uri.getLastPathSegment();
        if (wholeID.contains(":")) {
            String id = wholeID.substring(wholeID.indexOf(":"));
            if (id.contains(":")) {
                id = id.replaceAll(":", "");
            }
            uriResolved = Uri.parse("content://media/external/file/" + id);
        }
        if (uriResolved == null)
            uriResolved = uri;
        return uriResolved;

    }

    /**
     * Reads the month from characters 5–6 of a yyyy-MM-dd string; for example, "07" parses to 7
     * and gives the seventh Arabic month name. A month outside 1–12 returns an empty string, as
     * does a parse failure.
     */
    @Deprecated
    public static String getMonthName(String myDate) {
        try {
            int m = Integer.parseInt(myDate.substring(5, 7));
            String mon = "";
            switch (m) {
                case 1:
                    mon = "يناير";
                    break;
                case 2:
                    mon = "فبراير";
                    break;
                case 3:
                    mon = "مارس";
                    break;
                case 4:
                    mon = "أبريل";
                    break;
                case 5:
                    mon = "مايو";
                    break;
                case 6:
                    mon = "يونيو";
                    break;
                case 7:
                    mon = "يوليو";
                    break;
                case 8:
                    mon = "أغسطس";
                    break;
                case 9:
                    mon = "سبتمبر";
                    break;
                case 10:
                    mon = "أكتوبر";
                    break;
                case 11:
                    mon = "نوفمبر";
                    break;
                case 12:
                    mon = "ديسمبر";
                    break;
            }
            return mon;
        } catch (NumberFormatException | NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            return "";
        }

    }

    /**
     * Returns at once; the token arrives asynchronously in onFirebaseTokenResult.
     */
    @Deprecated
    public static void updateFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFirebaseTokenResult(task));
    }

    /**
     * On failure, the stored token is kept. A null result counts as an empty string, and the store
     * is written only when the value differs, so a null result clears a previously stored token.
     */
    private static void onFirebaseTokenResult(Task task) {
        if (!task.isSuccessful()) {
            GLog.INSTANCE.tag(TAG).log(LogLevel.VERBOSE, "fireBaseToken not successful");
            return;
        }

        String token = "";
        if (task.getResult() != null) {
            token = (String) task.getResult();
        }
        GLog.INSTANCE.tag(TAG).log(LogLevel.VERBOSE, "token received");
        if (!token.equals(getFireBaseToken())) {
            setFireBaseToken(token);
        }
    }

    /**
     * Callback for updateGeneralFromServer. It stores the whole response JSON only when "success"
     * is true, and optBoolean treats a missing key as false. A null response is caught and logged.
     */
    private void storeGeneralIfSuccessful(JSONObject response, int e) {
        try {
            // Was the request successful
            if (response.optBoolean("success")) {
                setAppData(response.toString());
            }
        } catch (NullPointerException err) {
            GLog.INSTANCE.log(LogLevel.ERROR, err);
        }
    }

    /**
     * Fits the longer side to widthheight and keeps the aspect ratio, and it never upscales. For
     * example, 4000×3000 at 1000 gives scale 0.75 and 1000×750, while 1080×1920 at 1280 gives
     * 720×1280. The result is a new PNG in filesDir; on IOException the original path is returned.
     * The source file is not deleted.
     */
    @Deprecated
    public static File resizeImage(File path, Context context, int widthheight) {
        File f;
        try {
            Bitmap b;
            try (InputStream input = new FileInputStream(path)) {
                b = BitmapFactory.decodeStream(input);
            }
            int width = b.getWidth();
            int height = b.getHeight();
            int newWidth;
            int newHeight;
            if (width >= height) {
                if (width > widthheight) {
                    float scale = (float) height / (float) width;
                    newWidth = widthheight;
                    // The int cast truncates, so 1000 × (1000/3000) gives 333 rather than 333.33.
                    newHeight = (int) (newWidth * scale);

                } else {
                    newWidth = width;
                    newHeight = height;
                }
            } else {
                if (height > widthheight) {
                    float scale = (float) width / (float) height;
                    newHeight = widthheight;
                    newWidth = (int) (newHeight * scale);

                } else {
                    newWidth = width;
                    newHeight = height;
                }
            }
            // The matrix scales about the output's centre, and the source is drawn with its centre
            // on that pivot. Its scaled bounds therefore fill the new bitmap exactly.
            Bitmap outputImage = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            float scaleX = newWidth / (float) b.getWidth();
            float scaleY = newHeight / (float) b.getHeight();
            float pivotX = newWidth / 2f;
            float pivotY = newHeight / 2f;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);
            Canvas canvas = new Canvas(outputImage);
            canvas.setMatrix(scaleMatrix);
            // FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths the downscaled pixels.
            canvas.drawBitmap(b, pivotX - (float) width / 2, pivotY - (float) height / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            // The millisecond prefix keeps files from separate calls distinct.
            String fileName = new Date().getTime() + "tempResizedFile.png";
            f = new File(context.getFilesDir(), fileName);

            try (OutputStream output = new FileOutputStream(f)) {
                outputImage.compress(Bitmap.CompressFormat.PNG, 100, output);
            }
            return f;
        } catch (IOException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return path;

    }

    @Deprecated
    public static void setFireBaseToken(String token) {
        Pref.getInstance().putString("FIREBASE_TOKEN", token);
    }

    /**
     * Appends the endpoint verbatim to the fixed provider API base, with no slash added and no
     * encoding.
     */
    @Deprecated
    public String baseUrl(String endpoint) {
        return "https://api.host-portal.example/api/vb/provider/" + endpoint;

    }

    /**
     * Corner radius is 5 dp and there is no stroke, because a stroke color of 0 skips setStroke in
     * shape.
     */
    @Deprecated
    public Drawable blueShape() {
        return shape(R.color.blue, getScreenDpi(5), 0,
                0);
    }

    /**
     * Treats the literal four-character text "null" the same as a null reference and returns an
     * empty string for both.
     */
    @Deprecated
    public String checkNull(String input) {
        if (input == null || input.equals("null")) {
            input = "";
        }
        return input;
    }

    /**
     * Raw JSON written by setAppData; it is empty after logout.
     */
    @Deprecated
    public String getAppData() {

        return pref.getString("APP_DATA");
    }

    /**
     * Calendar months are zero-based, hence mm − 1. DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday and maps to Arabic weekday names. The default calendar is lenient, so day 31 of a
     * 30-day month rolls over to the 1st of the next month before the weekday is read.
     */
    @Deprecated
    public String getDayName(String myDay) {
        try {
            String y = myDay.substring(0, 4);
            String m = myDay.substring(5, 7);
            String d = myDay.substring(8, 10);
            int yy = Integer.parseInt(y);
            int mm = Integer.parseInt(m);
            int dd = Integer.parseInt(d);
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm - 1, dd);
            int n = calendar.get(Calendar.DAY_OF_WEEK);
            switch (n) {
                case 1:
                    return "الأحد";
                case 2:
                    return "الاثنين";
                case 3:
                    return "الثلاثاء";
                case 4:
                    return "الأربعاء";
                case 5:
                    return "الخميس";
                case 6:
                    return "الجمعه";
                case 7:
                    return "السبت";
                default:
                    return "";

            }
        } catch (NumberFormatException | NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            return "";
        }
    }

    /**
     * Accepts only 10-character strings and builds "weekday dd month yyyy". The day keeps its
     * leading zero, as in "05".
     */
    @Deprecated
    public String getDisplayingDate(String mydate) {
        if (mydate.length() == 10) {
            String d = mydate.substring(8, 10);
            String y = mydate.substring(0, 4);
            return getDayName(mydate) + " " + d + " " + getMonthName(mydate) + " " + y;
        } else return "";

    }

    /**
     * Same layout as getDisplayingDate without the weekday; any length other than 10 gives an
     * empty string.
     */
    @Deprecated
    public String getDisplayingDateForStatement(String mydate) {
        if (mydate.length() == 10) {
            String d = mydate.substring(8, 10);
            String y = mydate.substring(0, 4);
            return d + " " + getMonthName(mydate) + " " + y;
        } else return "";

    }

    /**
     * SIZE is in bytes, so 5,242,880 bytes gives 5.0. Any failure, such as a null cursor, no row
     * or a missing column, returns 0, so 0 cannot be told apart from an empty file.
     */
    @Deprecated
    public double getFileSizeInMB(Uri uri) {
        try (Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null)) {
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();
            double size = returnCursor.getLong(sizeIndex) / (1024d * 1024d);
            returnCursor.close();
            return size;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The duration metadata is a millisecond string truncated to whole seconds, so 90,500 ms gives
     * 90. Failures return 0, and the finally block still releases the retriever before that early
     * return.
     */
    @Deprecated
    public long getFileTimeDuration(Uri uri) {
        long timeInSeconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long timeInMilliSecond = Long.parseLong(time);
            timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMilliSecond);
        } catch (Exception e) {
            return timeInSeconds;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
        return timeInSeconds;
    }

    /**
     * Gson's fromJson returns null for an empty string, so after logout this returns null. The
     * fallback new General() survives only when parsing throws.
     */
    @Deprecated
    public General getGeneral() {
        String json = getAppData();
        General general = new General();
        try {
            general = getGson().fromJson(json, General.class);
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return general;
    }

    /**
     * Never returns null, because missing, empty or unparsable data yields a fresh GetDataUser. It
     * reads the APP_GET_DATA key directly, while writes go through Pref.setGetDataUserNewReg.
     */
    @Deprecated
    public GetDataUser getGetDataUserNewRegAsObject() {
        String json = pref.getString("APP_GET_DATA");
        GetDataUser getDataUser;
        try {
            getDataUser = getGson().fromJson(json, GetDataUser.class);
            if (getDataUser == null) {
                getDataUser = new GetDataUser();
            }
        } catch (Exception e) {
            getDataUser = new GetDataUser();
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return getDataUser;
    }

    /**
     * Never returns null. It parses the raw JSON stored by setRegistrationStaticData and falls
     * back to an empty model.
     */
    @Deprecated
    public RegistrationStaticDataModel getRegistrationStaticDataAsObject() {
        String json = pref.getString("REG_STATIC_DATA");
        RegistrationStaticDataModel data;
        try {
            data = getGson().fromJson(json, RegistrationStaticDataModel.class);
            if (data == null) {
                data = new RegistrationStaticDataModel();
            }
        } catch (Exception e) {
            data = new RegistrationStaticDataModel();
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return data;
    }

    /**
     * Converts a dp count to pixels with rounding. For example, 5 dp at density 2.75 gives 13.75 +
     * 0.5 = 14.25, which truncates to 14.
     */
    @Deprecated
    public int getScreenDpi(int size) {
        return (int) ((size * App.getApp().getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Never returns null. The stored JSON comes from setVerifyResultFirstTime or
     * updateVerifyResponse and is read here with the lenient getGson.
     */
    @Deprecated
    public VerifyResponse getVerifyResponse() {
        String json = pref.getString("VERIFY_RESULT");
        VerifyResponse verifyResponse;
        try {
            verifyResponse = getGson().fromJson(json, VerifyResponse.class);
            if (verifyResponse == null) {
                verifyResponse = new VerifyResponse();
            }
        } catch (Exception e) {
            verifyResponse = new VerifyResponse();
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return verifyResponse;
    }

    /**
     * 5 dp corners with the gray_bg fill; grayShape2 differs only in using gray_text.
     */
    @Deprecated
    public Drawable grayShape() {
        return shape(R.color.gray_bg, getScreenDpi(5), 0,
                0);
    }

    @Deprecated
    public Drawable grayShape2() {
        return shape(R.color.gray_text, getScreenDpi(5), 0,
                0);
    }

    /**
     * 15 dp corners with the green_color fill and no stroke.
     */
    @Deprecated
    public Drawable greenShape() {
        return shape(R.color.green_color, getScreenDpi(15), 0,
                0);
    }

    /**
     * Clears the session keys in Pref, including the Firebase token, and stores GUEST's enum
     * ordinal as the signed state, so reordering UserType changes the stored value. The DashBoard
     * flags and the SplashActivity flag go back to true for the next session. REG_STATIC_DATA is
     * kept, and no screen change happens here.
     */
    @Deprecated
    public void logout() {
        pref.putString("ACCESS_TOKEN", "");
        pref.putString("CHAT_ACCESS_TOKEN", "");
        Pref.getInstance().setSingedState(UserType.GUEST.ordinal());
        pref.putString("VERIFY_RESULT", "");
        pref.putString("APP_DATA", "");
        pref.putString("APP_GET_DATA", "");
        pref.putString("UID", "");
        pref.putInt("USER_ID", 0);
        pref.putString("VERIFY_RESULT", "");
        pref.putString("CookieList", "");
        pref.putString("FIREBASE_TOKEN", "");
        DashBoard.AGREEMENT_FLAG = true;
        DashBoard.PROGRAM_FLAG = true;
        DashBoard.SUSPENSION_FLAG = true;
        DashBoard.INSTRUCTION_FLAG = true;
        DashBoard.STCPAY_FLAG = true;
        DashBoard.SUGGESTION_FLAG = true;
        DashBoard.PROPERTY_TYPE_FLAG = true;
        DashBoard.VERIFICATION_FLAG = true;
        SplashActivity.sendUserPropertiesAmplitude = true;

    }

    /**
     * Resolves color as a color resource id. With a null mask, the ripple is clipped to the
     * content drawable it draws over.
     */
    @Deprecated
    public Drawable makeRippleEffect(GradientDrawable content, @AnyRes int color) {
        int fallbackColor = App.getApp().getResources().getColor(color);
        return new RippleDrawable(ColorStateList.valueOf(fallbackColor), content, null);

    }

    /**
     * 0 shows an error message, 1 success, 2 warning and 3 info; any other value shows nothing.
     */
    @Deprecated
    public void myToast(String message, int toastType) {
        if (context == null)
            return;
        switch (toastType) {
            case 0:
                SnackbarUtilsKt.showErrorMessage(context, message);
                break;
            case 1:
                SnackbarUtilsKt.showSuccessMessage(context, message);
                break;
            case 2:
                SnackbarUtilsKt.showWarningMessage(context, message);
                break;
            case 3:
                SnackbarUtilsKt.showInfoMessage(context, message);
                break;
        }
    }

    /**
     * The background hex string goes through shapeColorString, so an invalid color is logged and
     * leaves the background unfilled. The icon is always tinted white, and the toast sits 200 dp
     * below vertical centre.
     */
    @Deprecated
    public void myToastCustomColors(String message, String backgroundColor, @ColorInt int textColor) {

        if (context == null)
            return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") LinearLayout toastLayout = (LinearLayout) inflater.inflate(R.layout.premium_toast_graph,
                null, false);

        toastLayout.setBackground(shapeColorString(backgroundColor,
                getScreenDpi(5)));

        MyTextView tx = toastLayout.findViewById(R.id.tvw_toast_text);
        tx.setText(message);
        tx.setTextColor(textColor);
        MyTextView tx_close = toastLayout.findViewById(R.id.tvw_toast_close);
        tx_close.setTextColor(textColor);

        ImageView icon = toastLayout.findViewById(R.id.premium_image_toast);
        icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, getScreenDpi(200));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Truncates rather than rounds to two decimals. "12.3456" gives "12.34", while "12.3" (length
     * 4, below dot index 2 + 3) and strings without a dot come back unchanged.
     */
    @Deprecated
    public String n2d(String input) {
        if (input == null)
            return input;
        if (!input.contains("."))
            return input;
        if (input.length() < (input.indexOf(".") + 3))
            return input;
        return input.substring(0, (input.indexOf(".") + 3));
    }

    @Deprecated
    public Drawable purpleShape() {
        return shape(R.color.purple, getScreenDpi(5), 0,
                0);
    }

    @Deprecated
    public Drawable redShape() {
        return shape(R.color.red_700, getScreenDpi(15), 0,
                0);
    }

    @Deprecated
    public Drawable redShape60() {
        return shape(R.color.red_700, getScreenDpi(60), 0,
                0);
    }

    /**
     * Overwrites the whole APP_DATA snapshot that getGeneral parses.
     */
    @Deprecated
    public void setAppData(String data) {
        pref.putString("APP_DATA", data);
    }

    /**
     * When both strings have 10 characters, it builds an Arabic "from … to …" range with weekday,
     * day, month and year for each. Otherwise it formats fromdate alone, or returns an empty
     * string when fromdate is not 10 characters.
     */
    @Deprecated
    public String setDisplayingDate(@NonNull String fromdate, @Nullable String todate) {

        if (todate != null && todate.length() == 10 && fromdate != null && fromdate.length() == 10) {
            String d = fromdate.substring(8, 10);
            String y = fromdate.substring(0, 4);
            String dd = todate.substring(8, 10);
            String yy = todate.substring(0, 4);
            return "من  " + getDayName(fromdate) + " " + d + " " + getMonthName(fromdate) + " " + y
                    + " " + "الى  " + getDayName(todate) + " " + dd + " " + getMonthName(todate) + " " + yy;
        } else if (fromdate.length() == 10) {
            String d = fromdate.substring(8, 10);
            String y = fromdate.substring(0, 4);
            return getDayName(fromdate) + " " + d + " " + getMonthName(fromdate) + " " + y;
        } else return "";
    }

    /**
     * Serializes with a plain Gson, without the lenient settings or the CustomTypeAdapter factory.
     */
    @Deprecated
    public void setGetDataUserNewRegByObject(GetDataUser getDataUser) {

        Gson gson = new Gson();
        String json = gson.toJson(getDataUser);
        Pref.getInstance().setGetDataUserNewReg(json);
    }

    @Deprecated
    public void setRegistrationStaticData(String data) {
        pref.putString("REG_STATIC_DATA", data);
    }

    /**
     * Read-modify-write: only step is replaced, and all other fields round-trip through JSON via
     * getGetDataUserNewRegAsObject.
     */
    @Deprecated
    public void setStepObjectOnlyInUserData(GetDataUser.Step lastStep) {
        GetDataUser user = getGetDataUserNewRegAsObject();
        user.step = lastStep;
        setGetDataUserNewRegByObject(user);
    }

    /**
     * Parses the server JSON with VerifyResponseDeserialize and stores Gson's serialization of the
     * parsed object instead of the raw input. On failure nothing is written and the previous value
     * stays.
     */
    @Deprecated
    public void setVerifyResultFirstTime(String data) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(VerifyResponse.class, new VerifyResponseDeserialize());
            Gson mCustomGson = gsonBuilder.create();
            VerifyResponse verifyResponse = mCustomGson.fromJson(data, VerifyResponse.class);
            String parsed = mCustomGson.toJson(verifyResponse);
            pref.putString("VERIFY_RESULT", parsed);
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * myColor and colorOfStrock are color resource ids, and 0 skips the fill or the stroke. The
     * radius dpi is already in pixels, since callers pass getScreenDpi, but strokeWitdth is in dp
     * and converted here.
     */
    @Deprecated
    public GradientDrawable shape(int myColor, int dpi, int strokeWitdth, int colorOfStrock) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadius(dpi);
        if (myColor != 0)
            shape.setColor(App.getApp().getResources().getColor(myColor));
        if (colorOfStrock != 0)

            shape.setStroke(getScreenDpi(strokeWitdth), App.getApp().getResources().getColor(colorOfStrock));
        return shape;
    }

    /**
     * Radii pairs run top-left, top-right, bottom-right, bottom-left, so 12 dp rounds only the
     * top-left and bottom-right corners. An empty string leaves no fill.
     */
    @Deprecated
    public GradientDrawable shape12NotAllCorners(String myColor) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{getScreenDpi(12), getScreenDpi(12), getScreenDpi(0), getScreenDpi(0),
                getScreenDpi(12), getScreenDpi(12), getScreenDpi(0), getScreenDpi(0)});
        if (myColor.length() > 0)
            shape.setColor(Color.parseColor(myColor));
        return shape;
    }

    /**
     * All eight radii are 6 dp, which matches a uniform corner radius. An empty string leaves no
     * fill.
     */
    public GradientDrawable shape6RightAllCorners(String myColor) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{getScreenDpi(6), getScreenDpi(6), getScreenDpi(6), getScreenDpi(6),
                getScreenDpi(6), getScreenDpi(6), getScreenDpi(6), getScreenDpi(6)});
        if (myColor.length() > 0)
            shape.setColor(Color.parseColor(myColor));
        return shape;
    }

    /**
     * An invalid or null color string is logged and the shape is returned without a fill.
     */
    @Deprecated
    public GradientDrawable shapeColorString(String myColor, int dpi) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadius(dpi);
        try {
            shape.setColor(Color.parseColor(myColor));
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return shape;
    }

    /**
     * Prefixes alpha 0x33 (51 of 255, about 20%), so "#FF0000" becomes "#33FF0000". An input that
     * already has alpha grows to ten digits, fails to parse, and is logged with no fill.
     */
    @Deprecated
    public GradientDrawable shapeColorStringTransparent33(String myColor, int dpi) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadius(dpi);
        try {
            String newtxt = "#33" + myColor.replace("#", "");
            shape.setColor(Color.parseColor(newtxt));
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        return shape;
    }

    /**
     * Radii of 30 are raw pixels, not dp, and round only the top-right and bottom-right corners.
     */
    @Deprecated
    public GradientDrawable shapeNotificationRight(String myColor) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{0, 0, 30f, 30f,
                30f, 30f, 0, 0});
        if (myColor.length() > 0)
            shape.setColor(Color.parseColor(myColor));
        return shape;
    }

    /**
     * The radii array uses physical corners, so the two "Start" radii always round the left side,
     * even in right-to-left layouts.
     */
    @Deprecated
    public Drawable shapePurpleEnd() {
        return shapeRadius(R.color.purple, getScreenDpi(60), 0, 0, getScreenDpi(60));
    }

    /**
     * Uses a 12 dp radius, and wraps the shape in a ripple tinted with ripple_generic.
     */
    @Deprecated
    public Drawable shapePurpleRad60() {
        GradientDrawable shape = shape(R.color.purple, getScreenDpi(12),
                0, 0);
        return makeRippleEffect(shape, R.color.ripple_generic);
    }

    @Deprecated
    public Drawable shapePurpleRad60StrokeWhite() {
        return shape(R.color.purple, getScreenDpi(60), 1,
                R.color.white);
    }

    /**
     * Rounds the top-right and bottom-right corners by 60 dp.
     */
    @Deprecated
    public Drawable shapePurpleStart() {
        return shapeRadius(R.color.purple, 0, getScreenDpi(60), getScreenDpi(60), 0);
    }

    @Deprecated
    public GradientDrawable shapeRadius(int myColor, int dpiTopStart, int dpiTopEnd,
                                        int dpiBottomEnd, int dpiBottomStart) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{dpiTopStart, dpiTopStart, dpiTopEnd, dpiTopEnd,
                dpiBottomEnd, dpiBottomEnd, dpiBottomStart, dpiBottomStart});
        if (myColor != 0)
            shape.setColor(App.getApp().getResources().getColor(myColor));
        return shape;
    }

    /**
     * Empty strings skip the fill or the stroke. Stroke width is in dp and converted with
     * getScreenDpi.
     */
    @Deprecated
    public GradientDrawable shapeStringColor(String myColor, int dpi, int strokeWitdth, String colorOfStrock) {
        GradientDrawable shape;
        shape = new GradientDrawable();
        shape.setCornerRadius(dpi);
        if (!myColor.equals(""))
            shape.setColor(Color.parseColor(myColor));
        if (!colorOfStrock.equals(""))
            shape.setStroke(getScreenDpi(strokeWitdth), Color.parseColor(colorOfStrock));
        return shape;
    }


    @Deprecated
    public Drawable shapeWhiteRad60() {
        return shape(R.color.white, getScreenDpi(60), 0, 0);
    }

    @Deprecated
    public Drawable shapeWhiteRad60StrokeGray() {
        return shape(R.color.white, getScreenDpi(60), 1,
                R.color.gray_text);
    }

    /**
     * Fire-and-forget: getGeneral returns the previous snapshot until storeGeneralIfSuccessful
     * runs.
     */
    @Deprecated
    public void updateGeneralFromServer() {
        Connect.getInstance().Api("main/general").callJson(context, (response, code) -> storeGeneralIfSuccessful(response, code));
    }

    /**
     * Sends last_step in the body only when it is non-empty. The response goes straight to the
     * caller's listener, and nothing is stored here.
     */
    @Deprecated
    public void updateNewRegGetData(String lastStep, Connect.ListenJson data) {
        if (!lastStep.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("last_step", lastStep);
            Connect.getInstance().Url(baseUrl("register/user-registration-data")).BodyMap(params).callJson(context, data);
        } else {
            Connect.getInstance().Url(baseUrl("register/user-registration-data")).callJson(context, data);

        }
    }

    /**
     * Plain Gson without VerifyResponseDeserialize; the result overwrites VERIFY_RESULT.
     */
    @Deprecated
    public void updateVerifyResponse(VerifyResponse verifyResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(verifyResponse);
        pref.putString("VERIFY_RESULT", json);
    }

    /**
     * 15 dp corners with the yellow_arrival fill and no stroke.
     */
    @Deprecated
    public Drawable yellowShape() {
        return shape(R.color.yellow_arrival, getScreenDpi(15), 0,
                0);
    }


}
