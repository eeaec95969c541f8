/*
 * Displays insurance item images in rounded-corner views. Each URL is loaded through Glide into
 * the row's image view, using the item view's context, so no Context is stored. onCreateViewHolder
 * passes the row binding and its root view to CustomViewHolder.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.dataModel.ListOfInsurancesModel
import co.garvelor.business.databinding.ImageRoundedCornersItemBinding

import com.bumptech.glide.Glide

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ProtectionImagesUrlsAdapter(var arrayList: ArrayList<ListOfInsurancesModel.ItemIdUrl>) :
    GeneralAdapter<ListOfInsurancesModel.ItemIdUrl, ImageRoundedCornersItemBinding>(arrayList) {

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ListOfInsurancesModel.ItemIdUrl
    ) {
        // The URL is read from arrayList at position, not from the model argument. Calling into()
        // on a recycled view replaces that view's earlier Glide request.
        Glide.with(holder.itemView.context).load(arrayList[position].url)
            .into(holder.binding.categoryIv)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val view = ImageRoundedCornersItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // The root view is the only entry in the list handed to CustomViewHolder.
        val rateTextView = ArrayList<View>()

        rateTextView.add(view.root)

        return CustomViewHolder(
            view, rateTextView
        )
    }
}
