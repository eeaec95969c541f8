/*
 * Runs the screen where a unit's photos and up to two videos are managed. onCreate loads the unit
 * from the server, and onUnitDataLoaded then fills the cover view, the video slots and a
 * two-column photo grid whose first tile adds photos. Chosen photos are copied to files on a
 * background thread and uploaded one at a time, and the crop screen gets the whole batch. Its
 * result is inserted into the grid and the full ordered photo list is saved back with the unit.
 * Videos are checked for size and duration and uploaded with progress; limit and the two server
 * counts decide whether adding is allowed.
 */
package co.garvelor.business.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChaletUnitsItem;
import co.garvelor.business.dataModel.ImageItem;
import co.garvelor.business.dataModel.UnitModel;
import co.garvelor.business.dataModel.VideoObject;
import co.garvelor.business.databinding.PhotosActivityBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.adapters.ImageAdapter;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.dialog.ChangePhotosUnit;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.business.ui.dialog.UploadingDialog;
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity;
import co.garvelor.business.ui.multipleimageselect.models.Image;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the video tiles and as the button callback for the two
 * CustomProgramDialog notices it creates.
 */
public class PhotosActivity extends BaseActivity implements View.OnClickListener, CustomProgramDialog.ButtonPressed {
    String chaletId;
    boolean requestEditPopUpExist;
    UnitModel model;
    VideoObject video1, video2;
    /**
     * Static, so it keeps its value across instances; onPhotoItemClick sets it to true on any grid
     * tap and nothing shown here resets it.
     */
    public static boolean isPendingData;
    private Globals globals;
    /**
     * The two counts are kept as the server's strings; code compares them with "0" and parses them
     * with Integer.valueOf, so they must be set by onUnitDataLoaded before any add or change
     * action runs.
     */
    private String unitId = "", pendingUnitPhotosCount, totalUnitPhotos, unitName;

    /**
     * Holds whichever notice is open; the button callbacks dismiss the first non-null one and null
     * it, so at most one is handled per press.
     */
    private CustomProgramDialog cddNoUnitsImages, cddPhotosLimitExceeded;

    private PhotosActivityBinding binding;
    private boolean isSets = false;

    private ImageAdapter adapterPhotos;

    private final ArrayList<ChaletUnitsItem> arrayList = new ArrayList<>();
    private boolean exist = false, notExist = false;

    /**
     * Distinct codes that route onActivityResult and onRequestPermission;
     * REQUEST_CODE_GALLERY_PERMISSION_VIDEO is used both as the permission code and as the result
     * code of the video picker.
     */
    private final int REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA = 7, REQUEST_CODE_FOR_MULTI_IMAGE = 2, REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA = 6, REQUEST_CODE_FOR_MAIN_IMAGE = 1, REQUEST_CODE_CAMERA_PERMISSION = 5
            , REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE = 8, REQUEST_CODE_GALLERY_PERMISSION = 11, REQUEST_CODE_GALLERY_PERMISSION_VIDEO = 55, REQUEST_CODE_MULTI_PERMISSION = 12;

    /**
     * Not handled by cropImageCode, which acts only on FLAG_IMAGE_LIST.
     */
    private final int FLAG_COVER_PHOTO = 100;

    private final int FLAG_IMAGE_LIST = 200;

    private final int CROP_IMAGE_CODE = 23;

    /**
     * Server entries (url and path) for the photos uploaded in the current batch; cleared before a
     * batch and sent to the crop screen as JSON after the last upload.
     */
    private final ArrayList<ImageItem> tempImageList = new ArrayList<>();

    /**
     * Upload queue: uploadAllPhotos always sends the element at index 0 and onPhotoUploaded
     * removes it before sending the next.
     */
    private final ArrayList<File> allPhotosFiles = new ArrayList<>();
    private File mainImageFile;

    private LoadingDialog loadingDialog;
    /**
     * Decoded server path of the cover photo, set by loadCoverPhoto and sent as unit_cover when
     * the photo list is saved.
     */
    private String mainPhotoPath = "";

    /**
     * Indexed 0 to 3 by both isSupported overloads, so adding a type means extending those checks
     * too.
     */
    private final String[] acceptedTypes = {"jpg", "jpeg", "png","bin"};
    /**
     * Size of the batch when uploading started; the progress title compares it with the files
     * still queued.
     */
    private int totalPhoto = 0;
    private String mainPhotoUrl = "";

    private final ArrayList<ImageItem> arrayListPhotos = new ArrayList<>();
    /**
     * Part type for the video and thumbnail bodies in uploadAllVideo.
     */
    private MediaType mediaType = MediaType.parse("multipart/form-data");

    /**
     * limit is the number of free photo slots out of 50, e.g. 5 pending and 40 current give 5;
     * adding is allowed only for 1 to 50.
     */
    private int minImagesCount, limit = 0;
    private boolean fromPublishExperience = false , fromPublishExperiencePhotos = false;
    private boolean fromNotificationOrPush =  false;

    private UploadingDialog uploadingDialog;

    private ChangePhotosUnit.SavePhotosUnit savePhotosUnit;

    /**
     * The listeners are wired before getDataFromServer, but the video slots stay unset until the
     * unit data arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotosActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);
        // Must run before getDataFromServer, which sends unitId read here.
        getId();
        makeTextUnderLine();
        binding.video1.setOnClickListener(this);
        binding.video2.setOnClickListener(this);
        binding.addVideo.setOnClickListener(this);
        binding.deleteVideo1.setOnClickListener(this);
        binding.deleteVideo2.setOnClickListener(this);
        getDataFromServer();
    }

    /**
     * The loading view hides the layout until onUnitDataLoaded calls hideLoadingMainPage; if
     * parsing fails there, the loading view stays shown.
     */
    private void getDataFromServer() {

        showLoadingMainPage();

        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", unitId);
        // The expand list asks the server to include related data such as unit photos, gallery and
        // chalet in the same reply.
        Connect.getInstance().Api("chalet/unit-view?expand=unit_photos,gallery,panorama,options,amenities,chalet,reviewsOverview,reviews,extraDescription").BodyMap(map).callJson(this, this::onUnitDataLoaded);
    }

