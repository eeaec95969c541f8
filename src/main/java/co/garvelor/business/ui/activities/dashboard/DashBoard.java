/*
 * Drives the host's home dashboard. onCreate starts the top-screen request, and only its success
 * callback goes on to request the sales chart, the bottom screen and the points table. Each reply
 * is parsed through getBaseGson() into DashboardViewModel, and the view-filling methods read it
 * back with getValue(). The bottom payload also carries a server-described popup; its buttons
 * report to the backend and then route through handleIntent to other screens. Chart state (date
 * range, view_type, salesType) lives in fields that the period, granularity and type menus set
 * before calling getSalesChartFromServer. The class is also the button listener for several
 * CustomProgramDialog promos and tells them apart by which dialog field is non-null.
 */
package co.garvelor.business.ui.activities.dashboard;

import static co.garvelor.business.helper.serialization.SerializationHelperKt.getBaseGson;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.FreshChatRepositoryImplementation;
import co.garvelor.business.dataModel.FreshChatViewModel;
import co.garvelor.business.dataModel.FreshChatViewModelFactory;
import co.garvelor.business.dataModel.SalesChartModel;
import co.garvelor.business.dataModel.SalesItem;
import co.garvelor.business.dataModel.UnreadMessages;
import co.garvelor.business.dataModel.dashboard.Article;
import co.garvelor.business.dataModel.dashboard.ConcurrentUnits;
import co.garvelor.business.dataModel.dashboard.DashboardBottomScreen;
import co.garvelor.business.dataModel.dashboard.DashboardPointsTable;
import co.garvelor.business.dataModel.dashboard.DashboardTopScreen;
import co.garvelor.business.dataModel.dashboard.LatestReservation;
import co.garvelor.business.dataModel.dashboard.Popup;
import co.garvelor.business.dataModel.dashboard.TopPointUnits;
import co.garvelor.business.dataModel.dashboard.WeekReportItem;
import co.garvelor.business.dataModel.sharepincode.SharePinCode;
import co.garvelor.business.databinding.ActivityDashBoardBinding;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.calendar.starter.CalendarActivityStarterType;
import co.garvelor.business.features.mot.MotLicensesActivity;
import co.garvelor.business.features.mot.starter.MotActivityStarterType;
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity;
import co.garvelor.business.helper.AmplitudeEvents;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ConnectAsync;
import co.garvelor.business.helper.FreshChatInitializationHelper;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.ActivityUtils;
import co.garvelor.business.ui.activities.AddBookingActivity;
import co.garvelor.business.ui.activities.BaseActivity;
import co.garvelor.business.ui.activities.ChaletList;
import co.garvelor.business.ui.activities.ChartCalendarActivity;
import co.garvelor.business.ui.activities.ComplainsActivity;
import co.garvelor.business.ui.activities.EditMyProfileActivity;
import co.garvelor.business.ui.activities.HowToTakePictureForUnitActivity;
import co.garvelor.business.ui.activities.InstructionsListActivity;
import co.garvelor.business.ui.activities.ListOfTransfersActivity;
import co.garvelor.business.ui.activities.MoneyHandlingActivity;
import co.garvelor.business.ui.activities.MyBookingActivity;
import co.garvelor.business.ui.activities.NewSettingActivity;
import co.garvelor.business.ui.activities.NotificationsActivity;
import co.garvelor.business.ui.activities.PeChaletsAndUnitsListActivity;
import co.garvelor.business.ui.activities.PointsChaletsAndUnitsActivity;
import co.garvelor.business.ui.activities.PointsUnitDetailsActivity;
import co.garvelor.business.ui.activities.ProgramStartingActivity;
import co.garvelor.business.ui.activities.RatingActivity;
import co.garvelor.business.ui.activities.ReservationDetails;
import co.garvelor.business.ui.activities.ShowBuildingAfterRegistrationActivity;
import co.garvelor.business.ui.activities.StcPoliciesActivity;
import co.garvelor.business.ui.activities.SuggestionsListActivity;
import co.garvelor.business.ui.activities.SuspensionPageActivity;
import co.garvelor.business.ui.activities.WeeklyReportListActivity;
import co.garvelor.business.ui.activities.accountSummary.AccountSummaryActivity;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity;
import co.garvelor.business.ui.activities.newReg.SplashActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionProgramsActivity;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.EditPinCodeBottomSheet;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.OnBottomSheetDismissListener;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SendPinCodeBottomSheet;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SharePinCodeBottomSheet;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.adapters.CommingGuestsAdapter;
import co.garvelor.business.ui.adapters.ComplaintsAdapter;
import co.garvelor.business.ui.adapters.CurrentRequestsUnitsPE;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.LastTransfersAdapter;
import co.garvelor.business.ui.adapters.PointsAdapter;
import co.garvelor.business.ui.adapters.RankingAdapter;
import co.garvelor.business.ui.bottombar.BottomBarFragment;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.dialog.BlockUserNewDownSheet;
import co.garvelor.business.ui.dialog.ChangeUnitData;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.business.ui.dialog.DynamicPopUp;
import co.garvelor.business.ui.dialog.EditUnitOnBoarding;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.business.ui.dialog.PeContactUsBottomSheet;
import co.garvelor.business.ui.dialog.QuestionnaireQuestionsBS;
import co.garvelor.business.utils.DateUtils;
import co.garvelor.business.utils.ShapeUtils;
import co.garvelor.business.utils.analytics.AnalyticsUtilsKt;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;
import co.garvelor.common.presentation.util.snackbar.SnackbarUtilsKt;
import co.garvelor.common.tracking.domain.GTracker;
import co.garvelor.common.tracking.domain.TrackPlatform;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.moengage.inapp.MoEInAppHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Implements CustomProgramDialog.ButtonPressed so the promo and suspension dialogs call back into
 * positiveButtonPressed and negativeButtonPressed, and OnBottomSheetDismissListener so the
 * share-pin bottom sheets can pass the next stage of their flow to onDismiss.
 */
public class DashBoard extends BaseActivity implements CustomProgramDialog.ButtonPressed , OnBottomSheetDismissListener {

    /**
     * Preferences singleton, assigned in the instance initializer so it is ready before onCreate.
     * Its cached general settings decide three things: whether the new-finance card replaces the
     * invoice card, whether the show-all link appears, and which unit popup action 30 opens.
     */
    private final Pref pref;
    /**
     * Holds the loading dialog opened last. showLoadingMainPage and showLoadingWithText both
     * overwrite it, so hideLoadingMainPage and hideLoadingWithText only ever act on the most
     * recent dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Secondary popup carried inside a server popup. handlePopup stores it only when the incoming
     * popup has one, and popup actions 13 and 14 render it again in place of the current popup.
     */
    private Popup internalPopup;
    /**
     * These flags are public static, so their values are shared by every DashBoard instance in the
     * process and outlive the self-relaunch done in onRestart.
     */
    public static  boolean
            PROPERTY_TYPE_FLAG = true,
            SUSPENSION_FLAG = true,
            AGREEMENT_FLAG = true,
            INSTRUCTION_FLAG = true,
            SUGGESTION_FLAG = true,
            STCPAY_FLAG = true,
            VERIFICATION_FLAG = true,
            PROGRAM_FLAG = true;
    public static int fromWherePrices;
    /**
     * The button callbacks use these fields to tell which dialog sent a press. They check the
     * fields in the order cddStcPromo, cddPromo, cddSuggestionPromo, cddVerificationPopup, and cdd
     * (the suspension dialog) is the fallback when none is set.
     */
    private CustomProgramDialog
            cdd,
            cddStcPromo,
            cddSuggestionPromo,
            cddVerificationPopup,
            cddPromo;
    /**
     * Request code passed to startActivityForResult in selectDate and matched again in
     * onActivityResult to pick out the calendar result.
     */
    private final int OPEN_CALENDER = 33;
    /**
     * These three strings are sent as the view_type of the sales chart request. DAY is the value
     * before the first load, and every successful top-screen load switches it to MONTH.
     */
    private final String WEEK = "week";
    private final String MONTH = "month";
    private final String DAY = "day";


    private DashboardViewModel viewModel;
    /**
     * notifications is the badge count from the bottom screen and is passed on to
     * NotificationsActivity. pointsArticleID is the article that openPoints opens and stays 0
     * until the bottom screen loads. messages is the sum of the two unread chat counts.
     */
    private int notifications, pointsArticleID , messages;
    private AmplitudeEvents amplitudeEvent;
    /**
     * Filled from the top-screen publishing data only to decide which tab handleNewUserCycle
     * opens. The adapters read their lists from the view model, not from here.
     */
    private final ArrayList<ConcurrentUnits> currentArray = new ArrayList<>();
    /**
     * Values stored in CURRENT_TAB; 0 means no tab has been chosen yet, which lets the first
     * currentRequests or rejectedRequests call run.
     */
    private final int CURRENT = 1, REJECTED = 2;
    private ArrayList<ConcurrentUnits> rejectedArray = new ArrayList<>();
    /**
     * Reused list of chart bars; initSalesChartAdapter clears it before rebuilding it from each
     * chart reply.
     */
    private ArrayList<SalesItem> salesList = new ArrayList<>();

    /**
     * Sales filter state sent with every chart request. salesType is one of the codes "0" to "3"
     * set by selectSalesType. The dates are yyyy-MM-dd strings, and an empty start or end date
     * means no range is sent.
     */
    private String salesType = "0";
    private String  salesStartDate = "", salesEndDate = "", view_type = DAY;



    private FreshChatViewModel freshChatViewModel;


    /**
     * Actions passed in by the FreshChat helper through terminateFreshChat and startFreshChat.
     * openSupport and onDestroy invoke them, so the helper must have delivered them before either
     * of those runs.
     */
    private Function0<Unit> doOnTerminateFreshChat;
    private Function0<Unit> doOnStartFreshChat;
    /**
     * Set when the user leaves for notifications, support or chat. onRestart then relaunches this
     * activity so every section is loaded again.
     */
    private boolean isShouldRestart = false;

    private int CURRENT_TAB = 0;


    private co.garvelor.business.databinding.ActivityDashBoardBinding binding;

    {
        // The binding is inflated in onCreate. pref is read here so field users have it before any
        // lifecycle method runs.
        binding = null;
        pref = Pref.getInstance();
    }



    /**
     * Inflates the layout and creates both view models; FreshChat's is built through a factory
     * wrapping ConnectAsync. It then starts the top-screen request, which chains all other data
     * loads. It passes startFreshChat and terminateFreshChat to the FreshChat helper so the helper
     * can hand back its start and stop actions, and it observes the unread chat count for the chat
     * badge.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = co.garvelor.business.databinding.ActivityDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(Color.WHITE);

        // The view model holds the top, bottom and points payloads that every view-filling method
        // reads. ViewModelProvider keeps it across configuration changes. The finish-and-relaunch
        // in onRestart creates a new activity, and with it a new view model.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        amplitudeEvent = new AmplitudeEvents(this, Pref.getInstance());
        freshChatViewModel = new ViewModelProvider(this, new FreshChatViewModelFactory
                (new FreshChatRepositoryImplementation(new ConnectAsync(this)))).get(FreshChatViewModel.class);
        FreshChatInitializationHelper
                freshChatInitializationHelper = new FreshChatInitializationHelper(freshChatViewModel);
        overridePendingTransition(R.anim.animate_slide_right_exit, R.anim.animate_slide_left_enter);
        // getHomeTopApi is the only start of the loading chain. The bottom screen, points table
        // and first chart request are made only from its success callback.
        getHomeTopApi();
        AnalyticsUtilsKt.sendAnalyticsEvent(this, "GB_Home_Page_Android");
        checkNotificationPermission();

        freshChatInitializationHelper.initFreshChat(
                this,
                this,
                null,
                startFreshChat,
                terminateFreshChat
        );

        // getChatUnreadMessages refreshes this LiveData after the bottom screen loads. The badge
        // shows the user count plus the reservations count, so 2 and 3 show 5, and a total of 0
        // hides it. A null value only prints a line and leaves the badge as it was.
        freshChatViewModel.getUnreadMessagesCountLiveData().observe(this, new Observer<UnreadMessages>() {
            @Override
            public void onChanged(UnreadMessages unreadMessages) {
                if (unreadMessages != null) {
                    messages = unreadMessages.getUnreadMessagesCountUser() +
                            unreadMessages.getUnreadMessagesCountUserReservations();
                    setMessages(messages);
                } else {
                    System.out.println("Unread messages are null");
                }
            }
        });

    }


    /**
     * Does not stop the chat itself. It stores the stop action supplied by the FreshChat helper,
     * and onDestroy invokes that action.
     */
    private final Function1<? super Function0<Unit>, Unit> terminateFreshChat =
            ActionCallback -> {
                doOnTerminateFreshChat = ActionCallback;
                return Unit.INSTANCE;
            };
    /**
     * Stores the start action supplied by the FreshChat helper; openSupport invokes it to open the
     * support chat.
     */
    private final Function1<? super Function0<Unit>, Unit> startFreshChat =
            ActionCallback -> {
                doOnStartFreshChat = ActionCallback;
                return Unit.INSTANCE;
            };


