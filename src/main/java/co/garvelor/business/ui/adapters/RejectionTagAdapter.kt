/*
 * Renders rejection reasons as tag-like rows whose colours show whether they are selected. The
 * list goes to GeneralAdapter; onBind sets the reason text and picks a selected or unselected look
 * from the model's flag or from the adapter-wide isAllSelected flag.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat

import co.garvelor.business.R
import co.garvelor.business.dataModel.RejectModel
import co.garvelor.business.databinding.RejectionRowBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.v

@StabilityInferred(parameters = 0)
class RejectionTagAdapter(arrayList: ArrayList<RejectModel>?, private var isAllSelected: Boolean) :
    GeneralAdapter<RejectModel, RejectionRowBinding>(arrayList) {
    private val RejectionTag = "RejectionTag"

    override fun onBind(
        holder: CustomViewHolder, position: Int, model: RejectModel,
    ) {
        // Logs each bound reason and its selection state at verbose level.
        GLog.v("$RejectionTag model :" + model.reason + "/model selection :" + model.isSelected)
        val context = holder.binding.root.context

        // The row's root view is itself the text view, so the text, background and colour are all
        // set on the root.
        holder.binding.root.text = model.reason
        val backgroundDrawable: Int
        val textColor: Int
        // When isAllSelected is true, every row takes the selected look whatever its own flag
        // says. Both branches assign both values, so a recycled row never keeps the previous
        // style.
        if (model.isSelected || isAllSelected) {
            textColor = R.color.primaryColor
            backgroundDrawable = R.drawable.reason_selected
        } else {
            textColor = R.color.black2
            backgroundDrawable = R.drawable.reason_unselected
        }
        // Resources are resolved with a null theme, so drawables and colours come without theme
        // attributes applied.
        holder.binding.root.background = ResourcesCompat.getDrawable(
            context.resources,
            backgroundDrawable,
            null
        )
        holder.binding.root.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                textColor,
                null
            )
        )
    }

    /**
     * The inflated root is passed both as the binding and as the only entry in the holder's view
     * list.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomViewHolder {
        val itemBinding = RejectionRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewList = ArrayList<View>()
        viewList.add(itemBinding.root)
        return CustomViewHolder(itemBinding, viewList)
    }
}
