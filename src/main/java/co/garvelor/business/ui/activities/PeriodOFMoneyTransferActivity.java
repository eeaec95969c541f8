/*
 * Lets the user view and change when payments are transferred: after the 48-hour default (mode 1),
 * weekly on a chosen day (mode 2), or on reaching a set amount (mode 3). onCreate requests the
 * saved setting, onPaymentLoaded stores it in type, period and periodData, and
 * getAndDataAndSetView shows it in the summary layout. editPeriodAccount switches to the edit
 * layout, where the option handlers, day buttons and amount watcher fill currentPeriod and
 * currentPeriodData and enable or disable the save button. savePeriodOfTime posts that pair, and
 * onPeriodSaved refreshes the summary and shows a popup.
 */
package co.garvelor.business.ui.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import co.garvelor.business.R;
import co.garvelor.business.databinding.PeriodOfmoneyTransferActivityBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.dialog.DynamicPopUp;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.HashMap;

import org.json.JSONObject;

public class PeriodOFMoneyTransferActivity extends BaseActivity {

    private PeriodOfmoneyTransferActivityBinding binding;

    /**
     * The selection being edited is a mode (1, 2 or 3) plus its data ("48", a three-letter day
     * code, or the amount text), and savePeriodOfTime sends the pair as period and period_data.
     */
    private int currentPeriod;
    private String currentPeriodData;
    private Globals globals;


    /**
     * Each showLoadingWithMessage creates a new dialog and onPeriodSaved dismisses it, so a save
     * response must follow a call to savePeriodOfTime.
     */
    LoadingDialog loading;

    /**
     * Holds the last setting received from the server; type and period are always assigned the
     * same value, and type picks the branch in getAndDataAndSetView and editPeriodAccount.
     */
    private int type;
    private int period;
    private String periodData;


