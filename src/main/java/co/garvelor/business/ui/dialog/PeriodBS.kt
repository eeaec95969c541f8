/*
 * Shows a bottom sheet for creating or editing a minimum-nights rule that applies either to all
 * units or to a chosen set of units. Construction inflates the layout and immediately requests
 * either the available units (new rule) or the stored rule for discountID (edit), and the response
 * fills the unit dropdown and the scope choice. The scope radios, the multi-select popup and the
 * text watcher update shared state (forOne/forAll, currentUnit, weeklyDiscount with
 * isWeeklyDiscount), and after each change setButtonStatus re-evaluates validate() to enable or
 * disable save. Saving goes through next(), which may ask for confirmation first, then posts to
 * the create or update endpoint and, on success, dismisses and calls the
 * RefreshInstructionListPage listener.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.AvailableUnitsModel
import co.garvelor.business.dataModel.EditMinNightsModel
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.dataModel.NightsListModel
import co.garvelor.business.databinding.PeriodBsBinding
import co.garvelor.business.helper.AmplitudeEvents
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
import java.util.ArrayList
import java.util.HashMap
import helpers.StringFormatter

/**
 * Period Bottom Sheet.
 * Manages minimum nights period: displays units list, minimum nights, discounts.
 * Supports two modes: new instruction and edit instruction.
 *
 * Callback interface: RefreshInstructionListPage for saving/refreshing data
 */
