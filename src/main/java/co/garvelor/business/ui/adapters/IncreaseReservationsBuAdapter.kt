/*
 * Renders each discount section as a row with a title, an icon and a nested one-column list of its
 * discounts built with DiscountBuItemAdapter. The icon is loaded with Glide, or a fallback
 * drawable is used when the icon string is empty. Tapping a discount flips that discount's
 * isSelected flag in place on the shared model list. The tap is then reported to the listener set
 * through setmOnEntryClickListener. A null list yields zero rows.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.dataModel.PriceRecommendationBuModel
import co.garvelor.business.databinding.IncreaseReservationRateItemBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import java.util.ArrayList

class IncreaseReservationsBuAdapter (
    private val mInstructionList: ArrayList<PriceRecommendationBuModel.DiscountSetting>?,
    private val context : Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mOnEntryClickListener: OnEntryClickListener? = null


    /**
     * Binds one section; any exception is logged with GLog and the row is left partly bound
     * instead of crashing the list.
     */
    private fun populateItemRows(holder: ItemViewHolder, positionSection: Int) {
        try {
            val mInstruction = mInstructionList?.get(positionSection)
            if (mInstruction != null) {

                holder.binding.sectionTitle.setText(mInstruction.title)
                // Both branches reset what a recycled view may still hold. With a URL, the
                // background is cleared so the add icon does not show behind the loaded image.
                // Without one, any pending Glide request is cancelled first so an image from an
                // earlier binding cannot arrive later and replace the fallback.
                if (mInstruction.icon.isNotEmpty()) {
                    holder.binding.icon.setBackground(null)
                    Glide.with(holder.itemView.context).load(mInstruction.icon).into(holder.binding.icon)
                } else {
                    Glide.with(holder.itemView.context).clear(holder.binding.icon)
                    holder.binding.icon.setImageDrawable(null)
                    holder.binding.icon.setBackground(context.getDrawable(R.drawable.reservation_add_icon))
                }
                // show the note only under the last section
                if (mInstructionList != null && positionSection == mInstructionList.size - 1) {
                    // With 3 sections, only position 2 shows the note; the GONE branch is needed
                    // because a recycled holder keeps its previous visibility.
                    holder.binding.noteLayout.visibility = View.VISIBLE
                } else {
                    holder.binding.noteLayout.visibility = View.GONE
                }
                // A new nested adapter and layout manager are made on every bind. The nested
                // adapter gets the section's own discount list, so selection flags set there stay
                // in mInstructionList.
                val itemAdapter = DiscountBuItemAdapter(context, mInstruction.discount)
                val layoutManager = GridLayoutManager(context, 1)
                holder.binding.recyclerViewPhotos.adapter = itemAdapter
                holder.binding.recyclerViewPhotos.layoutManager = layoutManager
                itemAdapter.setmOnEntryClickListener(object : DiscountBuItemAdapter.OnEntryClickListener {

                    override fun onEntryClick(view: View, position: Int, discountItemModel: PriceRecommendationBuModel.Discount?) {
                        // Toggles the flag on the model itself, e.g. a discount at position 1 with
                        // isSelected false becomes true before it is reported.
                        if (mInstruction.discount[position].isSelected){
                            mInstruction.discount[position].isSelected = false
                        }else {
                            mInstruction.discount[position].isSelected = true
                        }

                        // position indexes the nested discount list and positionSection this row;
                        // with no listener set, the toggle still happens but nothing is reported.
                        mOnEntryClickListener?.arrowPressed(position, positionSection,mInstruction.discount[position])
                    }

                    override fun onDeleteClick(view: View, position: Int) {

                    }


                })

            }


        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    inner class ItemViewHolder(val binding: IncreaseReservationRateItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
        }

    }


    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return mInstructionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so every holder bound here passes this
        // check.
        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IncreaseReservationRateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }


    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun photoTextPressed(position: Int)
        fun needImagePressed(position: Int, categoryID: Int)
        fun sheetOfActions(position: Int, photos: ArrayList<GetDataUser.Photo>, categoryId: Int)
        fun addPhoto(position: Int, categoryID: Int, minimum: Int, limit: Int)
        fun arrowPressed(positionDiscount: Int, positionSection: Int , discount: PriceRecommendationBuModel.Discount?)
    }

    fun setmOnEntryClickListener(mListener: OnEntryClickListener?) {
        mOnEntryClickListener = mListener

    }

    /**
     * Builds a rectangle whose radii pairs (x, y) run top-left, top-right, bottom-right,
     * bottom-left, so only the right-hand corners are rounded by 30 pixels. A color string that
     * Color.parseColor cannot read throws.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setCornerRadii(floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f))
        shape.setColor(Color.parseColor(color))
        return shape
    }
}
