/*
 * A bottom-sheet form that creates or edits an instruction. The user picks whether it applies to
 * all units or one unit, chooses an entrance method, may pick a contact mobile, writes text,
 * attaches up to two images and submits a multipart request. Opening the sheet starts three
 * requests in sequence (entrance types, then managers, then units); each is started from the
 * previous response handler, and only the last one hides the page loader and, in edit mode, fills
 * the form. The two image slots video1 and video2 drive the thumbnails in two parallel layouts,
 * and validate() re-checks the save button after every change. Camera and gallery intents are
 * launched on the host Activity, which has to pass results back through requestCodeForMainImage,
 * requestCodeForMainImageCamera and onRequestPermission.
 */
package co.garvelor.business.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.InstructionsListModel;
import co.garvelor.business.dataModel.KeyValue;
import co.garvelor.business.dataModel.TypesModel;
import co.garvelor.business.dataModel.UnitsModel;
import co.garvelor.business.dataModel.VideoObject;
import co.garvelor.business.databinding.InstructionButtomSheetBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.KeyboardHeightObserver;
import co.garvelor.business.helper.KeypadProvider;
import co.garvelor.business.ui.adapters.EntranceMethodsAdapter;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the click listener for every view registered in init, as the keyboard-height observer
 * that lifts the sheet, and as the unit drop-down's item callback.
 */
public class InstructionBottomSheet extends BottomSheetDialog implements View.OnClickListener, KeyboardHeightObserver, MyPopupDialog.OnAdapterClick {


    /**
     * Units parsed from the unit/index response; handleUnitsDropDownList turns them into
     * arrayListUnitsKeyValuePairs in the same order.
     */
    private List<UnitsModel.Unit> unitsList;

    /**
     * Mobile choices from instructions/managers, usually with one extra row keyed "custome"
     * appended last; each row's checked flag marks the single selection shown in the mobile list.
     */
    private ArrayList<KeyValue> managersList;

    /**
     * Built in unit order, so a drop-down position from onAdapterClicked indexes straight into
     * this list.
     */
    private ArrayList<KeyValue> arrayListUnitsKeyValuePairs;

    private KeypadProvider keypadProvider;

    /**
     * Scope of the instruction: both flags are false until the user or the edit data picks one,
     * then exactly one is true. On save, forAll sends choose_unit 1 and anything else sends 2, and
     * forOne adds unit_id from currentUnit.
     */
    private boolean forOne = false;
    private boolean forAll = false;

    InstructionButtomSheetBinding binding;
    /**
     * Entrance types parsed from instructions/types. Edit mode reads a label at index type - 1, so
     * the list is expected to be ordered by key starting at 1.
     */
    ArrayList<KeyValue> entranceMethods;


    private LoadingDialog loadingDialog;
    private UploadingDialog uploadingDialog;
    /**
     * The two image slots; null means empty and slot 1 is filled first. A picked image keeps its
     * file in fileWhenNoLink, while one restored for editing is built from the server's image
     * string.
     */
    VideoObject video1 = null;
    VideoObject video2 = null;

    /**
     * MediaStore row created before the camera is launched; the camera writes the photo to it and
     * requestCodeForMainImageCamera reads it back from here.
     */
    private Uri imageUri;
    /**
     * Unit chosen in the drop-down or rebuilt from the edited instruction; its key is sent as
     * unit_id when forOne is set.
     */
    private KeyValue currentUnit;

    /**
     * Key of the chosen entrance method, kept as a string and compared with "2", "4" and "5" in
     * validate() and next().
     */
    private String currentType;
    /**
     * Thumb strings of removed images that came with the edited instruction, sent as deleteImages
     * entries on save. Picked images have an empty thumb and are never added.
     */
    ArrayList<String> deletedImages = new ArrayList<>();
    /**
     * The gallery and camera permission codes are matched again in onRequestPermission; the image
     * codes go to startActivityForResult on the host Activity.
     */
    private final int REQUEST_CODE_GALLERY_PERMISSION = 1;
    private final int REQUEST_CODE_FOR_MAIN_IMAGE_GALLERY = 2;
    private final int REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA = 6;
    private final int REQUEST_CODE_CAMERA_PERMISSION = 5;
    private File mainImageFile;
    /**
     * Row currently checked in managersList; if its key is "custome", next() sends mobileNumber as
     * mobile, otherwise it sends the row key as selected_mobile.
     */
    private KeyValue currentMobile;
    /**
     * Static, so one value is shared by every instance and outlives the sheet. Edit mode seeds it
     * from the instruction, and it is read when the custom row is tapped and again at submission.
     */
    public static String mobileNumber = "";
    private final int FLAG_COVER_PHOTO = 100;
    private final int FLAG_IMAGE_LIST = 200;
    private final int CROP_IMAGE_CODE = 23;
    /**
     * Extensions that isSupported accepts, compared with the lower-cased extension derived from
     * the picked content's MIME type.
     */
    private final String[] acceptedTypes = new String[]{"jpg", "jpeg", "png", "bin"};
    private Globals globals;
    /**
     * Set once a mobile row is tapped, or on load when the edited instruction has type 2;
     * validate() requires it for type "2".
     */
    private boolean selectNumber = false;
    private int bottom = 0, top = 0, rootHeight = 0;
    private Context context;
    /**
     * True for create mode. When false, instrctionObjectForEdit must be non-null, because
     * handleGawalRV, onManagersResponse, onUnitsResponse and next() read it without checks.
     */
    private Boolean newInstruction;
    private String instructionTitle;
    private InstructionsListModel.Instruction instrctionObjectForEdit;
    private String saveButtonText;
    /**
     * Must be set through setRefreshChaletPageListener before a save can succeed, since both
     * response handlers call it without a null check.
     */
    private RefreshInstructionListPage refreshInstructionListPage;



    /**
     * Stores the mode and the texts before calling init(), because init reads instructionTitle,
     * saveButtonText and newInstruction while it builds the view.
     */
    public InstructionBottomSheet(@NonNull Context context, Boolean newInstruction, String instructionTitle, String saveButtonText, InstructionsListModel.Instruction instrctionObjectForEdit) {
        super(context);
        this.context = context;
        this.newInstruction = newInstruction;
        this.instructionTitle = instructionTitle;
        this.instrctionObjectForEdit = instrctionObjectForEdit;
        this.saveButtonText = saveButtonText;
        init(context);
    }


    /**
     * Fills the first empty slot; when both slots are taken the object is dropped.
     * checkVideoStatus then refreshes both layouts and the save button.
     */
    private void addNewVideo(VideoObject object) {
        if (video1 == null) {
            video1 = object;

        } else if (video2 == null) {
            video2 = object;
        }
        checkVideoStatus();
    }

