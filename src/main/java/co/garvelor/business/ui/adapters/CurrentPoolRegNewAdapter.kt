/*
 * Adapts a list of PoolItem entries into numbered rows, one row per pool. Each row shows one of
 * two depth layouts, the pool dimensions, and a text built from the pool's boolean features. The
 * host registers an OnEntryClickListener through setmOnEntryClickListener, and row taps are
 * forwarded to it with the row position.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.PoolItem
import co.garvelor.business.databinding.CurrentPoolItemRegNewBinding

class CurrentPoolRegNewAdapter(arrayList: ArrayList<PoolItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnEntryClickListener: OnEntryClickListener? = null
    /**
     * Holds the same ArrayList the caller passed in, so later changes the caller makes to that
     * list show up here once the adapter is notified.
     */
    private val arrayList: ArrayList<PoolItem> = arrayList


    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }


    /**
     * Inner class, so onClick can read the adapter's current listener. The delete label and the
     * whole row send the same callback, and the receiver tells them apart by the view it is given.
     */
    inner class ItemViewHolder(val binding: CurrentPoolItemRegNewBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        override fun onClick(view: View) {
            if (mOnEntryClickListener != null) {
                // layoutPosition is the position in the current layout, which can differ from the
                // adapter position while updates are pending.
                mOnEntryClickListener?.onEntryClick(view, layoutPosition)
            }
        }

        init {
            binding.deletePoolTv.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CurrentPoolItemRegNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever returns ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        populateItemRows(viewHolder, position)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val model = arrayList[position]
        // The visible number is one-based, so position 0 is shown as pool 1.
        holder.binding.poolTypeTv.text = "مسبح " + (position + 1)
        val defDepth: String
        // Style "1" shows the from/to depth pair and hides the single-depth view, and any other
        // style does the reverse. Because rows are recycled, both branches set every depth view's
        // visibility.
        if (model.style == "1") {
            defDepth = "مسبح متدرج"
            model.depth_from
            model.depth_to
            holder.binding.poolDepthTv1.text = model.depth_from.toString() + " متر "
            holder.binding.poolDepthTv2.text = model.depth_to.toString() + " متر "
            holder.binding.poolDepthTv1.visibility = View.VISIBLE
            holder.binding.poolDepthTv2.visibility = View.VISIBLE
            holder.binding.poolDepthTvx.visibility = View.VISIBLE
            holder.binding.poolDepthTv0.visibility = View.GONE
        } else {
            holder.binding.poolDepthTv1.visibility = View.GONE
            holder.binding.poolDepthTv2.visibility = View.GONE
            holder.binding.poolDepthTvx.visibility = View.GONE
            defDepth = "مسبح غير متدرج"
            val depth = "بعمق   " + model.depth + " متر "

            holder.binding.poolDepthTv0.text = depth

            holder.binding.poolDepthTv0.visibility = View.VISIBLE
        }
        holder.binding.poolDepthTvTitle.text = defDepth
        holder.binding.poolDimenTvTitle.text = "أبعاد المسبح"
        holder.binding.poolDimenTv1.text = model.area_h.toString() + " متر "
        holder.binding.poolDimenTv2.text = model.area_w.toString() + " متر "

        var checkedItemsString = ""
        // Copies each model flag onto the list item with the matching id, then appends the names
        // of checked items with a newline between them. For example, indoor and heating both true
        // give two lines of text. Items with other ids keep their existing isChecked.
        for (i in model.itemsList) {
            if (i.id == "indoor") {
                i.isChecked = model.indoor
            } else if (i.id == "barrier") {
                i.isChecked = model.barrier
            } else if (i.id == "water_games") {
                i.isChecked = model.waterGames
            } else if (i.id == "heating") {
                i.isChecked = model.heating

            } else if (i.id == "empty") {
                i.isChecked = model.empty


            }

            if (i.isChecked) {
                if (checkedItemsString.isNotEmpty()) {
                    checkedItemsString =
                        """
     $checkedItemsString
     ${i.name}
     """.trimIndent()
                } else
                    checkedItemsString = i.name!!
            }

        }
        holder.binding.poolEmptyTv.text = checkedItemsString

        // Clears every flag after building the text, so a later bind of a row sharing these item
        // objects starts from unchecked.
        for (i in model.itemsList)
            i.isChecked = false

    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
    }


}
