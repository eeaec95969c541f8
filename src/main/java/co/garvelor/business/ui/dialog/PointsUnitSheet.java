/*
 * Shows a fully expanded, non-draggable bottom sheet with two tabs for a unit's performance points
 * and special points. Each tab shows a current value over a maximum, a body text and an animated
 * circular progress bar. The constructor stores the title, both point sections and the starting
 * tab index, then builds the view; init wires the close, action and tab clicks to onClick, and
 * initiation opens the tab chosen by current. currentRequests and rejectedRequests share
 * CURRENT_TAB, so tapping the active tab again does nothing. save sends a set-cover-photo request
 * through Connect and shows a loading dialog until the reply arrives.
 */
package co.garvelor.business.ui.dialog;

import helpers.StringFormatter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.dataModel.NewPointingSystemModel;
import co.garvelor.business.dataModel.PublishExperienceModel;
import co.garvelor.business.dataModel.UnitImagesCropedModel;
import co.garvelor.business.databinding.UnitPointsSheetWithTabsBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.KeyboardHeightObserver;
import co.garvelor.business.helper.KeypadProvider;
import co.garvelor.business.ui.activities.ActivityUtils;
import co.garvelor.business.ui.activities.BaseActivity;
import co.garvelor.business.ui.activities.PhotosActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.adapters.ChooseMainImageNewAdapter;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.fragments.ReferralFragment;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

public class PointsUnitSheet extends BottomSheetDialog implements View.OnClickListener, KeyboardHeightObserver, CustomEditText.CustomWatcher, CustomProgramDialog.ButtonPressed {

    String imgSource;
    private Globals globals;
    private LoadingDialog loadingDialog;
    private String path, chaletId;
    private boolean linkNotEmpty = false;
    private KeypadProvider keypadProvider;
    boolean isMain;
    boolean fromPublishExperience;
    private CustomProgramDialog customDialog;
    @NonNull
    private UnitPointsSheetWithTabsBinding binding;
    private GeneralSheetPointsSystem.ActionPage finishPage;
    boolean canSave = false;
    String unitId;
    String code;
    int idImage;
    int categoryId;
    private final BaseActivity context;
    private String chaletName;
    private ArrayList<GetDataUser.Photo> arrayListPhotos = new ArrayList<>();
    private ChooseMainImageNewAdapter adapterPhotos;
    String chaletID;
    private int currentMainID = 0;


    ReferralFragment fragment;

    String baseUrl;
    UnitImagesCropedModel model;


    /**
     * Tab ids kept in CURRENT_TAB. CURRENT_TAB starts at 0, which matches neither, so the first
     * call to either tab method always fills the views.
     */
    private final int CURRENT = 1, REJECTED = 2;
    private int CURRENT_TAB = 0;
    String titleColor;
    String bodyColor;
    String sheetMainTitle;
    int current;
    float percentage;

    NewPointingSystemModel.Sheet sheet;
    NewPointingSystemModel.Performance performanceSheet;
    NewPointingSystemModel.Special specialSheet;
    PublishExperienceModel.Info info;


    /**
     * Only sheetMainTitle, the two point sections and current come from the caller; chaletId is
     * read from the stored user data in Globals. init runs last because initiation reads the title
     * and both sections.
     */
    public PointsUnitSheet(@NonNull BaseActivity contextuu, String sheetMainTitle, NewPointingSystemModel.Performance performanceSheet, NewPointingSystemModel.Special specialSheet, int current) {
        super(contextuu);
        context = contextuu;
        this.unitId = unitId;
        this.idImage = idImage;
        this.categoryId = categoryId;
        this.path = path;
        this.globals = new Globals(context);
        chaletId = globals.getGetDataUserNewRegAsObject().chaletId;
        this.imgSource = imgSource;
        this.isMain = isMain;
        this.sheet = sheet;
        this.performanceSheet = performanceSheet;
        this.specialSheet = specialSheet;
        this.current = current;
        this.sheetMainTitle = sheetMainTitle;

        init(context);
    }


    private void init(Context context) {
        // The binding is inflated before anything else, since every listener and view step below
        // goes through it.
        binding = UnitPointsSheetWithTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(context);

        // ADJUST_NOTHING stops the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The cast requires the context to be an Activity, or it throws ClassCastException.
        keypadProvider = new KeypadProvider((Activity) context);


        binding.close.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.rejectedRequestsTab.setOnClickListener(this);
        binding.currentRequestsTab.setOnClickListener(this);



        initViews();


        setCancelable(true);
        setDismissWithAnimation(true);

        if (isMain) {
            App.Companion companion = App.Companion;
        } else {
            App.Companion companion = App.Companion;
        }
        // Expanded with zero peek height and dragging turned off, the sheet cannot be swiped down;
        // it closes through its buttons, back or cancellation.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBehavior().setPeekHeight(0);

        getBehavior().setDraggable(false);
    }