    /**
     * Opens the survey bottom sheet for the given survey id; getHomeBottomApi calls this when the
     * bottom screen reports a pending survey. setCancelable(false) stops back presses and outside
     * touches from closing it. Any failure while building or showing it, such as the bottom sheet
     * container not being found, is only logged.
     */
    private void checkQuestionnaireBSFromPush(int id) {

        if (getIntent() != null) {

            try {


                QuestionnaireQuestionsBS chaletAminitesBS = new QuestionnaireQuestionsBS(
                        this,
                        id,
                        true
                );

                // The save callback is empty, so submitting the survey refreshes nothing on this
                // screen.
                chaletAminitesBS.setRefreshChaletPageListener(new ChangeUnitData.SaveUnitInfo() {
                    @Override
                    public void saveUnitInfo(Map<String, String> map) {

                    }
                });
                // Replaces the bottom sheet container's background with the curved-corner
                // drawable. This looks the container up by id in the dialog window, a step also
                // used by contactUs and testBuildingInformation.
                chaletAminitesBS.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_bottom_up_curved_corner);
                chaletAminitesBS.setCancelable(false);
                chaletAminitesBS.show();
            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        }
    }

    /**
     * Asks for the notification-posting permission only when it is not already granted, using
     * request code 23.
     */
    private void checkNotificationPermission() {
        if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 23);
        }
    }

    /**
     * Returns the current moment shifted back one day; the time of day is kept, but getFormat
     * keeps only the date part.
     */
    private Date getYesterday() {
        Calendar calendar = Calendar.getInstance();

// Subtract 1 from the current day
        calendar.add(Calendar.DAY_OF_MONTH, -1);

// Get the date for yesterday
        return calendar.getTime();
    }

    /**
     * The Sunday chosen is the most recent one, today included, whatever the locale's first day
     * of the week. The time of day is kept.
     */
    private Date getFirstDayOfWeek() {
        // Example: on a Wednesday DAY_OF_WEEK is 4 and SUNDAY is 1, so the date moves back 3 days.
        // On a Sunday the offset is 0 and today is returned.
        Calendar calendar = Calendar.getInstance();

// Step back to the Sunday that starts this week
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));

// Get the date for the first day of the week
        return calendar.getTime();
    }

    /**
     * Keeps the current month, year and time of day and moves to day 1, so the 17th becomes the
     * 1st. The period menu uses it as the start of this month.
     */
    private Date getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();

// Set the day of the month to 1
        calendar.set(Calendar.DAY_OF_MONTH, 1);

// Get the date for the first day of the month
        return calendar.getTime();
    }

    /**
     * Moves to day 1 of the current year, keeping the time of day.
     */
    private Date getFirstDayOfYear() {
        Calendar calendar = Calendar.getInstance();

// Set the day of the year to 1
        calendar.set(Calendar.DAY_OF_YEAR, 1);

// Get the date for the first day of the year
        return calendar.getTime();
    }

    /**
     * The month is stepped back before the day is set. For example, on March 31 the add clamps to
     * the last day of February, and setting day 1 then gives February 1. The result is the start
     * of the last-month range.
     */
    private Date getFirstDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();

// Subtract 1 from the current month
        calendar.add(Calendar.MONTH, -1);

// Get the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

// Get the date for the first day of the last month
        return calendar.getTime();
    }

    /**
     * Setting day 1 and then stepping back one day lands on the last day of the previous month
     * whatever its length. For example, March 15 becomes March 1 and then February 28, or February
     * 29 in a leap year.
     */
    private Date getEndDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();

// Set the current day of the month to 1
        calendar.set(Calendar.DAY_OF_MONTH, 1);

