/*
 * Runs a price-setting screen for one unit. It fetches a price recommendation for the unit id
 * passed in the intent, lets the user pick a price per day group on a stepped bar or by typing,
 * and saves the chosen prices. The response's unit.isCommercial flag picks one of two layouts:
 * four tabs (weekdays, thursday, friday, saturdays) or two tabs (weekdays, weekends), and the
 * field tab indexes into whichever set is active. Each tab move rebuilds the bar's steps from the
 * selected Day, syncs the ticker, edit field and probability pointer, and animates a highlight
 * block to the tab. Bar drags, typed prices and tab moves all write into the shared model's
 * current values, which next() sends to the server and knowMore() forwards; every handler reads
 * the model through getModel, so each one depends on the fetch response having arrived first.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import co.garvelor.business.R
import co.garvelor.business.dataModel.PriceRecommendationBuModel
import co.garvelor.business.dataModel.PublishExperienceModel
import co.garvelor.business.databinding.ActivityPeRecommendedPriceWithTabsBinding
import co.garvelor.business.extensions.context.getColorCompat
import co.garvelor.business.extensions.context.getDrawableCompat
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.dialog.BuInfoSheetLottiText
import co.garvelor.business.ui.dialog.LoadingDialogBU
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import com.robinhood.ticker.TickerUtils
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import timber.log.Timber

/**
 * Holds the parsed recommendation and the bar state that the handlers share. The public methods
 * taking a nullable View are entry points, and handleFourTabsOrTwoTabs also calls
 * moveToFirstFourTabs or moveToFirstTwoTabs directly with null.
 */
class PeRecommendedPriceWithTabsActivity : BaseActivity() {
    val binding by inflate(ActivityPeRecommendedPriceWithTabsBinding::inflate)
    /**
     * Price values of the bar's steps for the active tab, rebuilt by setBarData. The bar callback
     * commits a dragged value only when it is found in this list.
     */
    private val steps = ArrayList<Int>()
    /**
     * Index of the active tab: 0 to 3 in the four-tab layout, 0 to 1 in the two-tab one. The
     * starting value 4 matches no tab, so the first moveToFirst call passes its tab != 0 guard and
     * does a full setup.
     */
    private var tab = 4
    /**
     * Parsed recommendation, null until the fetch response arrives. The current fields of its Day
     * objects are changed in place and hold the user's chosen prices.
     */
    private var model: PriceRecommendationBuModel? = null
    /**
     * Price gap between neighbouring bar steps. Each tab move sets it from the selected Day's
     * steps.step_value, and setBarData divides by it.
     */
    private var stepNumber = 10
    /**
     * Index in steps whose value equals the Day's recommended price, or 0 when no step matches.
     */
    private var recommendedIndex = 0
    /**
     * Index in steps whose value equals the Day's current price. A value of 0 means either the
     * first step matched or no step matched, and the tab moves then fall back to
     * setCurrentDataOnBarOnly.
     */
    private var currentIndex = 0
    /**
     * Read from the "unitId" extra, sent in every request and passed on to the next screens. When
     * the extra is absent it stays null, and string templates turn it into the text null.
     */
    private var unitId: String? = null
    private var loadingDialog: LoadingDialogBU? = null
    /**
     * Set by handleFourTabsOrTwoTabs from the response; it selects between the four-tab and
     * two-tab branches throughout.
     */
    private var isCommercial: Boolean = false

    /**
     * The unit id must be read before the fetch, because the fetch builds its request body from
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetIds()
        getAndSetDataFromBe()
        setUnderLineLater()

    }

    /**
     * Shows the loading state and posts the unit id. On response it parses the JSON into model
     * before any UI step that reads it.
     */
    private fun getAndSetDataFromBe() {
        showLoadingMainPage()
        val map = HashMap<String, String>()
        // A null unitId is sent as the literal text null.
        map["unit_id"] = "$unitId"
        Connect.getInstance()
            .Api("price-recommendation/new-unit-recommendation").BodyMap(map).callJson(
                this
            ) { response, _ ->
                model = baseGson.fromJson(response.toString(), PriceRecommendationBuModel::class.java)
                // The steps run in order: pick the tab layout (which registers the layout
                // listeners that later select the first tab), set up the ticker and edit field,
                // reset the bar frame, then switch to the invisible-content state. An exception in
                // any of them is logged, and the loading view stays up.
                try {
                    handleFourTabsOrTwoTabs()
                    testingTickerLibrary()
                    setNormalAroundBlock()
                    // Content becomes INVISIBLE rather than GONE, so the tab layouts get measured
                    // and their global layout listeners can fire. hideLoadingMainPage reveals the
                    // content after the first tab is selected.
                    hideLoadingInvisibleMainPage()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to get model from BE")
                }
            }
    }

    /**
     * Takes the unit id from the intent extras; without extras, unitId stays null.
     */
    private fun getAndSetIds() {
        intent.extras?.let {
            unitId = it.getString("unitId")
        }
    }

    /**
     * Called from the bar callback when a dragged value is one of the steps. It writes that value
     * into the active tab's Day, updates that tab's value label in the four-tab layout (weekdays
     * and two-tab labels are left alone), and moves the probability pointer. A tab index with no
     * branch, such as the starting 4, changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun setHeadersAndData(current: Int) {
        val model = getModel("Failed to set headers and data") ?: return

        if (isCommercial) {
            when (tab) {
                0 -> {
                    model.priceRecommendation.weekdays.current = current
                    setPointer(model.priceRecommendation.weekdays)
                }

                1 -> {
                    model.priceRecommendation.thursday.current = current
                    // Shows the raw number without the suffix. The tab appliers rewrite these
                    // labels with the suffix on the next tab move.
                    binding.thursdayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.thursday)
                }

                2 -> {
                    model.priceRecommendation.friday.current = current
                    binding.fridayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.friday)
                }

                3 -> {
                    model.priceRecommendation.saturdays.current = current
                    binding.saturdayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.saturdays)
                }
            }
        } else {
            // In the two-tab layout, tab 1 is the weekends Day rather than thursday.
            when (tab) {
                0 -> {
                    model.priceRecommendation.weekdays.current = current
                    setPointer(model.priceRecommendation.weekdays)
                }

                1 -> {
                    model.priceRecommendation.weekends.current = current
                    setPointer(model.priceRecommendation.weekends)
                }
            }
        }
    }

    /**
     * Applies a typed price by parsing editNumberView into the active tab's Day.current, framing
     * the bar red when the price exceeds that Day's max, and placing the thumb through
     * setCurrentDataOnBarOnly. Both callers run it only after checking that the text is non-empty
     * and at least 50. Example: with max 500 and a typed 650, the frame turns red and the thumb
     * goes to the last step.
     */
    private fun manualCycleActivated() {
        val model = getModel("Failed on manual cycle") ?: return

        if (isCommercial) {
            when (tab) {
                0 -> {
                    model.priceRecommendation.weekdays.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.weekdays.current > model.priceRecommendation.weekdays.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.weekdays)
                }

                1 -> {
                    model.priceRecommendation.thursday.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.thursday.current > model.priceRecommendation.thursday.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.thursday)
                }

                2 -> {
                    model.priceRecommendation.friday.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.friday.current > model.priceRecommendation.friday.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.friday)
                }

