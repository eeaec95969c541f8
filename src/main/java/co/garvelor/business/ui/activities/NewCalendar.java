/*
 * Lets the user pick a date or a date range and returns it to the calling activity as "from" and
 * "to" extras. When the intent carries units, type and id, it first requests disabled dates and
 * builds the calendar from the reply. Otherwise it builds the calendar at once with no server
 * data. Date taps come back through NewCalendarListener into onDateSelected, which stores the
 * dates that confirm later checks and returns.
 */
package co.garvelor.business.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import co.garvelor.business.dataModel.NewCalendarItem;
import co.garvelor.business.databinding.NewCalendarBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.adapters.NewCalenderAdapter;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.HashMap;

import org.json.JSONObject;

public class NewCalendar extends BaseActivity {

    /*------------------------variables---------------------------*/
    private String TAG = "sherifCalendarTag";
    /**
     * Empty until a date is selected; confirm checks the length of both fields.
     */
    private String fromDate = "";
    private String toDate = "";
    private Globals globals;
    /*-----------------------xml---------------------------*/
    private NewCalendarBinding binding;
    /**
     * enableRange decides whether the calendar allows a range, while forceRange makes confirm
     * require both ends.
     */
    private boolean enableRange;
    private boolean forceRange;
    private String units="";
    private String type="";
    private String id="";
    private String hintIfRangeForced="";

    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=NewCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);

        getId();
        initReference();
    }

    /**
     * Shows loading until onDisabledDatesLoaded hides it. The same NewCalendarListener type also
     * serves as the date click listener in initAdapter.
     */
    private void getDisabledFromServer(){
        showLoading();
        HashMap<String, String> params=new HashMap<>();

        params.put("units",units);
        params.put("type",type);


        ActivityUtils.putAndApiWithBody(params,"id",id,"pricing/disabled-dates",params).callJson(this,new NewCalendarListener(this));

    }

    private void getId() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            enableRange = extras.getBoolean("enableRange");

            units = extras.getString("units");
            type = extras.getString("type");
            id = extras.getString("id");
            forceRange = extras.getBoolean("FORCE_RANGE", false);
            if(forceRange) {
                hintIfRangeForced=extras.getString("hint");
            }
            // Any one missing value skips the server call and builds the calendar with no disabled
            // dates. With no extras at all, neither path runs and the calendar is not built.
            if (units == null || type == null || id == null) {
                initAdapter(null);
            } else {
                getDisabledFromServer();
            }
        }
    }
    private void hideLoading() {
        binding.loadingMainPage.setVisibility(View.GONE);
        binding.calenderRv.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null builds the calendar without disabled-date data; the click listener is attached
     * only if the view has created an adapter.
     */
    private void initAdapter(JSONObject jsonObject) {
        binding.calenderRv.setEnableRange(enableRange, jsonObject, 0);

        NewCalenderAdapter myAdapter=binding.calenderRv.getMyAdapter();
        if(myAdapter!=null){
            myAdapter.setmOnEntryClickListener(new NewCalendarListener(this));
        }

    }

    private void showLoading() {
        binding.loadingMainPage.setVisibility(View.VISIBLE);
        binding.calenderRv.setVisibility(View.GONE);
    }

    /*------------------------methods---------------------------*/
    public void back(View view) {
        // Calls the parent back handling directly, so it skips the supportFinishAfterTransition
        // call in this class's onBackPressed.
        super.onBackPressed();
    }

    /**
     * Returns the selected from/to dates to the caller.
     *
     * @param view
     */
    public void confirm(View view) {
        // With forceRange, a missing start or end shows the hint supplied by the caller. Without
        // forceRange, only the start is required. For example, forceRange false with from set and
        // to empty returns with an empty "to".
        if((forceRange && fromDate.length()==0)||(forceRange && toDate.length()==0)){
            globals.myToast(hintIfRangeForced,2);
        }
        else if (fromDate.length() == 0) {
            globals.myToast("يجب اختيار التاريخ", 2);
        } else {
            Intent intent = new Intent();
            intent.putExtra("from", fromDate);
            intent.putExtra("to", toDate);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /*------------------------callbacks---------------------------*/
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    /*------------------------initializations---------------------------*/

    /**
     * set slide animation for window transitions
     */
    public void setAnimation() {
        // requestWindowFeature is accepted only before content is added, so this must run before
        // setContentView to take effect; windows then slide from the left edge over 400 ms.
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.LEFT);
        slide.setDuration(400);
        slide.setInterpolator(new DecelerateInterpolator());
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setExitTransition(slide);
        getWindow().setEnterTransition(slide);

    }





    private void initReference() {
        Drawable shape = globals.shapePurpleRad60();

        binding.confirmTv.setBackground(shape);
    }

    /**
     * Static forwards that let the listener reach the private handlers.
     */
    public static void handleDisabledDatesResult(NewCalendar newCalendar, JSONObject response, int code) {
        newCalendar.onDisabledDatesLoaded(response, code);

    }

    public static void handleDateSelected(NewCalendar newCalendar, View view, int position, String from, String to) {
        newCalendar.onDateSelected(view, position, from, to);

    }

    /**
     * Hides loading in every case. A failed reply still builds the calendar without disabled
     * dates, then toasts the server message with 0, since success is false at that point. Any
     * exception is logged.
     */
    private void onDisabledDatesLoaded(JSONObject response, int i) {
        hideLoading();
        try {
            boolean success = response.optBoolean("success");
            if (success) {
                initAdapter(response);
                return;
            }
            // Without disabled-date data the calendar is still built, so a date can be chosen.
            initAdapter(null);
            String message = response.optString("message");
            if (success) {
                i = 1;
            } else {
                i = 0;
            }
            this.globals.myToast(message, i);
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * position must be a valid position in the calendar list, or get throws. from is the "from"
     * date and to the "to" date, and they replace any earlier choice.
     */
    private void onDateSelected(View view, int position, String from, String to) {
        NewCalendarItem item = this.binding.calenderRv.getArrayList().get(position);
        this.fromDate = from;
        this.toDate = to;
        this.binding.fromToTv.setText(this.globals.setDisplayingDate(from, to));
    }
}
