/*
 * Binds price rows that show a unit name with its price before and after. Only the first row shows
 * the static header, and every row shows the same weekly-or-monthly label.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.dataModel.PricesBeforeAndAfterModel.Price
import co.garvelor.business.databinding.BeforeAndAfterItemBinding
import co.garvelor.business.ui.activities.ActivityUtils.setIntText

@StabilityInferred(parameters = 0)
class BeforeAndAfterAdapter(arrayList: ArrayList<Price>?, var weeklyOrMonthly: String) :
    GeneralAdapter<Price, BeforeAndAfterItemBinding>(arrayList) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            BeforeAndAfterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemView: View = binding.root
        val allViews = java.util.ArrayList<View>()
        allViews.add(itemView)
        return CustomViewHolder(binding, allViews)
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: Price
    ) {
        // The header must be hidden again on other positions, since a recycled first-row holder
        // still has it visible.
        if (position == 0) {
            holder.binding.staticFirstRow.visibility = View.VISIBLE
        } else {
            holder.binding.staticFirstRow.visibility = View.GONE
        }

        // Rows read weeklyOrMonthly when they are bound, so changing it affects only rows bound
        // afterwards.
        holder.binding.discountWeeklyOrMonthly.setText(weeklyOrMonthly)
        // Names longer than 18 characters are cut: a 25-character name shows its first 18
        // characters plus "...", while a name of exactly 18 is shown whole.
        if (model.unitName.length > 18) {
            holder.binding.unitName.text = model.unitName.substring(0, 18) + "..."
        } else {
            holder.binding.unitName.text = model.unitName
        }
        setIntText(model.priceAfter, holder.binding.amountAfter)
        setIntText(model.priceBefore, holder.binding.amountBefore)
    }
}
