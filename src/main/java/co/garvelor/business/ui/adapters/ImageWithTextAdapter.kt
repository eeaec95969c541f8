/*
 * Shows ImageWithTextModel items as rounded image rows on top of GeneralAdapter, which receives
 * the same list. onCreateViewHolder inflates the binding and wraps it in a CustomViewHolder
 * together with a list holding only its root view. onBind loads each item's photoInternalDrawable
 * into categoryIv with Glide.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ImageWithTextModel
import co.garvelor.business.databinding.ImageRoundedCornersItemBinding
import com.bumptech.glide.Glide
import java.util.ArrayList

class ImageWithTextAdapter(var arrayList: ArrayList<ImageWithTextModel>) :
    GeneralAdapter<ImageWithTextModel, ImageRoundedCornersItemBinding>(arrayList) {
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ImageWithTextModel
    ) {
        // The image is read from arrayList[position] rather than from the model argument.
        Glide.with(holder.itemView.context).load(arrayList[position].photoInternalDrawable).into(
            holder.binding.categoryIv
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = ImageRoundedCornersItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewList: ArrayList<View> = ArrayList()
        viewList.add(binding.root)
        return CustomViewHolder(binding, viewList)
    }

}