    /**
     * Empty state with only the add tile visible. Slot 1 is INVISIBLE rather than GONE, so it
     * keeps its space in the row, while slot 2 is removed from the layout.
     */
    private void addVideoOnly() {
        binding.choosenEntranceMethodForGawalLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video1.setVisibility(View.INVISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video2.setVisibility(View.GONE);

        binding.choosenEntranceMethodForAllLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForAllLayout.video1.setVisibility(View.INVISIBLE);
        binding.choosenEntranceMethodForAllLayout.video2.setVisibility(View.GONE);
    }


    /**
     * The four checks cover mutually exclusive slot combinations, so exactly one layout routine
     * runs and updates the Gawal and All layouts together. setButtonStatus runs last because
     * validate depends on the slots.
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
        setButtonStatus();
    }

    /**
     * The delete runs only from the confirmation's positive callback. The slot object is captured
     * when the dialog opens, and deleteVideo later matches it by reference.
     */
    private void confirmDeleteVideo(VideoObject videoObject) {
        Runnable imageDeleteListener = () -> {
            deleteVideo(videoObject);
        };
        ConfirmationPopup confirmationPopup = new ConfirmationPopup(getContext(), "هل أنت متأكد من حذف الصوره؟", null, imageDeleteListener, null, true, true, true, "نعم", "لا", "تنبيه");
        confirmationPopup.show();
    }

    /**
     * Matches by identity, not equality, so an object that has since been replaced in its slot
     * changes nothing except re-running setButtonStatus.
     */
    private void deleteVideo(VideoObject videoObject) {
        if (video1 == videoObject) {
            deleteVideo1(video1);
        } else if (video2 == videoObject) {
            deleteVideo2(video2);
        }
        setButtonStatus();
    }

    /**
     * Only a slot object with a non-empty thumb (one restored from the edited instruction) is
     * queued in deletedImages; a picked file is simply dropped. The loader is shown and cancelled
     * within the same synchronous call.
     */
    private void deleteVideo1(VideoObject videoObject) {
        LoadingDialog loadingDialog = new LoadingDialog(context, "جاري حذف الصوره");
        loadingDialog.show();
        if (videoObject != null && videoObject.getVideoThumb() != null && !videoObject.getVideoThumb().isEmpty()) {
            deletedImages.add(videoObject.getVideoThumb());
        }
        video1 = null;
        checkVideoStatus();
        globals.myToast("تم حذف الصوره", 2);
        loadingDialog.cancel();
    }

    /**
     * Same as deleteVideo1 for slot 2. The order in which the user deletes decides the order of
     * entries in deletedImages.
     */
    private void deleteVideo2(VideoObject videoObject) {
        LoadingDialog loadingDialog = new LoadingDialog(context, "جاري حذف الصوره");
        loadingDialog.show();
        if (videoObject != null && videoObject.getVideoThumb() != null && !videoObject.getVideoThumb().isEmpty()) {
            deletedImages.add(videoObject.getVideoThumb());
        }
        video2 = null;
        checkVideoStatus();
        globals.myToast("تم حذف الصوره", 2);
        loadingDialog.cancel();
    }

    /**
     * Second step of the load chain, started from onEntranceTypesResponse. A null or
     * non-JSONObject result is ignored and the chain does not continue to units.
     */
    private void getManagersList() {
        String API_TYPES = "instructions/managers";
        Connect connect = Connect.getInstance().Api(API_TYPES);
        Connect.ResultListener getTypesResult = (output, code) -> {
            if (output != null) {
                if (!(output instanceof JSONObject)) return;
                onManagersResponse((JSONObject) output, code);
            }
        };
        connect.callJson(context, getTypesResult);

    }

    /**
     * Last step of the load chain, started from onManagersResponse; onUnitsResponse relies on
     * entranceMethods and managersList already being set.
     */
    public void getUnits() {
        String API_TYPES = "unit/index";
        Connect connect = Connect.getInstance().Api(API_TYPES);
        Connect.ResultListener getTypesResult = (output, code) -> {
            if (output != null) {
                if (!(output instanceof JSONObject)) return;
                onUnitsResponse((JSONObject) output, code);
            }
        };
        connect.callJson(context, getTypesResult);

    }

    /**
     * Inline page loader, used only during the initial load chain; save progress uses a separate
     * LoadingDialog.
     */
    private void showLoading() {
        binding.loadingMainPage.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the loadingDialog field, which hideLoadingSave later dismisses; the camera flow
     * also writes this same field.
     */
    private void showLoadingSave(String message) {
        loadingDialog = new LoadingDialog(context, message);
        loadingDialog.show();
    }

    private void hideLoading() {
        binding.loadingMainPage.setVisibility(View.GONE);
    }

    private void hideLoadingSave() {
        loadingDialog.dismiss();
    }


    /**
     * Hides every step block, including the scope radio row, so each caller re-shows only what its
     * step needs.
     */
    public void inVisibileAllBlocks() {
        binding.chooseUnitLayout.getRoot().setVisibility(View.GONE);
        binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.GONE);
        binding.forAllUnitsOrIndividualLayout.setVisibility(View.GONE);
        binding.choosenEntranceMethodForGawalLayout.getRoot().setVisibility(View.GONE);
        binding.choosenEntranceMethodForAllLayout.getRoot().setVisibility(View.GONE);

    }

    /**
     * The all-units path skips the unit drop-down and goes straight to the entrance method list.
     */
    public void forAll() {
        forAll = true;
        forOne = false;
        binding.forAllRadioButton.setImageResource(R.drawable.imv_button_active);
        binding.forOneRadioButton.setImageResource(R.drawable.imv_button_inactive);
        inVisibileAllBlocks();
        binding.forAllUnitsOrIndividualLayout.setVisibility(View.VISIBLE);
        binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The single-unit path shows the unit drop-down first; the entrance list appears only after a
     * unit is picked in onAdapterClicked.
     */
    public void forOne() {
        forAll = false;
        forOne = true;
        binding.forAllRadioButton.setImageResource(R.drawable.imv_button_inactive);
        binding.forOneRadioButton.setImageResource(R.drawable.imv_button_active);
        inVisibileAllBlocks();
        binding.forAllUnitsOrIndividualLayout.setVisibility(View.VISIBLE);
        binding.chooseUnitLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Builds the pairs in unit order and one popup tagged "spinnerUnits"; that tag comes back in
     * onAdapterClicked to identify which list fired.
     */
    private void handleUnitsDropDownList(List<UnitsModel.Unit> unitsList) {
        arrayListUnitsKeyValuePairs = new ArrayList<>();
        for (UnitsModel.Unit unit : unitsList) {
            KeyValue keyValue = new KeyValue(unit.getId(), unit.getTitle());
            arrayListUnitsKeyValuePairs.add(keyValue);
        }

        MyPopupDialog dialogUnits = new MyPopupDialog((Activity) context, arrayListUnitsKeyValuePairs, "spinnerUnits");

        binding.chooseUnitLayout.spinnerUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Width is read at click time, after the spinner has been laid out, so the popup
                // matches its current width.
                dialogUnits.setWidth(binding.chooseUnitLayout.spinnerUnits.getWidth());
                dialogUnits.showAsDropDown((binding.chooseUnitLayout.spinnerUnits), 0, 0, Gravity.BOTTOM);
            }
        });
        dialogUnits.setOnAdapterClick(this);


    }

