/*
 * Lists claim comments, drawing each one in one of two row layouts chosen by who sent it.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ListOfInsurancesModel
import co.garvelor.business.databinding.ClaimCommentsRowBinding
import java.util.ArrayList

class ClaimCommentsAdapter(arrayList: ArrayList<ListOfInsurancesModel.Comment>?) : GeneralAdapter<ListOfInsurancesModel.Comment, ClaimCommentsRowBinding>(arrayList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ClaimCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding, null)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, model: ListOfInsurancesModel.Comment) {
        // A sender of "1" fills and shows the owner layout, and any other value, null included,
        // fills the cs layout. Exactly one of the two is visible per row, and both visibilities
        // are reset on every bind, so recycled rows never keep stale views.
        val isVisible = model.sender == "1"
        holder.binding.csLayout.visibility = if (!isVisible) View.VISIBLE else View.GONE
        holder.binding.ownerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            holder.binding.ownerRoleTv.text = model.from
            holder.binding.ownerCommentTv.text = model.comment
            holder.binding.dateProviderTv.text = model.createdAt
        } else {
            holder.binding.csRoleTv.text = model.from
            holder.binding.csCommentTv.text = model.comment
            holder.binding.dateCsTv.text = model.createdAt
        }
    }
}