                3 -> {
                    model.priceRecommendation.saturdays.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.saturdays.current > model.priceRecommendation.saturdays.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.saturdays)
                }
            }
        } else {
            when (tab) {
                0 -> {
                    model.priceRecommendation.weekdays.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.weekdays.current > model.priceRecommendation.weekdays.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.weekdays)
                }

                1 -> {
                    model.priceRecommendation.weekends.current = binding.editNumberView.text.toString().toInt()
                    if (model.priceRecommendation.weekends.current > model.priceRecommendation.weekends.max) {
                        setRedAlarmAroundBlock()
                    } else {
                        setNormalAroundBlock()
                    }
                    setCurrentDataOnBarOnly(model.priceRecommendation.weekends)
                }
            }
        }
    }

    /**
     * Loading state used while the fetch runs: the content and the next-button frame are GONE, so
     * they take no space.
     */
    private fun showLoadingMainPage() {
        binding.loadingStatement.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
        binding.nextFrameLayout.visibility = View.GONE
    }

    /**
     * Reveals the content and hides the loading view. It is called from the coroutine that
     * handleFourTabsOrTwoTabs launches once the first tab has been laid out.
     */
    fun hideLoadingMainPage() {
        binding.loadingStatement.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.nextFrameLayout.visibility = View.VISIBLE

    }

    /**
     * Keeps the loading view VISIBLE while the content goes from GONE to INVISIBLE, so the views
     * are laid out without being shown.
     */
    private fun hideLoadingInvisibleMainPage() {
        binding.loadingStatement.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.INVISIBLE
        binding.nextFrameLayout.visibility = View.INVISIBLE
    }

    /**
     * Shows one of three pointers with the matching hint and description. The choice depends on
     * which reservationProbability range, inclusive at both ends, holds day.current, checking
     * entries 0, 1 and 2 in that order, so at least three entries are needed. Outside every range,
     * a price above max falls back to entry 0 and the low pointer, and anything else falls back to
     * entry 2 and the high pointer. Example: with ranges 200–299, 300–399 and 400–500, a current
     * of 320 shows the medium pointer with entry 1's texts.
     */
    private fun setPointer(day: PriceRecommendationBuModel.Day) {
        // All three pointers are hidden first, so exactly one is visible when the method returns.
        binding.lowPointerBlack.visibility = View.GONE
        binding.mediumPointerBlack.visibility = View.GONE
        binding.highPointerBlack.visibility = View.GONE

        if (day.current >= day.reservationProbability[0].range.from && day.current <= day.reservationProbability[0].range.to) {
            binding.lowPointerBlack.visibility = View.VISIBLE
            binding.pointerTitleText.text = day.reservationProbability[0].hint
            binding.pointerBodyText.text = day.reservationProbability[0].description
        } else if (day.current >= day.reservationProbability[1].range.from && day.current <= day.reservationProbability[1].range.to) {
            binding.mediumPointerBlack.visibility = View.VISIBLE
            binding.pointerTitleText.text = day.reservationProbability[1].hint
            binding.pointerBodyText.text = day.reservationProbability[1].description
        } else if (day.current >= day.reservationProbability[2].range.from && day.current <= day.reservationProbability[2].range.to) {
            binding.highPointerBlack.visibility = View.VISIBLE
            binding.pointerTitleText.text = day.reservationProbability[2].hint
            binding.pointerBodyText.text = day.reservationProbability[2].description
        } else if (day.current > day.max) {
            binding.lowPointerBlack.visibility = View.VISIBLE
            binding.pointerTitleText.text = day.reservationProbability[0].hint
            binding.pointerBodyText.text = day.reservationProbability[0].description
        } else {
            binding.highPointerBlack.visibility = View.VISIBLE
            binding.pointerTitleText.text = day.reservationProbability[2].hint
            binding.pointerBodyText.text = day.reservationProbability[2].description
        }
    }

    /**
     * Refreshes the pointer for the active tab from the Day's stored current, not from the
     * argument, while the four-tab thursday, friday and saturday labels show the argument as a raw
     * number. The bar callback calls it in state 0, and the model is not changed here.
     */
    private fun setPointerByGettingDayBefore(current: Int) {
        val model = getModel("Failed to set pinter with day before") ?: return

        if (isCommercial) {
            when (tab) {
                0 -> {
                    setPointer(model.priceRecommendation.weekdays)
                }

                1 -> {
                    binding.thursdayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.thursday)
                }

                2 -> {
                    binding.fridayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.friday)
                }

                3 -> {
                    binding.saturdayValueFourTabs.text = current.toString()
                    setPointer(model.priceRecommendation.saturdays)
                }
            }
        } else {
            when (tab) {
                0 -> {
                    setPointer(model.priceRecommendation.weekdays)
                }

                1 -> setPointer(model.priceRecommendation.weekends)
            }
        }
    }

    /**
     * One-time setup of the ticker and the manual price field. The ticker animates digits only,
     * and the field gets an editor-action listener and a text watcher that both enforce a minimum
     * of 50. It runs from the response handler before any tab move, so stepNumber still holds its
     * starting 10 and the animation duration comes out as 200 ms.
     */
    private fun testingTickerLibrary() {
        binding.tickerView.let {
            // Limits the ticker's animated characters to the digit list from the ticker library.
            it.setCharacterLists(TickerUtils.provideNumberList())
            val font: Typeface? = ResourcesCompat.getFont(this, 2131296261)
            it.typeface = font
            // A step of 10 animates over 200 ms; any other step animates over 100 ms.
            if (stepNumber == 10){
                it.animationDuration = 200
            } else{
                it.animationDuration = 100
            }
            }

        binding.editNumberView.let {
            it.setFontBold()
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId and EditorInfo.IME_MASK_ACTION != 0) {
                    // Accepts the typed price only when it is non-empty and at least 50. The
                    // ticker then takes the text, the edit view swaps back to the ticker, and the
                    // keyboard closes before the model is updated. Example: 45 keeps the edit view
                    // open and shows the validation error.
                    if (binding.editNumberView.text!!.length > 0 && binding.editNumberView.text.toString().toInt() >= 50) {
                        binding.tickerView.setText(binding.editNumberView.text.toString())
                        binding.editLayoutManual.visibility = View.GONE
                        binding.validationTextError.visibility = View.GONE
                        binding.tickerLayout.visibility = View.VISIBLE
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
                        manualCycleActivated()
                        // Returning true consumes the action. The rejected path falls through to
                        // false, which leaves the action unconsumed.
                        return@setOnEditorActionListener true
                    } else {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
                        binding.validationTextError.visibility = View.VISIBLE
                    }
                }
                false
            }


            binding.editNumberView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Validates after every change, including the programmatic setText calls from tab
                // moves. Empty text or a value below 50 draws the red border, shows the error and
                // disables next; 50 or more removes the border, hides the error and enables next.
                // Example: typing 4 then 0 disables next after the 4 and enables it after the 40
                // becomes 400? No: 40 stays below 50 and keeps next disabled, while 400 enables
                // it.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString().toInt() < 50) {
                            binding.editLayoutManual.setBackground(getDrawableCompat(R.drawable.red_back_edit_layout))
                            binding.validationTextError.visibility = View.VISIBLE
                            binding.next.backgroundTintList =
                                ColorStateList.valueOf(getColorCompat(R.color.white_disable_next))
                            binding.next.isEnabled = false
                            binding.editNumberView.setBackgroundColor(getColorCompat(R.color.transparent))
                        } else {
                            binding.next.backgroundTintList =
                                ColorStateList.valueOf(getColorCompat(R.color.white_orange_next))
                            binding.next.isEnabled = true
                            binding.editLayoutManual.background = null
                            binding.validationTextError.visibility = View.GONE
                            binding.editNumberView.setBackgroundColor(getColorCompat(R.color.transparent))
                        }

                    } else {
                        binding.editLayoutManual.setBackground(getDrawableCompat(R.drawable.red_back_edit_layout))
                        binding.validationTextError.visibility = View.VISIBLE
                        binding.next.backgroundTintList =
                            ColorStateList.valueOf(getColorCompat(R.color.white_disable_next))
                        binding.next.isEnabled = false
                    }
                }
            })
        }
    }

    /**
     * Delegates to the activity's standard back handling.
     */
    fun back(view: View?) {
        this.onBackPressed()
    }

    /**
     * Toggles between the ticker display and manual entry. In entry mode it acts like the
     * keyboard's action key: a value of 50 or more is committed to the ticker and the model,
     * otherwise only the keyboard closes and the error is shown. In display mode it copies the
     * ticker's text into the field, focuses it, opens the keyboard and puts the cursor after the
     * last character.
     */
    fun editPen(view: View?) {

        if (binding.editLayoutManual.visibility == View.VISIBLE) {

            if (binding.editNumberView.text!!.length > 0 && binding.editNumberView.text.toString().toInt() >= 50) {
                binding.tickerView.setText(binding.editNumberView.text.toString())
                binding.validationTextError.visibility = View.GONE
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
                manualCycleActivated()
            } else {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
                binding.validationTextError.visibility = View.VISIBLE
            }
        } else {
            binding.editNumberView.setText(binding.tickerView.text.toString())
            binding.editLayoutManual.visibility = View.VISIBLE
            binding.validationTextError.visibility = View.GONE
            binding.tickerLayout.visibility = View.GONE
            binding.editNumberView.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT requests the keyboard without forcing it. The requestFocus call above
            // comes first because the input method serves the focused view.
            imm.showSoftInput(
                binding.editNumberView,
                InputMethodManager.SHOW_IMPLICIT
            )
            binding.editNumberView.setSelection(binding.editNumberView.text!!.length)
        }
    }

    /**
     * Opens an info sheet showing the recommendation text's title and description, after giving
     * the sheet's design_bottom_sheet view a custom background. Concatenating with an empty string
     * turns a null title or description into the text null. Any exception, including a null window
     * hitting the !! below, is only logged.
     */
    fun info(view: View?) {
        val model = getModel("Failed to show info") ?: return

        try {
            val info = PublishExperienceModel.Info()
            info.body = "" + model.priceRecommendationText.description
            info.title = "" + model.priceRecommendationText.title
            info.lotti = ""
            val sheet = BuInfoSheetLottiText(this, "123", info, true, 0.61f, R.drawable.close_popup, null)

            val parentCon = sheet.window
            val logo = parentCon!!.findViewById<View>(R.id.design_bottom_sheet)

            logo.setBackgroundResource(R.drawable.black_top_20)
            sheet.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts the price map screen with each tab's current price as a string and is_commercial set
     * to 1 or 0. Commercial units pass four day prices; other units pass a weekday price and a
     * weekend price.
     */
    fun knowMore(view: View?) {
        val model = getModel("Failed to show more") ?: return

        if (isCommercial) {
            startActivity(Intent(this, PeMapPricesActivity::class.java)
                .putExtra("unitId", "" + unitId)
                .putExtra("is_commercial", "1")
                .putExtra("weekday_price", "" + model.priceRecommendation.weekdays.current)
                .putExtra("thursday_price", "" + model.priceRecommendation.thursday.current)
                .putExtra("friday_price", "" + model.priceRecommendation.friday.current)
                .putExtra("saturday_price", "" + model.priceRecommendation.saturdays.current))
        } else {
            startActivity(Intent(this, PeMapPricesActivity::class.java)
                .putExtra("unitId", "" + unitId)
                .putExtra("is_commercial", "0")
                .putExtra("weekday_price", "" + model.priceRecommendation.weekdays.current)
                .putExtra("weekend_price", "" + model.priceRecommendation.weekends.current))

        }
    }

    /**
     * Selects the fourth (saturdays) tab of the four-tab layout and does nothing when it is
     * already active. It switches the step size, closes manual entry, shows the small highlight
     * block and animates both blocks to the tab, and each animation's end action snaps its block
     * into place and recolours the labels. It then rebuilds the bar for saturdays and puts the
     * thumb on the step matching current, or approximates the position when only index 0 came
     * back.
     */
    fun moveToForthFourTabs(view: View?) {

        if (tab != 3) {
            tab = 3

            val model = getModel("Failed to move to fourth four tabs") ?: return

            stepNumber = model.priceRecommendation.saturdays.steps.step_value
            // Leaving manual entry returns to the ticker; the field's text is overwritten with
            // this tab's price further down.
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            // Only the first tab shows the big block, but the hidden big block is moved to the
            // same spot as well.
            binding.whiteBlockBigFourTabs.visibility = View.GONE
            binding.whiteBlockSmallFourTabs.visibility = View.VISIBLE
            // A 400 ms move to the tab's x plus its margin and to the tab's y. These positions are
            // read from laid-out views, and handleFourTabsOrTwoTabs waits for a layout pass before
            // the first move.
            binding.whiteBlockSmallFourTabs.animate()
                .x(binding.forthLayoutFourTabs.x + forthLayoutWhiteBlockMarginFourTabs)
                .y(binding.forthLayoutFourTabs.y).setDuration(400)
                .withEndAction {
                    applyForthFourTabsSmallBlock(model)
                }
                .start()

            binding.whiteBlockBigFourTabs.animate()
                .x(binding.forthLayoutFourTabs.x + forthLayoutWhiteBlockMarginFourTabs).y(
                    binding.forthLayoutFourTabs.y
                ).setDuration(400)
                .withEndAction {
                    applyForthFourTabsPrices(model)
                }
                .start()

            //  blocks of Price

            setPointer(model.priceRecommendation.saturdays)
            binding.tickerView.setText("" + model.priceRecommendation.saturdays.current)
            binding.editNumberView.setText("" + model.priceRecommendation.saturdays.current)
            // setBarData has to run before the thumb is placed, because it resets steps,
            // recommendedIndex and currentIndex for this Day.
            setBarData(model.priceRecommendation.saturdays)
            // currentIndex 0 covers both a current equal to min and a current that matches no
            // step. setCurrentDataOnBarOnly handles both, sending the first case to index 0.
            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(model.priceRecommendation.saturdays)
            }
        }
    }

    /**
     * Same flow as moveToForthFourTabs, for the thursday tab at index 1 with its own layout
     * position and end actions.
     */
    fun moveToSecondFourTabs(view: View?) {
        if (tab != 1) {
            tab = 1
            val model = getModel("Failed to move to second four tabs") ?: return
            stepNumber = model.priceRecommendation.thursday.steps.step_value
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            binding.whiteBlockBigFourTabs.visibility = View.GONE
            binding.whiteBlockSmallFourTabs.visibility = View.VISIBLE
            binding.whiteBlockSmallFourTabs.animate()
                .x(binding.secondLayoutFourTabs.x + secondLayoutWhiteBlockMarginFourTabs)
                .y(binding.secondLayoutFourTabs.y).setDuration(400)
                .withEndAction {
                    applySecondFourTabsSmallBlock(model)
                }
                .start()

            binding.whiteBlockBigFourTabs.animate()
                .x(binding.secondLayoutFourTabs.x + secondLayoutWhiteBlockMarginFourTabs).y(
                    binding.secondLayoutFourTabs.y
                ).setDuration(400)
                .withEndAction {
                    applySecondFourTabsPrices(model)
                }
                .start()


            //  blocks of Price

            setPointer(model.priceRecommendation.thursday)
            binding.tickerView.setText("" + model.priceRecommendation.thursday.current)
            binding.editNumberView.setText("" + model.priceRecommendation.thursday.current)
            setBarData(model.priceRecommendation.thursday)
            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(model.priceRecommendation.thursday)
            }
        }
    }

    /**
     * Same flow as moveToForthFourTabs, for the friday tab at index 2.
     */
    fun moveToThirdFourTabs(view: View?) {
        if (tab != 2) {
            tab = 2
            val model = getModel("Failed to move to third four tabs") ?: return
            stepNumber = model.priceRecommendation.friday.steps.step_value
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            binding.whiteBlockBigFourTabs.visibility = View.GONE
            binding.whiteBlockSmallFourTabs.visibility = View.VISIBLE
            binding.whiteBlockSmallFourTabs.animate()
                .x(binding.thirdLayoutFourTabs.x + thirdLayoutWhiteBlockMarginFourTabs)
                .y(binding.thirdLayoutFourTabs.y).setDuration(400)
                .withEndAction {
                    applyThirdFourTabsSmallBlock(model)
                }
                .start()

            binding.whiteBlockBigFourTabs.animate()
                .x(binding.thirdLayoutFourTabs.x + thirdLayoutWhiteBlockMarginFourTabs).y(
                    binding.thirdLayoutFourTabs.y
                ).setDuration(400)
                .withEndAction {
                    applyThirdFourTabsPrices(model)
                }
                .start()


            //  blocks of Price

            setPointer(model.priceRecommendation.friday)
            binding.tickerView.setText("" + model.priceRecommendation.friday.current)
            binding.editNumberView.setText("" + model.priceRecommendation.friday.current)
            setBarData(model.priceRecommendation.friday)
            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(model.priceRecommendation.friday)
            }
        }
    }

    /**
     * Same flow for the weekdays tab at index 0, except that the big highlight block is shown and
     * the small one hidden. It is also called with null once the first tab has been laid out.
     */
    fun moveToFirstFourTabs(view: View?) {
        if (tab != 0) {
            tab = 0

            val model = getModel("Failed to move to first four tabs") ?: return

            stepNumber = model.priceRecommendation.weekdays.steps.step_value
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            binding.whiteBlockBigFourTabs.visibility = View.VISIBLE
            binding.whiteBlockSmallFourTabs.visibility = View.GONE
            binding.whiteBlockBigFourTabs.animate()
                .x(binding.firstLayoutFourTabs.x + FirstLayoutWhiteBlockMarginFourTabs)
                .y(binding.firstLayoutFourTabs.y).setDuration(400)
                .withEndAction {
                    applyFirstFourTabsBigBlock(model)
                }
                .start()

            binding.whiteBlockSmallFourTabs.animate()
                .x(binding.firstLayoutFourTabs.x + FirstLayoutWhiteBlockMarginFourTabs).y(
                    binding.firstLayoutFourTabs.y
                ).setDuration(400)
                .withEndAction {
                    applyFirstFourTabsSmallBlock(model)
                }
                .start()

            //  blocks of Price

            setPointer(model.priceRecommendation.weekdays)
            binding.tickerView.setText("" + model.priceRecommendation.weekdays.current)
            binding.editNumberView.setText("" + model.priceRecommendation.weekdays.current)
            setBarData(model.priceRecommendation.weekdays)
            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(model.priceRecommendation.weekdays)
            }
        }
    }

    /**
     * Two-tab version for weekends at index 1, following the same flow as the four-tab moves. When
     * the model has no weekends Day, it shows the system error snackbar and returns before
     * touching the bar.
     */
    fun moveToSecondTwoTabs(view: View?) {
        if (tab != 1) {
            tab = 1
            val model = getModel("Failed to move to second two tabs") ?: return
            val weekends = model.priceRecommendation.weekends ?: run {
                val message = this.getString(R.string.system_error)
                this.showErrorMessage(message)
                return
            }
            stepNumber = weekends.steps.step_value
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            binding.whiteBlockBigTwoTabs.visibility = View.GONE
            binding.whiteBlockSmallTwoTabs.visibility = View.VISIBLE
            binding.whiteBlockSmallTwoTabs.animate()
                .x(binding.secondLayoutTwoTabs.x + secondLayoutWhiteBlockMarginTwoTabs)
                .y(binding.secondLayoutTwoTabs.y).setDuration(400)
                .withEndAction { applySecondTwoTabsPrices(model) }.start()

            binding.whiteBlockBigTwoTabs.animate()
                .x(binding.secondLayoutTwoTabs.x + secondLayoutWhiteBlockMarginTwoTabs).y(
                    binding.secondLayoutTwoTabs.y
                ).setDuration(400)
                .withEndAction { applySecondTwoTabsBigBlock(model) }.start()


            //  blocks of Price

            setPointer(weekends)
            binding.tickerView.setText("" + model.priceRecommendation.weekends.current)
            binding.editNumberView.setText("" + model.priceRecommendation.weekends.current)
            setBarData(weekends)

            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(weekends)
            }
        }
    }

    /**
     * Two-tab version for weekdays at index 0, showing the big block. In the two-tab layout it is
     * called with null from the layout listener.
     */
    fun moveToFirstTwoTabs(view: View?) {
        if (tab != 0) {
            tab = 0
            val model = getModel("Failed to move to first two tabs") ?: return

            val weekdays = model.priceRecommendation.weekdays ?: run {
                val message = this.getString(R.string.system_error)
                this.showErrorMessage(message)
                return
            }

            stepNumber = weekdays.steps.step_value
            if (binding.editLayoutManual.visibility == View.VISIBLE) {
                binding.editLayoutManual.visibility = View.GONE
                binding.validationTextError.visibility = View.GONE
                binding.tickerLayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editNumberView.windowToken, 0)
            }
            binding.whiteBlockBigTwoTabs.visibility = View.VISIBLE
            binding.whiteBlockSmallTwoTabs.visibility = View.GONE
            binding.whiteBlockBigTwoTabs.animate()
                .x(binding.firstLayoutTwoTabs.x + firstLayoutWhiteBlockMarginTwoTabs)
                .y(binding.firstLayoutTwoTabs.y).setDuration(400)
                .withEndAction { applyFirstTwoTabsPrices(model) }.start()

            binding.whiteBlockSmallTwoTabs.animate()
                .x(binding.firstLayoutTwoTabs.x + firstLayoutWhiteBlockMarginTwoTabs).y(
                    binding.firstLayoutTwoTabs.y
                ).setDuration(400)
                .withEndAction { applyFirstTwoTabsSmallBlock(model) }.start()



            //  blocks of Price

            setPointer(weekdays)
            binding.tickerView.setText("" + model.priceRecommendation.weekdays.current)
            binding.editNumberView.setText("" + model.priceRecommendation.weekdays.current)
            setBarData(weekdays)
            if (currentIndex != 0) {
                setNormalAroundBlock()
                binding.bar.setCurrentStep(currentIndex, 0)
            } else {
                setCurrentDataOnBarOnly(weekdays)
            }
        }
    }

    /**
     * Sends the current price of every tab in the active layout, taken from whatever the bar,
     * typed entry or response left in the model. Nothing here checks the prices against max, and
     * saveDataOnBE adds unit_id.
     */
    fun next(view: View?) {
        val model = getModel("Failed to go to next") ?: return

        if (isCommercial) {
            val map = HashMap<String, String>()
            map["is_commercial"] = "1"
            map["weekday_price"] = "" + model.priceRecommendation.weekdays.current
            map["thursday_price"] = "" + model.priceRecommendation.thursday.current
            map["friday_price"] = "" + model.priceRecommendation.friday.current
            map["saturday_price"] = "" + model.priceRecommendation.saturdays.current
            saveDataOnBE(map)
        } else {
            val map = HashMap<String, String>()
            map["is_commercial"] = "0"
            map["weekday_price"] = "" + model.priceRecommendation.weekdays.current
            map["weekend_price"] = "" + model.priceRecommendation.weekends.current
            saveDataOnBE(map)
        }
    }

    /**
     * Shows min and max with the fixed suffix and rebuilds steps as min, min + stepNumber, and so
     * on up to max, using integer division, so a range that is not a multiple of the step stops
     * below max. Example: min 200, max 500 and step 50 give 7 steps from 200 to 500; recommended
     * 350 gives recommendedIndex 3, and current 400 gives currentIndex 4. With max 520 the last
     * step is still 500.
     */
    private fun setBarData(day: PriceRecommendationBuModel.Day) {
        binding.minPrice.text = "${day.min} ر.س"
        binding.maxPrice.text = "${day.max} ر.س"

        steps.clear()
        recommendedIndex = 0
        currentIndex = 0
        val stepCount = (day.max - day.min) / stepNumber
        for (i in 0..stepCount) {
            steps.add(day.min + i * stepNumber)
            val value = day.min + i * stepNumber
            // Indexes are set only on an exact match, so a current or recommended price between
            // steps leaves its index at 0.
            if (value == day.recommended) {
                recommendedIndex = i
            }
            if (value == day.current) {
                currentIndex = i
            }
        }
        binding.bar.setStepsList(steps, recommendedIndex)
        Timber.v("listSteps $steps")
        // Each call replaces the bar listener. State -1 with a value in steps commits the value to
        // the model, edit field and ticker. State 0 only refreshes the pointer, and only when the
        // value is a multiple of stepNumber. Callbacks that are not fromUser and have a non-zero
        // state also vibrate for 50 ms.
        binding.bar.setOnRangeChanged { value, fromUser, state ->
            if (state == -1) {
                setNormalAroundBlock()
                if (steps.contains(value)) {
                    setHeadersAndData(value)
                    binding.editNumberView.setText(value.toString())
                    binding.tickerView.setText(value.toString())
                }
            } else if (state == 0) {
                // only when the value lands exactly on a step
                if (value.toFloat() / stepNumber - value / stepNumber == 0f) {
                    setPointerByGettingDayBefore(value)
                }
            }
            if (!fromUser && state != 0) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect exists from API 26 (O); older devices take the duration-only
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(50)
                }
            }
        }

    }

    /**
     * Places the bar thumb for the current price without needing an exact step match, using steps
     * already built by setBarData for the same Day. Above max it frames the bar red and uses the
     * last step; at max it uses the last step; at or below min it uses the first step. Between
     * those, it goes halfway toward recommendedIndex, rounded up. Example with 7 steps and
     * recommendedIndex 3: a lower price lands on ceil(3/2) = 2, a higher one on ceil(3/2) + 3 = 5,
     * and an equal one on 3.
     */
    private fun setCurrentDataOnBarOnly(day: PriceRecommendationBuModel.Day) {
        if (day.current > day.max) {
            setRedAlarmAroundBlock()
            binding.bar.setCurrentStep(steps.size - 1, 0)
        } else if (day.current == day.max) {
            setNormalAroundBlock()
            binding.bar.setCurrentStep(steps.size - 1, 0)
        } else if (day.current <= day.min) {
            setNormalAroundBlock()
            binding.bar.setCurrentStep(0, 0)
        } else {
            setNormalAroundBlock()
            if (day.current < day.recommended) {
                binding.bar.setCurrentStep((ceil(recommendedIndex.toDouble() / 2).toInt()), 0)
            } else if (day.current > day.recommended) {
                binding.bar.setCurrentStep(
                    ceil((steps.lastIndex - recommendedIndex).toDouble() / 2).toInt() + recommendedIndex, 0)
            } else {
                binding.bar.setCurrentStep(recommendedIndex, 0)
            }
        }
    }

    /**
     * Resets all four tabs' titles and values to darkGreyText, so each applier can then colour
     * only the selected tab.
     */
    private fun setAllGraywithPricesFourTabs() {
        binding.midWeekTitleFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.midWeekValueFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )

        binding.thursdayTitleFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.thursdayValueFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )

        binding.fridayTitleFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.fridayValueFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )

        binding.saturdayTitleFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.saturdayValueFourTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
    }

    /**
     * Two-tab version of the grey reset, covering both titles and both values.
     */
    private fun setAllGraywithPricesTwoTabs() {
        binding.midWeekTitleTwoTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.midWeekValueTwoTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )

        binding.endOfWeekTitleTwoTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )
        binding.endOfWeekValueTwoTabs.setTextColor(
            getColorCompat(
                R.color.darkGreyText
            )
        )

    }


    /**
     * Marks a price above max. It insets the inner block by 5 on each side through new FrameLayout
     * params and puts the red gradient on the surrounding frame. Layout margins are in pixels, so
     * the inset's physical size depends on screen density.
     */
    private fun setRedAlarmAroundBlock() {
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(5, 5, 5, 5)
        binding.blockOfProgressInternal.layoutParams = params
        binding.frameAroundProgressBlock.background = getDrawableCompat(R.drawable.red_gradient_2)
        binding.blockOfProgressInternal.background = getDrawableCompat(R.drawable.orange_circle)
    }

    /**
     * Undoes setRedAlarmAroundBlock: zero margins, no frame background, and the second orange
     * drawable on the inner block.
     */
    private fun setNormalAroundBlock() {
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        binding.blockOfProgressInternal.layoutParams = params
        binding.frameAroundProgressBlock.background = null
        binding.blockOfProgressInternal.background = getDrawableCompat(R.drawable.orange_circle2)

    }

    /**
     * Underlines the fixed label of the knowMore view with a span covering its full length,
     * passing 0 as the span flags.
     */
    private fun setUnderLineLater() {
        val content = SpannableString("مقارنة السعر")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.knowMore.text = content

    }

    /**
     * Returns the parsed model or throws IllegalArgumentException carrying the caller's message.
     * Every handler that reads the model must therefore run after the fetch response has set it.
     */
    private fun getModel(errorMessage: String): PriceRecommendationBuModel? {
        val value = model
        if (value == null) {
            throw IllegalArgumentException("$errorMessage - model was not set!")
        }
        return value
    }

    /**
     * Chooses the layout: unit.isCommercial == 1 gives four tabs, and any other value or a missing
     * unit gives two; isCommercial is set to match. It then waits for the first tab's layout,
     * where a listener sizes the highlight blocks to that tab's width and, 10 ms later, selects
     * the first tab and reveals the content. The positions the tab moves read are valid only after
     * this layout.
     */
    private fun handleFourTabsOrTwoTabs() {
        if (model?.unit?.isCommercial == 1) {
            isCommercial = true
            binding.firstLayoutFourTabs.viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on its first call, so the sizing and first-tab selection run
                        // once even though global layout fires on every pass.
                        binding.firstLayoutFourTabs.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )

                        val width = binding.firstLayoutFourTabs.width.toFloat()
                        binding.whiteBlockBigFourTabs.layoutParams.width =
                            binding.firstLayoutFourTabs.width
                        binding.whiteBlockSmallFourTabs.layoutParams.width =
                            binding.firstLayoutFourTabs.width
                        val delayMillis = 10L
                        // The tab move and the reveal run on lifecycleScope after a 10 ms delay,
                        // so the coroutine is cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(delayMillis)
                            moveToFirstFourTabs(null)
                            hideLoadingMainPage()
                        }
                    }
                })

            // A second one-shot listener sets the small block's width to the second tab's width.
            // The small block is the one shown for tabs 1 to 3.
            binding.secondLayoutFourTabs.viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.secondLayoutFourTabs.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )

                        val width = binding.secondLayoutFourTabs.width.toFloat()

                        binding.whiteBlockSmallFourTabs.layoutParams.width =
                            binding.secondLayoutFourTabs.width


                    }
                })

            // The visibility swap happens after the listeners are registered, and the listeners
            // fire on a later layout pass.
            binding.twoTabs.visibility = View.GONE
            binding.fourTabs.visibility = View.VISIBLE
        } else {
            isCommercial = false
            binding.firstLayoutTwoTabs.viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.firstLayoutTwoTabs.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )

                        val width = binding.firstLayoutTwoTabs.width.toFloat()
                        binding.whiteBlockBigTwoTabs.layoutParams.width =
                            binding.firstLayoutTwoTabs.width
                        binding.whiteBlockSmallTwoTabs.layoutParams.width =
                            binding.firstLayoutTwoTabs.width
                        val delayMillis = 10L
                        lifecycleScope.launch {
                            delay(delayMillis)
                            moveToFirstTwoTabs(null)
                            hideLoadingMainPage()
                        }
                    }
                })
            binding.twoTabs.visibility = View.VISIBLE
            binding.fourTabs.visibility = View.GONE
        }
    }

    /**
     * Shows the saving dialog, adds unit_id to the caller's map (changing that map), posts it, and
     * dismisses the dialog first thing in the callback. On success it opens the reservations
     * screen with fromPrices set to true. A message appears only when the response has message or
     * errors, and success decides whether it is a success or an error snackbar.
     */
    private fun saveDataOnBE(bodyMap: MutableMap<String, String>) {
        loadingDialog = LoadingDialogBU(this, "جاري الحفظ")
        loadingDialog?.show()
        // A null unitId is sent as the text null.
        bodyMap["unit_id"] = "$unitId"
        Connect.getInstance().Api("price-recommendation/save-unit-prices").BodyMap(bodyMap)
            .callJson(this) { response, _ ->
                loadingDialog?.dismiss()
                try {
                    // optBoolean gives false when success is missing, so such a response does not
                    // navigate and any message is shown as an error.
                    val success = response.optBoolean("success")
                    if (success) {
                        startActivity(
                            Intent(this, BuIncreaseReservationsVacanciesActivity::class.java)
                                .putExtra("unitId", "" + unitId)
                                .putExtra("fromPrices", true)
                        )
                    }
                    if (!response.has("message") && !response.has("errors")) {
                        // With neither key present, the value is read and dropped, so no snackbar
                        // appears.
                        response.optString("message")
                    } else {
                        val message = response.optString("message")
                        val errors: JSONArray? = response.optJSONArray("errors")
                        // Error strings are appended with no separator between them. Example:
                        // ["a","b"] becomes ab.
                        val builder = StringBuilder()
                        if (errors != null) {
                            for (i in 0 until errors.length()) {
                                builder.append(errors.optString(i))
                            }
                        }
                        // trimIndent removes the common indentation and the blank first and last
                        // lines, leaving the message, a line break, then the joined errors.
                        val text = """
                                $message
                                $builder
                                """.trimIndent()
                        if (success) {
                            showSuccessMessage(text)
                        } else {
                            showErrorMessage(text)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }

    /**
     * Horizontal offsets in pixels added to a tab layout's x when placing the highlight blocks: 25
     * in the four-tab layout and 50 in the two-tab one.
     */
    private val FirstLayoutWhiteBlockMarginFourTabs : Float
        get() = 25f
    private val secondLayoutWhiteBlockMarginFourTabs : Float
        get() = 25f
    private val thirdLayoutWhiteBlockMarginFourTabs : Float
        get() = 25f
    private val forthLayoutWhiteBlockMarginFourTabs : Float
        get() = 25f
    private val firstLayoutWhiteBlockMarginTwoTabs : Float
        get() = 50f
    private val secondLayoutWhiteBlockMarginTwoTabs : Float
        get() = 50f

    /**
     * End action of the big block's move to the fourth tab. It snaps the big block onto the tab,
     * greys all labels, colours the saturday labels darkTeal2, rewrites every price label with the
     * suffix, and shows the saturdays footer. The work runs only when wrapBinding returns non-null
     * for the binding.
     */
    private fun applyForthFourTabsPrices(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigFourTabs.x =
                binding.forthLayoutFourTabs.x + forthLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockBigFourTabs.y = binding.forthLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.saturdayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.saturdayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.saturdays.text.footer)
        }
    }

    /**
     * End action of the big block's move to the second tab: the same label refresh, with thursday
     * coloured and the thursday footer shown.
     */
    private fun applySecondFourTabsPrices(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigFourTabs.x =
                binding.secondLayoutFourTabs.x + secondLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockBigFourTabs.y = binding.secondLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.thursdayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.thursdayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.thursday.text.footer)
        }
    }

    /**
     * End action of the big block's move to the third tab: the same label refresh, with friday
     * coloured and the friday footer shown.
     */
    private fun applyThirdFourTabsPrices(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigFourTabs.x =
                binding.thirdLayoutFourTabs.x + thirdLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockBigFourTabs.y = binding.thirdLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.fridayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.fridayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.friday.text.footer)
        }
    }

    /**
     * End action of the small block's move to the fourth tab. It makes the same label updates as
     * applyForthFourTabsPrices but snaps the small block, so whichever animation ends last leaves
     * the same labels.
     */
    private fun applyForthFourTabsSmallBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallFourTabs.x =
                binding.forthLayoutFourTabs.x + forthLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockSmallFourTabs.y = binding.forthLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.saturdayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.saturdayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.saturdays.text.footer)
        }
    }

    /**
     * Small-block counterpart of applySecondFourTabsPrices for the thursday tab.
     */
    private fun applySecondFourTabsSmallBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallFourTabs.x =
                binding.secondLayoutFourTabs.x + secondLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockSmallFourTabs.y = binding.secondLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.thursdayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.thursdayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.thursday.text.footer)
        }
    }

    /**
     * Small-block counterpart of applyThirdFourTabsPrices for the friday tab.
     */
    private fun applyThirdFourTabsSmallBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallFourTabs.x =
                binding.thirdLayoutFourTabs.x + thirdLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockSmallFourTabs.y = binding.thirdLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.fridayTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.fridayValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = "${model.priceRecommendation.weekdays.current} ر.س"
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.friday.text.footer)
        }
    }

    /**
     * End action of the big block's move to the first tab. Unlike the other tabs, the weekdays
     * value label shows the Day's hint text instead of its price.
     */
    private fun applyFirstFourTabsBigBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigFourTabs.x =
                binding.firstLayoutFourTabs.x + FirstLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockBigFourTabs.y = binding.firstLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.midWeekTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            // The selected first tab shows its hint, while the other tabs show their current price
            // with the suffix.
            binding.midWeekValueFourTabs.text = model.priceRecommendation.weekdays.text.hint
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.weekdays.text.footer)
        }
    }

    /**
     * Small-block counterpart of applyFirstFourTabsBigBlock, with the same label updates.
     */
    private fun applyFirstFourTabsSmallBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallFourTabs.x =
                binding.firstLayoutFourTabs.x + FirstLayoutWhiteBlockMarginFourTabs
            binding.whiteBlockSmallFourTabs.y = binding.firstLayoutFourTabs.y

            setAllGraywithPricesFourTabs()
            binding.midWeekTitleFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueFourTabs.text = model.priceRecommendation.weekdays.text.hint
            binding.midWeekTitleFourTabs.text = model.priceRecommendation.weekdays.text.title
            binding.thursdayValueFourTabs.text =
                "${model.priceRecommendation.thursday.current} ر.س"
            binding.fridayValueFourTabs.text =
                "${model.priceRecommendation.friday.current} ر.س"
            binding.saturdayValueFourTabs.text =
                "${model.priceRecommendation.saturdays.current} ر.س"
            binding.later.setText(model.priceRecommendation.weekdays.text.footer)
        }
    }

    /**
     * End action of the small block's move to the two-tab weekdays tab. It colours the weekdays
     * labels; the weekdays value shows its hint and the weekends value shows its price with the
     * suffix.
     */
    private fun applyFirstTwoTabsSmallBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallTwoTabs.x = binding.firstLayoutTwoTabs.x + firstLayoutWhiteBlockMarginTwoTabs
            binding.whiteBlockSmallTwoTabs.y = binding.firstLayoutTwoTabs.y

            setAllGraywithPricesTwoTabs()
            binding.midWeekTitleTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekValueTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.midWeekTitleTwoTabs.text = model.priceRecommendation.weekdays.text.title
            binding.endOfWeekTitleTwoTabs.text = model.priceRecommendation.weekends.text.title
            binding.midWeekValueTwoTabs.text = model.priceRecommendation.weekdays.text.hint
            binding.endOfWeekValueTwoTabs.text =
                "${model.priceRecommendation.weekends.current} ر.س"
        }
    }

    /**
     * End action of the big block's move to the weekends tab. It colours the weekends labels; the
     * weekends value shows its hint and the weekdays value shows its price with the suffix.
     */
    private fun applySecondTwoTabsBigBlock(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigTwoTabs.x = binding.secondLayoutTwoTabs.x + secondLayoutWhiteBlockMarginTwoTabs
            binding.whiteBlockBigTwoTabs.y = binding.secondLayoutTwoTabs.y

            setAllGraywithPricesTwoTabs()
            binding.endOfWeekTitleTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.endOfWeekValueTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )

            binding.midWeekTitleTwoTabs.text = model.priceRecommendation.weekdays.text.title
            binding.endOfWeekTitleTwoTabs.text = model.priceRecommendation.weekends.text.title
            binding.midWeekValueTwoTabs.text =
                "${model.priceRecommendation.weekdays.current} ر.س"
            binding.endOfWeekValueTwoTabs.text = model.priceRecommendation.weekends.text.hint
        }
    }

    /**
     * End action of the small block's move to the weekends tab, with the same label updates as
     * applySecondTwoTabsBigBlock.
     */
    private fun applySecondTwoTabsPrices(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockSmallTwoTabs.x = binding.secondLayoutTwoTabs.x + secondLayoutWhiteBlockMarginTwoTabs
            binding.whiteBlockSmallTwoTabs.y = binding.secondLayoutTwoTabs.y

            setAllGraywithPricesTwoTabs()
            binding.endOfWeekTitleTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )
            binding.endOfWeekValueTwoTabs.setTextColor(
                getColorCompat(
                    R.color.darkTeal2
                )
            )

            binding.midWeekTitleTwoTabs.text = model.priceRecommendation.weekdays.text.title
            binding.endOfWeekTitleTwoTabs.text = model.priceRecommendation.weekends.text.title
            binding.midWeekValueTwoTabs.text =
                "${model.priceRecommendation.weekdays.current} ر.س"
            binding.endOfWeekValueTwoTabs.text = model.priceRecommendation.weekends.text.hint
        }
    }

    /**
     * End action of the big block's move to the weekdays tab. Unlike applyFirstTwoTabsSmallBlock,
     * it leaves both titles unchanged.
     */
    private fun applyFirstTwoTabsPrices(model: PriceRecommendationBuModel) {
        if (wrapBinding { binding } != null) {
            binding.whiteBlockBigTwoTabs.x = binding.firstLayoutTwoTabs.x + firstLayoutWhiteBlockMarginTwoTabs
            binding.whiteBlockBigTwoTabs.y = binding.firstLayoutTwoTabs.y

            setAllGraywithPricesTwoTabs()
            binding.midWeekTitleTwoTabs.setTextColor(
                getColorCompat(R.color.darkTeal2))
            binding.midWeekValueTwoTabs.setTextColor(
                getColorCompat(R.color.darkTeal2))

            binding.midWeekValueTwoTabs.text = model.priceRecommendation.weekdays.text.hint
            binding.endOfWeekValueTwoTabs.text =
                "${model.priceRecommendation.weekends.current} ر.س"
        }
    }
}
