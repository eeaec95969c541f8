/*
 * Edits a unit's media in a bottom sheet: one cover photo, a grid of up to 20 photos, and up to
 * two videos. Click handlers check permissions and launch pickers, the camera or the crop screen
 * through the host Activity with a request code. The host Activity receives those results and
 * permission answers, so it has to pass them back into the public requestCode*, cropImageCode and
 * onRequestPermission methods. Picked photos upload one file per request, the server paths are
 * collected, and after cropping they are merged into the grid. Saving posts the cover path and the
 * joined photo paths, then calls the SavePhotosUnit listener. The upload queue, the temp list,
 * imageUri and loadingDialog are shared by worker threads, network callbacks and the UI thread.
 */
package co.garvelor.business.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChaletUnitsItem;
import co.garvelor.business.dataModel.ImageItem;
import co.garvelor.business.dataModel.PhotoUploadModel;
import co.garvelor.business.dataModel.UnitModel;
import co.garvelor.business.dataModel.VideoObject;
import co.garvelor.business.databinding.ChangePhotosUnitBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.activities.CropImagesActivity;
import co.garvelor.business.ui.adapters.ImageAdapter;
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity;
import co.garvelor.business.ui.multipleimageselect.models.Image;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All views register this dialog as their click listener, and the whole UI is built in the
 * constructor, so the sheet is ready before show() is called.
 */
public class ChangePhotosUnit extends BottomSheetDialog implements View.OnClickListener {
    //////////////variables
    ChangePhotosUnitBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;
    private UploadingDialog uploadingDialog;
    private Globals globals;
    private String unitId = "";
    String chaletId;
    private boolean isSets = false;
    private final ArrayList<ChaletUnitsItem> arrayList = new ArrayList<>();
    private ImageAdapter adapterPhotos;
    /**
     * Request codes are passed to the host Activity's startActivityForResult and
     * requestPermissions, so each code has to be routed back to the matching public method here.
     */
    private static final int REQUEST_CODE_FOR_MAIN_IMAGE = 1;
    private static final int REQUEST_CODE_FOR_MULTI_IMAGE = 2;
    private static final int REQUEST_CODE_GALLERY_PERMISSION = 11;
    private static final int REQUEST_CODE_MULTI_PERMISSION = 12;
    private final int REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA = 7;
    private final int REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA = 6;
    private final int REQUEST_CODE_CAMERA_PERMISSION = 5;
    private final int REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE = 8;
    /**
     * FLAG_COVER_PHOTO and FLAG_IMAGE_LIST travel in the crop intent and come back in the crop
     * result, where cropImageCode uses them to decide whether the cropped items become the cover
     * or are added to the grid.
     */
    private final int FLAG_COVER_PHOTO = 100;
    private final int CROP_IMAGE_CODE = 23;
    private final int FLAG_IMAGE_LIST = 200;
    /**
     * This value is both a permission request code and the result code of the video picker in
     * openVideoLogic, so the host has to tell the two callbacks apart by callback type, not by
     * code.
     */
    private static final int REQUEST_CODE_GALLERY_PERMISSION_VIDEO = 55;

    /**
     * Holds the server items of the current upload batch until they are sent to the crop screen.
     * It is cleared at the start of each batch and before each cover upload.
     */
    private final ArrayList<ImageItem> tempImageList = new ArrayList<>();
    /**
     * Queue of local files waiting for upload. uploadAllPhotos always sends the head, and
     * handleAddPhotoResponse removes it and sends the next one until the queue is empty.
     */
    private final ArrayList<File> allPhotosFiles = new ArrayList<>();
    /**
     * Server path of the cover, sent as unit_cover on save. Only loadCoverPhoto sets it, both for
     * the initial cover and for a newly cropped one.
     */
    private String mainPhotoPath = "";

    /**
     * Lowercase extensions checked by both isSupported overloads: against the extension mapped
     * from a MIME type, or as a ".ext" substring of a file path.
     */
    private final String[] acceptedTypes = {"jpg", "jpeg", "png", "bin"};
    /**
     * Size of the current upload batch, fixed when the batch starts and used only for the progress
     * title.
     */
    private int totalPhoto = 0;
    private String mainPhotoUrl = "";

    /**
     * MediaStore row created right before a camera launch. The camera writes the full image there,
     * and the camera result handlers read from this field instead of the result intent. A second
     * launch replaces it.
     */
    private Uri imageUri;
    private File mainImageFile;
    private SavePhotosUnit savePhotosUnit;
    /**
     * Static, so one value is shared by every instance. openGallery and onPhotoItemClick set it to
     * true.
     */
    public static boolean isPendingData = false;
    private String unitName;
    private boolean exist = false, notExist = false;
    boolean requestEditPopUpExist;
    /**
     * Index 0 always holds a placeholder item with no image that acts as the add button. Real
     * photos start at index 1, which is why the remaining-slot maths uses 21 minus the list size.
     */
    final private ArrayList<ImageItem> arrayListPhotos = new ArrayList<>();
    UnitModel model;

    /**
     * Two fixed video slots. Null means the slot is empty, and checkVideoStatus turns the null
     * pattern into view visibility.
     */
    VideoObject video1, video2;

    /**
     * Content type used for both multipart parts of a video upload.
     */
    private MediaType mediaType = MediaType.parse("multipart/form-data");


    /**
     * init runs immediately and reads model's cover photo and unit videos, so model and both of
     * those values must be non-null when the sheet is constructed.
     */
    public ChangePhotosUnit(@NonNull Context context, String unitId, UnitModel model, boolean requestEditPopUpExist, String chaletId) {
        super(context);
        this.context = context;
        this.unitId = unitId;
        this.model = model;
        this.requestEditPopUpExist = requestEditPopUpExist;
        this.chaletId = chaletId;
        init(context);

    }

