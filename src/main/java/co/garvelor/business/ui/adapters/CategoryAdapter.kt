/*
 * Binds category rows showing a title and an image loaded by Glide. Each row's alpha and vertical
 * scale come from the model, so highlighting depends on the values set in the data.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.dataModel.CategoryModel
import co.garvelor.business.databinding.CategoryItemBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide

@StabilityInferred(parameters = 1)
class CategoryAdapter(arrayList: ArrayList<CategoryModel.Data>?) :
    GeneralAdapter<CategoryModel.Data, CategoryItemBinding>(arrayList) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemView: View = binding.root
        val allViews = java.util.ArrayList<View>()
        allViews.add(itemView)
        return CustomViewHolder(binding, allViews)
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: CategoryModel.Data
    ) {
        holder.binding.categoryTitle.setText(model.title)
        try {
            // The image URL is photoBaseUrl and photoPath joined with "/", and an exception while
            // starting the load is logged rather than thrown.
            Glide.with(holder.itemView).load(model.photoBaseUrl + "/" + model.photoPath)
                .into(holder.binding.categoryIv)
        } catch (e: Exception) {
            GLog.e(e)
        }
        holder.binding.rootFrame.alpha = model.alphaImage
        // The animation runs for 200 ms from the view's current scaleY, so a recycled row animates
        // from the scale of the item it showed before.
        holder.binding.rootFrame.animate().scaleY(model.scaleFactor).setDuration(200).start()
    }
}
