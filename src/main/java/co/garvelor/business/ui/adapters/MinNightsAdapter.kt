/*
 * Lists units with their minimum stay, writing the same Arabic night-count phrase into both the
 * before and after fields. A header block is shown only on the first row. Each row's root view is
 * handed to CustomViewHolder.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.MinimumNightsUnitsModel
import co.garvelor.business.databinding.MinNightsItemBinding
import java.util.ArrayList

class MinNightsAdapter (
    arrayList: ArrayList<MinimumNightsUnitsModel.MinimumNightsUnit>?,
    var  weeklyOrMonthly: String
): GeneralAdapter<MinimumNightsUnitsModel.MinimumNightsUnit,MinNightsItemBinding>(arrayList) {
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: MinimumNightsUnitsModel.MinimumNightsUnit
    ) {
        // The header belongs to position 0 only; the else branch clears it on recycled holders.
        if (position == 0) {
            // The non-null assertion throws if the holder was created without a binding.
            holder.binding!!.staticFirstRow.visibility = View.VISIBLE
        } else {
            holder.binding!!.staticFirstRow.visibility = View.GONE
        }
        holder.binding!!.unitName.setText(model.unitName)
        // Wording is chosen by count: 1 and 2 use fixed words, 3 to 10 put the number before the
        // plural form, e.g. 5 gives "5 ليالي". Any other value, including 0 or 14, puts the number
        // before the singular word, e.g. "14 ليله".
        var unitNumberString : String
        if (model.minimumNights == 1){
            unitNumberString = "ليله"
        }else if (model.minimumNights == 2){
            unitNumberString = "ليلتين"
        }else if (model.minimumNights in 3..10){
            unitNumberString = "${model.minimumNights} ليالي"
        }else
            unitNumberString = "${model.minimumNights} ليله"

        holder.binding!!.amountAfter.setText(unitNumberString)
        holder.binding!!.amountBefore.setText(unitNumberString)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding: MinNightsItemBinding = MinNightsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val views = ArrayList<View>()
        // The root is the only view handed to the holder, so the whole row is the one registered
        // view.
        views.add(binding.root)
        return CustomViewHolder(binding,views)
    }
}
