/*
 * Lists notifications in a RecyclerView. Each row shows unit, message and date, plus a colored
 * background built from the item's tag color and a marker for unseen items. Row taps are forwarded
 * as the view and layout position to a lambda set through setOnEntryClickListener. The holder
 * reads that lambda at tap time, so setting it after rows exist still takes effect.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.dataModel.NotificationItem
import co.garvelor.business.databinding.NotificationRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.customViews.LoadingViewHolder

@StabilityInferred(parameters = 0)
class NotificationAdapter(private val notificationList: List<NotificationItem>) :
    RecyclerView.Adapter<ViewHolder>() {

    inner class ItemViewHolder(val binding: NotificationRowBinding) : ViewHolder(binding.root) {

        init {
            // Set up the click listener for the entire item view
            binding.root.setOnClickListener { view ->
                onEntryClick?.invoke(view, layoutPosition)
            }
        }

    }


    private var onEntryClick: ((View, Int) -> Unit)? = null

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val item = notificationList[position]

        holder.binding.unitTv.text = item?.unit

        holder.binding.message.text = item?.message
        // A Globals helper is created on each bind from the row's context. It builds the
        // background from tagColor, with getScreenDpi(60) as the second argument.
        val shape = Globals(holder.itemView.context)
        holder.binding.backGroundColoredView.background =
            shape.shapeColorString(item?.tagColor, shape.getScreenDpi(60))


        // Only a seen value of exactly 0 shows the new marker, and any other value hides it. Both
        // branches set visibility so recycled rows do not keep a stale marker.
        if (item?.seen == 0) {
            holder.binding.isNew.visibility = View.VISIBLE
        } else {
            holder.binding.isNew.visibility = View.GONE

        }
        holder.binding.date.text = item?.date

    }

    override fun getItemCount(): Int {
        return notificationList.size
    }


    override fun getItemViewType(position: Int): Int {
        // Because the list's elements are non-null, getOrNull returns null only for a position
        // outside the list, and only then is the loading type reported.
        return if (notificationList.getOrNull(position) == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = NotificationRowBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        } else {
            LoadingViewHolder(parent)
        }


    }

    /**
     * Replaces any earlier lambda; null turns row taps into no-ops.
     */
    fun setOnEntryClickListener(onEntryClickListener: ((View, Int) -> Unit)?) {
        this.onEntryClick = onEntryClickListener

    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View, layoutPosition: Int)
    }

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; any code other than
     * VIEW_TYPE_ITEM builds a LoadingViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
