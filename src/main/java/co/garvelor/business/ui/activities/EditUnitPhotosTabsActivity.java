/*
 * Runs the Android screen where a unit's photo album and videos are edited. On start it loads the
 * album from unit-photos/view-album into modelNew, then chains a unit-view call that refreshes
 * model, the photo counts and limit. From modelNew it builds the section list tab, the
 * drag-and-drop reorder grid, the cover photo and the two video slots. Picked or captured images
 * go into the shared allPhotosFiles queue. The queue is either uploaded one file per request and
 * saved through chalet/unit-edit-section, or sent as one batch for a section category. Bottom
 * sheets and dialogs report back through the implemented interfaces, and most successful server
 * actions end in updatePageAfterSectionUpload, which reloads the album. Most handlers read
 * modelNew, so the first album load must finish before they run.
 */
package co.garvelor.business.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChaletUnitsItem;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.dataModel.ImageItem;
import co.garvelor.business.dataModel.PhotosTabsModel;
import co.garvelor.business.dataModel.UnitImagesCropedModel;
import co.garvelor.business.dataModel.UnitModel;
import co.garvelor.business.dataModel.VideoObjectNew;
import co.garvelor.business.databinding.EditUnitPhotosTabsActivityBinding;
import co.garvelor.business.helper.AmplitudeEvents;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.adapters.ImageAdapter;
import co.garvelor.business.ui.adapters.PhotosSectionsEditUnitAdapter;
import co.garvelor.business.ui.adapters.TestingAdapter;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;
import co.garvelor.business.ui.dialog.BuVideoSheet;
import co.garvelor.business.ui.dialog.ChangePhotosUnit;
import co.garvelor.business.ui.dialog.ChooseMainImageBS;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.business.ui.dialog.EditUnitOnBoarding;
import co.garvelor.business.ui.dialog.ImageRequestEditUnitBu;
import co.garvelor.business.ui.dialog.LoadingDialogBU;
import co.garvelor.business.ui.dialog.UploadingDialog;
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity;
import co.garvelor.business.ui.multipleimageselect.models.Image;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;
import co.garvelor.common.presentation.util.snackbar.SnackbarUtilsKt;
import co.garvelor.common.tracking.domain.GTracker;
import co.garvelor.common.tracking.domain.TrackEvent;
import co.garvelor.common.tracking.domain.TrackPlatform;

import com.bumptech.glide.Glide;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The implemented interfaces return view clicks, CustomProgramDialog button presses and
 * bottom-sheet actions to this activity. The sheet actions are finishPage, makeImageMainPage,
 * transferImageToOtherCategory and the delete and cancel callbacks. A sheet action that the server
 * accepts usually triggers a full album reload rather than a local list edit. State is held in
 * instance fields shared by the UI thread and by the worker threads started for file handling, so
 * the order of calls matters more than any single method.
 */
public class EditUnitPhotosTabsActivity extends BaseActivity implements View.OnClickListener, CustomProgramDialog.ButtonPressed, ChooseMainImageBS.FinishPage, BuChoosingMainSheet.ActionPage, BuVideoSheet.ActionPage, ImageRequestEditUnitBu.ActionPage {

    private EditUnitPhotosTabsActivityBinding binding;
    /**
     * Stays empty until getId copies the unitId extra. It is sent in every request body and URL,
     * and the tracking calls pass it to Integer.valueOf, so it must hold digits by then.
     */
    private String unitId = "";
    /**
     * Starts from the chaletId extra and is then replaced by the chalet_id from the unit-view
     * reply. The video upload sends it as the chalet_id form field.
     */
    String chaletId;
    private ImageAdapter adapterPhotos;
    /**
     * Shared by the single-file upload chain, the camera path, the unit-edit-section save and the
     * sort save. Each of these creates or reuses it, and their result handlers close whatever
     * instance the field holds at that moment.
     */
    private LoadingDialogBU loadingDialog;
    /**
     * Filled only by the unit-view reply in onGetDataFromServerResult. The tab rendering reads
     * modelNew instead.
     */
    UnitModel model;
    /**
     * The parsed view-album reply, replaced on every reload. Sections, the reorder gallery, the
     * cover photo, the video rules and the upload guidance (guid) are all read from it.
     */
    private PhotosTabsModel modelNew;
    private UnitImagesCropedModel modelCrop;
    /**
     * Set only while the no-photos dialog is open. The dialog button callbacks dismiss it and set
     * it back to null.
     */
    private CustomProgramDialog cddNoUnitsImages;
    /**
     * Holds whichever of the three limit-exceeded dialogs was built last. It is set back to null
     * when the dialog's button is pressed.
     */
    private CustomProgramDialog cddPhotosLimitExceeded;
    private boolean isSets = false;
    private final ArrayList<ChaletUnitsItem> arrayList = new ArrayList<>();
    private Globals globals;
    /**
     * The sort gallery list from the last album load. It is handed to ChooseMainImageBS when the
     * user changes the cover photo.
     */
    private ArrayList<GetDataUser.Photo> photosForMainImage;
    private boolean exist = false;
    private boolean notExist = false;
    /**
     * Request codes and flags: each value is matched in onActivityResult, onRequestPermission or
     * cropImageCodeNew. A new code must not reuse a value already listed here.
     */
    private final int REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA = 7;
    private final int REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA = 6;
    private final int REQUEST_CODE_CAMERA_PERMISSION = 5;
    private final int REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE = 8;
    /**
     * FLAG_COVER_PHOTO is not matched by any handler in this class. Only FLAG_IMAGE_LIST leads to
     * a save.
     */
    private final int FLAG_COVER_PHOTO = 100;
    private final int FLAG_IMAGE_LIST = 200;
    private final int CROP_IMAGE_CODE = 23;
    /**
     * Collects one ImageItem per uploaded file, built from the url and path in each
     * chalet-unit-photos reply. It is cleared before every new batch and serialized by
     * startCropActivity when the batch ends.
     */
    private final ArrayList<ImageItem> tempImageList = new ArrayList<>();
    /**
     * Queue of local files waiting to upload. The one-by-one path resizes and sends the head, then
     * removes it after the reply. The section path sends the whole list at once. Clearing happens
     * only in the section result handler and in the camera option of the picker popup.
     */
    private final ArrayList<File> allPhotosFiles = new ArrayList<>();
    /**
     * Decoded cover path written by loadCoverPhoto. Both unit-edit-section saves send it as
     * unit_cover.
     */
    private String mainPhotoPath = "";
    private static final int REQUEST_CODE_FOR_MAIN_IMAGE = 1;
    private static final int REQUEST_CODE_FOR_MULTI_IMAGE = 2;
    private static final int REQUEST_CODE_FOR_MULTI_IMAGE_SECTION = 3;
    private static final int REQUEST_CODE_GALLERY_PERMISSION = 11;
    private static final int REQUEST_CODE_GALLERY_PERMISSION_VIDEO = 55;
    private static final int REQUEST_CODE_MULTI_PERMISSION = 12;
    /**
     * Lower-case extensions that both isSupported overloads accept. The path check looks for each
     * one after a dot, and the URI check compares it with the MIME-derived extension.
     */
    private final String[] acceptedTypes = {"jpg", "jpeg", "png", "bin"};
    private File mainImageFile;
    /**
     * Size of the queue when a batch starts. uploadAllPhotos subtracts the current queue size from
     * it to show how many files are done.
     */
    private int totalPhoto = 0;
    private String mainPhotoUrl = "";
    /**
     * Items whose paths getSelectedImage and getSelectedImageNew join for the unit-edit-section
     * save. cropImageCodeNew inserts new uploads at its front.
     */
    private final ArrayList<ImageItem> arrayListPhotos = new ArrayList<>();
    /**
     * The reorder grid adapter. save reads its data set for the new order, and onSaveLogicResult
     * copies that data set into modelNew after a successful save.
     */
    private TestingAdapter adapter;
    private List savingList;
    /**
     * Both counts are strings from the server. They are compared with "0" to pick dialog texts and
     * parsed with Integer.valueOf to compute limit, so a non-numeric value throws
     * NumberFormatException where it is parsed.
     */
    private String pendingUnitPhotosCount;
    private String totalUnitPhotos;
    /**
     * The MediaStore row created before launching the camera. requestCodeForMultiImageCamera reads
     * the captured picture back from it, because the capture result is looked up through this
     * field rather than through the returned Intent.
     */
    private Uri imageUri;
    private MediaType mediaType = MediaType.parse("multipart/form-data");
    /**
     * Created again on every album load by handleVideosNew. The video upload path shows it,
     * retitles it with progress and cancels it.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Remaining photo slots. It is set from the guid numbers after an album load, then overwritten
     * by 50 minus pending and current counts after the unit-view reply or a save. The picker opens
     * only for values 1 to 50, and tracking reports 50 minus limit as the current photo count.
     */
    private int limit = 0;
    private boolean fromPublishExperience = false;
    private boolean fromPublishExperiencePhotos = false;
    /**
     * Reset to false in onCreate. rejectedRequests shows the guide sheet only while it is still
     * false.
     */
    private boolean tutorialShownBefore;
    boolean requestEditPopUpExist;
    private String unitName;
    /**
     * Section category chosen when the section picker opened. It is read again when the picker
     * result arrives, so it must survive until onMultiImageForSectionsResult builds the upload.
     */
    int categoryID;
    public static boolean isPendingData = false;
    private ChangePhotosUnit.SavePhotosUnit savePhotosUnit;
    /**
     * Read by onBackPressed and forwarded to ReorderUnitPhotosActivity so the next screen knows
     * how it was reached.
     */
    private boolean fromNotificationOrPush = false;
    private PhotosSectionsEditUnitAdapter photosSectionsAdapter;
    /**
     * Tab ids for CURRENT_TAB. CURRENT_TAB starts at 0, which matches neither tab, so the first
     * tap on either tab always applies its styling.
     */
    private final int CURRENT = 1;
    private final int REJECTED = 2;
    private int minImagesCount;
    private int CURRENT_TAB = 0;
    /**
     * Only the static accessors below read and write it. They let EditUnitPhotosEntryListener gate
     * repeated taps.
     */
    private boolean clickAvailable = true;
    /**
     * The two video slots shown on screen. At most two videos are tracked, filled in list order,
     * and each slot is cleared on its own when its video is deleted.
     */
    VideoObjectNew video1;
    VideoObjectNew video2;

    /**
     * Sends the unit-edit-section save for the photos section. The body holds unit_id, the cover
     * path, the joined photo paths, photosV2 = 1 and section = photos, and the reply goes to
     * onSavePhotosUnitResult. The loading dialog is stored in the shared field because the result
     * handler dismisses that field.
     */
    private void SavePhotosUnit() {
        loadingDialog = new LoadingDialogBU(this, "جاري الحفظ");
        loadingDialog.show();
        HashMap<String, String> photosUnit = new HashMap<>();
        photosUnit.put("unit_id", unitId);
        photosUnit.put("unit_cover", mainPhotoPath);
        // The key depends on the joined string. When getSelectedImage returns text, it goes under
        // "photos"; when it returns "", the empty value is put under an empty key instead.
        photosUnit.put((getSelectedImage().length() > 0) ? "photos" : "", getSelectedImage());
        photosUnit.put("photosV2", "1");
        photosUnit.put("section", "photos");
        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(photosUnit).callJson(this, (jsonObject, statusCode) -> onSavePhotosUnitResult(jsonObject, statusCode));
    }

    /**
     * Same request as SavePhotosUnit, built from getSelectedImageNew. The reply goes to
     * onSavePhotosUnitNewResult, which recomputes limit from the stored counts instead of reading
     * new counts from the reply. This is the save reached after an upload batch through
     * startCropActivity and cropImageCodeNew.
     */
    private void SavePhotosUnitNew() {
        loadingDialog = new LoadingDialogBU(this, "جاري الحفظ");
        loadingDialog.show();
        HashMap<String, String> photosUnit = new HashMap<>();
        photosUnit.put("unit_id", unitId);
        photosUnit.put("unit_cover", mainPhotoPath);
        photosUnit.put((getSelectedImageNew().length() > 0) ? "photos" : "", getSelectedImageNew());
        photosUnit.put("photosV2", "1");
        photosUnit.put("section", "photos");
        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(photosUnit).callJson(this, (jsonObject, statusCode) -> onSavePhotosUnitNewResult(jsonObject, statusCode));
    }