    /**
     * Any exception while filling the first tab, such as a null section, is logged instead of
     * escaping the constructor.
     */
    private void initViews() {
        try {
            initiation();
        } catch (Exception ex) {
            GLog.INSTANCE.log(LogLevel.ERROR, ex);
        }
    }

    private void initiation() {


        binding.title.setText(sheetMainTitle);
        // current 0 opens the performance tab; any other value, negative ones included, opens the
        // special tab.
        if(current==0){


            currentRequests(null);
        }else{
            rejectedRequests(null);

        }





    }
    private void hideLoadingSave() {
        loadingDialog.dismiss();
    }
    private void photosPageIntent(String chaletId, String unitId) {
        Intent intent = new Intent(context, PhotosActivity.class);
        intent.putExtra("unitId", unitId);
        intent.putExtra("chaletId", chaletId);
        intent.putExtra("fromNotificationOrPush", true);
        context.startActivity(intent);
    }

    /**
     * Float division keeps the fraction: points 37 gives 0.37, times 100 gives 37.0 (up to float
     * rounding), animated over 1000 ms. With setProgressMax(max), 30 points of a 60 max fills half
     * the ring.
     */
    private void rankTesting(CircularProgressBar testProgressBar, float points, float max) {
        testProgressBar.setProgressWithAnimation((points / 100) * 100, 1000L); // =1s
        testProgressBar.setProgressMax(max);
        testProgressBar.setProgressBarColor(Color.parseColor("#4F2396"));
        testProgressBar.setBackgroundProgressBarColor(context.getResources().getColor(R.color.beige));
        testProgressBar.setProgressBarWidth(5f); // in DP
        testProgressBar.setBackgroundProgressBarWidth(5f); // in DP
        testProgressBar.setRoundBorder(true);
        testProgressBar.setStartAngle(0f);
        testProgressBar.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);
        testProgressBar.setOnIndeterminateModeChangeListener(isIndeterminate -> Unit.INSTANCE);
        testProgressBar.setOnProgressChangeListener(progress -> Unit.INSTANCE);

