/*
 * Screen for recording an external reservation, or for marking a unit busy, on one date. onCreate
 * reads the caller's extras into fields. checkIfSpecificBooking then either locks the unit and
 * date, or lets the user pick them. Picking uses the chalet and unit popup menus plus a calendar
 * activity whose result fills checkIn. The fields chaletId, unitId, checkIn and paymentMethod are
 * shared state: the pickers write them, and validate, makeBusy and bookNow read them. Those two
 * actions post to the server through Connect and close the screen on success.
 */
package co.garvelor.business.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.garvelor.business.R
import co.garvelor.business.dataModel.SuccessMsgModel
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.databinding.ActivityAddBookingBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.features.calendar.ADD_OUTSIDE_GARVELOR_RESERVATION
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.business.utils.StringUtils
import co.garvelor.business.utils.analytics.sendAnalyticsEvent
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import timber.log.Timber

import java.util.ArrayList
import java.util.HashMap

/**
 * Click handlers such as selectDate, makeBusy and addBooking are public and take a View, so the
 * layout can wire them directly.
 */
class AddBookingActivity : BaseActivity() {
    companion object {
        /**
         * Request code for the calendar activity; onActivityResult accepts only results carrying
         * it.
         */
        private const val OPEN_CALENDER = 22
        /**
         * Sent to the calendar as its enableRange extra.
         */
        private const val IS_CHECKED = false
    }

    private val binding: ActivityAddBookingBinding by inflate(ActivityAddBookingBinding::inflate)
    /**
     * Read from the extras and forwarded unchanged to ReservationDetails after a booking succeeds.
     */
    private var pageIndex = 1
    /**
     * Stays empty until a payment tab is tapped; onCreate paints both tabs unselected, so an empty
     * method is sent if the user never picks one.
     */
    private var paymentMethod = ""
    private var unitName = ""
    private var unitId = ""
    /**
     * Decimal string of the chosen chalet's id; empty means no chalet is chosen, which validate
     * rejects.
     */
    private var chaletId = ""
    /**
     * Raw date value. makeBusy and bookNow reload it from checkInDate.tag right before validating.
     */
    private var checkIn: String? = ""
    private var mPrice = ""
    private var amplitude: AmplitudeEvents? = null
    private var downPayment = ""
    /**
     * When true, a successful booking returns a result to the caller instead of opening
     * ReservationDetails.
     */
    private var fromNewCalendar = false
    /**
     * Both flags are cleared only when the caller supplies a complete booking; the pickers and
     * calendar then do nothing.
     */
    private var canChangeUnit = true
    private var canEditDate = true

    private fun amplitudeInitiation() {
        amplitude = AmplitudeEvents(this)
    }


