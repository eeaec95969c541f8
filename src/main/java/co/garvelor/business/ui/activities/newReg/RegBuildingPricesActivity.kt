/*
 * Collects a listing's nightly prices for midweek, Thursday, Friday and Saturday, a down-payment
 * percent and optional weekly and monthly discounts, then posts them to the register/unit-prices
 * endpoint. onCreate fills the fields from stored registration data, first reloading that data
 * from the server when launched with fromProgram. It also reads discount limits and hints from the
 * static registration data, and only then calls initViews to attach the watchers. Each watcher
 * refreshes the shown weekly and monthly totals and calls checkNextStatus, which enables the next
 * button only for a valid form. next sends the form; back reopens the page for the stored last
 * step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegBuildingPricesActivityBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class RegBuildingPricesActivity : Hilt_RegBuildingPricesActivity() {
    /**
     * Upper bound for the weekly discount percent, taken from the static weekMax; a larger
     * discount makes isWeeklyDiscount false.
     */
    var weeklyMaxLimit = 0
    /**
     * Upper bound for the monthly discount percent, taken from the static monthMax.
     */
    var monthlyMaxLimit = 0
    /**
     * Hint texts shown beside the two discount fields, read from the static discount info in
     * onCreate.
     */
    var monthlyHint:String? = null
    var weeklyHint:String? = null
    private lateinit var binding : RegBuildingPricesActivityBinding
    /**
     * Created anew by every showLoading call; hideLoading dismisses the latest one, so hideLoading
     * must never run before a showLoading, or the lateinit access throws.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var globals: Globals
    /**
     * This is the seek-bar percent. It starts from the stored percent or 50, and
     * afterwards only the seek bar changes it.
     */
    private var percentageValue = 0


    /**
     * Digits of each discount field with the % sign removed, rewritten by that field's watcher on
     * every change.
     */
    private var monthlyDiscount = "0"
    private var weeklyDiscount = "0"
    /**
     * True only when that discount is non-empty, non-zero and within its limit; gates both the
     * shown discounted price and the next button.
     */
    private var isWeeklyDiscount = false
    private var isMonthlyDiscount = false

    /**
     * Injected; setDataBackend logs the unit-prices action through it before sending the request.
     */
    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reg_building_prices_activity)
        binding = RegBuildingPricesActivityBinding.inflate(layoutInflater)
        // onBackPressed sets fromProgram on the page it opens, so such arrivals fade in; any other
        // launch slides in from the bottom.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(
                androidx.appcompat.R.anim.abc_fade_in,
                androidx.appcompat.R.anim.abc_fade_out
            )
        else
            overridePendingTransition(
                androidx.appcompat.R.anim.abc_slide_in_bottom,
                androidx.appcompat.R.anim.abc_slide_out_top
            )


        setContentView(binding.root)
        globals = Globals(this)
        fireBaseEvent()
        // lessOrMoreText sets the same text again when showMore is tapped.
        binding.textLessOrMore.text = "\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0630\u064a \u064a\u062f\u0641\u0639\u0647 \u0627\u0644\u0636\u064a\u0641 \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0646\u0635\u0629 \u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u062c\u0632.\n\n\u0645\u062b\u0627\u0644 \u0646\u0633\u0628\u0629 \u0627\u0644\u0639\u0631\u0628\u0648\u0646 50% \u0633\u0639\u0631 \u0627\u0644\u0634\u0642\u0629 300 \u0631\u064a\u0627\u0644 \u064a\u062f\u0641\u0639 \u0627\u0644\u0636\u064a\u0641 150 \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u0645\u0646\u0635\u0629 \u0648 150 \u0639\u0646\u062f \u0627\u0644\u062d\u0636\u0648\u0631"
        // With fromProgram the stored registration data is refreshed for the last step first, and
        // every field is filled only inside the callback, after hideLoading(false) has re-enabled
        // next.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getGetDataUserNewRegAsObject().step.lastStep)
            ) { jsonObject, _ ->
                hideLoading(false)
                // Saving the fresh JSON first makes every getGetDataUserNewRegAsObject call below
                // read the server's values.
                Pref.getInstance().setGetDataUserNewReg(jsonObject.toString())
                binding.midWeekEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.normal)
                binding.thursdayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.thursday)
                binding.fridayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.friday)
                binding.saturdayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.saturday)
                binding.downPaymentEt.setText(
                    globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent)
                monthlyHint =
                    globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.monthHint
                weeklyHint =
                    globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.weekHint
                binding.recommendedMonthlyPercentage.text = monthlyHint
                binding.recommendedWeeklyPercentage.text = weeklyHint
                weeklyMaxLimit =
                    globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.weekMax.toInt()
                monthlyMaxLimit =
                    globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.monthMax.toInt()
                binding.weeklyAndMonthlyBody.text =
                    globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.description
                // A stored percent of "30" gives 30; a null or empty one falls back to 50.
                percentageValue =
                    if (globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent != null
                        && globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent.isNotEmpty()
                    )
                        globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent.toInt()
                    else
                        50
                // Must follow the setText calls above: initViews clears zero prices, reads
                // downPaymentEt to pick the seek-bar value, and attaches the watchers only after
                // the fields hold their stored values.
                initViews()
                // When the static data enables discounts, the discount section opens with its
                // switch on, so checkNextStatus then demands a valid discount.
                if (globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.enableDiscount == 1) {
                    binding.weeklyAndMonthlyLayout.visibility = View.VISIBLE
                    binding.switcherWeeklyAndMonthly.isChecked = true
                }

                // Sets the first state of the next button from the filled fields.
                checkNextStatus()
            }
        }
        else {

            binding.midWeekEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.normal)
            binding.thursdayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.thursday)
            binding.fridayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.friday)
            binding.saturdayEt.setText(globals.getGetDataUserNewRegAsObject().unitPrices.saturday)
            binding.downPaymentEt.setText(
                globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent)
            monthlyHint =
                globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.monthHint
            weeklyHint =
                globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.weekHint
            binding.recommendedMonthlyPercentage.text = monthlyHint
            binding.recommendedWeeklyPercentage.text = weeklyHint
            weeklyMaxLimit =
                globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.weekMax.toInt()
            monthlyMaxLimit =
                globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.monthMax.toInt()
            binding.weeklyAndMonthlyBody.text =
                globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.description
            percentageValue =
                if (globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent != null
                    && globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent.isNotEmpty()
                )
                    globals.getGetDataUserNewRegAsObject().unitPrices.downPaymentPercent.toInt()
                else
                    50
            initViews()
            if (globals.registrationStaticDataAsObject.weeklyMonthlyDiscountInfo.enableDiscount == 1) {
                binding.weeklyAndMonthlyLayout.visibility = View.VISIBLE
                binding.switcherWeeklyAndMonthly.isChecked = true
            }

            checkNextStatus()
        }
    }


    /**
     * Example: switch on, weekly "%10" with a limit of 20, monthly empty: monthly counts as 0,
     * isWeeklyDiscount is true and 10 <= 20, so next is enabled; weekly "%25" with the same limit
     * and monthly empty leaves next disabled.
     */
    private fun checkNextStatus() {
        var onTime = false

        val weeklyDiscountEdit =
            binding.weeklyDiscountRegEt.text.toString().replace("%", "")
        val monthlyDiscountEdit =
            binding.monthlyDiscountRegEt.text.toString().replace("%", "")


        // An empty discount field counts as 0, so one valid discount is enough while the other
        // stays blank.
        val monthly = if (monthlyDiscountEdit.isEmpty()) "0" else monthlyDiscountEdit
        val weekly = if (weeklyDiscountEdit.isEmpty()) "0" else weeklyDiscountEdit

        // check all input if have text or not
        if (
            binding.midWeekEt.text.toString().trim().isNotEmpty()
            && binding.thursdayEt.text.toString().trim().isNotEmpty()
            && binding.fridayEt.text.toString().trim().isNotEmpty()
            && binding.saturdayEt.text.toString().trim().isNotEmpty()
            && binding.downPaymentEt.text.toString().trim().isNotEmpty()
            && binding.downPaymentEt.text.toString().trim().toInt() >= 15
            && binding.downPaymentEt.text.toString().trim().toInt() <= 100
        ) {

            // With the switch off, the discount fields are not checked at all and setDataBackend
            // sends zeros for them.
            if (binding.switcherWeeklyAndMonthly.isChecked) {
                if ((isMonthlyDiscount || isWeeklyDiscount)) {
                    if (monthly.toInt() <= monthlyMaxLimit && weekly.toInt() <= weeklyMaxLimit)
                        onTime = true
                }
            } else
                onTime = true

            if (onTime) {
                //Enable if all input have data
                binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.next_button_blue))
                binding.next.isEnabled = true
            } else {
                //Disable the next button if the discounts are not valid
                binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.next_button_grey))
                binding.next.isEnabled = false
            }
        } else {
            //If any one input inputs don't have data disable the next button
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.next_button_grey))
            binding.next.isEnabled = false
        }


    }

    /**
     * Click handler from the layout; delegates to onBackPressed.
     */
    fun back(view: View?) {
        onBackPressed()

    }

    /**
     * The back stack is not popped: the page for the stored lastStep is opened with fromProgram
     * and CLEAR_TOP, and this screen finishes.
     */
    override fun onBackPressed() {
        val registerHelper = RegNewRegisterHelper(this, true)
        val intentToDestination: Intent =
            registerHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        intentToDestination.putExtra("fromProgram", true)
        intentToDestination.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intentToDestination)
        finish()
        overridePendingTransition(
            androidx.appcompat.R.anim.abc_fade_in,
            androidx.appcompat.R.anim.abc_fade_out
        )
    }

    /**
     * Clears zero or empty price fields and attaches every watcher. Typing 200 in midweek copies
     * 200 into Thursday, Friday and Saturday; editing Thursday later changes only Thursday.
     */
    private fun initViews() {
        if (binding.midWeekEt.text.toString().trim() == "0" || binding.midWeekEt.text.toString().trim().isEmpty())
            binding.midWeekEt.setText("")
        binding.midWeekEt.setCustomWatcher { s ->
            if (s == "0") {
                binding.midWeekEt.setText("")
            } else {
                binding.thursdayEt.setText(s)
                binding.fridayEt.setText(s)
                binding.saturdayEt.setText(s)
            }
            setWeeklyPriceIfPriceChanged()
            setMonthlyPriceIfPriceChanged()
            checkNextStatus()
        }
        if (binding.thursdayEt.text.toString().trim() == "0" || binding.thursdayEt.text.toString().trim().isEmpty())
            binding.thursdayEt.setText("")
        binding.thursdayEt.setCustomWatcher { s ->
            if (s == "0")
                binding.thursdayEt.setText("")

            setWeeklyPriceIfPriceChanged()
            setMonthlyPriceIfPriceChanged()
            checkNextStatus()
        }
        if (binding.fridayEt.text.toString().trim() == "0" || binding.fridayEt.text.toString().trim().isEmpty())
            binding.fridayEt.setText("")
        binding.fridayEt.setCustomWatcher { s ->
            if (s == "0")
                binding.fridayEt.setText("")

            setWeeklyPriceIfPriceChanged()
            setMonthlyPriceIfPriceChanged()
            checkNextStatus()
        }
        if (binding.saturdayEt.text.toString().trim() == "0" || binding.saturdayEt.text.toString().trim().isEmpty())
            binding.saturdayEt.setText("")
        binding.saturdayEt.setCustomWatcher { s ->
            if (s == "0")
                binding.saturdayEt.setText("")

            setWeeklyPriceIfPriceChanged()
            setMonthlyPriceIfPriceChanged()
            checkNextStatus()
        }
        // A stored non-zero percent moves the seek bar to percentageValue; otherwise the field and
        // the bar both start at 50.
        if (binding.downPaymentEt.text.toString().trim() != "0" && binding.downPaymentEt.text.toString().trim().isNotEmpty()) {
            binding.downPaymentMinus.visibility = View.VISIBLE
            indicator(percentageValue)
        } else {
            binding.downPaymentEt.setText("50")
            binding.downPaymentMinus.visibility = View.VISIBLE
            percentageValue = 50
            indicator(percentageValue)
        }
        // Hides the minus button at 15 or below and the plus button at exactly 100, showing a
        // message below 15; checkNextStatus then rejects anything outside 15 to 100.
        binding.downPaymentEt.setCustomWatcher { s ->
            if (s == "15") {
                binding.downPaymentMinus.visibility = View.INVISIBLE
                checkNextStatus()
                globals.myToast(
                    "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u062f\u062e\u0627\u0644 \u0646\u0633\u0628\u0647 \u0639\u0631\u0628\u0648\u0646 \u0627\u0642\u0644 \u0645\u0646 15 %",
                    2
                )
            } else {
                if (s.isNotEmpty()) {
                    if (s.toInt() < 15) {
                        binding.downPaymentMinus.visibility = View.INVISIBLE
                        globals.myToast(
                            "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u062f\u062e\u0627\u0644 \u0646\u0633\u0628\u0647 \u0639\u0631\u0628\u0648\u0646 \u0627\u0642\u0644 \u0645\u0646 15 %",
                            2
                        )
                    } else
                        binding.downPaymentMinus.visibility = View.VISIBLE

                    if (s.toInt() == 100)
                        binding.downPaymentPlus.visibility = View.INVISIBLE
                    else
                        binding.downPaymentPlus.visibility = View.VISIBLE
                }
                checkNextStatus()
            }
        }


        // The handler flips isChecked and then reads it. If it is now true, the section is hidden
        // and the switch set off. If false, the section opens with the switch on only when all
        // four prices are filled; otherwise the switch stays off and a message is shown.
        binding.switcherWeeklyAndMonthly.setOnClickListener {
            binding.switcherWeeklyAndMonthly.isChecked = !binding.switcherWeeklyAndMonthly.isChecked
            if (binding.switcherWeeklyAndMonthly.isChecked) {
                binding.weeklyAndMonthlyLayout.visibility = View.GONE
                binding.switcherWeeklyAndMonthly.isChecked = false
            } else {
                if (binding.midWeekEt.text.toString().isNotEmpty() &&
                    binding.thursdayEt.text.toString().isNotEmpty() &&
                    binding.fridayEt.text.toString().isNotEmpty() &&
                    binding.saturdayEt.text.toString().isNotEmpty()
                ) {
                    binding.weeklyAndMonthlyLayout.visibility = View.VISIBLE

                    //GO DOWN
                    binding.nestedScroll.post { binding.nestedScroll.fullScroll(View.FOCUS_DOWN) }
                    binding.switcherWeeklyAndMonthly.isChecked = true
                    checkNextStatus()
                    return@setOnClickListener
                } else {
                    binding.switcherWeeklyAndMonthly.isChecked = false
                    globals.myToast(
                        "\u0644\u0627\u0628\u062f \u0645\u0646 \u0627\u062f\u062e\u0627\u0644 \u0627\u0633\u0639\u0627\u0631 \u062c\u0645\u064a\u0639 \u0627\u0644\u0627\u064a\u0627\u0645",
                        2
                    )
                }
            }

            checkNextStatus()
        }
        // Keeps a leading % sign: typing "10" is rewritten to "%10" with the cursor moved to the
        // end, and a lone "%" is cleared.
        binding.weeklyDiscountRegEt.setCustomWatcher { s ->
            if (s.isNotEmpty()) {
                if (s == "%")
                    binding.weeklyDiscountRegEt.setText("")
                else {
                    if (s.substring(0, 1) != "%") {
                        var tx = "%" + if (s.contains("%")) {
                            s.replace("%", "")
                        } else {
                            s
                        }
                        binding.weeklyDiscountRegEt.setText(tx)
                        binding.weeklyDiscountRegEt.setSelection(tx.length)
                    }
                }
            }

            // Uses the text passed to this call, so both "10" and "%10" store "10".
            weeklyDiscount = s.replace("%", "")
            isWeeklyDiscount =
                weeklyDiscount.isNotEmpty() && weeklyDiscount.toInt() != 0 &&
                        (weeklyDiscount.toInt() <= weeklyMaxLimit)

            if (isWeeklyDiscount)
                binding.weeklyPrice.text = getWeeklyPrice()
            else
                binding.weeklyPrice.text = "0"

            checkNextStatus()
        }
        // Same handling as the weekly field, checked against monthlyMaxLimit and showing
        // getMonthlyPrice.
        binding.monthlyDiscountRegEt.setCustomWatcher { s ->
            if (s.isNotEmpty()) {
                if (s == "%")
                    binding.monthlyDiscountRegEt.setText("")
                else {
                    if (s.substring(0, 1) != "%") {
                        var tx = "%" + if (s.contains("%")) {
                            s.replace("%", "")
                        } else {
                            s
                        }
                        binding.monthlyDiscountRegEt.setText(tx)
                        binding.monthlyDiscountRegEt.setSelection(tx.length)
                    }
                }
            }
            monthlyDiscount = s.replace("%", "")

            isMonthlyDiscount =
                monthlyDiscount.isNotEmpty() && monthlyDiscount.toInt() != 0 &&
                        (monthlyDiscount.toInt() <= monthlyMaxLimit)

            if (isMonthlyDiscount)
                binding.monthlyPrice.text = getMonthlyPrice()
            else
                binding.monthlyPrice.text = "0"

            checkNextStatus()
        }
    }



    /**
     * Click handler for the next button.
     */
    fun next(view: View?) {
        setDataBackend()

    }




    /**
     * When the switch is off, both discounts are sent as "0" whatever the fields hold. The intent
     * is built from the stored nextStep before the step returned by the server replaces it in user
     * data.
     */
    private fun setDataBackend() {
        showLoading()
        val dataObject: HashMap<String, String> = HashMap()
        dataObject["mid"] = binding.midWeekEt.text.toString()
        dataObject["fri"] = binding.fridayEt.text.toString()
        dataObject["thu"] = binding.thursdayEt.text.toString()
        dataObject["sat"] = binding.saturdayEt.text.toString()
        // The percent comes from the down payment text field.
        dataObject["minPayment"] = binding.downPaymentEt.text.toString().trim()
        onBoardingEvents.actionHostOnboardingUnitPrices()
        if (binding.switcherWeeklyAndMonthly.isChecked) {
            dataObject["enable_discount"] = "1"
            if (binding.weeklyDiscountRegEt.text.toString().replace("%", "").isNotEmpty())
                dataObject["weekly_discount"] =
                    binding.weeklyDiscountRegEt.text.toString().replace("%", "")
            else
                dataObject["weekly_discount"] = "0"

            if (binding.monthlyDiscountRegEt.text.toString().replace("%", "").isNotEmpty())
                dataObject["monthly_discount"] =
                    binding.monthlyDiscountRegEt.text.toString().replace("%", "")
            else
                dataObject["monthly_discount"] = "0"
        } else {
            dataObject["enable_discount"] = "0"
            dataObject["weekly_discount"] = "0"
            dataObject["monthly_discount"] = "0"

        }
        ActivityUtils.apiWithBody(dataObject, "register/unit-prices")
            .callJson(this) { jsonObject, _ ->
                try {
                    val status = jsonObject.optBoolean("success")
                    if (status) {
                        val registerHelper = RegNewRegisterHelper(this, true)
                        val intentToDestination: Intent =
                            registerHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.nextStep)
                        val gsonMainPojo = Globals.getGson()
                            .fromJson(jsonObject.toString(), NewRegNextButtonResult::class.java)
                        globals.setStepObjectOnlyInUserData(gsonMainPojo.step)
                        startActivity(intentToDestination)
                        finish()
                    } else {
                        val message = jsonObject.optString("message")
                        if (message.isNotEmpty())
                            globals.myToast(message, 0)
                    }

                    // On success next stays disabled while the screen finishes; on failure
                    // hideLoading re-enables it.
                    hideLoading(status)
                } catch (ex: Exception) {
                    // A parse failure re-enables next and is only logged.
                    hideLoading(false)
                    GLog.e(ex)
                }
            }
    }


    /**
     * Weekly total is midweek times 4 plus the other three days, less the weekly discount,
     * truncated and grouped. Example: 200, 250, 300 and 300 give 1650, and %10 gives 1485, shown
     * as "1,485".
     */
    private fun getWeeklyPrice(): String {

        val weekly =
            (if (binding.midWeekEt.text.toString().isNotEmpty() &&
                binding.thursdayEt.text.toString().isNotEmpty() &&
                binding.fridayEt.text.toString().isNotEmpty() &&
                binding.saturdayEt.text.toString().isNotEmpty()
            ) ((binding.midWeekEt.text.toString().toInt() * 4) +
                    binding.thursdayEt.text.toString().toInt() +
                    binding.fridayEt.text.toString().toInt() +
                    binding.saturdayEt.text.toString().toInt())
            else 0)
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###")

        return if (binding.weeklyDiscountRegEt.text.toString().isEmpty())
            formatter.format(((weekly * 0.01) * (100 - "0".replace("%", "").toInt())).toInt()).toString()
        else
            formatter.format(((weekly * 0.01) * (100 - binding.weeklyDiscountRegEt.text.toString().replace("%","").toInt())).toInt())
                .toString()


    }

    /**
     * Same weekly total without any discount, grouped with commas; getMonthlyPrice strips the
     * commas before parsing it.
     */
    private fun getWeeklyPriceWithoutPercentageForCal(): String {

        val weekly =
            (if (binding.midWeekEt.text.toString().length > 0 &&
                binding.thursdayEt.text.toString().length > 0 &&
                binding.fridayEt.text.toString().length > 0 &&
                binding.saturdayEt.text.toString().length > 0
            ) ((binding.midWeekEt.text.toString().toInt() * 4) +
                    binding.thursdayEt.text.toString().toInt() +
                    binding.fridayEt.text.toString().toInt() +
                    binding.saturdayEt.text.toString().toInt())
            else 0)
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###")

        return formatter.format((weekly)).toString()


    }


    /**
     * Four undiscounted weeks less the monthly discount. Example: a weekly total of 1650 gives
     * 6600, and %15 gives 5610, shown as "5,610".
     */
    private fun getMonthlyPrice(): String {

        val monthly = if (
            binding.midWeekEt.text.toString().isNotEmpty() &&
            binding.thursdayEt.text.toString().isNotEmpty() &&
            binding.fridayEt.text.toString().isNotEmpty() &&
            binding.saturdayEt.text.toString().isNotEmpty()
        ) {
            val weeklyPriceForCal = getWeeklyPriceWithoutPercentageForCal().replace(",","")
            (((weeklyPriceForCal.toInt() * 4) *
                    (100 - binding.monthlyDiscountRegEt.text.toString().replace("%", "").toInt())) * 0.01).toInt()
        } else 0


        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###")

        return formatter.format(monthly).toString()
    }





    /**
     * Called from the price watchers so the shown totals follow price edits; "0" is shown while
     * the discount is invalid.
     */
    private fun setWeeklyPriceIfPriceChanged(){
        if (isWeeklyDiscount)
            binding.weeklyPrice.text = getWeeklyPrice()
        else
            binding.weeklyPrice.text = "0"
    }
    private fun setMonthlyPriceIfPriceChanged(){
        if (isMonthlyDiscount)
            binding.monthlyPrice.text = getMonthlyPrice()
        else
            binding.monthlyPrice.text = "0"
    }






    /**
     * Next is disabled while the dialog is up, so the form cannot be sent twice.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * Next is re-enabled only on failure, since a success finishes the screen.
     */
    fun hideLoading(success: Boolean) {
        if (!success) {
            binding.next.isEnabled = true
        }
        loadingDialog.dismiss()
    }






    //for fireBase logs

    private fun fireBaseEvent() {

    }





    /**
     * Click handler that expands the down-payment explanation.
     */
    fun showMore(view: View?) {
        lessOrMoreText()
    }

    /**
     * Scrolls to the bottom, hides the show-more button and sets the full text.
     */
    private fun lessOrMoreText() {
        binding.nestedScroll.post {
            binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }
        binding.showMore.visibility = View.GONE
        binding.textLessOrMore.text = "\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0630\u064a \u064a\u062f\u0641\u0639\u0647 \u0627\u0644\u0636\u064a\u0641 \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0646\u0635\u0629 \u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u062c\u0632.\n\n\u0645\u062b\u0627\u0644 \u0646\u0633\u0628\u0629 \u0627\u0644\u0639\u0631\u0628\u0648\u0646 50% \u0633\u0639\u0631 \u0627\u0644\u0634\u0642\u0629 300 \u0631\u064a\u0627\u0644 \u064a\u062f\u0641\u0639 \u0627\u0644\u0636\u064a\u0641 150 \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u0645\u0646\u0635\u0629 \u0648 150 \u0639\u0646\u062f \u0627\u0644\u062d\u0636\u0648\u0631"
    }

    /**
     * Puts the seek bar at value and shows its progress with a percent sign. The empty listener
     * takes taps on the indicator, and dragging only updates percentageValue.
     */
    private fun indicator(value: Int) {
        binding.seekBar.setProgress(value.toFloat())
        binding.seekBar.indicator.contentView.setOnClickListener { }

        binding.seekBar.setIndicatorTextFormat("\${PROGRESS} %")

        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                percentageValue = seekParams.progress

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
    }

    /**
     * Lowers the percent by 5, for example 50 to 45, unless the field is empty or exactly "15".
     */
    fun downPaymentMinus(view: View?) {
        if (!(binding.downPaymentEt.text.toString().trim().isEmpty() ||
                    binding.downPaymentEt.text.toString() == "15")
        )
            ActivityUtils.setIntEditText(
                binding.downPaymentEt.text.toString().toInt() - 5,
                binding.downPaymentEt
            )


    }

    /**
     * Raises the percent by 5, for example 45 to 50, unless the field is empty or already 100.
     */
    fun downPaymentPlus(view: View?) {
        if (!(binding.downPaymentEt.text.toString().trim().isEmpty() ||
                    binding.downPaymentEt.text.toString().toInt() == 100)
        )
            ActivityUtils.setIntEditText(
                binding.downPaymentEt.text.toString().toInt() + 5,
                binding.downPaymentEt
            )
    }


}
