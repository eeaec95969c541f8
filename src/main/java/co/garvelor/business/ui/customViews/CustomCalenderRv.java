/*
 * Builds a scrolling month-grid calendar on a seven-column RecyclerView. setEnableRange clears the
 * shared cell list, then calls initAdapter, which fills arrayList with blank and day cells from a
 * start month through December of next year. Once the list is built, today's cell is marked and
 * date ranges from an availability JSON object are set unavailable. A GridLayoutManager is then
 * attached, with a span lookup that stretches some blank cells across a whole row, along with a
 * new NewCalenderAdapter over that same list. The adapter, the span lookup and the public getters
 * all read this one list.
 */
package co.garvelor.business.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.dataModel.NewCalendarItem;
import co.garvelor.business.ui.adapters.NewCalenderAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomCalenderRv extends RecyclerView {
    private Context context;
    private NewCalenderAdapter adapter;
    /**
     * The list is live and shared with the adapter and getters. initAdapter only appends to it, so
     * it must be cleared before a rebuild, as setEnableRange does.
     */
    private ArrayList<NewCalendarItem> arrayList = new ArrayList<>();
    /**
     * Today's date as year-month-day, with month and day zero-padded to two digits. It is set on
     * each build.
     */
    private String toDay = "";
    /**
     * Counts the selectable day cells created while building. Ranges disabled afterwards by
     * setDisabledDates do not lower it.
     */
    private int totalAvailableDays = 0;
    private boolean enableRange;
    private String TAG = "tag123";

    /**
     * Appends cells in display order: leading blanks, then for each month its day cells followed
     * by 14 blanks. It then marks today, applies disabled ranges and attaches the adapter and
     * layout. A positive argument is taken as the starting year, and every day in it becomes
     * selectable.
     */
    private void initAdapter(JSONObject availabilityObject, int selectedMonthForNextYear) {
        Calendar calendar = Calendar.getInstance();
        int current_month = calendar.get(Calendar.MONTH) + 1;
        int current_day = calendar.get(Calendar.DAY_OF_MONTH);
        int current_year = calendar.get(Calendar.YEAR);

        // a positive argument is used as the first year shown, starting in January
        int start_year = current_year;
        if (selectedMonthForNextYear > 0) {
            start_year = selectedMonthForNextYear;
        }

        int start_month = current_month;
        if (selectedMonthForNextYear > 0) {
            start_month = 1;
        }


        String strCurMonth = String.valueOf(current_month);
        String strCurDay = String.valueOf(current_day);

        if (strCurDay.length() == 1) {
            strCurDay = String.format("0%s", strCurDay);
        }
        if (strCurMonth.length() == 1) {
            strCurMonth = String.format("0%s", strCurMonth);
        }

        // For example, month 3 and day 5 are padded to "03" and "05" before being joined with the
        // year.
        toDay = current_year + "-" + strCurMonth + "-" + strCurDay;


        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, start_year);

        c.set(Calendar.MONTH, start_month - 1);


        // DAY_OF_WEEK is 1 to 7, so the leading padding below is 8 to 14 blank cells.
        int NumberDayWeek = c.get(Calendar.DAY_OF_WEEK);

        for (int i = 0; i < NumberDayWeek + 7; i++) {
            arrayList.add(new NewCalendarItem("", 0, start_month - 1, start_year, false, true, false, 0, context));
        }


        // Indexed by zero-based month mm. isLargeYear chooses which table applies.
        int[] years_leaps = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] years_unleapable = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int current_number_day;

        boolean canBeSelected = false;
        // Runs through next year. If the start year is after next year, no month cells are added.
        for (int yy = start_year; yy <= current_year + 1; yy++) {

            for (int mm = 0; mm < 12; mm++) {
                if (isLargeYear(yy)) {
                    current_number_day = years_unleapable[mm];
                } else {
                    current_number_day = years_leaps[mm];
                }
                // Each month adds its day count plus 14 blank cells, e.g. 31 + 14 = 45 cells for
                // January.
                for (int d = 0; d < current_number_day + 14; d++) {


                    // In the start year, months before the start month add no cells at all.
                    if (yy == start_year && mm >= start_month - 1) {
                        //start year, from the start month on
                        if (d < current_number_day) {


                            //days before today in the current month can't be selected
                            if (mm == start_month - 1 && (mm != calendar.get(Calendar.MONTH) || d < current_day - 1) && selectedMonthForNextYear <= 0) {
                                // With no year argument, start_month is the current month, so the
                                // test reduces to d < current_day - 1. If today is the 10th, d 0
                                // to 8 (days 1 to 9) are not selectable, and d 9 onward are.
                                canBeSelected = false;
                            } else {
                                canBeSelected = true;
                            }
                            if (canBeSelected) {
                                totalAvailableDays = totalAvailableDays + 1;
                            }

                            // Month is stored 1-based (mm + 1). setTodayBackground and
                            // disableDates rely on this, since both compare 1-based months.
                            arrayList.add(new NewCalendarItem((d + 1) + "", d + 1, mm + 1, yy, true, canBeSelected, false, 0, context));

                        } else {
                            arrayList.add(new NewCalendarItem("", 0, mm + 1, yy, false, true, false, 0, context));

                        }


                    } else if (yy > start_year) {
                        //after the start year don't make it disabled
                        if (d < current_number_day) {
                            totalAvailableDays = totalAvailableDays + 1;
                            arrayList.add(new NewCalendarItem((d + 1) + "", d + 1, mm + 1, yy, true, true, false, 0, context));

                        } else {
                            arrayList.add(new NewCalendarItem("", 0, mm + 1, yy, false, true, false, 0, context));
                        }
                    }

                }
            }
        }

        // Today is marked before disabled ranges are applied, so a disabled range can still cover
        // today's cell.
        setTodayBackground(arrayList, current_day, current_month, current_year);
        setDisabledDates(availabilityObject);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                String dayText = arrayList.get(position).getDayTxt();

                // Position 0 spans the whole row. So does a blank cell that starts a seven-cell
                // row past the first row, provided the cell seven positions earlier is not flagged
                // by isMonthTitle. Every other cell takes one column.
                if ((CustomCalenderRv.isWeekRowStart(CustomCalenderRv.this, position) && dayText.length() == 0 && position > 6 && !arrayList.get(position - 7).isMonthTitle()) || position == 0) {

                    return 7;
                }

                return 1;
            }
        });


        // A new adapter and layout manager are created on each rebuild, over the same list
        // instance.
        adapter = new NewCalenderAdapter(arrayList, getContext(), enableRange);
        setAdapter(adapter);
        setLayoutManager(layoutManager);

    }

    public static boolean isWeekRowStart(CustomCalenderRv customCalenderRv, int position) {
        return customCalenderRv.isDivid7(position);
    }

    public static ArrayList getArrayListOf(CustomCalenderRv customCalenderRv) {
        return customCalenderRv.arrayList;
    }

    private boolean isDivid7(int position) {
        // True when position is a multiple of 7. Integer division drops the remainder: 14 gives 2
        // * 7 = 14, true, while 15 also gives 14, false.
        return (position / 7) * 7 == position;
    }

    private boolean isLargeYear(int m) {
        // True for any year divisible by 4, which selects the 29-day February table.
        return (m / 4) * 4 == m;
    }

    private void setDisabledDates(JSONObject availabilityObject) {
        if (availabilityObject != null) {
            JSONArray availabilityArray = availabilityObject.optJSONArray("disableDates");
            // A missing "disableDates" array adds nothing. Missing keys in an entry read as 0
            // through optInt.
            for (int elm = 0; availabilityArray != null && elm < availabilityArray.length(); elm++) {
                int start_day = availabilityArray.optJSONObject(elm).optInt("start_day");
                int start_month = availabilityArray.optJSONObject(elm).optInt("start_month");
                int start_year = availabilityArray.optJSONObject(elm).optInt("start_year");
                int end_day = availabilityArray.optJSONObject(elm).optInt("end_day");
                int end_month = availabilityArray.optJSONObject(elm).optInt("end_month");
                int end_year = availabilityArray.optJSONObject(elm).optInt("end_year");
                // Each entry is applied in turn to the whole list. Overlapping ranges simply
                // disable the same cells again.
                disableDates(arrayList, start_day, start_month, start_year, end_day, end_month, end_year);
            }


        }
    }

    /**
     * Marks every cell from the start date's cell to the end date's cell, both included, as
     * unavailable. Both indexes default to 0, so a start date that is not found makes the range
     * start at the first cell; an end date not found after the start's cell makes it end at the
     * last cell.
     */
    private void disableDates(ArrayList<NewCalendarItem> arrayList, int start_day, int start_month, int start_year, int end_day, int end_month, int end_year) {
        int start_index = 0;
        int last_index = 0;
        // The scan stops at the first end-date match. If that comes before any start match,
        // start_index is still 0, so the range runs from the first cell to the end cell.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getDayNumber() == start_day && arrayList.get(i).getMonthNumber() == start_month && arrayList.get(i).getYear() == start_year) {
                start_index = i;
                // until the end date's cell is found, the range runs to the last cell
                last_index = arrayList.size() - 1;
            }

            if (arrayList.get(i).getDayNumber() == end_day && arrayList.get(i).getMonthNumber() == end_month && arrayList.get(i).getYear() == end_year) {
                last_index = i;
                break;
            }
        }


        for (int elem = start_index; elem <= last_index; elem++) {
            arrayList.get(elem).setAvailable(false);
        }
    }

    /**
     * Marks as today only the first cell whose day, 1-based month and year match. It does so only
     * when isCalenderHasSelection finds no cell with a nonzero flag.
     */
    private void setTodayBackground(ArrayList<NewCalendarItem> arrayList, int day_num, int month_num, int year_num) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getDayNumber() == day_num && arrayList.get(i).getMonthNumber() == month_num && arrayList.get(i).getYear() == year_num) {


                if (isCalenderHasSelection()) {

                } else {
                    arrayList.get(i).setToday(true);
                    break;
                }
            }
        }
    }

    public CustomCalenderRv(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ArrayList<NewCalendarItem> getArrayList() {
        return arrayList;
    }

    public NewCalenderAdapter getMyAdapter() {
        return adapter;
    }

    public String getToday() {
        return toDay;
    }

    public boolean isCalenderHasSelection() {
        boolean flag = false;
        // Returns true at the first cell with a nonzero flag. An empty list returns false.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getFlag() != 0) {
                flag = true;
            } else flag = false;
            if (flag) {
                break;
            }

        }
        return flag;
    }


    public CustomCalenderRv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttrs(attrs);
        this.context = context;
    }

    public CustomCalenderRv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAttrs(attrs);
    }

    private void setAttrs(AttributeSet attrs) {

    }

    /**
     * Resets the list and the available-day count before rebuilding, because initAdapter appends.
     * Without the reset, a second call would duplicate every cell and keep counting from the old
     * total.
     */
    public void setEnableRange(boolean enableRange, JSONObject availabilityJsonObject, int selectedMonthForNextYear) {
        this.enableRange = enableRange;
        arrayList.clear();
        totalAvailableDays = 0;
        initAdapter(availabilityJsonObject, selectedMonthForNextYear);
    }
}
