/*
 * Renders the latest complaints on the dashboard, one row per Complain with its id, creation date
 * and comment.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.dashboard.Complain
import co.garvelor.business.databinding.DashboardLastComplainItemBinding
import java.util.ArrayList

class ComplaintsAdapter(arrayList: ArrayList<Complain>?, context: Context?) : GeneralAdapter<Complain, DashboardLastComplainItemBinding>(arrayList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DashboardLastComplainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding, null)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, latestComplain: Complain) {
        // The id gets a trailing "#", so id 7 reads "7#".
        holder.binding.complainId.text="${latestComplain.id}#"
        holder.binding.dateOfComplain.text=latestComplain.createdAt
        holder.binding.complainBody.text=latestComplain.comment
        // The status view is hidden on every bind, whatever the complaint holds.
        holder.binding.complainStatus.visibility=View.GONE
    }


}
