/*
 * Lets an activity pick one document through the system content picker, and passes its URI to a
 * listener only when its MIME type maps to the pdf extension. openFiles starts the flow. Below
 * Android 13 (TIRAMISU) it first asks for WRITE_EXTERNAL_STORAGE if that is not yet granted;
 * otherwise it opens the picker at once. The owning activity must forward onActivityResult and
 * onRequestPermissionsResult here, because the picked file and the permission answer arrive only
 * through those calls.
 */
package co.garvelor.business.ui.activities.calenderAndUploadFileMot;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import co.garvelor.business.helper.Globals;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

public class UploadImageOrPdfFile {

    /**
     * Request codes matched in the forwarded callbacks; they must differ from any other codes the
     * host activity uses.
     */
    private final int REQUEST_CODE_MULTI_PERMISSION = 3;
    private final int REQUEST_CODE_FOR_MULTI_IMAGE = 4;
    private final Activity activity;
    private final Globals globals;
    private final UriListener uriListener;
    private final String[] acceptedTypes = {"pdf"};
    private final String TAG = "UploadImageOrPdfFile";

    public UploadImageOrPdfFile(Activity activity, UriListener uriListener) {
        this.activity = activity;
        this.uriListener = uriListener;
        globals = new Globals(activity);
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            openGallery();
        else {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_MULTI_PERMISSION);
            else {
                openGallery();
            }
        }
    }

    private boolean isSupported(Uri uri) {
        Log.v(TAG, "isSupported uri : " + uri);
        boolean isSupported = false;
        ContentResolver contentResolver = activity.getContentResolver();
        // The check uses the resolver's MIME type, not the file name. When no extension is found
        // it becomes empty, matches no accepted type, and the file is rejected.
        String mimeType = contentResolver.getType(uri);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (ext == null) ext = "";
        ext = ext.toLowerCase();

        for (String allowedType : acceptedTypes) {
            // The assignment in the condition keeps the last comparison, so the loop stops with
            // true on the first match and ends with false if nothing matches.
            if (isSupported = ext.equals(allowedType)) break;
        }

        if (!isSupported) {
            // On rejection a toast is shown, and returning false makes onActivityResult drop the
            // URI without calling the listener.
            globals.myToast("البرنامج لايدعم هذه الصيغه من الملفات\n" + "لابد ان يكون الملف من نوع pdf", 2);
            return false;
        }
        return true;
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("*/*");
        activity.startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        if (!isSupported(uri)) return;
                        if (uriListener != null) uriListener.onUriProvided(uri);
                    }
                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                }
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; a denial ends the flow without opening the
        // picker or telling the user.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == REQUEST_CODE_MULTI_PERMISSION)
            openGallery();
    }

    public void openFiles() {
        checkPermission();
    }

    public interface UriListener {
        void onUriProvided(Uri uri);
    }

}
