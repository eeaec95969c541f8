/*
 * Shows a list of options in which each row has the option's category text, a circle image and a
 * divider line. The circle is filled or empty according to the model's isSelected flag. Rows are
 * created in onCreateViewHolder and filled through the onBind hook of GeneralAdapter, which
 * receives the list.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.RadioButtonModel
import co.garvelor.business.databinding.RadioButtonItemBinding
import co.garvelor.business.ui.activities.ActivityUtils

class RadioButtonsAdapter(var arrayList: ArrayList<RadioButtonModel>, var context: Context, var imageLink: String) :
    GeneralAdapter<RadioButtonModel, RadioButtonItemBinding>(arrayList) {


    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: RadioButtonModel
    ) {
        ActivityUtils.setStringText(holder.binding.text, model.category)
        // Each branch sets an image, so a recycled row never keeps the circle from the item it
        // showed before.
        if (model.isSelected)
            holder.binding.image.setImageResource(R.drawable.blue_cercale)
        else
            holder.binding.image.setImageResource(R.drawable.circle_ractangle)
        // The divider line is hidden under the last option only
        if (position == arrayList.size - 1)
            // Both visibilities are set explicitly because a recycled holder keeps whatever
            // visibility its previous position left.
            holder.binding.makeMainImageOptionLine.visibility = View.GONE
        else
            holder.binding.makeMainImageOptionLine.visibility = View.VISIBLE


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val view =
            RadioButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val list = ArrayList<View>()
        list.add(view.root)
        return CustomViewHolder(view, list)
    }

}
