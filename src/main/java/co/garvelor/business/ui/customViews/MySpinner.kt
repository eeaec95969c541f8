/*
 * A spinner that shows a list of KeyValue entries in a fixed font, with an optional gray hint in
 * the first slot, and passes the key and value of each selection to an OnSelect callback. setList
 * builds the adapter and registers the spinner as its own item-selected listener, so nothing
 * reaches the callback before setList runs. enableHint has to be called before setList, because
 * setList reads the flag once to capture the hint text. The adapter reads the same flag each time
 * it draws a row.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.helper.Globals
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class MySpinner : AppCompatSpinner, AdapterView.OnItemSelectedListener {
    /**
     * Every constructor creates this through init; the dropdown rows use it for their right
     * padding.
     */
    internal lateinit var g: Globals
    internal var isHintEnabled = false
    /**
     * Holds the key of the first entry when the hint is enabled; it is compared with the selected
     * item's toString to choose the gray color.
     */
    private var hint = ""
    private var arrayList = ArrayList<KeyValue>()
    private var dataAdapter: ArrayAdapter<KeyValue>? = null
    private var onSelect: OnSelect? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, mode: Int) : super(context, mode) {
        init()
    }

    private fun init() {
        g = Globals(context)
    }

    /**
     * If (hint enabled) then you should set hint at first position of array
     * therefore, hint will override and item at first position will be shown
     *
     * @param isHintEnabled
     */
    fun enableHint(isHintEnabled: Boolean) {
        this.isHintEnabled = isHintEnabled
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            val typeFace = ResourcesCompat.getFont(
                context,
                R.font.al_mohanad_medium
            )
            // The selected view is treated as a TextView, which matches the simple_spinner_item
            // layout the adapter uses.
            val selectedItemText = view as TextView
            selectedItemText.typeface = typeFace

            val selectedItemText2 = adapterView.getItemAtPosition(position).toString()

            // When the hint is disabled, the color is left as the layout sets it.
            if (isHintEnabled && selectedItemText2.equals(hint)) {
                selectedItemText.setTextColor(Color.GRAY)
            } else if (isHintEnabled) {
                selectedItemText.setTextColor(Color.BLACK)
            }
            // The key and value come from the stored list at the same position, so the callback
            // also fires for the hint entry when it is the selection.
            onSelect?.onSelection(arrayList[position].key, arrayList[position].value)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }

    }

    override fun onNothingSelected(view: AdapterView<*>?) {

    }

    fun setList(arrayList: ArrayList<KeyValue>) {
        this.arrayList = arrayList
        if(isHintEnabled){
            if(arrayList.isNotEmpty()){
                // An empty list leaves the previous hint in place.
                hint = arrayList[0].key
            }
        }

        onItemSelectedListener = this
        // This is the default offset; setOffset can replace it afterwards.
        setDropDownVerticalOffset(-20)
        dataAdapter = object : ArrayAdapter<KeyValue>(getContext(), android.R.layout.simple_spinner_item, arrayList) {

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getDropDownView(position, convertView, parent)
                val typeFace = ResourcesCompat.getFont(
                    getContext(),
                    R.font.al_mohanad_medium
                )

                val item = v as TextView?
                item!!.typeface = typeFace
                // Only the right end gets padding, sized by g.getScreenDpi(12), and the text
                // direction follows any right-to-left characters.
                item.setPadding(0, 0, g.getScreenDpi(12), 0)
                item.textDirection = View.TEXT_DIRECTION_ANY_RTL

                if (isHintEnabled && position == 0) {
                    // Set the hint text color gray
                    item.setTextColor(Color.GRAY)
                } else {
                    item.setTextColor(Color.BLACK)
                }
                return v
            }

            // Disabling position 0 keeps the hint row from being picked in the dropdown.
            override fun isEnabled(position: Int): Boolean {
                return !(isHintEnabled && position == 0)
            }
        }
        dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapter = dataAdapter
    }

    fun setOffset(offset: Int) {
        dropDownVerticalOffset = offset
    }

    fun setOnSelect(onSelect: OnSelect) {
        this.onSelect = onSelect
    }

    fun interface OnSelect {
        fun onSelection(key: String, value: String)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

}