        ValueAnimator animator = ValueAnimator.ofInt(0, 75);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        animator.start();
    }

    private void saveSuppliesUnit(String optionID, Map<String, String> query) {



        dismiss();
    }

    /**
     * Each call creates a new LoadingDialog. hideLoadingSave dismisses only the latest one and needs a
     * prior call here, since loadingDialog starts null.
     */
    private void showLoadingSave(String msg) {
        loadingDialog = new LoadingDialog(context, msg);
        loadingDialog.show();
    }

    /**
     * Registers this sheet as the button listener, so positiveButtonPressed and
     * negativeButtonPressed handle the taps. Because the dialog is not cancelable, the user must
     * answer with a button. customDialog is kept in a field so negativeButtonPressed can dismiss
     * it.
     */
    private void showNotComingDialog(@NonNull Context context, String title, String desc, String posBtnText, String negBtnText) {
        customDialog = new CustomProgramDialog(context, title, desc, posBtnText, negBtnText);
        StringFormatter.INSTANCE.setWindowBackgroundColor(customDialog.getWindow(), 0);
        customDialog.setCancelable(false);
        customDialog.setPositivePressed(this);
        customDialog.show();
    }

    public void back(View view) {
        onBackPressed();
    }

    public void cancel(View view) {
        onBackPressed();
    }


    /**
     * Highlights the performance tab (bold, purple) and dims the special tab, then fills the
     * value, max, label, body and bar from performanceSheet. The view argument is not read, so
     * null is fine. Both tab titles are rewritten on every switch.
     */
    public void currentRequests(View view) {
        if (CURRENT_TAB == CURRENT)
            return;

        CURRENT_TAB = CURRENT;
        ActivityUtils.appendAndShow(new StringBuilder(""), performanceSheet.title, binding.createInTv);
        ActivityUtils.appendAndShow(new StringBuilder(""), specialSheet.title, binding.checkInTv);
        binding.createInTv.setTextColor(context.getResources().getColor(R.color.backgroundPurble));
        binding.createInTv.setFontBold();
        binding.createInView.setBackgroundColor(context.getResources().getColor(R.color.darkPurble));
        binding.checkInTv.setTextColor(context.getResources().getColor(R.color.beigeTxtOp80));
        binding.checkInTv.setFontMedium();
        binding.checkInView.setBackgroundColor(context.getResources().getColor(R.color.darkBeige));


        // Appending to an empty string turns the number into a String, so setText shows its value.
        binding.performanceCurrentValue.setText(performanceSheet.points+"");
        binding.performanceTotalValue.setText("/" + performanceSheet.max + "");
        binding.performanceTextBesideTotalvalue.setText("نقطة");


        ActivityUtils.appendAndShow(new StringBuilder(""), performanceSheet.text, binding.bodyText);

        rankTesting(binding.performanceProgressBar,performanceSheet.points,performanceSheet.max);



    }

    /**
     * Only closes the confirm dialog; this sheet stays open.
     */
    @Override
    public void negativeButtonPressed() {
        customDialog.dismiss();
    }

    public void next() {
        validate();
    }

    @Override
    public void onBackPressed() {
        Intent refreshMain = new Intent(context, RegBuildingPhotosNewActivity.class);
        refreshMain.putExtra("unitId", unitId);
        refreshMain.putExtra("chaletId", chaletId);
        refreshMain.putExtra("fromProgram", false);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cancel:

                dismiss();
                break;

            case R.id.close:
                dismiss();
                break;

            case R.id.save:
                save(null);
                break;

            case R.id.next:

                binding.title.setText("حذف الصورة");
                App.Companion companion = App.Companion;
                Animation mAnimation = new AlphaAnimation(0, 1);
                mAnimation.setDuration(500);
                break;

            case R.id.actionButton:
                dismiss();
                break;

            case 2131365355:

                if (context.checkInternetConnection())
                    dismiss();
                else
                    dismiss();
                break;

            // Tab taps go through the same CURRENT_TAB guard as initiation, so tapping the tab
            // already shown changes nothing.
            case R.id.currentRequestsTab:

                currentRequests(null);


                break;

            case R.id.rejectedRequestsTab:

                rejectedRequests(null);

                break;

        }
    }
    @Override
    public void onKeyboardHeightChanged(int height, int keyboardOrientation) {
        // Scrolls the root by three fifths of the keyboard height. Integer division runs first, so
        // height 500 gives 500/5 = 100, times 3 = 300 px, and height 4 gives 0. A height of 0 or
        // less resets the scroll.
        if (height > 0)
            binding.getRoot().setScrollY(height / 5 * 3);
        else
            binding.getRoot().setScrollY(0);
    }

    @Override
    public void positiveButtonPressed() {
        saveRefferalLink();
    }


    /**
     * Mirrors currentRequests for specialSheet: highlights the second tab and dims the first. It
     * fills the same value, label, body and bar views, which are named for performance but show
     * special points here.
     */
    public void rejectedRequests(View view) {
        if (CURRENT_TAB == REJECTED)
            return;

        CURRENT_TAB = REJECTED;
        binding.createInTv.setTextColor(context.getResources().getColor(R.color.beigeTxtOp80));
        binding.createInTv.setFontMedium();
        binding.createInView.setBackgroundColor(context.getResources().getColor(R.color.darkBeige));

        ActivityUtils.appendAndShow(new StringBuilder(""), specialSheet.title, binding.checkInTv);
        ActivityUtils.appendAndShow(new StringBuilder(""), performanceSheet.title, binding.createInTv);

        binding.checkInTv.setTextColor(context.getResources().getColor(R.color.backgroundPurble));
        binding.checkInTv.setFontBold();
        binding.checkInView.setBackgroundColor(context.getResources().getColor(R.color.darkPurble));


        binding.performanceCurrentValue.setText(specialSheet.points+"");
        binding.performanceTotalValue.setText("/" + specialSheet.max + "");
        binding.performanceTextBesideTotalvalue.setText("نقطة");


        ActivityUtils.appendAndShow(new StringBuilder(""), specialSheet.text, binding.bodyText);

        rankTesting(binding.performanceProgressBar,specialSheet.points,specialSheet.max);


    }


    /**
     * Requires a non-zero currentMainID; otherwise it shows a toast and sends nothing. The id is
     * appended as a query parameter, so 57 gives unit/set-cover-photo?id=57.
     */
    public void save(View view) {
        if (currentMainID != 0) {
            showLoadingSave("جاري الحفظ");
            String ss = "unit/set-cover-photo?id=" + currentMainID;

            // hideLoadingSave runs first, so the loading dialog closes whatever the reply. The
            // toast type is 1 on success and 0 on failure, and only success dismisses the sheet.
            Connect.getInstance().Api(ss).callJson(context, (data, code) -> {
                try {

                    hideLoadingSave();
                    // optBoolean returns false when success is missing, so such a reply counts as
                    // a failure.
                    boolean state = data.optBoolean("success");
                    String messag = data.optString("message");

                    if (state) {
                        globals.myToast(messag, 1);

                    } else {
                        globals.myToast(messag, 0);
                    }


                    if (state) {

                        dismiss();
                    }

                } catch (NullPointerException npe) {

                    GLog.INSTANCE.log(LogLevel.ERROR, npe);
                }
            });
        } else {

            globals.myToast("لابد من اختيار صوره لجعلها صوره رئيسيه للوحده بدلا من الصوره الحاليه", 2);

        }
    }

    public void setRefreshPageListener(GeneralSheetPointsSystem.ActionPage breadCrumbs) {
        this.finishPage = breadCrumbs;
    }

    @Override
    public void afterTextChanged(String text) {
    }

    private void checkAvailability() {

    }

    public interface ActionPage {
        void actionButton(boolean next);
    }

    private void saveRefferalLink() {
    }

    private boolean validate() {
        return true;

    }

}
