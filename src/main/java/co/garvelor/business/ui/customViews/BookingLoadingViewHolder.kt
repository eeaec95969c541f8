package co.garvelor.business.ui.customViews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemLoadingBookingBinding

/**
 * Loading placeholder row for the bookings list.
 */
class BookingLoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemLoadingBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
)
