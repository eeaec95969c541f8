/*
 * Shows a bottom sheet that lists chalet units and reports the user's choice to a listener. The
 * init block inflates the layout, makes the window background transparent, and then wires up the
 * adapter and buttons. Tapping a row only records that unit. The select button forwards the
 * recorded unit, if there is one, and closes the sheet. The close icon closes it without notifying
 * anyone.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.unit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import co.garvelor.business.databinding.BottomSheetSelectUnitBinding
import co.garvelor.business.ui.activities.chat.presentation.adapter.unit.AttachChaletUnit
import co.garvelor.business.ui.activities.chat.presentation.adapter.unit.UnitSelectionAdapter
import co.garvelor.business.ui.activities.chat.presentation.dialog.MainSheet
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit
import helpers.StringFormatter

class SelectUnitBottomSheet(
    context: Context,
    private val allUnits: ArrayList<ChaletUnit>,
    private val attachChaletUnitListener: AttachChaletUnit
) : MainSheet(context) {

    private val binding = BottomSheetSelectUnitBinding.inflate(layoutInflater)
    /**
     * Stays null until the adapter reports a tap, and each later tap overwrites it.
     */
    private var selectedUnit: ChaletUnit? = null

    init {
        setContentView(binding.root)
        initialize()
        setCancelable(true)
        setWindowParams()
        setViews()
        setListeners()
    }

    private fun setListeners() {
        binding.closeIV.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    private fun setViews() {
        val adapter = UnitSelectionAdapter(allUnits) { selectedUnit = it }
        binding.unitRv.adapter = adapter
        binding.buttonSelect.setOnClickListener {
            selectedUnit?.let {
                attachChaletUnitListener.onChaletUnitSelected(it)
            }
            // Runs even when nothing was picked, so pressing select with no choice simply closes
            // the sheet without calling the listener.
            dismiss()
        }
    }

    private fun setWindowParams() {
        window?.apply { StringFormatter.setWindowBackgroundColor(this, Color.TRANSPARENT) }
    }

}