    private void getId() {
        // With no extras, unitId stays "" and chaletId null, and the flags keep their false
        // defaults.
        if (getIntent().getExtras() != null) {
            unitId = getIntent().getExtras().getString("unitId");
            chaletId = getIntent().getExtras().getString("chaletId");
            fromPublishExperience = getIntent().getExtras().getBoolean("fromPublishExperience",false);
            fromPublishExperiencePhotos = getIntent().getExtras().getBoolean("fromPublishExperiencePhotos",false);
            fromNotificationOrPush = getIntent().getExtras().getBoolean("fromNotificationOrPush",false);
            // getInt without a default gives 0 when absent; setMinImagesLogic later overwrites it
            // from the server.
            minImagesCount = getIntent().getExtras().getInt("minImagesCount");

        }
    }

    /**
     * Each server photo's small URL and path arrive URL-encoded and are stored decoded;
     * getSelectedImage encodes the paths again when saving.
     */
    private void initAdapterPhotos(ArrayList<UnitModel.UnitPhoto> data) {

        // A null list adds no photos, yet the add tile is still inserted below.
        for (int i = 0; data != null && i < data.size(); i++) {
            String encodedSmallUrl = data.get(i).getSmall() ;
            String encodedPath = data.get(i).getPath();
            try {
                encodedSmallUrl = URLDecoder.decode(encodedSmallUrl, StandardCharsets.UTF_8.toString());
                encodedPath = URLDecoder.decode(encodedPath, StandardCharsets.UTF_8.toString());
            } catch (UnsupportedEncodingException e) {
                // On failure the values keep whatever the decode calls had assigned before the
                // exception, and the photo is still added.
                GLog.INSTANCE.log(LogLevel.ERROR,e);
            }


            arrayListPhotos.add(new ImageItem(encodedSmallUrl, encodedPath, true));
        }

        // Index 0 is the add tile with no image; onPhotoItemClick opens the picker only for it,
        // and cropImageCode inserts at 1 to keep it first.
        arrayListPhotos.add(0, new ImageItem("", "", false));

        adapterPhotos = new ImageAdapter(arrayListPhotos);
        StaggeredGridLayoutManager gridLayout =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewPhotos.setAdapter(adapterPhotos);
        binding.recyclerViewPhotos.setLayoutManager(gridLayout);
        adapterPhotos.setmOnEntryClickListener((view, position) -> onPhotoItemClick(view, position));
    }

