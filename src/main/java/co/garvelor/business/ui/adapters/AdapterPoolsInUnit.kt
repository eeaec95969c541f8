/*
 * Fills one row per pool of a unit with its type, style, area and a description of whether it is
 * emptied, and hides the separator under the last row; the list handed to the base adapter is also
 * kept here for that last-row check.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.UnitModel
import co.garvelor.business.databinding.PoolItemUnitPageBinding
import java.util.ArrayList

class AdapterPoolsInUnit(
    private var pools: ArrayList<UnitModel.Pool>,
) : GeneralAdapter<UnitModel.Pool, PoolItemUnitPageBinding>(pools) {
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: UnitModel.Pool,
    ) {
        // Both parenthesised markers are stripped because the description below states the same
        // thing from empty; a null typeText throws.
        holder.binding.unitTypeOfPool.text =
            model
                .typeText!!
                .replace("(مفرغ)", "")
                .replace("(غير مفرغ)", "")
        holder.binding.unitPoolSteping.text = model.styleText
        holder.binding.unitPoolDimentions.text = model.areaText
        // Only empty == 1 picks the first text; 0 or any other value picks the second.
        holder.binding.unitPoolDescription.text =
            if (model.empty == 1) {
                "المسبح مفرغ و لا يوجد به ماء"
            } else {
                "المسبح غير مفرغ"
            }
        // E.g. with 3 pools, position 2 gives 3 == 3 and the separator is hidden.
        if (pools.size == position + 1) holder.binding.separatorPools.visibility = View.GONE else holder.binding.separatorPools.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomViewHolder {
        val binding = PoolItemUnitPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(
            binding,
            arrayListOf(binding.root),
        )
    }
}