class PeriodBS(
    context: Context,
    private val newInstruction: Boolean,
    private val instructionTitle: String,
    private val saveButtonText: String,
    var discountID: String
) : BottomSheetDialog(context),
    View.OnClickListener,
    KeyboardHeightObserver,
    MyPopupDialogMultiSelect.OnAdapterClick,
    CustomEditText.CustomWatcher,
    CustomProgramDialog.ButtonPressed {

    /**
     * Set from the server's isContainIndividual() on load; next() shows a confirmation before
     * saving only when this is true and the all-units scope is chosen.
     */
    private var containIndividual: Boolean = false
    /**
     * forOne and forAll are both false until a scope is chosen, and afterwards exactly one is
     * true; validate() and the save parameters depend on them.
     */
    private var forOne: Boolean = false
    private var forAll: Boolean = false

    private lateinit var binding: PeriodBsBinding
    private lateinit var globals: Globals

    /**
     * Kept separately because the constructor context is cast to Activity for the keypad provider
     * and the units popup, so callers must pass an Activity.
     */
    private val activityContext: Context = context

    private var loadingDialog: LoadingDialog? = null
    private var unitsList: ArrayList<KeyValueOnly>? = null
    /**
     * Units selected in specific-units mode. It is replaced with a new empty list on every scope
     * switch and replaced by the popup's list in onAdapterClicked, and each key becomes a
     * units_ids entry on save.
     */
    private var currentUnit: ArrayList<KeyValueOnly> = ArrayList()
    private var minimumNightsForEdit: NightsListModel.Night? = null
    private var arrayListUnitsKeyValuePairs: ArrayList<KeyValueOnly>? = null

    /**
     * True only when weeklyDiscount parses to a value from 1 to 999; validate() uses it as the
     * main save condition.
     */
    private var isWeeklyDiscount: Boolean = false
    /**
     * True only when the monthly field parses to a value from 1 to 50; it only enables the monthly
     * prices button.
     */
    private var isMonthlyDiscount: Boolean = false

    private var keypadProvider: KeypadProvider? = null
    private var readBeforeChooseMinNightsBS: ReadBeforeChooseMinNightsBS? = null
    private var monthlyBS: PricesBeforeAndAfterDiscount? = null
    private var weeklyBS: PricesBeforeAndAfterDiscount? = null

    private var refreshInstructionListPage: RefreshInstructionListPage? = null
    /**
     * Monthly field text with '%' removed; it is passed to the monthly prices sheet and is not
     * sent on save.
     */
    private var monthlyDiscount: String = ""
    /**
     * Text of weeklyDiscountEt with '%' removed; it is sent as minimum_nights on save, and in edit
     * mode it is pre-filled from the server value.
     */
    private var weeklyDiscount: String = ""
    private var cddPromo: CustomProgramDialog? = null

    /**
     * Building the dialog immediately starts a network load, so constructing it has side effects
     * beyond the UI.
     */
    init {
        init(context)
    }

    interface RefreshInstructionListPage {
        fun refreshInstructionListPage()
    }

    /**
     * The listener is only read inside the save callbacks, after a successful response, so it is
     * used if it is set before the user saves.
     */
    fun setRefreshChaletPageListener(refreshInstructionListPage: RefreshInstructionListPage?) {
        this.refreshInstructionListPage = refreshInstructionListPage
    }

    private fun init(context: Context) {
        binding = PeriodBsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set soft input mode for keyboard
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        keypadProvider = KeypadProvider(activityContext as Activity)
        // Starting the provider is deferred through the view's queue so that it runs after the
        // content view has been set.
        binding.bottomBar.nextTv.post {
            keypadProvider?.start()
            keypadProvider?.setKeyboardHeightObserver(this@PeriodBS)
        }

        globals = Globals(context)

        // Both price-preview buttons stay disabled until afterTextChanged or setData finds a valid
        // value.
        binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = false
        binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false

        binding.weeklyAndMonthlyLayout.showMonthlyPrices.setOnClickListener(this)
        binding.weeklyAndMonthlyLayout.showWeeklyPrices.setOnClickListener(this)

        binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setCustomWatcher(this)
        binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setCustomWatcher(this)

        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.forOne.setOnClickListener(this)
        binding.forAll.setOnClickListener(this)

        binding.bsTitle.text = instructionTitle
        binding.bottomBar.nextTv.text = saveButtonText

        // Save starts disabled and is enabled only by setButtonStatus once validate() passes.
        binding.bottomBar.nextTv.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
        binding.bottomBar.nextTv.isEnabled = false

        // Underline part of the "Before choosing nights" text; clicks are handled by the view's listener
        val text = "قبل تحديد حد أدنى إقرأ هنا مهم جدا"
        val spannableString = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                try {
                    readBeforeChooseMinNightsBS = ReadBeforeChooseMinNightsBS(context)
                    val b: View? = readBeforeChooseMinNightsBS?.window?.findViewById(R.id.design_bottom_sheet)
                    b?.setBackgroundResource(R.drawable.rounded_background)
                    readBeforeChooseMinNightsBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
        }
        // Underlines characters 18 up to, but not including, 26 of the text, with no span flags.
        spannableString.setSpan(UnderlineSpan(), 18, 26, 0)
        binding.weeklyAndMonthlyLayout.beforeChoosingNights.text = spannableString
        binding.weeklyAndMonthlyLayout.beforeChoosingNights.movementMethod = LinkMovementMethod.getInstance()
        ActivityUtils.setTextColorRes(
            binding.weeklyAndMonthlyLayout.beforeChoosingNights,
            context,
            R.color.primary_dark_light
        )
        // Each tap on the view creates a new ReadBeforeChooseMinNightsBS and gives its
        // design_bottom_sheet container the rounded background before it is shown. Any exception
        // is logged instead of crashing.
        binding.weeklyAndMonthlyLayout.beforeChoosingNights.setOnClickListener {
            try {
                readBeforeChooseMinNightsBS = ReadBeforeChooseMinNightsBS(context)
                val b: View? = readBeforeChooseMinNightsBS?.window?.findViewById(R.id.design_bottom_sheet)
                b?.setBackgroundResource(R.drawable.rounded_background)
                readBeforeChooseMinNightsBS?.show()
            } catch (e: Exception) {
                GLog.e(e)
            }
        }

        // Reading the units or editModel property sends the request, because both are getters with
        // side effects. The edit path shows its own loading indicator inside the getter.
        if (newInstruction) {
            showLoading()
            units
        } else {
            editModel
        }

        setCancelable(true)
        dismissWithAnimation = true

        // 90% of App.SCREEN_HEIGHT
        val sixtyPercentHeight = (App.SCREEN_HEIGHT * 0.90).toInt()
        // The root height is a fixed fraction of the screen, for example a screen height of 2000
        // gives 1800 pixels.
        binding.root.layoutParams.height = sixtyPercentHeight

        // Opening fully expanded with a peek height of 0 leaves no half-open resting position.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            // A slide offset of exactly 0 is the collapsed position. With peek height 0 this means
            // the sheet has been dragged shut, so it is dismissed.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }
        })
    }

    /**
     * Called by KeypadProvider after it starts in init. A height of 0 or less, or any scope other
     * than all units, puts the root back at y = 0.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            if (forAll) {
                val t = height
                val result = t - (t * 2 / 2)
                binding.root.y = -result.toFloat()
            } else {
                binding.root.y = 0f
            }
        } else {
            binding.root.y = 0f
        }
    }

    /**
     * Builds a new multi-select popup on every call and replaces the spinner's click listener. If
     * either list is null, no popup is built and tapping the spinner does nothing.
     */
    private fun handleUnitsDropDownList(
        unitsList: ArrayList<KeyValueOnly>?,
        selectedUnit: ArrayList<KeyValueOnly>?
    ) {
        arrayListUnitsKeyValuePairs = unitsList

        // selectedUnit is passed as the popup's preselection, and the "spinnerUnits" tag is how
        // onAdapterClicked recognises the callback.
        val spinnerUnits: MyPopupDialogMultiSelect? = if (unitsList != null && selectedUnit != null) {
            MyPopupDialogMultiSelect(
                activityContext as Activity,
                unitsList,
                "spinnerUnits",
                selectedUnit
            )
        } else {
            null
        }

        binding.chooseUnitLayout.spinnerUnits.setOnClickListener { _: View ->
            spinnerUnits?.width = binding.chooseUnitLayout.spinnerUnits.width
            spinnerUnits?.showAsDropDown(
                binding.chooseUnitLayout.spinnerUnits,
                0,
                0,
                Gravity.BOTTOM
            )
        }

        if (spinnerUnits != null) {
            spinnerUnits.setOnAdapterClick(this)
        }
    }

    /**
     * Hides the three optional blocks so that forOne(), forAll() and setData can show only the
     * blocks for the chosen scope.
     */
    private fun inVisibileAllBlocks() {
        binding.chooseUnitLayout.root.visibility = View.GONE
        binding.forAllUnitsOrIndividualLayout.visibility = View.GONE
        binding.weeklyAndMonthlyLayout.root.visibility = View.GONE
    }

    /**
     * Specific-units scope shows the unit picker. The discount block stays hidden until
     * onAdapterClicked receives a non-empty selection.
     */
    private fun forOne() {
        forOne = true
        forAll = false

        binding.forOneRadioButton.setImageResource(R.drawable.radio_button_light_blue_checked)
        binding.forAllRadioButton.setImageResource(R.drawable.radio_button_light_blue_uncheked)
        inVisibileAllBlocks()

        binding.chooseUnitLayout.root.visibility = View.VISIBLE
        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
    }

    /**
     * All-units scope has no unit picker, so the discount block is shown at once.
     */
    private fun forAll() {
        forAll = true
        forOne = false

        binding.forAllRadioButton.setImageResource(R.drawable.radio_button_light_blue_checked)
        binding.forOneRadioButton.setImageResource(R.drawable.radio_button_light_blue_uncheked)
        inVisibileAllBlocks()

        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
        binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Creates a new LoadingDialog on each call, and hideLoadingSave dismisses only the most recent
     * one.
     */
    private fun showLoadingSave(text: String) {
        loadingDialog = LoadingDialog(context, text)
        loadingDialog?.show()
    }

    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    /**
     * Fetches the units a new rule can target. On success it starts with an empty selection and
     * shows the scope chooser. Because no scope is set yet, save stays disabled.
     */
    val units: Unit
        get() {
            Connect.getInstance().Api("unit/minimum-nights-available-units")
                .callJson(context) { jsonObject, _ ->
                    hideLoading()
                    try {
                        val availableUnitsModel = Globals.getGson().fromJson(
                            jsonObject.toString(),
                            AvailableUnitsModel::class.java
                        )
                        unitsList = availableUnitsModel.availableUnits
                        currentUnit = ArrayList()
                        handleUnitsDropDownList(unitsList, currentUnit)
                        containIndividual = availableUnitsModel.isContainIndividual()
                        binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        GLog.e(e)
                        globals.myToast(e.message, Toast.LENGTH_SHORT)
                    }
                }
        }

    /**
     * Loads the stored rule for discountID and hands it to setData. Parse failures are only
     * logged, so the sheet stays open with its blocks hidden.
     */
    val editModel: Unit
        get() {
            showLoading()
            val getEditModelApiCall = "unit/minimum-nights-edit?id=$discountID"
            Connect.getInstance().Api(getEditModelApiCall)
                .callJson(context) { jsonObject, _ ->
                    hideLoading()
                    try {
                        val editMinNightsModel = Globals.getGson().fromJson(
                            jsonObject.toString(),
                            EditMinNightsModel::class.java
                        )
                        containIndividual = editMinNightsModel.isContainIndividual()
                        setData(editMinNightsModel)
                    } catch (e: Exception) {
                        GLog.e(e)
                    }
                }
        }

    /**
     * Restores the stored rule into the UI. An empty selectedUnit means the rule covers all units,
     * and a non-empty one restores specific-units mode with the saved units preselected in the
     * dropdown.
     */
    private fun setData(editMinNightsModel: EditMinNightsModel) {
        unitsList = editMinNightsModel.availableUnits
        currentUnit = editMinNightsModel.selectedUnit
        handleUnitsDropDownList(unitsList, currentUnit)

        minimumNightsForEdit = editMinNightsModel.getMinimumNightsUnits()

        // Sets the same state as forAll() without calling it. The discount block is shown later
        // for both cases.
        if (editMinNightsModel.selectedUnit.isEmpty()) {
            currentUnit = ArrayList()
            binding.chooseUnitLayout.spinnerUnits.text = ""
            forAll = true
            forOne = false
            binding.forAllRadioButton.setImageResource(R.drawable.radio_button_light_blue_checked)
            binding.forOneRadioButton.setImageResource(R.drawable.radio_button_light_blue_uncheked)
            inVisibileAllBlocks()
            binding.forAllUnitsOrIndividualLayout.visibility = View.VISIBLE
        } else {
            var chalets = ""

            // Joins unit values with " - ", so ["A", "B", "C"] becomes "A - B - C".
            for (chalet in currentUnit) {
                chalets = if (chalets == "") {
                    chalet.value
                } else {
                    chalets + " - " + chalet.value
                }
            }

            binding.chooseUnitLayout.spinnerUnits.text = chalets

            forOne()
        }

        // The stored minimum nights fills weeklyDiscountEt, and weeklyDiscount is set directly
        // because no text change is observed here.
        binding.weeklyAndMonthlyLayout.weeklyDiscountEt.setText("${editMinNightsModel.getMinimumNightsUnits().minimumNights}")
        weeklyDiscount = ActivityUtils.intToString(editMinNightsModel.getMinimumNightsUnits().minimumNights)

        // The same 1 to 999 rule as in afterTextChanged, so a restored value enables the weekly
        // prices button and save in the same way as a typed one.
        isWeeklyDiscount =
            weeklyDiscount.isNotEmpty() && weeklyDiscount.toInt() != 0 && weeklyDiscount.toInt() <= 999

        if (isWeeklyDiscount) {
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.primary_dark_light))
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = true
        } else {
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
            binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false
        }

        // In edit mode the discount block is visible even in specific-units mode, unlike forOne(),
        // which leaves it hidden.
        binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
        setButtonStatus()
    }

    /**
     * Both branches send minimum_nights, and in specific-units mode they also send the selected
     * unit keys. The loading dialog is hidden before the response is parsed. On success the sheet
     * is dismissed first and the listener is notified afterwards.
     */
    private fun logicOfSaveAndEdit() {
        if (newInstruction) {
            showLoadingSave("جاري الحفظ")
            val params = HashMap<String, String>()
            params["minimum_nights"] = weeklyDiscount.replace("%", "")
            if (forOne) {
                // Keys are indexed by list position, so two selected units produce units_ids[0]
                // and units_ids[1]. The all-units scope sends no unit ids.
                for (i in currentUnit) {
                    params["units_ids[${currentUnit.indexOf(i)}]"] = i.key
                }
            }

            ActivityUtils.apiWithBody(params, "unit/minimum-nights-create")
                .callJson(context) { jsonObject, _ ->
                    hideLoadingSave()
                    try {
                        val success = jsonObject.optBoolean("success")
                        jsonObject.optString("message")
                        if (success) {
                            dismiss()
                            refreshInstructionListPage?.refreshInstructionListPage()
                        }
                    } catch (e: NullPointerException) {
                        GLog.e(e)
                    }
                }
        } else {
            showLoadingSave("جاري التعديل")

            val queryParam = "unit/minimum-nights-update?id=$discountID"
            val params = HashMap<String, String>()
            params["minimum_nights"] = weeklyDiscount.replace("%", "")

            // The analytics event is sent when the update is requested, before the server replies,
            // with the parsed value and a scope label.
            if (forOne) {
                for (i in currentUnit) {
                    params["units_ids[${currentUnit.indexOf(i)}]"] = i.key
                }
                AmplitudeEvents(context).action_confirm_edit_minimum_nights(
                    weeklyDiscount.replace("%", "").toInt(),
                    "specific_units"
                )
            } else {
                AmplitudeEvents(context).action_confirm_edit_minimum_nights(
                    weeklyDiscount.replace("%", "").toInt(),
                    "all_units"
                )
            }
            ActivityUtils.apiWithBody(params, queryParam)
                .callJson(context) { jsonObject, _ ->
                    hideLoadingSave()
                    try {
                        val success = jsonObject.optBoolean("success")
                        val message = jsonObject.optString("message")
                        if (success) {
                            dismiss()
                            refreshInstructionListPage?.refreshInstructionListPage()
                        }

                        // The server message is shown either way, as a long toast on success and a
                        // short one on failure.
                        if (success) {
                            globals.myToast(message, Toast.LENGTH_LONG)
                        } else {
                            globals.myToast(message, Toast.LENGTH_SHORT)
                        }
                    } catch (e: NullPointerException) {
                        GLog.e(e)
                    }
                }
        }
    }

    /**
     * The single place that maps validate() to the save button's enabled state and tint.
     */
    private fun setButtonStatus() {
        val valid = validate()
        if (valid) {
            binding.bottomBar.nextTv.isEnabled = true
            binding.bottomBar.nextTv.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.completed_btn_blue))
        } else {
            binding.bottomBar.nextTv.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
            binding.bottomBar.nextTv.isEnabled = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Acts only on a real switch. Save is disabled, the scope changes, the selection is
            // cleared and the popup is rebuilt, and then validity is recomputed, which for all
            // units depends only on isWeeklyDiscount.
            R.id.forAll -> {
                if (!forAll) {
                    binding.bottomBar.nextTv.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
                    binding.bottomBar.nextTv.isEnabled = false
                    forAll()
                    currentUnit = ArrayList()
                    handleUnitsDropDownList(unitsList, currentUnit)
                    setButtonStatus()
                }
            }

            // setButtonStatus is not called here, and none is needed: validate() fails for
            // specific units with an empty selection, so save stays disabled until a unit is
            // picked.
            R.id.forOne -> {
                if (!forOne) {
                    binding.bottomBar.nextTv.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
                    binding.bottomBar.nextTv.isEnabled = false
                    forOne()
                    binding.chooseUnitLayout.spinnerUnits.text = ""
                    currentUnit = ArrayList()
                    handleUnitsDropDownList(unitsList, currentUnit)
                }
            }

            R.id.nextTv -> {
                next()
            }

            R.id.close -> {
                dismiss()
            }

            // Opens a new preview sheet with the monthly value, "%" removed, and the current
            // selection.
            R.id.show_monthly_prices -> {
                try {
                    monthlyBS = PricesBeforeAndAfterDiscount(
                        context,
                        "0",
                        "الخصم الشهري",
                        "1",
                        monthlyDiscount.replace("%", ""),
                        currentUnit
                    )
                    monthlyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.rounded_background)
                    monthlyBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }

            // Same as the monthly case but with the weekly value, which already has "%" removed,
            // and a fourth argument of "0" instead of "1".
            R.id.show_weekly_prices -> {
                try {
                    weeklyBS = PricesBeforeAndAfterDiscount(
                        context,
                        "0",
                        "الخصم الإسبوعي",
                        "0",
                        weeklyDiscount,
                        currentUnit
                    )
                    weeklyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.rounded_background)
                    weeklyBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
        }
    }

    /**
     * The focused view tells which field changed. With nothing focused, only the save state is
     * recomputed.
     */
    override fun afterTextChanged(s: String) {
        val filledText = s
        if (currentFocus != null) {
            if (currentFocus?.id == R.id.monthly_discount_et) {
                if (filledText.isNotEmpty()) {
                    // A lone "%" clears the field. Any other text without a leading "%" gets one
                    // added and the cursor moved to the end, so typing 5 shows "%5".
                    if (filledText == "%") {
                        binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText("")
                    } else {
                        val enteredChar = filledText.substring(0, 1)
                        if (enteredChar != "%") {
                            val fullText = "%$filledText"
                            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setText(fullText)
                            binding.weeklyAndMonthlyLayout.monthlyDiscountEt.setSelection(fullText.length)
                        }
                    }
                }
                // Uses the text as received, so on the first keystroke "5" gives monthlyDiscount
                // "5" even though the field now shows "%5".
                monthlyDiscount = filledText.replace("%", "")

                isMonthlyDiscount = monthlyDiscount.isNotEmpty()
                        && monthlyDiscount.toInt() != 0 && (monthlyDiscount.toInt() <= 50)

                if (isMonthlyDiscount) {
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.primary_dark_light))
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = true
                } else {
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
                    binding.weeklyAndMonthlyLayout.showMonthlyPrices.isEnabled = false
                }
            } else if (currentFocus?.id == R.id.weekly_discount_et) {
                // The weekly field gets no '%' prefixing. Only '%' characters are removed before
                // the 1 to 999 check.
                weeklyDiscount = filledText.replace("%", "")

                isWeeklyDiscount =
                    weeklyDiscount.isNotEmpty() && weeklyDiscount.toInt() != 0 && weeklyDiscount.toInt() <= 999

                if (isWeeklyDiscount) {
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.primary_dark_light))
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = true
                } else {
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.disabled))
                    binding.weeklyAndMonthlyLayout.showWeeklyPrices.isEnabled = false
                }
            }
        }
        // Runs on every change, including when no field has focus.
        setButtonStatus()
    }

    /**
     * A rule that previously had unit-specific entries and is being switched to all units needs
     * confirmation. Every other case saves directly.
     */
    fun next() {
        if (containIndividual && forAll) {
            cddPromo = CustomProgramDialog(
                context,
                "تنبيه",
                "سوف يتم الغاء الحد الادنى من الليالي المطبق على الوحدات الحالية وتطبيقه على جميع الوحدات\n\nهل أنت متأكد من رغبتك بالتغيير ؟",
                "موافق",
                "الغاء"
            )
            cddPromo?.window?.let {
                StringFormatter.setWindowBackgroundColor(it, Color.TRANSPARENT)
            }
            cddPromo?.setCancelable(true)
            cddPromo?.setPositivePressed(this)
            cddPromo?.show()
        } else {
            logicOfSaveAndEdit()
        }
    }

    /**
     * The minimum-nights value gates save. In specific-units mode at least one unit must be selected.
     */
    private fun validate(): Boolean {
        return isWeeklyDiscount && !(forOne && currentUnit.isEmpty())
    }

    /**
     * Only the "spinnerUnits" popup is handled. The selection takes the popup's list as it is, and
     * the spinner text shows the values joined with " - ".
     */
    override fun onAdapterClicked(
        view: View,
        position: Int,
        viewName: String,
        selectedUnitsID: ArrayList<KeyValueOnly>
    ) {
        if (viewName == "spinnerUnits") {
            currentUnit = selectedUnitsID

            var chalets = ""

            for (chalet in currentUnit) {
                chalets = if (chalets == "") {
                    chalet.value
                } else {
                    chalets + " - " + chalet.value
                }
            }

            binding.chooseUnitLayout.spinnerUnits.text = chalets

            // With no unit selected, the discount block is hidden and save is disabled.
            if (currentUnit.isEmpty()) {
                binding.weeklyAndMonthlyLayout.root.visibility = View.GONE
            } else {
                binding.weeklyAndMonthlyLayout.root.visibility = View.VISIBLE
            }
            setButtonStatus()
        }
    }

    /**
     * Confirming closes the dialog and runs the same save path that next() takes when no
     * confirmation is needed.
     */
    override fun positiveButtonPressed() {
        cddPromo?.dismiss()
        logicOfSaveAndEdit()
    }

    /**
     * Cancelling only closes the confirmation, and the sheet keeps its current input.
     */
    override fun negativeButtonPressed() {
        cddPromo?.dismiss()
    }
}