    private void init(Context context) {

        binding = ChangePhotosUnitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Replaces the bottom bar's default label with the save label. A tap on it goes through
        // onClick to next().
        binding.bottomBar.nextTv.setText("حفظ");

        globals = new Globals(context);

        binding.bottomBar.nextTv.setOnClickListener(this);

        binding.close.setOnClickListener(this);

        binding.frameMainImage.setOnClickListener(this);

        binding.video1.setOnClickListener(this);
        binding.video2.setOnClickListener(this);
        binding.addVideo.setOnClickListener(this);
        binding.deleteVideo1.setOnClickListener(this);
        binding.deleteVideo2.setOnClickListener(this);

        // handleVideos also creates uploadingDialog, which every video upload and progress update
        // relies on, so it must run before any video can be picked.
        handleVideos();

        setTextBlock8(model.getCoverphoto());
        // Builds the grid with the placeholder first, so arrayListPhotos is non-empty from here
        // on.
        initAdapterPhotos(model.getUnitPhotos());
        setCancelable(true);
        setDismissWithAnimation(true);
        // Fixes the sheet at 95% of the screen height. For example, 2000 px gives a height of
        // 1900.
        double height = (App.SCREEN_HEIGHT * .95);
        binding.getRoot().getLayoutParams().height = (int) (height);


        // Opens fully expanded with no peek height, so dragging down leads straight to the
        // collapsed position.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBehavior().setPeekHeight(0);

        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {

                // An offset of exactly 0 is the collapsed position. Reaching it closes the sheet
                // instead of leaving an empty collapsed strip.
                if (slideOffset == 0) {
                    dismiss();

                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Views are matched by resource id, and each id maps to one action.
        switch (v.getId()) {
            case R.id.nextTv:
                next();
                break;
            // The sheet closes first and then the listener runs, so setRefreshChaletPageListener
            // must have been called before the close button can be used.
            case R.id.close:
                dismiss();
                savePhotosUnit.savePhotosUnit();
                break;
            case R.id.frameMainImage:
                openMainImage();
                break;
            case R.id.add_video:
                openVideo();
                break;

            // video1 and video2 only receive taps while visible, and checkVideoStatus shows a
            // slot's view only when that slot is non-null.
            case R.id.video1:
                showVideo(video1.getVideoLink());
                break;
            case R.id.video2:
                showVideo(video2.getVideoLink());
                break;

            // Deletion waits for the confirmation popup. Only its positive action calls
            // deleteVideo.
            case R.id.delete_video1:
                confirmDeleteVideo(video1);
                break;
            case R.id.delete_video2:
                confirmDeleteVideo(video2);
                break;

        }
    }


    /**
     * The path goes into the query URL-encoded, and ref is always unit_photos for grid photos.
     */
    private void deleteUnitPhoto(final String path, final int pos) {
        // This dialog is handed to handleDeletePhotoResponse, which cancels it whether the request
        // succeeds or fails.
        final Dialog dialog = new LoadingDialog(getContext(), "جاري حذف الصوره");
        dialog.show();


        String getUrl = "chalet/delete-photos?";

        // If encoding throws, the raw path is sent as is. UTF-8 is always available, so this
        // fallback is practically never taken.
        String encodedPath = path;
        try {
            encodedPath = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        // URLEncoder turns spaces into + and slashes into %2F. For example, the path "a b/c.jpg"
        // becomes path=a+b%2Fc.jpg.
        String url = getUrl + "path=" + encodedPath + "&ref=unit_photos&id=" + unitId;
        // pos is the grid index at the time of the request, and the response handler removes
        // exactly that index on success.
        Connect.getInstance().Api(url).callJson(getContext(), (jsonObject, code) -> handleDeletePhotoResponse((LoadingDialog) dialog, pos, jsonObject, code));


    }

    /**
     * Matches by reference, so a VideoObject that is no longer in either slot is ignored.
     */
    private void deleteVideo(VideoObject video) {
        if (video1 == video) deleteVideo1(video1);
        else if (video2 == video) deleteVideo2(video2);
    }

    /**
     * Sends only the head of allPhotosFiles. The response handler dequeues it and calls this
     * method again, so a batch uploads one file per request, in order. It runs off the UI thread,
     * which is why dialog updates are posted.
     */
    private void uploadAllPhotos() {
        if (totalPhoto == 0)
                ((Activity)context). runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // currentPhoto counts the files already dequeued. For example, with 3 picked the
                // first title reads 3/0, and after one response 2 remain, giving 3/1.
                int currentPhoto = (totalPhoto - allPhotosFiles.size());
                String total = "جاري تحميل الصور " + totalPhoto + "/" + currentPhoto;
                loadingDialog.setTitle(total);
            }
        });

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        final MediaType mediaType = MediaType.parse("multipart/form-data");
        {
            File file = allPhotosFiles.get(0);
            RequestBody requestBody = RequestBody.create(file, mediaType);
            // Each request carries a single part named file[], holding the queue head.
            builder.addFormDataPart("file[]", file.getName(), requestBody);
        }
        // The absolute URL is built with globals.baseUrl here, while the other calls pass a
        // relative path to Api.
        Connect
                .getInstance().Url(globals.baseUrl("chalet/chalet-unit-photos")).BodyPart(builder).callJson(getContext(), (jsonObject, code) -> handleAddPhotoResponse(jsonObject, code));
    }

