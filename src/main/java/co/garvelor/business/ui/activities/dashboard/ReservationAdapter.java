/*
 * Binds latest-reservation items into dashboard list rows. onCreateViewHolder inflates a
 * DashboardReservationItemBinding for a row, and onBind fills its text views and status colors
 * from one LatestReservation.
 */
package co.garvelor.business.ui.activities.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import co.garvelor.business.dataModel.dashboard.LatestReservation;
import co.garvelor.business.databinding.DashboardReservationItemBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import java.util.ArrayList;

public class ReservationAdapter extends GeneralAdapter<LatestReservation, DashboardReservationItemBinding> {
    /**
     * Created once from the constructor's context and reused for every bound row.
     */
    private Globals globals;

    public ReservationAdapter(ArrayList<LatestReservation> items, Context context) {
        super(items);
        this.globals = new Globals(context);
    }

    @Override
    public void onBind(CustomViewHolder viewHolder, int position, LatestReservation item) {
        // An id of 1024 is shown as "1024#", with the mark placed after the number.
        viewHolder.binding.reservationIdTv.setText(item.getId() + "#");
        viewHolder.binding.userNameTv.setText(item.getUserName());
        // A price of 350 displays as 350, then a space and a fixed currency suffix.
        viewHolder.binding.priceTv.setText(item.getPrice() + " ر.س");
        viewHolder.binding.reservationDateTv.setText(item.getCheckIn());
        viewHolder.binding.statusTv.setText(item.getStatusText());
        // Color.parseColor throws IllegalArgumentException if the item's color string is not a
        // valid color such as "#RRGGBB", and the bind fails.
        viewHolder.binding.statusTv.setTextColor(Color.parseColor(item.getColor()));
        // The same color string also feeds the background shape, so the text and its background
        // both follow the item's status color.
        GradientDrawable shape = globals.shapeColorStringTransparent33(item.getColor(), globals.getScreenDpi(5));
        viewHolder.binding.statusTv.setBackground(shape);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and attaching it
        // here would give the view a parent too early and fail.
        DashboardReservationItemBinding binding = DashboardReservationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding, null);
    }
}
