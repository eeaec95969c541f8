/*
 * Lists the pools currently entered, one row per PoolItem showing type, depth, dimensions and
 * whether it is empty. onCreateViewHolder inflates the rows, and onBindViewHolder casts each
 * holder to ItemViewHolder for populateItemRows to fill. The delete label and the whole row send
 * their clicks to one listener set through setmOnEntryClickListener. The listener gets the clicked
 * view and the layout position, so the caller can tell a delete tap from a row tap.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.PoolItem
import co.garvelor.business.databinding.CurrentPoolRowBinding
import java.util.ArrayList

class CurrentPoolAdapter(private val arrayList: ArrayList<PoolItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
    }

    // Define the ViewHolder that represents each pool row
    inner class ItemViewHolder(val binding: CurrentPoolRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.deletePoolTv.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        /**
         * Fires for both deletePoolTv and the root, with v being the tapped view; without a
         * listener the tap is dropped.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener?.onEntryClick(v, layoutPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // This method inflate each item into its view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CurrentPoolRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        holder.binding.poolTypeTv.text = arrayList[position].typeText
        var poolDepth = ""
        var poolStyle = ""
        // Style "1" shows a range, so depth_from 1 and depth_to 2 give "1 - 2" after the Arabic
        // label; any other style shows the single depth value.
        if (arrayList[position].style == "1") {
            poolStyle = "متدرج,العمق "
            poolDepth = "${arrayList[position].depth_from} - ${arrayList[position].depth_to}"
        } else {
            poolStyle = "غير متدرج,العمق "
            poolDepth = "${arrayList[position].depth}"
        }
        holder.binding.poolDepthTv.text = "$poolStyle$poolDepth"
        // Height comes before width, so area_h 3 and area_w 5 read "3*5" after the label.
        holder.binding.poolDimenTv.text = "الأبعاد ${arrayList[position].area_h}*${arrayList[position].area_w}"
        holder.binding.poolEmptyTv.text = if (arrayList[position].isEmpty) "المسبح مفرغ و لا يوجد به ماء" else "المسبح غير مفرغ"

    }

    // This method binds views the the view holders data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        populateItemRows(holder as ItemViewHolder, position)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }
}