    private void makeTextUnderLine(){

        // The underline span covers the whole label from 0 to its length.
        SpannableString content = new SpannableString("تغيير");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.changeMainImageText.setText(content);


        SpannableString content1 = new SpannableString("تغيير الترتيب");
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
        binding.changeUnitPhotosText.setText(content1);
    }
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA: {
                    // Each handler is wrapped so that an exception is logged rather than ending
                    // the activity.
                    try {
                        requestCodeForMultiImageCamera(data);
                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR,e);
                    }
                    break;
                }
                case REQUEST_CODE_FOR_MULTI_IMAGE: {
                    try {
                        requestCodeForMultiImage(data);
                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR,e);
                    }
                    break;
                }
                case CROP_IMAGE_CODE: {
                    try {
                        cropImageCode(data);
                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR,e);
                    }
                    break;
                }
                case REQUEST_CODE_GALLERY_PERMISSION_VIDEO: {
                    try {
                        requestCodeForVideo(data);
                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR,e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only the first grant result is checked, which fits because each request here asks for one
     * permission. Granted gallery or camera codes of the single kind do nothing; the others resume
     * the action that asked.
     */
    public void onRequestPermission(int[] grantResults, String[] permissions, int requestCode) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == REQUEST_CODE_GALLERY_PERMISSION) {
            } else if (requestCode == REQUEST_CODE_MULTI_PERMISSION) {
                openMultiImageFromGoogleApp();
            } else if (requestCode == REQUEST_CODE_GALLERY_PERMISSION_VIDEO) {
                // Call pick video
                openVideoLogic();

            }else if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {

            }
            else if (requestCode == REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE) {
                openCameraOptionMultiple();
            }

        }
    }

    private void showLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.VISIBLE);
        binding.layout.setVisibility(View.GONE);
    }

    private void hideLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.GONE);
        binding.layout.setVisibility(View.VISIBLE);
    }



    /**
     * The dialog is reused if it exists; its title is replaced and it is shown only when hidden,
     * so a second batch does not stack dialogs.
     */
    public void requestCodeForMultiImage(Intent data) {

        if (loadingDialog != null) {
            loadingDialog.setTitle("جاري تحميل الصور");
        } else {
            loadingDialog = new LoadingDialog(this, "جاري تحميل الصور");
        }
        if (!loadingDialog.isShowing()) {
             loadingDialog.show();

        }

        // Copying and validating the picked files runs off the main thread; the dialog work it
        // needs is posted back with runOnUiThread.
        Runnable photo = () -> handleMultiImageResult(data);
        Thread thread = new Thread(photo);
        thread.start();



    }

    /**
     * The intent can carry the images in three forms, checked in order: a ClipData list, a single
     * data Uri, or the album picker's "images" extra with file paths.
     */
    private void handleMultiImageResult(Intent data) {
        if (data == null) return;
        // Read before the checks but used only in the last branch; if that branch runs with no
        // extra, the loop has nothing to iterate.
        final ArrayList<Image> images = data.getParcelableArrayListExtra("images");

        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri imageUri = data.getClipData().getItemAt(i).getUri();
                // Unsupported items are skipped, each with its own toast, and the rest still go
                // into the queue.
                if (isSupported(imageUri)) {
                    File file = Globals.createFileFromUri(PhotosActivity.this, imageUri);
                    allPhotosFiles.add(file);
                }
            }

        } else if (data.getData() != null) {
            Uri imageUri = data.getData();
            if (isSupported(imageUri)) {
                File file = Globals.createFileFromUri(PhotosActivity.this, imageUri);
                allPhotosFiles.add(file);
            }
        } else {

            for (Image image : images) {
                if (isSupported(image.path)) {
                    final File file = new File(image.path);
                    allPhotosFiles.add(file);
                }
            }
        }

        // An empty queue means every item was rejected, so only the dialog is closed and no upload
        // starts.
        if (!allPhotosFiles.isEmpty()) {
            totalPhoto = allPhotosFiles.size();
            tempImageList.clear();
            uploadAllPhotos();
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
    }

    /**
     * The data intent is not used: the photo is read from imageUri, the MediaStore entry that
     * openCameraOptionMultiple made the camera write into.
     */
    public void requestCodeForMultiImageCamera(Intent data) {


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Posted to the main thread, while decoding goes on here at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog = new LoadingDialog(PhotosActivity.this, "جاري تحميل الصور");
                            loadingDialog.show();

                        }
                    });

                    final BitmapFactory.Options options = new BitmapFactory.Options();

                    // A sample size of 8 decodes one pixel in eight along each side, e.g.
                    // 4000x3000 becomes 500x375, which keeps memory low.
                    options.inSampleSize = 8;
                    Bitmap bitmapImage;
                    try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                        bitmapImage = BitmapFactory.decodeStream(inputStream, null, options);
                    }
                    // The timestamp keeps each capture in its own file in the app's private
                    // storage.
                    mainImageFile = new File(getFilesDir(), "main_image" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream fos = new FileOutputStream(mainImageFile)) {
                        bitmapImage.compress(Bitmap.CompressFormat.PNG, 10, fos);
                    }

                    // The camera path adds one file; openMultiImagePopUp clears the queue before
                    // opening the camera, so a batch holds only this photo.
                    allPhotosFiles.add(mainImageFile);
                    totalPhoto = allPhotosFiles.size();
                    tempImageList.clear();
                    uploadAllPhotos();

                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR,e);
                    runOnUiThread(() -> loadingDialog.cancel());
                }

            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * The crop screen returns the batch as a JSON list under the same key it was sent with, plus
     * the flag passed to it.
     */
    public void cropImageCode(Intent data) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String tempImages = bundle.getString("IMAGE_LIST_FOR_CROP");
                    ArrayList<ImageItem> temp = new Gson().fromJson(tempImages, new TypeToken<ArrayList<ImageItem>>() {
                    }.getType());
                    int flag = bundle.getInt("FLAG");
                    if (flag == FLAG_IMAGE_LIST) {
                        // Inserted at index 1, right after the add tile, so new photos come first;
                        // the whole list is then saved to the server.
                        if (!temp.isEmpty()) {
                            arrayListPhotos.addAll(1, temp);
                            adapterPhotos.notifyDataSetChanged();
                            SavePhotosUnit();
                        }
                    }
                }
            }

    }

    /**
     * Builds the comma list of URL-encoded paths of every tile with an image, in grid order; e.g.
     * add tile, A, B gives "A,B".
     */
    private String getSelectedImage() {
        StringBuilder selectedImages = new StringBuilder();
        for (int i = 0; i < arrayListPhotos.size(); i++) {
            if (arrayListPhotos.get(i).isHasImage()) {
                String photoPath = arrayListPhotos.get(i).getPath();
                try {
                    photoPath = URLEncoder.encode(photoPath,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    GLog.INSTANCE.log(LogLevel.ERROR,e);
                }
                selectedImages.append(photoPath);
                // The comma depends on the index, not on what follows, so a list that ends with an
                // imageless tile would end in a comma.
                if (i != (arrayListPhotos.size() - 1)) {
                    selectedImages.append(",");
                }
            }
        }
        return selectedImages.toString();
    }

    /**
     * From Android 13 (TIRAMISU) no storage permission is requested; below it
     * READ_EXTERNAL_STORAGE must be granted, and a grant resumes through onRequestPermission.
     */
    public void openMultiImage() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openMultiImageFromGoogleApp();
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openMultiImageFromGoogleApp();
            } else {
                ActivityCompat.requestPermissions(PhotosActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_MULTI_PERMISSION);
            }
        }
    }



    /**
     * Same permission rule as openMultiImage; a grant resumes through onRequestPermission with the
     * video code.
     */
    public void openVideo() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openVideoLogic();
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // Open the gallery folder
                openVideoLogic();
            } else {
                ActivityCompat.requestPermissions(PhotosActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_GALLERY_PERMISSION_VIDEO);
            }
        }
    }

    /**
     * The picker gets limit as the maximum count, so a batch cannot exceed the free slots.
     */
    private void openMultiImageFromGoogleApp() {
        Intent intent = new Intent(PhotosActivity.this, AlbumSelectActivity.class);
        //Set limit for image selection
        if (limit > 0 && limit <= 50 ) {
            intent.putExtra("limit", limit);
            intent.putExtra("which_page", 0);
            startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE);
        } else {

            // The message depends on the counts: no pending photos gives the plain notice, no
            // current photos with pending ones names the pending count, and otherwise both counts,
            // e.g. pending "3", total "0" gives the second.
            if (pendingUnitPhotosCount.equals("0")){
                cddPhotosLimitExceeded = new CustomProgramDialog(PhotosActivity.this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى", "موافقwithClose", "");

            }else if (totalUnitPhotos.equals("0")){
                cddPhotosLimitExceeded = new CustomProgramDialog(PhotosActivity.this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري", "موافقwithClose", "");


            }else {
                cddPhotosLimitExceeded = new CustomProgramDialog(PhotosActivity.this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه", "موافقwithClose", "");
            }

            // A transparent window background lets the dialog's own layout show as its shape.
            cddPhotosLimitExceeded.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cddPhotosLimitExceeded.setCancelable(true);
            cddPhotosLimitExceeded.setPositivePressed(this);
            cddPhotosLimitExceeded.show();
        }
    }

    /**
     * Asks for CAMERA only when not yet granted; a grant resumes through onRequestPermission with
     * the multiple-camera code.
     */
    private void openCameraMultiple() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraOptionMultiple();
        } else {
            ActivityCompat.requestPermissions(PhotosActivity.this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE);
        }
    }

    /**
     * Set before the camera opens and read when its result arrives; it is the only link between
     * the two steps.
     */
    private Uri imageUri;

    private void openCameraOptionMultiple() {
        ContentValues value = new ContentValues();
        value.put(MediaStore.Images.Media.TITLE, "New Picture");
        value.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        // Creates an empty MediaStore image entry whose Uri the camera app writes into.
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA);
    }

    /**
     * Needs at least one current photo, judged by the server's total count and not by the grid.
     */
    public void changeMainImage(View view) {

        if (totalUnitPhotos.equals("0")) {

            cddNoUnitsImages = new CustomProgramDialog(this, "تنبيه", "لا يوجد صور مضافه للوحده حاليا برجاء اضافه صور للوحده اولا حتي تستطيع اختيار صوره العرض الرئيسيه للوحده منهم", "موافقwithClose", "");
            cddNoUnitsImages.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cddNoUnitsImages.setCancelable(true);
            cddNoUnitsImages.setPositivePressed(this);
            cddNoUnitsImages.show();
        } else {
            // This screen closes before the cover chooser opens, and the three entry flags are
            // passed on only when set.
            finish();
            Intent intentV2 = new Intent(this, ChooseUnitCoverPhotoActivity.class);
            intentV2.putExtra("unitId", unitId);
            intentV2.putExtra("chaletId", chaletId);
            if (fromPublishExperience){
                intentV2.putExtra("fromPublishExperience",true);

            }

            if (fromPublishExperiencePhotos){
                intentV2.putExtra("fromPublishExperiencePhotos",true);

            }

            if (fromNotificationOrPush){
                intentV2.putExtra("fromNotificationOrPush",true);

            }
            startActivity(intentV2);
        }

    }

    /**
     * Same gate and hand-off as changeMainImage, but it opens the reorder screen.
     */
    public void changeUnitPhotos(View view) {

        if (totalUnitPhotos.equals("0")) {

            cddNoUnitsImages = new CustomProgramDialog(this, "تنبيه", "لا يوجد صور مضافه للوحده حاليا برجاء اضافه صور للوحده اولا حتي تستطيع اعاده ترتيبهم او حذفهم", "موافقwithClose", "");
            cddNoUnitsImages.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cddNoUnitsImages.setCancelable(true);
            cddNoUnitsImages.setPositivePressed(this);
            cddNoUnitsImages.show();
        } else {
            finish();
            Intent intent = new Intent(this, ReorderUnitPhotosActivity.class);
            intent.putExtra("unitId", unitId);
            intent.putExtra("chaletId", chaletId);
            if (fromPublishExperience){
                intent.putExtra("fromPublishExperience",true);

            }

            if (fromPublishExperiencePhotos){
                intent.putExtra("fromPublishExperiencePhotos",true);

            }
            if (fromNotificationOrPush){
                intent.putExtra("fromNotificationOrPush",true);

            }
            startActivity(intent);
        }
    }

    @Override
    public void negativeButtonPressed() {

        if (cddNoUnitsImages != null) {
            cddNoUnitsImages.dismiss();
            cddNoUnitsImages = null;
        } else if (cddPhotosLimitExceeded != null) {
            cddPhotosLimitExceeded.dismiss();
            cddPhotosLimitExceeded = null;
        }
    }

    @Override
    public void positiveButtonPressed() {

        if (cddNoUnitsImages != null) {
            cddNoUnitsImages.dismiss();
            cddNoUnitsImages = null;
        } else if (cddPhotosLimitExceeded != null) {
            cddPhotosLimitExceeded.dismiss();
            cddPhotosLimitExceeded = null;
        }
    }

    /**
     * Called when the save of the photo list returns. On success the server's pending and current
     * counts replace the local ones and limit is worked out again, e.g. 10 pending and 30 current
     * leave 10.
     */
    private void onPhotosSaved(JSONObject response, int requestType) {
        // The dialog shown by SavePhotosUnit is closed before the reply is read.
        loadingDialog.dismiss();


        try {
            boolean success = response.optBoolean("success");
            if(success) {
                if (response.has("message")) {
                    String message = response.optString("message");
                    if (success) {
                        globals.myToast(message, 1);
                    } else {
                        globals.myToast(message, 0);
                    }
                }
                 pendingUnitPhotosCount = response.optString("pending_unit_photos");
                 totalUnitPhotos = response.optString("total_unit_photos");

                // A non-numeric count makes Integer.valueOf throw; the catch below logs it and
                // limit keeps its old value.
                limit = 50 - (Integer.valueOf(pendingUnitPhotosCount) + Integer.valueOf(totalUnitPhotos));
            }else {

                // On failure the message and every entry of errors are joined into one toast.
                String message = response.optString("message");
                JSONArray errorsArray = response.optJSONArray("errors");
                StringBuilder error = new StringBuilder();
                for (int i = 0; errorsArray != null &&  i < errorsArray.length(); i++) {
                    error.append(errorsArray.optString(i));

                }
                if (success) {
                    globals.myToast(message + "\n" + error.toString(), 1);
                } else {
                    globals.myToast(message + "\n" + error.toString(), 0);

                }
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.addVideo: {
                openVideo();
                break;
            }
            case R.id.video1: {
                showVideo(video1.getVideoLink());
                break;
            }
            case R.id.video2: {
                showVideo(video2.getVideoLink());
                break;
            }
            case R.id.deleteVideo1: {
                confirmDeleteVideo(video1);
                break;
            }
            case R.id.deleteVideo2: {
                confirmDeleteVideo(video2);
                break;
            }
        }
    }
    public void requestCodeForVideo(Intent data) {
        uploadVideo(data);

    }

    /**
     * Copying and checking the picked video runs on a new thread; its toasts and dialog updates
     * are posted back to the main thread.
     */
    private void uploadVideo(Intent data){
        Runnable photo = () -> processVideoIntent(data);
        Thread thread = new Thread(photo);
        thread.start();
    }



    /**
     * Video 1 is made INVISIBLE and video 2 GONE, so the slot for the first tile stays in place
     * while the second takes no room.
     */
    private void addVideoOnly(){
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.INVISIBLE);
        binding.video2.setVisibility(View.GONE);
    }
    private void video1AndAddVideo(){
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.GONE);
        // Glide loads the thumbnail link into the tile's image view.
        Glide.with(this).load(video1.getVideoThumb()).into(binding.video1IV);



    }
    private void video2AndAddVideo(){
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.GONE);
        binding.video2.setVisibility(View.VISIBLE);
        Glide.with(this).load(video2.getVideoThumb()).into(binding.video2IV);


    }
    private void video1AndVideo2(){
        binding.addVideo.setVisibility(View.GONE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.VISIBLE);
        Glide.with(this).load(video1.getVideoThumb()).into(binding.video1IV);
        Glide.with(this).load(video2.getVideoThumb()).into(binding.video2IV);

    }

    /**
     * Deletion starts only after the user confirms in the popup.
     */
    private void confirmDeleteVideo(VideoObject videoObject) {
        ConfirmationPopup confirmationPopup = new ConfirmationPopup(PhotosActivity.this,
                "هل أنت متأكد من حذف الفيديو؟",
                null,
                () -> deleteVideoFromDialog(videoObject), null, true,
                true, true, "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    private void showVideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // The base call runs first; opening from a notification or from publishing photos just
        // closes, and otherwise the unit details screen is opened again.
        super.onBackPressed();
        if (fromNotificationOrPush){
            finish();
        }else if (fromPublishExperiencePhotos){
            finish();

        }else {
            finish();
            Intent intent = new Intent(this, NewUnitDetailsNew.class);
            intent.putExtra("unitId", unitId);
            if (fromPublishExperience)
                intent.putExtra("fromPublishExperience",true);
            if (fromNotificationOrPush)
                intent.putExtra("fromNotificationOrPush",true);


            startActivity(intent);
        }
    }

    /**
     * Sends the whole photo section: the unit, the current cover path and the ordered photo paths,
     * with photosV2 set to 1.
     */
    private void SavePhotosUnit() {
        loadingDialog = new LoadingDialog(this, "جاري الحفظ");
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", unitId);
        map.put("unit_cover", mainPhotoPath);
        // getSelectedImage is called twice; with no photos the key is the empty string, so no
        // photos entry is sent.
        map.put(getSelectedImage().length() > 0 ? "photos" : "", getSelectedImage());
        map.put("photosV2", 1 + "");
        map.put("section", "photos");

        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(map).callJson(this, this::onPhotosSaved);
    }

    /**
     * Matches by reference, so the object must be the same instance held in a slot, as the click
     * handler passes it.
     */
    private void deleteVideo(VideoObject videoObject) {
        if (video1 == videoObject) {
            deleteVideo1(video1);
        } else if (video2 == videoObject) {
            deleteVideo2(video2);
        }

    }

    /**
     * Fills the first empty slot; with both slots taken the new video goes into neither, but the
     * tiles are refreshed anyway.
     */
    private void addNewVideo(VideoObject videoObject) {
        if (video1 == null) {
            video1 = videoObject;
        } else if (video2 == null) {
            video2 = videoObject;
        }
        checkVideoStatus();

    }

    /**
     * The four conditions cover every null state of the two slots and exclude each other, so
     * exactly one layout is applied.
     */
    private void checkVideoStatus() {
        if (video1 == null && video2 == null) {
            addVideoOnly();
        }

        if (video1 != null && video2 == null) {
            video1AndAddVideo();
        }

        if (video1 == null && video2 != null) {
            video2AndAddVideo();
        }

        if (video1 != null && video2 != null) {
            video1AndVideo2();
        }
    }

    /**
     * The dialog is local and passed to the callback, so the reply closes the same dialog even if
     * another one was opened meanwhile.
     */
    private void deleteVideo1(VideoObject videoObject) {
        LoadingDialog loadingDialog = new LoadingDialog(this, "جاري حذف الفيديو");
        loadingDialog.show();
        Connect.getInstance().Api("unit/video-delete?id=" + videoObject.getVideoID()).callJson(this, (response, requestType) -> onVideo1Deleted(loadingDialog, response, requestType));
    }

    private void deleteVideo2(VideoObject videoObject) {
        LoadingDialog loadingDialog = new LoadingDialog(this, "جاري حذف الفيديو");
        loadingDialog.show();
        Connect.getInstance().Api("unit/video-delete?id=" + videoObject.getVideoID()).callJson(this, (response, requestType) -> onVideo2Deleted(loadingDialog, response, requestType));
    }

    /**
     * Creates the dialog used for video uploads and fills the slots from the first two videos of
     * the unit; any further videos are not shown.
     */
    private void handleVideos() {

        uploadingDialog = new UploadingDialog(this, "");

        // getData must return a list; the size checks below do not cover null.
        final ArrayList<VideoObject> listVideos = model.getUnitVideos().getData();
        if (listVideos.size() >= 2){
            video1 = listVideos.get(0);
            video2 = listVideos.get(1);
        }else if (listVideos.size() == 1){
            video1 = listVideos.get(0);
            video2 = null;

        }else {
            video1 = null;
            video2 = null;

        }

        checkVideoStatus();

    }

    /**
     * Asks any app that can open files for a single video; the result comes back under the video
     * request code.
     */
    private void openVideoLogic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*"});
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_GALLERY_PERMISSION_VIDEO);
    }



    /**
     * The extension is derived from the content's MIME type, not from its name; e.g. image/jpeg
     * gives jpg or jpeg, both accepted.
     */
    private boolean isSupported(Uri uri) {

        String ext = "";
        ContentResolver cr = this.getContentResolver();
        String mime = cr.getType(uri);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // Get the file extension for the MIME type
        ext = mimeTypeMap.getExtensionFromMimeType(mime);
        // An unknown or missing MIME type gives no extension, which fails the check below and
        // shows the toast.
        if (ext == null) {
            ext = "";
        }


        // A rejection shows a toast posted to the main thread, since this runs on the copy thread.
        if (!ext.toLowerCase().equals(acceptedTypes[0]) && !ext.toLowerCase().equals(acceptedTypes[1]) && !ext.toLowerCase().equals(acceptedTypes[2])&& !ext.toLowerCase().equals(acceptedTypes[3]) ) {
            runOnUiThread(this::showUnsupportedFormatToast);

            return false;
        }

        return true;
    }

    /**
     * Checks the file path itself: the lowercased path must contain a dot plus an accepted type
     * anywhere, e.g. "/x/IMG.PNG" passes.
     */
    private boolean isSupported(String path) {
        if (!path.toLowerCase().contains("." + acceptedTypes[0]) && !path.toLowerCase().contains("." + acceptedTypes[1]) && !path.toLowerCase().contains("." + acceptedTypes[2])&& !path.toLowerCase().contains("." + acceptedTypes[3])  ) {

            runOnUiThread(this::showUnsupportedFormatToastLater);

            return false;
        }

        return true;
    }

    /**
     * The hint list must have at least two entries, as entries 0 and 1 are read.
     */
    private void setMinImagesLogic(UnitModel model) {

        minImagesCount = model.min_images;

        binding.mainImageMinCountText.setText("مطلوب صورة واحدة");
        binding.unitImagesMinCountText.setText("مطلوب " + model.min_images + " صور");
        binding.hintTitle.setText(model.textHint.title);
        binding.firstText.setText(model.textHint.list.get(0));
        binding.secondText.setText(model.textHint.list.get(1));
    }

    /**
     * Reads the cover from model; the decoded values are used only to decide which view to show.
     */
    private void setTextBlock8(UnitModel.UnitPhoto coverphoto) {

        String image = model.getCoverphoto() != null ? model.getCoverphoto().getSmall() : null;
        String encodedPath = model.getCoverphoto() != null ? model.getCoverphoto().getPath() : null;
        try {
            if (image != null && encodedPath != null) {
                image = URLDecoder.decode(image, StandardCharsets.UTF_8.toString());
                encodedPath = URLDecoder.decode(encodedPath, StandardCharsets.UTF_8.toString());
            }
        } catch (UnsupportedEncodingException e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }

        // A missing or empty small URL or path shows the no-cover text and hides the frame.
        if (image == null || encodedPath == null || image.isEmpty() || encodedPath.isEmpty()) {
            // image is empty
            binding.noMainImageText.setVisibility(View.VISIBLE);
            binding.mainImageFrame.setVisibility(View.GONE);

        } else {
            // loadCoverPhoto is given the encoded values and decodes them itself, so they are not
            // decoded twice.
            loadCoverPhoto(model.getCoverphoto().getSmall(), model.getCoverphoto().getPath(), binding.categoryIv);
            binding.noMainImageText.setVisibility(View.GONE);
            binding.mainImageFrame.setVisibility(View.VISIBLE);
        }

    }




    /**
     * Only the first item of items is used, and chalet_id replaces any chaletId from the intent.
     */
    private void onUnitDataLoaded(JSONObject data, int requestType) {
        try {

            JSONObject item = data.optJSONArray("items").optJSONObject(0);
            chaletId = String.valueOf(item.optInt("chalet_id"));
            // The same item JSON is parsed into UnitModel, which the steps below read.
            model = Globals.getGson().fromJson(item.toString(), UnitModel.class);

            setMinImagesLogic(model);


            pendingUnitPhotosCount = model.pendingUnitPhotosCount;
            totalUnitPhotos = model.totalUnitPhotos;
            // Free slots out of 50: e.g. 5 pending and 20 current give 25.
            limit = 50 - (Integer.valueOf(pendingUnitPhotosCount) + Integer.valueOf(totalUnitPhotos));

            // Sets the video slots, the cover and the grid, then reveals the layout; a null error
            // in any step skips the rest and leaves the loading view up.
            handleVideos();
            setTextBlock8(model.getCoverphoto());
            initAdapterPhotos(model.getUnitPhotos());

            hideLoadingMainPage();
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }

    /**
     * Closes the dialog first; on success the slot is emptied and the tiles redrawn, and a
     * message, when present, is toasted as success or error.
     */
    private void onVideo1Deleted(LoadingDialog dialog, JSONObject response, int requestType) {
        dialog.cancel();
        try {
            boolean success = response.optBoolean("success");
            String message = response.optString("message");

            if (!message.isEmpty()) {
                if (success) {
                    globals.myToast(message, 1);
                } else {
                    globals.myToast(message, 0);
                }
            }

            if (success) {

                video1 = null;
                checkVideoStatus();
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }

    /**
     * Same as onVideo1Deleted, but for the second slot.
     */
    private void onVideo2Deleted(LoadingDialog dialog, JSONObject response, int requestType) {
        dialog.cancel();
        try {
            boolean success = response.optBoolean("success");
            String message = response.optString("message");

            if (!message.isEmpty()) {
                if (success) {
                    globals.myToast(message, 1);
                } else {
                    globals.myToast(message, 0);
                }
            }

            if (success) {

                video2 = null;
                checkVideoStatus();
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }


    /**
     * The grid entry is removed only when the server confirms, at the position captured when the
     * delete was asked for.
     */
    private void onUnitPhotoDeleted(LoadingDialog dialog, int adapterPosition, JSONObject response, int requestType) {
        dialog.cancel();

        try {
            boolean success = response.optBoolean("success");
            String message = response.optString("message");

            if (!message.isEmpty()) {
                if (success) {
                    globals.myToast(message, 1);
                } else {
                    globals.myToast(message, 0);
                }
            }

            if (success) {
                // If the list changed meanwhile, the position may now point at another entry or be
                // out of range; the catch logs such an error.
                arrayListPhotos.remove(adapterPosition);
                adapterPhotos.notifyItemRemoved(adapterPosition);
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }

    /**
     * Reads the stored path, which is the decoded form, and deleteUnitPhoto encodes it for the
     * query string.
     */
    private void deleteUnitPhotoAt(int adapterPosition) {
        String path = arrayListPhotos.get(adapterPosition).getPath();
        deleteUnitPhoto(path, adapterPosition);
    }

    private void deleteVideoFromDialog(VideoObject videoObject) {
        deleteVideo(videoObject);
    }

    /**
     * The path is URL-encoded because it goes into the query; if encoding fails, the raw path is
     * sent.
     */
    private void deleteUnitPhoto(String path, int adapterPosition) {
        LoadingDialog loadingDialog = new LoadingDialog(this, "جاري حذف الصوره");
        loadingDialog.show();
        String encodedPath = path;
        try {
            encodedPath = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
        // ref=unit_photos and the unit id tell the server which collection holds the path.
        String url = "chalet/delete-photos?path=" + encodedPath + "&ref=unit_photos&id=" + unitId;
        Connect.getInstance().Api(url).callJson(this, (response, requestType) -> onUnitPhotoDeleted(loadingDialog, adapterPosition, response, requestType));
    }

    /**
     * Only the add tile at position 0 acts on a tap; taps on photo tiles only set isPendingData.
     */
    private void onPhotoItemClick(View view, int adapterPosition) {
        isPendingData = true;
        ImageItem currentItem = arrayListPhotos.get(adapterPosition);

        if (adapterPosition == 0) {
            openMultiImagePopUp();
        }
    }

    /**
     * Shown only with 1 to 50 free slots; the toast names how many photos may still be added.
     */
    public void openMultiImagePopUp() {

        if (limit > 0 && limit <= 50 ) {
            globals.myToast("يمكنك اختيار " +limit+" صوره من اجمالي 50 صوره المتاحين للتحميل لكل وحده",2);
            final CharSequence[] options = {"التقط صور بالكاميرا", "صور من الجاليري", "الغاء"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("اضافه صوره");
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // The choice is matched by its label text, so a label change must be made in
                    // both places.
                    if (options[item].equals("التقط صور بالكاميرا")) {
                        try {
                            // A camera batch starts from an empty queue so that it uploads only
                            // the new capture.
                            allPhotosFiles.clear();
                            openCameraMultiple();
                        } catch (Exception e) {
                            globals.myToast(e.getMessage(), 1);
                        }

                    } else if (options[item].equals("صور من الجاليري")) {
                        openMultiImage();
                    } else if (options[item].equals("الغاء")) {
                        dialog.dismiss();
                    }
                }
            });

            builder.show();

        } else {


            // Same three notices as openMultiImageFromGoogleApp, chosen by which server count is
            // "0".
            if (pendingUnitPhotosCount.equals("0")){
            cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى", "موافقwithClose", "");

        }else if (totalUnitPhotos.equals("0")){
            cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري", "موافقwithClose", "");


        }else {
            cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه", "موافقwithClose", "");
        }

            cddPhotosLimitExceeded.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cddPhotosLimitExceeded.setCancelable(true);
            cddPhotosLimitExceeded.setPositivePressed(this);
            cddPhotosLimitExceeded.show();
        }

    }

    private void showUnsupportedFormatToast() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);

    }

    /**
     * Decodes the small URL and path, loads the picture with Glide and records both; mainPhotoPath
     * is later sent as unit_cover.
     */
    private void loadCoverPhoto(String photoUrl, String photoPath, ImageView imageView) {
        try {
            String encodedSmallUrl = photoUrl ;
            String encodedPath = photoPath;

            encodedSmallUrl = URLDecoder.decode(encodedSmallUrl, StandardCharsets.UTF_8.toString());
            encodedPath = URLDecoder.decode(encodedPath, StandardCharsets.UTF_8.toString());

            Glide.with(this).load(encodedSmallUrl).into(imageView);
            mainPhotoUrl = encodedSmallUrl;
            mainPhotoPath = encodedPath;
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }
    }

    /**
     * Uploads the head of the queue as one multipart request; onPhotoUploaded calls back here
     * until the queue is empty.
     */
    private void uploadAllPhotos() {

        if (totalPhoto == 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    loadingDialog.cancel();

                }
            });
        }
        runOnUiThread(new Runnable() {
            public void run() {
                // i counts files already sent; e.g. a batch of 5 with 3 still queued gives the
                // title ending "5/2".
                int i = totalPhoto - allPhotosFiles.size();
                String title = "جاري تحميل الصور " + totalPhoto + "/" + i;
                loadingDialog.setTitle(title);

            }
        });


        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is resized with a bound of 1000 before sending, and only the resized file is
        // uploaded.
        File file = Globals.resizeImage(allPhotosFiles.get(0), this, 1000);
        RequestBody photoBody = RequestBody.create(file, mediaType);
        // The part name file[] is the form field the server reads.
        requestBody.addFormDataPart("file[]", file.getName(), photoBody);
        // Url is given the full address from globals.baseUrl, unlike the other calls that pass a
        // relative path to Api.
        Connect.getInstance()
                .Url(globals.baseUrl("chalet/chalet-unit-photos"))
                .BodyPart(requestBody)
                .callJson(this, this::onPhotoUploaded);
    }

    /**
     * The crop screen gets the uploaded batch as JSON and sends back the edited list under the
     * same key, handled by cropImageCode.
     */
    private void startCropActivity(int flag) {
        Intent cropIntent = new Intent(this, CropImagesActivity.class);
        cropIntent.putExtra("IMAGE_LIST_FOR_CROP", new Gson().toJson(tempImageList));
        cropIntent.putExtra("FLAG", flag);
        startActivityForResult(cropIntent, CROP_IMAGE_CODE);
    }


    /**
     * Only the first entry of files is used, matching one file per request; a reply without files
     * adds nothing.
     */
    private void addToTempList(JSONObject response) {
        JSONArray resp = response.optJSONArray("files");
        if (resp != null && resp.length() > 0) {
            String uploadedPhotoPath = resp.optJSONObject(0).optString("path");
            String uploadedPhotoUrl = resp.optJSONObject(0).optString("url");
            try {
                // The ImageItem takes url, path and hasImage in the same order as
                // initAdapterPhotos, so the entry looks like a loaded photo.
                tempImageList.add(new ImageItem(uploadedPhotoUrl, uploadedPhotoPath, true));
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR,e);
            }
        }

    }

    /**
     * Runs once per uploaded file. The server's path and url for the file go into tempImageList.
     * The crop screen opens only after the last file, and only if loadingDialog is still showing
     * or any file was uploaded. A non-200 reply cancels the dialog, but the chain goes on.
     */
    private void onPhotoUploaded(JSONObject response, int requestType) {

        if (requestType != 200) {
            runOnUiThread(new Runnable() {
                public void run() {
                    loadingDialog.cancel();

                }
            });
        }

        // Runs even after a failed reply, which then just adds nothing when it has no files.
        addToTempList(response);

        if (allPhotosFiles.size() > 0) {
            allPhotosFiles.remove(0);
            if (!allPhotosFiles.isEmpty()) {
                uploadAllPhotos();
            } else {
                // The crop screen opens when the dialog is still showing or at least one photo
                // arrived; if every upload failed, a non-200 reply has already closed the dialog.
                if (loadingDialog.isShowing() || !tempImageList.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            startCropActivity(FLAG_IMAGE_LIST);
                            loadingDialog.cancel();

                        }
                    });
                }

            }
        }

    }

    /**
     * Must run on the main thread; uploadAllVideo posts it with runOnUiThread.
     */
    private void showUploadingDialog(){
        uploadingDialog.show();


    }
    /**
     * Title is the step name followed by the percentage on its own line, e.g. "…\n40%\n".
     */
    private void updateVideoUploadTitle(String title , int progress){
        String percentText = progress + "%\n";

        // Update dialog title
        uploadingDialog.setTitle(title + "\n" + percentText);

    }

    /**
     * Called by the thumbnail body's progress listener, so the update is posted to the main
     * thread.
     */
    private void showPreparingVideoUpload(String title, int progress, String remaining, String elapsed){
        runOnUiThread(new Runnable() {
            public void run() {
                updateVideoUploadTitle(title, progress);

            }

        });

    }

    /**
     * Adds remaining and elapsed after the percentage, e.g. "40%\n01:20 / 00:30" when those are
     * the strings passed.
     */
    private void updateVideoUploadProgress(String title, int progress, String remaining, String elapsed){


        String percentText = progress + "%\n";
        String timeText = remaining + " / " + elapsed;
        String info = percentText + timeText;
        // Update dialog title
        uploadingDialog.setTitle(title + "\n" + info);

    }

    /**
     * Called by the video body's progress listener; each update is posted to the main thread.
     */
    private void showVideoUploadProgress(String title,int progress,String remaining,String elapsed){

        runOnUiThread(new Runnable() {
            public void run() {
                updateVideoUploadProgress(title, progress, remaining, elapsed);
            }
        });


    }

    /**
     * On success the reply's data is parsed into a VideoObject and placed in the first free slot;
     * the message is then toasted as success or error.
     */
    private void onVideoUploaded(JSONObject response, int requestType) {

        boolean success = response.optBoolean("success");
        String message = response.optString("message");
        JSONObject data =  response.optJSONObject("data");
        if (success) {
            addNewVideo(Globals.getGson().fromJson(data.toString(), VideoObject.class));
        }

        if (success) {
            globals.myToast(message, 1);
        } else {
            globals.myToast(message, 0);
        }

        // The dialog is cancelled only if showing, and an exception from cancel is ignored.
        if (uploadingDialog.isShowing()) {
            try {
                uploadingDialog.cancel();
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Deletes only after confirmation; the position is captured now and used again when the server
     * replies.
     */
    private void confirmDeleteImages(int adapterPosition) {
        ConfirmationPopup confirmationPopup = new ConfirmationPopup(this,
                "هل أنت متأكد من حذف الصورة؟",
                null,
                () -> deleteUnitPhotoAt(adapterPosition), null, true,
                true, true, "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    private void showUnsupportedFormatToastLater() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
    }

    private void showVideoDurationError() {
        globals.myToast("لا يمكن إضافة فيديو تتجاوز مدته 1 دقيقة", 2);
    }

    private void showInvalidFileMessage() {
        globals.myToast("الملف غير صالح", 2);
    }

    private void showVideoTooLargeToast() {
        globals.myToast("لا يمكن تحميل ملف اكبر من 500 MB", 2);
    }
    /**
     * With a ClipData list every item is copied, but only the last copy and Uri are kept; the
     * picker asks for a single video anyway.
     */
    private void processVideoIntent(Intent data){
        if (data == null) return;

        Uri videoUri = null;
        File videoFile = null;

        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                videoUri = data.getClipData().getItemAt(i).getUri();
                videoFile = Globals.createFileFromUri(PhotosActivity.this, videoUri);
            }

        } else if (data.getData() != null) {
            videoUri = data.getData();
            videoFile = Globals.createFileFromUri(PhotosActivity.this, videoUri);

        }


        // Without a copied file or Uri, only an invalid-file toast is shown.
        if (videoFile == null || videoUri == null) {
            runOnUiThread(this::showInvalidFileMessage);
        } else if (globals.getFileSizeInMB(videoUri) > 500.0 || globals.getFileTimeDuration(videoUri) > 60) {
            if (globals.getFileSizeInMB(videoUri) > 500.0) {
                runOnUiThread(this::showVideoTooLargeToast);
            }
            if (globals.getFileTimeDuration(videoUri) > 60) {
                runOnUiThread(this::showVideoDurationError);
            }
        }else {


            // A thumbnail file is made from the same Uri and sent with the video.
            File thumbnailFile = Globals.createVideoThumbFile(PhotosActivity.this, videoUri);
            uploadAllVideo(videoFile, thumbnailFile);
        }

    }

    /**
     * Runs on the video thread, so showing the dialog is posted to the main thread; the form
     * carries unit_id and chalet_id with the two files.
     */
    private void uploadAllVideo(File videoFile, File videoThumb) {

        if (uploadingDialog == null) {
            // If for some reason uploadingDialog is null, create it
            uploadingDialog = new UploadingDialog(this, "");
        }

        uploadingDialog.setTitle("جاري الاعداد لتحميل الفيديو");

        if (!uploadingDialog.isShowing()) {
            runOnUiThread(this::showUploadingDialog);
        }

        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("unit_id", unitId);
        requestBody.addFormDataPart("chalet_id", chaletId);

        // Create thumbnail part
        RequestBody videoThumbBody = RequestBody.create(videoThumb, mediaType);
        // Progress for the thumbnail part is shown under the preparing title.
        ProgressRequestBody requestBodyV2 = new ProgressRequestBody(videoThumbBody, (progress, remaining, elapsed) -> showPreparingVideoUpload("جاري الاعداد لتحميل الفيديو", progress, remaining, elapsed));
        requestBody.addFormDataPart("thumbnail", videoThumb.getName(), requestBodyV2);

        // Create video part
        RequestBody videoBody = RequestBody.create(videoFile, mediaType);
        // Progress for the video part shows percentage and times under the upload title.
        final ProgressRequestBody requestBody1 = new ProgressRequestBody(videoBody, (progress, remaining, elapsed) -> showVideoUploadProgress("جاري تحميل الفيديو", progress, remaining, elapsed));
        requestBody.addFormDataPart("video", videoFile.getName(), requestBody1);

        // onVideoUploaded closes the dialog and fills a slot from the reply.
        Connect.getInstance()
                .Api("unit/add-videos")
                .BodyPart(requestBody)
                .callJson(this, this::onVideoUploaded);
    }
}