    /**
     * Takes at most the first two entries into the slots; extra entries are ignored and an empty
     * list clears both slots.
     */
    private void handleVideos(ArrayList<VideoObject> videos) {
        uploadingDialog = new UploadingDialog(context, "");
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
     * First step of the load chain. It shows the page loader, which only onUnitsResponse hides.
     */
    public void getEntanceMethods() {
        showLoading();
        String API_TYPES = "instructions/types";
        Connect connect = Connect.getInstance().Api(API_TYPES);
        Connect.ResultListener getTypesResult = (output, code) -> {
            if (output != null) {
                if (!(output instanceof JSONObject)) return;
                onEntranceTypesResponse((JSONObject) output, code);
            }
        };
        connect.callJson(context, getTypesResult);

    }


    /**
     * Each call sets a new adapter that replaces any earlier one. A tap hides the list and stores
     * the key in currentType before handleChoosenEntrance and setButtonStatus run, because
     * validate reads currentType.
     */
    public void initiateEntranceMethods(ArrayList<KeyValue> entranceMethods) {
        EntranceMethodsAdapter entranceMethodsAdapter = new EntranceMethodsAdapter(entranceMethods);
        binding.chooseEntranceMethodLayout.entranceMethodsRV.setAdapter(entranceMethodsAdapter);
        entranceMethodsAdapter.setOnAdapterClick((view, position) -> {
            binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.GONE);
            currentType = entranceMethods.get(position).key;
            handleChoosenEntrance(entranceMethods.get(position));
            setButtonStatus();

        });


    }

    /**
     * Key "2" opens the Gawal layout, which adds the mobile list; every other key uses the shared
     * All layout. The method's hint becomes the text field's hint.
     */
    private void handleChoosenEntrance(KeyValue entranceMethodForSelected) {
        if (entranceMethodForSelected.key.equals("2")) {
            handleGawalRV();
            binding.choosenEntranceMethodForGawalLayout.choosenEntranceMethod.setText(entranceMethodForSelected.value);
            binding.choosenEntranceMethodForGawalLayout.getRoot().setVisibility(View.VISIBLE);
            binding.choosenEntranceMethodForGawalLayout.otherInstruction.setHint(entranceMethodForSelected.hint);
        } else {
            binding.choosenEntranceMethodForAllLayout.choosenEntranceMethod.setText(entranceMethodForSelected.value);
            binding.choosenEntranceMethodForAllLayout.getRoot().setVisibility(View.VISIBLE);
            binding.choosenEntranceMethodForAllLayout.otherInstruction.setHint(entranceMethodForSelected.hint);
        }
    }


    /**
     * managersList must already be loaded. In edit mode a stored free-typed mobile takes priority
     * over a selected mobile when choosing what the adapter preselects; in create mode nothing is
     * preselected.
     */
    private void handleGawalRV() {
        EntranceMethodsAdapter entranceMethodsAdapterForGawal;
        if (newInstruction) {
            entranceMethodsAdapterForGawal = new EntranceMethodsAdapter(managersList, true,"","");
        } else {

            if (instrctionObjectForEdit.getMobile() != null) {
                entranceMethodsAdapterForGawal = new EntranceMethodsAdapter(managersList, true,instrctionObjectForEdit.getMobile(),"");
            } else if (instrctionObjectForEdit.getSelectedMobile() != null) {
                entranceMethodsAdapterForGawal = new EntranceMethodsAdapter(managersList, true,"",instrctionObjectForEdit.getSelectedMobile());
            } else {
              entranceMethodsAdapterForGawal = new EntranceMethodsAdapter(managersList, true,"","");
            }
        }

        binding.choosenEntranceMethodForGawalLayout.gawalRV.setAdapter(entranceMethodsAdapterForGawal);

        // Single choice: every row is unchecked before the tapped one is checked. The custom row
        // copies mobileNumber at tap time, but submission reads mobileNumber again rather than
        // this row's value.
        entranceMethodsAdapterForGawal.setOnAdapterClick((view, position) -> {
            selectNumber = true;
            for (KeyValue keyValue : managersList) {
                keyValue.checked = false;
            }
            managersList.get(position).checked = true;
            if (managersList.get(position).key.equals("custome")) {
                managersList.get(position).value = mobileNumber;
            }
            currentMobile = managersList.get(position);
            entranceMethodsAdapterForGawal.notifyDataSetChanged();
            setButtonStatus();
        });
    }

