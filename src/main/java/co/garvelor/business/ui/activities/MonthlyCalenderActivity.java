/*
 * Shows one unit's month calendar, loaded from the server, and lets the user select days and send
 * them with one of two action types. Selections arrive through onSelected, which stores the two
 * day lists and switches the top bar and the reserve and deserve buttons. reserve or deserve then
 * posts every selected day through saveData, and a successful reply rebuilds the calendar.
 * showLoading and hideLoading swap the calendar with a loading message around each request. The
 * back action first leaves selection mode and only then closes the screen.
 */
package co.garvelor.business.ui.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.MonthlyCalenderDataModel;
import co.garvelor.business.databinding.MonthlyCalenderActivityBinding;
import co.garvelor.business.helper.AmplitudeEvents;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.Pref;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.jalviza.mycalender.GarvelorReservationModel;
import com.jalviza.mycalender.OnDateSelected;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class MonthlyCalenderActivity extends BaseActivity implements OnDateSelected {
    private ArrayList<GarvelorReservationModel> newReservationsList;
    private String unitID;
    private String unitName;
    /**
     * True while days are selected and the bar shows the selection title; backNoSelection uses it
     * to choose between clearing the selection and finishing.
     */
    private boolean onSelectingMode = false;
    /**
     * Holds the first list given to onSelected, or the booked list from the last successful reply;
     * both actions send it together with busyList.
     */
    private ArrayList<String> bookedList;
    private ArrayList<String> busyList;
    private boolean fromPublishExperience = false;

    private int prevMonthCount;
    private AmplitudeEvents amplitudeEvent;

    private MonthlyCalenderActivityBinding binding;
    private Globals globals;

    /**
     * Static entry points that forward a server reply to the private handlers below.
     */
    public static void handleCalendarLoaded(MonthlyCalenderActivity monthlyCalenderActivity, JSONObject response, int code) {
        monthlyCalenderActivity.onCalendarLoaded(response, code);

    }

    public static void handleSaveDataResult(MonthlyCalenderActivity monthlyCalenderActivity, JSONObject response, int code) {
        monthlyCalenderActivity.onSaveDataResult(response, code);

    }

    /**
     * Runs after the binding exists, because it writes the unit name into the title view. A
     * missing boolean extra defaults to false, and a missing int defaults to 0.
     */
    private void getBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.unitName = extras.getString("unitName");
            this.unitID = extras.getString("unitId");
            this.prevMonthCount = extras.getInt("prevMonthCount");
            this.fromPublishExperience = extras.getBoolean("fromPublishExperience", false);
        }
        if (!this.unitName.isEmpty()) {
            this.binding.unitName.setText(this.unitName);
        }
    }

    private void hideLoading() {
        this.binding.calender.setVisibility(View.VISIBLE);
        this.binding.loadingStatement.setVisibility(View.GONE);
    }

    private void initiateCalenderView() {
        showLoading();
        // The listener gets kind 1 here, while the save request in saveData uses kind 0.
        Connect.getInstance().Api("unit/calendar-monthly?unit_id=" + this.unitID).callJson(this, new MonthlyCalendarJsonListener(this, 1));
    }

    /**
     * hideLoading runs before the check, so a failed reply shows the calendar unchanged. Only
     * success replaces the three lists and rebuilds the calendar; bookedList is stored but not
     * passed to initialize.
     */
    private void onCalendarLoaded(final JSONObject response, int code) {
        hideLoading();
        if (response.optBoolean("success")) {
            MonthlyCalenderDataModel monthlyCalenderDataModel = Globals.getGson().fromJson(response.toString(), MonthlyCalenderDataModel.class);
            this.bookedList = monthlyCalenderDataModel.getBookedList();
            this.busyList = monthlyCalenderDataModel.getBusyList();
            this.newReservationsList = monthlyCalenderDataModel.getNewReservations();
            this.binding.calender.initialize(this.newReservationsList, this.busyList, this.prevMonthCount);
        }
    }

    /**
     * On success it applies the same list refresh as onCalendarLoaded. It then always hides
     * loading and toasts the server message with i overwritten to 1 for success or 0 otherwise. A
     * NullPointerException in these steps is logged rather than thrown.
     */
    private void onSaveDataResult(JSONObject response, int i) {
        try {
            boolean success = response.optBoolean("success");
            String message = response.optString("message");
            if (success) {
                MonthlyCalenderDataModel monthlyCalenderDataModel = Globals.getGson().fromJson(response.toString(), MonthlyCalenderDataModel.class);
                this.bookedList = monthlyCalenderDataModel.getBookedList();
                this.busyList = monthlyCalenderDataModel.getBusyList();
                this.newReservationsList = monthlyCalenderDataModel.getNewReservations();
                this.binding.calender.initialize(this.newReservationsList, this.busyList, this.prevMonthCount);
            }
            hideLoading();
            if (success) {
                i = 1;
            } else {
                i = 0;
            }
            this.globals.myToast(message, i);
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Returns the bar to normal and disables both buttons before the request starts, so they stay
     * off until a new selection re-enables them.
     */
    private void saveData(int type, ArrayList<String> days) {
        barNormal();
        reserveOff();
        deserveOff();
        showLoading();
        String url = "unit/add-busy-avail-days?id=" + this.unitID;
        // The form body holds type as text plus one days[n] entry per day; for example, type 2
        // with days ["a","b"] sends type=2, days[0]=a and days[1]=b.
        HashMap hashMap = new HashMap();
        hashMap.put("type", type + "");
        Iterator<String> it = days.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // indexOf finds the first equal string, so a repeated day maps to the same key and
            // only one entry for it is sent.
            hashMap.put("days[" + days.indexOf(next) + "]", next);
        }
        ActivityUtils.apiWithBody(hashMap, url).callJson(this, new MonthlyCalendarJsonListener(this, 0));
    }

    private void setHintIfFromPublishExperience() {
        if (this.fromPublishExperience) {
            this.binding.hintFromPublishExperience.setVisibility(View.VISIBLE);
        } else {
            this.binding.hintFromPublishExperience.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        this.binding.calender.setVisibility(View.INVISIBLE);
        this.binding.loadingStatement.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the back arrow, and also called by onBackPressed with a null view.
     */
    public void backNoSelection(View view) {
        if (this.onSelectingMode) {
            this.binding.calender.clearAll();
            barNormal();
            // These are the very list objects last assigned from onSelected or a reply, so
            // clearing them empties those lists wherever else they are held.
            this.bookedList.clear();
            this.busyList.clear();
            this.onSelectingMode = false;
            return;
        }
        finish();
    }

    /**
     * Switches the bar to a dark style with the title in white; barNormal undoes each of these
     * changes and restores unitName in blue.
     */
    public void barGrayWithNights(String title) {
        this.onSelectingMode = true;
        this.binding.topFrameLayout.setBackgroundColor(Color.parseColor("#DD000000"));
        this.binding.unitName.setText(title);
        this.binding.unitName.setTextColor(getResources().getColor(R.color.white));
        this.binding.backArrow.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    public void barNormal() {
        this.onSelectingMode = false;
        this.binding.topFrameLayout.setBackground(getResources().getDrawable(2131099987));
        this.binding.unitName.setText(this.unitName);
        this.binding.unitName.setTextColor(getResources().getColor(R.color.blue1));
        this.binding.backArrow.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue1)));
    }

    /**
     * Sends every selected day from both lists with type 2, busyList entries first; reserve sends
     * the same list with type 1.
     */
    public void deserve(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.busyList);
        arrayList.addAll(this.bookedList);
        saveData(2, arrayList);
    }

    public void deserveActive() {
        this.binding.deserve.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue1)));
        this.binding.deserve.setEnabled(true);
    }

    public void deserveOff() {
        this.binding.deserve.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey5)));
        this.binding.deserve.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Routing back through backNoSelection makes the first press cancel a selection and a
        // later press close the screen.
        backNoSelection((View) null);
    }

    @Override
    public void onBookedDatesSelected(@Nullable GarvelorReservationModel garvelorReservationModel) {
        Intent intent = new Intent(this, ReservationDetails.class);
        intent.putExtra("reservationId", garvelorReservationModel.getId() + "");
        startActivity(intent);
    }

    /**
     * Order matters: the binding must exist before getBundle writes to it, and unitID must be read
     * before it is parsed for the analytics event. Integer.parseInt throws NumberFormatException
     * if unitId is not a whole number.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = MonthlyCalenderActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.globals = new Globals(this);
        this.amplitudeEvent = new AmplitudeEvents(this, Pref.getInstance());
        getBundle();
        setHintIfFromPublishExperience();
        this.amplitudeEvent.screen_calendar("month", Integer.parseInt(this.unitID));
        reserveOff();
        deserveOff();
        this.binding.calender.setOnDateSelected(this);
        initiateCalenderView();
    }

    /**
     * Reloads the calendar each time the activity returns from the stopped state, such as coming
     * back from ReservationDetails.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        initiateCalenderView();
    }

    @Override
    public void onSelected(@Nullable ArrayList<String> freeDays, @Nullable ArrayList<String> busyDays) {
        String title;
        this.bookedList = freeDays;
        this.busyList = busyDays;
        int size = freeDays.size() + busyDays.size();
        if (size == 1) {
            title = "تم تحديد ليله";
        } else if (size == 2) {
            title = "تم تحديد ليلتين";
        } else {
            // Reached for every size other than 1 and 2: sizes 3 to 10 use the plural wording, and
            // 0 or 11 and above use the other wording. For example, 5 gives "تم تحديد 5 ليالي" and
            // 12 gives "تم تحديد 12 ليله".
            title = (size <= 2 || size >= 11) ? "تم تحديد " + size + " ليله" : "تم تحديد " + size + " ليالي";
        }
        // The four checks cover each empty and non-empty pairing, so exactly one runs. The first
        // list alone enables reserve, the second alone enables deserve, both enable both buttons,
        // and neither restores the normal bar and drops the computed title.
        if (!freeDays.isEmpty() && busyDays.isEmpty()) {
            barGrayWithNights(title);
            reserveActive();
            deserveOff();
            this.onSelectingMode = true;
        }
        if (freeDays.isEmpty() && !busyDays.isEmpty()) {
            barGrayWithNights(title);
            reserveOff();
            deserveActive();
            this.onSelectingMode = true;
        }
        if (freeDays.isEmpty() && busyDays.isEmpty()) {
            barNormal();
            reserveOff();
            deserveOff();
            this.onSelectingMode = false;
        }
        if (!freeDays.isEmpty() && !busyDays.isEmpty()) {
            barGrayWithNights(title);
            reserveActive();
            deserveActive();
            this.onSelectingMode = true;
        }
    }

    public void reserve(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.busyList);
        arrayList.addAll(this.bookedList);
        saveData(1, arrayList);
    }

    public void reserveActive() {
        this.binding.reserve.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue1)));
        this.binding.reserve.setEnabled(true);
    }

    public void reserveOff() {
        this.binding.reserve.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey5)));
        this.binding.reserve.setEnabled(false);
    }
}
