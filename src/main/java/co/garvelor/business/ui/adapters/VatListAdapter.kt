/*
 * Shows a list of VAT entries, each row with the chalet name, VAT number and a status text in its
 * own colour. A null entry in the list is rendered as a loading row instead. In the item holder,
 * the root and five child views share one click listener that matches the clicked view's id and
 * forwards the row's layout position to the callback set through setmOnEntryClickListener. When no
 * callback is set, clicks are dropped.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.VatModel
import co.garvelor.business.databinding.VatItemBinding
import co.garvelor.business.ui.customViews.LoadingViewHolder
import java.util.ArrayList

class VatListAdapter(private val mVatList: ArrayList<VatModel.ProvidersVat>?, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type 0 gets a bound VatItemBinding row; type 1 gets a LoadingViewHolder that is never
     * bound.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Holds the callback used by ItemViewHolder.onClick; it stays null until
     * setmOnEntryClickListener is called.
     */
    private var mOnEntryClickListener: SuggestionsAdapter.OnEntryClickListener? = null
    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun weeklyBS(position: Int)
        fun monthlyBS(position: Int)
        fun deletePressed(position: Int)
        fun editPressed(position: Int)
        fun important(position: Int)
    }

    fun setmOnEntryClickListener(onEntryClickListener: SuggestionsAdapter.OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    /**
     * getItemCount returns 0 for a null list, so this is only reached with a non-null list, and
     * currentItem is the entry at position.
     */
    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        var currentItem: VatModel.ProvidersVat? = null
        mVatList?.let {
            currentItem = it.get(position)
        }
        viewHolder.binding.apply {
            nameOfChalet.text = currentItem?.chaletName
            vatNumber.text = currentItem?.vatNumber
            vatStatus.text = currentItem?.status
            // statusColor goes straight to Color.parseColor, so it must be a colour string that
            // method accepts, such as "#RRGGBB".
            vatStatus.setTextColor(Color.parseColor(currentItem?.statusColor))
        }
    }

    override fun getItemCount(): Int {
        if (mVatList == null) return 0
        return mVatList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry marks a loading row. The list must be non-null here, which holds whenever
        // getItemCount has reported rows.
        return if (mVatList!!.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * Only ItemViewHolder rows are populated; loading holders pass through untouched.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                populateItemRows(
                    viewHolder as ItemViewHolder,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = VatItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        } else {
            LoadingViewHolder(parent)
        }
    }

    fun shapeNotificationRight(color: String?): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the two right corners are rounded, by 30 pixels.
        drawable.cornerRadii = floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f)
        drawable.setColor(Color.parseColor(color))
        return drawable
    }


    inner class ItemViewHolder(val binding: VatItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Ids are checked in order against the five action views. Any other clicked view, which
         * here can only be the row root, falls through to onEntryClick with that view.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == binding.deleteInstruction.id) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.deletePressed(layoutPosition)
                } else if (v.id == binding.editInstruction.id) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.editPressed(layoutPosition)
                } else if (v.id == binding.important.id) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.important(layoutPosition)
                } else if (v.id == binding.inBetween.id) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.inBetween(layoutPosition)
                } else if (v.id == binding.notImportant.id) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.notImportant(layoutPosition)
                }
                 else {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onEntryClick(v, layoutPosition)
                }
            }
        }

        /**
         * Registering this holder on the root and on each action view routes every click in the
         * row through onClick above.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.deleteInstruction.setOnClickListener(this)
            binding.editInstruction.setOnClickListener(this)
            binding.important.setOnClickListener(this)
            binding.inBetween.setOnClickListener(this)
            binding.notImportant.setOnClickListener(this)

        }
    }


}