    /**
     * Handles a gallery result. A missing or unsupported URI does nothing beyond the toast from
     * isSupported. A supported one is copied to a file, previewed in both layouts and stored in
     * the first empty slot; with both slots full, only the preview changes.
     */
    public void requestCodeForMainImage(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                boolean isSupported = isSupported(uri);
                if (isSupported) {
                    mainImageFile = Globals.createFileFromUri((Activity) context, uri);
                    binding.choosenEntranceMethodForGawalLayout.captureIv.setVisibility(View.GONE);
                    binding.choosenEntranceMethodForGawalLayout.textOnImage.setVisibility(View.GONE);

                    binding.choosenEntranceMethodForAllLayout.captureIv.setVisibility(View.GONE);
                    binding.choosenEntranceMethodForAllLayout.textOnImage.setVisibility(View.GONE);
                    Glide.with(context).load(mainImageFile).into(binding.choosenEntranceMethodForAllLayout.filledIv);
                    Glide.with(context).load(mainImageFile).into(binding.choosenEntranceMethodForGawalLayout.filledIv);


                    if (video1 == null) {
                        video1 = new VideoObject(123, "", "");
                        video1.fileWhenNoLink = mainImageFile;

                    } else if (video2 == null) {
                        video2 = new VideoObject(456, "", "");
                        video2.fileWhenNoLink = mainImageFile;
                    }
                    checkVideoStatus();

                }

            }


        }
    }

    /**
     * Maps the resolver's MIME type to an extension. For example, image/png gives png and is
     * accepted, while image/gif gives gif and is rejected with a toast. An unknown type gives
     * null, which is treated as an empty extension and rejected.
     */
    private boolean isSupported(Uri uri) {
        Context context = getContext();
        if (context == null)
            return false;
        ContentResolver contentResolver = context.getContentResolver();
        String contentType = contentResolver.getType(uri);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String fileExtension = mimeTypeMap.getExtensionFromMimeType(contentType);
        if (fileExtension == null)
            fileExtension = "";
        if (!fileExtension.toLowerCase().equals(acceptedTypes[0]) && !fileExtension.toLowerCase().equals(acceptedTypes[1]) && !fileExtension.toLowerCase().equals(acceptedTypes[2]) && !fileExtension.toLowerCase().equals(acceptedTypes[3])) {
            globals.myToast("البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات", 2);
            return false;
        }
        return true;
    }

    private void init(Context context) {
        // Inflates and sets the binding first, because every later step in init touches binding
        // views.
        setContentView((binding = InstructionButtomSheetBinding.inflate(getLayoutInflater())).getRoot());
        // ADJUST_NOTHING keeps the window from resizing for the keyboard; onKeyboardHeightChanged
        // shifts the sheet instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        keypadProvider = new KeypadProvider((Activity) context);

        // Posted to the save button, so the keypad provider starts after this constructor returns
        // rather than while the sheet is still being built.
        binding.bottomBar.nextTv.post(() -> {
            startKeypadProvider();
        });

        globals = new Globals(context);
        binding.choosenEntranceMethodForGawalLayout.addVideo.setOnClickListener(this);
        binding.choosenEntranceMethodForGawalLayout.deleteVideo1.setOnClickListener(this);
        binding.choosenEntranceMethodForGawalLayout.deleteVideo2.setOnClickListener(this);
        binding.choosenEntranceMethodForAllLayout.addVideo.setOnClickListener(this);
        binding.choosenEntranceMethodForAllLayout.deleteVideo1.setOnClickListener(this);
        binding.choosenEntranceMethodForAllLayout.deleteVideo2.setOnClickListener(this);
        binding.bottomBar.nextTv.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.forOne.setOnClickListener(this);
        binding.forAll.setOnClickListener(this);
        binding.choosenEntranceMethodForGawalLayout.clickOnChoosenMethodOfEntranceForGawal.setOnClickListener(this);
        binding.choosenEntranceMethodForAllLayout.clickOnChoosenMethodOfEntranceForAll.setOnClickListener(this);
        binding.choosenEntranceMethodForGawalLayout.frameMainImage.setOnClickListener(this);
        binding.choosenEntranceMethodForAllLayout.frameMainImage.setOnClickListener(this);


        // Only the All layout's text field re-validates on each edit, which matches validate();
        // that method reads only this field for types 4 and 5.
        binding.choosenEntranceMethodForAllLayout.otherInstruction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setButtonStatus();
            }
        });

        binding.bsTitle.setText(instructionTitle);
        binding.bottomBar.nextTv.setText(saveButtonText);
        // Save starts disabled; setButtonStatus enables it once validate passes.
        binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
        binding.bottomBar.nextTv.setEnabled(false);

        // Both modes start the same load chain; the mode is checked later, in the response
        // handlers.
        if (newInstruction) {
            getEntanceMethods();


        } else {
            getEntanceMethods();
        }


        setCancelable(true);
        setDismissWithAnimation(true);

        // The sheet takes 95% of App.SCREEN_HEIGHT; for example, 2000 px gives 1900 px after the
        // int cast.
        double screenHeight = App.SCREEN_HEIGHT * 0.95;

        binding.getRoot().getLayoutParams().height = (int) screenHeight;
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // With a peek height of 0, the collapsed state shows nothing. onSlide reaching offset 0 is
        // therefore treated as closed and dismisses the dialog.
        getBehavior().setPeekHeight(0);
        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
                if (slideOffset == 0f)
                    dismiss();
            }
        });
    }

    private void startKeypadProvider() {
        keypadProvider.start();
        keypadProvider.setKeyboardHeightObserver(this);
    }


    @Override
    public void onClick(View view) {
        // The two entrance layouts share the ids add_video, frame_main_image, delete_video1 and
        // delete_video2, so one case serves both copies of each view.
        switch (view.getId()) {
            case R.id.close:
                dismiss();

                break;
            case R.id.nextTv:
                next();

                break;
            case R.id.for_all:
                // Re-tapping the active scope does nothing. Switching scope resets the visible
                // blocks and disables save until a valid state is reached again.
                if (!forAll) {
                    forAll();
                    binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
                    binding.bottomBar.nextTv.setEnabled(false);
                }

                break;
            case R.id.for_one:
                if (!forOne) {
                    forOne();
                    binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
                    binding.bottomBar.nextTv.setEnabled(false);
                }

                break;

            case R.id.clickOnChoosenMethodOfEntranceForGawal:
                // Tapping the chosen method returns to the method list and disables save; the
                // text, mobile and image slots already entered stay in memory.
                binding.choosenEntranceMethodForGawalLayout.getRoot().setVisibility(View.GONE);
                binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.VISIBLE);
                binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
                binding.bottomBar.nextTv.setEnabled(false);



                break;
            case R.id.click_on_choosen_method_of_entrance_for_all:
                binding.choosenEntranceMethodForAllLayout.getRoot().setVisibility(View.GONE);
                binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.VISIBLE);
                binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
                binding.bottomBar.nextTv.setEnabled(false);
                break;
            case R.id.add_video:
            case R.id.frame_main_image:
                // Both the add tile and the image frame open the same picker menu.
                openMainImage();
                break;
            case R.id.delete_video1:
                confirmDeleteVideo(video1);

                break;
            case R.id.delete_video2:
                confirmDeleteVideo(video2);

                break;

            default:
                break;
        }
    }

    /**
     * The tapped label is matched against the same literals that built the options, so a label
     * changed in only one place makes that option do nothing. Camera failures surface as a toast
     * with the exception message.
     */
    public void openMainImage() {
        final CharSequence[] options = new CharSequence[]{"التقط صوره بالكاميرا",
                "صوره من الجاليري", "الغاء"};
        final CharSequence[] finalOptions = options;
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("اضافه صوره");
        alert.setItems(finalOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (finalOptions[item].equals("التقط صوره بالكاميرا")) {
                    try {

                        openCamera();
                    } catch (Exception e) {
                        globals.myToast(e.getMessage(), 0);
                    }
                } else if (finalOptions[item].equals("صوره من الجاليري")) {
                    openGalleryOption();
                } else if (finalOptions[item].equals("الغاء")) {
                    dialog.dismiss();
                }
            }
        });
        alert.show();

    }

    /**
     * Asks for both permissions when either one is missing; the answer returns through
     * onRequestPermission with REQUEST_CODE_CAMERA_PERMISSION.
     */
    private void openCamera() {
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE_CAMERA_PERMISSION);
        } else {
            openCameraOption();
        }
    }

    private void openCameraOption() {
        // Creates the target MediaStore row first and keeps its URI in imageUri, because the
        // camera writes the full photo there and the result handler decodes it from that URI.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(camera, REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA);
    }

    private void openGalleryOption() {
        // On Android 13 and later the picker opens without the storage permission check; earlier
        // versions ask for READ_EXTERNAL_STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openGallery();
        } else {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE_GALLERY_PERMISSION);
            } else {
                openGallery();
            }
        }
    }

    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any MIME type can be picked here; isSupported filters the result afterwards.
        photoPickerIntent.setType("*/*");
        ((Activity) context).startActivityForResult(photoPickerIntent, REQUEST_CODE_FOR_MAIN_IMAGE_GALLERY);

    }


    /**
     * Both modes require validate(), and for type "2" with the custom row they also require a
     * non-empty mobileNumber. In create mode, a request goes out only when at least one slot holds
     * a non-empty local file; in edit mode, it goes out whenever validation passes.
     */
    public void next() {
        if (newInstruction) {
            if (validate()) {
                if (currentType.equals("2") && mobileNumber.isEmpty() && currentMobile.key.equals("custome")) {
                    globals.myToast("برجاء ادخال رقم الجوال", 2);
                } else {
                    showLoadingSave("جاري الحفظ");
                    if ((video1 != null && video1.fileWhenNoLink != null && video1.fileWhenNoLink.length() > 0) || (video2 != null && video2.fileWhenNoLink != null && video2.fileWhenNoLink.length() > 0)) {
                        String content;
                        String gawalMobile = "";
                        String selectedMobile = "";
                        MediaType mediaType = MediaType.parse("multipart/form-data");
                        // The visible layout decides which text field supplies the content, and
                        // only the Gawal layout sends a mobile: mobile for the custom row,
                        // otherwise selected_mobile with the row's key.
                        if (binding.choosenEntranceMethodForGawalLayout.getRoot().getVisibility() == View.VISIBLE) {
                            content = binding.choosenEntranceMethodForGawalLayout.otherInstruction.getText().toString();
                            if (currentMobile.key.equals("custome")) {
                                gawalMobile = mobileNumber;
                            } else {
                                selectedMobile = currentMobile.key;
                            }
                        } else {
                            content = binding.choosenEntranceMethodForAllLayout.otherInstruction.getText().toString();

                        }

                        // A field that does not apply becomes a part whose name and value are both
                        // empty strings, so the builder chain stays unconditional.
                        MultipartBody.Builder formData = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("type", currentType)
                                .addFormDataPart("choose_unit", forAll ? "1" : "2")
                                .addFormDataPart("content", content)
                                .addFormDataPart(gawalMobile.isEmpty() ? "" : "mobile", gawalMobile.isEmpty() ? "" : gawalMobile)
                                .addFormDataPart(selectedMobile.isEmpty() ? "" : "selected_mobile", selectedMobile.isEmpty() ? "" : selectedMobile)
                                .addFormDataPart(forOne ? "unit_id" : "", forOne ? currentUnit.key : "");


                        // Queued server images are sent as deleteImages entries, at most two.
                        if (deletedImages.size() > 0) {
                            if (deletedImages.size() == 2) {
                                formData.addFormDataPart("deleteImages[0]", deletedImages.get(0));
                                formData.addFormDataPart("deleteImages[1]", deletedImages.get(0));
                            } else if (deletedImages.size() == 1) {
                                formData.addFormDataPart("deleteImages[0]", deletedImages.get(0));
                            }

                        }

                        // Picked files are numbered from image[0]; if only slot 2 is filled, it is
                        // still sent as image[0].
                        if (video1 != null && video2 != null) {
                            formData.addFormDataPart("image[0]", video1.fileWhenNoLink.getName(), RequestBody.create(mediaType, video1.fileWhenNoLink));
                            formData.addFormDataPart("image[1]", video2.fileWhenNoLink.getName(), RequestBody.create(mediaType, video2.fileWhenNoLink));
                        } else if (video1 != null) {
                            formData.addFormDataPart("image[0]", video1.fileWhenNoLink.getName(), RequestBody.create(mediaType, video1.fileWhenNoLink));
                        } else if (video2 != null) {
                            formData.addFormDataPart("image[0]", video2.fileWhenNoLink.getName(), RequestBody.create(mediaType, video2.fileWhenNoLink));
                        }

                        // The create path is resolved to a full URL through globals.baseUrl before
                        // it is passed to Connect.
                        String url = globals.baseUrl("instructions/create");
                        Connect connect = Connect.getInstance().Url(url)
                                .BodyPart(formData);
                        Connect.ResultListener changeProfilePhotoResultListener = (output, code) -> {
                            if (output != null) {
                                if (!(output instanceof JSONObject)) return;
                                onCreateResponse((JSONObject) output, code);
                            }
                        };
                        connect.callJson(context, changeProfilePhotoResultListener);

                    }
                }
            }
        } else {
            if (validate()) {
                if (currentType.equals("2") && mobileNumber.isEmpty() && currentMobile.key.equals("custome")) {
                    globals.myToast("برجاء ادخال رقم الجوال", 2);
                } else {
                    showLoadingSave("جاري الحفظ");
                    // The instruction id travels in the query string; the path is passed through
                    // globals.baseUrl further down.
                    String url = "instructions/edit?id=" + instrctionObjectForEdit.getId();
                    MediaType mediaType = MediaType.parse("multipart/form-data");
                    String content;
                    String gawalMobile = "";
                    String selectedMobile = "";
                    if (binding.choosenEntranceMethodForGawalLayout.getRoot().getVisibility() == View.VISIBLE) {
                        content = binding.choosenEntranceMethodForGawalLayout.otherInstruction.getText().toString();
                        if (currentMobile.key.equals("custome")) {
                            gawalMobile = mobileNumber;
                        } else {
                            selectedMobile = currentMobile.key;
                        }
                    } else {
                        content = binding.choosenEntranceMethodForAllLayout.otherInstruction.getText().toString();

                    }


                    MultipartBody.Builder formData = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("type", currentType)
                            .addFormDataPart("choose_unit", forAll ? "1" : "2")
                            .addFormDataPart("content", content)
                            .addFormDataPart(gawalMobile.isEmpty() ? "" : "mobile", gawalMobile.isEmpty() ? "" : gawalMobile)
                            .addFormDataPart(selectedMobile.isEmpty() ? "" : "selected_mobile", selectedMobile.isEmpty() ? "" : selectedMobile)
                            .addFormDataPart(forOne ? "unit_id" : "", forOne ? currentUnit.key : "");

                    // Only newly picked files are uploaded; existing images are kept on the server
                    if ((video1 == null || (video1.fileWhenNoLink == null || video1.fileWhenNoLink.length() <= 0)) && (video2 == null || (video2.fileWhenNoLink == null || video2.fileWhenNoLink.length() <= 0))) {
                    } else {

                        // The media counter keeps indexes dense. For example, with a restored
                        // image in slot 1 and a new file in slot 2, slot 2 goes out as image[0].
                        int media = 0;
                        if (video1 != null) {
                            if (video1.fileWhenNoLink != null && video1.fileWhenNoLink.length() > 0) {
                                formData.addFormDataPart("image[" + media + "]", video1.fileWhenNoLink.getName(), RequestBody.create(mediaType, video1.fileWhenNoLink));
                                media += 1;
                            }
                        }

                        if (video2 != null) {
                            if (video2.fileWhenNoLink != null && video2.fileWhenNoLink.length() > 0) {
                                formData.addFormDataPart("image[" + media + "]", video2.fileWhenNoLink.getName(), RequestBody.create(mediaType, video2.fileWhenNoLink));
                            }
                        }
                    }

                    // Up to two queued deletions are sent, each under its own index; entries
                    // beyond the second are not sent.
                    if (deletedImages.size() > 0) {
                        if (deletedImages.size() == 2) {
                            formData.addFormDataPart("deleteImages[0]", deletedImages.get(0));
                            formData.addFormDataPart("deleteImages[1]", deletedImages.get(1));
                        } else if (deletedImages.size() == 1) {
                            formData.addFormDataPart("deleteImages[0]", deletedImages.get(0));
                        }
                    }

                    Connect connect = Connect.getInstance().Url(globals.baseUrl(url))
                            .BodyPart(formData);
                    Connect.ResultListener changeProfilePhotoResultListener = (output, code) -> {
                        if (output != null) {
                            if (!(output instanceof JSONObject)) return;
                            onEditResponse((JSONObject) output, code);
                        }
                    };
                    connect.callJson(context, changeProfilePhotoResultListener);
                }

            }
        }
    }

    /**
     * The intent argument is not read; the photo comes from imageUri, set in openCameraOption.
     * Decoding and writing run on a new thread. Creating the loader and the final UI update are
     * both posted to the main thread in that order, so the dialog exists before it is dismissed.
     */
    public void requestCodeForMainImageCamera(Intent data) {
        Runnable task = new Runnable() {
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
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // Decodes with a sample size of 12, so the bitmap is reduced along each side
                    // before it is written to the app's files directory.
                    bitmapOptions.inSampleSize = 12;
                    Bitmap finalBitmap;
                    try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                        finalBitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
                    }
                    // The current time in milliseconds prefixes the name, so each capture writes a
                    // new file instead of overwriting the previous one.
                    String ImageName = Calendar.getInstance().getTime().getTime() + "main_image.png";
                    mainImageFile = new File(context.getFilesDir(), ImageName);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(mainImageFile)) {
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 5, fileOutputStream);
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.choosenEntranceMethodForGawalLayout.captureIv.setVisibility(View.GONE);
                            binding.choosenEntranceMethodForGawalLayout.textOnImage.setVisibility(View.GONE);

                            binding.choosenEntranceMethodForAllLayout.captureIv.setVisibility(View.GONE);
                            binding.choosenEntranceMethodForAllLayout.textOnImage.setVisibility(View.GONE);

                            Glide.with(context).load(mainImageFile).into(binding.choosenEntranceMethodForAllLayout.filledIv);
                            Glide.with(context).load(mainImageFile).into(binding.choosenEntranceMethodForGawalLayout.filledIv);


                            // Same slot filling as the gallery path: the first empty slot takes
                            // the file, and nothing is stored when both slots are full.
                            if (video1 == null) {
                                video1 = new VideoObject(123, "", "");
                                video1.fileWhenNoLink = mainImageFile;

                            } else if (video2 == null) {
                                video2 = new VideoObject(456, "", "");
                                video2.fileWhenNoLink = mainImageFile;
                            }
                            checkVideoStatus();
                            setButtonStatus();
                            loadingDialog.dismiss();


                        }
                    });


                } catch (Exception e) {
                    // Any failure, such as an unreadable URI or a null bitmap, is logged; then, on
                    // the main thread, the loader is dismissed and the message is shown as a
                    // toast.
                    GLog.INSTANCE.log(LogLevel.ERROR, e);
                    ((Activity) context).runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        globals.myToast(e.getMessage(), 0);
                    });
                }
            }
        };
        new Thread(task).start();


    }

    /**
     * Returns false whenever both slots are empty, in either mode. With at least one image, type
     * "2" needs a tapped or preloaded mobile (selectNumber), types "4" and "5" need text in the
     * All layout's field, and any other type passes. The one-image and two-image branches apply
     * identical checks.
     */
    private boolean validate() {
        if ((video1 != null || video2 != null) || !newInstruction) {
            if (video1 == null && video2 == null) {
                return false;
            } else if (video1 == null || video2 == null) {
                if (currentType.equals("2")) {
                    if (selectNumber) {
                        return true;
                    } else {
                        return false;
                    }
                }else if (currentType.equals("4")||currentType.equals("5")) {
                    if(!binding.choosenEntranceMethodForAllLayout.otherInstruction.getText().toString().isEmpty()){
                        return true;
                    }else {
                        return false;
                    }

                } else {

                    return true;
                }
            } else {
                if (currentType.equals("2")) {
                    if (selectNumber) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (currentType.equals("4")||currentType.equals("5")) {
                    if(!binding.choosenEntranceMethodForAllLayout.otherInstruction.getText().toString().isEmpty()){
                        return true;
                    }else {
                        return false;
                    }

                } else {


                    return true;
                }

            }

        }
        return false;

    }

    /**
     * Slot 1 is shown next to the add tile. The thumb string is loaded when non-empty, otherwise
     * the local file, into both layouts.
     */
    private void video1AndAddVideo() {
        binding.choosenEntranceMethodForGawalLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video1.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video2.setVisibility(View.GONE);

        binding.choosenEntranceMethodForAllLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForAllLayout.video1.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForAllLayout.video2.setVisibility(View.GONE);
        if (!video1.getVideoThumb().isEmpty()) {
            Glide.with(context).load(video1.getVideoThumb()).into(binding.choosenEntranceMethodForGawalLayout.video1IV);
            Glide.with(context).load(video1.getVideoThumb()).into(binding.choosenEntranceMethodForAllLayout.video1IV);
        } else {
            Glide.with(context).load(video1.fileWhenNoLink).into(binding.choosenEntranceMethodForGawalLayout.video1IV);
            Glide.with(context).load(video1.fileWhenNoLink).into(binding.choosenEntranceMethodForAllLayout.video1IV);
        }
    }

    /**
     * Both slots are full, so the add tile is hidden in both layouts; each slot loads its thumb
     * string when non-empty, otherwise its local file.
     */
    private void video1AndVideo2() {
        binding.choosenEntranceMethodForGawalLayout.addVideo.setVisibility(View.GONE);
        binding.choosenEntranceMethodForGawalLayout.video1.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video2.setVisibility(View.VISIBLE);

        binding.choosenEntranceMethodForAllLayout.addVideo.setVisibility(View.GONE);
        binding.choosenEntranceMethodForAllLayout.video1.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForAllLayout.video2.setVisibility(View.VISIBLE);
        if (!video1.getVideoThumb().isEmpty()) {
            Glide.with(context).load(video1.getVideoThumb()).into(binding.choosenEntranceMethodForGawalLayout.video1IV);
            Glide.with(context).load(video1.getVideoThumb()).into(binding.choosenEntranceMethodForAllLayout.video1IV);
        } else {
            Glide.with(context).load(video1.fileWhenNoLink).into(binding.choosenEntranceMethodForGawalLayout.video1IV);
            Glide.with(context).load(video1.fileWhenNoLink).into(binding.choosenEntranceMethodForAllLayout.video1IV);
        }
        if (!video2.getVideoThumb().isEmpty()) {
            Glide.with(context).load(video2.getVideoThumb()).into(binding.choosenEntranceMethodForAllLayout.video2IV);
            Glide.with(context).load(video2.getVideoThumb()).into(binding.choosenEntranceMethodForGawalLayout.video2IV);
        } else {
            Glide.with(context).load(video2.fileWhenNoLink).into(binding.choosenEntranceMethodForGawalLayout.video2IV);
            Glide.with(context).load(video2.fileWhenNoLink).into(binding.choosenEntranceMethodForAllLayout.video2IV);
        }
    }

    /**
     * Slot 2 is shown next to the add tile, with slot 1 removed; this happens after slot 1 is
     * deleted while slot 2 remains.
     */
    private void video2AndAddVideo() {
        binding.choosenEntranceMethodForGawalLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForGawalLayout.video1.setVisibility(View.GONE);
        binding.choosenEntranceMethodForGawalLayout.video2.setVisibility(View.VISIBLE);

        binding.choosenEntranceMethodForAllLayout.addVideo.setVisibility(View.VISIBLE);
        binding.choosenEntranceMethodForAllLayout.video1.setVisibility(View.GONE);
        binding.choosenEntranceMethodForAllLayout.video2.setVisibility(View.VISIBLE);
        if (!video2.getVideoThumb().isEmpty()) {
            Glide.with(context).load(video2.getVideoThumb()).into(binding.choosenEntranceMethodForGawalLayout.video2IV);
            Glide.with(context).load(video2.getVideoThumb()).into(binding.choosenEntranceMethodForAllLayout.video2IV);
        } else {
            Glide.with(context).load(video2.fileWhenNoLink).into(binding.choosenEntranceMethodForGawalLayout.video2IV);
            Glide.with(context).load(video2.fileWhenNoLink).into(binding.choosenEntranceMethodForAllLayout.video2IV);
        }

    }

    private void showVideo(String videoUrl) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(videoUrl), "video/*");
        try {
            ((Activity) context).startActivity(i);
        } catch (ActivityNotFoundException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }

    /**
     * Called after every change that validate() reads (slots, method, mobile tap, text), so the
     * button's enabled state and tint follow validate.
     */
    public void setButtonStatus() {
        if (validate()) {
            binding.bottomBar.nextTv.setEnabled(true);
            binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.blue)));
        } else {
            binding.bottomBar.nextTv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonDisable)));
            binding.bottomBar.nextTv.setEnabled(false);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height > 0) {
            // Lifts the sheet by five sixths of the keyboard height using integer division: a
            // height of 600 gives 600 - 100 = 500, so Y becomes -500.
            binding.getRoot().setY((height - height / 6) * -1);

        } else {
            binding.getRoot().setY(0);
        }

    }


    @Override
    public void onAdapterClicked(View v, int position, String tag) {
        // Only the units drop-down sends this tag. Picking a unit while a chosen-method layout is
        // open only updates the unit; otherwise the entrance list is rebuilt and shown.
        if (tag.equals("spinnerUnits")) {
            currentUnit = arrayListUnitsKeyValuePairs.get(position);
            binding.chooseUnitLayout.spinnerUnits.setText(arrayListUnitsKeyValuePairs.get(position).value);
            if (binding.choosenEntranceMethodForAllLayout.getRoot().getVisibility() == View.VISIBLE || binding.choosenEntranceMethodForGawalLayout.getRoot().getVisibility() == View.VISIBLE) {
            } else {
                initiateEntranceMethods(entranceMethods);
                binding.chooseEntranceMethodLayout.getRoot().setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Stores the types and builds the method list, then starts the managers request; a parse
     * failure is logged and stops the chain at this step.
     */
    private void onEntranceTypesResponse(JSONObject entraceTypes, int statusCode) {
        try {

            TypesModel typesModel = Globals.getGson().fromJson(entraceTypes.toString(), TypesModel.class);
            entranceMethods = new ArrayList<>();
            entranceMethods = typesModel.getTypes();
            initiateEntranceMethods(entranceMethods);
            getManagersList();

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }


    /**
     * In edit mode with type 2, a stored free-typed mobile becomes a checked custom row and seeds
     * mobileNumber; otherwise the row whose key equals the stored selected mobile is checked. A
     * custom row is appended in every other case too, except an edited type 2 with neither mobile
     * stored. The first checked row becomes currentMobile before the list is built, then units are
     * requested.
     */
    private void onManagersResponse(JSONObject unitsJson, int statusCode) {

        try {

            TypesModel typesModel = Globals.getGson().fromJson(unitsJson.toString(), TypesModel.class);
            managersList = new ArrayList<>();
            managersList = typesModel.getTypes();
            if (!newInstruction) {
                if (instrctionObjectForEdit.getType() == 2) {
                    selectNumber = true;
                    if (instrctionObjectForEdit.getMobile() != null && !instrctionObjectForEdit.getMobile().isEmpty()) {
                        managersList.add(managersList.size(), new KeyValue("custome", instrctionObjectForEdit.getMobile(), "", true));
                        mobileNumber = instrctionObjectForEdit.getMobile();
                    } else if (instrctionObjectForEdit.getSelectedMobile() != null && !instrctionObjectForEdit.getSelectedMobile().isEmpty()) {
                        for (KeyValue keyValue : managersList) {
                            if (keyValue.key.equals(instrctionObjectForEdit.getSelectedMobile())) {
                                keyValue.checked = true;
                                break;
                            }

                        }
                        managersList.add(managersList.size(), new KeyValue("custome", "", "", false));
                    }
                } else {
                    managersList.add(managersList.size(), new KeyValue("custome", "", "", false));
                }

                for (KeyValue keyValue : managersList) {
                    if (keyValue.checked == true) {
                        currentMobile = keyValue;

                        break;
                    }
                }
                handleGawalRV();
            } else {
                managersList.add(managersList.size(), new KeyValue("custome", "", "", false));
            }
            getUnits();
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }


    }

    /**
     * Ends the load chain. It hides the loader and builds the unit drop-down, then either clears
     * the slots for a new instruction or restores the type, scope, text and up to two server
     * images from the edited one.
     */
    private void onUnitsResponse(JSONObject unitsJson, int statusCode) {
        hideLoading();


        try {
            UnitsModel unitsModel = Globals.getGson().fromJson(unitsJson.toString(), UnitsModel.class);
            unitsList = unitsModel.getUnit();
            handleUnitsDropDownList(unitsList);

            if (newInstruction) {
                binding.forAllUnitsOrIndividualLayout.setVisibility(View.VISIBLE);
                video1 = null;
                video2 = null;
                checkVideoStatus();

            } else {

                currentType = String.valueOf(instrctionObjectForEdit.getType());
                // A unit id of 0 means all units. The flags and radio images are set by hand here,
                // unlike forAll(), so the entrance list stays hidden and the saved method is shown
                // instead.
                if (instrctionObjectForEdit.getUnitId() != 0) {
                    binding.chooseUnitLayout.spinnerUnits.setText(instrctionObjectForEdit.getHead());
                    currentUnit = new KeyValue(String.valueOf(instrctionObjectForEdit.getUnitId()), instrctionObjectForEdit.getHead());
                    forOne();
                } else {
                    binding.chooseUnitLayout.spinnerUnits.setText("");
                    forAll = true;
                    forOne = false;
                    binding.forAllRadioButton.setImageResource(R.drawable.imv_button_active);
                    binding.forOneRadioButton.setImageResource(R.drawable.imv_button_inactive);
                    inVisibileAllBlocks();
                    binding.forAllUnitsOrIndividualLayout.setVisibility(View.VISIBLE);


                }

                // Only the first two image strings are used; each becomes a slot object, so the
                // form shows them as existing images that can be queued for deletion.
                ArrayList<VideoObject> videosQuiqua = new ArrayList<>();
                if (instrctionObjectForEdit.imagesArrayAsStrings != null && instrctionObjectForEdit.imagesArrayAsStrings.size() >= 1) {
                    if (instrctionObjectForEdit.imagesArrayAsStrings.size() >= 2) {
                        VideoObject videoObject1 = new VideoObject(123, "", instrctionObjectForEdit.imagesArrayAsStrings.get(0));
                        VideoObject videoObject2 = new VideoObject(456, "", instrctionObjectForEdit.imagesArrayAsStrings.get(1));
                        videosQuiqua.add(videoObject1);
                        videosQuiqua.add(videoObject2);
                    } else if (instrctionObjectForEdit.imagesArrayAsStrings.size() == 1) {
                        VideoObject videoObject1 = new VideoObject(123, "", instrctionObjectForEdit.imagesArrayAsStrings.get(0));
                        videosQuiqua.add(videoObject1);

                    }
                }
                instrctionObjectForEdit.setImagesAsVideoObjects(videosQuiqua);


                if (instrctionObjectForEdit.getType() == 2) {
                    // The label is read at position type - 1; for example, type 2 reads index 1.
                    binding.choosenEntranceMethodForGawalLayout.choosenEntranceMethod.setText(entranceMethods.get(instrctionObjectForEdit.getType() - 1).value);
                    if (instrctionObjectForEdit.getContent() != null && !instrctionObjectForEdit.getContent().isEmpty()) {
                        binding.choosenEntranceMethodForGawalLayout.otherInstruction.setText(instrctionObjectForEdit.getContent());
                    }
                    if (instrctionObjectForEdit.getImagesAsVideoObjects() != null && !instrctionObjectForEdit.getImagesAsVideoObjects().isEmpty()) {
                        if (instrctionObjectForEdit.getImagesAsVideoObjects().size() >= 2) {
                            video1 = new VideoObject(123, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(0).getVideoThumb());
                            video2 = new VideoObject(456, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(1).getVideoThumb());
                        } else if (instrctionObjectForEdit.getImagesAsVideoObjects().size() == 1) {
                            video1 = new VideoObject(123, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(0).getVideoThumb());
                            video2 = null;
                        } else {
                            video1 = null;
                            video2 = null;
                        }
                        checkVideoStatus();


                    }
                    binding.choosenEntranceMethodForAllLayout.getRoot().setVisibility(View.GONE);
                    binding.choosenEntranceMethodForGawalLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.choosenEntranceMethodForAllLayout.choosenEntranceMethod.setText(entranceMethods.get(instrctionObjectForEdit.getType() - 1).value);
                    if (instrctionObjectForEdit.getContent() != null && !instrctionObjectForEdit.getContent().isEmpty()) {
                        binding.choosenEntranceMethodForAllLayout.otherInstruction.setText(instrctionObjectForEdit.getContent());
                    }
                    if (instrctionObjectForEdit.getImagesAsVideoObjects() != null && !instrctionObjectForEdit.getImagesAsVideoObjects().isEmpty()) {
                        if (instrctionObjectForEdit.getImagesAsVideoObjects().size() >= 2) {
                            video1 = new VideoObject(123, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(0).getVideoThumb());
                            video2 = new VideoObject(456, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(1).getVideoThumb());
                        } else if (instrctionObjectForEdit.getImagesAsVideoObjects().size() == 1) {
                            video1 = new VideoObject(123, "", instrctionObjectForEdit.getImagesAsVideoObjects().get(0).getVideoThumb());
                            video2 = null;
                        } else {
                            video1 = null;
                            video2 = null;
                        }
                        checkVideoStatus();


                    }
                    binding.choosenEntranceMethodForGawalLayout.getRoot().setVisibility(View.GONE);
                    binding.choosenEntranceMethodForAllLayout.getRoot().setVisibility(View.VISIBLE);
                }
                // Re-validates once everything is restored, so an unchanged edit can be saved
                // right away.
                setButtonStatus();

            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            globals.myToast(e.getMessage(), 0);
        }
    }

    /**
     * Shows the server message either way. Only on success is the sheet dismissed and the list
     * page asked to refresh.
     */
    private void onEditResponse(JSONObject editResult, int statusCode) {
        hideLoadingSave();

        boolean success = editResult.optBoolean("success");
        String message = editResult.optString("message");
        if (success) {
            globals.myToast(message, 1);
        } else {
            globals.myToast(message, 0);
        }
        if (success) {
            dismiss();
            refreshInstructionListPage.refreshInstructionListPage();
        }


    }

    /**
     * Same handling as onEditResponse, for the create request.
     */
    private void onCreateResponse(JSONObject unitsJson, int statusCode) {
        hideLoadingSave();

        boolean success = unitsJson.optBoolean("success");
        String message = unitsJson.optString("message");
        if (success) {
            globals.myToast(message, 1);
        } else {
            globals.myToast(message, 0);
        }
        if (success) {
            dismiss();
            refreshInstructionListPage.refreshInstructionListPage();

        }


    }

    /**
     * Only the first grant result is checked. For the camera request that is CAMERA, listed first,
     * so the storage result is not consulted.
     */
    public void onRequestPermission(int[] grantResults, String[] permissions, int requestCode) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CODE_GALLERY_PERMISSION) {
                openGallery();
            } else if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
                openCameraOption();
            }
        }
    }

    /**
     * Callback to the page that lists instructions, run after a successful create or edit.
     */
    public interface RefreshInstructionListPage {
        void refreshInstructionListPage();
    }

    /**
     * Stores the callback that both save handlers invoke; call it before the sheet can submit.
     */
    public void setRefreshChaletPageListener(RefreshInstructionListPage refreshInstructionListPage) {
        this.refreshInstructionListPage = refreshInstructionListPage;
    }


}
