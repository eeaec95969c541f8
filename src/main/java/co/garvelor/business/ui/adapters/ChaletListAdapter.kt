/*
 * Binds a list of Chalets into rows showing the title, publish status, unit count and place, and
 * each row hosts a nested UnitsNestedAdapter for that chalet's units. Three constructor flags are
 * read on every bind and decide whether the arrow, the status text and the units list are shown.
 * Row taps reach OnEntryClickListener.onEntryClick with the row's layout position. Unit taps reach
 * onUnitClick with the unit's position and the chalet's units list. Both go through the listener
 * set by setmOnEntryClickListener, and taps are dropped while it is null.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.dataModel.chalet.Units
import co.garvelor.business.databinding.ChaletRowBinding
import co.garvelor.business.databinding.UnitItemBinding
import co.garvelor.business.ui.activities.ActivityUtils

/**
 * CHALET LIST ADAPTER
 */
class ChaletListAdapter(
    private val arrayList: ArrayList<Chalets>,
    var context: Context,
    var showDataOnline: Boolean,
    var showChaletOnlineArrow: Boolean ,
    var hideUnits: Boolean
) : RecyclerView.Adapter<ChaletListAdapter.ChaletListHolder>() {
    /**
     * Null until setmOnEntryClickListener is called; every dispatch uses a safe call, so earlier
     * taps do nothing.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null
    override fun getItemCount(): Int = arrayList.size

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    override fun onBindViewHolder(holder: ChaletListHolder, position: Int) {
        val chalets = arrayList[position]
        holder.binding.chaletNameTv.text = chalets.title
        // published is compared with the string "1"; any other value, null included, picks the
        // second fixed label, and the same test below picks green or red text.
        val status = if (chalets.published == "1"){ "\u0645\u0639\u0631\u0648\u0636 (\u0623\u0648\u0646 \u0644\u0627\u064a\u0646)"
        }else{
            "\u063a\u064a\u0631 \u0645\u0639\u0631\u0648\u0636 (\u0623\u0648\u0641 \u0644\u0627\u064a\u0646)"
        }

        // Visibility is set in both branches on each bind because holders are recycled and would
        // otherwise keep a previous row's state.
        if (!showChaletOnlineArrow) {
            holder.binding.arrowInChalet.visibility = View.GONE
        } else {
            holder.binding.arrowInChalet.visibility = View.VISIBLE
        }

        holder.binding.statusTv.text = status
        // The count comes from chalets.units.size and is written with a fixed suffix by
        // ActivityUtils.setNumberPrefixedText.
        ActivityUtils.setNumberPrefixedText(holder.binding.unitCountTv , " \u0648\u062d\u062f\u0627\u062a", chalets.units.size)
        val onlineTxtColor: Int = context.resources.getColor(R.color.green_428236)
        val offlineTxtColor: Int = context.resources.getColor(R.color.red)
        holder.binding.statusTv.setTextColor(if (chalets.published == "1") onlineTxtColor else offlineTxtColor)
        holder.binding.ChaletPlaceTv.text  = "${chalets.city}\u060c ${chalets.area}"

        if (!showDataOnline) {
            holder.binding.statusTv.visibility = View.GONE
        }
        else {
            holder.binding.statusTv.visibility = View.VISIBLE
        }

        if (hideUnits){
            holder.binding.unitsRV.visibility = View.GONE
        }else{
            holder.binding.unitsRV.visibility = View.VISIBLE

        }

        // A fresh nested adapter is built on every bind, so a reused row always shows the units of
        // the chalet now bound to it.
        val adapter: GeneralAdapter<Units, UnitItemBinding> = UnitsNestedAdapter(
            chalets.units,
            context,showDataOnline
        )
        holder.binding.unitsRV.adapter = adapter
        // The lambda captures this bind's chalets, so the listener gets the units list of the
        // tapped row together with the unit's index inside it.
        adapter.setOnAdapterClick { view, unitPosition -> mOnEntryClickListener?.onUnitClick(view, unitPosition, chalets.units) }
    }


    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun onUnitClick(view: View, position: Int, units: ArrayList<Units>)
    }

    /**
     * forwardUnitClick makes the same onUnitClick dispatch as the nested-adapter lambda, for
     * callers that hold the adapter and the chalet.
     */
    companion object {
        // AdapterClickRouter's entry for a unit tap inside a chalet row.
        @JvmStatic
        fun forwardUnitClick(adapter: ChaletListAdapter, chalets: Chalets, view: View, unitPosition: Int) {
            adapter.mOnEntryClickListener?.onUnitClick(view, unitPosition, chalets.units)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaletListHolder {
        val binding = ChaletRowBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ChaletListHolder(binding)
    }

    /**
     * Inner, so it can read the adapter's listener; the click handler is wired once in init rather
     * than on each bind.
     */
    inner class ChaletListHolder(val binding: ChaletRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // layoutPosition is read at tap time, so it is where the row is currently laid out.
            if (mOnEntryClickListener != null) mOnEntryClickListener?.onEntryClick(v, layoutPosition)
        }

        init {
            binding.chaletLayout.setOnClickListener(this)
        }
    }
}