// Step back one day to the last day of the last month
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // Get the date for the last day of the last month
        return calendar.getTime();
    }

    /**
     * Formats as yyyy-MM-dd with Locale.ENGLISH so the digits stay Western under any device
     * locale. This is the form sent as sales_start_date and sales_end_date.
     */
    private String getFormat(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Puts a fresh bottom bar fragment into frameLayout and passes this activity's class name
     * under the key "Activity". onResume calls this on every resume, and replace swaps out the
     * previous fragment instance.
     */
    private void setFragment() {
        BottomBarFragment bottomBarFragment;

// create an instance of Bundle class and assign it a variable name
        Bundle bundle = new Bundle();

// call the putString method and pass a key with its value
        bundle.putString("Activity", DashBoard.class.getName());

// create an instance of bottom bar fragment class
        bottomBarFragment = new BottomBarFragment();

// call the setArguments method to set the arguments
        bottomBarFragment.setArguments(bundle);

// create an instance of FragmentManager and assign it fragment manager of the activity
        FragmentManager fManager = getSupportFragmentManager();

// create an instance of fragment transaction and assign it fm.beginTransaction
        FragmentTransaction fTransaction = fManager.beginTransaction();
        fTransaction.replace(R.id.frameLayout, bottomBarFragment);
        fTransaction.commit();
    }

    /**
     * Shows the deactivation banner with the remaining days and a tappable details phrase, and
     * hides the purple header part. When isDeactivated is false, nothing is changed.
     */
    private void setAccountStatus(boolean isDeactivated, int remainingDays) {
        if (isDeactivated) {
            binding.deactivationMessage.setVisibility(View.VISIBLE);
            // The message resource uses "5" as the placeholder for the remaining days
            SpannableString message = new SpannableString(getString(R.string.account_deactivated_message).replace("5", String.valueOf(remainingDays)));
            // Finds where the details phrase starts in the message. The span below covers the 12
            // characters from that index, which is the length of that phrase.
            int detailsIndex = message.toString().indexOf("التفاصيل هنا");
            SpannableString spannableString = new SpannableString(message);
            // Tapping the phrase opens the suspension page; updateDrawState draws it underlined in
            // the accent colour.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DashBoard.this, SuspensionPageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(getResources().getColor(R.color.colorAccent));
                }
            }, detailsIndex, detailsIndex + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.deactivationMessage.setText(spannableString);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span
            // is drawn but cannot be tapped. The transparent highlight stops the tapped range from
            // being tinted.
            binding.deactivationMessage.setMovementMethod(LinkMovementMethod.getInstance());
            binding.deactivationMessage.setHighlightColor(Color.TRANSPARENT);
            binding.deactivationMessage.setEnabled(true);
            binding.purplePart.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a BlockUserNewDownSheet with a fixed confirmation title, passing runnable as the
     * sheet's action and isEnabled as its last flag. confirmationPopUp1 builds the same sheet with
     * the same arguments.
     */
    private void confirmationPopUp(String headText, String positiveButtonText, String cancelText, Runnable runnable, boolean isEnabled) {
        new BlockUserNewDownSheet(
                this,
                headText,
                null,
                runnable,
                null,
                true,
                true,
                false,
                positiveButtonText,
                cancelText,
                "هل انت متأكد؟",
                isEnabled
        ).show();
    }

    private void confirmationPopUp1(String headText, String positiveButtonText, String cancelText, Runnable runnable, boolean isEnabled) {
        new BlockUserNewDownSheet(
                this,
                headText,
                null,
                runnable,
                null,
                true,
                true,
                false,
                positiveButtonText,
                cancelText,
                "هل انت متأكد؟",
                isEnabled
        ).show();
    }

    /**
     * Opens the chart calendar in forced range mode, with a hint asking for a start and an end
     * date. The chosen range comes back to onActivityResult under OPEN_CALENDER.
     */
    public void selectDate() {
        Intent intent = new Intent(getBaseContext(), ChartCalendarActivity.class);
        intent.putExtra("enableRange", true);
        intent.putExtra("FORCE_RANGE", true);
        intent.putExtra("hint", "الرجاء تحديد تاريخ بداية و نهاية");
        startActivityForResult(intent, OPEN_CALENDER);
    }

    /**
     * Only a successful calendar result that carries extras is used. Its "from" and "to" become
     * the chart range, and the chart reloads with its server message shown. A cancelled pick
     * leaves the previous range, although periodTv already shows the custom item's title.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_CALENDER && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                salesEndDate = extras.getString("to");
                salesStartDate = extras.getString("from");
                getSalesChartFromServer(true);
            }
        }
    }

    /**
     * A count of 0 hides the chat badge; any other value is shown as plain text.
     */
    private void setMessages(int messages) {
        if (messages == 0) {
            binding.chatNoTv.setVisibility(View.GONE);
        } else {
            binding.chatNoTv.setVisibility(View.VISIBLE);
            binding.chatNoTv.setText("" + messages);
        }
    }

    /**
     * Used by popup action 28 when a unit id is supplied. It opens that unit's details with both
     * the edit-details and from-notification flags set.
     */
    private void changeUnitDetailsIntent(String unitId) {
        Intent peProfile = new Intent(this, NewUnitDetailsNew.class);
        peProfile.putExtra("unitId", unitId);
        peProfile.putExtra("fromNotificationOrPush", true);
        peProfile.putExtra("showEditUnitDetails", true);
        startActivity(peProfile);
    }

    /**
     * Fallback for popup action 28 when no unit id is given: opens the property list flagged as
     * opened from the program.
     */
    private void chaletAndUnitsIntent() {
        Intent peProfile = new Intent(this, ChaletList.class);
        peProfile.putExtra("fromProgram", true);
        startActivity(peProfile);
    }

    /**
     * Same rule as setMessages: a count of 0 hides the notification badge, and any other value is
     * shown.
     */
    private void setNotifications(int notifications) {
        if (notifications == 0) {
            binding.notificationNumber.setVisibility(View.GONE);
        } else {
            binding.notificationNumber.setVisibility(View.VISIBLE);
            binding.notificationNumber.setText("" + notifications);
        }
    }

    /**
     * Hides the support badge for null, empty or "0"; the count arrives as a string, and any other
     * text is shown as it is.
     */
    private void setUnReadSupport(String unread_messages) {
        if (unread_messages == null || unread_messages.isEmpty() || unread_messages.equals("0")) {
            binding.unreadTv.setVisibility(View.GONE);
        } else {
            binding.unreadTv.setVisibility(View.VISIBLE);
            binding.unreadTv.setText(unread_messages);
        }
    }

    /**
     * Underlines the all-units link of the points carousel with one span over the whole text.
     */
    private void makeTextUnderLine() {
        SpannableString content = new SpannableString("الكل");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.newPointsLayout.allUnitsPage.setText(content);
    }

    /**
     * The same underlined text is put into both the inner and the outer copy of the new-user
     * block, which are kept in step throughout this class.
     */
    private void makeShowAllTextUnderLine() {
        SpannableString content = new SpannableString("اظهار الكل");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.newUserBlockLayoutInner.showAllClickableTextBE.setText(content);
        binding.newUserBlockLayoutOuter.showAllClickableTextBE.setText(content);
    }

    /**
     * Sends the host's answer to the suspension dialog. Type "1" confirms bringing the properties
     * back online and any other value declines; the loading message and the success snackbar
     * follow the same split. The reply callback hides the loading dialog and dismisses cdd, so cdd
     * must already exist from showNotComingDialog.
     */
    private void customerReonlineUnits(String type) {
        if (type.equals("1")) {
            showLoadingMainPage("جاري تفعيل العقارات والوحدات");
        } else {
            showLoadingMainPage("جاري عدم تفعيل العقارات والوحدات");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("confirm", type);
        // The answer is posted to profile/suspend under the key "confirm".
        ActivityUtils.apiWithBody(map, "profile/suspend")
                .callJson(DashBoard.this, (response, responseCode) -> {
                    hideLoadingMainPage();
                    cdd.dismiss();

                    try {
                        // optBoolean and optString return false and an empty string when a key is
                        // missing. A reply without a success flag is therefore handled as a
                        // failure and shows the server message, which may be empty.
                        boolean success = response.optBoolean("success");
                        String message = response.optString("message");
                        if (success) {
                            if (type.equals("1")) {
                                SnackbarUtilsKt.showSuccessMessage(
                                        DashBoard.this,
                                        "تم تفعيل العقارات والوحدات الخاصه بك وجعلها اون لاين مره اخري",
                                        0
                                );
                            } else {
                                SnackbarUtilsKt.showErrorMessage(
                                        DashBoard.this,
                                        "تم رفض تفعيل العقارات والوحدات الخاصه بك وهي الان اوف لاين",
                                        0
                                );
                            }
                        } else {
                            SnackbarUtilsKt.showErrorMessage(
                                    DashBoard.this,
                                    message,
                                    0
                            );
                        }


                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR, e);
                    }
                });
    }

    private void confirmUnpublished() {
        SnackbarUtilsKt.showWarningMessage(this, "press on main button", 0);
    }

    /**
     * Opens the calendar tab screen in its units-and-chalets starter mode for price changes and
     * logs the price-change click.
     */
    public void changePrices(View view) {
        Intent intent = new Intent(this, CalendarTabActivity.class);
        intent.putExtra(CalendarTabActivity.CALENDAR_STARTER_TYPE_KEY, CalendarActivityStarterType.UNITS_CHALETS.name());
        startActivity(intent);
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Change_price_click_Android");
    }

    /**
     * Opens the financial records screen.
     */
    public void financialRecords(View view) {
        startActivity(new Intent(DashBoard.this, MoneyHandlingActivity.class));
    }

    /**
     * Shows the contact-us bottom sheet with the curved background. A failure while building it,
     * such as the container view not being found, is only logged.
     */
    public void contactUs(View view) {
        try {
            Dialog sheet1 = new PeContactUsBottomSheet(DashBoard.this);
            sheet1.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_bottom_up_curved_corner);
            sheet1.show();
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Shows a non-cancelable-style info popup about the total balance. The size and red colour
     * spans end at the fixed offset 118, which must stay within the text length or setSpan throws.
     * That offset has to change whenever the text does.
     */
    public void totalInvoiceInfo(View view) {
        SpannableString spannableString = new SpannableString("هو الرصيد المستحق الذي سيصدر لكل الفواتير المستقبلة\n" +
                "( العرابين المحصّلة من المنصة ناقص العمولة و ضريبة القيمة المضافة)");

        spannableString.setSpan(new RelativeSizeSpan(1f), 0, 118, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 118, 0);

        ConfirmationPopup totalUnprocessedBalance = new ConfirmationPopup(DashBoard.this,
                null,
                spannableString,
                null,
                null,
                false,
                true,
                true,
                "موافق",
                null,
                "تنبيه");
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        totalUnprocessedBalance.setNegativeBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setPosBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setAlignmentStart();
        totalUnprocessedBalance.setPosTextColor(R.color.primaryTextColor);
        totalUnprocessedBalance.show();
    }

    /**
     * Same popup as totalInvoiceInfo but for the nearest invoice balance; its span end of 110 is
     * tied to this text in the same way.
     */
    public void nearestInvoiceBalanceInfo(View view) {
        SpannableString spannableString = new SpannableString("هو الرصيد المستحق الذي سيصدر في أقرب فاتورة\n" +
                "( العرابين المحصّلة من المنصة ناقص العمولة و ضريبة القيمة المضافة)");

        spannableString.setSpan(new RelativeSizeSpan(1f), 0, 110, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 110, 0);

        ConfirmationPopup totalUnprocessedBalance = new ConfirmationPopup(DashBoard.this,
                null,
                spannableString,
                null,
                null,
                false,
                true,
                true,
                "موافق",
                null,
                "تنبيه");
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        totalUnprocessedBalance.setNegativeBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setPosBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setAlignmentStart();
        totalUnprocessedBalance.setPosTextColor(R.color.primaryTextColor);
        totalUnprocessedBalance.show();
    }

    /**
     * Explains the invoice schedule in the same popup style. The span end of 587 must be kept
     * within this text's length whenever the text is edited.
     */
    public void totalDaysRemaining(View view) {
        SpannableString spannableString = new SpannableString("تصدر الفواتير و كشوف الحسابات في تواريخ (1 - 11 - 21 ) من كل شهر ميلادي بتاريخ المغادرة لكل الحجوزات المؤكدة و عدم حضور\n" +
                "تصدر فاتورة و كشف حساب تاريخ 1 ميلادي ( للحجوزات التي تاريخ المغادرة فيها من 21 الى 31 ميلادي)\n" +
                " تصدر فاتورة و كشف حساب تاريخ 11 ميلادي ( للحجوزات التي تاريخ المغادرة فيها من 1 الى 10 ميلادي)\n" +
                "تصدر فاتورة و كشف حساب تاريخ 21 ميلادي ( للحجوزات التي تاريخ المغادرة فيها من 11 الى 20 ميلادي)\n" +
                "\n" +
                "تحسم العمولة المتفق عليها و ضريبة القيمة المضافة من العرابين التي حصّلتها المنصة و يحول باقي المبلغ (الرصيد المستحق) خلال 24 ساعة من تاريخ صدور الفاتورة على الحساب البنكي المضاف.\n");

        spannableString.setSpan(new RelativeSizeSpan(1f), 0, 587, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 587, 0);

        ConfirmationPopup totalUnprocessedBalance = new ConfirmationPopup(DashBoard.this,
                null,
                spannableString,
                null,
                null,
                false,
                true,
                true,
                "موافق",
                null,
                "تنبيه");
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        totalUnprocessedBalance.setNegativeBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setPosBackground(shapeUtils.purpleShape12(this));
        totalUnprocessedBalance.setAlignmentStart();
        totalUnprocessedBalance.setPosTextColor(R.color.primaryTextColor);
        totalUnprocessedBalance.show();
    }

    /**
     * Opens the add-booking screen and logs the click.
     */
    public void addBooking(View view) {
        startActivity(new Intent(DashBoard.this, AddBookingActivity.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Add_reserv_click_Android");
    }

    /**
     * Passes the current notification count to the notifications screen and marks the dashboard to
     * be relaunched in onRestart when the user comes back.
     */
    public void openNotifications(View view) {
        isShouldRestart = true;
        Intent intent = new Intent(DashBoard.this, NotificationsActivity.class);
        intent.putExtra("notification_count", notifications);
        startActivity(intent);
    }

    /**
     * Runs the start action handed over by the FreshChat helper, so the helper must have delivered
     * it. It also marks the dashboard to be relaunched on return.
     */
    public void openSupport(View view) {
        isShouldRestart = true;
        doOnStartFreshChat.invoke();
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Contact_us_click_Android");
    }

    /**
     * Opens the article whose id came from the bottom screen. Before that screen loads,
     * pointsArticleID is 0, so the id "0" is sent.
     */
    public void openPoints(View view) {
        Intent intent = new Intent(this, ArticleActivity.class);
        intent.putExtra("articleId", String.valueOf(pointsArticleID));
        startActivity(intent);
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Points_click_Android");
    }

    public void openReviews(View view) {
        startActivity(new Intent(DashBoard.this, RatingActivity.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Reviews_click_Android");
    }

    public void openFeedBack(View view) {
        startActivity(new Intent(DashBoard.this, ComplainsActivity.class));
    }

    public void openArticle(View view) {
        startActivity(new Intent(DashBoard.this, ArticlesCategoryActivity.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Blog_click_Android");
    }

    /**
     * The booking, property, transfers and weekly report handlers here open their list screens
     * directly, and most of them log a click event.
     */
    public void openBooking(View view) {
        startActivity(new Intent(DashBoard.this, MyBookingActivity.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Reser_click_Android");
    }

    public void openChaletDetails(View view) {
        startActivity(new Intent(DashBoard.this, ChaletList.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Property_click_Android");
    }

    /**
     * Opens bookings with forceCheckIn set; the guest block uses this in place of the plain
     * booking list.
     */
    public void openGuestTab(View view) {
        Intent intent = new Intent(DashBoard.this, MyBookingActivity.class);
        intent.putExtra("forceCheckIn", true);
        startActivity(intent);
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Guest_click_Android");
    }


    public void openTransfers(View view) {
        startActivity(new Intent(DashBoard.this, ListOfTransfersActivity.class));
    }

    public void openWeekReport(View view) {
        startActivity(new Intent(DashBoard.this, WeeklyReportListActivity.class));
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Weekly_report_click_Android");
    }

    /**
     * Builds an onboarding bottom sheet and then a DynamicPopUp filled with fixed sample texts and
     * one shared underlined, bold, black span. The popup gets a transparent window,
     * setCancelable(false) and a listener whose two button handlers are empty.
     */
    public void testBuildingInformation(View view) {
        try {
            Dialog sheet3 = new EditUnitOnBoarding(this);
            sheet3.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_bottom_up_curved_corner);
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        SpannableString spanned = new SpannableString("مشاهدة الفاتورة");
        spanned.setSpan(new UnderlineSpan(), 0, spanned.length(), 0);
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// Apply bold style
        spanned.setSpan(new StyleSpan(Typeface.BOLD), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        DynamicPopUp finishBookingPopUp = new DynamicPopUp(
                DashBoard.this,
                true,
                R.color.white,
                true,
                true,
                spanned,
                R.font.bold,
                R.color.white,
                15,

                "تم التحقق بنجاح",
                true,
                true,
                true,
                R.drawable.done_icon,
                true,

                R.string.done,
                true,
                true,
                spanned,
                R.font.bold,
                R.color.white,
                16,
                Gravity.CENTER,
                "header up 1 ",
                true,
                false,
                spanned,
                R.font.regular,
                R.color.bsDefault,
                22,
                Gravity.CENTER,
                "body Text",
                true,
                true,
                spanned,
                R.font.bold,
                R.color.white,
                16,
                Gravity.CENTER,
                "header up 2 ",
                true,
                false,
                spanned,
                R.drawable.money_calender,
                true,
                R.color.white,
                R.font.bold,
                R.color.primaryTextColor,
                16,
                Gravity.CENTER,
                true,
                20,
                20,
                "موافق",
                true,
                false,
                spanned,
                R.drawable.dashboard_booking,
                false,
                0,
                R.font.bold,
                R.color.white,
                16,
                Gravity.CENTER,
                true,
                20,
                20,
                "الغاء"
        );

        // The transparent window background lets the popup's own rounded layout show without the
        // default dialog frame.
        finishBookingPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        finishBookingPopUp.setCancelable(false);

        DynamicPopUp.ButtonPressed finishBookingPopUpButtonPressed = new DynamicPopUp.ButtonPressed() {
            @Override
            public void rightButtonPressed() {
            }

            @Override
            public void leftButtonPressed() {

            }
        };
        finishBookingPopUp.setPositivePressed(finishBookingPopUpButtonPressed);

    }

    /**
     * Points info popup. The spans end at 28, which is the full length of this message, so both
     * the colour and the size apply to all of it.
     */
    public void yourPointsOnDashboardInfo(View view) {
        SpannableString spannableString = new SpannableString("النقاط تحسب وتتحدث بشكل يومي");

        spannableString.setSpan(new RelativeSizeSpan(1f), 0, 28, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 28, 0);

        ConfirmationPopup difference = new ConfirmationPopup(DashBoard.this,
                null,
                spannableString,
                null,
                null,
                false,
                true,
                true,
                "موافق",
                null,
                "تنبيه");
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        difference.setNegativeBackground(shapeUtils.blueShape60(DashBoard.this));
        difference.setPosBackground(shapeUtils.blueShape60(DashBoard.this));
        difference.setAlignmentStart();
        difference.setPosTextColor(R.color.primaryTextColor);
        difference.show();
    }

    /**
     * The colour and size spans cover the whole text by its length. Bold is set on two fixed
     * ranges: 0 to 15, which is the first line including its newline, and 109 to 148. Those two
     * ranges depend on the exact characters of the text.
     */
    public void newFinanceInfo(View view) {
        SpannableString spannableString = new SpannableString("مضيفنا الكريم،\n" +
                "بالتعاون مع البنوك السعودية وشركة STC pay ، عمِلنا على نظام من أفضل أنظمة المعاملات المالية.\n\n" +
                "مزايا نظام المعاملات المالية الجديدة :\n" +
                "أولاً: يمكنك تحديد طريقة تحويل المبالغ المالية:\n" +
                "1. التحويل البنكي لجميع بنوك المملكة العربية السعودية.\n" +
                "2. أو عن طريق stc pay.\n\n" +
                "ثانياً: يمكنك تحديد مدة استلام المبالغ:\n" +
                "1.   تحويل مباشر (تلقائياً بعد 48 ساعة من مغادرة الضيف) دون الحاجة للإنتظار أكثر من ذلك.\n" +
                "2.   تحويل بشكل أسبوعي (اختيار يوم واحد في الأسبوع وسيتم تحويل المبلغ في هذا اليوم).\n" +
                "3.   التحويل عند وصول مبلغ معين. (تحديد مبلغ معين عند اكتماله سيتم تحويل المبلغ).\n" +
                "");



        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),0, spannableString.length(),0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableString.length(), 0);

        //Set line 1 to bold
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, 0);

        //Set the benefits heading line to bold
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 109, 148, 0);

        ConfirmationPopup newFinance = new ConfirmationPopup(DashBoard.this,
                null,
                spannableString,
                null,
                null,
                false,
                true,
                true,
                "موافق",
                null,
                "تنبيه");
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        newFinance.setNegativeBackground(shapeUtils.purpleShape12(DashBoard.this));
        newFinance.setPosBackground(shapeUtils.purpleShape12(DashBoard.this));
        newFinance.setAlignmentStart();
        newFinance.setPosTextColor(R.color.primaryTextColor);
        newFinance.show();
    }

    public void doNothing(View view) {
    }

    public void popupDismiss(View view) {
        // Intentionally empty click handler.
    }

    /**
     * Selects the current-requests tab in both the inner and outer new-user blocks. The
     * CURRENT_TAB guard turns a repeated tap into a no-op, and handleNewUserCycle resets the guard
     * to 0 so its call always runs. The publishing data is read from the top-screen LiveData, so
     * that data must already be loaded. view is unused and may be null.
     */
    public void currentRequests(View view) {
        if (CURRENT_TAB == CURRENT)
            return;
        CURRENT_TAB = CURRENT;
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme_red, binding.newUserBlockLayoutInner.createInTv);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme_red, binding.newUserBlockLayoutOuter.createInTv);
        binding.newUserBlockLayoutInner.createInView.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutOuter.createInView.setVisibility(View.VISIBLE);

        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.newUserBlockLayoutInner.checkInTv);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.newUserBlockLayoutOuter.checkInTv);
        binding.newUserBlockLayoutInner.checkInView.setVisibility(View.GONE);
        binding.newUserBlockLayoutOuter.checkInView.setVisibility(View.GONE);
        // The note under the tabs shows the payload's positive text for this tab; rejectedRequests
        // shows the negative text.
        binding.newUserBlockLayoutInner.unitNoteText.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getPositiveText());
        binding.newUserBlockLayoutOuter.unitNoteText.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getPositiveText());

        binding.newUserBlockLayoutInner.currentLayout.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutOuter.currentLayout.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutInner.rejectedLayout.setVisibility(View.GONE);
        binding.newUserBlockLayoutOuter.rejectedLayout.setVisibility(View.GONE);

        // Each RecyclerView gets its own layout manager and adapter, because one LayoutManager
        // cannot be attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DashBoard.this, RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(DashBoard.this, RecyclerView.VERTICAL, false);

        binding.newUserBlockLayoutInner.currentRv.setLayoutManager(linearLayoutManager);
        binding.newUserBlockLayoutOuter.currentRv.setLayoutManager(linearLayoutManager1);


        GeneralAdapter adapter = new CurrentRequestsUnitsPE(
                viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getConcurrentUnits(),
                DashBoard.this,
                true,
                true);
        GeneralAdapter adapter1 = new CurrentRequestsUnitsPE(
                viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getConcurrentUnits(),
                DashBoard.this,
                true,
                true);
        binding.newUserBlockLayoutInner.currentRv.setAdapter(adapter);
        binding.newUserBlockLayoutOuter.currentRv.setAdapter(adapter1);

        // Tapping a current unit opens its post-registration page, but only when
        // checkInternetConnection() returns true. The unit is found by its position in the
        // view-model list, so that list must match the one the adapter shows.
        adapter.setOnAdapterClick((view1, position) -> {
            if (checkInternetConnection()) {
                Intent intent3 = new Intent(this, ShowBuildingAfterRegistrationActivity.class)
                        .putExtra("unitId", viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getConcurrentUnits().get(position).getUnitId());
                startActivity(intent3);
            }
        });
        adapter1.setOnAdapterClick((view1, position) -> {
            if (checkInternetConnection()) {
                Intent intent3 = new Intent(this, ShowBuildingAfterRegistrationActivity.class)
                        .putExtra("unitId", viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getConcurrentUnits().get(position).getUnitId());
                startActivity(intent3);
            }
        });
    }

    /**
     * Mirror of currentRequests for rejected units. It highlights the second tab, shows the
     * negative note text, builds the adapters with the flag false and registers click handlers
     * that do nothing.
     */
    public void rejectedRequests(View view) {
        if (CURRENT_TAB == REJECTED)
            return;
        CURRENT_TAB = REJECTED;
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.newUserBlockLayoutInner.createInTv);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.newUserBlockLayoutOuter.createInTv);
        binding.newUserBlockLayoutInner.createInView.setVisibility(View.GONE);
        binding.newUserBlockLayoutOuter.createInView.setVisibility(View.GONE);

        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme_red, binding.newUserBlockLayoutInner.checkInTv);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme_red, binding.newUserBlockLayoutOuter.checkInTv);
        binding.newUserBlockLayoutInner.checkInView.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutOuter.checkInView.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutInner.unitNoteText.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getNegativeText());
        binding.newUserBlockLayoutOuter.unitNoteText.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getNegativeText());

        binding.newUserBlockLayoutInner.currentLayout.setVisibility(View.GONE);
        binding.newUserBlockLayoutOuter.currentLayout.setVisibility(View.GONE);
        binding.newUserBlockLayoutInner.rejectedLayout.setVisibility(View.VISIBLE);
        binding.newUserBlockLayoutOuter.rejectedLayout.setVisibility(View.VISIBLE);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DashBoard.this, RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(DashBoard.this, RecyclerView.VERTICAL, false);

        binding.newUserBlockLayoutInner.rejectedRv.setLayoutManager(linearLayoutManager);
        binding.newUserBlockLayoutOuter.rejectedRv.setLayoutManager(linearLayoutManager1);


        GeneralAdapter adapter = new CurrentRequestsUnitsPE(
                viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getRejectedUnits(),
                DashBoard.this,
                false,
                true);
        GeneralAdapter adapter1 = new CurrentRequestsUnitsPE(
                viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getRejectedUnits(),
                DashBoard.this,
                false,
                true);
        binding.newUserBlockLayoutInner.rejectedRv.setAdapter(adapter);
        binding.newUserBlockLayoutOuter.rejectedRv.setAdapter(adapter1);
        adapter.setOnAdapterClick((view1, position) -> {

        });
        adapter1.setOnAdapterClick((view12, position) -> {

        });
    }

    /**
     * Re-applies the inner block's visibility from the publishing-experience flag, then hides the
     * new-user overlay.
     */
    public void newUserCycleDismissBlurBlack(View view) {
        toggleUnitPublishingExperience();
        binding.newUserCycleLayout.setVisibility(View.GONE);
    }

    public void toChaletAndUnitsList(View view) {
        startActivity(new Intent(DashBoard.this, PeChaletsAndUnitsListActivity.class));
    }

    /**
     * Opens the chat list and marks the dashboard to be relaunched in onRestart, like
     * openNotifications and openSupport.
     */
    public void openChat(View view) {
        isShouldRestart = true;
        Intent intent = new Intent(DashBoard.this, ChatListActivity.class);
        startActivity(intent);
    }

    public void accountSummary(View view) {
        startActivity(new Intent(DashBoard.this, AccountSummaryActivity.class));
    }

    /**
     * Opens the all-units points page only when checkInternetConnection() returns true.
     */
    public void allUnitsPage(View view) {
        if (checkInternetConnection()) {
            Intent peProfile = new Intent(DashBoard.this, PointsChaletsAndUnitsActivity.class);
            startActivity(peProfile);
        }
    }

    /**
     * Routes the dialog's negative callback to the first non-null dialog field, in the order stc,
     * instructions, suggestion, verification. The stc, suggestion and verification dialogs also
     * open the payment, suggestions and profile screens. With none set the press comes from the
     * suspension dialog, and the host declines with "2".
     */
    @Override
    public void negativeButtonPressed() {
        if (cddStcPromo != null) {
            cddStcPromo.dismiss();
            startActivity(new Intent(DashBoard.this, PaymentMethodActivity.class));
        } else if (cddPromo != null) {
            cddPromo.dismiss();
        } else if (cddSuggestionPromo != null) {
            cddSuggestionPromo.dismiss();
            startActivity(new Intent(DashBoard.this, SuggestionsListActivity.class));
        } else if (cddVerificationPopup != null) {
            cddVerificationPopup.dismiss();
            startActivity(new Intent(DashBoard.this, EditMyProfileActivity.class));
        } else {
            customerReonlineUnits("2");
        }
    }

    /**
     * Uses the same field order as negativeButtonPressed. The instructions dialog opens the
     * instructions list, and the suggestion dialog tells the server to stop showing its popup
     * before dismissing. The suspension fallback confirms with "1"; the stc and verification
     * dialogs are only dismissed.
     */
    @Override
    public void positiveButtonPressed() {
        if (cddStcPromo != null) {
            cddStcPromo.dismiss();

        } else if (cddPromo != null) {
            cddPromo.dismiss();

            startActivity(new Intent(DashBoard.this, InstructionsListActivity.class));
        } else if (cddSuggestionPromo != null) {
            sendToServerThatUserSayLater();
            cddSuggestionPromo.dismiss();
        } else if (cddVerificationPopup != null) {
            cddVerificationPopup.dismiss();


        } else {
            customerReonlineUnits("1");
        }
    }

    /**
     * Tells the backend to stop showing the suggestions popup. The success flag read from the
     * reply is not acted on, and a null reply is only logged.
     */
    private void sendToServerThatUserSayLater() {
        Connect.getInstance().Api("providers-suggestions/hide-popup-suggestions").callJson(DashBoard.this, (response, responseCode) -> {

            try {
                response.optBoolean("success");
            } catch (NullPointerException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });
    }

    /**
     * Builds a CustomProgramDialog in a local variable, separate from the cdd field, with a
     * transparent window and cancelling turned off.
     */
    private void showProgramDialog(String message, Boolean isTrue, Boolean c) {

        Dialog cdd = new CustomProgramDialog(DashBoard.this, message, isTrue, c);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.setCancelable(false);
    }

    /**
     * Switches the chart to weekly buckets, highlights the week label and reloads with the server
     * message shown. setMonthlyChart and setDailyChart do the same for their granularity. None of
     * the three changes the date range or the sales type.
     */
    public void setWeeklyChart(View view) {
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.day);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme, binding.dashboardSalesLayout.week);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.month);
        view_type = WEEK;
        getSalesChartFromServer(true);
    }

    public void setMonthlyChart(View view) {
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.day);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.week);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme, binding.dashboardSalesLayout.month);
        view_type = MONTH;
        getSalesChartFromServer(true);
    }

    public void setDailyChart(View view) {
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme, binding.dashboardSalesLayout.day);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.week);
        ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.month);
        view_type = DAY;
        getSalesChartFromServer(true);
    }

    /**
     * Sales-source filter for the chart. A new popup is inflated from the sales_type menu on every
     * tap, and each choice reloads the chart with its message shown.
     */
    public void selectSalesType(View view) {
        PopupMenu popup = new PopupMenu(DashBoard.this, view);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.sales_type, popup.getMenu());


        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            binding.dashboardSalesLayout.salesFrameTv.setText(item.getTitle());
            // Menu ids map to sales_type codes that do not follow menu order: all is "0",
            // garvelor_in "1", other_platforms "2" and garvelor_in_and_others "3". The title is
            // copied to the label before the switch, even for an item that matches no case.
            switch (item.getItemId()) {
                case R.id.all:
                    salesType = "0";
                    getSalesChartFromServer(true);
                    return true;
                case R.id.garvelor_in:
                    salesType = "1";
                    getSalesChartFromServer(true);
                    return true;
                case R.id.garvelor_in_and_others:
                    salesType = "3";
                    getSalesChartFromServer(true);
                    return true;
                case R.id.other_platforms:
                    salesType = "2";
                    getSalesChartFromServer(true);
                    return true;
            }
            return false;
        });

        popup.show(); //showing popup menu
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Chart_click_Android");
    }

    /**
     * Loads the top screen behind the shimmer. On success it stores the payload, fills the top
     * views, sends the Amplitude landing event and resets the chart filters. It then requests the
     * chart, the bottom screen and the points table, and sets up the new-user block. An exception
     * at any step is logged and skips every step after it; for example, a failure in setViews
     * leaves the bottom screen unrequested.
     */
    public void getHomeTopApi() {

        showLoading();

        Connect.getInstance().Api("main/home-page-top").callJson(this, (response, responseCode) -> {
            // The shimmer is removed before parsing, so a failed parse still shows the main scroll
            // view with whatever it held.
            hideLoading();

            try {
                // The reply is turned back into a string and parsed into DashboardTopScreen.
                // setViews, the Amplitude call, the tab methods and handleNewUserCycle all read
                // this stored value.
                viewModel.setDashboardTopData(getBaseGson().fromJson(
                        response.toString(),
                        DashboardTopScreen.class)
                );
                setViews();
                callHomeAmplitudeParamApi();
                binding.supportIcon.setVisibility(View.VISIBLE);


                // Every successful top-screen load resets the chart to the whole range, the
                // monthly view and sales type "1", which is the garvelor_in menu choice. The
                // period, granularity and type labels are set to match before the first chart
                // request.
                salesStartDate = "";
                salesEndDate = "";
                binding.dashboardSalesLayout.periodTv.setText("الكل");

                view_type = MONTH;
                salesType = "1";
                binding.dashboardSalesLayout.day.setTextColor(getResources().getColor(R.color.bsDefault));
                binding.dashboardSalesLayout.week.setTextColor(getResources().getColor(R.color.bsDefault));
                binding.dashboardSalesLayout.month.setTextColor(getResources().getColor(R.color.me_theme));
                binding.dashboardSalesLayout.salesFrameTv.setText("جاذر إن");

                // false suppresses the server's warning on this automatic first load; every
                // user-driven reload passes true.
                getSalesChartFromServer(false);

                getHomeBottomApi();

                getPointsData();

                handleNewUserCycle();

            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });

    }

    /**
     * Fills the points carousel from the stored points table. With no units only the empty text
     * shows. With one unit the list shows but the page indicator and all-units link are hidden.
     * With two or more, both indicator and link show.
     */
    private void getNewPointsFromHome() {

        binding.newPointsLayout.pointsTitle.setText(viewModel.getDashboardPointsTable().getValue().getData().getTopPointUnitsTitle());

        binding.newPointsLayout.pointsHint.setText(viewModel.getDashboardPointsTable().getValue().getData().getTopPointUnitsTitleHint());

        ArrayList<TopPointUnits> topPointUnits = viewModel.getDashboardPointsTable().getValue().getData().getTopPointUnits();

        if(topPointUnits.isEmpty()){
            binding.newPointsLayout.recyclerViewIndicator.setVisibility(View.GONE);
            binding.newPointsLayout.allUnitsPage.setVisibility(View.GONE);
            binding.newPointsLayout.categoryRv.setVisibility(View.GONE);
            binding.newPointsLayout.noUnitsPointsText.setVisibility(View.VISIBLE);
        } else if (topPointUnits.size() == 1) {
            binding.newPointsLayout.recyclerViewIndicator.setVisibility(View.GONE);
            binding.newPointsLayout.allUnitsPage.setVisibility(View.GONE);
        } else{
            binding.newPointsLayout.recyclerViewIndicator.setVisibility(View.VISIBLE);
            binding.newPointsLayout.allUnitsPage.setVisibility(View.VISIBLE);
        }

        // PagerSnapHelper makes the horizontal list stop on one card per swipe. The layout
        // manager's last argument, true, reverses the item order relative to the layout direction.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.newPointsLayout.categoryRv);
        LinearLayoutManager horizontalLayout1 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, true);
        binding.newPointsLayout.categoryRv.setLayoutManager(horizontalLayout1);

        GeneralAdapter adapter = new PointsAdapter(topPointUnits, DashBoard.this,true);
        binding.newPointsLayout.categoryRv.setAdapter(adapter);

        // The indicator is bound to the same RecyclerView, so it follows the snapped card.
        binding.newPointsLayout.recyclerViewIndicator.setRecyclerView(binding.newPointsLayout.categoryRv);

        // Tapping a card opens that unit's points details, but only when checkInternetConnection()
        // returns true.
        adapter.setOnAdapterClick((view, position) -> {
            if (checkInternetConnection()) {
                Intent intent = new Intent(DashBoard.this, PointsUnitDetailsActivity.class)
                        .putExtra("unitId",topPointUnits.get(position).getUnitId());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the points table as its own call; the carousel is filled only from this callback,
     * and parse failures are logged with the carousel left unchanged.
     */
    private void getPointsData() {
        Connect.getInstance().Api("main/home-page-points").callJson(this, (response, responseCode) -> {
            try {
                viewModel.setDashboardPointsTable(getBaseGson().fromJson(
                        response.toString(),
                        DashboardPointsTable.class)
                );

                getNewPointsFromHome();

            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });
    }

    /**
     * Sets up the publishing-experience block from the top-screen data. Visibility of the show-all
     * link follows the cached general setting, and the tab strip is shown only when both current
     * and rejected units exist. If only one kind exists, that tab is opened with the strip hidden.
     * If neither exists, no tab is selected.
     */
    private void handleNewUserCycle() {

        toggleUnitPublishingExperience();

        // showAll is read from the cached general settings, not from the top-screen payload.
        if (pref.getGeneral().data.publishExperienceV2.showAll) {
            makeShowAllTextUnderLine();
            binding.newUserBlockLayoutOuter.showAllClickableTextBE.setVisibility(View.VISIBLE);
            binding.newUserBlockLayoutInner.showAllClickableTextBE.setVisibility(View.VISIBLE);
        } else {
            binding.newUserBlockLayoutOuter.showAllClickableTextBE.setVisibility(View.GONE);
            binding.newUserBlockLayoutInner.showAllClickableTextBE.setVisibility(View.GONE);
        }

        binding.newUserBlockLayoutInner.showUnitTextBE.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getTitleText());
        binding.newUserBlockLayoutOuter.showUnitTextBE.setText(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getTitleText());
        // The lists are appended to rather than replaced, and they only feed the emptiness checks
        // below.
        currentArray.addAll(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getConcurrentUnits());
        rejectedArray.addAll(viewModel.getDashboardTopScreen().getValue().getData().getPublishExperienceV2Data().getRejectedUnits());


        // Reset so the same-tab guard in currentRequests or rejectedRequests cannot skip the call
        // below.
        CURRENT_TAB = 0;
        if (!currentArray.isEmpty() && !rejectedArray.isEmpty()) {
            binding.newUserBlockLayoutInner.tabs.setVisibility(View.VISIBLE);
            binding.newUserBlockLayoutOuter.tabs.setVisibility(View.VISIBLE);
            currentRequests(null);
        } else if (!currentArray.isEmpty()) {
            binding.newUserBlockLayoutInner.tabs.setVisibility(View.GONE);
            binding.newUserBlockLayoutOuter.tabs.setVisibility(View.GONE);
            currentRequests(null);
        } else if (!rejectedArray.isEmpty()) {

            binding.newUserBlockLayoutInner.tabs.setVisibility(View.GONE);
            binding.newUserBlockLayoutOuter.tabs.setVisibility(View.GONE);
            rejectedRequests(null);
        }

    }

    /**
     * hideLoading and showLoading swap the shimmer placeholder with the main scroll view and stop
     * or start its animation.
     */
    private void hideLoading() {
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        binding.mainScroll.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.mainScroll.setVisibility(View.GONE);
        binding.shimmerLayout.startShimmer();
    }

    /**
     * The chart variants swap only the sales section with its own shimmer, leaving the rest of the
     * page visible.
     */
    private void showLoadingChart() {
        binding.dashboardSalesLayout.getRoot().setVisibility(View.GONE);
        binding.chartLoading.setVisibility(View.VISIBLE);
        binding.chartLoading.startShimmer();
    }

    private void hideLoadingChart() {
        binding.dashboardSalesLayout.getRoot().setVisibility(View.VISIBLE);
        binding.chartLoading.setVisibility(View.GONE);
        binding.chartLoading.stopShimmer();
    }

    /**
     * Opens a blocking loading dialog with the given message and keeps it in loadingDialog for
     * hideLoadingMainPage.
     */
    private void showLoadingMainPage(String message) {
        loadingDialog = new LoadingDialog(DashBoard.this, message);
        loadingDialog.show();
    }

    private void hideLoadingMainPage() {
        loadingDialog.hide();
    }

    /**
     * Loads the bottom screen; it is requested only from the top-screen success path. A pending
     * survey opens the questionnaire first. Then the sections are filled and the unread chat count
     * is requested, and that count reaches the observer set up in onCreate.
     */
    private void getHomeBottomApi() {
        Connect.getInstance().Api("main/home-page-bottom").callJson(this, (response, responseCode) -> {
            try {
                viewModel.setDashboardBottomData(getBaseGson().fromJson(
                        response.toString(),
                        DashboardBottomScreen.class)
                );

                if (viewModel.getDashboardBottomScreen().getValue().getData().isSurvey()) {
                    // The survey id arrives as a string and is parsed as an int. A non-numeric id
                    // throws, is caught below and also skips filling the sections.
                    checkQuestionnaireBSFromPush(Integer.parseInt(viewModel.getDashboardBottomScreen().getValue().getData().getSurveyId()));
                }

                setBottomApiDataIntoView();
                freshChatViewModel.getChatUnreadMessages();


            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });
    }

    /**
     * Copies the bottom-screen payload into the dashboard sections. Each list section switches
     * between its list and an empty-state view. The method ends by storing the notification count
     * and the points article id and by rendering the server popup.
     */
    private void setBottomApiDataIntoView() {

        int userPoints = viewModel.getDashboardBottomScreen().getValue().getData().getChaletUnitPointsAvg();


        binding.pointLayout.pointTv.setText(String.valueOf(userPoints));
        // A missing or malformed colour string is ignored, leaving the default text colour.
        try {
            binding.pointLayout.pointTv.setTextColor(Color.parseColor(viewModel.getDashboardBottomScreen().getValue().getData().getPointsColor()));
        } catch (Exception ignored) {
        }


        // The sticky reservation card is attempted when today's count is not 0. Objects.equals
        // also treats a null count as different from 0, so a null count attempts the card too. Any
        // failure is logged without stopping the rest.
        try {

            viewModel.setTodayReservations(
                    viewModel.getDashboardBottomScreen().getValue().getData().getStickyNotification().getTodayReservations()
            );
            if (!Objects.equals(viewModel.getTodayReservations().getValue(), 0)) {
                viewModel.setStickyNotification(viewModel.getDashboardBottomScreen().getValue().getData().getStickyNotification());
                setStickyNotification();
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

        // The transfers list may be null or empty; both cases show the empty state.
        if (viewModel.getDashboardBottomScreen().getValue().getData().getLatestTransfers() != null && !viewModel.getDashboardBottomScreen().getValue().getData().getLatestTransfers().isEmpty()) {
            binding.dashboardLastTransfersLayout.noReservation.setVisibility(View.GONE);
            binding.dashboardLastTransfersLayout.lastTransfersRv.setVisibility(View.VISIBLE);
            GeneralAdapter adapter = new LastTransfersAdapter(viewModel.getDashboardBottomScreen().getValue().getData().getLatestTransfers(), DashBoard.this);
            binding.dashboardLastTransfersLayout.lastTransfersRv.setAdapter(adapter);


        } else {
            binding.dashboardLastTransfersLayout.noReservation.setVisibility(View.VISIBLE);
            binding.dashboardLastTransfersLayout.lastTransfersRv.setVisibility(View.GONE);
        }

        Article article = viewModel.getDashboardBottomScreen().getValue().getData().getLatestArticle();

        binding.articleLayout.latestArticleTitle.setText(article.getTitle());
        binding.articleLayout.latestArticleDescription.setText(article.getDescription());
        // Keeps only the first ten characters of the article's creation timestamp.
        binding.articleLayout.latestArticleDate.setText(article.getCreatedAt().substring(0, 10));

        // The incoming reservations, reviews and complaints lists must be present in the payload,
        // though they may be empty, since isEmpty is called on them directly.
        if (viewModel.getDashboardBottomScreen().getValue().getData().getIncomeReservations().isEmpty()) {
            binding.GuestLayout.noGuests.setVisibility(View.VISIBLE);
            binding.GuestLayout.incomingReservations.setVisibility(View.GONE);
        } else {
            binding.GuestLayout.noGuests.setVisibility(View.GONE);
            binding.GuestLayout.incomingReservations.setVisibility(View.VISIBLE);
            GeneralAdapter adapter = new CommingGuestsAdapter(viewModel.getDashboardBottomScreen().getValue().getData().getIncomeReservations(), DashBoard.this);
            binding.GuestLayout.incomingReservations.setAdapter(adapter);
        }


        // With new finance enabled, the statement balance card replaces the invoice card.
        // Otherwise the invoice card shows the days remaining; a value of 0 hides the number and
        // shows the no-upcoming-invoices title.
        if (pref.getGeneral().data.newFinanceEnabled) {
            binding.dashboardInvoiceLayout.getRoot().setVisibility(View.GONE);
            binding.dashboardNewFinanceLayout.newFinanceBalance.setText(viewModel.getDashboardBottomScreen().getValue().getData().getStatementBalance() + "");
            binding.dashboardNewFinanceLayout.getRoot().setVisibility(View.VISIBLE);

        } else {
            binding.dashboardNewFinanceLayout.getRoot().setVisibility(View.GONE);
            binding.dashboardInvoiceLayout.getRoot().setVisibility(View.VISIBLE);
            int daysRemaining = viewModel.getDashboardBottomScreen().getValue().getData().getRemainingDays();
            if (daysRemaining == 0) {
                binding.dashboardInvoiceLayout.daysRemaining.setVisibility(View.GONE);
                binding.dashboardInvoiceLayout.daysRemainingTitle.setText("لا يوجد لديك\nفواتير قادمه");
            } else {
                binding.dashboardInvoiceLayout.daysRemaining.setText("" + daysRemaining);
            }
            binding.dashboardInvoiceLayout.nearestInvoiceBalance.setText(viewModel.getDashboardBottomScreen().getValue().getData().getNearestInvoiceBalance());
            binding.dashboardInvoiceLayout.totalBalance.setText(viewModel.getDashboardBottomScreen().getValue().getData().getTotalBalance());
        }


        if (viewModel.getDashboardBottomScreen().getValue().getData().getLatestReviews().isEmpty()) {
            binding.reviewsLayout.noReviews.setVisibility(View.VISIBLE);
            binding.reviewsLayout.latestRanking.setVisibility(View.GONE);
        } else {
            binding.reviewsLayout.noReviews.setVisibility(View.GONE);
            binding.reviewsLayout.latestRanking.setVisibility(View.VISIBLE);
            GeneralAdapter adapter = new RankingAdapter(viewModel.getDashboardBottomScreen().getValue().getData().getLatestReviews(), DashBoard.this);
            binding.reviewsLayout.latestRanking.setAdapter(adapter);

        }

        // The four average review scores are shown as plain numbers converted with string
        // concatenation.
        binding.reviewsLayout.cleaningPoints.setText(viewModel.getDashboardBottomScreen().getValue().getData().getAvgReviews().getCountClean() + "");
        binding.reviewsLayout.statusPoints.setText(viewModel.getDashboardBottomScreen().getValue().getData().getAvgReviews().getCountValue() + "");
        binding.reviewsLayout.servicePoints.setText(viewModel.getDashboardBottomScreen().getValue().getData().getAvgReviews().getCountStaff() + "");
        binding.reviewsLayout.informationPoints.setText(viewModel.getDashboardBottomScreen().getValue().getData().getAvgReviews().getCountInfo() + "");


        if (viewModel.getDashboardBottomScreen().getValue().getData().getLatestComplaints().isEmpty()) {
            binding.feedbackLayout.noFeedBack.setVisibility(View.VISIBLE);
            binding.feedbackLayout.latestComplain.setVisibility(View.GONE);
        } else {
            binding.feedbackLayout.noFeedBack.setVisibility(View.GONE);
            binding.feedbackLayout.latestComplain.setVisibility(View.VISIBLE);
            GeneralAdapter adapter = new ComplaintsAdapter(viewModel.getDashboardBottomScreen().getValue().getData().getLatestComplaints(), DashBoard.this);
            binding.feedbackLayout.latestComplain.setAdapter(adapter);

        }

        // Stored for openNotifications, which passes it to the notifications screen.
        notifications = viewModel.getDashboardBottomScreen().getValue().getData().getNotifications();

        setNotifications(notifications);

        pointsArticleID = viewModel.getDashboardBottomScreen().getValue().getData().getPointsArticleId();

        // The server popup is rendered last, after every section has been filled.
        handlePopup(viewModel.getDashboardBottomScreen().getValue().getData().getPopup());
    }

    /**
     * Fetches the Amplitude home-page parameters and sends the landing event with two values from
     * the price recommendation block: whether it is shown (showBlock equal to 1) and its total
     * units. The first time after SplashActivity sets its flag, user properties are pushed to
     * Amplitude before the event, and the flag is cleared so later loads skip that step.
     */
    private void callHomeAmplitudeParamApi() {

        Connect.getInstance().Api("amplitude/home-page").callJson(this, (response, responseCode) -> {
            try {
                if (SplashActivity.sendUserPropertiesAmplitude){
                    GTracker.INSTANCE.setProperties(TrackPlatform.Amplitude);
                    amplitudeEvent.screen_home_landing(
                            viewModel.getDashboardTopScreen().getValue().getData().getUnitPriceRecommendation().getShowBlock() == 1,
                            viewModel.getDashboardTopScreen().getValue().getData().getUnitPriceRecommendation().getTotalUnits(),
                            response
                    );
                    SplashActivity.sendUserPropertiesAmplitude = false;
                }else {
                    amplitudeEvent.screen_home_landing(
                            viewModel.getDashboardTopScreen().getValue().getData().getUnitPriceRecommendation().getShowBlock() == 1,
                            viewModel.getDashboardTopScreen().getValue().getData().getUnitPriceRecommendation().getTotalUnits(),
                            response
                    );
                }
            }catch (Exception e){
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });
    }

    /**
     * Fills the latest reservations list and the weekly report title from the top screen. The
     * report's start date is appended to the title only when a report exists and has a start date.
     */
    private void setViews() {
        makeTextUnderLine();

        ArrayList<LatestReservation> latestResArray = viewModel.getDashboardTopScreen().getValue().getData().getLatestReservation();
        if (latestResArray.isEmpty()) {
            binding.dashboardBookingLayout.noReservation.setVisibility(View.VISIBLE);
            binding.dashboardBookingLayout.reservationRv.setVisibility(View.GONE);
        } else {
            binding.dashboardBookingLayout.noReservation.setVisibility(View.GONE);
            binding.dashboardBookingLayout.reservationRv.setVisibility(View.VISIBLE);
            ReservationAdapter reservationAdapter = new ReservationAdapter(latestResArray, DashBoard.this);
            binding.dashboardBookingLayout.reservationRv.setAdapter(reservationAdapter);
        }

        WeekReportItem weekReport = viewModel.getDashboardTopScreen().getValue().getData().getLastReport();

        if (weekReport != null) {
            if (weekReport.getStartDate() != null)
                binding.weekReportLayout.lastReport.setText("تقرير أداء أسبوع " + weekReport.getStartDate());
            else
                binding.weekReportLayout.lastReport.setText("تقرير أداء أسبوع ");
        } else {
            binding.weekReportLayout.lastReport.setText("تقرير أداء أسبوع ");
        }

    }

    /**
     * Shows a non-cancelable update prompt with an empty second button label. The positive button
     * finishes this activity and opens the store listing for this app's package. If no activity
     * handles that store link, it opens the store's web page instead. The negative handler is
     * empty.
     */
    private void showForceUpdatePopup() {
        CustomProgramDialog forceUpdateDialog = new CustomProgramDialog(DashBoard.this, "تنبيه",
                "مضيفنا الكريم 💜 \nحدث التطبيق لآخر نسخة و استفيد من مميزاتنا الجديدة",
                "حدث التطبيق الآن", "");
        forceUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        forceUpdateDialog.setCancelable(false);
        forceUpdateDialog.setPositivePressed(new CustomProgramDialog.ButtonPressed() {
            @Override
            public void positiveButtonPressed() {
                finish();
                // finish() runs before the store is opened, so the dashboard is already closed
                // when the user comes back.
                String packageName = getPackageName();
                try {
                    AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Force_Update_Android");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    marketIntent.setPackage(packageName);
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Force_Update_Android");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }

            @Override
            public void negativeButtonPressed() {
            }
        });
        forceUpdateDialog.show();
    }

    /**
     * Opens the share-pin sheet. Its later stages come back through onDismiss, which can call this
     * again to restart the flow; view is unused and may be null.
     */
    public void goToSharePinFlow(View view) {
        SharePinCodeBottomSheet sharePinCodeBottomSheet = new SharePinCodeBottomSheet();
        sharePinCodeBottomSheet.show(getSupportFragmentManager(), sharePinCodeBottomSheet.getTag());
    }


    /**
     * finishAffinity closes this activity and the activities below it with the same affinity, so
     * back leaves the app rather than returning to earlier screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Runs on every resume, so the bottom bar fragment is replaced each time the screen comes back
     * into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        setFragment();

    }

    /**
     * Builds the chart request from the filter fields. The dates are sent only when both are
     * non-empty, sales_type is always sent, and putAndApiWithBody adds view_type. The reply's
     * message is shown as a warning only when showMessage is true and the message is non-empty.
     * The reply's data map then redraws the bars, and parse failures are logged with the old bars
     * left in place.
     */
    private void getSalesChartFromServer(boolean showMessage) {
        HashMap<String, String> map = new HashMap<>();
        if (!salesEndDate.isEmpty() && !salesStartDate.isEmpty()) {
            map.put("sales_start_date", salesStartDate);
            map.put("sales_end_date", salesEndDate);
        }
        map.put("sales_type", salesType);

        ActivityUtils.putAndApiWithBody(map, "view_type", view_type, "main/sales-chart", map)
                .callJson(this, (response, responseCode) -> {
                    try {
                        SalesChartModel salesChartModel = getBaseGson().fromJson(
                                response.toString(),
                                SalesChartModel.class
                        );
                        if (!salesChartModel.message.isEmpty() && showMessage)
                            SnackbarUtilsKt.showWarningMessage(DashBoard.this, salesChartModel.message, 0);
                        initSalesChartAdapter(salesChartModel.dataMap);
                    } catch (Exception e) {
                        GLog.INSTANCE.log(LogLevel.ERROR, e);
                    }
                });
    }

    /**
     * Turns raw values into bar heights. All seven columns are hidden first. The largest value is
     * found with a floor of 1, so all-zero data never divides by zero. Each height is (list height
     * minus 150) times the value over that maximum. Example: a 450 px list with a maximum of 2000
     * gives a value of 500 a bar of (300 × 500) / 2000 = 75 px, and gives the maximum 300 px. Null
     * values are skipped entirely.
     */
    private void initSalesChartAdapter(Map<String, Integer> data) {

        binding.dashboardSalesLayout.linear1.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear2.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear3.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear4.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear5.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear6.setVisibility(View.GONE);
        binding.dashboardSalesLayout.linear7.setVisibility(View.GONE);

        salesList.clear();

        float maxValue = 1;
        for (String day : data.keySet()) {
            Integer value = data.get(day);
            if (value != null && value > maxValue) {
                maxValue = value;
            }
        }

        for (String day : data.keySet()) {
            Integer value = data.get(day);
            if (value != null) {
                int percent = (int) value;
                int percentNew = ((binding.dashboardSalesLayout.salesRv.getHeight() - 150) * percent) / (int) (maxValue);
                salesList.add(new SalesItem(
                        day,
                        percentNew,
                        value
                ));
            }
        }

        updateManualColoums(salesList);
    }

    /**
     * Writes up to seven items into fixed columns 1 to 7 in list order. A column is made visible
     * only when its item exists, so with three items columns 4 to 7 stay hidden, and items beyond
     * the seventh are ignored. Each bar's height in pixels comes from percentNew, with 15 px
     * margins on each side. Its value is grouped in the US locale, so 1234567 becomes 1,234,567.
     */
    private void updateManualColoums(ArrayList<SalesItem> data) {
        if (data.size() >= 1) {
            binding.dashboardSalesLayout.coloumDate1.setText(data.get(0).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(0).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView1.setLayoutParams(layoutParamsActive);
            // The pattern "#,###" prints whole numbers grouped by thousands with commas, and
            // Locale.US fixes that separator regardless of the device locale.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue1.setText(formatter.format(data.get(0).realValue));
            binding.dashboardSalesLayout.linear1.setVisibility(View.VISIBLE);
        }
        if (data.size() >= 2) {
            binding.dashboardSalesLayout.coloumDate2.setText(data.get(1).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(1).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView2.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue2.setText(formatter.format(data.get(1).realValue));
            binding.dashboardSalesLayout.linear2.setVisibility(View.VISIBLE);
        }
        if (data.size() >= 3) {
            binding.dashboardSalesLayout.coloumDate3.setText(data.get(2).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(2).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView3.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue3.setText(formatter.format(data.get(2).realValue));
            binding.dashboardSalesLayout.linear3.setVisibility(View.VISIBLE);
        }

        if (data.size() >= 4) {
            binding.dashboardSalesLayout.coloumDate4.setText(data.get(3).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(3).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView4.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue4.setText(formatter.format(data.get(3).realValue));
            binding.dashboardSalesLayout.linear4.setVisibility(View.VISIBLE);
        }

        if (data.size() >= 5) {
            binding.dashboardSalesLayout.coloumDate5.setText(data.get(4).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(4).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView5.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue5.setText(formatter.format(data.get(4).realValue));
            binding.dashboardSalesLayout.linear5.setVisibility(View.VISIBLE);
        }

        if (data.size() >= 6) {
            binding.dashboardSalesLayout.coloumDate6.setText(data.get(5).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(5).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView6.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue6.setText(formatter.format(data.get(5).realValue));
            binding.dashboardSalesLayout.linear6.setVisibility(View.VISIBLE);
        }

        if (data.size() >= 7) {
            binding.dashboardSalesLayout.coloumDate7.setText(data.get(6).text);
            TableRow.LayoutParams layoutParamsActive = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    data.get(6).percentNew);
            layoutParamsActive.setMarginStart(15);
            layoutParamsActive.setMarginEnd(15);
            binding.dashboardSalesLayout.salesView7.setLayoutParams(layoutParamsActive);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
            binding.dashboardSalesLayout.coloumValue7.setText(formatter.format(data.get(6).realValue));
            binding.dashboardSalesLayout.linear7.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Period menu for the chart. All candidate dates are computed as yyyy-MM-dd strings on every
     * tap, the label takes the item's title, and each case sets the range before reloading. Today,
     * yesterday, last month and all keep the current granularity. This week forces weekly and this
     * month forces monthly. Custom waits for the calendar result.
     */
    public void selectSalesStartEndDate(View view) {
        PopupMenu popupMenu = new PopupMenu(DashBoard.this, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.sales_period_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            String todayDate = getFormat(new Date());
            String monthDate = getFormat(getFirstDayOfMonth());
            String yesterdayDate = getFormat(getYesterday());
            String sundayDate = getFormat(getFirstDayOfWeek());
            String yearDate = getFormat(getFirstDayOfYear());
            String lastMonthFirstDayDate = getFormat(getFirstDayOfLastMonth());
            String lastMonthEndDayDate = getFormat(getEndDayOfLastMonth());

            // The title is copied before the switch, so the custom item's title is shown even
            // while the calendar is open and stays if the pick is cancelled.
            binding.dashboardSalesLayout.periodTv.setText(item.getTitle());
            switch (item.getItemId()) {

                case R.id.today:
                    salesStartDate = todayDate;
                    salesEndDate = todayDate;
                    getSalesChartFromServer(true);
                    return true;
                case R.id.yesterday:
                    salesStartDate = yesterdayDate;
                    salesEndDate = yesterdayDate;
                    getSalesChartFromServer(true);
                    return true;

                // This week runs from the most recent Sunday to today and forces the weekly view,
                // with the labels highlighted to match.
                case R.id.this_week:
                    salesStartDate = sundayDate;
                    salesEndDate = todayDate;
                    view_type = WEEK;
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.day);
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme, binding.dashboardSalesLayout.week);
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.month);
                    getSalesChartFromServer(true);
                    return true;

                case R.id.this_month:
                    salesStartDate = monthDate;
                    salesEndDate = todayDate;
                    view_type = MONTH;
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.day);
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.bsDefault, binding.dashboardSalesLayout.week);
                    ActivityUtils.setDashBoardTextColor(DashBoard.this, R.color.me_theme, binding.dashboardSalesLayout.month);

                    // The label is then replaced with the month name derived from the start date.
                    String month = DateUtils.INSTANCE.getCurrentMonthText(salesStartDate);
                    binding.dashboardSalesLayout.periodTv.setText(month);
                    getSalesChartFromServer(true);
                    return true;

                // The range is left unchanged here; onActivityResult sets it when the calendar
                // returns from and to.
                case R.id.custom:
                    selectDate();
                    return true;

                // Last month runs from its first day to its last day, computed from today.
                case R.id.last_month:
                    salesStartDate = lastMonthFirstDayDate;
                    salesEndDate = lastMonthEndDayDate;
                    getSalesChartFromServer(true);
                    return true;

                // Empty dates make getSalesChartFromServer send no range at all.
                case R.id.all:
                    salesStartDate = "";
                    salesEndDate = "";
                    getSalesChartFromServer(true);
                    return true;
            }
            return false;
        });

        popupMenu.show();
        AnalyticsUtilsKt.sendAnalyticsEvent(DashBoard.this, "GB_Chart_click_Android");
    }

    /**
     * Fills the sticky reservation card from texts that the view model builds out of the sticky
     * notification stored just before, and makes the card visible. When the activity was started
     * with showReservationBottomSheet set to true, it also opens the share-pin flow. Any exception
     * is swallowed, which can leave the card partly filled.
     */
    private void setStickyNotification() {
        try {

            binding.stickyNotification.sharePinCodeCount.setText(viewModel.setCountDetails(this));

            Glide.with(this).load(viewModel.getImageUrl())
                    .error(R.drawable.chalet_image_placeholder)
                    .into(binding.stickyNotification.reservationImg);

            viewModel.getAvatarText(binding.stickyNotification.reservationAvatar);
            binding.stickyNotification.getRoot().setVisibility(View.VISIBLE);
            binding.stickyNotification.sharePinUserDetail.setText(viewModel.setUserDetails(this));
            binding.stickyNotification.sharePinUnitDetail.setText(viewModel.setUnitDetails());

            if (getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey("showReservationBottomSheet") &&
                    getIntent().getExtras().getBoolean("showReservationBottomSheet")
            ) {
                goToSharePinFlow(null);
            }

        } catch (Exception ignored) {
        }


    }

    /**
     * Each promo method stores its dialog in its own field and registers this activity as the
     * button listener. The field that is set then decides how positive and negative presses are
     * routed. This dialog can be cancelled by back press or an outside touch.
     */
    private void suggestionPromo(String message) {
        cddSuggestionPromo = new CustomProgramDialog(DashBoard.this, "مقترح جديد", message, "لاحقاً", "تصويت");
        cddSuggestionPromo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cddSuggestionPromo.setCancelable(true);
        cddSuggestionPromo.setPositivePressed(this);
    }

    /**
     * Creates the stc promo dialog; a negative press in the callbacks opens the payment method
     * screen.
     */
    private void stcPayPromo(String message) {
        cddStcPromo = new CustomProgramDialog(DashBoard.this, "مضيفنا الكريم", message, "لاحقاً", "فعّل الحساب");
        cddStcPromo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cddStcPromo.setCancelable(true);
        cddStcPromo.setPositivePressed(this);
    }

    /**
     * Creates the arrival-instructions promo; a positive press in the callbacks opens the
     * instructions list.
     */
    public void instructionPromo() {
        cddPromo = new CustomProgramDialog(DashBoard.this, "تعليمات الوصول", "لتسهيل عمليه تسجيل دخول الضيوف بإمكانك\n" +
                "إضافة تعليمات الوصول، و ستكون التعليمات\n" +
                "ظاهره للضيوف بعد تأكيد الحجز و بذلك لن يحتاج\n" +
                "الضيف إلى سؤالك عند الوصول", "اضف ", "لاحقا");
        cddPromo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cddPromo.setCancelable(true);
        cddPromo.setPositivePressed(this);
    }

    /**
     * Creates the verification dialog; a negative press in the callbacks opens the profile editor.
     */
    private void showVerificationPopup(String message) {
        cddVerificationPopup = new CustomProgramDialog(DashBoard.this, "مضيفنا الكريم", message, "لاحقاً", "تعبئة النموذج");
        cddVerificationPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cddVerificationPopup.setCancelable(true);
        cddVerificationPopup.setPositivePressed(this);
    }

    /**
     * Shows the reactivation notice through showNotComingDialog, which stores it in cdd, so the
     * button callbacks treat it as the fallback dialog.
     */
    private void showSuspensionAlert() {

        showNotComingDialog(DashBoard.this,
                "تنبيه"
                , "تم إعادة تفعيل حسابك، و عقارك الآن جاهز للظهور أونلاين\nراجع و حدث المعلومات و الحجوزات\nحتى تكون مستعد لإستقبال الضيوف\n",
                "موافق", "لا");
    }

    /**
     * Stores the dialog in cdd with setCancelable(false). Only the positive label is used;
     * buttonTextNegative is not passed on, and an empty string is given in its place.
     */
    private void showNotComingDialog(@NonNull Context context, String title, String body, String buttonTextPositive, String buttonTextNegative) {
        cdd = new CustomProgramDialog(context, title, body, buttonTextPositive, "");
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.setCancelable(false);
        cdd.setPositivePressed(this);
    }

    /**
     * Runs the FreshChat stop action stored by terminateFreshChat, so the helper must have
     * delivered it by then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        doOnTerminateFreshChat.invoke();
    }

    /**
     * When the user went to notifications, support or chat, the activity finishes and relaunches
     * itself with its original intent, so onCreate reloads all data. Otherwise it carries on as it
     * was.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isShouldRestart) {
            finish();
            startActivity(getIntent());
        }

    }

    /**
     * Same as showLoadingMainPage. Its partner hideLoadingWithText dismisses rather than hides and
     * swallows any failure, for example when no dialog was ever created.
     */
    private void showLoadingWithText(String message) {
        loadingDialog = new LoadingDialog(DashBoard.this, message);
        loadingDialog.show();
    }

    private void hideLoadingWithText() {
        try {
            loadingDialog.dismiss();
        } catch (Exception ignored) {

        }
    }

    /**
     * Routes the stage reported by a closing share-pin sheet. "edit" opens the edit sheet and
     * "send" opens the send sheet, both with the same SharePinCode, while "editDone" and
     * "sendDone" reopen the share sheet. Any other stage does nothing.
     */
    @Override
    public void onDismiss(@Nullable String shareCodeStage, @NotNull SharePinCode sharePinCode) {
        if (shareCodeStage.equals("edit")) {
            EditPinCodeBottomSheet editPinCodeBottomSheet = new EditPinCodeBottomSheet(sharePinCode);
            editPinCodeBottomSheet.show(getSupportFragmentManager(), editPinCodeBottomSheet.getTag());
        } else if (shareCodeStage.equals("send")) {
            SendPinCodeBottomSheet sendPinCodeBottomSheet = new SendPinCodeBottomSheet(sharePinCode);
            sendPinCodeBottomSheet.show(getSupportFragmentManager(), sendPinCodeBottomSheet.getTag());
        } else if (shareCodeStage.equals("editDone") || shareCodeStage.equals("sendDone")) {
            goToSharePinFlow(null);
        }
    }

    /**
     * Renders a server-described popup into the dashboard's popup layout. Each part (close button,
     * two header styles, Lottie or photo, two body texts, two action buttons, face icon) is shown
     * only when the model asks for it, and the layout is made visible at the end. Closing reports
     * action 0; the buttons report 1 or 2 and then navigate through handleIntent.
     */
    private void handlePopup(Popup countryModel) {
        if (countryModel.isCloseExist()) {
            binding.closePopup.setVisibility(View.VISIBLE);
            binding.closePopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.popupLayout.setVisibility(View.GONE);
                    // Closing reports action 0 with id "12". takeActionWithBackEnd calls
                    // handleIntent only for actions 1 and 2, so no screen is opened.
                    takeActionWithBackEnd(countryModel.getId(), 0, "12", "");
                }
            });
        } else {
            binding.closePopup.setVisibility(View.GONE);
        }

        if (countryModel.isHeaderWithXClearExist()) {
            binding.nameWithGreetingsAndHandWithXClear.setVisibility(View.VISIBLE);

            binding.greetingWithXClear.setText(countryModel.getHeaderMainWithXClear());
            binding.greetingWithXClear.setTextColor(Color.parseColor(countryModel.getHeaderMainWithXClearColour()));

            binding.nameWithXClear.setText(countryModel.getNameWithXClear());
            binding.nameWithXClear.setTextColor(Color.parseColor(countryModel.getNameColourWithXClear()));

            // An empty icon URL hides the header image, and a Glide call that throws hides it too.
            if (countryModel.getHeaderIconWithXClear().isEmpty()) {
                binding.headerMainPhotoWithXClear.setVisibility(View.GONE);
            } else {
                try {
                    Glide.with(this).load(countryModel.getHeaderIconWithXClear()).into(binding.headerMainPhotoWithXClear);
                } catch (Exception e) {
                    binding.headerMainPhotoWithXClear.setVisibility(View.GONE);
                }
            }
        } else {
            binding.nameWithGreetingsAndHandWithXClear.setVisibility(View.GONE);
        }


        if (countryModel.isHeaderExist()) {
            binding.nameWithGreetingsAndHand.setVisibility(View.VISIBLE);

            binding.greeting.setText(countryModel.getHeaderMain());
            binding.greeting.setTextColor(Color.parseColor(countryModel.getHeaderMainColour()));

            binding.name.setText(countryModel.getName());
            binding.name.setTextColor(Color.parseColor(countryModel.getNameColour()));

            if (countryModel.getHeaderIcon().isEmpty()) {
                binding.headerMainPhoto.setVisibility(View.GONE);
            } else {
                try {
                    Glide.with(this).load(countryModel.getHeaderIcon()).into(binding.headerMainPhoto);
                } catch (Exception e) {
                    binding.headerMainPhoto.setVisibility(View.GONE);
                }
            }

        } else {
            binding.nameWithGreetingsAndHand.setVisibility(View.GONE);
        }

        if (countryModel.isLottiOrPhotoExist()) {


            if (countryModel.getLotti().isEmpty()) {
                binding.lotti.setVisibility(View.GONE);
            } else {
                binding.lotti.setVisibility(View.VISIBLE);
                // The animation is fetched from the URL asynchronously. It plays once loaded, and
                // on failure the view is hidden and the error logged.
                LottieCompositionFactory.fromUrl(this, countryModel.getLotti())
                        .addListener(composition -> {
                            binding.lotti.setComposition(composition);
                            binding.lotti.playAnimation();
                        })
                        .addFailureListener(error -> {
                            binding.lotti.setVisibility(View.GONE);
                            GLog.INSTANCE.log(LogLevel.ERROR, error);
                        });
            }


            if (countryModel.getPhoto().isEmpty()) {
                binding.logo.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(countryModel.getPhoto()).into(binding.logo);
            }
        } else {
            binding.lotti.setVisibility(View.GONE);
            binding.logo.setVisibility(View.GONE);
        }

        // Each body text is hidden when empty and otherwise shown with its own colour.
        if (countryModel.getBody1Text().isEmpty()) {
            binding.bodyText1.setVisibility(View.GONE);
        } else {
            binding.bodyText1.setVisibility(View.VISIBLE);
            binding.bodyText1.setText(countryModel.getBody1Text());
            binding.bodyText1.setTextColor(Color.parseColor(countryModel.getBody1Colour()));
        }

        if (countryModel.getBody2Text().isEmpty()) {
            binding.bodyText2.setVisibility(View.GONE);
        } else {
            binding.bodyText2.setVisibility(View.VISIBLE);
            binding.bodyText2.setText(countryModel.getBody2Text());
            binding.bodyText2.setTextColor(Color.parseColor(countryModel.getBody2Colour()));
        }

        if (countryModel.isActionMainExist()) {
            binding.mainAction.setVisibility(View.VISIBLE);
            binding.mainAction.setText(countryModel.getActionMainText());
            binding.mainAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.popupLayout.setVisibility(View.GONE);
                    // Action 31 takes its extra data from the target id, or "0" when there is
                    // none; handleIntent treats "0" as no particular unit.
                    if (Objects.equals(countryModel.getActionMainAction(), "31")) {
                        if (countryModel.getTargetId() != null) {
                            takeActionWithBackEnd(countryModel.getId(), 1, countryModel.getActionMainAction(), countryModel.getTargetId().toString());
                        } else {
                            takeActionWithBackEnd(countryModel.getId(), 1, countryModel.getActionMainAction(), "0");
                        }
                    } else {
                        takeActionWithBackEnd(countryModel.getId(), 1, countryModel.getActionMainAction(), countryModel.getMainActionAditionalData());
                    }
                }
            });
        } else {
            binding.mainAction.setVisibility(View.GONE);
        }

        if (countryModel.isAction2Exist()) {
            binding.action2.setVisibility(View.VISIBLE);
            binding.action2.setText(countryModel.getAction2Text());
            binding.action2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.popupLayout.setVisibility(View.GONE);
                    takeActionWithBackEnd(countryModel.getId(), 2, countryModel.getAction2Action(), countryModel.getAction2AditionalData());
                }
            });
        } else {
            binding.action2.setVisibility(View.GONE);
        }

        // The buttons row is hidden when neither action exists.
        if (!countryModel.isActionMainExist() && !countryModel.isAction2Exist()) {
            binding.buttonsLayout.setVisibility(View.GONE);
        } else {
            binding.buttonsLayout.setVisibility(View.VISIBLE);
        }

        // Smile types 0 to 5 choose the face icon; any other value keeps whatever image the view
        // already had.
        if (countryModel.getSmileType() == 0) {
            binding.faceStatus.setImageResource(R.drawable.smile);
        } else if (countryModel.getSmileType() == 1) {
            binding.faceStatus.setImageResource(R.drawable.what_new);
        } else if (countryModel.getSmileType() == 2) {
            binding.faceStatus.setImageResource(R.drawable.what_just);
        } else if (countryModel.getSmileType() == 3) {
            binding.faceStatus.setImageResource(R.drawable.what_info);
        } else if (countryModel.getSmileType() == 4) {
            binding.faceStatus.setImageResource(R.drawable.done);
        } else if (countryModel.getSmileType() == 5) {
            binding.faceStatus.setImageResource(R.drawable.cancel);
        }

        // A popup without an internal popup leaves the one stored earlier in place, so actions 13
        // and 14 can still reopen it.
        if (countryModel.getInternalPopup() != null) {
            internalPopup = countryModel.getInternalPopup();
        }

        binding.popupLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reports popup_id and action (0 close, 1 main button, 2 second button) to the chatbot popup
     * endpoint behind a loading dialog. When the reply arrives the dialog is dismissed. For
     * actions 1 and 2 only, handleIntent then navigates, without checking the reply's content
     * first.
     */
    private void takeActionWithBackEnd(int id, int action, String action_id, String aditionalData) {
        showLoadingWithText("يرجى الانتظار");
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("popup_id", id + "");
        bodyMap.put("action", action + "");
        Connect.getInstance().Api("main/update-chatbot-popups").BodyMap(bodyMap).callJson(
                this,
                (response, responseCode) -> {
                    hideLoadingWithText();
                    if (action == 1 || action == 2)
                        try {
                            handleIntent(action_id, aditionalData);

                        } catch (Exception e) {
                            GLog.INSTANCE.log(LogLevel.ERROR, e);
                        }
                });
    }

    /**
     * Maps the popup action id to a screen, passing aditionalData as a link, reservation, article
     * or unit id where needed. Ids 1 and 3 both open reservation details on page 0, 18 and 8 share
     * the payment screen, and 16 and 23 share the settings screen. Unknown ids do nothing.
     */
    private void handleIntent(String action_id, String aditionalData) {
        switch (action_id) {
            case "0"://redirect - Link
                // Action 0 opens aditionalData as a link with ACTION_VIEW, so the data must be a
                // URI that some installed app can handle.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(aditionalData));
                startActivity(browserIntent);
                break;
            case "1"://booking - booking id
                Intent intent = new Intent(getBaseContext(), ReservationDetails.class);
                intent.putExtra("reservationId", aditionalData);
                intent.putExtra("pageIndex", 0);
                startActivity(intent);
                break;
            case "2"://blog -blog id
                Intent article = new Intent(DashBoard.this, ArticleActivity.class);
                article.putExtra("articleId", aditionalData);
                startActivity(article);
                break;
            case "3"://open reservation details
                Intent intent2 = new Intent(getBaseContext(), ReservationDetails.class);
                intent2.putExtra("reservationId", aditionalData);
                intent2.putExtra("pageIndex", 0);
                startActivity(intent2);
                break;
            case "4"://ratings
                startActivity(new Intent(getBaseContext(), RatingActivity.class));
                break;
            case "5":// transfers
                startActivity(new Intent(DashBoard.this, ListOfTransfersActivity.class));
                break;
            case "6"://reports
                startActivity(new Intent(DashBoard.this, WeeklyReportListActivity.class));
                break;
            case "7"://complains
                startActivity(new Intent(DashBoard.this, ComplainsActivity.class));
                break;
            case "18":
            case "8"://payment method
                startActivity(new Intent(DashBoard.this, PaymentMethodActivity.class));
                break;
            case "9"://open program page
                startActivity(new Intent(getBaseContext(), ProgramStartingActivity.class));
                break;
            case "11"://user info
                startActivity(new Intent(DashBoard.this, EditMyProfileActivity.class));
                break;
            case "13"://open internal popup
            case "14"://open internal popup
                // Reopens the stored internal popup in place of the current one, and does nothing
                // when none was stored.
                if (internalPopup != null)
                    handlePopup(internalPopup);
                break;
            case "15"://open How To Take Picture For Unit
                Intent I = new Intent(DashBoard.this, HowToTakePictureForUnitActivity.class);
                I.putExtra("unitId", aditionalData);
                startActivity(I);
                break;
            case "16":
            case "23":
                startActivity(new Intent(DashBoard.this, NewSettingActivity.class));
                break;
            case "17":// open unit deatails
                Intent ii;
                // Empty data opens the property list; any other value opens that unit's details.
                if (aditionalData.isEmpty()) {
                    ii = new Intent(DashBoard.this, ChaletList.class);
                } else {
                    ii = new Intent(DashBoard.this, NewUnitDetailsNew.class);
                    ii.putExtra("unitId", aditionalData);
                }
                startActivity(ii);
                break;
            case "20":
                startActivity(new Intent(DashBoard.this, ProtectionProgramsActivity.class));
                break;
            case "25":
                startActivity(new Intent(DashBoard.this, StcPoliciesActivity.class));
                break;
            case "28":
                // Null, empty or "0" all count as no unit here.
                if (aditionalData != null && !aditionalData.isEmpty() && !aditionalData.equals("0")) {
                    changeUnitDetailsIntent(aditionalData);
                } else {
                    chaletAndUnitsIntent();
                }
                break;

            case "30":
                // Uses the id of the first unit of the first property in the cached general
                // settings, so at least one property with one unit must be cached.
                Intent intent3 = new Intent(DashBoard.this, PointsUnitDetailsActivity.class)
                        .putExtra("unitId", Integer.valueOf(pref.getGeneral().data.chalets.get(0).getUnits().get(0).getId()));
                startActivity(intent3);
                break;
            case "31":
                Intent I2 = new Intent(DashBoard.this, MotLicensesActivity.class);
                // "0" opens the licences screen in its default mode. Any other value opens it in
                // verify mode for that unit id, parsed with Integer.valueOf, so it must be
                // numeric.
                if (!Objects.equals(aditionalData, "0")) {
                    I2.putExtra("mot_starter_type_key", MotActivityStarterType.VERIFY.name());
                    I2.putExtra("mot_unit_id_key", Integer.valueOf(aditionalData));
                }
                startActivity(I2);
                break;
            default:
        }
    }

    /**
     * Shows the inner new-user block only when the top screen's publishing-experience flag is set,
     * so the top data must already be loaded.
     */
    private void toggleUnitPublishingExperience() {
        if (viewModel
                .getDashboardTopScreen()
                .getValue()
                .getData()
                .getPublishExperienceV2()) {

            binding.newUserBlockLayoutInner.getRoot().setVisibility(View.VISIBLE);
        } else {

            binding.newUserBlockLayoutInner.getRoot().setVisibility(View.GONE);

        }
    }

    /**
     * On every start, MoEngage user properties are set and its in-app message and nudge are
     * requested for this screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        GTracker.INSTANCE.setProperties(TrackPlatform.MoEngage);
        MoEInAppHelper.getInstance().showInApp(this);
        MoEInAppHelper.getInstance().showNudge(this);
    }

}
