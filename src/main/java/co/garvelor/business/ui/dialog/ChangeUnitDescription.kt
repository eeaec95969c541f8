/*
 * Shows a bottom sheet for editing a unit's description text and passes the edited text to a
 * registered listener. Building the dialog fills the field with the description it was given,
 * sizes the sheet to 95% of App.SCREEN_HEIGHT and opens it fully expanded. Pressing save trims the
 * text. Non-empty text becomes a request map that is handed to the SaveUnitDescription listener
 * after the dialog is dismissed. Empty text shows a toast and keeps the dialog open. The listener
 * has to be set with setRefreshChaletPageListener before saving, or nothing receives the result.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.ChangeUnitDescriptionBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeUnitDescription(
    context: Context,
    unitId: String,
    unitDescription: String,
    requestEditPopUpExist: Boolean
) : BottomSheetDialog(context),
    View.OnClickListener {
    private lateinit var binding : ChangeUnitDescriptionBinding
    private lateinit var globals: Globals
    private var unitId: String
    var unitDescription: String
    var requestEditPopUpExist = false


    private var refreshChaletPage: SaveUnitDescription? = null

    init {
        this.unitId = unitId
        this.unitDescription = unitDescription
        this.requestEditPopUpExist = requestEditPopUpExist
        // Runs after the three fields are assigned, so getData inside init sees the passed-in
        // description.
        init(context)
    }

    private fun getData() {
        binding.unitDescription.setText(unitDescription)
    }

    private fun init(context: Context) {
        binding = ChangeUnitDescriptionBinding.inflate(layoutInflater)


        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        globals = Globals(context)


        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        getData()

        setCancelable(true)
        setDismissWithAnimation(true)
        val screenhight = App.SCREEN_HEIGHT * 0.95
        // Fixed height computed from the app-wide screen height, e.g. 2000 px gives 1900 px.
        binding.root.getLayoutParams().height = screenhight.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of zero the collapsed position is fully off screen, so there is no
        // half-open resting state.
        behavior.setPeekHeight(0);
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position, which here means dragged out of view,
                // so the sheet is closed instead of left hidden.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun saveUnitDescription(unitDescription: String, bodyMap: Map<String, String>) {
        dismiss()
        // Runs after dismiss, so the caller handles the save once the sheet has started closing; a
        // null listener silently drops the result.
        refreshChaletPage?.saveUnitDescription(unitDescription, bodyMap)
    }

    fun next() {
        // Trims every char up to and including space, so "  Sea view \n" becomes "Sea view" and
        // text of only whitespace counts as empty.
        if (binding.unitDescription.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            unitDescription = binding.unitDescription.text.toString().trim { it <= ' ' }




            // Keys are the request fields the listener receives; choose_description and section
            // are constants that mark this as a description edit.
            val toBesend: MutableMap<String, String> = HashMap()
            toBesend["unit_id"] = unitId
            toBesend["description"] = unitDescription
            toBesend["choose_description"] = "1"
            toBesend["section"] = "description"
            saveUnitDescription(unitDescription, toBesend)
        } else {
            globals.myToast("وصف الوحده مطلوب", 2)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextTv -> {
                next()
            }
            R.id.close -> {
                dismiss()
            }
        }
    }

    interface SaveUnitDescription {
        fun saveUnitDescription(unitDescription: String, bodyMap: Map<String, String>)
    }

    /**
     * Replaces any earlier listener; passing null stops results from being delivered.
     */
    fun setRefreshChaletPageListener(refreshChaletPage: SaveUnitDescription?) {
        this.refreshChaletPage = refreshChaletPage
    }
}
