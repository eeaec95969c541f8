/*
 * Renders rejection reasons as tag views that look either selected or unselected. onBind logs each
 * model, sets the reason as the root view's text, and picks the background and text color from the
 * combined selection state. onCreateViewHolder inflates the row and passes its root to
 * CustomViewHolder.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.RejectModel
import co.garvelor.business.databinding.RejectionRowBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.v

/**
 * When isAllSelected is true, every row is drawn selected, whatever each model's own isSelected
 * holds.
 */
class TagsBU(
    arrayList: ArrayList<RejectModel>?,
    private var isAllSelected: Boolean
) : GeneralAdapter<RejectModel, RejectionRowBinding>(arrayList) {

    private val RejectionTag = "RejectionTag"
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: RejectModel
    ) {
        // This runs at verbose level on every bind, including rebinds while scrolling.
        GLog.v(RejectionTag + " model :" + model.reason + "/model selection :" + model.isSelected)
        val context = holder.binding.root.context
        holder.binding.root.text = model.reason

        // Selected tags get bg_selected_tag with white text, and all others get
        // bg_not_selected_tag with black text.
        val isSelected = model.isSelected || isAllSelected

        val background = ResourcesCompat.getDrawable(
            context.resources,
            if (isSelected) R.drawable.bg_selected_tag else R.drawable.bg_not_selected_tag,
            null
        )
        val textColor =
            if (isSelected) ResourcesCompat.getColor(
                context.resources, R.color.white, null
            ) else ResourcesCompat.getColor(
                context.resources,
                R.color.black,
                null
            )

        holder.binding.root.background = background
        holder.binding.root.setTextColor(textColor)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
          RejectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        val list = ArrayList<View>()
        list.add(binding.root)

        return CustomViewHolder(binding, list)
    }
}