    /**
     * Extras must be read before checkIfSpecificBooking, which tests those fields. Amplitude is
     * created here, and the click handlers dereference it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        getAndSetIds()
        checkIfSpecificBooking()
        unSelectBank()
        unSelectCash()
        amplitudeInitiation()
    }

    // When unit, date and price come from the caller, the unit and date are fixed and only shown.
    private fun checkIfSpecificBooking() {
        // All four extras must be non-empty; if any one is missing, the user picks everything
        // through the menus and calendar instead.
        if (unitName.isNotEmpty() && unitId.isNotEmpty() && checkIn!!.isNotEmpty() && mPrice.isNotEmpty()) {
            binding.checkInDate.text = DateUtils.getDisplayingDate(checkIn!!)
            // The tag keeps the raw date while the text shows the formatted one; makeBusy and
            // bookNow read the tag.
            binding.checkInDate.tag = checkIn
            binding.price.setText(mPrice)
            canChangeUnit = false
            canEditDate = false
            binding.imgRow2.visibility = View.GONE
            binding.datePickerFrameLayout.visibility = View.GONE
            binding.spinnerFrame.visibility = View.GONE

            binding.checkIn2tV.text = DateUtils.getDisplayingDate(checkIn!!)
            binding.checkIn2tV.visibility = View.VISIBLE
            binding.addUnit2Tv.text = unitName
            binding.addUnit2Tv.visibility = View.VISIBLE
            binding.paid.setText(downPayment)
            binding.chaletNameOnlyDisplayTv.text = getChaletName(unitId)
            binding.chaletDropDownFrame.visibility = View.GONE
            binding.chaletNameOnlyDisplayTv.visibility = View.VISIBLE
            // Finds the chalet that owns the supplied unit and stores its id. The return on the
            // first match ends onCreate's call here. If no chalet lists the unit, chaletId stays
            // empty and validate blocks submission.
            for (chalet in Pref.getInstance().general.data.chalets) {
                // Positional destructuring: the first component is taken as the id and the
                // thirteenth as the units list.
                val (id, _, _, _, _, _, _, _, _, _, _, _, units) = chalet

                for (unit in units) {
                    if (unit.id == unitId) {
                        chaletId = id.toString()
                        return
                    }
                }
            }

        } else {
            // With exactly one chalet it is preselected and only displayed. With zero or several
            // chalets, the dropdown is shown and chaletId stays empty until one is chosen.
            if (Pref.getInstance().general.data.chalets.size == 1) {
                val chalet = Pref.getInstance().general.data.chalets[0]
                chaletId = chalet.id.toString()
                binding.chaletDropDownFrame.visibility = View.GONE
                binding.chaletNameOnlyDisplayTv.visibility = View.VISIBLE
                binding.chaletNameOnlyDisplayTv.text = chalet.title
            } else {
                binding.chaletDropDownFrame.visibility = View.VISIBLE
                binding.chaletNameOnlyDisplayTv.visibility = View.GONE
            }
        }
    }

    private fun getAndSetIds() {
        // Missing extras leave the field defaults in place, except pageIndex, which getInt sets to
        // 0 when absent.
        intent.extras?.let {
            unitName = it.getString("unitName", "")
            unitId = it.getString("unitId", "")
            checkIn = it.getString("checkIn", "")
            mPrice = it.getString("price", "")
            pageIndex = it.getInt("pageIndex")
            downPayment = it.getString("downPayment", "")
            fromNewCalendar = it.getBoolean("fromNewCalendar", false)
        }
    }

    private fun getPrice(): String {
        return binding.price.text.toString()
    }

    /**
     * Gives -1 for the analytics call when no unit is chosen; otherwise parses the decimal string,
     * for example "42" gives 42.
     */
    private fun getUnitID(): Int {
        return if (unitId.isEmpty()) {
            -1
        } else {
            unitId.toInt()
        }
    }

    /**
     * Opens the calendar only when the date is editable; the picked date comes back through
     * onActivityResult.
     */
    fun selectDate(view: View?) {
        if (canEditDate) {

            val intent = Intent(baseContext, NewCalendar::class.java).apply {
                putExtra(
                    "enableRange",
                    IS_CHECKED
                )
            }
            startActivityForResult(intent, OPEN_CALENDER)
        }
    }

