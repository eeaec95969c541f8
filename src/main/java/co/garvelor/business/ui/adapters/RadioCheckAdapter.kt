/*
 * Shows a fixed rating scale of 1 to 10 in which at most one value is highlighted. The list is
 * built once in init from replayClean, which decides the first highlighted value. A tap clears
 * every item's flag, checks the tapped item, redraws all rows and then reports the chosen number
 * to the OnSelectedValue listener. Row backgrounds come from shapes supplied by Globals.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.NewReviewRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.interfaces.OnSelectedValue

class RadioCheckAdapter(private val activity: Context, private val replayClean: Int) : RecyclerView.Adapter<RadioCheckAdapter.ItemViewHolder>() {
    /**
     * Declared nullable but always assigned in init, so the null branches in this class are never
     * taken.
     */
    private val arrayList: List<InnerReplayItem>?
    private var onSelectedValue: OnSelectedValue? = null
    /**
     * Built from the adapter's Context and used only to make the checked and unchecked row
     * backgrounds.
     */
    private val g: Globals

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    /**
     * Optional; taps made before a listener is set still move the highlight but report nothing.
     */
    fun setOnSelectedValue(onSelectedValue: OnSelectedValue?) {
        this.onSelectedValue = onSelectedValue
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = if (arrayList != null) arrayList[position] else null
        holder.binding.numberTv.text = item?.text
        // A checked row gets the purple shape, li_btn_color text and elevation 10. Any other row
        // gets the white and gray shape, ali text and no elevation. Both paths set all three so
        // recycled rows are reset.
        if (item != null && item.isChecked) {
            holder.binding.parentFrameLayout.background = g.shapePurpleRad60StrokeWhite()
            holder.binding.numberTv.setTextColor(activity.resources.getColor(R.color.li_btn_color))
            holder.binding.parentFrameLayout.elevation = 10f
        } else {
            holder.binding.parentFrameLayout.background = g.shapeWhiteRad60StrokeGray()
            holder.binding.numberTv.setTextColor(activity.resources.getColor(R.color.ali))
            holder.binding.parentFrameLayout.elevation = 0f
        }
    }

    // Builds the values 1 to 10, marking the one equal to replayClean as checked
    private fun getList(): ArrayList<InnerReplayItem> {
        val list = ArrayList<InnerReplayItem>()
        for (i in 1..10) {
            // If replayClean is outside 1..10, for example 0, no value starts checked.
            if (replayClean == i) {
                list.add(InnerReplayItem(true, i.toString()))
            } else {
                list.add(InnerReplayItem(false, i.toString()))
            }
        }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioCheckAdapter.ItemViewHolder {
        return ItemViewHolder(NewReviewRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemViewHolder(val binding: NewReviewRowBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // Uses layoutPosition, the position currently on screen. Position 6 holds the text
            // "7", and the value reported below is 6 + 1 = 7.
            val item = if (arrayList != null) arrayList[layoutPosition] else null
            if (arrayList != null)
                for (replayItem in arrayList) {
                    replayItem.isChecked = false
                }
            if (item != null)
                item.isChecked = true
            val i = layoutPosition + 1
            // Rebinds every row so the previously checked row loses its highlight. This happens
            // before the listener is told the new value.
            notifyDataSetChanged()
            onSelectedValue?.valueSelected(i)
        }

        init {
            // The whole row is the tap target, not only the number text.
            binding.root.setOnClickListener(this)
        }
    }

    class InnerReplayItem(var isChecked: Boolean, val text: String)

    /**
     * Runs after the property declarations, which is why both vals are assigned here instead of at
     * their declarations.
     */
    init {

        arrayList = getList()
        g = Globals(activity)
    }
}