    public void openMultiImage() {
        // A granted read permission opens the album picker straight away. Otherwise the request is
        // made with REQUEST_CODE_MULTI_PERMISSION, and onRequestPermission resumes the flow once
        // it is granted.
        if (context != null && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openMultiImageFromGoogleApp();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MULTI_PERMISSION);
        }
    }

    public void openMultiImagePopUp() {
        // The size includes the placeholder, so diff is the number of free slots. For example, 1
        // placeholder plus 5 photos gives 21 - 6 = 15, and 20 photos give 0, which is refused.
        int diff = 21 - arrayListPhotos.size();
        if (!(diff > 0 && diff <= 20)) {
            globals.myToast("لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 20 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى", 2);
            return;
        }
        globals.myToast("يمكنك اختيار " + diff + " صوره من اجمالي 20 صوره المتاحين للتحميل لكل وحده", 2);

        final CharSequence[] options = {"التقط صور بالكاميرا", "صور من الجاليري", "الغاء"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("اضافه صوره");

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // Options are matched by their label text, so a label and its comparison string
                // have to change together.
                if (options[which].equals("التقط صور بالكاميرا")) {

                    try {
                        // The queue is emptied before a capture, so the photo that
                        // requestCodeForMultiImageCamera appends is the only file in its batch.
                        allPhotosFiles.clear();
                        openCameraMultiple();
                    } catch (Exception e) {
                        globals.myToast(e.getMessage(), 2);
                    }
                } else if (options[which].equals("صور من الجاليري")) {
                    openMultiImage();
                } else if (options[which].equals("الغاء")) {

                    dialog.dismiss();

                }

            }

        });

        builder.show();
    }


    public void openVideo() {
        // The video picker reuses the gallery read permission. Denial routes through
        // onRequestPermission with the video code.
        if (context != null && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openVideoLogic();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY_PERMISSION_VIDEO);
        }
    }


    private void openMultiImageFromGoogleApp() {
        final Intent intent = new Intent(getContext(), AlbumSelectActivity.class);
        // Same free-slot count as openMultiImagePopUp, recomputed because the grid may have
        // changed while the permission prompt was open.
        int diff = 21 - arrayListPhotos.size();
        if (diff > 0 && diff <= 20) {
            // The album picker receives the free-slot count as its selection limit.
            intent.putExtra("limit", diff);
            intent.putExtra("which_page", 0);
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE);
        } else {
            globals.myToast("لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 20 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى", 2);
        }


    }

    /**
     * Server photos arrive URL-encoded and are decoded here. getSelectedImage encodes the paths
     * again when saving.
     */
    private void initAdapterPhotos(ArrayList<UnitModel.UnitPhoto> units) {

        // The placeholder goes in first, so every photo is inserted after it.
        arrayListPhotos.add(new ImageItem("", "", false));

        for (int i = 0; units != null && i < units.size(); i++) {
            String imageUrl = units.get(i).getSmall();
            String path = units.get(i).getPath();

            try {
                imageUrl = URLDecoder.decode(imageUrl, StandardCharsets.UTF_8.toString());
                path = URLDecoder.decode(path, StandardCharsets.UTF_8.toString());
            } catch (UnsupportedEncodingException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }


            // Each photo is inserted at index 1, which reverses the server order. For example, [A,
            // B, C] becomes [placeholder, C, B, A]. An item counts as having an image only when
            // its URL is non-empty.
            arrayListPhotos.add(1, new ImageItem(imageUrl, path, imageUrl.length() > 0));
        }

        adapterPhotos = new ImageAdapter(arrayListPhotos);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewPhotos.setAdapter(adapterPhotos);
        binding.recyclerViewPhotos.setLayoutManager(staggeredGridLayoutManager);
        // The tap position decides between add (position 0) and delete (any other position) in
        // onPhotoItemClick.
        adapterPhotos.setmOnEntryClickListener((view, pos) -> onPhotoItemClick(view, pos));

    }

    /**
     * Maps the content MIME type to an extension and accepts only the listed ones. For example,
     * image/jpeg maps to jpg and passes, while a null or unmapped type becomes "" and is rejected.
     */
    private boolean isSupported(Uri uri) {
        Context context = getContext();

        if (context == null)
            return false;

        ContentResolver cR = context.getContentResolver();
        String type = cR.getType(uri);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String ext = mime.getExtensionFromMimeType(type);
        if (ext == null) {
            ext = "";
        }

        if (ext.toLowerCase().equals(acceptedTypes[0]) || ext.toLowerCase().equals(acceptedTypes[1]) || ext.toLowerCase().equals(acceptedTypes[2]) || ext.toLowerCase().equals(acceptedTypes[3]))
            return true;
        // A dialog's getContext() is a themed wrapper around the constructor's context, so its
        // base context is expected to be the host Activity. The toast is posted because this can
        // run on a worker thread.
        Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
        activity.runOnUiThread(this::showUnsupportedFormatMessageOnUi);
        return false;
    }


    /**
     * Receives the CropImagesActivity result. The cropped items come back as a JSON list of
     * ImageItem, together with the flag that startCropActivity sent.
     */
    public void cropImageCode(Intent data) {
        if (data == null) {
            return;
        }

        Bundle b = data.getExtras();
        if (b == null)
            return;
        String json = b.getString("IMAGE_LIST_FOR_CROP");
        Type type = new TypeToken<ArrayList<ImageItem>>() {
        }.getType();
        ArrayList<ImageItem> imageItems = new Gson().fromJson(json, type);

        // If FLAG is missing, getInt returns 0, which matches neither flag, so nothing changes.
        int flag = b.getInt("FLAG");

        {
            if (flag == this.FLAG_IMAGE_LIST) {
                // Cropped photos go in right after the placeholder, so a new batch appears first
                // in the grid.
                arrayListPhotos.addAll(1, imageItems);
                adapterPhotos.notifyDataSetChanged();
            } else if (flag == this.FLAG_COVER_PHOTO) {
                if (imageItems == null || imageItems.size() == 0) {
                    return;
                }
                // Only the first cropped item is used. It updates the cover image, mainPhotoUrl
                // and mainPhotoPath, and the cover is not stored on the server until the sheet is
                // saved.
                loadCoverPhoto(imageItems.get(0).imageUrl, imageItems.get(0).path, binding.filledIv);
            }
        }

    }

    public void next() {
        SavePhotosUnit();
    }

    private void showInfoDialog() {
        String message = "يوجد لديك طلب تعديل بيانات بانتظار الموافقة";
        SpannableString ss = new SpannableString(message);
        // The color span covers the whole message, from 0 to its length.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100769)), 0, message.length(), 0);

        ConfirmationPopup confirmationPopup = new ConfirmationPopup(getContext(), "يوجد لديك طلب تعديل بيانات بانتظار الموافقة", ss, null, null, false, true, false, "موافق", null, "تنبيه");
        confirmationPopup.setBold(true);
        confirmationPopup.show();
    }

    private void openCameraMultiple() {
        // Multi-photo capture checks only the camera permission, while the cover capture in
        // openCamera also requires write access.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraOptionMultiple();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE);
        }
    }

    public void openMainImage() {
        final CharSequence[] options = {"التقط صوره بالكاميرا", "صوره من الجاليري", "الغاء"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("اضافه صوره");

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // Errors from the camera launch are shown as a toast instead of propagating out of
                // the dialog listener.
                if (options[which].equals("التقط صوره بالكاميرا")) {

                    try {
                        openCamera();
                    } catch (Exception e) {
                        globals.myToast(e.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else if (options[which].equals("صوره من الجاليري")) {
                    openMainImageGallery();
                } else if (options[which].equals("الغاء")) {

                    dialog.dismiss();

                }

            }

        });

        builder.show();

    }

    public void openMainImageGallery() {
        if (context != null && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY_PERMISSION);
        }
    }

    private void openCamera() {
        // Both permissions are requested under one code, and onRequestPermission looks only at the
        // first grant result, which is the camera's in this request order.
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraOption();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    /**
     * The host has to forward its permission callback here; note the parameter order differs from
     * Android's. A denial or an empty result array does nothing, so the user simply has to tap
     * again.
     */
    public void onRequestPermission(int[] grantResult, String[] permissions, int requestCode) {
        if ((grantResult.length > 0) && (grantResult[0] == PackageManager.PERMISSION_GRANTED)) {
            if (requestCode == REQUEST_CODE_GALLERY_PERMISSION) {
                openGallery();
            } else if (requestCode == REQUEST_CODE_MULTI_PERMISSION) {
                openMultiImageFromGoogleApp();
            } else if (requestCode == REQUEST_CODE_GALLERY_PERMISSION_VIDEO) {
                openVideoLogic();
            } else if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
                openCameraOption();
            } else if (requestCode == REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE) {
                openCameraOptionMultiple();
            }
        }
    }

    /**
     * Runs on a worker thread started by requestCodeForMultiImage. Sources are tried in order:
     * ClipData from a multi-select system picker, a single data URI, and finally the images list
     * from the album picker.
     */
    private void handleMultiImageResult(Intent data) {

        if (data == null) {
            return;
        }

        ArrayList<Image> imageList = data.getParcelableArrayListExtra("images");
        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri imageUri = data.getClipData().getItemAt(i).getUri();
                if (isSupported(imageUri)) {
                    // Content URIs are copied into local files because the upload code sends File
                    // objects.
                    File file = Globals.createFileFromUri((Activity) context, imageUri);
                    allPhotosFiles.add(file);
                }
            }
        } else if (data.getData() != null) {

            Uri imageUri = data.getData();

            if (isSupported(imageUri)) {
                File file = Globals.createFileFromUri((Activity) context, imageUri);
                allPhotosFiles.add(file);
            }
        } else {
            // Album picker results are plain file paths, so the string overload of isSupported
            // checks their extensions.
            for (Image image : imageList)
                if (isSupported(image.path)) {
                    File file = new File(image.path);
                    allPhotosFiles.add(file);
                }
        }

        // Files are appended to the queue, which the upload chain drains to empty. If nothing
        // usable was picked, the loading dialog opened by requestCodeForMultiImage is closed
        // instead.
        if (!allPhotosFiles.isEmpty()) {

            totalPhoto = allPhotosFiles.size();

            tempImageList.clear();
            uploadAllPhotos();
        } else ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.cancel();
            }
        });


    }


    private void openCameraOption() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

        // The full-size capture goes into this new MediaStore row. Many camera apps return a null
        // intent when EXTRA_OUTPUT is set, which is why the handlers read imageUri.
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA);
    }

    private void openCameraOptionMultiple() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

        // Same setup as openCameraOption, but the result code sends the capture into the grid
        // upload queue instead of the cover flow.
        imageUri = ((Activity) context).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA);
    }

    private void openGallery() {
        isPendingData = true;
        Intent intent = new Intent();


        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Any type can be picked here. Image types are filtered afterwards by isSupported in
        // requestCodeForMainImage.
        intent.setType("*/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FOR_MAIN_IMAGE);
    }

    /**
     * Copies the picked content into a local file and uploads it as the cover. An unsupported type
     * shows a toast and nothing is uploaded.
     */
    public void requestCodeForMainImage(Intent intent) {
        if (intent != null) {

            Uri selectedImageUri = intent.getData();
            if (selectedImageUri != null && isSupported(selectedImageUri)) {

                mainImageFile = Globals.createFileFromUri((Activity) context, selectedImageUri);
                uploadCoverPhoto();
            }

        }
    }

    /**
     * Decoding and writing the capture happen on a new thread. The dialog show, the cancel and the
     * upload are posted to the UI thread in that order, so the dialog always exists before it is
     * cancelled.
     */
    public void requestCodeForMainImageCamera(Intent data) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog = new LoadingDialog(context, "جاري تحميل الصور");
                            loadingDialog.show();
                        }
                    });

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 8 decodes at one eighth of the width and height. For example,
                    // 4000x3000 becomes 500x375, which is 1/64 of the pixels.
                    options.inSampleSize = 8;
                    Bitmap bitmap;
                    try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    // The fixed name means each cover capture overwrites the previous file. PNG is
                    // lossless, so the quality argument of 10 is ignored.
                    mainImageFile = new File(context.getFilesDir(), "main_image.png");
                    try (FileOutputStream fout = new FileOutputStream(mainImageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 10, fout);
                    }

                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                    ((Activity) context).runOnUiThread(() -> loadingDialog.cancel());
                    return;
                }

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        // The upload starts only after the file is written. uploadCoverPhoto shows
                        // its own loading dialog.
                        uploadCoverPhoto();
                    }
                });
            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * The dialog is created or reused on the calling thread before the worker starts, so
     * handleMultiImageResult and the upload chain always have a loadingDialog to retitle or
     * cancel.
     */
    public void requestCodeForMultiImage(Intent intent) {
        if (loadingDialog != null) {
            loadingDialog.setTitle("جاري تحميل الصور");
        } else {
            loadingDialog = new LoadingDialog(context, "جاري تحميل الصور");

        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        Runnable multiImageRequestRunnable = () -> handleMultiImageResult(intent);
        Thread thread = new Thread(multiImageRequestRunnable);
        thread.start();
    }

    public void requestCodeForVideo(Intent intent) {
        uploadVideo(intent);
    }

    /**
     * Like the cover capture, but the file gets a name of the form main_image<millis>.png, so
     * captures stay distinct, and it joins the upload queue that openCameraMultiple emptied.
     */
    public void requestCodeForMultiImageCamera(Intent data) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog = new LoadingDialog(context, "جاري تحميل الصور");
                            loadingDialog.show();
                        }
                    });

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    Bitmap bitmap;
                    try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    mainImageFile = new File(context.getFilesDir(), "main_image" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream fout = new FileOutputStream(mainImageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 10, fout);
                    }

                    allPhotosFiles.add(mainImageFile);

                    // A single capture makes a batch of one, and uploadAllPhotos starts from this
                    // worker thread.
                    totalPhoto = allPhotosFiles.size();

                    tempImageList.clear();
                    uploadAllPhotos();

                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                    ((Activity) context).runOnUiThread(() -> loadingDialog.cancel());
                }
            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * Stores the callback that is run on close, back press and successful save. It has to be set
     * before any of those can happen.
     */
    public void setRefreshChaletPageListener(SavePhotosUnit savePhotosUnite) {
        this.savePhotosUnit = savePhotosUnite;
    }

    /**
     * Does nothing when no cover file was prepared. Otherwise it sends the file as a single part
     * named file, and the response leads to the crop screen.
     */
    public void uploadCoverPhoto() {
        if (mainImageFile != null) {
            final LoadingDialog dialog = new LoadingDialog(getContext(), "جاري تحميل الصور");
            dialog.show();

            final MediaType mediaType = MediaType.parse("multipart/form-data");

            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            RequestBody requestBodyAsset = RequestBody.create(mediaType, mainImageFile);

            multipartBuilder.setType(MultipartBody.FORM).addFormDataPart("file", mainImageFile.getName(), requestBodyAsset);

            Connect.getInstance().Api("chalet/chalet-unit-cover").BodyPart(multipartBuilder).callJson(context, (jsonObject, code) -> handleCoverPhotoResponse(dialog, jsonObject, code));

        }
    }

    /**
     * The loading dialog is cancelled before parsing, so it closes even on a bad response. Only
     * the first returned file is used, and a parse error or an empty file list leaves the cover
     * unchanged.
     */
    private void handleCoverPhotoResponse(LoadingDialog loading, JSONObject jsonObject, int responseCode) {
        loading.cancel();

        try {
            PhotoUploadModel uploadModel = Globals.getGson().fromJson(jsonObject.toString(), PhotoUploadModel.class);
            if (uploadModel != null) {
                ArrayList<PhotoUploadModel.FileItem> files = uploadModel.files;
                if (files != null && files.size() > 0) {
                    PhotoUploadModel.FileItem fileItem = uploadModel.files.get(0);
                    tempImageList.clear();
                    // The temp list is reduced to just this item, so the crop screen receives
                    // exactly one image for the cover flag.
                    tempImageList.add(new ImageItem(fileItem.url, fileItem.path, fileItem.baseUrl, true));
                    startCropActivity(FLAG_COVER_PHOTO);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }


    /**
     * Copying the file and reading its size and duration happen off the UI thread.
     */
    private void uploadVideo(final Intent data) {
        Runnable videoUploadRequestRunnable = () -> handleVideoIntent(data);
        Thread thread = new Thread(videoUploadRequestRunnable);
        thread.start();
    }

    /**
     * Checks the path for a ".ext" substring. For example, "/x/Photo.JPG" lowercases to
     * "/x/photo.jpg", which contains ".jpg", so it passes. A match anywhere in the path counts.
     */
    private boolean isSupported(String imageUri) {

        for (String acceptedType : acceptedTypes) {
            if (imageUri.toLowerCase().contains("." + acceptedType))
                return true;
        }
        ((Activity) context).runOnUiThread(this::showUnsupportedFormatMessage);
        return false;
    }

    private void showUnsupportedFormatMessageOnUi() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
    }

    private void showUnsupportedFormatMessage() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
    }

    private void showUploadingDialog() {
        // Must run on the UI thread, which is why uploadAllVideo posts it.
        uploadingDialog.show();
    }

    private void updateUploadProgress(String title, int percent) {
        // Example: title T with 42 percent gives "T\n42%\n".
        String total = percent + "%\n";
        uploadingDialog.setTitle(title + "\n" + total);
    }

    /**
     * Used for the thumbnail part. The file counters are ignored, and the update is posted so the
     * progress callback may come from any thread.
     */
    private void updateUploadProgressTitle(String title, int percent, String currentFile, String totalFiles) {
        ((Activity) context).runOnUiThread(() -> updateUploadProgress(title, percent));
    }

    private void setUploadProgressTitle(String title, int percent, String currentFile, String totalFiles) {
        // Example: percent 42 with the strings "3" and "10" gives "title\n42%\n3 / 10". The
        // counter strings are shown exactly as the progress callback supplies them.
        String total = percent + "%\n" + currentFile + " / " + totalFiles;
        uploadingDialog.setTitle(title + "\n" + total);
    }

    private void updateUploadProgress(String title, int percent, String currentFile, String totalFiles) {
        ((Activity) context).runOnUiThread(() -> setUploadProgressTitle(title, percent, currentFile, totalFiles));
    }

    /**
     * Deletion starts only from the popup's positive action.
     */
    private void confirmDeleteImages(int pos) {

        ConfirmationPopup confirmationPopup = new ConfirmationPopup(getContext(), "هل أنت متأكد من حذف الصورة؟", null, () -> handleDeletePhotoAt(pos), null, true, true, true, "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    private void confirmDeleteVideo(VideoObject video) {

        ConfirmationPopup confirmationPopup = new ConfirmationPopup(getContext(), "هل أنت متأكد من حذف الفيديو؟", null, () -> deleteVideo(video), null, true, true, true, "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    private void handleDeletePhotoAt(int pos) {
        // Uses the path of the item at pos at the moment of confirmation.
        deleteUnitPhoto(arrayListPhotos.get(pos).getPath(), pos);
    }

    private void onPhotoItemClick(View view, int pos) {
        isPendingData = true;
        ImageItem imageItem = arrayListPhotos.get(pos);
        // Position 0 is the placeholder, so a tap there adds photos and any other tap asks to
        // delete that photo.
        if (pos == 0) {
            openMultiImagePopUp();
        } else {
            confirmDeleteImages(pos);
        }
    }


    /**
     * Decodes the URL and path once, shows the image, hides the empty-state text and camera icon,
     * and remembers both values for saving. If decoding throws, the previous cover values stay as
     * they were.
     */
    private void loadCoverPhoto(String imageUrl, String path, ImageView imageView) {
        try {
            imageUrl = URLDecoder.decode(imageUrl, StandardCharsets.UTF_8.toString());
            path = URLDecoder.decode(path, StandardCharsets.UTF_8.toString());
            Glide.with(context)
                    .load(imageUrl)
                    .into(imageView);
            binding.textOnImage.setVisibility(View.GONE);
            binding.captureIv.setVisibility(View.GONE);
            mainPhotoUrl = imageUrl;
            mainPhotoPath = path;
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Joins the encoded paths of items that have an image, which skips the placeholder. For
     * example, [placeholder, p1, p2] gives "p1,p2". Encoding turns any comma inside a path into
     * %2C, so the separator stays unambiguous.
     */
    private String getSelectedImage() {
        StringBuilder photos = new StringBuilder();
        for (int i = 0; i < arrayListPhotos.size(); i++) {
            if (arrayListPhotos.get(i).isHasImage()) {
                String value = arrayListPhotos.get(i).getPath();

                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                }
                photos.append(value);

                if (i != (arrayListPhotos.size() - 1)) {
                    photos.append(",");
                }
            }
        }
        return photos.toString();
    }

    private void showLoadingSave(String mess) {
        // Replaces the shared loadingDialog reference. handleSavePhotosResponse dismisses
        // whichever dialog this field holds when the response arrives.
        loadingDialog = new LoadingDialog(context, mess);
        loadingDialog.show();

    }


    /**
     * Sends the whole photos section in one request: the unit id, the cover path, the joined grid
     * paths and the section name.
     */
    private void SavePhotosUnit() {
        showLoadingSave("جاري الحفظ");


        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("unit_id", unitId);
        objectMap.put("unit_cover", mainPhotoPath);
        // The photos entry gets the key "photos" only when at least one grid item has an image.
        objectMap.put(getSelectedImage().length() > 0 ? "photos" : "", getSelectedImage());
        objectMap.put("section", "photos");
        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(objectMap).callJson(context, (jsonObject, code) -> handleSavePhotosResponse(jsonObject, code));

    }

    /**
     * On success the sheet closes and the listener refreshes the caller. On failure the sheet
     * stays open and shows the message followed by the errors array, joined with no separator; for
     * example ["a","b"] becomes "ab".
     */
    private void handleSavePhotosResponse(JSONObject jsonObject, int responseCode) {
        loadingDialog.dismiss();
        try {

            boolean isSuccess = jsonObject.optBoolean("success");
            if (isSuccess) {
                if (jsonObject.has("message")) {
                    String mess = jsonObject.optString("message");
                    if (isSuccess) {
                        globals.myToast(mess, Toast.LENGTH_LONG);
                    } else {
                        globals.myToast(mess, Toast.LENGTH_SHORT);
                    }
                }
                dismiss();
                savePhotosUnit.savePhotosUnit();
            } else {
                String mess = jsonObject.optString("message");
                JSONArray errors = jsonObject.optJSONArray("errors");
                StringBuilder error = new StringBuilder();
                for (int i = 0; errors != null && i < errors.length(); i++) {
                    error.append(errors.optString(i));
                }
                globals.myToast(mess + "\n" + error.toString(), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    private void hideLoadingSave() {
        loadingDialog.hide();
    }

    /**
     * Runs once per uploaded file. A non-200 response closes the dialog, but the chain still
     * dequeues that file and goes on, so a failed file is dropped rather than retried.
     */
    private void handleAddPhotoResponse(JSONObject jsonObject, int responseCode) {


        if (responseCode != 200) {
            ((Activity) context).runOnUiThread(() -> {
                loadingDialog.cancel();
            });
        }

        // The response is parsed whatever the code, and a response without files adds nothing.
        addToTempList(jsonObject);

        if (allPhotosFiles.size() > 0) {
            // Removing the head here is what moves the queue forward. The next call to
            // uploadAllPhotos sends the new head.
            allPhotosFiles.remove(0);
            if (!allPhotosFiles.isEmpty()) {
                uploadAllPhotos();
            } else {
                // Cropping starts if the loading dialog is still showing or any photo was
                // uploaded when the last response arrives.
                if (loadingDialog.isShowing() || !tempImageList.isEmpty()) {
                    ((Activity) context).runOnUiThread(() -> {

                        // Crop is launched before the dialog is cancelled, both on the UI thread,
                        // with every path collected in this batch.
                        startCropActivity(FLAG_IMAGE_LIST);
                        loadingDialog.cancel();
                    });
                }
            }
        }


    }

    private void addToTempList(JSONObject jsonObject) {
        // Each request carries one file, so only the first entry of files is read.
        final JSONArray jsonArray = jsonObject.optJSONArray("files");
        if (jsonArray != null && jsonArray.length() > 0) {
            final String path = jsonArray.optJSONObject(0).optString("path");
            final String link = jsonArray.optJSONObject(0).optString("url");
            try {
                tempImageList.add(new ImageItem(link, path, true));
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }


    }


    /**
     * Cancels the dialog first and shows a toast only when the message is non-empty. The grid item
     * is removed only on success.
     */
    private void handleDeletePhotoResponse(LoadingDialog loading, int position, JSONObject js, int code) {
        loading.cancel();

        try {
            boolean success = js.optBoolean("success");
            String mess = js.optString("message");
            if (!mess.isEmpty()) {
                if (success) {
                    globals.myToast(mess, Toast.LENGTH_LONG);
                } else {
                    globals.myToast(mess, Toast.LENGTH_SHORT);
                }
            }
            if (success) {
                // The removal uses the position captured when the delete was requested, and
                // notifyItemRemoved animates just that row.
                arrayListPhotos.remove(position);
                adapterPhotos.notifyItemRemoved(position);
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }


    private void startCropActivity(final int flag) {
        Intent cropIntent = new Intent(getContext(), CropImagesActivity.class);
        // The temp list goes to the crop screen as JSON. CropImagesActivity returns it under
        // CROP_IMAGE_CODE along with the flag, and the host passes that result to cropImageCode.
        String json = new Gson().toJson(tempImageList);
        cropIntent.putExtra("IMAGE_LIST_FOR_CROP",json);
        cropIntent.putExtra("FLAG",flag);
        ((Activity)context).startActivityForResult(cropIntent, CROP_IMAGE_CODE);

    }

    private void handleAddVideoResponse(JSONObject jsonObject, int responseCode) {

        // On success the data object becomes a VideoObject in the first free slot. The upload
        // dialog closes whether or not the upload succeeded.
        boolean success = jsonObject.optBoolean("success");
        String mess = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        if (success) {
            VideoObject videoObject = Globals.getGson().fromJson(data.toString(), VideoObject.class);
            addNewVideo(videoObject);
        }
        if (success) {
            globals.myToast(mess, Toast.LENGTH_LONG);
        } else {
            globals.myToast(mess, Toast.LENGTH_SHORT);
        }
        if (uploadingDialog.isShowing()) {
            uploadingDialog.cancel();
        }
    }

    private void showVideoTooLongMessage() {
        globals.myToast("لا يمكن إضافة فيديو تتجاوز مدته 1 دقيقة", 2);
    }

    private void showFileTooLargeMessage() {
        globals.myToast("لا يمكن تحميل ملف اكبر من 500 MB", 2);
    }

    private void showInvalidFileMessage() {
        globals.myToast("الملف غير صالح", 2);
    }

    /**
     * Runs on the worker thread from uploadVideo. For ClipData every item is copied, but only the
     * last item's file and URI remain after the loop.
     */
    private void handleVideoIntent(Intent data) {
        if (data == null) {
            return;
        }
        File mediaFile = null;
        Uri mediaUri = null;

        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                mediaUri = data.getClipData().getItemAt(i).getUri();
                mediaFile = Globals.createFileFromUri((Activity) context, mediaUri);
            }
        } else if (data.getData() != null) {
            mediaUri = data.getData();
            mediaFile = Globals.createFileFromUri((Activity) context, mediaUri);
        }

        if (mediaFile != null && mediaUri != null) {
            // Size is compared with 500 and duration with 60, in line with the toasts for 500 MB
            // and one minute. When both limits are exceeded, both toasts are shown.
            if (globals.getFileSizeInMB(mediaUri) <= 500 && globals.getFileTimeDuration(mediaUri) <= 60) {
                // The thumbnail is generated from the picked URI and sent with the video in the
                // same request.
                File filesThumb = Globals.createVideoThumbFile(context, mediaUri);
                uploadAllVideo(mediaFile, filesThumb);
            } else {
                if (globals.getFileSizeInMB(mediaUri) > 500) {
                    ((Activity) context).runOnUiThread(this::showFileTooLargeMessage);
                }
                if (globals.getFileTimeDuration(mediaUri) > 60) {
                    ((Activity) context).runOnUiThread(this::showVideoTooLongMessage);
                }
            }
        } else {
            ((Activity) context).runOnUiThread(this::showInvalidFileMessage);
        }
    }

    private void openVideoLogic() {
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The MIME filter restricts the picker to videos. The result returns under the video
        // permission code, which the host routes to requestCodeForVideo.
        intent.setType("video/*");
        String[] mimetypes = {"video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_GALLERY_PERMISSION_VIDEO);
    }

    private void deleteVideo1(VideoObject video) {
        final LoadingDialog loadingDialog = new LoadingDialog(context, "جاري حذف الفيديو");
        loadingDialog.show();
        String getUrl = "unit/video-delete?";
        // The server identifies the video by id alone. Each slot has its own delete method so that
        // the response clears the right slot.
        String url = getUrl + "id=" + video.getVideoID();
        Connect.getInstance().Api(url).callJson(getContext(), (js, code) -> handleDeleteVideo1Response(loadingDialog, js, code));
    }

    private void deleteVideo2(VideoObject video) {
        final LoadingDialog loadingDialog = new LoadingDialog(context, "جاري حذف الفيديو");
        loadingDialog.show();
        String getUrl = "unit/video-delete?";
        String url = getUrl + "id=" + video.getVideoID();
        Connect.getInstance().Api(url).callJson(getContext(), (js, code) -> handleDeleteVideo2Response(loadingDialog, js, code));
    }

    private void showVideo(String link) {


        // Opens the link in any installed video player. If none exists, the error is only logged.
        Intent resultIntent = new Intent(Intent.ACTION_VIEW);
        resultIntent.setDataAndType(Uri.parse(link), "video/*");
        try {
            ((Activity) context).startActivity(resultIntent);
        } catch (ActivityNotFoundException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }


    /**
     * The cover values are taken from the model as the server sends them. loadCoverPhoto decodes
     * them once.
     */
    private void setTextBlock8(UnitModel.UnitPhoto cover) {
        String large = model.getCoverphoto().getSmall();
        String path = model.getCoverphoto().getPath();

        // Also sets mainPhotoPath, so saving without choosing a new cover sends the existing cover
        // path again.
        loadCoverPhoto(large, path, binding.filledIv);
    }

    private void addNewVideo(VideoObject videoObject) {
        // Fills the first empty slot. When both slots are full the new video is dropped from the
        // UI, and the views are refreshed either way.
        if (video1 == null) video1 = videoObject;
        else if (video2 == null) video2 = videoObject;

        checkVideoStatus();
    }

    /**
     * Exactly one of the four null patterns matches, so each call applies one layout.
     */
    private void checkVideoStatus() {
        if (video1 == null && video2 == null) addVideoOnly();

        if (video1 != null && video2 == null) video1AndAddVideo();

        if (video1 == null && video2 != null) video2AndAddVideo();

        if (video1 != null && video2 != null) video1AndVideo2();
    }

    private void video1AndAddVideo() {
        // One video and room for a second, so the add button stays visible.
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.GONE);

        Glide.with(context)
                .load(video1.getVideoThumb())
                .into(binding.video1IV);
    }

    private void video2AndAddVideo() {
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.GONE);
        binding.video2.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(video2.getVideoThumb())
                .into(binding.video2IV);
    }

    private void video1AndVideo2() {
        // Both slots are taken, so the add button is hidden and no further video can be picked.
        binding.addVideo.setVisibility(View.GONE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(video1.getVideoThumb())
                .into(binding.video1IV);

        Glide.with(context)
                .load(video2.getVideoThumb())
                .into(binding.video2IV);
    }

    private void handleDeleteVideo1Response(LoadingDialog loading, JSONObject js, int code) {
        loading.cancel();

        try {
            boolean success = js.optBoolean("success");
            String mess = js.optString("message");
            if (!mess.isEmpty()) {
                if (success) {
                    globals.myToast(mess, Toast.LENGTH_LONG);
                } else {
                    globals.myToast(mess, Toast.LENGTH_SHORT);
                }
            }
            // Only a successful response clears the slot, which brings back the add button through
            // checkVideoStatus.
            if (success) {
                video1 = null;
                checkVideoStatus();
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }

    private void handleDeleteVideo2Response(LoadingDialog loading, JSONObject js, int code) {
        loading.cancel();

        try {
            boolean success = js.optBoolean("success");
            String mess = js.optString("message");
            if (!mess.isEmpty()) {
                if (success) {
                    globals.myToast(mess, Toast.LENGTH_LONG);
                } else {
                    globals.myToast(mess, Toast.LENGTH_SHORT);
                }
            }
            if (success) {
                video2 = null;
                checkVideoStatus();
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }

    /**
     * Sends unit_id, chalet_id, the thumbnail and the video in one multipart request. The two
     * ProgressRequestBody wrappers report the thumbnail's progress as a percent only, and the
     * video's with counters.
     */
    private void uploadAllVideo(File mediaFile, File thumbFile) {
        uploadingDialog.setTitle("جاري الاعداد لتحميل الفيديو");
        if (!uploadingDialog.isShowing())
            ((Activity) context).runOnUiThread(this::showUploadingDialog);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("unit_id", unitId);
        multipartBuilder.addFormDataPart("chalet_id", chaletId);

        {
            RequestBody requestBodyAsset = RequestBody.create(thumbFile, mediaType);
            ProgressRequestBody requestBody = new ProgressRequestBody(requestBodyAsset, (percent, uploaded, total) -> updateUploadProgressTitle("جاري الاعداد لتحميل الفيديو", percent, uploaded, total));
            multipartBuilder.addFormDataPart("thumbnail", thumbFile.getName(), requestBody);
        }
        {
            RequestBody requestBodyAsset = RequestBody.create(mediaFile, mediaType);
            ProgressRequestBody requestBody = new ProgressRequestBody(requestBodyAsset, (percent, uploaded, total) -> updateUploadProgress("جاري تحميل الفيديو", percent, uploaded, total));
            multipartBuilder.addFormDataPart("video", mediaFile.getName(), requestBody);
        }
        Connect.getInstance().Api("unit/add-videos").BodyPart(multipartBuilder).callJson(context, (jsonObject, code) -> handleAddVideoResponse(jsonObject, code));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first and closes the sheet, then the caller is refreshed
        // just as after the close button.
        savePhotosUnit.savePhotosUnit();
    }

    private void addVideoOnly() {
        binding.addVideo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the first slot's space in the layout while hiding it, whereas the second
        // slot is GONE.
        binding.video1.setVisibility(View.INVISIBLE);
        binding.video2.setVisibility(View.GONE);
    }

    private void handleVideos() {
        // Created with an empty title. uploadAllVideo sets a real title before showing it.
        uploadingDialog = new UploadingDialog(context, "");
        final ArrayList<VideoObject> videos = model.getUnitVideos().getData();
        // Only the first two videos from the model are shown. Any further entries are ignored.
        if (videos.size() >= 2) {
            video1 = videos.get(0);
            video2 = videos.get(1);
        } else if (videos.size() == 1) {
            video1 = videos.get(0);
            video2 = null;
        } else {
            video1 = null;
            video2 = null;
        }

        checkVideoStatus();
    }

    /**
     * Implemented by the caller to refresh after the sheet is closed, dismissed by back, or saved
     * successfully.
     */
    public interface SavePhotosUnit {
        void savePhotosUnit();
    }
}
