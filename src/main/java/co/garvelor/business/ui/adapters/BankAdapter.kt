/*
 * Shows a list of bank items in a RecyclerView, each row either as read-only text or, when the
 * item is in edit mode, as editable fields whose typing is written straight back into that item.
 * Clicks on the delete button, the edit button and the row itself all go to one optional listener,
 * together with the row's layout position. Text watchers added in edit mode are kept on the holder
 * and removed at the start of every bind, so a recycled row never writes into the item it showed
 * before.
 */
package co.garvelor.business.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.BankItem
import co.garvelor.business.databinding.BankRowBinding

@StabilityInferred(parameters = 0)
class BankAdapter(private val items: List<BankItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as null, and clicks are dropped until setmOnEntryClickListener supplies a listener.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            BankRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(val binding: BankRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Holds the edit button's text as it was when the holder was created, so a bind in view
         * mode can restore it after edit mode replaced it.
         */
        val editLabel: CharSequence = binding.editBank.text
        /**
         * Watchers attached during the current bind, kept so the next bind of this holder can
         * detach them.
         */
        val watchers = mutableListOf<TextWatcher>()

        init {
            binding.deleteBank.setOnClickListener(this)
            binding.editBank.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        /**
         * All three views share this callback, so the receiver tells them apart by the view it is
         * given.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener == null) return
            mOnEntryClickListener?.onEntryClick(
                v,
                layoutPosition
            )
        }
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Each watcher is removed from all three fields, and removing one that a field does not
        // hold has no effect, so there is no need to track which field owns which watcher.
        holder.watchers.forEach {
            holder.binding.accountNumberEt.removeTextChangedListener(it)
            holder.binding.holderNameEt.removeTextChangedListener(it)
            holder.binding.ibanNumberEt.removeTextChangedListener(it)
        }
        holder.watchers.clear()

        holder.binding.bankName.text = "بنك ${item.bankName}"
        holder.binding.holderName.text = item.getHolderName()
        holder.binding.accountNumber.text = item.accountNumber
        holder.binding.ibanNumber.text = item.ibanNumber
        if (item.isEditMode) {
            holder.binding.run {
                accountNumberEt.visibility = View.VISIBLE
                holderNameEt.visibility = View.VISIBLE
                ibanNumberEt.visibility = View.VISIBLE

                // The fields are filled before the watchers are attached, so this setText does not
                // write back into the item.
                accountNumberEt.setText(item.accountNumber)
                holderNameEt.setText(item.getHolderName())
                ibanNumberEt.setText(item.ibanNumber)

                accountNumber.visibility = View.GONE
                holderName.visibility = View.GONE
                ibanNumber.visibility = View.GONE
                editBank.text = "حفظ"
            }

            // Each watcher captures this bind's item, so every keystroke changes the shared items
            // list and a later rebind shows the edited values.
            holder.binding.accountNumberEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    item.accountNumber = holder.binding.accountNumberEt.text?.toString() ?: ""
                }
            }.also { holder.watchers.add(it) })

            holder.binding.holderNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    item.setHolderName(holder.binding.holderNameEt.text.toString())
                }
            }.also { holder.watchers.add(it) })

            holder.binding.ibanNumberEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    item.ibanNumber = holder.binding.ibanNumberEt.text.toString()
                }
            }.also { holder.watchers.add(it) })

        } else {
            holder.binding.run {
                accountNumberEt.visibility = View.GONE
                holderNameEt.visibility = View.GONE
                ibanNumberEt.visibility = View.GONE

                accountNumber.visibility = View.VISIBLE
                holderName.visibility = View.VISIBLE
                ibanNumber.visibility = View.VISIBLE
                // Puts back the label saved at holder creation, undoing the edit-mode label on a
                // recycled row.
                editBank.text = holder.editLabel
            }
        }
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        if (onEntryClickListener != null) {
            mOnEntryClickListener = onEntryClickListener
        }
    }

    fun interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

}
