/*
 * Fills dashboard rows for upcoming reservations, writing each IncomeReservations' id, guest name,
 * check-in date, night count and price into text views.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import co.garvelor.business.dataModel.dashboard.IncomeReservations
import co.garvelor.business.databinding.DashboardIncomingGuestItemBinding
import co.garvelor.business.helper.Globals
import java.util.ArrayList

class CommingGuestsAdapter(arrayList: ArrayList<IncomeReservations>?, context: Context?) : GeneralAdapter<IncomeReservations, DashboardIncomingGuestItemBinding>(arrayList) {

    private val globals = Globals(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DashboardIncomingGuestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding, null)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, incomeReservation: IncomeReservations) {

        // Values are formatted in place: an id of 42 shows as "42#", 3 nights shows as "(3)"
        // followed by a fixed Arabic word, and the price is followed by a fixed Arabic suffix.
        holder.binding.code.text="${incomeReservation.id}#"
        holder.binding.guestName.text=incomeReservation.userName
        holder.binding.date.text=incomeReservation.checkIn
        holder.binding.nights.text="(${incomeReservation.nights}) ليلة"
        holder.binding.money.text="${incomeReservation.price} ر.س"
    }
}
