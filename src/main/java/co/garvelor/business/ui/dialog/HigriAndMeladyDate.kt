/*
 * Dialog that lets the user pick a date on either a Gregorian or an Islamic picker and hands both
 * forms of it back through ButtonPressed. onCreate inflates the binding, registers the dialog as
 * the date listener of both pickers, and sets it as click listener for the two tabs and the two
 * buttons. The tabs only swap which picker is visible and which tab is highlighted. Each picker
 * change arrives in onDateChanged, which shows the display strings and keeps the API-format
 * strings, and ok forwards the kept strings only once both display fields hold text.
 */
package co.garvelor.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.databinding.DateHijriMeladyDialogBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.picker.MyDatePicker
import co.garvelor.business.ui.picker.OnDateChangedListenerHigMil

class HigriAndMeladyDate(context: Context) : Dialog(context),View.OnClickListener, OnDateChangedListenerHigMil{

    private lateinit var  binding: DateHijriMeladyDialogBinding
    /**
     * Nullable: with no listener set, ok and cancel still dismiss the dialog but report nothing.
     */
    private  var buttonPressed: ButtonPressed?=null
    private lateinit var globals:Globals
    /**
     * API-format dates from the last onDateChanged; both stay empty until a picker reports a
     * change.
     */
    private var currentMilady:String=""
    private var currentHijri:String=""

    fun setPositivePressed(buttonPressed: ButtonPressed?)
    {
        this.buttonPressed=buttonPressed
    }
    override fun onClick(view:View) {
        when (view.id) {
            R.id.gre_tab -> {
                binding.greTab.setTextColor(context.resources.getColor(R.color.mainColor))
                binding.islamicTab.setTextColor(context.resources.getColor(R.color.simple_gray))
                binding.greDatePicker.visibility = View.VISIBLE
                binding.islamicDatePicker.visibility = View.GONE
            }
            R.id.islamic_tab -> {
                binding.islamicTab.setTextColor(context.resources.getColor(R.color.mainColor))
                binding.greTab.setTextColor(context.resources.getColor(R.color.simple_gray))
                binding.greDatePicker.visibility = View.GONE
                binding.islamicDatePicker.visibility = View.VISIBLE
            }
            R.id.ok -> {
                // Both text views are filled by onDateChanged, so this passes once either picker
                // has reported a date.
                if( binding.dateTextIslamic.text.toString().isNotEmpty() &&  binding.dateTextGregorian.text.toString().isNotEmpty() ) {
                    // The Hijri value goes first, matching the parameter order of
                    // positiveButtonPressed.
                    buttonPressed?.positiveButtonPressed(this.currentHijri, this.currentMilady)
                    this.dismiss()
                } else {
                    globals.myToast(
                            "لابد من اختيار التاريخ المطلوب اولا سواء عن طريق التاريخ الهجري او الميلادي",
                            2
                    )
                }
            }
            R.id.cancel -> {
                buttonPressed?.negativeButtonPressed()
                this.dismiss()
            }
        }    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DateHijriMeladyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals= Globals(context)
        // Both pickers report to this same dialog, so a change on either one updates both display
        // fields and both stored values.
        binding.islamicDatePicker.run { initBeforeApi24(this@HigriAndMeladyDate,"ar") }
        binding.greDatePicker.run { initBeforeApi24(this@HigriAndMeladyDate,"ar") }
        binding.ok.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.greTab.setOnClickListener(this)
        binding.islamicTab.setOnClickListener(this)
    }

    interface ButtonPressed {
        fun positiveButtonPressed(higri: String, melady: String)
        fun negativeButtonPressed()
    }

    override fun onDateChanged(view: MyDatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int, isIslamic: Boolean, georgian: String, islamic: String,gregorianApiFormat:String,islamicApiFormat:String) {
        binding.dateTextIslamic.text = islamic
        binding.dateTextGregorian.text = georgian

        this.currentMilady = gregorianApiFormat
        this.currentHijri = islamicApiFormat
    }

}