    /**
     * Turns a granted permission into the action that asked for it. Only the first result is
     * checked. Multi-image leads to the album picker, video to the video picker, and
     * camera-multiple to the capture intent. A granted gallery code or single-camera code leads to
     * no action, and a denial does nothing.
     */
    public void onRequestPermission(int[] results, String[] permissions, int requestCode) {
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode != REQUEST_CODE_GALLERY_PERMISSION) {
                if (requestCode == REQUEST_CODE_MULTI_PERMISSION) {
                    openMultiImageFromGoogleApp();
                } else if (requestCode == REQUEST_CODE_GALLERY_PERMISSION_VIDEO) {
                    openVideoLogic();
                } else if (requestCode != REQUEST_CODE_CAMERA_PERMISSION) {
                    if (requestCode == REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE) {
                        openCameraOptionMultiple();
                    }
                }
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It delegates to onBackPressed, which
     * chooses the next screen.
     */
    public void back(View v) {
        onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private void makeTextUnderLine() {
        // Wraps the text in a SpannableString whose UnderlineSpan covers the whole length, from 0
        // to content.length(), with no span flags.
        String s = "تغيير";
        SpannableString content = new SpannableString(s);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        binding.changeMainImageText.setText(content);
        String str = "تغيير الترتيب";
        SpannableString underLineSpan = new SpannableString(str);
        underLineSpan.setSpan(new UnderlineSpan(), 0, underLineSpan.length(), 0);
    }

    /**
     * Returns a fixed sample payload shaped like the view-album reply. It holds a guid block with
     * image limits, eight sections (each with category id, key, totals and photos), the category
     * list, and a sort part with main_photo and a gallery. The text is in the layout Gson maps
     * onto PhotosTabsModel, so it shows which JSON keys the model fields expect.
     */
    private String getDataDummy() {
        //region String Data
        return "{\n" +
                "    \"guid\": {\n" +
                "        \"max_images\": 50,\n" +
                "        \"max_image_size\": 10,\n" +
                "        \"uploaded_images\": 0,\n" +
                "        \"remaining_images\": 0\n" +
                "    },\n" +
                "    \"list\": {\n" +
                "        \"edit\": {\n" +
                "            \"sections\": [\n" +
                "                {\n" +
                "                    \"title\": \"غرف نوم\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 1,\n" +
                "                        \"category\": \"غرف نوم\",\n" +
                "                        \"cat_key\": \"bedroom\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \"المطابخ\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 2,\n" +
                "                        \"category\": \"المطابخ\",\n" +
                "                        \"cat_key\": \"kitchen\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \"المسابح\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 3,\n" +
                "                        \"category\": \"المسابح\",\n" +
                "                        \"cat_key\": \"pool\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \"المجالس\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 4,\n" +
                "                        \"category\": \"المجالس\",\n" +
                "                        \"cat_key\": \"magles\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \"دورات مياة\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 5,\n" +
                "                        \"category\": \"دورات مياة\",\n" +
                "                        \"cat_key\": \"bathroom\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \" صورة المبنى\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 6,\n" +
                "                        \"category\": \" صورة المبنى\",\n" +
                "                        \"cat_key\": \"building\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \" مرافق ومميزات الوحدة\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 7,\n" +
                "                        \"category\": \" مرافق ومميزات الوحدة\",\n" +
                "                        \"cat_key\": \"amenity\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 0,\n" +
                "                        \"uploaded\": 0,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": []\n" +
                "                },\n" +
                "                {\n" +
                "                    \"title\": \"الصور الإضافية\",\n" +
                "                    \"category\": {\n" +
                "                        \"id\": 8,\n" +
                "                        \"category\": \"الصور الإضافية\",\n" +
                "                        \"cat_key\": \"additional\"\n" +
                "                    },\n" +
                "                    \"total\": {\n" +
                "                        \"required\": 11,\n" +
                "                        \"uploaded\": 11,\n" +
                "                        \"remaining\": 0\n" +
                "                    },\n" +
                "                    \"extra\": null,\n" +
                "                    \"photos\": [\n" +
                "                        {\n" +
                "                            \"id\": 165813,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                            \"path\": \"1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 542091,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165805,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                            \"path\": \"1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 401800,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165806,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                            \"path\": \"1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 1079484,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165807,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                            \"path\": \"1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 137464,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165808,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                            \"path\": \"1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 386340,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165809,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                            \"path\": \"1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 382706,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165810,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                            \"path\": \"1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 378368,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165811,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                            \"path\": \"1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 379650,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165812,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                            \"path\": \"1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 358664,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165804,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                            \"path\": \"1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 823811,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"id\": 165828,\n" +
                "                            \"img_source\": \"https://img-cdn.example/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                            \"path\": \"1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                            \"is_main\": 0,\n" +
                "                            \"size\": 768438,\n" +
                "                            \"type\": \"image/png\",\n" +
                "                            \"status\": 1,\n" +
                "                            \"thumbnails\": {\n" +
                "                                \"small\": \"https://img-cdn.example/fit-in/150x150/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                                \"medium\": \"https://img-cdn.example/fit-in/250x150/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                                \"large\": \"https://img-cdn.example/fit-in/600x500/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                                \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\"\n" +
                "                            },\n" +
                "                            \"category\": {\n" +
                "                                \"id\": null,\n" +
                "                                \"category\": \"\",\n" +
                "                                \"cat_key\": \"\"\n" +
                "                            },\n" +
                "                            \"has_missing_id\": false,\n" +
                "                            \"has_related_to\": false,\n" +
                "                            \"image_mask\": null\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ],\n" +
                "            \"categories\": [\n" +
                "                {\n" +
                "                    \"id\": 1,\n" +
                "                    \"category\": \"غرف نوم\",\n" +
                "                    \"cat_key\": \"bedroom\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 2,\n" +
                "                    \"category\": \"المطابخ\",\n" +
                "                    \"cat_key\": \"kitchen\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 3,\n" +
                "                    \"category\": \"المسابح\",\n" +
                "                    \"cat_key\": \"pool\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 4,\n" +
                "                    \"category\": \"المجالس\",\n" +
                "                    \"cat_key\": \"magles\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 5,\n" +
                "                    \"category\": \"دورات مياة\",\n" +
                "                    \"cat_key\": \"bathroom\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 6,\n" +
                "                    \"category\": \" صورة المبنى\",\n" +
                "                    \"cat_key\": \"building\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 7,\n" +
                "                    \"category\": \" مرافق ومميزات الوحدة\",\n" +
                "                    \"cat_key\": \"amenity\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 8,\n" +
                "                    \"category\": \"الصور الإضافية\",\n" +
                "                    \"cat_key\": \"additional\"\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        \"sort\": {\n" +
                "            \"main_photo\": {\n" +
                "                \"title\": \"صورة العرض الرئيسية\",\n" +
                "                \"category\": {\n" +
                "                    \"id\": \"\",\n" +
                "                    \"category\": \"\",\n" +
                "                    \"cat_key\": \"\"\n" +
                "                },\n" +
                "                \"total\": 1,\n" +
                "                \"extra\": null,\n" +
                "                \"photos\": []\n" +
                "            },\n" +
                "            \"gallery\": [\n" +
                "                {\n" +
                "                    \"id\": 165813,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                    \"path\": \"1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 542091,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/ywH7At1Wt6IfUqYL1-CWRUi_99IFkQXz.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165805,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                    \"path\": \"1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 401800,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/XNTbu1h7fWmJOVyV_QgqO_e6vidEDvVb.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165806,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                    \"path\": \"1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 1079484,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/0a8K0j_7vIpUyHs9kP1kT-IySvueGw1w.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165807,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                    \"path\": \"1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 137464,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/rBOMf8Sk90mCgWCx1dpuSpzV2v9K_jSW.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165808,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                    \"path\": \"1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 386340,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/jwPkzwt6F3WQpbOp3K2OjkIhsNRgiifk.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165809,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                    \"path\": \"1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 382706,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/S0urbuL3jpN0ebG6MSPU8gIHrCNWKriA.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165810,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                    \"path\": \"1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 378368,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/GYqAm8484ndDltW8EWbDWE1tIS2HUkhR.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165811,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                    \"path\": \"1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 379650,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/r8Q3QadGIi_1bdje03At6xjHPU5ZWIKO.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165812,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                    \"path\": \"1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 358664,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/zG3c0USURJsKafEWYmwoglmqEvU2vrvy.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165804,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                    \"path\": \"1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 823811,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/PyzQGD_DZ3EtwtWgXvHPxngyOTUww2lh.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"id\": 165828,\n" +
                "                    \"img_source\": \"https://img-cdn.example/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                    \"path\": \"1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                    \"is_main\": 0,\n" +
                "                    \"size\": 768438,\n" +
                "                    \"type\": \"image/png\",\n" +
                "                    \"status\": 1,\n" +
                "                    \"thumbnails\": {\n" +
                "                        \"small\": \"https://img-cdn.example/fit-in/150x150/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                        \"medium\": \"https://img-cdn.example/fit-in/250x150/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                        \"large\": \"https://img-cdn.example/fit-in/600x500/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\",\n" +
                "                        \"xlarge\": \"https://img-cdn.example/fit-in/1200x0/1/Fort30Ttpc_RjI64GZLz70oii9KKQuNx.png\"\n" +
                "                    },\n" +
                "                    \"category\": {\n" +
                "                        \"id\": null,\n" +
                "                        \"category\": \"\",\n" +
                "                        \"cat_key\": \"\"\n" +
                "                    },\n" +
                "                    \"has_missing_id\": false,\n" +
                "                    \"has_related_to\": false,\n" +
                "                    \"image_mask\": null\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    }\n" +
                "}";
        //endregion
    }

    /**
     * Loads the album and forwards the reply to onLoadTabsDataResult. Passing null means the
     * caller has no dialog, so the full-page spinner is shown and later hidden. A non-null dialog
     * is dismissed by the result handler instead. updatePageAfterSectionUpload and finishPage pass
     * their own dialogs so the reload continues the spinner the user already sees.
     */
    private void getDataFromServerNewForTabs(LoadingDialogBU dialog) {
        if (dialog == null) {
            showLoadingMainPage();
        }
        HashMap<String, String> unitView = new HashMap<>();
        unitView.put("unit_id", unitId);
        Connect.getInstance().Api("unit-photos/view-album").BodyMap(unitView).callJson(this, (jsonObject, statusCode) -> onLoadTabsDataResult(dialog, jsonObject, statusCode));
    }

    /**
     * Rebuilds the video part of the screen from modelNew. Each guidance rule becomes one bulleted
     * line, so rules ["a", "b"] give "• a\n• b\n". The first two videos in the list fill the slots
     * in order, and any further videos are not shown. A fresh uploadingDialog is created on every
     * reload.
     */
    private void handleVideosNew() {
        String ruleText = "";
        for (String rule : modelNew.list.edit.video.guid) {
            ruleText = ruleText + "• " + rule + "\n";
        }
        binding.blueLabel.setText(ruleText);
        uploadingDialog = new UploadingDialog(this, "");
        ArrayList<VideoObjectNew> videosList = modelNew.list.edit.video.videos;
        if (videosList.size() >= 2) {
            video1 = videosList.get(0);
            video2 = videosList.get(1);
        } else if (videosList.size() == 1) {
            video1 = videosList.get(0);
            video2 = null;
        } else {
            video1 = null;
            video2 = null;
        }
        checkVideoStatus();
    }

    /**
     * Puts the object into the first empty slot. When both slots are already filled the object is
     * not stored, but checkVideoStatus still runs.
     */
    private void addNewVideo(VideoObjectNew videoObject) {
        if (video1 == null) {
            video1 = videoObject;
        } else if (video2 == null) {
            video2 = videoObject;
        }
        checkVideoStatus();
    }

    /**
     * Calls unit-view with the expand list and sends the reply to onGetDataFromServerResult.
     * onLoadTabsDataResult calls it at the end of every successful album load, so each reload also
     * refreshes the counts and limit.
     */
    private void getDataFromServer() {
        showLoadingMainPage();
        HashMap<String, String> unitView = new HashMap<>();
        unitView.put("unit_id", unitId);
        Connect.getInstance().Api("chalet/unit-view?expand=unit_photos,gallery,panorama,options,amenities,chalet,reviewsOverview,reviews,extraDescription").BodyMap(unitView).callJson(this, (jsonObject, statusCode) -> onGetDataFromServerResult(jsonObject, statusCode));
    }

    /**
     * Rebuilds the reorder grid from the gallery of the last album load, which drops any order not
     * yet saved.
     */
    private void getDataFromServerForCrop() {
        initAdapterPhotosForCrop(modelNew.list.sort.gallery);
    }

    /**
     * Stores the gallery for the cover picker and asks Glide to fetch each image in the background
     * with submit(), which warms its cache without a target view. Each photo has its own try
     * block, so one failing request does not stop the rest.
     */
    private void getDataFromServerForMainImages() {
        photosForMainImage = modelNew.list.sort.gallery;
        for (GetDataUser.Photo photo : photosForMainImage) {
            try {
                Glide.with(this).load(photo.imgSource).submit();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Joins the paths of items that have an image, each URL-encoded as UTF-8. For example, paths
     * "a b" and "c/d" give "a+b,c%2Fd". A comma follows each kept path unless its index is the
     * last index of the whole list.
     */
    private String getSelectedImage() {
        StringBuilder resultFileName = new StringBuilder();
        for (int i = 0; i < arrayListPhotos.size(); i++) {
            if (arrayListPhotos.get(i).isHasImage()) {
                String path = arrayListPhotos.get(i).getPath();
                try {
                    // Java always supports UTF-8, so the catch only logs. If it ever ran, the raw
                    // path would be appended unchanged.
                    path = URLEncoder.encode(path, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                }
                resultFileName.append(path);
                if (i != arrayListPhotos.size() - 1) {
                    resultFileName.append(",");
                }
            }
        }
        return resultFileName.toString();
    }

    /**
     * Same walk and encoding as getSelectedImage, used by SavePhotosUnitNew. With both items
     * holding images, paths "x y" and "z" give "x+y,z".
     */
    private String getSelectedImageNew() {
        StringBuilder resultFileName = new StringBuilder();
        for (int i = 0; i < arrayListPhotos.size(); i++) {
            if (arrayListPhotos.get(i).isHasImage()) {
                String path = arrayListPhotos.get(i).getPath();
                try {
                    path = URLEncoder.encode(path, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                }
                resultFileName.append(path);
                if (i != arrayListPhotos.size() - 1) {
                    resultFileName.append(",");
                }
            }
        }
        return resultFileName.toString();
    }

    /**
     * Shows the upload sections of modelNew as a vertical list. Entry clicks go to
     * EditUnitPhotosEntryListener, which calls back into this activity through the static
     * accessors below. The adapter and listener are rebuilt on every album load and again after
     * unit-view returns.
     */
    private void initAdapterPhotos() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(EditUnitPhotosTabsActivity.this, LinearLayoutManager.VERTICAL, false);
        photosSectionsAdapter = new PhotosSectionsEditUnitAdapter(modelNew.list.edit.sections, this);
        binding.recyclerViewEditPhotos.setLayoutManager(layoutManager);
        binding.recyclerViewEditPhotos.setAdapter(photosSectionsAdapter);

        photosSectionsAdapter.setmOnEntryClickListener(new EditUnitPhotosEntryListener(this));
    }

    /**
     * Builds the two-column drag-and-drop grid for the reorder tab. A new TestingAdapter is
     * created on each call and replaces the old one, which is how cancelBtnTv throws away a
     * reorder that was not saved. Turning off change animations keeps items from flashing when the
     * whole set is refreshed after a drop.
     */
    private void initAdapterPhotosForCrop(ArrayList<GetDataUser.Photo> listPhotos) {
        adapter = new TestingAdapter(listPhotos, this);

        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.setAdapter(adapter);

        binding.list.setOrientation(DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING);
        binding.list.setNumOfColumnsPerRowInGridList(2);

        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);

        // The drag listener is attached through the library's release-mangled internal setter.
        // Only the drop matters here: it refreshes every row and shows the footer with the save
        // and cancel buttons.
        adapter.setInternalDragListener$drag_drop_swipe_recyclerview_release(new OnItemDragListener<Object>() {
            @Override
            public void onItemDragged(int previousPosition, int newPosition, Object item) {
            }

            @Override
            public void onItemDropped(int previousPosition, int newPosition, Object item) {
                adapter.notifyDataSetChanged();
                binding.footer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * From Android 13 (TIRAMISU) the picker opens without a READ_EXTERNAL_STORAGE check. Below
     * that, a missing grant is requested with REQUEST_CODE_MULTI_PERMISSION, and
     * onRequestPermission then opens the picker.
     */
    public void openMultiImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openMultiImageFromGoogleApp();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openMultiImageFromGoogleApp();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MULTI_PERMISSION);
        }
    }

    /**
     * Opens AlbumSelectActivity only when limit is between 1 and 50. It passes the limit and
     * which_page 0 and sends two tracking events. Both events report 50 minus limit as the current
     * photo count, so a limit of 38 reports 12. Any other limit instead shows one of three
     * limit-exceeded dialogs.
     */
    private void openMultiImageFromGoogleApp() {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        if (limit > 0 && limit <= 50) {
            intent.putExtra("limit", limit);
            intent.putExtra("which_page", 0);
            startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE);
            amplitudeEvent("image");
            int countOfVideos = 0;
            if (video1 != null) {
                countOfVideos = 1;
            }
            if (video2 != null) {
                countOfVideos++;
            }
            AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
            // Integer.valueOf(unitId) throws NumberFormatException when unitId is not a decimal
            // number.
            amplitudeEvents.action_add_gallery_item(50 - limit, countOfVideos, Integer.valueOf(unitId), "image");
        } else {
            // The dialog text is chosen in this order: no pending photos, then no current photos,
            // then both counts filled into the message. pendingUnitPhotosCount is checked first,
            // so when both are "0" the first text is used.
            if (pendingUnitPhotosCount.equals("0")) {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى",
                        "موافقwithClose", "");
            } else if (totalUnitPhotos.equals("0")) {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري",
                        "موافقwithClose", "");
            } else {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه",
                        "موافقwithClose", "");
            }

            // ColorDrawable(0) is fully transparent, so only the dialog's own layout is visible.
            // setPositivePressed(this) routes its button to positiveButtonPressed or
            // negativeButtonPressed, which dismiss it and clear the field.
            cddPhotosLimitExceeded.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            cddPhotosLimitExceeded.setCancelable(true);
            cddPhotosLimitExceeded.setPositivePressed(this);
            cddPhotosLimitExceeded.show();
        }
    }

    // EditUnitPhotosEntryListener's entries: the section picker and the screen state it reads and sets.
    void launchMultiImageForSection(int sectionId, int minImagesLimit, int whichPage) {
        openMultiImageFromGoogleAppForSection(sectionId, minImagesLimit, whichPage);
    }

    /**
     * The accessors are static and take the activity as a parameter, so code holding an activity
     * reference can read and set these private fields without instance getters.
     */
    static Globals getGlobals(EditUnitPhotosTabsActivity activity) {
        return activity.globals;
    }

    static PhotosTabsModel getModelNew(EditUnitPhotosTabsActivity activity) {
        return activity.modelNew;
    }

    static String getUnitId(EditUnitPhotosTabsActivity activity) {
        return activity.unitId;
    }

    static int getLimit(EditUnitPhotosTabsActivity activity) {
        return activity.limit;
    }

    /**
     * EditUnitPhotosEntryListener can change the remaining slot count through this setter. The
     * next check of limit in this class, such as in openMultiImageFromGoogleApp, then uses that
     * value.
     */
    static void setLimit(EditUnitPhotosTabsActivity activity, int limit) {
        activity.limit = limit;
    }

    static boolean isClickAvailable(EditUnitPhotosTabsActivity activity) {
        return activity.clickAvailable;
    }

    static void setClickAvailable(EditUnitPhotosTabsActivity activity, boolean clickAvailable) {
        activity.clickAvailable = clickAvailable;
    }

    /**
     * Does nothing without a connection. Otherwise it recomputes limit from the guid numbers and
     * clamps it to 0..50. For example, max 60, uploaded 5 and under_review_images 2 give 53,
     * clamped to 50, while 50, 48 and 4 give -2, clamped to 0. With at least one slot it shows the
     * count, passes limit, the minimum and which_page to the picker, and remembers the section.
     */
    private void openMultiImageFromGoogleAppForSection(int section_id, int min_images_limit, int which_page) {
        if (checkInternetConnection()) {
            PhotosTabsModel.Guid guidance = modelNew.guid;
            limit = guidance.maxImages - guidance.uploadedImages - guidance.under_review_images;
            if (limit > 50) {
                limit = 50;
            } else if (limit < 0) {
                limit = 0;
            }
            Intent intent = new Intent(this, AlbumSelectActivity.class);
            if (limit > 0) {
                SnackbarUtilsKt.showWarningMessage(this, "يمكنك تحميل " + limit + " صورة");
                intent.putExtra("limit", limit);
                intent.putExtra("minimum", min_images_limit);
                intent.putExtra("which_page", 0);
                // The section id is stored before the picker launches because the result arrives
                // later in onActivityResult, and onMultiImageForSectionsResult reads categoryID
                // from the field.
                categoryID = section_id;
                startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_SECTION);
            } else {
                // With no slots left, the warning takes its maximum from the album guidance that
                // globals holds, not from modelNew.guid.
                SnackbarUtilsKt.showWarningMessage(this, "تخطيت عدد " + globals.getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages + " صورة المتاحين لك");
            }
        }
    }

    /**
     * Uses the same version and permission gate as openMultiImage. A denied request arrives in
     * onRequestPermission as REQUEST_CODE_GALLERY_PERMISSION_VIDEO, and a grant then opens the
     * picker.
     */
    public void openVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openVideoLogic();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openVideoLogic();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY_PERMISSION_VIDEO);
        }
    }

    /**
     * Asks any content provider for one openable video, granting read access to the returned URI.
     * The result comes back under REQUEST_CODE_GALLERY_PERMISSION_VIDEO, the same code used for
     * the permission request, and onActivityResult routes it to the upload.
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
     * Reads a JSON list of ImageItem from the IMAGE_LIST_FOR_CROP extra. The TypeToken keeps the
     * generic element type that Gson needs. Only FLAG_IMAGE_LIST items are used: they are inserted
     * into arrayListPhotos, the list adapter is refreshed and SavePhotosUnit runs.
     */
    public void cropImageCode(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                String responseJSON = bundle.getString("IMAGE_LIST_FOR_CROP");
                Gson gson = new Gson();
                Type founderSetType = new TypeToken<ArrayList<ImageItem>>() {
                }.getType();
                ArrayList<ImageItem> tempArray = gson.fromJson(responseJSON, founderSetType);
                // getInt returns 0 when FLAG is absent, which matches no flag, so nothing is
                // inserted or saved.
                int flag = bundle.getInt("FLAG");
                if (flag == FLAG_IMAGE_LIST) {
                    if (!tempArray.isEmpty()) {
                        // Inserting at index 1 keeps the first existing item in front. ArrayList
                        // needs at least one item already present for this index, otherwise it
                        // throws IndexOutOfBoundsException.
                        arrayListPhotos.addAll(1, tempArray);
                        adapterPhotos.notifyDataSetChanged();
                        SavePhotosUnit();
                    }
                }
            }
        }
    }

    /**
     * Accepts a path when its lower-cased text contains a dot followed by one of the accepted
     * extensions anywhere, so "/dcim/IMG_1.PNG" passes. Rejection posts the toast to the UI thread
     * because callers run on worker threads, and the method still returns at once.
     */
    private boolean isSupported(String path) {
        if (!path.toLowerCase().contains("." + acceptedTypes[0]) && !path.toLowerCase().contains("." + acceptedTypes[1]) && !path.toLowerCase().contains("." + acceptedTypes[2]) && !path.toLowerCase().contains("." + acceptedTypes[3])) {
            runOnUiThread(this::showUnsupportedImageError);
            return false;
        }
        return true;
    }

    /**
     * Checks the type the ContentResolver reports, not the file name. MimeTypeMap turns
     * "image/jpeg" into "jpg", which passes, while "image/webp" becomes "webp" and is rejected. A
     * null type or unknown mapping becomes "", which never matches, so the toast is shown.
     */
    private boolean isSupported(Uri uri) {
        ContentResolver cR = this.getContentResolver();
        String type = cR.getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            extension = "";
        }
        if (!extension.toLowerCase().equals(acceptedTypes[0]) && !extension.toLowerCase().equals(acceptedTypes[1]) && !extension.toLowerCase().equals(acceptedTypes[2]) && !extension.toLowerCase().equals(acceptedTypes[3])) {
            runOnUiThread(this::showUnsupportedImageAlert);
            return false;
        }
        return true;
    }

    /**
     * Same parsing as cropImageCode. Here the new items go to the front of arrayListPhotos and are
     * saved at once through SavePhotosUnitNew without an adapter refresh. startCropActivity calls
     * it directly with an Intent built in this process, and onActivityResult also routes
     * CROP_IMAGE_CODE here.
     */
    public void cropImageCodeNew(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                String responseJSON = bundle.getString("IMAGE_LIST_FOR_CROP");
                Gson gson = new Gson();
                Type founderSetType = new TypeToken<ArrayList<ImageItem>>() {
                }.getType();
                ArrayList<ImageItem> tempArray = gson.fromJson(responseJSON, founderSetType);
                int flag = bundle.getInt("FLAG");
                if (flag == FLAG_IMAGE_LIST) {
                    // An empty batch, for example when no upload reply carried a files entry,
                    // skips the save entirely.
                    if (!tempArray.isEmpty()) {
                        arrayListPhotos.addAll(0, tempArray);
                        SavePhotosUnitNew();
                    }
                }
            }
        }
    }

    /**
     * Serializes the uploaded items with Gson and puts them in an Intent together with the flag.
     * The Intent is passed straight to cropImageCodeNew, so the batch is saved within this
     * activity right after the last upload reply.
     */
    private void startCropActivity(int flag) {
        Intent intent = new Intent(this, CropImagesActivity.class);
        intent.putExtra("IMAGE_LIST_FOR_CROP", new Gson().toJson(tempImageList));
        intent.putExtra("FLAG", flag);
        cropImageCodeNew(intent);
    }

    private void confirmDeleteVideo(VideoObjectNew videoObjectNew) {
        // The delete runs only from the confirmation's yes action. No runnable is given for the
        // other button, so declining just closes the popup.
        Runnable YesDelete = () -> onConfirmDeleteVideo(videoObjectNew);

        ConfirmationPopup confirmationPopup = new ConfirmationPopup(EditUnitPhotosTabsActivity.this,
                "هل أنت متأكد من حذف الفيديو؟", null,
                YesDelete, null,
                true, true, true
                , "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    private void confirmDeleteImages(int position) {
        // The position is captured now, but the path is read only when the user confirms. The list
        // must still hold an item at that index then.
        Runnable YesDelete = () -> onConfirmDeleteImage(position);

        ConfirmationPopup confirmationPopup = new ConfirmationPopup(EditUnitPhotosTabsActivity.this,
                "هل أنت متأكد من حذف الصورة؟", null,
                YesDelete, null,
                true, true, true
                , "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    /**
     * Thin wrapper so the confirmation runnable reaches deleteVideo, which decides the slot by
     * object identity.
     */
    private void onConfirmDeleteVideo(VideoObjectNew videoObjectNew) {
        deleteVideo(videoObjectNew);
    }

    private void onConfirmDeleteImage(int position) {
        // Looks up the path by position at confirm time and passes both to deleteUnitPhoto.
        deleteUnitPhoto(arrayListPhotos.get(position).getPath(), position);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored. Each handled code goes to one handler, unknown
        // codes fall through, and exceptions thrown on this thread are logged rather than closing
        // the screen. Handlers that hand work to a thread are not covered by this catch for that
        // thread's errors.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case REQUEST_CODE_FOR_MULTI_IMAGE_SECTION:
                        requestCodeForMultiImageForSections(intent);
                        break;
                    case REQUEST_CODE_FOR_MULTI_IMAGE:
                        requestCodeForMultiImage(intent);
                        break;
                    case REQUEST_CODE_GALLERY_PERMISSION_VIDEO:
                        requestCodeForVideo(intent);
                        break;
                    case REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA:
                        requestCodeForMultiImageCamera(intent);
                        break;
                    case CROP_IMAGE_CODE:
                        cropImageCodeNew(intent);
                        break;
                }
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
    }

    public void requestCodeForVideo(Intent data) {
        uploadVideo(data);
    }

    /**
     * Moves the work to a worker thread because copying the picked video to a file and reading its
     * size and duration are blocking.
     */
    private void uploadVideo(Intent intent) {
        Thread thread = new Thread(() -> onVideoPicked(intent));
        thread.start();
    }

    /**
     * Prefers clip data over a single URI. With several clip items each one is copied, but only
     * the last URI and file are kept. A null file or URI shows the invalid-file toast. Otherwise
     * the video must be at most 500 MB and at most 60 by getFileTimeDuration before its thumbnail
     * is made and the upload starts.
     */
    private void onVideoPicked(Intent data) {
        if (data == null) {
            return;
        }
        Uri uri = null;
        File file = null;
        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                uri = data.getClipData().getItemAt(i).getUri();
                file = Globals.createFileFromUri(this, uri);
            }
        } else if (data.getData() != null) {
            uri = data.getData();
            file = Globals.createFileFromUri(this, uri);
        }

        if (file != null && uri != null) {
            if (globals.getFileSizeInMB(uri) <= 500 && globals.getFileTimeDuration(uri) <= 60) {
                File thumbFile = Globals.createVideoThumbFile(this, uri);
                // Errors thrown while the request is being built are caught here. On the UI thread
                // the dialog is closed if it is showing, then the invalid-file toast appears.
                try {
                    uploadAllVideo(file, thumbFile);
                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                    runOnUiThread(() -> {
                        if (uploadingDialog != null && uploadingDialog.isShowing()) {
                            uploadingDialog.cancel();
                        }
                        showInvalidFileError();
                    });
                }
            } else {
                // Both checks run, so a file that is too large and too long shows both toasts.
                if (globals.getFileSizeInMB(uri) > 500) {
                    runOnUiThread(this::showFileTooLargeError);
                }
                if (globals.getFileTimeDuration(uri) > 60) {
                    runOnUiThread(this::showVideoDurationError);
                }
            }
        } else {
            runOnUiThread(this::showInvalidFileError);
        }
    }

    private void showFileTooLargeError() {
        globals.myToast("لا يمكن تحميل ملف اكبر من 500 MB", 2);
    }

    private void showVideoDurationError() {
        globals.myToast("لا يمكن إضافة فيديو تتجاوز مدته 1 دقيقة", 2);
    }

    private void showInvalidFileError() {
        globals.myToast("الملف غير صالح", 2);
    }

    /**
     * Runs on the worker thread from onVideoPicked. Showing the dialog is posted to the UI thread.
     * The multipart form carries unit_id, chalet_id, new_ui = 1, the thumbnail and the video, each
     * file wrapped in ProgressRequestBody so that writing the bytes reports progress. The reply
     * goes to onUploadVideoResult.
     */
    private void uploadAllVideo(File file, File thumbFile) {
        uploadingDialog.setTitle("جاري الاعداد لتحميل الفيديو");
        if (!uploadingDialog.isShowing()) {
            runOnUiThread(this::showUploadingDialog);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("unit_id", unitId);
        builder.addFormDataPart("chalet_id", chaletId);
        builder.addFormDataPart("new_ui", "1");

        RequestBody requestFileThumb = RequestBody.create(thumbFile, mediaType);
        // The thumbnail is sent first under the "thumbnail" part, and its progress shows only a
        // percentage under the preparing title.
        ProgressRequestBody thumbnailProgress = new ProgressRequestBody(requestFileThumb, (progress, loaded, total) -> showVideoPreparingStatus("جاري الاعداد لتحميل الفيديو", progress, loaded, total));
        builder.addFormDataPart("thumbnail", thumbFile.getName(), thumbnailProgress);

        RequestBody requestFile = RequestBody.create(file, mediaType);
        // Video progress also shows the loaded and total values that ProgressRequestBody supplies,
        // so the user sees how much of the file has been sent.
        ProgressRequestBody body1 = new ProgressRequestBody(requestFile, (progress, loaded, total) -> showVideoUploadStatus("جاري تحميل الفيديو", progress, loaded, total));
        builder.addFormDataPart("video", file.getName(), body1);

        Connect.getInstance().Api("unit/add-videos")
                .BodyPart(builder).callJson(EditUnitPhotosTabsActivity.this, (jsonObject, statusCode) -> onUploadVideoResult(jsonObject, statusCode));
    }

    // Thumbnail progress only shows the percentage, without sizes.
    private void showVideoPreparingStatus(String title, int videoThumbProgress, String loaded, String total) {
        // Progress callbacks come from whichever thread writes the request body, so the title
        // change is posted to the UI thread.
        runOnUiThread(() -> updateVideoUploadProgress(title, videoThumbProgress));
    }

    /**
     * Builds title, newline, percentage, "%" and newline. For example, "Preparing" and 42 give
     * "Preparing\n42%\n".
     */
    private void updateVideoUploadProgress(String format, int loadedPercentage) {
        String title = "%\n";
        uploadingDialog.setTitle(format + "\n" + loadedPercentage + title);
    }

    /**
     * Posts the fuller video title to the UI thread for the same reason as the thumbnail status.
     */
    private void showVideoUploadStatus(String format, int loadedPercentage, String loaded, String total) {
        runOnUiThread(() -> updateVideoUploadTitle(format, loadedPercentage, loaded, total));
    }

    /**
     * Appends "loaded / total" after the percentage line. For example, 42, "3" and "7" give
     * "...\n42%\n3 / 7".
     */
    private void updateVideoUploadTitle(String format, int loadedPercentage, String loaded, String total) {
        String title = "%\n";
        uploadingDialog.setTitle(format + "\n" + loadedPercentage + title + loaded + " / " + total);
    }

    /**
     * Closes the upload dialog first in every case. A successful reply opens a new loading dialog
     * that the album reload later dismisses. An unsuccessful reply closes the dialog without
     * showing its message.
     */
    private void onUploadVideoResult(JSONObject jsonObject, int statusCode) {
        if (uploadingDialog.isShowing()) {
            uploadingDialog.cancel();
        }
        boolean success = jsonObject.optBoolean("success");
        String message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        if (success) {
            LoadingDialogBU loadingDialogBU = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialogBU.show();
            updatePageAfterSectionUpload(message, loadingDialogBU);
        }
    }

    /**
     * Reuses the shared loadingDialog when one exists, because the one-by-one upload chain later
     * retitles and cancels that same field. File work then moves to a thread.
     */
    public void requestCodeForMultiImage(Intent data) {
        if (loadingDialog != null) {
            loadingDialog.setTitle("جاري تحميل الصور");
        } else {
            loadingDialog = new LoadingDialogBU(this, "جاري تحميل الصور");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        Thread thread = new Thread(() -> onMultiImageResult(data));
        thread.start();
    }

    /**
     * Gathers files from one of three sources, in this order: clip data, a single data URI, or the
     * "images" list that AlbumSelectActivity returns. Each file is type-checked before it is
     * queued. New files are appended to allPhotosFiles without clearing it first. If any are
     * queued, the batch size is fixed and the temp list is cleared before the first upload;
     * otherwise the dialog is closed on the UI thread.
     */
    private void onMultiImageResult(Intent data) {
        if (data == null) {
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("images");

        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                if (isSupported(uri)) {
                    File file = Globals.createFileFromUri(this, uri);
                    allPhotosFiles.add(file);
                }
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            if (isSupported(uri)) {
                File file = Globals.createFileFromUri(this, uri);
                allPhotosFiles.add(file);
            }
        } else {
            for (Image image : images) {
                if (isSupported(image.path)) {
                    File file = new File(image.path);
                    allPhotosFiles.add(file);
                }
            }
        }

        if (!allPhotosFiles.isEmpty()) {
            totalPhoto = allPhotosFiles.size();
            tempImageList.clear();
            uploadAllPhotos();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
    }

    /**
     * Reads the captured picture from imageUri on a worker thread and writes a smaller PNG copy
     * into app storage. It then queues that file and starts the one-by-one upload. Any failure
     * closes the dialog and shows the invalid-file toast on the UI thread.
     */
    public void requestCodeForMultiImageCamera(Intent data) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The dialog is created through runOnUiThread, so it is queued on the main
                    // thread before the title update that uploadAllPhotos posts later. The title
                    // update therefore finds this dialog in the field.
                    runOnUiThread(() -> {
                        loadingDialog = new LoadingDialogBU(EditUnitPhotosTabsActivity.this, "جاري تحميل الصور");
                        loadingDialog.show();
                    });
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // inSampleSize 8 decodes each dimension at one eighth, so a 4000x3000 photo
                    // becomes 500x375 and uses 1/64 of the pixels.
                    bitmapOptions.inSampleSize = 8;
                    Bitmap rawImg;
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        rawImg = BitmapFactory.decodeStream(in, null, bitmapOptions);
                    }
                    // The current time in milliseconds is part of the name, so repeated captures
                    // write separate files.
                    mainImageFile = new File(getFilesDir(), "main_image" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream fos = new FileOutputStream(mainImageFile)) {
                        rawImg.compress(Bitmap.CompressFormat.PNG, 10, fos);
                    }
                    allPhotosFiles.add(mainImageFile);
                    totalPhoto = allPhotosFiles.size();
                    tempImageList.clear();
                    uploadAllPhotos();
                } catch (Exception e) {
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                    runOnUiThread(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        showInvalidFileError();
                    });
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * The dialog is local and is passed through the whole section chain, so it does not touch the
     * shared loadingDialog field.
     */
    public void requestCodeForMultiImageForSections(Intent data) {
        LoadingDialogBU loadingTest = new LoadingDialogBU(this, "جاري رفع الصور");
        loadingTest.show();
        loadingTest.setSecondTitle("برجاء الانتظار");
        Thread thread = new Thread(() -> onMultiImageForSectionsResult(data, loadingTest));
        thread.start();
    }

    /**
     * Uploads the head of the given list, resized by Globals.resizeImage with 1000, as a single
     * "file[]" part to chalet-unit-photos. The reply decides whether the next file follows. The
     * list must be non-empty, because its first element is read even after the empty-list cancel
     * is posted.
     */
    private void uploadAllPhotos(ArrayList<File> allPhotos, int count, LoadingDialogBU loadingTest) {
        if (allPhotos.size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingTest.cancel();
                }
            });
        }

        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File resize = Globals.resizeImage(allPhotos.get(0), this, 1000);
        RequestBody photo = RequestBody.create(resize, mediaType);
        String fileName = resize.getName();
        builder.addFormDataPart("file[]", fileName, photo);

        Connect.getInstance().Url(globals.baseUrl("chalet/chalet-unit-photos")).BodyPart(builder).callJson(this, (jsonObject, statusCode) -> onUploadPhotoListResult(loadingTest, allPhotos, count, jsonObject, statusCode));
    }

    /**
     * A reply that is not HTTP 200 only closes the dialog. The reply is still passed to
     * addToTempList, the head is removed and the loop continues. After the last file the crop step
     * runs only if the dialog is still showing, so a closed dialog ends the batch without saving.
     */
    private void onUploadPhotoListResult(LoadingDialogBU loadingTest, ArrayList<File> allPhotos, int count, JSONObject jsonObject, int statusCode) {
        if (statusCode != 200) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingTest.cancel();
                }
            });
        }
        addToTempList(jsonObject);
        if (allPhotos.size() > 0) {
            allPhotos.remove(0);
            if (!allPhotos.isEmpty()) {
                uploadAllPhotos(allPhotos, count, loadingTest);
            } else if (loadingTest.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startCropActivity(FLAG_IMAGE_LIST);
                        loadingTest.cancel();
                    }
                });
            }
        }
    }

    /**
     * Takes only the first entry of the reply's "files" array and stores its url and path as an
     * ImageItem marked as holding an image. A reply without files adds nothing, so that upload is
     * left out of the later save.
     */
    private void addToTempList(JSONObject jsonObject) {
        JSONArray files = jsonObject.optJSONArray("files");
        if (files != null && files.length() > 0) {
            String path = files.optJSONObject(0).optString("path");
            String url = files.optJSONObject(0).optString("url");
            try {
                tempImageList.add(new ImageItem(url, path, true));
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
    }

    /**
     * Sends every queued file in one multipart request, as images[0], images[1] and so on, with
     * unit_id and the section's category_id, to unit-photos/upload. These files were copied
     * without compression and are not resized here. The reply goes to onUploadSectionsResult.
     */
    private void uploadAllPhotosForSections(int categoryID, LoadingDialogBU loadingTest) {
        if (totalPhoto == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingTest.cancel();
                }
            });
        }

        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (int i = 0; i < allPhotosFiles.size(); i++) {
            File file = allPhotosFiles.get(i);
            RequestBody photo = RequestBody.create(file, mediaType);
            String fileName = file.getName();
            builder.addFormDataPart("images[" + i + "]", fileName, photo);
        }
        builder.addFormDataPart("unit_id", unitId);
        builder.addFormDataPart("category_id", categoryID + "");

        Connect.getInstance().Url(globals.baseUrl("unit-photos/upload")).BodyPart(builder).callJson(this, (jsonObject, statusCode) -> onUploadSectionsResult(loadingTest, jsonObject, statusCode));
    }

    /**
     * On success the album is reloaded with the same dialog, which is then dismissed when the
     * reload finishes. Otherwise the dialog is closed and the server message is shown as an error
     * snackbar. Any exception while reading the reply just closes the dialog.
     */
    private void onUploadSectionsResult(LoadingDialogBU loadingTest, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {
                updatePageAfterSectionUpload(message, loadingTest);
            } else {
                loadingTest.cancel();
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, "" + message);
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, "" + message);
                }
            }
        } catch (Exception e) {
            loadingTest.cancel();
        }
    }

    /**
     * Uploads the head of allPhotosFiles as one resized "file[]" part and retitles the shared
     * dialog with the batch progress. The done count is totalPhoto minus the files still queued.
     * With 5 files the first title ends "5/0", and after two replies it ends "5/2". Each reply
     * goes to onUploadPhotoResult, which removes the head and calls this again.
     */
    private void uploadAllPhotos() {
        if (totalPhoto == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int done = totalPhoto - allPhotosFiles.size();
                String title = "جاري تحميل الصور " + totalPhoto + "/" + done;
                loadingDialog.setTitle(title);
            }
        });

        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The queue must hold at least one file here, because the head is read directly.
        File resize = Globals.resizeImage(allPhotosFiles.get(0), this, 1000);
        RequestBody photo = RequestBody.create(resize, mediaType);
        String fileName = resize.getName();
        builder.addFormDataPart("file[]", fileName, photo);
        Connect.getInstance().Url(globals.baseUrl("chalet/chalet-unit-photos")).BodyPart(builder).callJson(this, (jsonObject, statusCode) -> onUploadPhotoResult(jsonObject, statusCode));
    }

    /**
     * Every reply, even a failed one, is offered to addToTempList and removes the head file. While
     * files remain, the next upload starts. After the last one, if the dialog is still showing or
     * some uploads were recorded, the UI thread closes the dialog and startCropActivity saves the
     * collected items.
     */
    private void onUploadPhotoResult(JSONObject jsonObject, int statusCode) {
        if (statusCode != 200) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
        addToTempList(jsonObject);
        if (allPhotosFiles.size() > 0) {
            allPhotosFiles.remove(0);
            if (!allPhotosFiles.isEmpty()) {
                uploadAllPhotos();
            } else if (loadingDialog.isShowing() || !tempImageList.isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        startCropActivity(FLAG_IMAGE_LIST);
                    }
                });
            }
        }
    }


    /**
     * Checks the CAMERA runtime permission. A request that is granted arrives in
     * onRequestPermission as REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE and then opens the capture
     * intent.
     */
    private void openCameraMultiple() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraOptionMultiple();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE);
        }
    }

    /**
     * Inserts a MediaStore image row first, so the camera app has a content URI to write the
     * full-size picture to. The URI is kept in imageUri, where requestCodeForMultiImageCamera
     * reads it back when REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA returns.
     */
    private void openCameraOptionMultiple() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA);
    }

    /**
     * When limit is between 1 and 50 it shows the remaining count and a three-option chooser.
     * Otherwise it shows the same three limit-exceeded dialog variants as
     * openMultiImageFromGoogleApp.
     */
    public void openMultiImagePopUp() {

        if (limit > 0 && limit <= 50) {
            globals.myToast("يمكنك اختيار " + limit + " صوره من اجمالي 50 صوره المتاحين للتحميل لكل وحده", 2);
            CharSequence[] options = {"التقط صور بالكاميرا", "صور من الجاليري", "الغاء"};
            AlertDialog.Builder builder = new AlertDialog.Builder(EditUnitPhotosTabsActivity.this);
            builder.setTitle("اضافه صوره");
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The choice is matched by comparing the option label text, so renaming an
                    // entry in options also requires changing the matching comparison. The camera
                    // path clears the file queue first so only the new capture is uploaded. The
                    // gallery path leaves the queue as it is.
                    if (options[which].equals("التقط صور بالكاميرا")) {
                        try {
                            allPhotosFiles.clear();
                            openCameraMultiple();
                        } catch (Exception e) {
                            globals.myToast(e.getMessage(), 1);
                        }
                    } else if (options[which].equals("صور من الجاليري")) {
                        openMultiImage();
                    } else if (options[which].equals("الغاء")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        } else {
            if (pendingUnitPhotosCount.equals("0")) {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى",
                        "موافقwithClose", "");
            } else if (totalUnitPhotos.equals("0")) {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري",
                        "موافقwithClose", "");
            } else {
                cddPhotosLimitExceeded = new CustomProgramDialog(this, "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه",
                        "موافقwithClose", "");
            }

            cddPhotosLimitExceeded.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            cddPhotosLimitExceeded.setCancelable(true);
            cddPhotosLimitExceeded.setPositivePressed(this);
            cddPhotosLimitExceeded.show();
        }
    }

    private void showLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.VISIBLE);
    }

    private void hideLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.GONE);
    }

    /**
     * Shown when a plain file path fails the extension check.
     */
    private void showUnsupportedImageError() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
    }

    /**
     * Shown when a content URI fails the MIME check. The text matches the path-check toast.
     */
    private void showUnsupportedImageAlert() {
        globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
    }

    /**
     * Wrapped as a method so it can be passed to runOnUiThread as a method reference from the
     * upload thread.
     */
    private void showUploadingDialog() {
        uploadingDialog.show();
    }

    /**
     * Routes taps from the two video tiles, their delete buttons and the add-video button. Delete
     * asks for confirmation for the object in that slot, and tile taps open the video sheet.
     * Add-video opens the picker and sends tracking with the video count taken before any new
     * upload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteVideo2:
                confirmDeleteVideo(video2);
                break;
            case R.id.deleteVideo1:
                confirmDeleteVideo(video1);
                break;
            case R.id.add_video:
                openVideo();
                amplitudeEvent("video");
                int countOfVideos = 0;
                if (video1 != null) {
                    countOfVideos = 1;
                }
                if (video2 != null) {
                    countOfVideos++;
                }
                AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
                amplitudeEvents.action_add_gallery_item(50 - limit, countOfVideos, Integer.valueOf(unitId), "video");
                break;
            case R.id.video1:
                showVideoNew(video1);
                break;
            case R.id.video2:
                showVideoNew(video2);
                break;
        }
    }

    /**
     * The framework handling runs first, then the activity always finishes. When it was opened
     * from a notification or from the publish-photos flow it just closes. Otherwise it opens
     * NewUnitDetailsNew for the same unit and passes the publish flag on.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromNotificationOrPush) {
            finish();
        } else if (fromPublishExperiencePhotos) {
            finish();
        } else {
            finish();
            Intent intent = new Intent(EditUnitPhotosTabsActivity.this, NewUnitDetailsNew.class);
            intent.putExtra("unitId", unitId);
            if (fromPublishExperience) {
                intent.putExtra("fromPublishExperience", true);
            }
            if (fromNotificationOrPush) {
                intent.putExtra("fromNotificationOrPush", true);
            }
            startActivity(intent);
        }
    }

    /**
     * Order matters: the binding and globals must exist before getId and the click wiring, and
     * unitId must be read before the album request uses it. The first album load uses the
     * full-page spinner. tutorialShownBefore is reset so the first move to the reorder tab shows
     * the guide.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUnitPhotosTabsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);
        getId();
        makeTextUnderLine();
        binding.video1.setOnClickListener(this);
        binding.video2.setOnClickListener(this);
        binding.addVideo.setOnClickListener(this);
        binding.deleteVideo1.setOnClickListener(this);
        binding.deleteVideo2.setOnClickListener(this);

        getDataFromServerNewForTabs(null);

        tutorialShownBefore = false;
    }

    /**
     * Extras that are absent keep their defaults: false for the flags and 0 for minImagesCount.
     * getString returns null for an absent unitId, which replaces the "" default. minImagesCount
     * is later set to 1 by setMinImagesLogic on every album load.
     */
    private void getId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            unitId = bundle.getString("unitId");
            chaletId = bundle.getString("chaletId");
            fromPublishExperience = bundle.getBoolean("fromPublishExperience", false);
            fromPublishExperiencePhotos = bundle.getBoolean("fromPublishExperiencePhotos", false);
            fromNotificationOrPush = bundle.getBoolean("fromNotificationOrPush", false);
            minImagesCount = bundle.getInt("minImagesCount");
        }
    }

    /**
     * Reads the first element of "items". It takes chalet_id from it, maps the element to
     * UnitModel and recomputes limit as 50 minus pending and current photos, so "3" and "20" give
     * 27. This runs after the album load, so its limit replaces the guid-based value. Only
     * NullPointerException is caught here, for example when items is absent. A non-numeric count
     * makes Integer.valueOf throw NumberFormatException, which this method does not catch.
     */
    private void onGetDataFromServerResult(JSONObject jsonObject, int statusCode) {
        try {
            JSONArray items = jsonObject.optJSONArray("items");
            JSONObject firstItem = items.optJSONObject(0);
            chaletId = String.valueOf(firstItem.optInt("chalet_id"));

            Gson gson = Globals.getGson();
            model = gson.fromJson(firstItem.toString(), UnitModel.class);
            setMinImagesLogic(model);
            pendingUnitPhotosCount = model.pendingUnitPhotosCount;
            totalUnitPhotos = model.totalUnitPhotos;
            limit = 50 - (Integer.valueOf(pendingUnitPhotosCount) + Integer.valueOf(totalUnitPhotos));
            setTextBlock8();
            initAdapterPhotos();
            hideLoadingMainPage();
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            hideLoadingMainPage();
        }
    }

    /**
     * Parses the album reply into modelNew, then fills every view that depends on it: videos,
     * cover, sections, cover-picker list and reorder grid. Steps that read modelNew must come
     * after the parse. The guid limit is not clamped here, so max 50, uploaded 11 and under_review
     * 0 give 39. The spinner or the caller's dialog is closed, and unit-view is requested last.
     */
    private void onLoadTabsDataResult(LoadingDialogBU dialog, JSONObject jsonObject, int statusCode) {
        try {

            Gson gson = Globals.getGson();
            modelNew = gson.fromJson(jsonObject.toString(), PhotosTabsModel.class);
            setMinImagesLogic(model);
            PhotosTabsModel.Guid guid = modelNew.guid;
            limit = guid.maxImages - guid.uploadedImages - guid.under_review_images;
            handleVideosNew();
            setTextBlock8();
            initAdapterPhotos();
            getDataFromServerForMainImages();
            getDataFromServerForCrop();
            if (dialog == null) {
                hideLoadingMainPage();
            } else {
                dialog.dismiss();
            }
            // Chaining unit-view here means each album reload also refreshes the counts and limit
            // that the limit dialogs and tracking use.
            getDataFromServer();
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            if (dialog == null) {
                hideLoadingMainPage();
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * The argument is not read. minImagesCount is set to 1 whatever the model holds, including
     * null.
     */
    private void setMinImagesLogic(UnitModel model) {
        minImagesCount = 1;
    }

    /**
     * Shows the cover only when the main photo's image source decodes to a non-empty string. Any
     * exception, for example when the reply has no main photo, is swallowed and the cover frame is
     * left as it was.
     */
    private void setTextBlock8() {
        try {
            // Default Cover Photo
            String decode = modelNew.list.sort.mainPhoto.photos.imgSource;
            String mainPhotoUrl = URLDecoder.decode(decode, StandardCharsets.UTF_8.toString());
            // The decoded string is only checked here; loadCoverPhoto decodes the raw string once.
            String mainPhotoPath = URLDecoder.decode(decode, StandardCharsets.UTF_8.toString());
            // Both decoded values come from the same source string, so either one being empty
            // hides nothing new and the frame keeps its current visibility.
            if (mainPhotoUrl != null && mainPhotoPath != null && !mainPhotoUrl.isEmpty() && !mainPhotoPath.isEmpty()) {
                // Both arguments are the raw value, so loadCoverPhoto stores the same decoded text
                // as the cover URL and as the path sent in saves.
                loadCoverPhoto(decode, decode, binding.categoryIv);
                binding.mainImageFrame.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Exactly one of the four slot combinations matches, so exactly one layout method runs and
     * sets the add button and both tiles.
     */
    @SuppressLint("SetTextI18n")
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
     * Used when only slot 2 holds a video, which happens after video1 is deleted. The second tile
     * and the add button are shown while the first tile stays hidden.
     */
    private void video2AndAddVideo() {
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.GONE);
        binding.video2.setVisibility(View.VISIBLE);
        Glide.with(this).load(video2.thumbnails.medium).into(binding.video2IV);
        binding.underRequestIcon2.setVisibility(View.VISIBLE);
    }

    /**
     * Used when only slot 1 is filled, whether from the album or after video2 is deleted. It shows
     * its medium thumbnail and keeps the add button, since a second video still fits.
     */
    @SuppressLint("SetTextI18n")
    private void video1AndAddVideo() {
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.GONE);
        Glide.with(this).load(video1.thumbnails.medium).into(binding.video1IV);
        binding.underRequestIcon1.setVisibility(View.VISIBLE);
    }

    /**
     * Both slots are filled, so the add button is hidden. That is how the screen holds at most two
     * videos.
     */
    private void video1AndVideo2() {
        binding.addVideo.setVisibility(View.GONE);
        binding.video1.setVisibility(View.VISIBLE);
        binding.video2.setVisibility(View.VISIBLE);
        Glide.with(this).load(video1.thumbnails.medium).into(binding.video1IV);
        Glide.with(this).load(video2.thumbnails.medium).into(binding.video2IV);
        binding.underRequestIcon1.setVisibility(View.VISIBLE);
        binding.underRequestIcon2.setVisibility(View.VISIBLE);
    }

    /**
     * No videos: only the add button is visible.
     */
    private void addVideoOnly() {
        binding.addVideo.setVisibility(View.VISIBLE);
        binding.video1.setVisibility(View.GONE);
        binding.video2.setVisibility(View.GONE);
    }

    /**
     * URL-decodes both inputs as UTF-8, so "a%20b" and "a+b" both become "a b". It loads the
     * decoded URL with Glide and stores both values in the fields. A decoding error is logged and
     * leaves the fields as they were.
     */
    private void loadCoverPhoto(String mainPhotoUrl, String mainPhotoPath, ImageView imageView) {
        try {
            String decodePhotoUrl = URLDecoder.decode(mainPhotoUrl, StandardCharsets.UTF_8.toString());
            String decodePhotoPath = URLDecoder.decode(mainPhotoPath, StandardCharsets.UTF_8.toString());
            Glide.with(this).load(decodePhotoUrl).into(imageView);
            this.mainPhotoUrl = decodePhotoUrl;
            this.mainPhotoPath = decodePhotoPath;
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Compares by reference, so only the exact object in a slot matches. The slot that matches
     * decides which request runs and therefore which slot its result clears. An object in neither
     * slot is ignored.
     */
    private void deleteVideo(VideoObjectNew videoObject) {
        if (video1 == videoObject) {
            deleteVideo1(video1);
        } else {
            if (video2 == videoObject) {
                deleteVideo2(video2);
            }
        }
    }

    private void showVideo(String videoUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
        startActivity(intent);
    }

    /**
     * Opens the video sheet with the medium thumbnail, id, unit, link and 777, the value
     * deleteImageFromSheet treats as a video deletion. The two branches differ only in the last
     * flag, which is true when has_request is 0. A null slot or a sheet that fails to build is
     * swallowed by the catch.
     */
    private void showVideoNew(VideoObjectNew videoObjectNew) {
        try {
            if (videoObjectNew.has_request == 0) {
                BuVideoSheet buVideoSheet = new BuVideoSheet(EditUnitPhotosTabsActivity.this, videoObjectNew.thumbnails.medium, true, videoObjectNew.getVideoID(), unitId, 777, videoObjectNew.getVideoLink(), true);
                buVideoSheet.setRefreshPageListener(EditUnitPhotosTabsActivity.this);
                buVideoSheet.getWindow().findViewById(com.google.android.material.R.id.mtrl_anchor_parent).setBackgroundResource(R.drawable.bottom_sheet_style_red);
                buVideoSheet.setCanceledOnTouchOutside(false);
                buVideoSheet.show();
            } else {
                BuVideoSheet buVideoSheet = new BuVideoSheet(EditUnitPhotosTabsActivity.this, videoObjectNew.thumbnails.medium, true, videoObjectNew.getVideoID(), unitId, 777, videoObjectNew.getVideoLink(), false);
                buVideoSheet.setRefreshPageListener(EditUnitPhotosTabsActivity.this);
                buVideoSheet.getWindow().findViewById(com.google.android.material.R.id.mtrl_anchor_parent).setBackgroundResource(R.drawable.bottom_sheet_style_red);
                buVideoSheet.setCanceledOnTouchOutside(false);
                buVideoSheet.show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Sends the video id in the query string of unit/video-delete with no body map. Only
     * onDeleteVideo1Result clears slot 1 afterwards.
     */
    private void deleteVideo1(VideoObjectNew videoObject) {
        LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري حذف الفيديو");
        loadingDialog.show();
        String url = "unit/video-delete?id=" + videoObject.getVideoID();
        Connect.getInstance().Api(url).callJson(this, (jsonObject, statusCode) -> onDeleteVideo1Result(loadingDialog, jsonObject, statusCode));
    }

    /**
     * Closes the dialog before reading the reply. A non-empty message is shown with toast type 1
     * on success and 0 otherwise. Only a success clears slot 1 and redraws. Slot 2 is not moved
     * up, so a remaining second video stays in its own tile.
     */
    private void onDeleteVideo1Result(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        loadingDialog.cancel();
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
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
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Mirror of deleteVideo1 for the second slot, using the same endpoint with the id in the query
     * string.
     */
    private void deleteVideo2(VideoObjectNew videoObject) {
        LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري حذف الفيديو");
        loadingDialog.show();
        String url = "unit/video-delete?id=" + videoObject.getVideoID();
        Connect.getInstance().Api(url).callJson(this, (jsonObject, statusCode) -> onDeleteVideo2Result(loadingDialog, jsonObject, statusCode));
    }

    /**
     * Same reading as onDeleteVideo1Result, but success clears slot 2, so the first tile and the
     * add button remain.
     */
    private void onDeleteVideo2Result(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        loadingDialog.cancel();
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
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
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Callback from ChooseMainImageBS. It shows the server message and reloads the album with a
     * new dialog so the cover and lists reflect the change. updateStatus is not read.
     */
    @Override
    public void finishPage(String serverMessage, boolean updateStatus) {
        globals.myToast(serverMessage, 1);
        LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري التحميل");
        loadingDialog.show();
        getDataFromServerNewForTabs(loadingDialog);
    }

    /**
     * Requires a connection. It sends the chosen photo id to unit/set-cover-photo and keeps the
     * dialog open until the result handler reloads or closes it.
     */
    @Override
    public void makeImageMainPage(int photoID) {
        if (checkInternetConnection()) {
            LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialog.show();
            String url = "unit/set-cover-photo?id=" + photoID;
            Connect.getInstance().Api(url).callJson(EditUnitPhotosTabsActivity.this, (jsonObject, statusCode) -> onMakeImageMainPageResult(loadingDialog, jsonObject, statusCode));
        }
    }

    /**
     * On success the dialog is handed to the reload and closed when the album has loaded. On
     * failure it is hidden and the message is shown as an error snackbar. A NullPointerException
     * from a missing reply also hides it.
     */
    private void onMakeImageMainPageResult(LoadingDialogBU dialog, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {

                updatePageAfterSectionUpload(message, dialog);
            } else {
                dialog.hide();
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, "" + message);
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, "" + message);
                }
            }
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            dialog.hide();
        }
    }

    /**
     * Disables the button while the cover sheet is created and shown, then enables it again. The
     * sheet gets the gallery list from the last album load. The tracking event is sent whether or
     * not a connection was available or the sheet opened.
     */
    public void changeMainImage(View view) {
        if (checkInternetConnection()) {
            binding.changeMainImage.setEnabled(false);
            try {
                ChooseMainImageBS buChoosingMainSheet = new ChooseMainImageBS(EditUnitPhotosTabsActivity.this, photosForMainImage);
                buChoosingMainSheet.setRefreshChaletPageListener(EditUnitPhotosTabsActivity.this);
                buChoosingMainSheet.getWindow().findViewById(com.google.android.material.R.id.mtrl_anchor_parent).setBackgroundResource(R.drawable.bottom_sheet_style_red);
                buChoosingMainSheet.show();
                binding.changeMainImage.setEnabled(true);
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
        int countOfVideos = 0;
        if (video1 != null) {
            countOfVideos = 1;
        }
        if (video2 != null) {
            countOfVideos++;
        }
        AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
        amplitudeEvents.action_change_cover_photo(50 - limit, countOfVideos, Integer.valueOf(unitId));
    }

    /**
     * Moves a photo to another section through unit-photos/set-image-category with id, unit_id and
     * category_id. unit_id comes from the activity's unitId, not from the unitID argument. The
     * reply goes to onTransferImageResult.
     */
    @Override
    public void transferImageToOtherCategory(int imageID, String unitID, int categoryID) {
        if (checkInternetConnection()) {
            LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialog.show();
            HashMap<String, String> transferImageToOtherCategory = new HashMap<>();
            transferImageToOtherCategory.put("id", imageID + "");
            transferImageToOtherCategory.put("unit_id", unitId);
            transferImageToOtherCategory.put("category_id", categoryID + "");
            Connect.getInstance().Api("unit-photos/set-image-category").BodyMap(transferImageToOtherCategory).callJson(EditUnitPhotosTabsActivity.this, (jsonObject, statusCode) -> onTransferImageResult(loadingDialog, jsonObject, statusCode));
        }
    }

    /**
     * Deletes an uploaded photo by id through unit-photos/delete-photo, with a dialog that the
     * result handler either passes to the reload or hides.
     */
    public void deleteImageAsRegister(int requestID) {
        if (checkInternetConnection()) {
            LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialog.show();
            HashMap<String, String> transferImageToOtherCategory = new HashMap<>();
            transferImageToOtherCategory.put("id", requestID + "");
            transferImageToOtherCategory.put("unit_id", unitId);
            Connect.getInstance().Api("unit-photos/delete-photo").BodyMap(transferImageToOtherCategory).callJson(EditUnitPhotosTabsActivity.this, (jsonObject, statusCode) -> onDeleteImageAsRegisterResult(loadingDialog, jsonObject, statusCode));
        }
    }

    /**
     * Success reloads the album with the same dialog. Failure hides the dialog and shows the
     * message as an error snackbar.
     */
    private void onDeleteImageAsRegisterResult(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {

                updatePageAfterSectionUpload(message, loadingDialog);
            } else {
                loadingDialog.hide();
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, "" + message);
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, "" + message);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            loadingDialog.hide();
        }
    }

    /**
     * On failure the error snackbar shows the message, a newline, then every entry of "errors"
     * joined with no separator. For example, "m" with ["a", "b"] gives "m\nab". An absent errors
     * array leaves only "m\n".
     */
    private void onTransferImageResult(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {
                updatePageAfterSectionUpload(message, loadingDialog);
            } else {
                String errorMessage = jsonObject.optString("message");
                JSONArray errors = jsonObject.optJSONArray("errors");
                StringBuilder errorsMessage = new StringBuilder();
                for (int i = 0; errors != null && i < errors.length(); i++) {
                    errorsMessage.append(errors.optString(i));
                }
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, errorMessage + "\n" + errorsMessage.toString());
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, errorMessage + "\n" + errorsMessage.toString());
                }
                loadingDialog.hide();
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            loadingDialog.hide();
        }
    }

    /**
     * Both buttons do the same thing. The no-photos dialog is checked first, so when both fields
     * are set only that one is closed on this press.
     */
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
     * Value 777 marks a video. The id is matched against the two slots, and when neither matches a
     * not-found toast appears. Any other value deletes an image by id. Tracking is sent right away
     * with the counts from before the deletion, in both branches.
     */
    @Override
    public void deleteImageFromSheet(int imageID, String unitID, int deleteItem, String type) {
        if (checkInternetConnection()) {
            if (deleteItem == 777) {
                if (video1 != null && video1.getVideoID() == imageID) {
                    deleteVideo(video1);
                } else if (video2 != null && video2.getVideoID() == imageID) {
                    deleteVideo(video2);
                } else {
                    globals.myToast("لم يتم العثور على الفيديو المراد حذفه", 3);
                }
                int countOfVideos = 0;
                if (video1 != null) {
                    countOfVideos = 1;
                }
                if (video2 != null) {
                    countOfVideos++;
                }
                AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
                amplitudeEvents.action_remove_gallery_item(50 - limit, countOfVideos, Integer.valueOf(unitId), "video");
            } else {
                deleteImageAsRegister(imageID);
                int countOfVideos = 0;
                if (video1 != null) {
                    countOfVideos = 1;
                }
                if (video2 != null) {
                    countOfVideos++;
                }
                AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
                amplitudeEvents.action_remove_gallery_item(50 - limit, countOfVideos, Integer.valueOf(unitId), "image");
            }
        }
    }

    /**
     * Cancels an image request through unit-photos/cancel-request with type "images". Unlike the
     * other calls here, it sends the unitID argument as unit_id. Tracking runs even without a
     * connection.
     */
    @Override
    public void deleteImageRequestFromSheet(int imageID, String unitID, int deleteItem, String type) {
        if (checkInternetConnection()) {
            LoadingDialogBU loadingDialogBU = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialogBU.show();
            HashMap<String, String> photosUnit = new HashMap<>();
            photosUnit.put("request_id", imageID + "");
            photosUnit.put("type", "images");
            photosUnit.put("unit_id", unitID);
            Connect.getInstance().Api("unit-photos/cancel-request").BodyMap(photosUnit).callJson(this, (jsonObject, statusCode) -> onDeleteImageRequestResult(loadingDialogBU, jsonObject, statusCode));
        }
        int countOfVideos = 0;
        if (video1 != null) {
            countOfVideos = 1;
        }
        if (video2 != null) {
            countOfVideos++;
        }
        AmplitudeEvents amplitudeEvents = new AmplitudeEvents(this, Pref.getInstance());
        amplitudeEvents.action_remove_gallery_item(50 - limit, countOfVideos, Integer.valueOf(unitId), "image");
    }

    /**
     * Same endpoint as the image-request cancel, with type "unit_video", and no tracking event.
     */
    @Override
    public void cancelImageRequestFromSheet(int imageID, String unitID, int deleteItem, String type) {

        if (checkInternetConnection()) {
            LoadingDialogBU loadingDialogBU = new LoadingDialogBU(this, "جاري التحميل");
            loadingDialogBU.show();
            HashMap<String, String> photosUnit = new HashMap<>();
            photosUnit.put("request_id", imageID + "");
            photosUnit.put("type", "unit_video");
            photosUnit.put("unit_id", unitID);
            Connect.getInstance().Api("unit-photos/cancel-request").BodyMap(photosUnit).callJson(this, (jsonObject, statusCode) -> onCancelImageRequestResult(loadingDialogBU, jsonObject, statusCode));
        }
    }

    /**
     * Sends action_add_gallery_item to the Amplitude platform with the upload type, the unit and
     * the photo and video counts, where photos are counted as 50 minus limit. Any exception is
     * swallowed so tracking never interrupts an upload. The gallery and video paths also send a
     * separate AmplitudeEvents call.
     */
    private void amplitudeEvent(String upload_type) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", upload_type);
            params.put("unit_id", unitId);
            params.put("current_photos_count", 50 - limit);
            int videos_count = 0;
            if (video1 != null) {
                videos_count = 1;
            }
            if (video2 != null) {
                videos_count++;
            }
            params.put("current_videos_count", videos_count);

            GTracker.INSTANCE.track(new TrackEvent("action_add_gallery_item", params), TrackPlatform.Amplitude);
        } catch (Exception e) {
        }
    }

    private void showGuideSheet() {
        try {
            // The flag is set before the sheet is built, so even a sheet that fails to show counts
            // as shown for the rest of this screen's life.
            tutorialShownBefore = true;
            Dialog editUnitOnBoardingBU = new EditUnitOnBoarding(this);
            editUnitOnBoardingBU.getWindow().findViewById(com.google.android.material.R.id.mtrl_anchor_parent).
                    setBackgroundResource(R.drawable.bottom_sheet_style_red);
            editUnitOnBoardingBU.show();

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * The photo path goes into the query string URL-encoded, with the unit id as "id" and ref
     * set to unit_photos.
     */
    private void deleteUnitPhoto(String photoPath, int position) {
        LoadingDialogBU loadingDialog = new LoadingDialogBU(this, "جاري حذف الصوره");
        loadingDialog.show();
        String encodedPath = photoPath;
        try {
            // UTF-8 always exists in Java, so the catch only logs. The raw path would be used if
            // it ran.
            encodedPath = URLEncoder.encode(photoPath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        String url = "chalet/delete-photos?path=" + encodedPath + "&ref=unit_photos&id=" + unitId;
        Connect.getInstance().Api(url).callJson(this, (jsonObject, statusCode) -> onDeleteUnitPhotoResult(loadingDialog, jsonObject, statusCode));
    }

    /**
     * Only closes the dialog and shows the server message. It does not remove the item from
     * arrayListPhotos or reload the album.
     */
    private void onDeleteUnitPhotoResult(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        loadingDialog.cancel();
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (!message.isEmpty()) {
                if (success) {
                    globals.myToast(message, 1);
                } else {
                    globals.myToast(message, 0);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            loadingDialog.cancel();
        }
    }

    /**
     * Success hands the dialog to the album reload. Failure hides it and shows the message as an
     * error snackbar. An exception while reading the reply also hides it.
     */
    private void onDeleteImageRequestResult(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {
                updatePageAfterSectionUpload(message, loadingDialog);
            } else {
                loadingDialog.hide();
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, "" + message);
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, "" + message);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            loadingDialog.hide();
        }
    }

    /**
     * Same handling as onDeleteImageRequestResult, for the video request cancel.
     */
    private void onCancelImageRequestResult(LoadingDialogBU loadingDialog, JSONObject jsonObject, int statusCode) {
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {
                updatePageAfterSectionUpload(message, loadingDialog);
            } else {
                loadingDialog.hide();
                if (success) {
                    SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, "" + message);
                } else {
                    SnackbarUtilsKt.showErrorMessage(EditUnitPhotosTabsActivity.this, "" + message);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            loadingDialog.hide();
        }
    }

    /**
     * Hides the save dialog first and shows the message as a success or error toast. On success it
     * hides the footer and copies the adapter's current order into modelNew's gallery, so a later
     * cancel restores this saved order. The save button is enabled again in every path.
     */
    private void onSaveLogicResult(JSONObject jsonObject, int statusCode) {
        hideLoadingSave();
        try {
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            if (success) {
                globals.myToast(message, 1);
            } else {
                globals.myToast(message, 0);
            }
            if (success) {
                binding.saveBtnTv.setEnabled(true);

                binding.footer.setVisibility(View.GONE);
                modelNew.list.sort.gallery = new ArrayList<>((List) adapter.getDataSet());
            } else {
                binding.saveBtnTv.setEnabled(true);
            }
        } catch (Exception e) {
            hideLoadingSave();
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            binding.saveBtnTv.setEnabled(true);
        }
    }

    /**
     * Clears the queue first, so only this pick is sent. Files come from clip data, a single URI
     * or the picker's "images" list, copied without compression and type-checked. If any remain,
     * they go in one batch upload for the stored categoryID. Otherwise, including when the Intent
     * is null, the dialog is closed on the UI thread.
     */
    private void onMultiImageForSectionsResult(Intent data, LoadingDialogBU loadingDialog) {
        allPhotosFiles.clear();
        if (data == null) {
            runOnUiThread(loadingDialog::cancel);
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("images");

        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                if (isSupported(uri)) {
                    File file = Globals.createFileFromUriWithoutCompression(this, uri);
                    allPhotosFiles.add(file);
                }
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            if (isSupported(uri)) {
                File file = Globals.createFileFromUriWithoutCompression(this, uri);
                allPhotosFiles.add(file);
            }
        } else {
            for (Image image : images) {
                if (isSupported(image.path)) {
                    File file = new File(image.path);
                    allPhotosFiles.add(file);
                }
            }
        }

        if (!allPhotosFiles.isEmpty()) {
            totalPhoto = allPhotosFiles.size();
            tempImageList.clear();
            uploadAllPhotosForSections(categoryID, loadingDialog);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
    }

    /**
     * Replaces the shared loadingDialog with a new one, so hideLoadingSave and the reply handler
     * act on this instance.
     */
    private void showLoadingSave(String message) {
        loadingDialog = new LoadingDialogBU(EditUnitPhotosTabsActivity.this, message);
        loadingDialog.show();
    }

    private void hideLoadingSave() {
        loadingDialog.hide();
    }

    /**
     * Sends the sortItems map as the request body to unit/delete-sort-photos with the unit id in
     * the query string. onSaveLogicResult handles the reply.
     */
    private void saveLogic(Map<String, String> orderParams) {
        String message = "جاري حفظ التعديلات";
        showLoadingSave(message);
        String something = "unit/delete-sort-photos?id=" + unitId;
        Connect.getInstance().Api(something).BodyMap(orderParams).callJson(EditUnitPhotosTabsActivity.this,
                (jsonObject, statusCode) -> onSaveLogicResult(jsonObject, statusCode));
    }

    /**
     * Disables the save button until the reply arrives. It then turns the grid order into indexed
     * keys: photos with ids 7, 3 and 9 give sortItems[0]=7, sortItems[1]=3 and sortItems[2]=9. If
     * the adapter's data set cannot be read, an empty list is used and an empty map is sent. Each
     * item must be a GetDataUser.Photo for the cast to succeed.
     */
    public void save(View view) {
        binding.saveBtnTv.setEnabled(false);
        Map<String, String> orderParams = new HashMap<>();
        try {
            savingList = adapter.getDataSet();
        } catch (Exception e) {
            savingList = new ArrayList<>();
        }
        String s = "";
        for (Object o : savingList) {
            s = s + "\nsortItems[" + savingList.indexOf(o) + "] , " + ((GetDataUser.Photo) o).id;
            orderParams.put("sortItems[" + savingList.indexOf(o) + "]", ((GetDataUser.Photo) o).id + "");
        }
        saveLogic(orderParams);
    }

    /**
     * Rebuilds the grid from the gallery of the last album load or the last successful save, which
     * discards any unsaved drags, and hides the footer.
     */
    public void cancelBtnTv(View view) {
        initAdapterPhotosForCrop(modelNew.list.sort.gallery);
        binding.footer.setVisibility(View.GONE);
    }

    /**
     * Switches to the section editing tab. The guard skips restyling when it is already selected.
     * The selected tab gets bold blue text and a dark blue underline, and the other tab turns grey
     * on white.
     */
    public void currentRequests(View view) {
        if (CURRENT_TAB != CURRENT) {
            CURRENT_TAB = CURRENT;
            binding.createInTv.setTextColor(getResources().getColor(R.color.unboardingBlue));
            binding.createInTv.setFontBold();
            binding.createInView.setBackgroundColor(getResources().getColor(R.color.dark_blue));

            binding.checkInTv.setTextColor(getResources().getColor(R.color.editTextGrey));
            binding.checkInTv.setFontMedium();
            binding.checkInView.setBackgroundColor(getResources().getColor(R.color.white));

            binding.editPhotosLayout.setVisibility(View.VISIBLE);
            binding.reorderPhotosLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the reorder tab with the opposite styling and shows the guide sheet the first
     * time. It only runs when the tab is not already selected.
     */
    public void rejectedRequests(View view) {
        if (CURRENT_TAB != REJECTED) {
            if (!tutorialShownBefore) {
                showGuideSheet();
            }
            CURRENT_TAB = REJECTED;
            binding.createInTv.setTextColor(getResources().getColor(R.color.editTextGrey));
            binding.createInTv.setFontMedium();
            binding.createInView.setBackgroundColor(getResources().getColor(R.color.white));

            binding.checkInTv.setTextColor(getResources().getColor(R.color.unboardingBlue));
            binding.checkInTv.setFontBold();
            binding.checkInView.setBackgroundColor(getResources().getColor(R.color.dark_blue));

            binding.editPhotosLayout.setVisibility(View.GONE);
            binding.reorderPhotosLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the album using the given dialog, which onLoadTabsDataResult dismisses. The success
     * message is posted one second later whatever the reload's outcome. new Handler() binds to the
     * calling thread's Looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    public void updatePageAfterSectionUpload(String message, LoadingDialogBU loadingDialogUpdate) {
        getDataFromServerNewForTabs(loadingDialogUpdate);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SnackbarUtilsKt.showSuccessMessage(EditUnitPhotosTabsActivity.this, message + "");
            }
        }, 1000);
    }

    /**
     * When totalUnitPhotos is "0" it shows the no-photos dialog instead of leaving. Otherwise it
     * closes this screen and opens ReorderUnitPhotosActivity with the unit, the chalet and each
     * origin flag that is set.
     */
    public void changeUnitPhotos(View view) {
        if (totalUnitPhotos.equals("0")) {
            cddNoUnitsImages = new CustomProgramDialog(this, "تنبيه",
                    "لا يوجد صور مضافه للوحده حاليا برجاء اضافه صور للوحده اولا حتي تستطيع اعاده ترتيبهم او حذفهم",
                    "موافقwithClose", "");
            cddNoUnitsImages.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            cddNoUnitsImages.setCancelable(true);
            cddNoUnitsImages.setPositivePressed(this);
            cddNoUnitsImages.show();
        } else {
            finish();
            Intent intent = new Intent(EditUnitPhotosTabsActivity.this, ReorderUnitPhotosActivity.class);
            intent.putExtra("unitId", unitId);
            intent.putExtra("chaletId", chaletId);
            if (fromPublishExperience) {
                intent.putExtra("fromPublishExperience", true);
            }
            if (fromPublishExperiencePhotos) {
                intent.putExtra("fromPublishExperiencePhotos", true);
            }
            if (fromNotificationOrPush) {
                intent.putExtra("fromNotificationOrPush", true);
            }
            startActivity(intent);
        }
    }

    /**
     * Dismisses the shared dialog, then shows the reply. Success shows the message if present and
     * recomputes limit from the stored counts, which this reply does not update. Failure appends
     * the errors entries to the message. An exception, such as NumberFormatException from a
     * non-numeric stored count, is logged.
     */
    private void onSavePhotosUnitNewResult(JSONObject jsonObject, int statusCode) {
        loadingDialog.dismiss();
        try {
            boolean success = jsonObject.optBoolean("success");

            if (success) {
                if (jsonObject.has("message")) {
                    String message = jsonObject.optString("message");

                    if (success) {
                        globals.myToast(message, 1);
                    } else {
                        globals.myToast(message, 0);
                    }
                }
                limit = 50 - (Integer.valueOf(pendingUnitPhotosCount) + Integer.valueOf(totalUnitPhotos));
            } else {
                String message = jsonObject.optString("message");
                JSONArray errors = jsonObject.optJSONArray("errors");
                StringBuilder errorsMessage = new StringBuilder();
                for (int i = 0; errors != null && i < errors.length(); i++) {
                    errorsMessage.append(errors.optString(i));
                }
                if (success) {
                    globals.myToast(message + "\n" + errorsMessage.toString(), 1);
                } else {
                    globals.myToast(message + "\n" + errorsMessage.toString(), 0);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * On success it takes the new pending and total counts from the reply, so "4" and "30" give a
     * limit of 16. If either key is absent, optString returns "" and Integer.valueOf("") throws
     * NumberFormatException, which the catch logs, leaving limit unchanged. Failure shows the
     * message followed by the joined errors.
     */
    private void onSavePhotosUnitResult(JSONObject jsonObject, int statusCode) {
        loadingDialog.dismiss();
        try {
            boolean success = jsonObject.optBoolean("success");

            if (success) {
                if (jsonObject.has("message")) {
                    String message = jsonObject.optString("message");

                    if (success) {
                        globals.myToast(message, 1);
                    } else {
                        globals.myToast(message, 0);
                    }
                }
                pendingUnitPhotosCount = jsonObject.optString("pending_unit_photos");
                totalUnitPhotos = jsonObject.optString("total_unit_photos");
                limit = 50 - (Integer.valueOf(pendingUnitPhotosCount) + Integer.valueOf(totalUnitPhotos));
            } else {
                String message = jsonObject.optString("message");
                JSONArray errors = jsonObject.optJSONArray("errors");
                StringBuilder errorsMessage = new StringBuilder();
                for (int i = 0; errors != null && i < errors.length(); i++) {
                    errorsMessage.append(errors.optString(i));
                }
                if (success) {
                    globals.myToast(message + "\n" + errorsMessage.toString(), 1);
                } else {
                    globals.myToast(message + "\n" + errorsMessage.toString(), 0);
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

}
