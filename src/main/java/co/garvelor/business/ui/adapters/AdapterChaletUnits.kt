/*
 * Shows ChaletUnitsItem names in a RecyclerView, with an icon whose tint and background reflect
 * isChecked and, for checked rows, isEditable. Several views in each row forward taps to one
 * listener along with the row's layout position, so the caller decides what a tap does.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.databinding.RowChaletUnitBinding
import co.garvelor.business.helper.Globals

import java.util.ArrayList

class AdapterChaletUnits(
    private val arrayList: ArrayList<ChaletUnitsItem>,
    private val context: Context,
    private val isEditable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Set once in init from context, and supplies the shape drawables for the icon background.
     */
    private val globals:Globals
    private var mOnEntryClickListener: OnEntryClickListener? = null
    init {
        this.globals = Globals(context)
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.txt.text = item.name
        // There are three cases. Checked and editable rows get the blue_status tint on
        // purpleShape. Checked rows that are not editable only get grayShape as a background, and
        // their tint is left as it was. Unchecked rows get the icon_color tint on grayShape2.
        if (item.isChecked) {
            if (isEditable) {
                holder.binding.img.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_status
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding.img.background=globals.purpleShape()
            } else holder.binding.img.background=globals.grayShape()
        } else {
            holder.binding.img.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.icon_color
                ), PorterDuff.Mode.SRC_IN
            )
            holder.binding.img.background=globals.grayShape2()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val row = RowChaletUnitBinding.inflate(inflater, parent, false)
        return ItemViewHolder(row)
    }

    inner class ItemViewHolder(val binding: RowChaletUnitBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * parentLayout, img, txt and root all share this handler. The view passed on is whichever
         * one received the tap, while the position is the same for all of them.
         */
        init {
            binding.parentLayout.setOnClickListener(this)
            binding.img.setOnClickListener(this)
            binding.txt.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Taps are ignored while no listener is set.
            if (mOnEntryClickListener != null) mOnEntryClickListener!!.onEntryClick(
                v,
                this.layoutPosition
            )
        }
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    /**
     * Accepts null, which stops taps from being forwarded.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }
}
