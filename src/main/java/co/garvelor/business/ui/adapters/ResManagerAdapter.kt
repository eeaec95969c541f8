/*
 * Lists the people who manage a property, each with role, name, mobile number and the SMS and
 * permission states. populateItemRows fills a row from the item at its position. ItemViewHolder
 * forwards clicks on the delete, SMS, edit and permission views, and on the whole row, to one
 * optional listener. That listener receives the clicked view and the position, and it must tell
 * the actions apart by the view it gets.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import co.garvelor.business.R
import co.garvelor.business.dataModel.ResManagerItem
import co.garvelor.business.databinding.ResManagerRowBinding

@StabilityInferred(parameters = 0)
class ResManagerAdapter(private val items: List<ResManagerItem>) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * The listener may be null; clicks then do nothing.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    private fun populateItemRows(vHolder: ItemViewHolder, position: Int) {
        val item = items[position]

        // The enabled and disabled colours are resolved again on every bind from the row's
        // context.
        val off = vHolder.itemView.context.resources.getColor(R.color.textColorSearchNotSelected)
        val on = vHolder.itemView.context.resources.getColor(R.color.acsent)
        // Reservation managers are labelled "(reservations manager)" and get a visible delete
        // action; everyone else is labelled "(property owner)", and delete is hidden so it cannot
        // be clicked.
        if (item.isRm) {
            vHolder.binding.ownerTv.setText("(مدير الحجوزات)")
            vHolder.binding.deleterResManagerTv.setVisibility(View.VISIBLE)
        } else {
            vHolder.binding.ownerTv.setText("(مالك العقار)")
            vHolder.binding.deleterResManagerTv.setVisibility(View.GONE)
        }
        // A last name equal to "test" is left out, so only the first name is shown; otherwise both
        // names are joined with a space.
        if (item.lastName != "test")
            vHolder.binding.nameTv.setText(item.firstName + " " + item.lastName)
        else vHolder.binding.nameTv.setText(item.firstName)

        vHolder.binding.mobileTv.setText(item.mobile)
        // Each flag is shown as "enabled" or "disabled" in Arabic, paired with the on or off
        // colour, so text and colour always agree.
        vHolder.binding.smsTv.setText(if (item.isSms) "مفعل" else "معطل")
        vHolder.binding.permissionsTv.setText(if (item.isPermission) "مفعل" else "معطل")
        vHolder.binding.smsTv.setTextColor(if (item.isSms) on else off)
        vHolder.binding.permissionsTv.setTextColor(if (item.isPermission) on else off)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        populateItemRows(viewHolder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ResManagerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    /**
     * The listener can be replaced or cleared with null at any time; rows read it at click time.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    inner class ItemViewHolder(val binding: ResManagerRowBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // Reports layoutPosition, the row's position as currently drawn.
            if (mOnEntryClickListener != null) mOnEntryClickListener!!.onEntryClick(v, layoutPosition)
        }

        init {
            binding.deleterResManagerTv.setOnClickListener(this)
            binding.smsTv.setOnClickListener(this)
            binding.editTv.setOnClickListener(this)
            binding.permissionsTv.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }
    }
}
