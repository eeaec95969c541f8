/*
 * Shows a bottom-sheet dialog for editing four seating-capacity values of a unit and passes them
 * to a listener to save. The init block copies the constructor arguments into fields and then runs
 * init, which builds the layout, wires the click listeners and calls setData before initViews.
 * setData picks exist or notExist mode by checking whether any capacity is non-zero. The radio
 * rows switch modes through show1 and unShow, and unShow also clears the fields. On save, next
 * runs validate only in exist mode, and updateUnit builds the request map that saveUnitData hands
 * to SaveUnitSetting after dismissing.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.ChangeSettingsTableBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.customViews.CustomEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashMap

class ChangeSettingsTable(
    context: Context,
    unitId: String,
    main_hall_capacity: String,
    extra_hall_capacity: String,
    outer_hall_capacity: String,
    outer_molhq_capacity: String
) : BottomSheetDialog(context), View.OnClickListener, CustomEditText.CustomWatcher {
    /**
     * exist and notExist are always set together as opposites, and next reads only exist.
     */
    private var exist = false
    private var notExist = false
    private lateinit var unitId: String
    lateinit var main_hall_capacity: String
    lateinit var extra_hall_capacity: String
    lateinit var outer_hall_capacity: String
    lateinit var outer_molhq_capacity: String
    private lateinit var globals: Globals
    /**
     * Stays null until setRefreshChaletPageListener is called, so without a listener the save
     * button only dismisses the sheet.
     */
    private var saveUnitSetting: SaveUnitSetting? = null
    private lateinit var binding: ChangeSettingsTableBinding

    fun setRefreshChaletPageListener(saveUnitSetting: SaveUnitSetting?) {
        this.saveUnitSetting = saveUnitSetting
    }

    /**
     * Empties all four fields and hides the error text, so notExist mode never keeps old values
     * that updateUnit would send.
     */
    private fun ResetValesToEmpty() {
        binding!!.sets1.setText("")
        binding!!.sets2.setText("")
        binding!!.sets3.setText("")
        binding!!.sets4.setText("")
        binding!!.errSetsTv.visibility = View.GONE
    }

    private fun init(context: Context) {
        binding = ChangeSettingsTableBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.bottomBar.nextTv.setText("حفظ")
        globals = Globals(context)
        binding!!.bottomBar.nextTv.setOnClickListener(this)
        binding!!.close.setOnClickListener(this)
        binding!!.exist.setOnClickListener(this)
        binding!!.notExist.setOnClickListener(this)
        setData()
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)
        // Gives the sheet 95% of App.SCREEN_HEIGHT, so a height of 2000 px becomes 1900 px.
        binding!!.root.getLayoutParams().height = (App.SCREEN_HEIGHT * .95).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed position is the bottom edge, so the onSlide check
        // below dismisses the sheet once it is dragged all the way down.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViews() {
        binding!!.sets1.setCustomWatcher(this)
        binding!!.sets2.setCustomWatcher(this)
        binding!!.sets3.setCustomWatcher(this)
        binding!!.sets4.setCustomWatcher(this)
    }

    private fun saveUnitData(loadingMessage: String, bodyMap: Map<String, String>) {
        // Dismisses before calling the listener, so the sheet is already closing while the
        // listener shows its loading message.
        dismiss()
        saveUnitSetting?.saveUnitSetting(loadingMessage, bodyMap)
    }

    private fun setData() {
        // A capacity of "0" is shown as an empty field
        val main_hall_capacity = if (this.main_hall_capacity == "0") "" else this.main_hall_capacity
        val extra_hall_capacity = if (this.extra_hall_capacity == "0") "" else this.extra_hall_capacity
        val outer_hall_capacity = if (this.outer_hall_capacity == "0") "" else this.outer_hall_capacity
        val outer_molhq_capacity = if (this.outer_molhq_capacity == "0") "" else this.outer_molhq_capacity
        if (main_hall_capacity.isEmpty() && extra_hall_capacity.isEmpty() && outer_hall_capacity.isEmpty() && outer_molhq_capacity.isEmpty()) {
            unShow()
            exist = false
            notExist = true
        } else {
            setVales(
                main_hall_capacity,
                extra_hall_capacity,
                outer_hall_capacity,
                outer_molhq_capacity
            )
            show1()
            exist = true
            notExist = false
        }
        if (main_hall_capacity.isNotEmpty()) {
            binding!!.sets1.setText(main_hall_capacity)
        }
        if (extra_hall_capacity.isNotEmpty()) {
            binding!!.sets2.setText(extra_hall_capacity)
        }
        if (outer_hall_capacity.isNotEmpty()) {
            binding!!.sets3.setText(outer_hall_capacity)
        }
        if (outer_molhq_capacity.isNotEmpty()) {
            binding!!.sets4.setText(outer_molhq_capacity)
        }
    }

    private fun setVales(set1: String, set2: String, set3: String, set4: String) {
        binding!!.sets1.setText(set1)
        binding!!.sets2.setText(set2)
        binding!!.sets3.setText(set3)
        binding!!.sets4.setText(set4)
    }

    private fun show1() {
        binding!!.existRadioButton.setImageResource(R.drawable.radio_btn)
        binding!!.notExistRadioButton.setImageResource(R.drawable.radio_btn_unselected)
        binding!!.expand2.visibility = View.VISIBLE
    }

    private fun unShow() {
        binding!!.existRadioButton.setImageResource(R.drawable.radio_btn_unselected)
        binding!!.notExistRadioButton.setImageResource(R.drawable.radio_btn)
        binding!!.expand2.visibility = View.GONE
        ResetValesToEmpty()
    }

    /**
     * Sends the field texts unchanged, so "0" or empty text goes out as typed; in notExist mode
     * all four fields are empty because unShow cleared them.
     */
    private fun updateUnit() {
        val set1 = binding!!.sets1.text.toString()
        val set2 = binding!!.sets2.text.toString()
        val set3 = binding!!.sets3.text.toString()
        val set4 = binding!!.sets4.text.toString()
        val map: MutableMap<String, String> = HashMap()
        map["unit_id"] = unitId
        map["main_hall_capacity"] = set1
        map["extra_hall_capacity"] = set2
        map["outer_hall_capacity"] = set3
        map["outer_molhq_capacity"] = set4
        map["section"] = "seats"
        saveUnitData("جاري الحفظ", map)
    }

    /**
     * Passes if any field holds text other than exactly "0". For example "0", "", "", "5" passes,
     * and "0", "0", "", "" fails and shows errSetsTv. "00" passes because only an exact "0" is
     * treated as empty.
     */
    private fun validate(): Boolean {
        var set1 = binding!!.sets1.text.toString()
        var set2 = binding!!.sets2.text.toString()
        var set3 = binding!!.sets3.text.toString()
        var set4 = binding!!.sets4.text.toString()
        set1 = if (set1 == "0") "" else set1
        set2 = if (set2 == "0") "" else set2
        set3 = if (set3 == "0") "" else set3
        set4 = if (set4 == "0") "" else set4
        var res = true
        if (set1.length > 0 || set2.length > 0 || set3.length > 0 || set4.length > 0) res = true
        else res = false
        if (!res) binding!!.errSetsTv.visibility = View.VISIBLE
        else binding!!.errSetsTv.visibility = View.GONE
        return res
    }

    /**
     * Only hides the error while typing; the error is shown again only by validate.
     */
    override fun afterTextChanged(s: String) {
        if (s.length != 0) {
            binding!!.errSetsTv.visibility = View.GONE
        }
    }

    /**
     * In notExist mode the request is sent without validation, so all capacities are sent empty.
     */
    fun next() {
        if (exist) {
            if (validate()) updateUnit()
        } else updateUnit()
    }

    /**
     * nextTv is the save button inside bottomBar, whose label init sets.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextTv -> next()
            R.id.close -> dismiss()
            R.id.exist -> {
                exist = true
                notExist = false
                show1()
            }

            R.id.notExist -> {
                exist = false
                notExist = true
                unShow()
            }
        }
    }

    /**
     * Implemented by whoever opens the dialog; it receives the loading message and the request
     * body built by updateUnit.
     */
    interface SaveUnitSetting {
        fun saveUnitSetting(loadingMessage: String, bodyMap: Map<String, String>)
    }

    /**
     * This block is declared after the fields, so exist and notExist are already initialized to
     * false before init runs; the values setData assigns are therefore not overwritten afterwards.
     */
    init {
        this.unitId = unitId
        this.main_hall_capacity = main_hall_capacity
        this.extra_hall_capacity = extra_hall_capacity
        this.outer_hall_capacity = outer_hall_capacity
        this.outer_molhq_capacity = outer_molhq_capacity
        init(context)
    }
}
