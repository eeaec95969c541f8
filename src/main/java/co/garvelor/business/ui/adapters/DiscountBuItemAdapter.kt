/*
 * Shows a list of price discounts in a RecyclerView, each row giving the percentage, title,
 * description and a checked or unchecked icon taken from the item's isSelected flag.
 * onCreateViewHolder always builds an ItemViewHolder, so onBindViewHolder can cast every holder
 * before populateItemRows fills it. A tap on a row passes the view, the holder's layoutPosition
 * and the discount at that position to the optional listener. The adapter never changes isSelected
 * itself, so the icon changes only after the caller updates the model and the row is bound again.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.R
import co.garvelor.business.dataModel.PriceRecommendationBuModel
import co.garvelor.business.databinding.DiscountItemBuBinding
import co.garvelor.business.ui.activities.ActivityUtils

class DiscountBuItemAdapter(
    var context: Context,
    private val arrayList: ArrayList<PriceRecommendationBuModel.Discount>
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Read at tap time; while it is null, row taps do nothing.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    interface OnEntryClickListener {
        fun onEntryClick(
            view: View,
            position: Int,
            discountItemModel: PriceRecommendationBuModel.Discount?
        )

        fun onDeleteClick(
            view: View,
            position: Int
        )
    }

    inner class ItemViewHolder internal constructor(val binding: DiscountItemBuBinding) : ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * The discount is looked up by layoutPosition at the moment of the tap, so it matches the
         * row as currently laid out.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener?.onEntryClick(
                    v,
                    layoutPosition, arrayList[layoutPosition]
                )
            }
        }

    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val discountBigModel: PriceRecommendationBuModel.Discount = arrayList[position]
        // The percent value gets a percent sign appended, so 15 shows as 15%.
        holder.binding.percentage.text = discountBigModel.percent.toString() + "%"
        holder.binding.title.text = (discountBigModel.title).toString() + ""
        ActivityUtils.setStringText(holder.binding.body, discountBigModel.description)
        // Both branches set the icon, so a recycled row never keeps the check state of the row it
        // showed before.
        if (discountBigModel.isSelected) {
            holder.binding.check.setImageDrawable(context.getDrawable(R.drawable.ic_check_circle_white_gray_24dp))
        }
        else {
            holder.binding.check.setImageDrawable(context.getDrawable(R.drawable.ic_unchecked_circle_white))
        }
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DiscountItemBuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }
}
