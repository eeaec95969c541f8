/*
 * Shows a bottom sheet for editing a unit's bedroom counts and hands the result to a listener for
 * saving. On construction it fills the sheet from the three count strings, treating blanks as "0",
 * and picks the with-bedrooms or without-bedrooms state from them. Each of the three count fields
 * opens its own MyPopupDialog over one shared 0–10 list. Choices come back through
 * onAdapterClicked, routed by the name string each popup was built with. On the save tap, next
 * builds a form map, dismisses the sheet and passes the map to the SaveBedRoomsUnit set through
 * setRefreshChaletPageListener.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.BedRoomsUnitBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The three total_ strings are both the starting field values and, after next, the values written
 * into the map.
 */
class BedRoomsUnit(
    private val context: Context,
    var activity: Activity,
    private var unitId: String,
    var total_rooms: String,
    var total_single_beds: String,
    var total_master_beds: String,
) :
    BottomSheetDialog(context),
    View.OnClickListener, MyPopupDialog.OnAdapterClick {

    private lateinit var binding: BedRoomsUnitBinding
    /**
     * True when the unit is marked as having bedrooms, and only then does next read the count
     * fields. hide and show1 always set this flag and notExist to opposite values.
     */
    private var exist = false
    private lateinit var globals: Globals
    /**
     * The 0–10 options shared by all three popups, assigned in setData before any popup is built.
     */
    private var list: ArrayList<KeyValue>? = null
    private var notExist = false
    /**
     * When this is null, saving only dismisses the sheet.
     */
    private var saveBedRoomsUnit: SaveBedRoomsUnit? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = BedRoomsUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"

        globals = Globals(context)

        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.exist.setOnClickListener(this)
        binding.notExist.setOnClickListener(this)

        setData()

        setCancelable(true)
        setDismissWithAnimation(true)

        // The sheet takes 95% of the screen height: with a SCREEN_HEIGHT of 2000 the root gets
        // 1900 pixels.
        val height = App.SCREEN_HEIGHT * 0.95
        binding.root.layoutParams.height = height.toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Close the sheet once it has been slid fully down
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }

    private fun initRoomCountList(arrayList: ArrayList<KeyValue>) {
        // The popup is built from the list field rather than the argument. If list were null there
        // would be no popup, and taps on the field would do nothing because the click helpers call
        // it through ?.
        val myPopupDialog: MyPopupDialog? = list?.let {
            MyPopupDialog(activity, it, "spinnerRoomCount")
        }

        binding.spinnerRoomCount.setOnClickListener { view ->
            onRoomCountClick(myPopupDialog, this, view)
        }

        myPopupDialog?.setOnAdapterClick(this)
    }

    private fun initSpinnerMasterBedCountList() {
        val myPopupDialog: MyPopupDialog? = list?.let {
            MyPopupDialog(activity, it, "spinnerMasterBedCount")
        }

        binding.spinnerMasterBedCount.setOnClickListener { view ->
            onMasterBedCountClick(
                myPopupDialog,
                this,
                view
            )
        }

        myPopupDialog?.setOnAdapterClick(this)

        // Hides the spacer if the popup is closed without a choice. A choice hides it in
        // onAdapterClicked.
        myPopupDialog?.setOnDismissListener {
            binding.spaceView.visibility = View.GONE
        }
    }

    private fun initSpinnerSingleBedCountList() {
        val myPopupDialog: MyPopupDialog? = list?.let {
            MyPopupDialog(activity, it, "spinnerSingleBedCount")
        }

        binding.spinnerSingleBedCount.setOnClickListener { view ->
            onSingleBedCountClick(
                myPopupDialog,
                this,
                view
            )
        }

        myPopupDialog?.setOnAdapterClick(this)
    }

    /**
     * Overrides Dialog.hide, but it does not hide the sheet: it switches to the without-bedrooms
     * state and collapses the count section.
     */
    override fun hide() {
        exist = false
        notExist = true

        binding.existRadioButton.setImageResource(R.drawable.empty_dot)

        binding.notExistRadioButton.setImageResource(R.drawable.selected_color_dot)

        binding.expand2.visibility = View.GONE
    }

    /**
     * The end is exclusive and each key equals its value, so makeList(0, 11) gives eleven entries
     * "0" through "10". List position n therefore holds the value "n".
     */
    private fun makeList(from: Int, to: Int): ArrayList<KeyValue> {
        return ArrayList<KeyValue>().apply {
            for (n in from until to) {
                this.add(KeyValue(n.toString(), n.toString()))
            }
        }
    }

    /**
     * The sheet closes before the listener runs, so the listener always sees it already dismissed.
     */
    private fun saveBedRoomsUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        dismiss()
        saveBedRoomsUnit?.saveBedRoomsUnit(loadingMessage, bodyMap)
    }

    private fun setData() {
        // Blanks become "0" so the fields show a number. For example "", "2", "" becomes "0", "2",
        // "0", which is not all zero, so show1 is chosen.
        total_rooms= if (total_rooms == "") "0" else total_rooms
        total_single_beds= if (total_single_beds == "") "0" else total_single_beds
        total_master_beds= if (total_master_beds == "") "0" else total_master_beds

        if (total_rooms=="0" && total_single_beds=="0" && total_master_beds=="0"){
            hide()
        }else{
            show1()
        }

        // also stores the list in the field before initRoomCountList runs, and all three popup
        // builders read that field.
        initRoomCountList(makeList(0,11).also { list = it })
        binding.spinnerRoomCount.text = total_rooms
        initSpinnerSingleBedCountList()
        binding.spinnerSingleBedCount.text = total_single_beds
        initSpinnerMasterBedCountList()
        binding.spinnerMasterBedCount.text = total_master_beds
    }

    private fun show1() {
        exist = true
        notExist = false

        binding.existRadioButton.setImageResource(R.drawable.selected_color_dot)

        binding.notExistRadioButton.setImageResource(R.drawable.empty_dot)

        binding.expand2.visibility = View.VISIBLE
    }

    fun next() {
        // In the without-bedrooms state the counts are sent as empty strings, whatever the fields
        // show.
        if (exist) {
            total_rooms = binding.spinnerRoomCount.text.toString()
            total_master_beds = binding.spinnerMasterBedCount.text.toString()
            total_single_beds = binding.spinnerSingleBedCount.text.toString()
        } else {
            total_rooms = ""
            total_master_beds = ""
            total_single_beds = ""
        }

        val map = HashMap<String, String>()

        map["unit_id"] = unitId
        map["total_rooms"] = total_rooms
        map["total_single_beds"] = total_single_beds
        map["total_master_beds"] = total_master_beds
        // "1" is sent when bedrooms exist and "0" otherwise.
        map["no_bedroom"] = if (exist) "1" else "0"
        map["section"] = "bedrooms"

        saveBedRoomsUnit("جاري الحفظ" , map)
    }

    /**
     * viewName is the tag given to each MyPopupDialog, so it must match one of these branches
     * exactly. Position 3 maps to list value "3".
     */
    override fun onAdapterClicked(view: View, position: Int, viewName: String) {
        when (viewName) {
            "spinnerMasterBedCount" -> {
               binding.spinnerMasterBedCount.text = list?.get(position)?.value
                binding.spaceView.visibility = View.GONE
            }

            "spinnerRoomCount" -> binding.spinnerRoomCount.text = list?.get(position)?.value
            "spinnerSingleBedCount" -> binding.spinnerSingleBedCount.text =
                list?.get(position)?.value
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextTv -> next()
            R.id.close -> dismiss()
            R.id.exist -> show1()
            R.id.notExist -> hide()
        }
    }

    fun setRefreshChaletPageListener(saveBedRoomsUnit: SaveBedRoomsUnit?) {
        this.saveBedRoomsUnit = saveBedRoomsUnit
    }

    interface SaveBedRoomsUnit {
        fun saveBedRoomsUnit(loadingMessage: String, bodyMap: Map<String, String>)
    }

    companion object {
        @JvmStatic
        fun onRoomCountClick(
            myPopupDialog: MyPopupDialog?,
            value: BedRoomsUnit,
            view: View
        ) {
            myPopupDialog?.width = value.binding.spinnerRoomCount.width
            myPopupDialog?.showAsDropDown(value.binding.spinnerRoomCount, 0, 0, Gravity.BOTTOM)
        }

        @JvmStatic
        fun onMasterBedCountClick(
            myPopupDialog: MyPopupDialog?,
            value: BedRoomsUnit,
            view: View
        ) {
            myPopupDialog?.width = value.binding.spinnerMasterBedCount.width
            value.binding.spaceView.visibility = View.VISIBLE
            // The scroll is posted so that it runs after the spacer made visible above has been
            // laid out.
            value.binding.nestedScroll.post { scrollMasterBedsIntoView(value) }
            myPopupDialog?.showAsDropDown(
                value.binding.spinnerMasterBedCount,
                0,
                0,
                Gravity.BOTTOM
            )
        }

        @JvmStatic
        fun onSingleBedCountClick(
            myPopupDialog: MyPopupDialog?,
            value: BedRoomsUnit,
            view: View
        ) {
            myPopupDialog?.width = value.binding.spinnerSingleBedCount.width
            myPopupDialog?.showAsDropDown(value.binding.spinnerSingleBedCount, 0, 0, Gravity.BOTTOM)
        }

        private fun scrollMasterBedsIntoView(value: BedRoomsUnit) {
            // Scrolls the content down by the scroll view's own height. This pulls the master-bed
            // field and the spacer below it up toward view before the popup opens.
            value.binding.nestedScroll.scrollTo(
                0,
                value.binding.nestedScroll.height
            )
        }

    }
}
