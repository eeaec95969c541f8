/*
 * Draws KeyValue options as custom radio rows. In fromGawal mode it turns the last row into a
 * free-text number field. onBind draws each row from the model's checked flag. One shared
 * TextWatcher copies whatever is typed in the last row into gawalNumber and
 * InstructionBottomSheet.mobileNumber, so the typed number can be read outside the adapter.
 */
package co.garvelor.business.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.RadioButtonWithTextBinding
import co.garvelor.business.ui.dialog.InstructionBottomSheet

class EntranceMethodsAdapter : GeneralAdapter<KeyValue, RadioButtonWithTextBinding> {
    var arrayList: ArrayList<KeyValue> = ArrayList<KeyValue>()
    var choosenNumberID: String? = null
    /**
     * Set only by the four-argument constructor; when false, every row shows its own value with
     * the off drawable and the last row gets no special text.
     */
    private var fromGawal = false
    private var gawalNumber: String? = null
    /**
     * One watcher instance is shared by all holders, so onBind detaches it before setText and
     * reattaches it only on the last row.
     */
    private val gawalNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            gawalNumber = s.toString()
            InstructionBottomSheet.mobileNumber = s.toString()
        }
    }

    constructor(arrayList: ArrayList<KeyValue>?) : super(arrayList)

    constructor(
        arrayList: ArrayList<KeyValue>,
        fromGawal: Boolean,
        gawalNumber: String?,
        choosenNumberID: String?
    ) : super(arrayList) {
        this.fromGawal = fromGawal
        // Only this constructor fills arrayList; with the one-argument constructor it stays empty
        // and the last-row checks in onBind never match.
        this.arrayList = arrayList
        this.gawalNumber = gawalNumber
        this.choosenNumberID = choosenNumberID
    }

    override fun onBind(holder: CustomViewHolder, position: Int, model: KeyValue) {
        // Detaching first keeps the setText below from firing afterTextChanged, and stops a
        // recycled holder that was once the last row from feeding its text to gawalNumber.
        holder.binding.gawalNumber.removeTextChangedListener(gawalNumberWatcher)
        if (fromGawal) {
            // The last row is the free-text number entry
            if (position + 1 == arrayList!!.size) {
                holder.binding.gawalNumber.setText(gawalNumber)
                holder.binding.gawalNumber.hint = "ادخل الرقم"
                holder.binding.textOfRadioButton.text = "رقم اخر"
            } else holder.binding.textOfRadioButton.text = model.value

            if (model.checked) {
                holder.binding.radioButtonCircle.setImageResource(R.drawable.radio_button_on)
                // Example: with three options only position 2 can show the field, and only while
                // it is checked; checked rows at positions 0 and 1 keep it hidden.
                if (position + 1 == arrayList!!.size) holder.binding.gawalNumber.visibility =
                    View.VISIBLE else holder.binding.gawalNumber.visibility = View.GONE
            } else {
                holder.binding.radioButtonCircle.setImageResource(R.drawable.radio_button_off)
                holder.binding.gawalNumber.visibility = View.GONE
            }
        } else {
            holder.binding.textOfRadioButton.text = model.value
            holder.binding.radioButtonCircle.setImageResource(R.drawable.radio_button_off)
        }

        if (position + 1 == arrayList!!.size) {
            holder.binding.gawalNumber.addTextChangedListener(gawalNumberWatcher)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = RadioButtonWithTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = arrayListOf<View>()
        item.add(binding.root)
        return CustomViewHolder(binding, item)
    }
}
