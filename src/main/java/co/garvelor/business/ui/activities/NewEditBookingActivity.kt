/*
 * Edits an existing external reservation: booking fields arrive as intent extras, are shown in the
 * form, and are sent back to the server as a parameter map when the add button is pressed. getIds
 * must fill the fields before setTextViews and the status spinner read them, and isValidInputs
 * re-reads the form into the same fields just before editBooking builds its request. The payment
 * tabs, the status spinner and the confirmation checkbox each set one field (paymentMethod,
 * plusStatus, isChecked), and editBooking reads all three. A successful response sets a result for
 * the caller and closes the screen.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.ActivityNewEditBookingBinding
import co.garvelor.business.extensions.string.emptyOnNull
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.business.utils.StringUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class NewEditBookingActivity : BaseActivity() {
    /**
     * Inflated lazily through the viewbinding delegate; onCreate attaches its root as the content
     * view before any view lookups.
     */
    private val binding: ActivityNewEditBookingBinding by inflate(ActivityNewEditBookingBinding::inflate)
    /**
     * Each of these booking fields starts from its default and is overwritten from the intent
     * extras in getIds; any extra that is missing comes back as null.
     */
    private var reservationId: String? = ""
    private var unitName: String? = null
    private var unitId: String? = null
    private var checkIn: String? = null
    private var mPrice: String? = null
    /**
     * The value 3 switches the layout to the status spinner and a read-only payment label instead
     * of the editable payment tabs.
     */
    private var type = 0
    private var userName: String? = ""
    private var nationalId: String? = ""
    private var mobile: String? = ""
    private var paid: String? = ""
    private var note: String? = ""
    private var discount: String? = ""
    private var paymentMethod: String? = ""
    private var status: String? = ""
    /**
     * Carried through unchanged and passed back to ReservationDetails when the details view is
     * opened.
     */
    private var pageIndex = 1
    /**
     * Toggled by checkBox; when true, pressing the add button first shows a confirmation popup
     * before editBooking runs.
     */
    private var isChecked = false
    /**
     * Stays empty until the spinner reports a selection, and while empty no status parameter is
     * sent.
     */
    private var plusStatus = ""
    private var addButtonBackground: Drawable? = null
    /**
     * Prevents a second showLoading2 call from saving the temporary busy shape as the original
     * background, which hideLoading2 would then restore.
     */
    private var addButtonBusy = false

    companion object {
        /**
         * Both values are compared with the paymentMethod extra to pick a tab, and the chosen one
         * is sent as payment_method.
         */
        private const val WIRE = "wire-transfer"
        private const val CASH = "cash-chalet"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_in_end, R.anim.slide_out_start)

        initReference()
        getIds()
        // Both tabs are cleared first so that setTextViews can highlight at most one of them; if
        // the stored method matches neither constant, both stay unselected.
        unSelectBank()
        unSelectCash()
        setTextViews(unitId)
        initStatusGplusSpinner()
    }

    private fun initStatusGplusSpinner() {
        // The first entry has an empty value and acts as the hint row that enableHint turns on.
        val statusValue = arrayListOf(
            KeyValue("اختر حالة الحجز", "")
            , KeyValue("مؤكد", "3")
            , KeyValue("ملغي", "2")
            , KeyValue("جاري السداد", "1")
            , KeyValue("منتهي", "4")
        )
        binding.gPlusSpinner.setList(statusValue)
        binding.gPlusSpinner.enableHint(true)
        // Finds the entry whose value equals status, for example status "2" gives index 2; if
        // status is null or matches nothing, index stays -1.
        var index = -1
        statusValue.indices.forEach {
            if (status == statusValue[it].value) {
                index = it
                return@forEach
            }
        }
        binding.gPlusSpinner.setSelection(index)
        // Only the selected value is kept; editBooking reads it later.
        binding.gPlusSpinner.setOnSelect { _, value ->
            plusStatus = value
            Timber.v("plusStatus = $value")
        }
    }

    private fun showLoading2() {
        findViewById<LoadingRequest>(R.id.loading2).visibility = View.VISIBLE
        val addButton = findViewById<MyTextView>(R.id.add_button)
        // Saves the real background only on the first call while idle, then swaps in the busy
        // shape.
        if (!addButtonBusy) addButtonBackground = addButton.background
        addButtonBusy = true
        addButton.background = ShapeUtils.transPurpleShape12(this)
    }

    private fun hideLoading2() {
        findViewById<LoadingRequest>(R.id.loading2).visibility = View.GONE
        // Restores whatever showLoading2 saved, which is null if showLoading2 never ran.
        findViewById<MyTextView>(R.id.add_button).background = addButtonBackground
        addButtonBusy = false
    }

    fun onClick(view: View) {
        when (view.id) {
            // With the checkbox ticked the popup's confirm action calls editBooking; otherwise the
            // edit is sent straight away.
            R.id.add_button -> if (isChecked) {
                ConfirmationPopup(
                    this,
                    "لا يمكن التعديل على بيانات هذا الحجز بعد إضافته\nهل أنت متأكد من بيانات هذا الحجز؟",
                    null,
                    { editBooking() },
                    null,
                    true,
                    true,
                    true,
                    "نعم",
                    "لا",
                    "تنبيه"
                ).show()
            } else {
                editBooking()
            }
            R.id.details_view -> {
                // Opens the details screen for the same reservation and page index, then closes
                // this screen.
                val i = Intent(this, ReservationDetails::class.java)
                i.putExtra("reservationId", reservationId)
                i.putExtra("pageIndex", pageIndex)
                startActivity(i)
                finish()
            }
        }
    }

    fun checkBox(view: View?) {
        val statusCheckImg = findViewById<ImageView>(R.id.status_check_img)
        // Flips isChecked and the checkbox image together so the flag and the image always match.
        if (isChecked) {
            unSelectImg(statusCheckImg)
            isChecked = false
        } else {
            selectImg(statusCheckImg)
            isChecked = true
        }
    }

    private fun initReference() {
        // An empty tag is set before setTextViews replaces it with unitId, which may be null.
        binding.addUnit2Tv.tag = ""
    }

    private fun getIds() {
        val extras = this.intent.extras
        // Without extras every field keeps its default and the header text is not set.
        if (extras != null) {
            reservationId = extras.getString("reservationId")
            unitName = extras.getString("unitName")
            unitId = extras.getString("unitId")
            checkIn = extras.getString("checkIn")
            mPrice = extras.getString("price")
            pageIndex = extras.getInt("pageIndex")
            userName = extras.getString("userName")
            nationalId = extras.getString("nationalId")
            mobile = extras.getString("mobile")
            paid = extras.getString("paid")
            paymentMethod = extras.getString("paymentMethod")
            note = extras.getString("note")
            discount = extras.getString("discount")
            type = extras.getInt("type")
            status = extras.getString("status")
            if (type == 3) {
                binding.statusGplus.visibility = View.VISIBLE
                binding.layoutGplus.visibility = View.VISIBLE
                binding.paymentTypeEditing.visibility = View.GONE
                binding.garvelorPlusPaymentTypeTv.visibility = View.VISIBLE
                // Any paymentMethod other than WIRE, including null, shows the second label.
                binding.garvelorPlusPaymentTypeTv.text = if (WIRE == paymentMethod) "تحويل بنكي" else "بطاقة إئتمانية"
            } else {
                binding.statusGplus.visibility = View.GONE
                binding.layoutGplus.visibility = View.GONE
                binding.garvelorPlusPaymentTypeTv.visibility = View.GONE
                binding.paymentTypeEditing.visibility = View.VISIBLE
            }
            findViewById<MyTextView>(R.id.reservation_num_tv).text = "تعديل الحجز رقم $reservationId"
            Timber.v(
                "reservationId=$reservationId" +
                        "\n/unitName=$unitName" +
                        "\n/unitId=$unitId" +
                        "\n/checkIn=$checkIn" +
                        "\n/mPrice=$mPrice" +
                        "\n/pageIndex=$pageIndex" +
                        "\n/userName=$userName" +
                        "\n/nationalId=$nationalId" +
                        "\n/mobile=$mobile" +
                        "\n/paid=$paid" +
                        "\n/paymentMethod=$paymentMethod" +
                        "\n/note=$note"
            )
        }
    }

    private fun setTextViews(unitId: String?) {
        binding.chaletName.text = getChaletName(unitId)
        binding.addUnit2Tv.text = unitName
        binding.addUnit2Tv.tag = unitId
        binding.price.setText(mPrice)
        binding.userName.setText(userName)
        binding.userMobile.setText(mobile)
        binding.notes.setText(note)
        // nationalId goes through emptyOnNull, while the other values are passed to setText as
        // they are.
        binding.nationalId.setText(nationalId.emptyOnNull())
        binding.paid.setText(paid)
        binding.discountTv.setText(discount)
        // paymentMethod is only set when the extra matches a constant, and otherwise it keeps the
        // value from the intent.
        if (paymentMethod ==  WIRE) {
            selectBank()
        } else if (paymentMethod == CASH) {
            selectCash()
        }
        Timber.v("/paymentMethod$paymentMethod")
        // When checkIn is null the date view gets null text.
        findViewById<MyTextView>(R.id.date_tv).text = checkIn?.let { DateUtils.getDisplayingDate(it) }
        findViewById<MyTextView>(R.id.cost_tv).text = unitName
        val redStr = SpannableString("كما هو موضح في الاتفاقية, فإن المنصة تحصل على عمولتها للحجز القادم عن طريقها (الحجز الذي سعت فيه المنصة) سواء حَجَز العميل من المنصة أم حَجَز مباشرة من الإستقبال, ويدفعها مقدم الخدمة و هي.أمانه في ذمته")
        // The bold and colour spans start at the first "." in the notice text and run up to a
        // fixed end index.
        redStr.setSpan(StyleSpan(Typeface.BOLD), redStr.indexOf("."), 201, 0)
        redStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.red2)), redStr.indexOf(".") + 1, 201, 0)
        redStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), redStr.indexOf("."), redStr.indexOf(".") + 1, 0)
    }

    /**
     * @param unitId unit id
     * @return chalet name for the passed unit id
     */
    private fun getChaletName(unitId: String?): String {
        // Looks through the stored app data JSON under data, then chalets, then each chalet's
        // units, and returns the title of the chalet whose unit id equals unitId, or an empty
        // string when nothing matches.
        var chaletName: String? = ""
        try {
            val appDataString = Pref.getInstance().appData
            var appDataObject: JSONObject? = null
            if (appDataString != null) appDataObject = JSONObject(appDataString)
            val jsonData = appDataObject?.optJSONObject("data")
            val chalets = jsonData!!.optJSONArray("chalets")
            for (i in 0 until chalets!!.length()) {
                val name = chalets.optJSONObject(i).optString("title")
                val units = chalets.optJSONObject(i).optJSONArray("units")
                for (j in 0 until units!!.length()) {
                    val id = units.optJSONObject(j).optString("id")
                    if (id == unitId) {
                        chaletName = name
                        // break leaves only the inner units loop, so the outer loop keeps scanning
                        // the remaining chalets.
                        break
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSON parsing error is logged and the empty default is returned.
            Timber.e(e, "Failed in getChaletName")
        }
        return chaletName.orEmpty()
    }

    private fun editBooking() {
        if (isValidInputs()) {
            showLoading2()
            val url = "reservation/edit-external?id=$reservationId"
            // Normalises paid before sending: "1,250.75" loses its commas and everything after the
            // first dot, giving "1250".
            var paid = binding.paid.getText()!!
            if (paid.contains(",")) paid = paid.replace(",".toRegex(), "")
            if (paid.contains(".")) paid = paid.substring(0, paid.indexOf("."))
            // A value that StringUtils reads as zero is sent as the literal "00".
            if (StringUtils.getNumberFromString(paid) == 0) paid = "00"
            mPrice = StringUtils.getNumberFromString(mPrice).toString()
            val params = HashMap<String, String?>()
            params["check_in"] = checkIn
            params["unit_id"] = unitId
            params["price"] = mPrice
            params["paid"] = paid
            // Empty name or phone is sent as a single space; both were refreshed from the form by
            // isValidInputs.
            params["phone"] = if (mobile!!.isNotEmpty()) mobile else " "
            params["name"] = if (userName!!.isNotEmpty()) userName else " "
            params["payment_method"] = paymentMethod
            params["notes"] = binding.notes.getText()
            params["uid_number"] = binding.nationalId.getText()
            params["discount"] = binding.discountTv.getText()
            // The status key and value are both empty unless a spinner entry was chosen.
            val kPlusStatus = if (plusStatus.isNotEmpty()) "status" else ""
            val vPlusStatus = plusStatus.ifEmpty { "" }
            val call = ActivityUtils.putAndApiWithBody(params, kPlusStatus, vPlusStatus, url, params)
            // The loading state is cleared before the response is examined, so the button is
            // restored whether or not the edit succeeded.
            call.callJson(this) { jsonObject, _ ->
                hideLoading2()
                try {
                    Timber.v("objectAfterEdit=" + jsonObject.toString(1))
                    val success = jsonObject.optBoolean("success")
                    val msg = jsonObject.optString("message")
                    if (success) showSuccessMessage(msg) else showErrorMessage(msg)
                    if (success) {
                        // Reports the edit to the caller with the RESERVATION_EDIT_DETAILS result
                        // code and an empty intent, then closes.
                        setResult(ReservationDetails.RESERVATION_EDIT_DETAILS, Intent())
                        finish()
                    }
                } catch (e: JSONException) {
                    Timber.e(e, "Failed in editBooking")
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed in editBooking")
                }
            }
        }
    }

    private fun isValidInputs(): Boolean {
        // Copies the current mobile, name and price inputs into the fields that editBooking then
        // sends.
        mobile = binding.userMobile.getText()
        userName = binding.userName.getText()
        mPrice = binding.price.text.toString()
        // unitId, checkIn and price must all be non-empty; a failure in any of them shows the same
        // price warning.
        if (unitId!!.isNotEmpty())
            if (checkIn!!.isNotEmpty())
                if (mPrice!!.isNotEmpty())
                    return true
        showWarningMessage("يجب كتابة السعر")
        return false
    }

    private fun selectCash() {
        selectImg(findViewById<ImageView>(R.id.cash_tab_img))
        // Selecting a tab both highlights its image and sets paymentMethod; the unSelect methods
        // change only the image.
        paymentMethod = CASH
    }

    private fun unSelectCash() {
        unSelectImg(findViewById<ImageView>(R.id.cash_tab_img))
    }

    private fun selectBank() {
        paymentMethod = WIRE
        selectImg(findViewById<ImageView>(R.id.bank_tab_img))
    }

    private fun unSelectBank() {
        unSelectImg(findViewById<ImageView>(R.id.bank_tab_img))
    }

    /**
     * Each tab handler selects its own method and clears the other tab's image, so only one tab is
     * highlighted at a time.
     */
    fun cashTab(view: View?) {
        selectCash()
        unSelectBank()
    }

    fun bankTab(view: View?) {
        selectBank()
        unSelectCash()
    }

    private fun selectImg(img: ImageView) {
        // Selected state uses a white tint on the purple shape; unSelectImg uses a gray tint on
        // the gray shape.
        img.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        img.background = ShapeUtils.purpleShape(this)
    }

    private fun unSelectImg(img: ImageView) {
        img.setColorFilter(ContextCompat.getColor(this, R.color.gray2), PorterDuff.Mode.SRC_IN)
        img.background = ShapeUtils.grayShape2(this)
    }
}
