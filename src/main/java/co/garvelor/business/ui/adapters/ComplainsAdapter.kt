/*
 * Shows the comment text of each weekly-report ticket as one row.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.WeekReportDetailed
import co.garvelor.business.databinding.ComplainItemBinding
import java.util.ArrayList

class ComplainsAdapter(var tickets: ArrayList<WeekReportDetailed.Ticket>) : GeneralAdapter<WeekReportDetailed.Ticket, ComplainItemBinding>(tickets) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ComplainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The row's root view is the only view handed to the holder.
        val resourcesId = arrayListOf<View>()
        resourcesId.add(binding.root)
        return CustomViewHolder(binding, resourcesId)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, ticket: WeekReportDetailed.Ticket) {
        // The text is read from tickets at the given position, the same list passed to the base
        // adapter, rather than from the ticket argument.
        val comment = tickets[position].comment
        holder.binding.itemBody.text = comment
    }
}