    /**
     * Gives all seven day buttons the same unselected background; setDay and dayPressed call it
     * before highlighting one, so at most one day appears chosen.
     */
    private void cleanDays() {
        ActivityUtils.setFrameBackground(this, 2131231968, binding.sat);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.sun);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.mon);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.tue);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.wed);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.thu);
        ActivityUtils.setFrameBackground(this, 2131231968, binding.fri);
    }

    /**
     * Tints the save button with a different color and disables it; used while the chosen option
     * still lacks its amount or day.
     */
    private void disableSaveButton() {
        binding.saveBankTransfer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(2131099978)));
        binding.saveBankTransfer.setEnabled(false);
    }

    private void enableSaveButton() {
        binding.saveBankTransfer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(2131100741)));
        binding.saveBankTransfer.setEnabled(true);
    }

    /**
     * Fills the summary labels and both selection fields from type and periodData, builds the
     * schedule statement, and swaps the edit layout for the summary layout. Example: type 2 with
     * periodData "mon" sets the day label, currentPeriod 2 and currentPeriodData "mon". A type
     * other than 1, 2 or 3 changes no labels or button and only gets the default weekly statement.
     * isUpdated is unboxed, so it must not be null.
     */
    private void getAndDataAndSetView(Boolean isUpdated) {
        SpannableString spannableString;
        String  statement = "";
        if (type == 1) {
            binding.transferLabel.setText("مدة التحويل");
            binding.transferValue.setText("افتراضي");
            binding.typeOfTransferLabel.setText("المدة");
            binding.typeOfTransferValue.setText("48 ساعة");
            currentPeriod = 1;
            currentPeriodData = "48";
            enableSaveButton();
            statement = "سيتم تحويل المبالغ بعد 48 ساعة من \nمغادرة ضيفك للمكان";
        } else if (type == 3) {
            binding.transferLabel.setText("مدة التحويل");
            binding.transferValue.setText("مبلغ محدد");
            binding.typeOfTransferLabel.setText("المبلغ");
            binding.typeOfTransferValue.setText(periodData + " ر.س");
            currentPeriod = 3;
            currentPeriodData = periodData;
            enableSaveButton();
            statement = "سيتم تحويل المبالغ عند وصولها " + periodData + " ر.س";

        } else if (type == 2) {
            binding.transferLabel.setText("مدة التحويل");
            binding.transferValue.setText("أسبوعي");
            binding.typeOfTransferLabel.setText("اليوم");

            // An unknown day code leaves the value label as it was and uses the default weekly
            // statement, but the code is still copied into currentPeriodData.
            switch (periodData) {
                case "sat":
                    binding.typeOfTransferValue.setText("السبت");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم السبت";
                    break;
                case "sun":
                    binding.typeOfTransferValue.setText("الأحد");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الأحد";
                    break;
                case "mon":
                    binding.typeOfTransferValue.setText("الاثنين");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الاثنين";
                    break;
                case "tue":
                    binding.typeOfTransferValue.setText("الثلاثاء");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الثلاثاء";
                    break;
                case "wed":
                    binding.typeOfTransferValue.setText("الأربعاء");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الأربعاء";
                    break;
                case "thu":
                    binding.typeOfTransferValue.setText("الخميس");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الخميس";
                    break;
                case "fri":
                    binding.typeOfTransferValue.setText("الجمعة");
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي يوم الجمعة";
                    break;
                default:
                    statement = "سيتم تحويل المبالغ بشكل أسبوعي كل يوم أحد";
                    break;
            }
            currentPeriod = 2;
            currentPeriodData = periodData;
            enableSaveButton();
        } else {
            statement = "سيتم تحويل المبالغ بشكل أسبوعي كل يوم أحد";
        }

        // Both spans cover the whole statement, so the popup text is black and bold throughout.
        spannableString = new SpannableString(statement);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),0,statement.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(  new StyleSpan(Typeface.BOLD),0,statement.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }
        };
        // Only a save response passes true, so the initial load shows the summary without a popup.
        if (isUpdated) popupSuccessfullyDeleteStc(spannableString);


        binding.forAddingOrEditingPeriodLayout.setVisibility(View.GONE);
        binding.periodOfTransferLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the inline loader and requests the saved setting; the listener is built with mode 1
     * here and with mode 0 in savePeriodOfTime.
     */
    private void getData() {
        showLoadingMainPage();
        Connect.getInstance().Api("payments/index").callJson(this, new PeriodMoneyTransferListener(this, 1));
    }

    private void hideLoadingMainPage() {
        binding.loadingStatement.setVisibility(View.GONE);
    }

    private void hideLoadingWithMessage() {
        loading.dismiss();
    }

    /**
     * Static entry points that forward a JSON response to the matching private handler, so other
     * classes in the package can deliver network results.
     */
    public static void dispatchPaymentLoaded(PeriodOFMoneyTransferActivity activity, JSONObject result, int status) {
        activity.onPaymentLoaded(result, status);
    }

    public static void dispatchPeriodSaved(PeriodOFMoneyTransferActivity activity, JSONObject result, int status) {
        activity.onPeriodSaved(result, status);
    }

    /**
     * Hides the inline loader first, so it clears on every response. If the data object is
     * missing, the NullPointerException is logged and nothing is shown.
     */
    private void onPaymentLoaded(JSONObject result, int status) {
        hideLoadingMainPage();
        try {
            boolean success = result.optBoolean("success");
            JSONObject payment = result.optJSONObject("data").optJSONObject("payment");

            // Mode and period both come from the same period key, and period_data holds the day
            // code or amount as text; if payment alone is missing, the catch below stores its
            // fallback values.
            try {
                type = payment.optInt("period");
                period = payment.optInt("period");
                periodData = payment.optString("period_data");
            } catch (Exception e) {
                type = 3;
                period = 3;
                periodData = "12000";
            }

            // When success is false the fields are still stored, but the summary is not redrawn.
            if (success) getAndDataAndSetView(false);


        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Dismisses the saving dialog; on success it overwrites only the fields the response includes,
     * so a response without period keeps the previous mode, and it redraws the summary with the
     * popup. A message, if present, is toasted with 1 on success and 0 otherwise. A missing data
     * object on success throws, is logged, and skips the toast.
     */
    private void onPeriodSaved(JSONObject result, int status) {
        hideLoadingWithMessage();

        try {
            boolean success = result.optBoolean("success");

            if (success) {
                JSONObject data = result.optJSONObject("data");

                if (data.has("period")) {
                    type = data.optInt("period");
                    period = data.optInt("period");
                }

                if (data.has("period_data")) {
                    periodData = data.optString("period_data");
                }

                getAndDataAndSetView(true);

            }

            if (result.has("message")) {
                String message = result.optString("message");
                if (success) globals.myToast(message, 1);
                else globals.myToast(message, 0);
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,e);
        }

    }

    /**
     * Resets the edit form: every option gets the unselected image, the amount and day areas are
     * hidden, the amount is cleared and no day is highlighted. The amount layout is hidden before
     * setText(""), so the watcher ignores the clearing and keeps currentPeriodData.
     */
    private void makeAllDataClean() {
        binding.for48HourRadioButton.setImageResource(2131232196);
        binding.forSpecificAmountRadioButton.setImageResource(2131232196);
        binding.subForSpecificAmountLayout.setVisibility(View.GONE);
        binding.amountEt.setText("");
        binding.forSpecificDayRadioButton.setImageResource(2131232196);
        binding.daysLayout.setVisibility(View.GONE);
        cleanDays();
    }


    /**
     * Highlights the button for a stored day code without touching currentPeriodData or the save
     * button; an unrecognised code highlights nothing and, unlike the listed codes, does not clear
     * the other days first.
     */
    private void setDay(String day) {
        switch (day) {
            case "sat":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.sat);
                break;
            case "sun":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.sun);
                break;
            case "mon":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.mon);
                break;
            case "tue":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.tue);
                break;
            case "wed":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.wed);
                break;
            case "thu":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.thu);
                break;
            case "fri":
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.fri);
                break;
        }
    }


    private void showLoadingMainPage() {
        binding.loadingStatement.setVisibility(View.VISIBLE);
    }

    private void showLoadingWithMessage(String message) {
        loading = new LoadingDialog(this, message);
        loading.show();
    }


    /**
     * Routes the on-screen back control through onBackPressed, so it also steps back from the edit
     * layout.
     */
    public void back(View v) {
        onBackPressed();
    }

    /**
     * Records the tapped day as the period data and highlights only its button. Save is enabled
     * even when the id matches no case, and then currentPeriodData stays as it was.
     */
    public void dayPressed(View v) {
        enableSaveButton();
        switch (v.getId()) {
            case R.id.sat:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.sat);
                currentPeriodData = "sat";
                break;
            case R.id.sun:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.sun);
                currentPeriodData = "sun";
                break;
            case R.id.mon:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.mon);
                currentPeriodData = "mon";
                break;
            case R.id.tue:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.tue);
                currentPeriodData = "tue";
                break;
            case R.id.wed:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.wed);
                currentPeriodData = "wed";
                break;
            case R.id.thu:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.thu);
                currentPeriodData = "thu";
                break;
            case R.id.fri:
                cleanDays();
                ActivityUtils.setFrameBackground(this, 2131232078, binding.fri);
                currentPeriodData = "fri";
                break;

        }
    }


    /**
     * Opens the edit layout with the saved mode preselected and save enabled, since the saved data
     * is already complete. For type 2 the saved day is highlighted through setDay; for any other
     * type no option is selected, yet save is still enabled.
     */
    public void editPeriodAccount(View view) {
        binding.periodOfTransferLayout.setVisibility(View.GONE);
        makeAllDataClean();
        if (type == 1) {
            binding.for48HourRadioButton.setImageResource(2131231853);
            currentPeriod = 1;
            currentPeriodData = "48";
        } else if (type == 3) {
            binding.forSpecificAmountRadioButton.setImageResource(2131231853);
            currentPeriod = 3;
            currentPeriodData = periodData;
            // Set while the amount layout is still hidden, so the watcher skips it;
            // currentPeriodData is set to this amount just above.
            binding.amountEt.setText(periodData);
            binding.subForSpecificAmountLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.forSpecificDayRadioButton.setImageResource(2131231853);
            currentPeriod = 2;
            currentPeriodData = periodData;
            setDay(periodData);
            binding.daysLayout.setVisibility(View.VISIBLE);
        }
        binding.forAddingOrEditingPeriodLayout.setVisibility(View.VISIBLE);
        enableSaveButton();
    }


    /**
     * Acts only when this option does not already show the selected image, compared by drawable
     * constant state, so tapping the chosen option again keeps its data. Choosing it fills both
     * selection fields at once, so save can be enabled at once.
     */
    public void for48Hour(View view) {
        if (!getResources().getDrawable(2131231853).getConstantState().equals(binding.for48HourRadioButton.getDrawable().getConstantState())) {
            enableSaveButton();
            makeAllDataClean();
            binding.for48HourRadioButton.setImageResource(2131231853);
            currentPeriod = 1;
            currentPeriodData = "48";
        }
    }

    /**
     * Unlike the 48-hour option, this sets only currentPeriod and disables save; the amount
     * watcher later supplies currentPeriodData and enables save again once a non-zero amount is
     * typed.
     */
    public void forSpecificAmount(View view) {
        if (!getResources().getDrawable(2131231853).getConstantState().equals(binding.forSpecificAmountRadioButton.getDrawable().getConstantState())) {
            disableSaveButton();
            makeAllDataClean();
            binding.forSpecificAmountRadioButton.setImageResource(2131231853);
            binding.subForSpecificAmountLayout.setVisibility(View.VISIBLE);
            currentPeriod = 3;
        }
    }

    /**
     * Likewise sets only the mode; save stays disabled until dayPressed records a day.
     */
    public void forSpecificDay(View view) {
        if (!getResources().getDrawable(2131231853).getConstantState().equals(binding.forSpecificDayRadioButton.getDrawable().getConstantState())) {
            disableSaveButton();
            makeAllDataClean();
            binding.forSpecificDayRadioButton.setImageResource(2131231853);
            binding.daysLayout.setVisibility(View.VISIBLE);
            currentPeriod = 2;
        }
    }


    @Override
    public void onBackPressed() {
        // From the summary, back leaves the activity; from the edit layout it returns to the
        // summary without saving. With neither layout visible, back does nothing.
        if (binding.periodOfTransferLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (binding.forAddingOrEditingPeriodLayout.getVisibility() == View.VISIBLE) {
            binding.forAddingOrEditingPeriodLayout.setVisibility(View.GONE);
            binding.periodOfTransferLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PeriodOfmoneyTransferActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        globals = new Globals(this);

        getData();


        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sAsString = s.toString();

                if (binding.subForSpecificAmountLayout.getVisibility() == View.VISIBLE) {
                    // Empty text, or text made only of zeros, disables save: "000" becomes "" once
                    // the zeros are removed, while "120" leaves "12" and is stored whole as "120".
                    if (sAsString.isEmpty() || sAsString.replaceAll("0", "").isEmpty()) {
                        disableSaveButton();
                    } else {
                        currentPeriodData = sAsString;
                        enableSaveButton();
                    }
                }
            }
        });


    }

    /**
     * Builds a DynamicPopUp from many positional styling and text arguments and passes the
     * statement into several of its slots. The window background is made transparent and the
     * dialog cannot be cancelled; the right button dismisses it and the left button does nothing.
     */
    public void popupSuccessfullyDeleteStc(SpannableString spannableString) {

        DynamicPopUp dynamicPopUp = new DynamicPopUp(this, true,
                2131100741, false, true, spannableString, 2131296261, 2131100741, 15,
                "تم التحقق بنجاح", false, true, true, 2131232253, false,
                2131951647, false, true, spannableString, 2131296261,
                2131100741, 16, Gravity.CENTER, "header up 1 ", true, true, spannableString,
                2131296265, 2131099978, 14, Gravity.CENTER,
                "تم الغاء حسابك المفعل على STC بنجاح لا تنسى \nتضيف حساب جديد توصلك المبالغ عليه", false, false, spannableString,
                2131296261, 2131100707, 16, 5, "هل أنت متأكد من رغبتك بحذف رقم \nحسابك البنكي؟",
                true, false, spannableString, 2131231998, true,
                2131100741, 2131296261, 2131100714, 16, Gravity
                .CENTER, true, 200, 200, "موافق", false, false, spannableString,
                2131231968, false, 0, 2131296261, 2131100741, 16
                , Gravity.CENTER, true, 20, 20, "نعم");


        dynamicPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dynamicPopUp.setCancelable(false);
        dynamicPopUp.setPositivePressed(new DynamicPopUp.ButtonPressed() {
            @Override
            public void rightButtonPressed() {
                dynamicPopUp.dismiss();
            }

            @Override
            public void leftButtonPressed() {

            }
        });
        dynamicPopUp.show();
    }


    /**
     * Shows the saving dialog and posts currentPeriod and currentPeriodData as strings to the
     * choose-period URL; onPeriodSaved dismisses the dialog. Example: weekly on Monday sends
     * period "2" and period_data "mon".
     */
    public void savePeriodOfTime(View view) {
        showLoadingWithMessage("جاري الحفظ");
        HashMap<String, String> param = new HashMap<>();
        param.put("period", currentPeriod + "");
        param.put("period_data", currentPeriodData + "");
        Connect.getInstance()
                .Url(globals.baseUrl("payments/choose-period"))
                .BodyMap(param).callJson(this, new PeriodMoneyTransferListener(this, 0));
    }

}
