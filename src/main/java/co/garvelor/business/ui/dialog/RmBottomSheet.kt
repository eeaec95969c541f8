/*
 * Collects a res-manager entry in a bottom sheet: a name, a mobile number, and two radio-style
 * choices for permission (isActive) and SMS. Construction inflates the layout and routes every
 * radio image and label to onClick, which flips the matching flag and swaps the red and grey
 * icons. editRm can prefill the form from an existing ResManagerItem and records its list position
 * and id. On save, a ResManagerItem built from the form goes with that position to the registered
 * OnRmSheetClicked, and only once validation passes. The sheet does not dismiss itself after
 * saving.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ResManagerItem
import co.garvelor.business.databinding.AddResManagerBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class RmBottomSheet(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    private lateinit var globals: Globals
    private var onRmSheetClicked: OnRmSheetClicked? = null
    private lateinit var binding: AddResManagerBinding
    /**
     * Copied from the edited item in editRm. When true (the default), name and mobile stay
     * editable and the sheet takes 95% of the screen height. When false, it takes 85%.
     */
    private var isRm = true
    private var isActive = true
    private var isSms = false

    /**
     * Stays -1 unless editRm sets it, so the listener receives -1 from a sheet that was never
     * prefilled.
     */
    private var positionEditin = -1
    /**
     * Empty for a new entry. editRm copies the edited item's id here so that save returns it in
     * the built item.
     */
    private var id = ""
    /**
     * Each active/disActive pair works as a two-option radio group: the method sets its flag,
     * paints the chosen icon red and paints the other one grey.
     */
    private fun active() {
        isActive = true
        binding.activeIv.setImageResource(R.drawable.radio_red)
        binding.disActiveIv.setImageResource(R.drawable.radio_grey)
    }

    private fun activeSms() {
        isSms = true
        binding.activeSmsIv.setImageResource(R.drawable.radio_red)
        binding.disActiveSmsIv.setImageResource(R.drawable.radio_grey)
    }

    private fun disActive() {
        isActive = false
        binding.activeIv.setImageResource(R.drawable.radio_grey)
        binding.disActiveIv.setImageResource(R.drawable.radio_red)
    }

    private fun disActiveSms() {
        isSms = false
        binding.activeSmsIv.setImageResource(R.drawable.radio_grey)
        binding.disActiveSmsIv.setImageResource(R.drawable.radio_red)
    }

    private fun init(context: Context) {
        binding = AddResManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        try {
            binding.close.setOnClickListener(this)
            binding.saveBtnTv.setOnClickListener(this)
            binding.activeTv.setOnClickListener(this)
            binding.disActiveTv.setOnClickListener(this)
            binding.activeSmsTv.setOnClickListener(this)
            binding.disActiveSmsTv.setOnClickListener(this)
            binding.activeIv.setOnClickListener(this)
            binding.disActiveIv.setOnClickListener(this)
            binding.disActiveSmsIv.setOnClickListener(this)
            binding.activeSmsIv.setOnClickListener(this)
            setCancelable(true)
            dismissWithAnimation = true
            // The height is forced to 95% of App.SCREEN_HEIGHT and truncated by toInt, e.g. 1999
            // px gives 1899.05, which becomes 1899.
            val height = App.SCREEN_HEIGHT * 0.95
            binding.root.layoutParams.height = height.toInt()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offset 0 is the collapsed position, which shows nothing with peek height 0,
                    // so the sheet dismisses there.
                    if (slideOffset == 0f) {
                        dismiss()
                    }
                }
            })
        } catch (ex: NullPointerException) {
            Timber.e(ex, "Failed from init block")
            globals.myToast(ex.message, 0)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.disActive_iv, R.id.disActive_tv -> disActive()
            R.id.active_iv, R.id.active_tv -> active()
            R.id.active_sms_iv, R.id.active_sms_tv -> activeSms()
            R.id.disActive_sms_iv, R.id.disActive_sms_tv -> disActiveSms()
            R.id.close -> {
                dismiss()
            }
            R.id.saveBtnTv -> {
                // The item is built before validation. Its second field is always the literal
                // "test", which editRm treats as "no last name", and its sixth field is always
                // true.
                val name = binding.firstNameEt.text.toString()
                val mobile = binding.mobileEt.text.toString()
                val rmObj = ResManagerItem(
                    name,
                    "test",
                    mobile,
                    isSms,
                    isActive,
                    true,
                    this@RmBottomSheet.id
                )
                // Without a listener, save does nothing at all, and validation does not even run,
                // so no error view appears.
                if (onRmSheetClicked != null && validation()) {
                    onRmSheetClicked?.onClick(rmObj, positionEditin)
                }
            }
        }
    }

    private fun validation(): Boolean {
        val name = binding.firstNameEt.text.toString()
        val mobile = binding.mobileEt.text.toString()
        // Passes only with a non-empty name and a mobile of at least 9 characters; e.g. "12345678"
        // (8 characters) fails. Only the first failing check is reported. A short but non-empty
        // mobile shows a toast rather than the mobile error view.
        return if (name.isNotEmpty() && mobile.length > 8) {
            true
        } else {
            if (name.isEmpty()) {
                binding.errNameTv.visibility = View.VISIBLE
            } else if (mobile.isEmpty()) {
                binding.errMobileTv.visibility = View.VISIBLE
            } else {
                globals.myToast("رقم الجوال غير صحيح", 2)
            }
            false
        }
    }

    /**
     * for editing and make it disable
     * false for reservation user - unidentiled user
     * true for editing registed rm
     */
    fun editRm(resManagerItem: ResManagerItem, position: Int) {
        // Relies on binding already existing, which construction guarantees. It resizes the sheet
        // according to the item's isRm.
        binding.saveBtnTv.text = "حفظ"
        isRm = resManagerItem.isRm
        if (isRm) {
            val height = App.SCREEN_HEIGHT * 0.95
            binding.root.layoutParams.height = height.toInt()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        } else {
            val height = App.SCREEN_HEIGHT * 0.85
            binding.root.layoutParams.height = height.toInt()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
        positionEditin = position
        // The last name is appended only when it is neither the "test" placeholder that save
        // writes nor blank. The trim predicate removes spaces and control characters.
        if (resManagerItem.lastName != "test" && resManagerItem.lastName.trim { it <= ' ' } != "") {
            binding.firstNameEt.setText(resManagerItem.firstName + " " + resManagerItem.lastName)
        } else {
            binding.firstNameEt.setText(resManagerItem.firstName)
        }
        binding.mobileEt.setText(resManagerItem.mobile)
        id = resManagerItem.id
        isSms = resManagerItem.isSms
        // isPermission maps to isActive through active/disActive, which also repaint the icons.
        if (resManagerItem.isPermission) {
            active()
        } else {
            disActive()
        }
        if (resManagerItem.isSms) {
            activeSms()
        } else {
            disActiveSms()
        }
        // For items with isRm false, name and mobile become read-only and layoutYeRoom is hidden.
        // If findViewById finds no such view, nothing is hidden.
        binding.firstNameEt.isEnabled = resManagerItem.isRm
        binding.mobileEt.isEnabled = resManagerItem.isRm
        val layoutYeRoom = findViewById<LinearLayout>(R.id.layoutYeRoom)
        if (!resManagerItem.isRm && layoutYeRoom != null) {
            layoutYeRoom.visibility = View.GONE
        } else {
            layoutYeRoom?.visibility = View.VISIBLE
        }
    }

    /**
     * Passing null makes save do nothing.
     */
    fun setOnRmSheetClicked(onRmSheetClicked: OnRmSheetClicked?) {
        this.onRmSheetClicked = onRmSheetClicked
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda. The item parameter is nullable,
     * although this class always passes a built item.
     */
    fun interface OnRmSheetClicked {
        fun onClick(resManagerItem: ResManagerItem?, position: Int)
    }

    init {
        init(context)
    }
}
