/*
 * Bottom-sheet dialog for creating or editing a weekly and a monthly percentage discount, applied
 * either to all units or to a chosen set of units. On construction it builds its layout. It then
 * loads either the available units (new entry) or the stored setting for discountID (edit), and
 * fills the form from the response. Edits to the two discount fields go through afterTextChanged,
 * which keeps a leading percent sign, checks each value against its max limit and enables that
 * field's price-preview button; setButtonStatus and validate then decide whether save is usable.
 * Saving runs next, which may ask for confirmation first, then logicOfSaveAndEdit posts a create
 * or update request, and the response handlers close the sheet and notify the
 * RefreshInstructionListPage listener.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.AvailableUnitsModel
import co.garvelor.business.dataModel.EditReservationModel
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.databinding.WeeklyAndMonthlyBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

/**
 * Registers itself as the listener for the unit multi-select popup, both discount edit texts, the
 * keyboard height provider and the confirmation dialog, so all user input arrives through the
 * overrides below.
 */
class WeeklyAndMonthlyBS(
    context: Context,
    private val newInstruction: Boolean,
    private val instructionTitle: String,
    private val saveButtonText: String,
    var discountID: Int,
    private var weeklyMaxLimit: Int,
    private var weeklyHint: String,
    private var monthlyMaxLimit: Int,
    private var monthlyHint: String,
) :
    BottomSheetDialog(context),
    View.OnClickListener,
    KeyboardHeightObserver,
    MyPopupDialogMultiSelect.OnAdapterClick,
    CustomEditText.CustomWatcher,
    CustomProgramDialog.ButtonPressed{

    private lateinit var globals: Globals
    /**
     * Discount values as last typed or loaded, with the percent sign removed; they become the
     * request parameters on save.
     */
    private var monthlyDiscount: String = ""
    private var weeklyDiscount: String = ""
    /**
     * Set through setRefreshChaletPageListener; when null, a successful save still closes the
     * sheet but nothing is refreshed.
     */
    private var refreshInstructionListPage: RefreshInstructionListPage? = null
    /**
     * Filled from the server response; when true and forAll is chosen, next asks for confirmation
     * before saving.
     */
    private var containIndividual: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * True only when the matching discount is non-empty, non-zero and not above its max limit; it
     * always matches the enabled state of that field's preview button.
     */
    private var isMonthlyDiscount = false
    private var isWeeklyDiscount = false

    /**
     * Scope choice; forOne() and forAll() set both flags together, so at most one is true, and
     * both stay false until a scope is picked or loaded.
     */
    private var forOne: Boolean = false
    private var forAll: Boolean = false
    private lateinit var binding: WeeklyAndMonthlyBsBinding



    // unit
    private var unitsList: ArrayList<KeyValueOnly>? = null
    /**
     * Receives the same list as unitsList each time handleUnitsDropDownList runs.
     */
    private var arrayListUnitsKeyValuePairs: ArrayList<KeyValueOnly>? = null
    /**
     * Units picked in the popup; passed to the popup as its preselection and sent as units_ids
     * when forOne is set.
     */
    private var currentUnit: ArrayList<KeyValueOnly> = ArrayList<KeyValueOnly>()
    private var keypadProvider: KeypadProvider? = null
    private var monthlyBS: PricesBeforeAndAfterDiscount? = null
    private var weeklyBS: PricesBeforeAndAfterDiscount? = null
    private var cddPromo: CustomProgramDialog? = null
    /**
     * Kept as a property because init casts it to Activity for the keypad provider and the popup,
     * so the dialog must be built with an Activity context.
     */
    private val activityContext: Context = context

    /**
     * Runs after the property initialisers declared above it, which is why activityContext is
     * already assigned when init reads it.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = WeeklyAndMonthlyBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ADJUST_NOTHING stops the window from resizing for the keyboard; onKeyboardHeightChanged
        // moves the sheet instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keypadProvider = KeypadProvider(activityContext as Activity)
        // Deferred with post, so the keypad provider starts only after this setup has finished on
        // the UI thread.
        binding.bottomBar.nextTv.post { startKeypadProvider() }
        globals = Globals(context)

        binding.weeklyAndMonthlyLayout.recommendedMonthlyPercentage.text = monthlyHint
        binding.weeklyAndMonthlyLayout.recommendedWeeklyPercentage.text = weeklyHint

        // Both preview buttons start disabled; afterTextChanged or setData enables them once a
        // valid discount is present.
        binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = false
        binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false

        binding.weeklyAndMonthlyLayout.showMonthlyPrices.setOnClickListener(this)
        binding.weeklyAndMonthlyLayout.showWeeklyPrices.setOnClickListener(this)
        binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setCustomWatcher(this)
        binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setCustomWatcher(this)
        // listeners
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.forOne.setOnClickListener(this)
        binding.forAll.setOnClickListener(this)
        // set texts
        binding.bsTitle.setText(instructionTitle)
        binding.bottomBar.nextTv.text = saveButtonText
        binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
        // Save stays disabled until setButtonStatus approves the current form.
        binding.bottomBar.nextTv.isEnabled = false
        // A new entry loads only the units; an edit loads the stored setting, whose response also
        // carries the units and the current selection.
        if (newInstruction){
                showLoading()
                getUnits()
        }else {
            getEditModel()
        }

        setCancelable(true)
        setDismissWithAnimation(true)
        // The sheet takes 95% of the screen height; for example, a 2000-pixel screen gives a
        // 1900-pixel root.
        val height = App.SCREEN_HEIGHT * 0.95
        binding.getRoot().getLayoutParams().height = height.toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Starting fully expanded with a peek height of 0 leaves the sheet no half-open resting
        // state.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 marks the collapsed position, which with peek height 0 is off
                // screen, so the dialog is dismissed as soon as it is dragged there.
                if (slideOffset == 0.0f) dismiss()
            }
        })
    }
    private fun startKeypadProvider() {
        // The provider is started before this instance is registered as its observer.
        keypadProvider?.start()
        keypadProvider?.setKeyboardHeightObserver(this)
    }

    // lift the sheet above the keyboard
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // For a 900-pixel keyboard, forAll lifts the sheet by 900 - 600 = 300 pixels, while any
        // other state lifts it by 900 - 225 = 675 pixels; the integer division truncates.
        if (height > 0) {
            if(forAll) binding.root.y = ((height - ((2 * height) / 3)) * -1).toFloat()
            else binding.root.y = ((height - ((1 * height) / 4)) * -1).toFloat()
        } else {
            // A keyboard height of zero or less puts the sheet back at its original position.
            binding.root.y = 0f
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()
            R.id.nextTv -> next()
            // Tapping the scope that is already active does nothing. Switching scope disables
            // save, clears the unit text and rebuilds the popup with an empty preselection.
            R.id.for_one ->{
                if (!forOne){
                    binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
                    binding.bottomBar.nextTv.isEnabled = false
                    forOne()
                    binding.chooseUnitLayout.spinnerUnits.setText("")
                    currentUnit = ArrayList<KeyValueOnly>()
                    handleUnitsDropDownList(unitsList, currentUnit)
                }
            }
            R.id.for_all ->{
                if (!forAll){
                    binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
                    binding.bottomBar.nextTv.isEnabled = false
                    forAll()
                    currentUnit = ArrayList<KeyValueOnly>()
                    handleUnitsDropDownList(unitsList, currentUnit)
                    // Unlike the for_one branch, save is checked again at once, because forAll
                    // needs no units and existing valid discounts can enable it straight away.
                    setButtonStatus()
                }
            }
            R.id.show_monthly_prices ->{
                try{

                    // The monthly preview receives its value with the percent sign stripped and
                    // the flag "1", while the weekly preview below passes "0"; both receive the
                    // current unit selection.
                    monthlyBS = if (forOne){
                        PricesBeforeAndAfterDiscount(this@WeeklyAndMonthlyBS.context, "0", "الخصم الشهري", "1", monthlyDiscount.replace("%",""), currentUnit)
                    }else{
                        PricesBeforeAndAfterDiscount(this@WeeklyAndMonthlyBS.context, "0","الخصم الشهري", "1", monthlyDiscount.replace("%",""), currentUnit)
                    }
                    // Gives the preview dialog's Material bottom-sheet container its own
                    // background before it is shown.
                    monthlyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(
                        R.drawable.price_before_after_bs_background)
                    monthlyBS?.show()
                }catch (e: Exception) {
                    GLog.e(e)
                }
            }

            R.id.show_weekly_prices ->{
                try{
                    weeklyBS = if (forOne){
                        PricesBeforeAndAfterDiscount(this@WeeklyAndMonthlyBS.context, "0","الخصم الإسبوعي", "0", weeklyDiscount, currentUnit)

                    }else{
                        PricesBeforeAndAfterDiscount(this@WeeklyAndMonthlyBS.context, "0","الخصم الإسبوعي", "0", weeklyDiscount , currentUnit)
                    }
                    weeklyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(
                        R.drawable.price_before_after_bs_background)
                    weeklyBS?.show()
                }catch (e: Exception) {
                    GLog.e(e)
                }
            }
        }
    }

    /**
     * Confirmation accepted: the dialog closes and the same save path runs that next calls
     * directly when no confirmation is needed.
     */
    override fun positiveButtonPressed() {
        cddPromo?.dismiss()
        logicOfSaveAndEdit()
    }

    override fun negativeButtonPressed() {
        cddPromo?.dismiss()
    }

    /**
     * Shows the scope layout and the discount fields, and hides the unit chooser, since all units
     * are covered.
     */
    private fun forAll(){
        forAll = true
        forOne = false
        binding.forAllRadioButton.setImageResource(R.drawable.radio_button_red_fill)
        binding.forOneRadioButton.setImageResource(R.drawable.radio_button_disable)
        inVisibileAllBlocks()
        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
        binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
    }
    /**
     * Shows the unit chooser but leaves the discount fields hidden; onAdapterClicked shows them
     * once at least one unit is picked, and setData shows them when editing.
     */
    private fun forOne() {
        forAll = false
        forOne = true
        binding.forAllRadioButton.setImageResource(R.drawable.radio_button_disable)
        binding.forOneRadioButton.setImageResource(R.drawable.radio_button_red_fill)
        inVisibileAllBlocks()
        binding.chooseUnitLayout.root.visibility = View.VISIBLE
        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
    }

    private fun inVisibileAllBlocks() {
        binding.chooseUnitLayout.root.visibility = View.GONE
        binding.forAllUnitsOrIndividualLayout.visibility = View.GONE
        binding.weeklyAndMonthlyLayout.root.visibility = View.GONE
    }

    /**
     * Shared by both discount fields; currentFocus decides which one changed. When neither has
     * focus, only the save button is re-evaluated.
     */
    override fun afterTextChanged(value: String) {
        if (currentFocus != null) {
            if (currentFocus?.id == R.id.monthly_discount_et) {
                if (value.isNotEmpty() ) {
                    // A lone percent sign means the number was deleted, so the field is emptied.
                    if(value == "%" ){
                        binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText("")
                    }else {
                        // Keeps the percent sign as the first character, so "15" or "15%" becomes
                        // "%15", and moves the cursor to the end of the text.
                        if (value.substring(0, 1) != "%") {
                            val startVal =
                                if (value.contains("%")) value.replace("%", "") else value
                            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText("%" + startVal)
                            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setSelection(
                                (("%" + startVal).length)
                            )
                        }
                    }

                }
                // Computed from the incoming value rather than the rewritten text. With a
                // monthlyMaxLimit of 50, "%50" enables the preview, while "%51" or "%0" disables
                // it.
                monthlyDiscount = value.replace("%", "")
                isMonthlyDiscount = monthlyDiscount.isNotEmpty() && monthlyDiscount.toInt() != 0 && monthlyDiscount.toInt() <= monthlyMaxLimit
                if (isMonthlyDiscount){
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyActiveButton))
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = true
                }else{
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = false
                }
            } else if (currentFocus?.id == R.id.weekly_discount_et) {
                if (value.isNotEmpty()) {
                    if (value == "%") {
                        binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setText("")
                    } else {
                        if (value.substring(0, 1) != "%") {
                            val startVal =
                                if (value.contains("%")) value.replace("%", "") else value
                            binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setText("%" + startVal)
                            binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setSelection(("%" + startVal).length)
                        }
                    }
                }
                // Same rule as the monthly field, checked against weeklyMaxLimit.
                weeklyDiscount = value.toString().replace("%", "")
                isWeeklyDiscount = weeklyDiscount.isNotEmpty() && weeklyDiscount.toInt() != 0 && weeklyDiscount.toInt() <= weeklyMaxLimit
                if (isWeeklyDiscount){
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyActiveButton))
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = true
                }else{
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false
                }
            }
        }
        // Runs for every text change, even when focus is on neither discount field.
        setButtonStatus()
    }

    private fun setButtonStatus() {
        // Save needs a valid discount combination and, when forOne is chosen, at least one
        // selected unit; with forAll the unit list is ignored.
        if (validate() && !(forOne && currentUnit.isEmpty())) {
            binding.bottomBar.nextTv.isEnabled = true
            binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.colorWeeklyMonthlyNextButtonActive
                )
            )
        } else {
            binding.bottomBar.nextTv.backgroundTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.colorWeeklyMonthlyDisableButton
                )
            )
            binding.bottomBar.nextTv.isEnabled = false
        }
    }

    // when only one discount is valid, the other field must be empty or within its limit
    private fun validate(): Boolean {
        // Validity is read from the preview buttons' enabled state, which afterTextChanged and
        // setData keep in step with isWeeklyDiscount and isMonthlyDiscount.
        if (binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled && binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled) {
            return true
        }

        if (!binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled && !binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled) {
            return false
        }

        if (binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled && !binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled) {
            // Example: with a valid weekly value and a monthly field of "%0", 0 <= monthlyMaxLimit
            // gives true, so a zero in the other field is accepted, while "%80" against a limit of
            // 50 gives false.
            if(binding.weeklyAndMonthlyLayout.monthlyDiscountEt.text.toString().isEmpty())return true
            return Integer.parseInt(binding.weeklyAndMonthlyLayout.monthlyDiscountEt.text.toString().replace("%","")) <= monthlyMaxLimit
        }

        if(binding.weeklyAndMonthlyLayout.weeklyDiscountEt.text.toString().isEmpty())return true
        return Integer.parseInt(binding.weeklyAndMonthlyLayout.weeklyDiscountEt.text.toString().replace("%","")) <= weeklyMaxLimit

    }

    private fun hideLoading() {
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun getUnits() {
        // The response is handled in onUnitsResponse; the Int argument of the callback is ignored.
        val connect = Connect.getInstance().Api("reservation-setting/available-units")
        connect.callJson(context) { response: JSONObject, _: Int -> onUnitsResponse(response) }
    }
    private fun onUnitsResponse(mainResObj: JSONObject) {
        // The loader is hidden before parsing, so it also disappears when parsing fails.
        hideLoading()
        try {
            val data = Globals.getGson()
                .fromJson(mainResObj.toString(), AvailableUnitsModel::class.java)
            unitsList = data.availableUnits
            currentUnit = ArrayList()
            handleUnitsDropDownList(unitsList, currentUnit)
            containIndividual = data.isContainIndividual
            // The scope choice only becomes visible here; no scope is selected yet, so the
            // discount fields stay hidden.
            binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            GLog.e(e)
            // Parse failures are logged and shown to the user as a toast with the exception
            // message.
            globals.myToast(e.message, 0)
        }
    }

    /**
     * Builds a new popup on each call and rebinds the spinner's click listener to it, so the
     * latest list and preselection replace earlier ones. If either list is null, there is no popup
     * and tapping the spinner does nothing.
     */
    private fun handleUnitsDropDownList(unitsList: ArrayList<KeyValueOnly>?, selectedUnit: ArrayList<KeyValueOnly>?) {
        arrayListUnitsKeyValuePairs = unitsList
        val dialog =
            if (unitsList != null && selectedUnit != null) MyPopupDialogMultiSelect(
                activityContext as Activity,
                unitsList,
                "spinnerUnits",
                selectedUnit
            ) else null
        binding.chooseUnitLayout.spinnerUnits.setOnClickListener {
            dialog?.setWidth(binding.chooseUnitLayout.spinnerUnits.width)
            dialog?.showAsDropDown(binding.chooseUnitLayout.spinnerUnits, 0, 0, Gravity.BOTTOM)
        }
        // Selections come back through onAdapterClicked with the view name "spinnerUnits".
        dialog?.setOnAdapterClick(this)
    }

    private fun getEditModel() {
        showLoading()
        val connect = Connect.getInstance()
            .Api("reservation-setting/edit?id=$discountID")
        connect.callJson(context) { response: JSONObject, _: Int -> onEditModelResponse(response) }
    }

    private fun onEditModelResponse(mainResObj: JSONObject) {
        hideLoading()
        try {
            val data = Globals.getGson()
                .fromJson(mainResObj.toString(), EditReservationModel::class.java)
            // Kept so that next can warn before an all-units discount replaces per-unit discounts.
            containIndividual = data.isContainIndividual
            setData(data)
        } catch (e: Exception) {
            GLog.e(e)
            globals.myToast(e.message, 0)
        }
    }

    /**
     * A stored setting with no selected units opens in forAll mode; otherwise it opens in forOne
     * mode, with the unit names shown in the spinner.
     */
    private fun setData(data: EditReservationModel) {
        unitsList = data.availableUnits
        currentUnit = data.selectedUnit
        handleUnitsDropDownList(unitsList, currentUnit)
        if (data.selectedUnit.isEmpty()) {
            currentUnit = ArrayList<KeyValueOnly>()
            binding.chooseUnitLayout.spinnerUnits.setText("")
            forAll()
            /// FOR ALL
        } else {
            var allUnits = ""
            // Joins the unit values with " - ", so two units with values A and B show as "A - B".
            for (key in currentUnit) {
                allUnits =
                    if (allUnits == "") key.value
                    else allUnits + " - " + key.value
            }
            binding.chooseUnitLayout.spinnerUnits.text = allUnits
            forOne()
        }


        // The stored value goes through the same range check as typed input; a zero or over-limit
        // value leaves the field empty and clears monthlyDiscount.
        monthlyDiscount = ActivityUtils.intToString(data.reservationSetting.monthlyDiscount)
        isMonthlyDiscount = monthlyDiscount.isNotEmpty() && monthlyDiscount.toInt() != 0 && monthlyDiscount.toInt() <= monthlyMaxLimit
        if (isMonthlyDiscount){
            binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyActiveButton))
            binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = true
            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText("%"+data.reservationSetting.monthlyDiscount)
        }else{
            binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
            binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = false
            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText("")
            monthlyDiscount = ""
        }

        // The weekly value is checked the same way, against weeklyMaxLimit.
        weeklyDiscount = ActivityUtils.intToString(data.reservationSetting.weeklyDiscount)
        isWeeklyDiscount = weeklyDiscount.isNotEmpty() && weeklyDiscount.toInt() != 0 && weeklyDiscount.toInt() <= weeklyMaxLimit
        if (isWeeklyDiscount){
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyActiveButton))
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = true
            binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setText("%"+data.reservationSetting.weeklyDiscount)
        }else{
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorWeeklyMonthlyDisableButton))
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false
            binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setText("")
            weeklyDiscount = ""
        }

        // The discount fields are shown for both scopes here, so an edit in forOne mode displays
        // them without a new selection.
        binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
        setButtonStatus()
    }

    /**
     * Asks for confirmation only when containIndividual is true and forAll is chosen, since that
     * save replaces the discounts on individual units; otherwise it saves directly.
     */
    fun next() {
        if(containIndividual && forAll){
            cddPromo = CustomProgramDialog(context, "تنبيه", "سوف يتم إلغاء جميع الخصومات على الوحدات واستبدالها بخصم على جميع الوحدات", "موافق", "الغاء")
             cddPromo?.window?.also {
                            StringFormatter.setWindowBackgroundColor(it, 0)
                    }
            cddPromo?.setCancelable(true)
            // The dialog reports back through positiveButtonPressed on this instance.
            cddPromo?.setPositivePressed(this)
            cddPromo?.show()
        }else{
            logicOfSaveAndEdit()
        }
    }

    private fun logicOfSaveAndEdit() {

        // A zero is sent as an empty string for that discount type.
        if (monthlyDiscount == "0") monthlyDiscount = ""
        if (weeklyDiscount == "0") weeklyDiscount = ""
        if (newInstruction) {
            showLoadingSave("جاري الحفظ")
            val params = HashMap<String, String>()
            params["monthly_discount"] = monthlyDiscount.replace("%","")
            params["weekly_discount"] = weeklyDiscount.replace("%","")
            // Units are sent as indexed keys such as units_ids[0] and units_ids[1]; with forAll no
            // unit ids are sent.
            if (forOne){
                for (key in currentUnit){
                    params["units_ids[${currentUnit.indexOf(key)}]"] = key.key
                }
            }

            // The create request carries only these form parameters, with no discount id.
            val connect = ActivityUtils.apiWithBody(params, "reservation-setting/create")
            connect.callJson(context) { response: JSONObject, _: Int ->
                onCreateResponse(response)
            }
        } else {
            showLoadingSave("جاري التعديل")
            // The update uses the same parameters as create, with the setting identified by
            // discountID in the query string.
            val url = "reservation-setting/update?id=$discountID"
            val params = HashMap<String, String>()
            params["monthly_discount"] = monthlyDiscount.replace("%","")
            params["weekly_discount"] = weeklyDiscount.replace("%","")

            if (forOne){
                for (key in currentUnit){
                    params["units_ids[${currentUnit.indexOf(key)}]"] = key.key
                }
            }
            val connect = ActivityUtils.apiWithBody(params, url)
            connect.callJson(context) { response: JSONObject, _: Int ->
                onUpdateResponse(response)
            }
        }
    }


    /**
     * Closes the sheet and notifies the listener only on success. The server message is toasted
     * either way, with flag 1 on success and 0 otherwise.
     */
    private fun onCreateResponse(mainResObj: JSONObject) {
        hideLoadingSave()
        try {
            val success = mainResObj.optBoolean("success")
            val message = mainResObj.optString("message")

            if (success) {
                dismiss()
                refreshInstructionListPage?.refreshInstructionListPage()
            }

            if (success) globals.myToast(message, 1)
            else globals.myToast(message, 0)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * Handles the update response exactly as onCreateResponse handles the create response.
     */
    private fun onUpdateResponse(mainResObj: JSONObject) {
        hideLoadingSave()
        try {
            val success = mainResObj.optBoolean("success")
            val message = mainResObj.optString("message")
            if (success) {
                dismiss()
                refreshInstructionListPage?.refreshInstructionListPage()
            }

            if (success) globals.myToast(message, 1)
            else globals.myToast(message, 0)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }


    /**
     * Implemented by the caller to reload its list after a successful create or update.
     */
    interface RefreshInstructionListPage {
        fun refreshInstructionListPage()
    }

    /**
     * Optional to call; without it the sheet still saves and closes.
     */
    fun setRefreshChaletPageListener(refreshInstructionListPage: RefreshInstructionListPage?) {
        this.refreshInstructionListPage = refreshInstructionListPage
    }

    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(context, message)
        loadingDialog?.show()
    }

    /**
     * The loading dialog is dismissed. Each save creates a new LoadingDialog.
     */
    private fun hideLoadingSave() {
        if (loadingDialog != null)
            loadingDialog!!.dismiss()
    }

    /**
     * Popup callback; any other view name is ignored.
     */
    override fun onAdapterClicked(
        view: View,
        position: Int,
        viewName: String,
        selectedUnitsID: ArrayList<KeyValueOnly>
    ) {
        if (viewName == "spinnerUnits") {
            // The returned list replaces currentUnit, so the next popup built by
            // handleUnitsDropDownList starts from this selection.
            currentUnit = selectedUnitsID
            var allUnits = ""
            for (key in selectedUnitsID) {
                allUnits =
                    if (allUnits == "") key.value
                    else allUnits + " - " + key.value

            }

            binding.chooseUnitLayout.spinnerUnits.text = allUnits
            // Hiding the discount block does not clear its values; save stays disabled through the
            // empty-selection check in setButtonStatus.
            if (currentUnit.isEmpty()){
                binding.weeklyAndMonthlyLayout.root.visibility = View.GONE
            }else binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
            setButtonStatus()
        }
    }


}
