/*
 * Shows a calendar grid of day cells from a flat list, where a blank cell that starts a row of
 * seven can become a month heading and the seven cells after a heading show weekday names. Taps
 * pick either one day or, when range selection is on, a start and an end day; the choice lives in
 * each item's flag, which populateItemRows turns into a background and text colour. Selection
 * state is kept in the from, to, checkIn and checkOut strings and the static lastPosition, which
 * is shared by every instance of this class. After each tap the listener receives the current
 * check-in and check-out dates.
 */
package co.garvelor.business.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.NewCalendarItem;
import co.garvelor.business.databinding.RowBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.activities.ActivityUtils;

import java.util.ArrayList;

public class NewCalenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<NewCalendarItem> dayList;
    private final Context context;
    /**
     * Seven labels shown on the cells that follow a month heading, indexed by distance from it:
     * the first cell after gets index 0, the seventh gets index 6.
     */
    private final String[] dayNames;
    private final Globals globals;
    private String from = "";
    private String to = "";
    private String checkIn = "";
    private String checkOut = "";
    private OnEntryClickListener mOnEntryClickListener;
    /**
     * Index of the anchor day for a range; being static, it keeps its value across adapter
     * instances.
     */
    private static int lastPosition;
    private final boolean isRangeEnabled;
    public NewCalenderAdapter(ArrayList<NewCalendarItem> dayList, Context context, boolean isRangeEnabled) {
        this.dayList = dayList;
        this.context = context;
        globals = new Globals(context);
        this.isRangeEnabled = isRangeEnabled;
        dayNames = new String[]{"الأحد", "الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "السبت"};
    }


    private boolean isDivid7(int index) {

        // Integer division drops the remainder, so this is true only for multiples of 7: 14 gives
        // 2*7 = 14, while 15 also gives 14 and fails.
        return (index / 7) * 7 == index;
    }

    private void populateItemRows(ItemViewHolder holder, int position) {
        NewCalendarItem item = dayList.get(position);
        holder.binding.day.setText(item.getDayTxt());

        // Position 0 is always a heading; later, a cell is one when it starts a row of seven, has
        // no day text, lies past the first row and the cell one row up has day text, e.g. a blank
        // cell 35 under a filled cell 28. Headings use 18sp text instead of 12sp and are marked so
        // the next cells can find them.
        if (position == 0 || (isDivid7(position) && item.getDayTxt().length() == 0 && position > 6 && dayList.get(position - 7).getDayTxt().length() > 0)) {
            holder.binding.day.setText(item.getTitle());
            holder.binding.day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + 6);
            item.setMonthTitle(true);
        } else {
            holder.binding.day.setText(item.getDayTxt());
            holder.binding.day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.setMonthTitle(false);
        }
        // Each of the seven cells after a heading, and positions 1 to 7 for the first month,
        // replaces its text with a dayNames label; the checks read isMonthTitle set when earlier
        // cells were bound, and if several match, the last check run wins.
        if ((position >= 1 && dayList.get(position - 1).isMonthTitle()) || position == 1)
            holder.binding.day.setText(dayNames[0]);
        if ((position >= 2 && dayList.get(position - 2).isMonthTitle()) || position == 2)
            holder.binding.day.setText(dayNames[1]);
        if ((position >= 3 && dayList.get(position - 3).isMonthTitle()) || position == 3)
            holder.binding.day.setText(dayNames[2]);
        if ((position >= 4 && dayList.get(position - 4).isMonthTitle()) || position == 4)
            holder.binding.day.setText(dayNames[3]);
        if ((position >= 5 && dayList.get(position - 5).isMonthTitle()) || position == 5)
            holder.binding.day.setText(dayNames[4]);
        if ((position >= 6 && dayList.get(position - 6).isMonthTitle()) || position == 6)
            holder.binding.day.setText(dayNames[5]);
        if ((position >= 7 && dayList.get(position - 7).isMonthTitle()) || position == 7)
            holder.binding.day.setText(dayNames[6]);


            // The today marker is set either way on every bind because holders are reused.
            if (item.isToday()) {
                holder.binding.todayBackground.setVisibility(View.VISIBLE);
            } else {
                holder.binding.todayBackground.setVisibility(View.GONE);
            }

            // Flags come from onClick: 1 range start, 2 range end, 3 days between (purple at alpha
            // 125 of 255), 4 a single selection, anything else unselected; selected cells switch
            // to the fui_transparent text colour.
            if (item.isAvailable() && item.isDay()) {
                switch (item.getFlag()) {
                    case 1:
                        holder.binding.day.setBackground(globals.shapePurpleStart());
                        ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.fui_transparent);
                        break;
                    case 2:
                        holder.binding.day.setBackground(globals.shapePurpleEnd());
                        ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.fui_transparent);

                        break;

                    case 3:
                        GradientDrawable shape = globals.shape(R.color.purple, 0, 0, 0);
                        shape.setAlpha(125);
                        holder.binding.day.setBackground(shape);
                        ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.fui_transparent);

                        break;
                    case 4:
                        holder.binding.day.setBackground(globals.shapePurpleRad60());
                        ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.fui_transparent);

                        break;

                    default:

                        holder.binding.day.setBackground(null);
                        ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.textColor);
                }


            } else if (item.isDay()) {

                // Unavailable days are greyed with no background; non-day cells fall to the next
                // branch and use the normal text colour.
                holder.binding.day.setBackground(null);
                ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.grey);

            } else {

                holder.binding.day.setBackground(null);
                ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.textColor);


            }


    }

    /**
     * Clears every flag and from, so the next tap sets a fresh anchor; to, checkIn and checkOut
     * are not reset here.
     */
    public void clearList() {
        from = "";
        for (int i = 0; i < dayList.size(); i++) {
            dayList.get(i).setFlag(0);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dayList == null ? 0 : dayList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ItemViewHolder, so this cast always holds.
        populateItemRows((ItemViewHolder) holder, position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowBinding binding = RowBinding.inflate(inflater, viewGroup, false);
        return new ItemViewHolder(binding);


    }

    public void setmOnEntryClickListener(final OnEntryClickListener onEntryClickListener) {
        this.mOnEntryClickListener = onEntryClickListener;
    }


    public interface OnEntryClickListener {
        void onEntryClick(View view, int position, String from, String to);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RowBinding binding;

        public ItemViewHolder(RowBinding b) {
            super(b.getRoot());
            binding = b;
            b.day.setOnClickListener(this);
            b.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The position is read at tap time; the range check below uses a copy of lastPosition
            // because later steps may move it.
            int position = this.getLayoutPosition();
            NewCalendarItem item = dayList.get(position);
            int last = lastPosition;
            // a range is only allowed when every day from the last selection up to this one is available
            boolean enabled = true;
            // When the tap lies before the anchor the loop runs zero times and enabled stays true;
            // e.g. anchor 10 and tap 14 check cells 10 to 14.
            for (int i = last; i <= position; i++) {
                NewCalendarItem calendarItem = dayList.get(i);
                if (!calendarItem.isAvailable()) {
                    enabled = false;
                    break;
                }
            }
            // Only available day cells change the selection; other taps still reach the listener
            // at the end.
            if (item.isDay() && item.isAvailable()) {
                item.setFlag(4);

                // The anchor moves here only while from is empty, which is on the first tap or
                // after clearList.
                if (from.length() == 0) {
                    lastPosition = position;
                }
                String s = item.getFullDate();
                from = s;
                checkIn = s;
                // A range forms only when no end is set yet, the tap is after the anchor, ranges
                // are on and every cell in between is available. E.g. anchor 10, tap 14: cells 10
                // to 13 get flag 3 and all others 0, then 10 becomes 1 and 14 becomes 2, checkIn
                // is day 10's date, checkOut day 14's, and 14 becomes the new anchor.
                if (to.length() == 0 && position > lastPosition && isRangeEnabled && enabled) {
                    to = s;
                    for (int i = lastPosition; i < position; i++) {
                        dayList.get(i).setFlag(3);
                    }

                    for (int i = 0; i < dayList.size(); i++) {
                        if (i >= lastPosition && i <= position) {

                        } else {
                            dayList.get(i).setFlag(0);
                        }
                    }


                    dayList.get(lastPosition).setFlag(1);
                    dayList.get(position).setFlag(2);
                    checkIn = dayList.get(lastPosition).getFullDate();
                    checkOut = dayList.get(position).getFullDate();
                    lastPosition = position;

                } else {
                    // Any other valid tap, including one after a finished range, starts over with
                    // a single day: the end is cleared, this day keeps flag 4 and becomes the
                    // anchor, and all other flags reset.
                    to = "";
                    checkOut = "";
                    from = s;
                    lastPosition = position;

                    for (int i = 0; i < dayList.size(); i++) {
                        if (i != position) {
                            dayList.get(i).setFlag(0);
                        }
                    }
                }
                // The whole grid redraws because flags may have changed anywhere in the list.
                notifyDataSetChanged();
            }
            // Called on every tap, even on unavailable or non-day cells, with the current checkIn
            // and checkOut values.
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener.onEntryClick(v, getLayoutPosition(), checkIn, checkOut);
            }
        }
    }


}