    /**
     * Both shapes are built on every call and differ only in the last two arguments, 1 and
     * R.color.error. The error one is used while checkIn is empty.
     */
    private fun setDateShapeValid() {
        val shape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            0,
            0
        )
        val errorShape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            1,
            R.color.error
        )

        binding.datePickerFrameLayout.background = if (checkIn!!.isEmpty()) {
            errorShape
        } else {
            shape
        }
    }

    /**
     * Same pattern as setDateShapeValid, keyed on chaletId for the chalet dropdown frame.
     */
    private fun setChaletShapeValid() {
        val shape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            0,
            0
        )
        val errorShape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            1,
            R.color.error
        )


        binding.chaletDropDownFrame.background = if (chaletId.isEmpty()) {
            errorShape
        } else {
            shape
        }
    }

    /**
     * Same pattern again, keyed on unitId for the unit spinner frame.
     */
    private fun setUnitShapeValid() {
        val shape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            0,
            0
        )
        val errorShape = ShapeUtils.shape(
            this,
            R.color.appColor,
            getScreenDpi(10),
            1,
            R.color.error
        )

        binding.spinnerFrame.background = if (unitId.isEmpty()) {
            errorShape
        } else {
            shape
        }
    }

    /**
     * The analytics event is sent before checkIn is refreshed and validated, so it carries the
     * value held at tap time. Only the date goes in the body; the unit id travels in the query
     * string.
     */
    fun makeBusy(view: View?) {
        sendAnalyticsEvent("GB_Add_busy_action_Android")
        amplitude!!.action_change_unit_availability(
            "busy",
            unit_id = getUnitID(),
            checkIn!!,
            nights_count = 1,
            getPrice(),
            "screen_add_reservation",
            unitName,
        )
        checkIn = binding.checkInDate.tag?.toString() ?: ""
        if (validate()) {
            // The button is disabled and dimmed while the request runs. The callback restores it
            // whatever the response is, which prevents duplicate submissions.
            binding.loadingBusy.setVisibility(View.VISIBLE)
            binding.busyNow.setEnabled(false)
            binding.busyNow.setAlpha(0.5f)
            val api = "unit/add-busy?id=$unitId"
            val hashMap = HashMap<String, String>()
            hashMap["date"] = checkIn!!
            Connect.getInstance()
                .Api(api).BodyMap(hashMap).callJson(this) { jsonObject, _ ->
                    binding.loadingBusy.setVisibility(View.GONE)
                    binding.busyNow.setEnabled(true)
                    binding.busyNow.setAlpha(1f)
                    try {
                        val model =
                            baseGson.fromJson(jsonObject.toString(), SuccessMsgModel::class.java)
                        // On success the screen finishes before the message is shown. A response
                        // with an empty message shows nothing, and a parse failure is only logged.
                        if (model.success) {
                            finish()
                        }
                        if (model.message.isNotEmpty() && model.success) {
                            showSuccessMessage(model.message)
                        } else if (model.message.isNotEmpty()) {
                            showErrorMessage(model.message)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed in makeBusy")
                    }
                }
        }
    }

    /**
     * All three frames are repainted first so that every missing field gets outlined. Then a
     * single warning appears: a combined one when all three are empty, otherwise one for the first
     * missing item in the order chalet, unit, date. For example, a chalet chosen with no unit and
     * no date warns only about the unit.
     */
    private fun validate(): Boolean {
        var isChecked = false

        setUnitShapeValid()
        setDateShapeValid()
        setChaletShapeValid()
        if (unitId.isEmpty() && checkIn!!.isEmpty() && chaletId.isEmpty()) {
            showWarningMessage("يجب إختيار العقار و الوحدة وتاريخ الحجز")
        } else if (chaletId.isEmpty()) {
            showWarningMessage("يجب إختيار العقار")
        } else if (unitId.isEmpty()) {
            showWarningMessage("يجب إختيار الوحدة")
        } else if (checkIn!!.isEmpty()) {
            showWarningMessage("يجب إختيار تاريخ الحجز")

        } else {
            isChecked = true
        }
        return isChecked
    }


    /**
     * Each tab selects its own icon and unselects the other, so at most one payment icon is
     * highlighted.
     */
    fun bankTab(view: View?) {
        selectBank()
        unSelectCash()
    }

    private fun selectBank() {
        paymentMethod = "wire-transfer"
        selectImg(findViewById<View>(R.id.bankImg) as ImageView)
    }

    fun cashTab(view: View?) {
        selectCash()
        unSelectBank()
    }

    private fun unSelectBank() {
        unSelectImg(findViewById<View>(R.id.bankImg) as ImageView)
    }

    private fun selectCash() {
        selectImg(findViewById<View>(R.id.cashImg) as ImageView)
        paymentMethod = "cash-chalet"
    }

    private fun unSelectCash() {
        unSelectImg(findViewById<View>(R.id.cashImg) as ImageView)
    }

    /**
     * Tints the icon with appColor and gives it the blue background; unSelectImg uses gray for
     * both.
     */
    private fun selectImg(image: ImageView) {
        image.setColorFilter(
            ContextCompat.getColor(this, R.color.appColor),
            PorterDuff.Mode.SRC_IN
        )
        image.background = ShapeUtils.blueShape(this)
    }

    private fun unSelectImg(image: ImageView) {
        image.setColorFilter(
            ContextCompat.getColor(this, R.color.gray),
            PorterDuff.Mode.SRC_IN
        )
        image.background = ShapeUtils.grayShape2(this)
    }

    /**
     * Only the userIcon view closes the screen; any other id is ignored.
     */
    fun onClick(view: View) {
        if (view.id == R.id.userIcon) {
            finish()
        }
    }

    /**
     * Logs the analytics events, then hands off to bookNow, which does its own validation.
     */
    fun addBooking(view: View?) {
        sendAnalyticsEvent("GB_Add_reserv_action_Android")
        amplitude!!.action_change_unit_availability(
            "reservation",
            getUnitID(),
            checkIn!!,
            nights_count = 1,
            getPrice(),
            "screen_add_reservation",
            unitName,
        )
        bookNow()
    }

    private fun bookNow() {
        // The tag is the source of truth for the date, and an absent tag becomes an empty string
        // so validate reports it.
        checkIn = binding.checkInDate.tag?.toString() ?: ""
        if (validate()) {
            showLoading2()
            val paid = binding.paid.text.toString()
            // Paid, total and discount are reduced to numbers by getNumberFromString before
            // sending, so the server receives digit strings.
            val paid2 = StringUtils.getNumberFromString(paid).toString()
            val total = binding.price.text.toString()
            val total2 = StringUtils.getNumberFromString(total).toString()
            val discount = binding.discountTv.text.toString()
            val discount2 = StringUtils.getNumberFromString(discount).toString()
            val hashMap = HashMap<String, String>()
            hashMap["check_in"] = binding.checkInDate.tag.toString()
            hashMap["unit_id"] = unitId
            hashMap["price"] = total2
            hashMap["paid"] = paid2
            hashMap["phone"] = binding.userMobile.text.toString()
            hashMap["name"] = binding.userName.text.toString()
            hashMap["payment_method"] = paymentMethod
            hashMap["notes"] = binding.notes.text.toString()
            hashMap["uid_number"] = binding.nationalId.text.toString()
            hashMap["type"] = "0"
            hashMap["discount"] = discount2
            hashMap["source"] = "Android-v7.11.10"
            Connect.getInstance()
                .Api("reservation/add-external").BodyMap(hashMap).callJson(this) { jsonObject, _ ->
                    hideLoading2()
                    try {
                        // optBoolean yields false and optString yields an empty string when a key
                        // is absent, so a malformed reply takes the error branch.
                        val success = jsonObject.optBoolean("success")
                        val message = jsonObject.optString("message")
                        if (success) {
                            val reservation = jsonObject.optJSONObject("reservation")
                            val id = reservation?.optString("id")
                            // From the new calendar, only the ADD_OUTSIDE_GARVELOR_RESERVATION
                            // result code is returned. Otherwise ReservationDetails opens with the
                            // id, which is null if the reply had no reservation object.
                            if (fromNewCalendar) {
                                setResult(ADD_OUTSIDE_GARVELOR_RESERVATION, Intent())
                            } else {
                                val i = Intent(baseContext, ReservationDetails::class.java)
                                i.putExtra("reservationId", id)
                                i.putExtra("pageIndex", pageIndex)
                                startActivity(i)
                            }
                            showSuccessMessage(message)
                            finish()

                        } else {
                            showErrorMessage(message)
                        }
                    } catch (e: NullPointerException) {
                        Timber.e(e, "Failed in bookNow")
                    }
                }
        }
    }

    /**
     * Shows the loader and repaints the tabsRl view gray; hideLoading2 turns the loader off and
     * restores the blue shape.
     */
    private fun showLoading2() {
        findViewById<LoadingRequest>(R.id.loading2).setVisibility(View.VISIBLE)
        (findViewById<View>(R.id.tabsRl) as MyTextView).background =
            ResourcesCompat.getDrawable(resources, R.drawable.btn_gray_shape, null)
    }

    private fun hideLoading2() {
        findViewById<LoadingRequest>(R.id.loading2).setVisibility(View.GONE)
        (findViewById<View>(R.id.tabsRl) as MyTextView).background =
            ResourcesCompat.getDrawable(resources, R.drawable.btn_blue_shape, null)
    }

    /**
     * The whole text gets a size span of 1.0 and the archive color, then is shown in a
     * ConfirmationPopup. Both backgrounds use the same blue shape.
     */
    fun infoBooking(view: View?) {
        val s =
            "اضافة الحجز هو ادخال بيانات لحجز حقيقي و عميل حقيقي و سيتم احتسابة في تقارير المبيعات\n" +
                    "اشغال الوحدة هو اقفالها في هذا اليوم عن الحجوزات للصيانه او غيره و لن يتم احتسابها كحجز في تقارير المبيعات\n" +
                    "تأكد من اختيار الخيار الصحيح حتى تظهر لك تقارير المبيعات صحيحة و دقيقه"
        val ss: SpannableString = SpannableString(s)
        ss.setSpan(RelativeSizeSpan(1.0f), 0, s.length, 0)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.archive)),
            0,
            s.length,
            0
        )
        val popup = ConfirmationPopup(
            this,
            null,
            ss,
            null,
            null,
            false,
            true,
            true,
            "موافق", null, "تنبيه"
        )
        popup.setNegativeBackground(ShapeUtils.blueShape60(this))
        popup.setPosBackground(ShapeUtils.blueShape60(this))
        popup.setAlignmentStart()
        popup.setPosTextColor(R.color.appColor)
        popup.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs an OK result, non-null data and the calendar request code. The "from" value
        // becomes text, tag and checkIn together, unformatted, unlike the formatted date in
        // checkIfSpecificBooking.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == OPEN_CALENDER) {
            data.extras?.let {
                val from = it.getString("from")
                binding.checkInDate.text = from
                binding.checkInDate.tag = from
                checkIn = from
                setDateShapeValid()

            }
        }
    }

    /**
     * Item id 0 is the header row. Each chalet uses its numeric id as the menu item id, which is
     * later turned back into chaletId.
     */
    fun showChaletMenu(view: View?) {
        if (!canChangeUnit) return

        val chalets: ArrayList<Chalets> = Pref.getInstance().general.data.chalets
        val popup = PopupMenu(
            this,
            view,
            Gravity.CENTER,
            R.style.MyPopupTheme,
            R.style.MyPopupTheme
        )
        val spannable: Spannable = SpannableString("اختر العقار")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0,
            spannable.length,
            0
        )
        popup.menu.add(0, 0, 0, spannable)
        for (chalet in chalets) {
            popup.menu.add(0,
                chalet.id!!.toInt(), 0, chalet.title)
        }
        popup.show()
        popup.setOnMenuItemClickListener { item: MenuItem ->
            val id = item.itemId
            // Choosing a chalet clears unitId and resets the unit label, so a unit from the
            // previously chosen chalet cannot be submitted. The listener returns true only for
            // real items.
            if (id != 0) {
                binding.chaletNameInDropDown.text = item.title
                chaletId = id.toString()
                binding.unitNameInDropDown.text = "اختر الوحده"
                unitId = ""
                setChaletShapeValid()
            }
            id != 0
        }
    }


    /**
     * Returns the title of the chalet whose units contain the id, or an empty string if none does.
     * The break leaves only the inner loop, so a later chalet holding the same id would overwrite
     * the name.
     */
    private fun getChaletName(unitId: String): String {
        var chaletName = ""
        for (chalet in Pref.getInstance().general.data.chalets) {
            val (_, title, _, _, _, _, _, _, _, _, _, _, units) = chalet
            for (unit in units) {
                if (unit.id == unitId) {
                    chaletName = title ?: ""
                    break
                }
            }

        }
        return chaletName
    }

    /**
     * Requires a chosen chalet, then lists only that chalet's units under the same header
     * convention as showChaletMenu.
     */
    fun selectUnit(view: View?) {
        if (!canChangeUnit) return
        if (chaletId.isEmpty()) {
            showWarningMessage("يجب اختيار العقار")
            return
        }
        val chalets: ArrayList<Chalets> = Pref.getInstance().general.data.chalets
        val popup = android.widget.PopupMenu(
            this,
            view,
            Gravity.CENTER,
            R.style.MyPopupTheme,
            R.style.MyPopupTheme
        )
        val spannable: Spannable = SpannableString("اختر الوحده")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0,
            spannable.length,
            0
        )
        popup.menu.add(0, 0, 0, spannable)
        for (chalet in chalets) {
            val (id, _, _, _, _, _, _, _, _, _, _, _, units) = chalet
            // Both sides are compared as integers, since chaletId is stored as a string.
            if (id!!.toInt() == StringUtils.getNumberFromString(chaletId)) {
                for (unit in units) {
                    // Menu item ids come from getNumberFromString on the unit id. A selection
                    // converts the item id back to a string, so unit "42" becomes item 42 and then
                    // unitId "42".
                    val unitId = unit.id
                    val unitTitle = unit.title
                    popup.menu.add(0,
                        StringUtils.getNumberFromString(unitId),
                        0,
                        unitTitle)
                }
                // Stops after the matching chalet, so at most one chalet's units are listed.
                break
            }

        }
        popup.show()
        popup.setOnMenuItemClickListener { item: MenuItem ->
            val id = item.itemId
            if (id != 0) {
                binding.unitNameInDropDown.text = item.title
                unitId = id.toString()
                setUnitShapeValid()
            }
            id != 0
        }
    }
}
