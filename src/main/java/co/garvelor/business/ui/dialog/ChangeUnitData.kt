/*
 * A bottom-sheet dialog for editing a unit's name, area and down-payment percentage, which hands
 * the edited values to a listener as a string map. Construction inflates the layout, fills the
 * fields from the constructor values and positions the seek bar. Dragging the seek bar updates
 * percentageValue, which becomes minPayment. Saving runs from onClick through next and validate to
 * saveUnitDescription, which dismisses the sheet and then calls the SaveUnitInfo set by
 * setRefreshChaletPageListener. The text watcher only hides error labels.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.ChangeUnitDataBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.customViews.CustomEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ChangeUnitData(
    context: Context,
    private var unitId: String,
    private var unitTitle: String?,
    private var unitArea: String?,
    private var cachedDownPayment: String,
     private var paymentType: String
) : BottomSheetDialog(context), View.OnClickListener,
    CustomEditText.CustomWatcherWithView {
    private lateinit var binding: ChangeUnitDataBinding
    private var isUnitName = false
    private var isUnitArea = false
    private var isDownPaymentType = false
    private var isDownPaymentValue = false
    private lateinit var globals: Globals
    var unitDescription: String? = null

    /**
     * Compared with paymentType in setData to choose the seek bar's starting value.
     */
    private val PERCENT = "1"
    private var percentageValue :Int = 0
    private var saveUnitInfo: SaveUnitInfo? = null

    init {
        // An empty cachedDownPayment parses to 0 here; setData then applies its fallback.
        // This value is sent as minPayment unless setData or the seek bar changes it.
        percentageValue = cachedDownPayment.toIntOrNull() ?: 0
        init(context)
    }

    /**
     * Each call sets the progress and registers a fresh listener, so when setData calls this twice
     * the later call decides what the bar shows. Only onSeeking writes percentageValue from this
     * widget.
     */
    private fun indicator(value: Int) {
        binding.seekBar.progress = value.toFloat()
        binding.seekBar.indicator.contentView.setOnClickListener { }
        // The backslash stops Kotlin from treating this as a string template, so the literal
        // PROGRESS token reaches the seek bar.
        binding.seekBar.setIndicatorTextFormat("\${PROGRESS} %");

        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                percentageValue = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        })
    }

    /**
     * The binding must be inflated before setData and initViews, which both read its views.
     */
    private fun init(context: Context) {
        binding = ChangeUnitDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"
        globals = Globals(context)

        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.showMore.setOnClickListener(this)
        makeTextUnderLine()
        setData()
        initViews()

        setCancelable(true)
        setDismissWithAnimation(true)
        // The sheet takes 88% of App.SCREEN_HEIGHT; for example, 2000 pixels gives 1760.
        val number = App.SCREEN_HEIGHT * 0.88
        binding.root.layoutParams.height = number.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of 0 together with the expanded state means the sheet has no half-open
        // resting position.
        behavior.setPeekHeight(0)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Close the dialog once the sheet has been slid down completely
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViews() {
        binding.unitNameEt.setCustomWatcherWithView(this)
        binding.unitAreaEt.setCustomWatcherWithView(this)
        binding.downPaymentEt.setCustomWatcherWithView(this)
    }


    /**
     * Grows the sheet to 90% of the screen height, hides the link that triggered it and shows a
     * longer explanation containing a worked percentage example.
     */
    private fun lessOrMoreText() {
        val h = App.SCREEN_HEIGHT.toDouble() * .90
        binding.root.layoutParams.height = h.toInt()
        binding.showMore.visibility = View.GONE
        binding.textLessOrMore.text = "المبلغ الذي يدفعه الضيف عن طريق المنصة لتأكيد الحجز.\n\n" +
                "مثال نسبة العربون 50% " +
                "سعر الشقة 300 ريال " +
                "يدفع الضيف 150 من خلال المنصة " +
                "و 150 عند الحضور"
    }


   private fun makeTextUnderLine() {
        val content = SpannableString("اعرض المزيد")
        // The span runs from 0 to the string's length, so the whole label is underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.showMore.text = content
    }

    /**
     * The sheet is dismissed before the callback runs. If no listener was set, the map is dropped.
     */
    private fun saveUnitDescription(unitDescription: String?, bodyMap: Map<String, String>) {
        dismiss()
        saveUnitInfo?.saveUnitInfo(bodyMap)


    }

    /**
     * The title is filled only when non-empty, and the area only when it is non-null, non-empty
     * and not "0". For a cached value of "30", the field shows 30 and the bar moves to 30. For an
     * empty value, both the bar and percentageValue become 50.
     */
    private fun setData() {
        unitTitle?.let {
            if (it.isNotEmpty()) {
                binding.unitNameEt.setText(unitTitle)
            }
        }


        if (unitArea != null && unitArea?.isNotEmpty()!! && unitArea != "0") {
            binding.unitAreaEt.setText(unitArea.toString())
        }

        if (cachedDownPayment.isNotEmpty() && cachedDownPayment != "0") {
            binding.downPaymentEt.setText(cachedDownPayment)
            indicator(cachedDownPayment.toInt())
        } else {
            percentageValue = 50
            indicator(50)
        }


        // This runs after the branch above. With paymentType "2" and a cached value of "30", the
        // bar ends at 50 while percentageValue stays 30.
        if (PERCENT == paymentType) {

            indicator(cachedDownPayment.toIntOrNull() ?: 50)
        } else {
            indicator(50)
        }


    }

    /**
     * The name is checked before the area, so one call shows at most one error label. The
     * down-payment and type flags do not depend on field content, so only the name and area can
     * block saving.
     */
    private fun validate(): Boolean {
        isUnitName = binding.unitNameEt.text.toString().length > 0
        isUnitArea = binding.unitAreaEt.text.toString().length > 0
        isDownPaymentValue = binding.downPaymentEt.text.toString() != null
        isDownPaymentType = true
        if (!isUnitName) {
            binding.errUnitNameTv.visibility = View.VISIBLE
        } else if (!isUnitArea) {
            binding.errUnitAreaTv.visibility = View.VISIBLE
        }
        return isUnitName && isUnitArea && isDownPaymentValue && isDownPaymentType
    }

    /**
     * Recomputes the flags and hides the error label of whichever field now has text. It never
     * shows an error label.
     */
    override fun afterTextChangedView(s: String, customEditText: CustomEditText) {
        isUnitName = binding.unitNameEt.text.toString().length > 0
        isUnitArea = binding.unitAreaEt.text.toString().length > 0
        isDownPaymentValue = binding.downPaymentEt.text.toString().length > 0
        if (customEditText == binding.unitNameEt && s.isNotEmpty()) {
            binding.errUnitNameTv.visibility = View.GONE
        }
        if (customEditText == binding.unitAreaEt && s.isNotEmpty()) {
            binding.errUnitAreaTv.visibility = View.GONE
        }
        if (customEditText == binding.downPaymentEt && s.isNotEmpty()) {
            binding.errDownPaymentTv.visibility = View.GONE
        }
    }

    /**
     * paymentType is always sent as "1" whatever the constructor received. minPayment comes from
     * percentageValue, not from the down-payment field's text; for example, dragging to 40 sends
     * "40".
     */
    fun next() {
        if (validate()) {
                val bodyMap: MutableMap<String,String> = HashMap()
                bodyMap["unit_id"] = unitId
                bodyMap["title"] = binding.unitNameEt.text.toString()
                bodyMap["paymentType"] = "1"
                bodyMap["minPayment"] = "$percentageValue"
                bodyMap["area"] = binding.unitAreaEt.text.toString()
                bodyMap["section"] = "info"

                saveUnitDescription(unitDescription,bodyMap)
            }




    }

        /**
         * Dispatches on the clicked view's id; ids not listed here are ignored.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.nextTv -> next()
                R.id.close -> dismiss()
                R.id.show_more -> lessOrMoreText()

            }
        }

        /**
         * Must be called before the save button is pressed, otherwise next builds the map but
         * nothing receives it.
         */
        fun setRefreshChaletPageListener(saveUnitInfo: SaveUnitInfo?) {
            this.saveUnitInfo = saveUnitInfo
        }

        /**
         * Receives the map of unit_id, title, paymentType, minPayment, area and section after the
         * sheet is dismissed.
         */
        interface SaveUnitInfo {
            fun saveUnitInfo(bodyMap: Map<String, String>)
        }
    }
