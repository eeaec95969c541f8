/*
 * A spinner of bank items whose first entry acts as a greyed placeholder that cannot be selected.
 * The constructors set nothing up. setItems stores the list and calls init, which builds the
 * adapter, sets the drop-down offset and registers the spinner as its own selection listener.
 * setItems must therefore be called before the spinner shows anything.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.AddBankActivity.BankBottomSheetItem

class BankSpinner : AppCompatSpinner, OnItemSelectedListener {

    private var itemsList: List<BankBottomSheetItem> = emptyList()
    private lateinit var g: Globals

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun init() {
        g = Globals(context)
        // Offsets the drop-down by g.getScreenDpi(50) from the top of the spinner.
        dropDownVerticalOffset = g.getScreenDpi(50)

        // The adapter keeps the list it is given at this point. A later setItems call runs init
        // again and installs a new adapter.
        val adapter: ArrayAdapter<*> = object : ArrayAdapter<BankBottomSheetItem>(
            context,
            android.R.layout.simple_spinner_item,
            itemsList
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                (view as TextView).setTypeface(typeface)
                view.setPadding(0, 0, g.getScreenDpi(12), 0)
                view.setTextDirection(View.TEXT_DIRECTION_ANY_RTL)
                if (position == 0) view.setTextColor(Color.GRAY) else view.setTextColor(
                    Color.BLACK
                )
                return view
            }

            // Position 0 is disabled, so the placeholder cannot be picked from the drop-down.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setAdapter(adapter)
        onItemSelectedListener = this
    }

    
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Without a row view there is nothing to style.
        if (view == null) return
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        (view as TextView).typeface = typeface
        val item = parent.getItemAtPosition(position).toString()
        // The first entry is the placeholder and is shown greyed out
        if (itemsList.size > 0 && item == itemsList[0].bankName) view.setTextColor(
            Color.GRAY
        ) else view.setTextColor(Color.BLACK)
    }

    
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Replaces the list and rebuilds the adapter. With an empty list, onItemSelected skips the
     * placeholder check and colours every selection black.
     */
    fun setItems(arrayList: List<BankBottomSheetItem>) {
        itemsList = arrayList
        init()
    }
}
