/*
 * Lists links as underlined text, each with a delete control that is shown or hidden by the
 * model's isDeleteExist flag. The delete control and the link text are handed to CustomViewHolder
 * as the row's views.
 */
package co.garvelor.business.ui.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.databinding.LinkWithDeleteRowBinding
import java.util.ArrayList

class LinksWithDeleteAdapter(
    var arrayList : ArrayList<LinkWithDeleteOrNotModel>
):GeneralAdapter<LinkWithDeleteOrNotModel,LinkWithDeleteRowBinding>(arrayList){

    override fun onBind(holder: CustomViewHolder, position: Int, model: LinkWithDeleteOrNotModel) {
        holder.binding?.link?.text = model.link
        // Assignment replaces every existing paint flag with underline alone rather than adding
        // underline to them.
        holder.binding?.link?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Both branches set visibility because a recycled holder keeps whatever the previous row
        // set.
        if (model.isDeleteExist){
            holder.binding?.deleteLink?.visibility = View.VISIBLE
        }else{
            holder.binding?.deleteLink?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding: LinkWithDeleteRowBinding = LinkWithDeleteRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val views = ArrayList<View>()
        views.add(binding.deleteLink)
        views.add(binding.link)
        return CustomViewHolder(binding,views)

    }
}
