/*
 * Shows a list of bookings in a RecyclerView, where each entry is a booking row, a label line, or
 * null, which marks a loading placeholder. getItemViewType picks the kind from the entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills booking rows
 * through populateItemRows and labels through initLabel, while loading holders get no data. Taps
 * on a booking row reach the listener set by setmOnEntryClickListener with the row's layout
 * position. The list is stored as given, not copied, so later changes to it show only after a
 * notify call.
 */
package co.garvelor.business.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.BookingItem;
import co.garvelor.business.databinding.BookingLineBinding;
import co.garvelor.business.databinding.BookingRowBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.customViews.BookingLoadingViewHolder;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.List;
import java.util.Locale;

public class BookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder compares against the literal
     * values 0 and 2, so these numbers must stay in step with it.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int IS_LABEL = 2;
    private final List<BookingItem> mBookingList;
    private final Context context;
    private OnEntryClickListener mOnEntryClickListener;
    /**
     * Built from the adapter's context; supplies the rounded status shape drawn on each booking
     * row.
     */
    private Globals globals;

    public BookingAdapter(List<BookingItem> bookingList, Context context) {
        this.mBookingList = bookingList;
        this.context = context;
        globals = new Globals(context);
    }

    /**
     * Any exception is logged rather than thrown, so a failed bind leaves the recycled view
     * showing its previous label text.
     */
    private void initLabel(LabelItem holder, int position) {
        try {
            BookingItem item = mBookingList.get(position);
            holder.binding.labelTv.setText(item.getLabelText());
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private void populateItemRows(ItemViewHolder holder, int position) {
        // The whole bind is wrapped so a failing getter logs the error instead of crashing the
        // list; the row then keeps what the steps before the failure set, plus leftovers from its
        // last use.
        try {

            BookingItem item = mBookingList.get(position);
            holder.binding.fullDateTv.setText(item.getFullDateFormat());
            holder.binding.firstLabelTv.setText(item.getReservationId()+" - "+item.getUserName());
            String chaletUnit = item.getChaletName()+"(" + item.getUnitName() + ")";
            holder.binding.chaletUnitName.setText(chaletUnit);
            // The price gets a fixed suffix, and the whole string is enlarged by 1.2x and made
            // bold.
            String price= item.getPrice() + " ر.س ";
            SpannableString ss = new SpannableString(price);
            ss.setSpan(new RelativeSizeSpan(1.2f), 0, price.length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), 0);
            holder.binding.price.setText(ss);
            holder.binding.type.setText(item.getTypeText());

            // The status strip colour comes from the item's colour string, shaped by Globals.
            holder.binding.statusView.setBackground(globals.shapeNotificationRight(item.getColor()));

            // The rating area appears only for type 1 bookings; each branch sets the visibility of
            // both rating views because the holder is recycled and would otherwise keep the
            // previous row's state.
            if (item.getType() == 1) {

                holder.binding.layoutRateGuest.setVisibility(View.VISIBLE);
                // The rated state needs all three: checked out, status number 3 and a provider
                // rating; it shows the rated text in accent colour 2 with a check icon at the end
                // and hides the score.
                if (item.isCheckedOut() && item.getStatusNumber() == 3 && item.hasProviderRating()) {
                    holder.binding.tvRateGuest.setTextColor(ContextCompat.getColor(context, R.color.colorAccent2));
                    holder.binding.tvRateGuest.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.colorAccent2));
                    holder.binding.tvRateGuest.setText(context.getString(R.string.review_rated));
                    holder.binding.tvRateGuest.setVisibility(View.VISIBLE);
                    holder.binding.tvRateGuest.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_round_star_border_24, 0, R.drawable.ic_check_circle_white_24dp, 0);
                    holder.binding.tvGuestRating.setVisibility(View.GONE);
                } else if (item.getUserReview() != null) {
                    // Otherwise, when the guest has a review, shows the view-rates text with only
                    // the star icon, plus the guest's score.
                    holder.binding.tvRateGuest.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    holder.binding.tvRateGuest.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.colorAccent));
                    holder.binding.tvRateGuest.setText(context.getString(R.string.view_rates));
                    holder.binding.tvRateGuest.setVisibility(View.VISIBLE);
                    holder.binding.tvRateGuest.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_round_star_border_24, 0, 0, 0);
                    // The score is the mean of the two review counts, e.g. 8 and 9 give 8.5.
                    double guestUnitRatingAvg = (item.getUserReview().getCountClean() + item.getUserReview().getCountCondition())/2.0;
                    // Whole means print without decimals (8 and 8 give "8"), others with one
                    // decimal. Locale.US keeps the separator a dot, and "/10" is appended, e.g.
                    // "8.5/10".
                    String ratingTxt = guestUnitRatingAvg % 1 == 0 ? String.valueOf((int) guestUnitRatingAvg) : String.format(Locale.US, "%.1f", guestUnitRatingAvg);
                    ratingTxt += "/10";
                    holder.binding.tvGuestRating.setText(ratingTxt);
                    holder.binding.tvGuestRating.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvRateGuest.setVisibility(View.GONE);
                    holder.binding.tvGuestRating.setVisibility(View.GONE);
                }
            } else {
                holder.binding.layoutRateGuest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding is attempted.
        return mBookingList == null ? 0 : mBookingList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Nulls in the list are expected as loading placeholders; isLabel is only called on
        // non-null entries.
        if (mBookingList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (mBookingList.get(position).isLabel()) {
            return IS_LABEL;
        } else {

            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders match neither branch and are left as created.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LabelItem) {
            initLabel((LabelItem) holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());


        // 0 and 2 match VIEW_TYPE_ITEM and IS_LABEL; any other type, including VIEW_TYPE_LOADING,
        // gets a loading holder.
        if (viewType == 0) {
            BookingRowBinding binding = BookingRowBinding.inflate(inflater, viewGroup, false);
            return new ItemViewHolder(binding);

        } else if (viewType == 2) {
            BookingLineBinding binding = BookingLineBinding.inflate(inflater, viewGroup, false);
            return new LabelItem(binding);
        } else {

            return new BookingLoadingViewHolder(viewGroup);
        }
    }

    public void setmOnEntryClickListener(final OnEntryClickListener onMovieEntryClickListener) {
        this.mOnEntryClickListener = onMovieEntryClickListener;
    }


    /**
     * Builds a rectangle whose top-right and bottom-right corners are rounded by 30 pixels; the
     * radii come in x,y pairs starting at top-left and going clockwise. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public GradientDrawable shapeNotificationRight(String color) {

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{0, 0, 30, 30, 30, 30, 0, 0});

        shape.setColor(Color.parseColor(color));

        return shape;
    }


    public interface OnEntryClickListener {
        void onEntryClick(View view, int position);
    }

    public static class LabelItem extends RecyclerView.ViewHolder {

        private BookingLineBinding binding;

        public LabelItem(@NonNull BookingLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inner (non-static) class, so its click handler reads the adapter's current listener; the
     * whole row is the click target.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final BookingRowBinding binding;

        public ItemViewHolder(BookingRowBinding b) {
            super(b.getRoot());
            binding = b;
            b.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set; the position is read at click time so it
            // matches the row's current layout slot.
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener.onEntryClick(v, getLayoutPosition());
            }
        }

    }


}
