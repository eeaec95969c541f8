/*
 * Shows a bottom sheet that collects a VAT number, address parts and a commercial record, and
 * posts them to "providers-vats/create". The user first picks a scope with the for-all or for-one
 * toggles. For-one opens a popup list built from availableChalet, and picking an entry reveals the
 * six input fields. Text watchers on those fields recompute whether the save button is enabled. A
 * KeypadProvider started after layout reports the keyboard height, which slides the sheet, and a
 * save response closes the sheet, notifies the RefreshInstructionListPage listener and shows a
 * toast.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.AddVatNumberBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONObject

/**
 * newInstruction decides whether the scope chooser is shown and whether saving sends anything;
 * availableChalet feeds the unit popup, and popup positions index into this same list.
 */
class AddVatNumberBS(private val context: Context, private val newInstruction: Boolean, private val availableChalet: ArrayList<KeyValue>) :
    BottomSheetDialog(context),
    View.OnClickListener,
    KeyboardHeightObserver,
    CustomProgramDialog.ButtonPressed,
    MyPopupDialog.OnAdapterClick {

    private lateinit var binding: AddVatNumberBsBinding
    /**
     * Optional callback set through setRefreshChaletPageListener; every call on it is null-safe,
     * so the sheet works without one.
     */
    private var refreshInstructionListPage: RefreshInstructionListPage? = null
    /**
     * Holds the last result of setButtonStatus: true only when all six fields have text.
     */
    private var isVatWritten: Boolean = false
    private lateinit var globals: Globals
    /**
     * forAll and forOne are set together by forAll() and forOne(), so at most one is true; both
     * stay false until a toggle is tapped.
     */
    private var forAll: Boolean = false
    private var forOne: Boolean = false
    /**
     * Unit picked from the popup; its key becomes "chalet_id" in the save request.
     */
    private var currentUnit: KeyValue? = null
    /**
     * Recreated on every save by showLoadingSave and dismissed when the response arrives.
     */
    private var loadingDialog: LoadingDialog? = null
    private var cddPromo: CustomProgramDialog? = null
    private var keypadProvider: KeypadProvider? = null

    /**
     * Everything is built in the constructor, so the sheet is ready before show() is called.
     */
    init {
        init(context)
    }

    private fun forAll() {
        forAll = true
        forOne = false
        binding.forAllRadioButton.setImageResource(2131231853)
        binding.forOneRadioButton.setImageResource(2131232196)
        // Hides both the fields and the unit chooser; with for-all nothing more is shown, because
        // save then only opens the settings page.
        inVisibileAllBlocks()
    }

    private fun forOne() {
        forAll = false
        forOne = true
        binding.forAllRadioButton.setImageResource(2131232196)
        binding.forOneRadioButton.setImageResource(2131231853)
        inVisibileAllBlocks()
        // The fields stay hidden until a unit is picked in onAdapterClicked.
        binding.chooseUnitLayout.root.visibility = View.VISIBLE
        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
    }

    /**
     * Builds a new popup for the list and wires this sheet as its click target, tagged
     * "spinnerUnits" so onAdapterClicked can tell it apart.
     */
    private fun handleUnitsDropDownList(unitsList: ArrayList<KeyValue>) {
        val itemsAdapter = MyPopupDialog(context as Activity, unitsList, "spinnerUnits")
        binding.chooseUnitLayout.spinnerUnits
            .setOnClickListener { view -> showUnitsDropDown(itemsAdapter, view) }
        itemsAdapter.setOnAdapterClick(this)
    }

    private fun showUnitsDropDown(itemsAdapter: MyPopupDialog, view: View) {
        // Matches the popup width to the spinner before anchoring it below it.
        itemsAdapter.width = binding.chooseUnitLayout.spinnerUnits.width
        itemsAdapter.showAsDropDown(
            binding.chooseUnitLayout.spinnerUnits,
            0,
            0,
            Gravity.BOTTOM
        )
    }

    private fun hideLoading() {
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    private fun inVisibileAllBlocks() {
        binding.vatNumber.root.visibility = View.GONE
        binding.chooseUnitLayout.root.visibility = View.GONE
    }

    /**
     * Order matters: the binding must be inflated and set as content before any view, listener or
     * behavior below is touched.
     */
    private fun init(context: Context) {
        binding = AddVatNumberBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resize is turned off because keyboard movement is handled by onKeyboardHeightChanged
        // instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keypadProvider = KeypadProvider(context as Activity)
        // Posting delays the keypad observer until the view is laid out and attached.
        binding.bottomBar.nextTv.post {
            startKeypad()
        }
        globals = Globals(context)
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Edits made while no view has focus are ignored.
                if (currentFocus != null) {
                    if (currentFocus?.id == R.id.vatNmberET) {
                        isVatWritten = editable.toString().isNotEmpty()
                    }
                    // Every focused edit, in any of the six fields, recomputes the button state.
                    setButtonStatus()
                }
            }
        }
        binding.vatNumber.vatNmberET.addTextChangedListener(textWatcher)
        binding.vatNumber.buildingNumberET.addTextChangedListener(textWatcher)
        binding.vatNumber.postalCodeET.addTextChangedListener(textWatcher)
        binding.vatNumber.shortAddressET.addTextChangedListener(textWatcher)
        binding.vatNumber.streetET.addTextChangedListener(textWatcher)
        binding.vatNumber.commercialRecord.addTextChangedListener(textWatcher)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.forOne.setOnClickListener(this)
        binding.forAll.setOnClickListener(this)
        binding.bottomBar.nextTv.text = "\u062d\u0641\u0638"
        binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(
            context.resources.getColor(2131099743)
        )
        // Save starts disabled; only setButtonStatus or the for-all toggle enables it.
        binding.bottomBar.nextTv.isEnabled = false
        if (newInstruction) {
            binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
        }
        setCancelable(true)
        setDismissWithAnimation(true)
        // Fixes the sheet at 95% of the stored screen height, e.g. 2000 px gives 1900 px.
        val height = (App.SCREEN_HEIGHT * 0.95).toInt()
        binding.root.layoutParams.height = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0 the collapsed position is fully off screen, so a slide offset of
        // 0 means the sheet was dragged all the way down; onSlide then dismisses it.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    /**
     * Registers this sheet so onKeyboardHeightChanged receives height updates.
     */
    private fun startKeypad() {
        keypadProvider?.start()
        keypadProvider?.setKeyboardHeightObserver(this)
    }

    /**
     * Builds the request only when newInstruction is true; the six field values are sent as typed,
     * empty or not.
     */
    private fun logicOfSaveAndEdit() {
        if (newInstruction) {
            showLoadingSave("\u062c\u0627\u0631\u064a \u0627\u0644\u062d\u0641\u0638")
            val params = HashMap<String, String>()
            // chalet_id is added only after a unit was picked, so a for-all save would omit it.
            if (currentUnit?.key != null)
                currentUnit?.key?.let { params["chalet_id"] = it }
            params["vat_number"] = binding.vatNumber.vatNmberET.text.toString()
            params["national_address"] = binding.vatNumber.shortAddressET.text.toString()
            params["commercial_record"] = binding.vatNumber.commercialRecord.text.toString()
            params["postal_zone"] = binding.vatNumber.postalCodeET.text.toString()
            params["building_number"] = binding.vatNumber.buildingNumberET.text.toString()
            params["street"] = binding.vatNumber.streetET.text.toString()
            // The callback hands the parsed JSON and server code to handleSaveResponse.
            Connect.getInstance().Api("providers-vats/create")
                .BodyMap(params).callJson(context) { response, servercode -> handleSaveResponse(response, servercode) }
        }
    }

    /**
     * Closes the loading dialog first so it never outlives the request.
     */
    private fun handleSaveResponse(response: JSONObject, servercode: Int) {
        hideLoadingSave()
        try {
            val success = response.optBoolean("success")
            val message = response.optString("message")
            // On success the sheet is dismissed and the listener refreshed before the server
            // message is shown.
            if (success) dismiss()
            if (success) {
                refreshInstructionListPage?.refreshInstructionListPage()
            }
            if (success) {
                // The second toast argument differs between success (1) and failure (0).
                globals.myToast(message, 1)
            } else {
                globals.myToast(message, 0)
            }
        } catch (exception: NullPointerException) {
            GLog.e(exception)
        }
    }

    private fun next() {
        logicOfSaveAndEdit()
    }

    /**
     * Recomputes isVatWritten from the text length of all six fields and enables save with one
     * tint, or disables it with another, e.g. an empty street field keeps save disabled.
     */
    private fun setButtonStatus() {
        isVatWritten =
            ActivityUtils.textLength(binding.vatNumber.vatNmberET) > 0 && ActivityUtils.textLength(binding.vatNumber.buildingNumberET) > 0 &&
                ActivityUtils.textLength(binding.vatNumber.postalCodeET) > 0 && ActivityUtils.textLength(binding.vatNumber.shortAddressET) > 0 &&
                ActivityUtils.textLength(binding.vatNumber.commercialRecord) > 0 && ActivityUtils.textLength(binding.vatNumber.streetET) > 0
        if (isVatWritten) {
            binding.bottomBar.nextTv.isEnabled = true
            binding.bottomBar.nextTv
                .backgroundTintList = ColorStateList.valueOf(context.resources.getColor(2131100741))
        } else {
            binding.bottomBar.nextTv
                .backgroundTintList = ColorStateList.valueOf(context.resources.getColor(2131099743))
            binding.bottomBar.nextTv.isEnabled = false
        }
    }

    /**
     * Shows the inline loading view; hideLoading reverses it.
     */
    private fun showLoading() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    /**
     * A new dialog is created each time with the given text, replacing the previous reference.
     */
    private fun showLoadingSave(loginLoadingText: String) {
        loadingDialog = LoadingDialog(context, loginLoadingText)
        loadingDialog!!.show()
    }

    /**
     * Both dialog callbacks dismiss cddPromo; only the positive one goes on to save.
     */
    override fun negativeButtonPressed() {
        cddPromo?.dismiss()
    }

    /**
     * Reacts only to the unit popup; it stores the picked unit, shows its label and reveals the
     * fields, then rechecks the button.
     */
    override fun onAdapterClicked(view: View, position: Int, viewName: String) {
        if (viewName == "spinnerUnits") {
            currentUnit = availableChalet[position]
            binding.chooseUnitLayout.spinnerUnits.text = currentUnit?.value
            binding.vatNumber.root.visibility = View.VISIBLE
            setButtonStatus()
        }
    }

    /**
     * Routes taps on close, the two scope toggles and save.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.for_all -> {
                // Tapping the already active toggle does nothing, so its state is not reset.
                if (!forAll) {
                    binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(2131100720)
                    )
                    // For-all needs no input, so save is enabled at once.
                    binding.bottomBar.nextTv.isEnabled = true
                    forAll()
                }
            }
            R.id.for_one -> {
                // For-one disables save until a unit is picked and all six fields are filled.
                if (!forOne) {
                    binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(2131099743)
                    )
                    binding.bottomBar.nextTv.isEnabled = false
                    forOne()
                    binding.chooseUnitLayout.spinnerUnits.text = ""
                    // A fresh popup is built each time for-one is entered.
                    handleUnitsDropDownList(availableChalet)
                }
            }
            // In for-all mode save only asks the listener to open the settings page and closes the
            // sheet; otherwise it runs the network save.
            R.id.nextTv -> {
                if (forAll) {
                    refreshInstructionListPage?.toSettingsPage()
                    dismiss()
                } else next()
            }
            else -> {}
        }
    }

    /**
     * Moves the whole bottom sheet container, found by the Material design id, rather than the
     * inner layout.
     */
    override fun onKeyboardHeightChanged(keyboardHeight: Int, orientation: Int) {
        val mainContainer = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val startPosition = mainContainer?.y
        // Lift the sheet by a sixth of the keyboard height while the keyboard is shown
        val endPosition = if (keyboardHeight > 0) {
            // The scope chooser hides while the keyboard is up; the offset uses integer division
            // first, so a 905 px keyboard gives 905 / 6 = 150 and an end y of -150f.
            binding.forAllUnitsOrIndividualLayout.visibility = View.GONE
            (keyboardHeight / 6 * -1).toFloat()
        } else {
            // The chooser comes back only when it was shown at start, i.e. for a new instruction.
            if (newInstruction) {
                binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
            }
            0f
        }
        // Animates from the current y to the target over 500 ms, so repeated height reports
        // retarget the animation.
        mainContainer?.animate()
            ?.y(endPosition)
            ?.setDuration(500)
            ?.start()
    }

    /**
     * Runs the same save path as the save button.
     */
    override fun positiveButtonPressed() {
        cddPromo?.dismiss()
        logicOfSaveAndEdit()
    }

    /**
     * Lets the host page refresh its list after a save or open the settings page in for-all mode.
     */
    interface RefreshInstructionListPage {
        fun refreshInstructionListPage()
        fun toSettingsPage()
    }

    fun setRefreshChaletPageListener(refreshChaletPage: RefreshInstructionListPage?) {
        refreshInstructionListPage = refreshChaletPage
    }
}
