/*
 * Binds CancelPolicyItem rows into a RecyclerView using one of two layouts, chosen by
 * fromRegister. onCreateViewHolder inflates either the register row binding or the plain row
 * binding. populateItemRows then reads back the same one, so each holder carries exactly one
 * non-null binding. Both layouts show the title, the description and a label driven by item.flag,
 * and they differ in how the checked state is drawn. Row taps go to the listener with the row's
 * layout position.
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
import co.garvelor.business.dataModel.CancelPolicyItem
import co.garvelor.business.databinding.CancelPolicyRowBinding
import co.garvelor.business.databinding.CancelPolicyRowRegisterBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.ActivityUtils

class AdapterCancelPolicy(
    private val items: List<CancelPolicyItem>,
    var context: Context,
    private var fromRegister: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Null until setmOnEntryClickListener is called, and taps are dropped until then.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null
    /**
     * Built once from context and used for the shape drawables set as the icon background in the
     * plain layout.
     */
    var g: Globals = Globals(context)

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {


        // Must match the branch taken in onCreateViewHolder, because this branch dereferences
        // binding2 with !!, and binding2 is null on holders built from CancelPolicyRowBinding.
        if (fromRegister) {
            val item = items[position]
            holder.binding2!!.titleTv.text = item.title
            holder.binding2!!.descriptionTv.text = item.description
            // The register layout marks the checked state by swapping the image resource, not by
            // tinting it.
            if (item.isChecked) holder.binding2!!.img.setImageResource(R.drawable.ic_check)
            else holder.binding2!!.img.setImageResource(R.drawable.circle_purple)

            // Flag 1 shows one label in colorAccent, flag 2 shows another label in red, and any
            // other value hides it. The hide branch matters because a recycled holder may still
            // show a label from an earlier row.
            when (item.flag) {
                1 -> {
                    holder.binding2!!.recommendedTv.visibility = View.VISIBLE
                    holder.binding2!!.recommendedTv.text = "(موصى به)"
                    ActivityUtils.setTextColorRes(
                        holder.binding2!!.recommendedTv,
                        context,
                        R.color.colorAccent
                    )
                }

                2 -> {
                    holder.binding2!!.recommendedTv.visibility = View.VISIBLE
                    holder.binding2!!.recommendedTv.text = "(غير موصى به)"
                    ActivityUtils.setTextColorRes(
                        holder.binding2!!.recommendedTv,
                        context,
                        R.color.red
                    )
                }

                else -> holder.binding2!!.recommendedTv.visibility = View.GONE
            }
        } else {
            val item = items[position]
            holder.binding!!.titleTv.text = item.title
            holder.binding!!.descriptionTv.text = item.description

            // The plain layout marks selection with a tint plus a background. Checked rows get
            // blue_status on blueShape, and unchecked rows get icon_color on grayShape2. Both
            // branches set both properties, so a recycled row never keeps the old state.
            if (item.isChecked) {
                holder.binding!!.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.blue_status
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding!!.img.background = g.blueShape()
            } else {
                holder.binding!!.img.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.icon_color
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding!!.img.background = g.grayShape2()
            }

            // Uses the same flag rules as the register layout, applied to the plain binding.
            when (item.flag) {
                1 -> {
                    holder.binding!!.recommendedTv.visibility = View.VISIBLE
                    holder.binding!!.recommendedTv.text = "(موصى به)"
                    ActivityUtils.setTextColorRes(
                        holder.binding!!.recommendedTv,
                        context,
                        R.color.colorAccent
                    )
                }

                2 -> {
                    holder.binding!!.recommendedTv.visibility = View.VISIBLE
                    holder.binding!!.recommendedTv.text = "(غير موصى به)"
                    ActivityUtils.setTextColorRes(holder.binding!!.recommendedTv, context, R.color.red)
                }

                else -> holder.binding!!.recommendedTv.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder, with a
        // single view type.
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (fromRegister) {
            val binding2 = CancelPolicyRowRegisterBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding2)
        } else {
            val binding = CancelPolicyRowBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * Has one constructor per layout. Each sets its own binding, nulls the other, and registers
     * the row root as the only click target.
     */
    inner class ItemViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        val binding: CancelPolicyRowBinding?
        val binding2: CancelPolicyRowRegisterBinding?

        constructor(binding: CancelPolicyRowBinding) : super(binding.root) {
            this.binding = binding
            binding.root.setOnClickListener(this)
            binding2 = null
        }

        constructor(binding2: CancelPolicyRowRegisterBinding) : super(binding2.root) {
            this.binding2 = binding2
            binding2.root.setOnClickListener(this)
            binding = null
        }

        /**
         * layoutPosition is the row's position as currently laid out, which can differ from the
         * adapter position while updates are pending.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) mOnEntryClickListener!!.onEntryClick(
                v,
                layoutPosition
            )
        }
    }

    /**
     * Receives the tapped root view and its layout position.
     */
    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener) {
        mOnEntryClickListener = onEntryClickListener
    }
}
