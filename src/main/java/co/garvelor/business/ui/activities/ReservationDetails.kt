/*
 * Displays a single reservation. onCreate reads the reservation id and page index from the intent
 * extras, fetches the reservation, and fills the header, invoice, payment, transfer and
 * verification sections from the parsed ResModel. It then fetches a separate timeline that drives
 * the progress stepper. updateList must run before the other fill methods, because it copies type,
 * statusNumber, checkOutDate and similar values into fields that setInvoiceData,
 * setNewPaymentWithCommission and the click handlers read. From that loaded state the screen can
 * open the edit screen, delete the reservation, start a chat, send a WhatsApp summary, report a
 * no-show and zoom a wire-transfer image, with the type codes and the numeric status deciding
 * which of these appear.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import co.garvelor.business.R
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.dataModel.reservation.DetailObj
import co.garvelor.business.dataModel.reservation.ReservationTimeline
import co.garvelor.business.databinding.ReservationDetailsBinding
import co.garvelor.business.databinding.ServicesRowBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.features.calendar.RESERVATION_DETAILS
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ConnectChat
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.InfoBS
import co.garvelor.business.ui.dialog.InfoPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.WeeklyTransfersBS
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.sql.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import timber.log.Timber

/**
 * Most fields are plain strings copied out of the loaded ResModel and start empty, so a handler
 * that runs before the fetch returns sees empty values. resModel itself stays null until then, and
 * several handlers dereference it with !!.
 */
@SuppressLint("NonConstantResourceId")
class ReservationDetails : BaseActivity() {
    /**
     * onCreate passes binding.root to setContentView before any request starts, so every later
     * view update goes to this layout.
     */
    private val binding by inflate(ReservationDetailsBinding::inflate)

    companion object {
        // Extra keys put on the intents that open RatingActivity. KEY_IS_RATE_GUEST is true when
        // opened from tvRateGuest and false when opened from layoutRating.
        const val KEY_RESERVATION_ID = "reservation_id"
        const val KEY_IS_RATE_GUEST = "is_rate_guest"

        // Compared with resModel.type, which updateList copies into the type field, to choose
        // which sections, buttons and texts are shown.
        private const val TYPE_GARVELOR = 1
        private const val TYPE_EXTERNAL = 2
        private const val TYPE_GARVELOR_PLUS = 3

        // Milliseconds in one day, 24 * 60 * 60 * 1000 = 86,400,000. compareToDate divides epoch
        // times by it to turn them into whole day numbers.
        private const val DAY = (24 * 60 * 60 * 1000).toLong()
        // Payment-method key that, together with TYPE_GARVELOR_PLUS, makes switchGarvelorPlusData
        // replace the payment row with the bank-transfer label.
        private const val WIRE_TRANSFER = "wire-transfer"
        // Result code expected back from the edit screen. On receiving it, this screen passes
        // RESERVATION_DETAILS to its own caller and finishes.
        const val RESERVATION_EDIT_DETAILS = 10030
    }

    /**
     * Set only in updateList, for TYPE_GARVELOR reservations in status 3 whose server flag
     * notAttendanceButton is true. Nothing in this screen sets it back to false.
     */
    private var canReportGuestNotCome = false
    /**
     * True from askClientToVerify until the chat check returns or a chat room is opened. While
     * true, startChat dims the verify button instead of the chat button, and openChatRoomNew adds
     * the verification extras to the chat intent.
     */
    private var verifiedClicked = false
    /**
     * Read from the intent extras by the id getter and handed unchanged to the edit screen.
     */
    var pageIndex = 0
    var resModel: ResModel? = null
    private var invoiceItems: ResModel.InvoiceItems? = null
    private lateinit var loadingDialog: LoadingDialog
    lateinit var cdd: CustomProgramDialog
    lateinit var cddContact: CustomProgramDialog
    private var statusNumber = 0
    /**
     * Set by switchChatBtn when the creation date is two or more days after today. While it is
     * true, chatBtnClick does nothing.
     */
    private var isFakeBtn = false
    /**
     * Assigned only inside the timeline callback. setReservationProgressUI reads it, so it must
     * not be called before that callback has parsed a response.
     */
    private lateinit var reservationTimeline: ReservationTimeline

    /**
     * Set from the "reservationId" extra by the id getter. If the extra is missing it becomes
     * null, and checkNull then renders it as an empty string in the title.
     */
    var reservationId: String? = ""
    private var checkInDate = ""
    private var checkOutDate = ""
    private var chaletName = ""
    private var unitName = ""
    private var userName = ""
    private var mobile = ""
    private var nationalId = ""
    private var unitId = ""
    private var paymentMethodKey = ""
    private var statusText: String? = null
    private var note = ""
    private var checkIn = ""
    private var notComingAvailable = false
    private var reserveManagerMobile = ""
    private var lat = ""
    private var lng = ""
    private var insurance = ""
    /**
     * Wire-transfer image URL, set only when resModel.wireImage is non-null. zoomImage does
     * nothing while it is null or empty.
     */
    private var imageLink: String? = ""
    private var type = 0
    private var toId = ""
    private var chatChaletId = ""
    private var chatUnitId = ""
    private var price = ""
    private var paid = ""
    private var remaining = ""
    private var couponDiscount = ""
    private var chaletCategoryText = ""
    /**
     * Becomes true once the zoomed photo has been stretched to MATCH_PARENT on its first scale
     * change. zoomImage resets it each time it opens the frame.
     */
    private var isMatchParent = false
    /**
     * Stops the wire-transfer image from being downloaded and rotated again when the frame is
     * reopened on the same screen instance.
     */
    private var isBankImageLoaded = false
    /**
     * Index in the timeline stage list of the latest stage whose status is true, from 0
     * (confirmation) to 4 (check-out). It is -1 until a timeline is processed, and after painting
     * any value outside 1 to 4 is stored as 0.
     */
    private var stepNumber = -1
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val reservationEditDetailsUpdates: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESERVATION_EDIT_DETAILS) {
                // An empty intent with RESERVATION_DETAILS tells the calling screen that this
                // reservation changed. This screen then closes instead of keeping outdated details
                // on display.
                setResult(RESERVATION_DETAILS, Intent())
                finish()
            }
        }

    private fun afterFirstDay(checkInDate: String): String {
        return try {
            val convertedDate: Date? = format.parse(checkInDate)
            val c = Calendar.getInstance()
            if (convertedDate != null) {
                c.time = convertedDate
            }
            c.add(Calendar.DATE, 1)
            format.format(c.time)
        } catch (e: ParseException) {
            Timber.e(e, "Failed in afterFirstDay")
            ""
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. If starting the
     * intent throws, the number is shown in an error message.
     */
    fun call(mobile: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mobile")
            startActivity(intent)
        } catch (ex: Exception) {
            showErrorMessage("" + mobile)
        }
    }

    /**
     * Second request of the load sequence, issued at the end of the reservation callback. The
     * loading state is cleared as soon as the response arrives, before parsing. A parsing failure
     * is only logged and leaves the stepper as the layout defines it.
     */
    private fun callReservationTimelineApi() {
        showLoading()
        Connect.getInstance().Api("/api/v1/gb/reservation/timeline/${reservationId}")
            .callJson(this) { jsonObject, _ ->
                hideLoading()
                try {
                    Timber.d(jsonObject.toString())
                    // Stored in a field because setReservationProgressUI reads it from there
                    // instead of taking a parameter.
                    reservationTimeline =
                        baseGson.fromJson(jsonObject.toString(), ReservationTimeline::class.java)
                    setReservationProgressUI()
                } catch (e: Exception) {
                    Timber.e(e, "Failed in callReservationTimelineApi")
                }
            }
    }

    /**
     * Maps both null and the literal word "null" to an empty string so neither shows up in a text
     * view. Every other value passes through unchanged.
     */
    private fun checkNull(s: String?): String {
        return if (s == null || s == "null") "" else s
    }

    /**
     * Returns today minus the given yyyy-MM-dd date, in whole days. Each parsed time is divided by
     * DAY before subtracting, so a date three days ahead gives -3, yesterday gives 1 and today
     * gives 0. A null parse gives Int.MIN_VALUE, which callers read as far in the future. An
     * unparseable string gives Int.MAX_VALUE, which they read as far in the past.
     */
    private fun compareToDate(date: String): Int {
        return try {
            val dsf1 = format.parse(getToDay())
            val dsf2 = format.parse(date)
            if (dsf1 != null && dsf2 != null) {
                val diff = dsf1.time / DAY - dsf2.time / DAY
                diff.toInt()
            } else {
                Int.MIN_VALUE
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed in compareToDate")
            Int.MAX_VALUE
        }
    }

    /**
     * Asks for confirmation first. deleteReservation runs only from the popup's positive action.
     */
    private fun confirmDelet() {
        val popup = ConfirmationPopup(
            this,
            "هل أنت متأكد من حذف الحجز",
            null,
            { deleteReservation() },
            null, true, true, true, "نعم", "لا", "تنبيه"
        )
        popup.show()
    }

    /**
     * On success, finishes with RESERVATION_DETAILS so the caller can refresh, without hiding the
     * loading state first. On a failure response, it restores the layout and shows the server's
     * message. A parsing exception is only logged, and the loading state then stays visible.
     */
    private fun deleteReservation() {
        showLoading()
        Connect.getInstance()
            .Api("reservation/delete?id=$reservationId")
            .BodyMap()
            .callJson(this) { jsonObject, _ ->
                try {
                    if (jsonObject.optBoolean("success")) {
                        showSuccessMessage(jsonObject.optString("message"))
                        setResult(RESERVATION_DETAILS, Intent())
                        finish()
                    } else {
                        hideLoading()
                        showErrorMessage(jsonObject.optString("message"))
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in deleteReservation")
                }
            }
    }

    private val currentTimeAfter12pm: Boolean
        get() = Calendar.getInstance().time.after(Time(23))

    /**
     * A property whose getter starts the reservation request, so merely reading dataFromServer, as
     * onCreate does, triggers the load. Each further read would send another request.
     */
    private val dataFromServer: Unit
        private get() {
            showLoading()
            val url = "reservation/view?id=$reservationId&expand=transfer"
            Connect.getInstance()
                .Api(url)
                .callJson(this) { jsonObject, _ ->
                    hideLoading()
                    try {
                        // resModel is stored before the fill methods run. They run in this order
                        // because updateList sets type and statusNumber, which setInvoiceData and
                        // setNewPaymentWithCommission read. An exception in any of them skips the
                        // remaining ones and the timeline fetch.
                        resModel = baseGson.fromJson(jsonObject.toString(), ResModel::class.java)
                        updateList(resModel!!)
                        setInvoiceData(resModel!!)
                        setPaymentData(resModel!!)
                        setWeeklyReservationTransfer(resModel!!)
                        setNewPaymentWithCommission()
                        // The single transfer block and the weekly batch layout never show
                        // together. The transfer block appears only when a transfer exists and
                        // hasBatches is false, while setWeeklyReservationTransfer shows the batch
                        // layout only when hasBatches is true.
                        if (resModel!!.transfer != null) {
                            if (!resModel!!.hasBatches) {
                                setTransferData(resModel!!)
                                binding.transferBlock.visibility = View.VISIBLE
                            } else {
                                binding.transferBlock.visibility = View.GONE
                            }
                        } else {
                            binding.transferBlock.visibility = View.GONE
                        }
                        // For TYPE_GARVELOR, the rating text picks one of two string resources
                        // referenced by raw id. The first applies once the guest has checked out,
                        // the status is 3 and the provider has rated; the second applies when a
                        // user review exists. Otherwise, and for every other type, the text is
                        // hidden.
                        if (resModel!!.type == TYPE_GARVELOR) {
                            if (resModel!!.isCheckedOut && resModel!!.status == 3 && resModel!!.hasProviderRating) {
                                binding.tvRateGuest.text = getString(2132018057)
                            } else if (resModel!!.userReview != null) {
                                binding.tvRateGuest.text = getString(2132018217)
                            } else {
                                binding.tvRateGuest.visibility = View.GONE
                            }
                        } else {
                            binding.tvRateGuest.visibility = View.GONE
                        }
                        // This layout opens RatingActivity with KEY_IS_RATE_GUEST false, while
                        // tvRateGuest in handleClickListener passes true.
                        binding.layoutRating.setOnClickListener {
                            val i = Intent(this@ReservationDetails, RatingActivity::class.java)
                            i.putExtra(KEY_RESERVATION_ID, reservationId)
                            i.putExtra(KEY_IS_RATE_GUEST, false)
                            startActivity(i)
                        }
                        // The timeline is fetched only when everything above ran without throwing.
                        callReservationTimelineApi()
                    } catch (e: Exception) {
                        Timber.e(e, "Failed in getDataFromServer")
                    }
                }
        }

    /**
     * A new SimpleDateFormat is created on each access, so no instance is shared between calls.
     * The English locale keeps the yyyy-MM-dd pattern independent of the device language, and
     * parsing uses the default time zone.
     */
    private val format: SimpleDateFormat
        private get() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * A getter with side effects, like dataFromServer. Reading id copies the "reservationId" and
     * "pageIndex" extras into fields and throws if the intent has no extras. onCreate reads it
     * before dataFromServer because the request URL uses reservationId.
     */
    private val id: Unit
        private get() {
            val extras = intent.extras
            Objects.requireNonNull(extras)
            reservationId = extras!!.getString("reservationId")
            pageIndex = intent.extras!!.getInt("pageIndex")
        }

    private fun getImageOrientation(bitmap: Bitmap): Int {
        var sentimentizedRotation = 0
        return try {
            //save file
            val imageFile = File(cacheDir, "img.png")
            val oStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream)

            //read the saved file
            val exif = ExifInterface(imageFile.path)
            val exifAttribute = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            Timber.v("orientation : $orientation/ exifAttribute : $exifAttribute")

            sentimentizedRotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }
            Timber.v("ROTATE : $sentimentizedRotation")
            sentimentizedRotation
        } catch (e: Exception) {
            Timber.e(e, "Failed in getImageOrientation")
            0
        }
    }

    /**
     * Today as yyyy-MM-dd. compareToDate parses it back, so both sides of its subtraction are
     * midnight values of a calendar day.
     */
    private fun getToDay(): String {
        return format.format(Date())
    }

    /**
     * Restores the chat button that showChatLoading dimmed and disabled.
     */
    private fun hideChatLoading() {
        binding.chatBtnTv.alpha = 1f
        binding.chatBtnTv.isEnabled = true
    }

    /**
     * Called at the start of each response callback, before updateList, so updateList's not-found
     * branch can hide the top and body layouts again afterwards.
     */
    private fun hideLoading() {
        binding.topLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
    }

    /**
     * Requires showLoadingMainPage to have run first. loadingDialog is lateinit, and reading it
     * earlier throws.
     */
    fun hideLoadingMainPage() {
        loadingDialog.hide()
    }

    /**
     * Restores the verify button that showNotVerifiedLoading dimmed and disabled.
     */
    private fun hideNotVerifiedLoading() {
        binding.askClientToVerify.alpha = 1f
        binding.askClientToVerify.isEnabled = true
    }

    /**
     * Builds the chat-room intent from values that updateList copied (userName, toId, unitId,
     * chatChaletId) and from resModel.chatOptions. verifiedClicked is cleared here, so a later
     * chat started from the chat button carries verificationCycle false.
     */
    private fun openChatRoomNew(reservationId: String?) {
        val room = Intent(this, ChatRoomNewActivity::class.java)
        room?.putExtra("roomName", userName)
        room?.putExtra("user_id", toId)
        room?.putExtra("unitId", unitId)
        if (verifiedClicked){
            room?.putExtra("verificationCycle", true)
            room?.putExtra("verificationText","ضيفنا الكريم\n" + "لتتمكن من تسجيل الدخول  الى المكان، الرجاء إكمال بياناتك" +
                    "\n" +
                    "علماً أنه لن يتم تسجيل الدخول حتى يتم إكمال البيانات إتباعاً لأنظمة المملكة العربية السعودية")
        }else{
            room?.putExtra("verificationCycle", false)
        }
        verifiedClicked = false
        // The shared-location message is flagged only for Garvelor reservations in status 3.
        if(type == TYPE_GARVELOR && statusNumber == 3) {
            room?.putExtra("showSharedLocationMessage", true)
        }else{
            room?.putExtra("showSharedLocationMessage", false)
        }
        // The chat options are read through safe calls, so a null resModel or null chatOptions
        // puts null extras on the intent instead of throwing.
        room?.putExtra("chat_uid", resModel?.chatOptions?.chatUid)
        room?.putExtra("provider_id", resModel?.chatOptions?.providerId)
        room?.putExtra("client_id", resModel?.chatOptions?.clientId)
        room?.putExtra("chalet_id", chatChaletId)
        startActivity(room)
    }

    /**
     * Normalizes the number before building the WhatsApp link: spaces are removed, one leading 0
     * is dropped, and a nine-character number starting with 5 gets the 966 prefix. Example: "05
     * 1234 5678" becomes "0512345678", then "512345678", then "966512345678". Numbers of any other
     * length keep only the first two changes.
     */
    private fun openWhatsApp(phoneNumber: String) {
        var phoneNum = phoneNumber
        try {
            if (phoneNum.contains(" ")) {
                val regex = " ".toRegex()
                phoneNum = phoneNum.replace(regex, "")
            }
            if (phoneNum.length > 1) {
                if (phoneNum.startsWith("0") && phoneNum.indexOf("0") == 0) {
                    phoneNum = phoneNum.substring(1)
                }
            }
            if (phoneNum.length == 9 && phoneNum.indexOf("5") == 0) {
                phoneNum = "966$phoneNum"
            }
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "Failed in openWhatsApp")
        }

        // Copies the fields into locals with the same names, which shadow the fields. Here type is
        // the category text, not the integer type field.
        val client = userName
        val type = chaletCategoryText
        val mahlName = chaletName
        val unitName = unitName
        val checkin = checkIn
        val discount = couponDiscount
        val paid = paid
        val remaining = remaining
        val totalPrice = price
        val managerNum = reserveManagerMobile
        val insurance = insurance
        val latitude = lat
        val longetude = lng
        val builder = StringBuilder()
        builder.append("نتمنى لك طلعة سعيدة يا: ").append(client).append("\n")
            .append("                                ")
            .append("حجزك الآن مؤكد").append("\n")
            .append("                                ")
            .append("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640")
            .append("\n")
            .append("                                ")
            .append("تفاصيل الحجز").append("\n")
            .append("                                ")
            .append("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640")
            .append("\n")
            .append("                                ")
            .append(type).append(" : ").append(mahlName).append("\n")
            .append("                                ")
            .append("الوحدة : ").append(unitName).append("\n")
            .append("                                ")
            .append("التاريخ : ").append(checkin).append("\n")
            .append("                                ")
            .append("الخصم : ").append(discount).append("\n")
            .append("                                ")
            .append("تم دفع : ").append(paid).append("\n")
            .append("                                ")
            .append("المتبقي : ").append(remaining).append("\n")
            .append("                                ")
            .append("الاجمالي : ").append(totalPrice).append("\n")
            .append("                                ")
            .append("رقم مدير الحجوزات : ").append(managerNum).append("\n")
            .append("                                ")
            .append("التأمين : ").append(insurance).append("\n")
            .append("                                ")
            .append("اللوكيشن").append("\n")
            .append("                                ")
            .append("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640").append("\n")
            .append("                                ")
            .append("http://maps.google.com/?q=").append(latitude).append(",")
            .append(longetude).append("\n")
            .append("                                ")
        // The whole summary goes through Uri.encode, so spaces, newlines and Arabic text travel as
        // one text query parameter. Opening the link with ACTION_VIEW leaves the choice of app or
        // browser to the system.
        val message = "https://api.whatsapp.com/send?phone=$phoneNum&text=${Uri.encode(builder.toString())}"
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse(message)
        startActivity(sendIntent)
    }

    private fun performBack() {
        finish()
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering turned on, leaving the source
     * bitmap unchanged. The output takes the rotated bounds, so a 90-degree turn of a 400x300
     * bitmap gives 300x400.
     */
    private fun rotateBitmap(original: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    }

    /**
     * Resets every stage icon and separator to its default drawable and hides the check-in and
     * check-out texts, so painting for stepNumber starts clean. Views hidden earlier, such as the
     * pin-code step, stay hidden.
     */
    private fun setDefaultImages() {
        binding.reservationProgress.arrivalInstructions.setBackgroundResource(R.drawable.ic_stage_default)
        binding.reservationProgress.pinCodeShared.setBackgroundResource(R.drawable.ic_stage_default)
        binding.reservationProgress.guestCheckIn.setBackgroundResource(R.drawable.ic_stage_default) // check in
        binding.reservationProgress.guestCheckOut.setBackgroundResource(R.drawable.ic_stage_default) // check out

        binding.reservationProgress.arrivalSeparator.setBackgroundResource(R.drawable.vertical_line_stage_default)
        binding.reservationProgress.pinCodeSeparator.setBackgroundResource(R.drawable.vertical_line_stage_default)
        binding.reservationProgress.checkInSeparator.setBackgroundResource(R.drawable.vertical_line_stage_default)

        binding.reservationProgress.checkinCheckoutDescription.visibility = View.GONE
        binding.reservationProgress.checkinCheckoutHeading.visibility = View.GONE
    }

    /**
     * Reads invoiceItems and paymentItems without null checks. An exception here reaches the
     * dataFromServer callback's catch, which skips the later fill methods and the timeline fetch.
     */
    private fun setInvoiceData(resModel: ResModel) {
        //invoice
        price = resModel.invoiceItems.price
        paid = resModel.paymentItems.paidAmount
        remaining = resModel.paymentItems.remaining.toString()
        couponDiscount = resModel.paymentItems.couponDiscount.toString()


        val n = resModel.nights
        // Picks the Arabic count form for nights: fixed words for 1 and 2, the number plus one
        // plural word above 10, and the number plus another word for everything else, including 0
        // and 3 to 10. For 5 nights the text is "5" followed by the form used for 3 to 10.
        when {
            n == 1 -> binding.nightsTv.text = (" ليلة " )
            n == 2 -> binding.nightsTv.text = (" ليلتين ")
            n > 10 -> binding.nightsTv.text = resModel.nights.toString() + " ليلة "
            else -> binding.nightsTv.text = resModel.nights.toString() + " ليالي "
        }
        binding.averageTv.text = resModel.invoiceItems.avgPrice
        // type comes from updateList, which must run first. VAT text and the bill link appear only
        // for Garvelor reservations.
        if (type == TYPE_GARVELOR) {
            if (resModel.invoiceItems.vatAmount != 0) {
                if (!resModel.invoiceItems.vatNumber.isNullOrEmpty()) {
                    binding.vatTextWithVatNumber.text =
                        """
                        جميع الأسعار شاملة ضريبة القيمة المضافة
                        الرقم الضريبي ${resModel.invoiceItems.vatNumber}
                        """.trimIndent()

                    binding.vatTextWithVatNumber.visibility = View.VISIBLE
                } else {
                    binding.vatTextWithVatNumber.visibility = View.GONE
                }
            } else {
                binding.vatTextWithVatNumber.visibility = View.GONE
            }
            // Turns the whole url_name text into one underlined, black, clickable link to
            // VatBillActivity for this reservation. LinkMovementMethod is what lets the
            // ClickableSpan receive taps, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val txt = SpannableString(resModel.url_name)
            txt.setSpan(UnderlineSpan(), 0, resModel.url_name.length, 0)
            txt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@ReservationDetails,
                        VatBillActivity::class.java
                    )
                    intent.putExtra("reservationId", reservationId)
                    startActivity(intent)
                }
            }, 0, resModel.url_name.length, 0)
            txt.setSpan(ForegroundColorSpan(Color.BLACK), 0, resModel.url_name.length, 33)
            binding.seeBill.text = txt
            binding.seeBill.movementMethod = LinkMovementMethod.getInstance()
            binding.seeBill.visibility = View.VISIBLE
        } else {
            binding.vatTextWithVatNumber.visibility = View.GONE
            binding.seeBill.visibility = View.GONE
        }
        binding.originalPriceTv.text = resModel.invoiceItems.originalPrice + " ر.س "
        invoiceItems = resModel.invoiceItems
        // Each service row shows its title and amount. Rows with id 0 are painted red and all
        // others grey_100, and both branches set the colours on every bind because recycled rows
        // keep the colour from their last bind.
        val adapter: GeneralAdapter<ResModel.Service, ServicesRowBinding> =
            object : GeneralAdapter<ResModel.Service, ServicesRowBinding>(resModel.invoiceItems.services) {
                override fun onCreateViewHolder(
                    parent: ViewGroup, viewType: Int
                ): CustomViewHolder {
                    val binding =
                        ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    val views = ArrayList<View>()
                    views.add(binding.infoIconIv)
                    return CustomViewHolder(binding, views)
                }

                override fun onBind(
                    holder: CustomViewHolder?, position: Int, data: ResModel.Service?
                ) {
                    holder?.binding?.titleTv?.text = data?.title
                    holder?.binding?.amountTv?.text = data?.amount.toString()
                    if (data?.id == 0) {
                        holder?.binding?.amountTv?.setTextColor(
                            ContextCompat.getColor(
                                this@ReservationDetails,
                                R.color.red
                            )
                        )
                        holder?.binding?.coin?.setTextColor(
                            ContextCompat.getColor(
                                this@ReservationDetails,
                                R.color.red
                            )
                        )
                    } else {
                        holder?.binding?.amountTv?.setTextColor(
                            ContextCompat.getColor(
                                this@ReservationDetails,
                                R.color.grey_100
                            )
                        )
                        holder?.binding?.coin?.setTextColor(
                            ContextCompat.getColor(
                                this@ReservationDetails,
                                R.color.grey_100
                            )
                        )
                    }
                }
            }
        binding.servicesRv.adapter = adapter
        // A row click looks up the service by position in the list captured from this resModel and
        // shows its title and description in an InfoPopup.
        adapter.setOnAdapterClick { _, position ->
            val service = resModel.invoiceItems.services[position]
            InfoPopup(this, service.title, service.description).show()
        }
        // Only the visibility depends on hasCoupon; the discount text is filled either way.
        if (!resModel.invoiceItems.hasCoupon) binding.discountLayout1.visibility = View.GONE
        binding.discountTv1.text = " - " + resModel.invoiceItems.couponDiscount + " ر.س "
        binding.totalInvoiceTv.text = resModel.invoiceItems.price + " ر.س "
    }

    private fun setNewPaymentWithCommission() {
        // Commission breakdown only for Garvelor reservations in status 3 or 5. Otherwise the whole
        // layout is hidden.
        if ((statusNumber == 3 || statusNumber == 5) && type == TYPE_GARVELOR) {
            // Uses resModel, which dataFromServer sets before calling this. Commission and VAT are
            // shown with a leading minus because they are deducted from the paid amount to give
            // the total.
            binding.totalReservationAmount.text = resModel!!.dueAmount.paidAmount + " ر.س"
            binding.comissionAmount.text = "- " + resModel!!.dueAmount.commission + " ر.س"
            binding.comisionVatAmount.text = "- " + resModel!!.dueAmount.vat + " ر.س"
            binding.totalAmountAfterComision.text = resModel!!.dueAmount.totalAmount + " ر.س"
        } else {
            binding.newPaymentWithCommisionLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the payment section as plain strings with the currency suffix. priceTv and
     * totalPayment both show paymentItems.price.
     */
    private fun setPaymentData(resModel: ResModel) {
        binding.priceTv.text = resModel.paymentItems.price + " ر.س "
        binding.paidTv.text = resModel.paymentItems.paidAmount + " ر.س "
        binding.remainingTv.text = resModel.paymentItems.remaining + " ر.س "
        binding.totalPayment.text = resModel.paymentItems.price + " ر.س "
    }

    /**
     * Uses !! on the timeline data and its flags, so a missing field throws into the catch in
     * callReservationTimelineApi. In that case the stepper is left as the layout defines it.
     */
    private fun setReservationProgressUI() {
        // nothing to show while the reservation is inactive
        if (!reservationTimeline.data!!.isActive!!) {
            return
        }
        // The pin-code step and its separator are hidden when the entry method is "reception",
        // null or empty. Any other non-empty method keeps them visible.
        if (reservationTimeline.data!!.entryMethodType != null && reservationTimeline.data!!.entryMethodType!!
            .isNotEmpty()
        ) {

            if (reservationTimeline.data?.entryMethodType == "reception") {
                binding.reservationProgress.pinCodeSeparator.visibility = View.GONE
                binding.reservationProgress.pinCodeShared.visibility = View.GONE
            }

        } else {//entry_method_type :: ''
            binding.reservationProgress.pinCodeSeparator.visibility = View.GONE
            binding.reservationProgress.pinCodeShared.visibility = View.GONE
        }

        if (!reservationTimeline.data!!.hasArrivalInstructions!!) {
            binding.reservationProgress.arrivalInstructions.visibility = View.GONE
            binding.reservationProgress.arrivalSeparator.visibility = View.GONE
        }

        // get reservation status and stage number
        var stage: DetailObj? = null
        // The loop keeps the last stage whose status is true, not the stage before the first false
        // one. With confirmation, arrival and check-in true but pincode false, stage is check-in
        // and stepNumber is 3. A false confirmation hides the stepper whatever the later stages
        // hold.
        if (java.lang.Boolean.TRUE == reservationTimeline.status) {
            val stages = listOf(
                reservationTimeline.data!!.confirmation,
                reservationTimeline.data!!.arrival,
                reservationTimeline.data!!.pincode,
                reservationTimeline.data!!.checkIn,
                reservationTimeline.data!!.checkOut
            )
            if (java.lang.Boolean.TRUE != stages[0]!!.status) {
                showHideReservationTimeline(false)
                return
            }
            for (current in stages) {
                if (current != null && java.lang.Boolean.TRUE == current.status) {
                    stage = current
                }
            }
            if (stage != null) {
                stepNumber = stages.indexOf(stage)
                showHideReservationTimeline(true)
                // set title and description
                binding.reservationProgress.reservationTitle.text = stage.title
                // Stage times arrive with AM or PM in the subtitle, and both markers are replaced
                // with Arabic abbreviations. A null subTitle throws.
                binding.reservationProgress.reservationDescription.text =
                    stage.subTitle!!.replace("AM", "ص").replace("PM", "م")

                // without arrival instructions, the confirmation stage is shown instead
                if (stepNumber == 1 && !reservationTimeline.data!!.hasArrivalInstructions!!) {
                    binding.reservationProgress.reservationTitle.text = stages[0]!!.title
                    binding.reservationProgress.reservationDescription.text =
                        stages[0]!!.subTitle!!.replace("AM", "ص").replace("PM", "م")
                }
            } else {
                showHideReservationTimeline(false)
            }
        } else {
            showHideReservationTimeline(false)
        }
        // Runs even after the stepper was hidden, so the icons always start from defaults before
        // stepNumber is applied.
        setDefaultImages()

        // Steps 2 to 4 mark the pin-code step and the separators completed without checking their
        // status. The arrival icon, and at step 4 the check-in and check-out icons, turn completed
        // only when their own status is true. A step of 0 or the initial -1 paints nothing and
        // stores 0.
        when (stepNumber) {
            1 -> {
                binding.reservationProgress.arrivalInstructions.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.arrivalSeparator.setBackgroundResource(
                    R.drawable.vertical_line_stage_completed
                )
            }

            2 -> {
                if (reservationTimeline.data!!.arrival!!.status!!) binding.reservationProgress.arrivalInstructions.setBackgroundResource(
                    R.drawable.ic_stage_completed
                )

                binding.reservationProgress.pinCodeShared.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.arrivalSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
                binding.reservationProgress.pinCodeSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
            }

            3 -> {
                if (reservationTimeline.data!!.arrival!!.status!!) binding.reservationProgress.arrivalInstructions.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.pinCodeShared.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.guestCheckIn.setBackgroundResource(R.drawable.ic_stage_completed)

                binding.reservationProgress.arrivalSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
                binding.reservationProgress.pinCodeSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
                binding.reservationProgress.checkInSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
            }

            4 -> {
                if (reservationTimeline.data!!.arrival!!.status!!) binding.reservationProgress.arrivalInstructions.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.pinCodeShared.setBackgroundResource(R.drawable.ic_stage_completed)
                if (reservationTimeline.data!!.checkIn!!.status!!) binding.reservationProgress.guestCheckIn.setBackgroundResource(R.drawable.ic_stage_completed)
                if (reservationTimeline.data!!.checkOut!!.status!!) binding.reservationProgress.guestCheckOut.setBackgroundResource(R.drawable.ic_stage_completed)
                binding.reservationProgress.arrivalSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
                binding.reservationProgress.pinCodeSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
                binding.reservationProgress.checkInSeparator.setBackgroundResource(R.drawable.vertical_line_stage_completed)
            }

            else -> stepNumber = 0
        }
    }

    /**
     * The background colour replaces "#" with "#11", which puts an alpha byte in front of a
     * six-digit hex value: "#FF8800" becomes "#11FF8800", a faint tint of the same colour. The
     * text keeps the original colour. Color.parseColor throws on a malformed value, and that
     * exception lands in updateList's catch.
     */
    private fun setSourceTv(sourceTxt: String, color: String, id: String?) {
        val newColor = color.replace("#", "#11")
        binding.reservation.background = ShapeUtils.shape10RightAllCorners(this, newColor)
        val reservationTxt: String =
            " حجز ${checkNull(id)} ${checkNull(statusText)} (" + "$sourceTxt)"
        binding.reservation.text = reservationTxt
        binding.reservation.setTextColor(Color.parseColor(color))
        binding.reservationNumber.text = id

    }

    /**
     * Reads the type field, so updateList assigns type before calling this.
     */
    private fun setStatus(s: String, color: String, id: String?) {
        // The footer is shown only for external and Garvelor Plus reservations.
        if (type == TYPE_EXTERNAL || type == TYPE_GARVELOR_PLUS) {
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            binding.footerLayout.visibility = View.GONE
        }
        setSourceTv(s, color, id)
    }

    /**
     * Requires resModel.transfer to be non-null, which dataFromServer checks before calling. Every
     * "ع" character is removed from dueDate before display.
     */
    private fun setTransferData(resModel: ResModel) {
        binding.transferNumber.text = resModel.transfer.code
        binding.transferDate.text = resModel.transfer.dueDate.replace("ع", "")
        binding.transferAmount.text = resModel.transfer.transferAmount
        binding.transferStatus.text = resModel.transfer.transferStatus
        binding.transferToAccountNumber.text = resModel.transfer.mobile.toString()
        binding.transferPaidAmount.text = (resModel.transfer.paidAmount).toString() + ""
        binding.transferCommision.text = resModel.transfer.commission
        binding.transferPayableAmount.text = resModel.transfer.totalAmount
        binding.transferVat.text = resModel.transfer.vat
    }

    /**
     * When hasBatches is true, the hint is transferBatchText followed by a ten-character tap-here
     * suffix: two spaces and two words. Orange covers the batch text, while underline, bold and
     * the click handler cover only the suffix. For a 20-character batch text, the suffix spans 20
     * to 30.
     */
    private fun setWeeklyReservationTransfer(resModel: ResModel) {
        when (resModel.hasBatches) {
            true -> {
                val transferBatchText = resModel.transferBatchText

                val txt = SpannableString(transferBatchText + "  اضغط هنا")
                txt.setSpan(
                    UnderlineSpan(),
                    transferBatchText.length,
                    (transferBatchText + "  اضغط هنا").length,
                    0
                )
                txt.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange)),
                    0,
                    transferBatchText.length,
                    33
                )
                txt.setSpan(
                    StyleSpan(Typeface.BOLD),
                    transferBatchText.length,
                    (transferBatchText + "  اضغط هنا").length,
                    33
                )
                // Each tap builds a new WeeklyTransfersBS with the batches and reservationId,
                // makes its bottom-sheet container transparent, and shows it. A null reservationId
                // or window throws and is only logged.
                txt.setSpan(object : ClickableSpan() {
                    private var monthlyBS: WeeklyTransfersBS? = null
                    override fun onClick(widget: View) {
                        try {
                            monthlyBS =
                                WeeklyTransfersBS(
                                    this@ReservationDetails,
                                    resModel.transferBatches,
                                    reservationId!!
                                )
                            monthlyBS!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
                                .setBackgroundResource(R.drawable.transparent)
                            monthlyBS!!.show()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed in onClick")
                        }
                    }
                }, transferBatchText.length, (transferBatchText + "  اضغط هنا").length, 0)

                binding.partialTransferHint.text = txt
                binding.partialTransferHint.movementMethod = LinkMovementMethod.getInstance()
                // With no batches, the text is rebuilt from toString(), which drops all spans, and
                // the suffix is cut, so nothing stays clickable. The batch block is hidden but the
                // hint text remains visible.
                if (resModel.transferBatches.isEmpty()) {
                    binding.partialTransferHint.text = binding.partialTransferHint.text.toString()
                        .replace("  اضغط هنا", "")
                    binding.partialTransferBlock.visibility = View.GONE
                }
                binding.partialTransferHint.visibility = View.VISIBLE
                binding.paidTransferAmountPartial.text = resModel.dueAmount.paidAmount
                binding.comissionAmountPartial.text = resModel.dueAmount.commission
                binding.transferPayableAmountPartial.text = resModel.dueAmount.totalAmount
                binding.vatAmountPartial.text = resModel.dueAmount.vat
                binding.partialTransferLayout.visibility = View.VISIBLE
            }

            else -> binding.partialTransferLayout.visibility = View.GONE
        }

    }

    /**
     * Dims and disables the chat button so it cannot be tapped again until hideChatLoading runs in
     * the response callback.
     */
    private fun showChatLoading() {
        binding.chatBtnTv.alpha = 0.5f
        binding.chatBtnTv.isEnabled = false
    }

    private fun showHideReservationTimeline(isShow: Boolean) {
        if (isShow) binding.reservationProgress.root.visibility = View.VISIBLE
        else binding.reservationProgress.root.visibility = View.GONE
    }

    /**
     * Hides the content and shows the spinner. Each response callback undoes this with
     * hideLoading, except a successful delete, which finishes the screen instead.
     */
    private fun showLoading() {
        binding.bodyLayout.visibility = View.GONE
        binding.topLayout.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * Each call creates and shows a new LoadingDialog and stores it in loadingDialog, which
     * hideLoadingMainPage later hides.
     */
    fun showLoadingMainPage() {
        loadingDialog = LoadingDialog(this, "جاري الابلاغ")
        loadingDialog.show()
    }

    private fun showNotComingDialog(
            a: Context, title: String,
            body: String, positiveButtonText: String, negativeButtonText: String
    ) {
        // The dialog opens only when the reservation qualified in updateList: Garvelor, status 3,
        // and the server's notAttendanceButton flag set.
        if (canReportGuestNotCome) {
            // The window background is made transparent so only the dialog's own layout shows.
            // NotComingDialogListener receives this activity for the positive action.
            cdd = CustomProgramDialog(a, title, body, positiveButtonText, negativeButtonText)
            cdd.window!!.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            cdd.setCancelable(true)
            cdd.setPositivePressed(NotComingDialogListener(this))
            cdd.show()
        } else {
            Timber.e("Failed in negativeButtonPressed")
        }
    }

    /**
     * Dims and disables the verify button until the chat check started by askClientToVerify
     * returns.
     */
    private fun showNotVerifiedLoading() {
        binding.askClientToVerify.alpha = 0.5f
        binding.askClientToVerify.isEnabled = false
    }

    /**
     * compareToDate is evaluated again in each branch against the same dates, so every call sees
     * the same day difference.
     */
    private fun switchChatBtn(creationDate: String) {
        val c: Int = compareToDate(creationDate)
        // True when the creation date is two or more days after today, which means the result is
        // below -1.
        isFakeBtn = c < -1
        when {
            compareToDate(creationDate) < -1 -> {
                binding.contactUserLayout.visibility = View.VISIBLE
                binding.chatBtnTv.visibility = View.VISIBLE
                binding.hintChatBtnTv.visibility = View.GONE
                binding.chatBtnTv.background = ShapeUtils.shapeNewGrayRad10NewGray(this)
                binding.chatBtnTv.setTextColor(ContextCompat.getColor(this, R.color.black_60))
            }
            // && binds tighter than ||, so this branch is taken when the creation date is
            // tomorrow, or when it is today or earlier and check-out is today or later. Example:
            // created 5 days ago with check-out in 2 days gives 5 >= 0 and -2 <= 0, so the chat
            // button shows. Every other case hides the contact layout.
            compareToDate(creationDate) == -1 || compareToDate(creationDate) >= 0 && compareToDate(
                checkOutDate
            ) <= 0 -> {
                binding.contactUserLayout.visibility = View.VISIBLE
                binding.chatBtnTv.visibility = View.VISIBLE
                binding.hintChatBtnTv.visibility = View.GONE
                binding.chatBtnTv.background = ShapeUtils.shapeNewGrayRad10(this)
            }
            else -> {
                binding.contactUserLayout.visibility = View.GONE
                binding.hintChatBtnTv.visibility = View.GONE
            }
        }
    }

    private fun switchGarvelorPlusData(
        type: Int,
        paymentMethodKey: String,
        imageLink: String?,
        acName: String,
        statusNumber: Int
    ) {
        when {
            // The bank-transfer label replaces the payment method only for Garvelor Plus paid by
            // wire transfer. It is underlined only in status 3.
            type == TYPE_GARVELOR_PLUS && WIRE_TRANSFER == paymentMethodKey -> {
                val txt = SpannableString(getString(R.string.your_transfer))
                txt.setSpan(UnderlineSpan(), 0, getString(R.string.your_transfer).length, 0)
                if (statusNumber == 3) binding.bankTransferTv.text = txt
                else binding.bankTransferTv.text = "تحويل بنكي"
                binding.bankTransferTv.visibility = View.VISIBLE
                binding.paymentMethod.visibility = View.GONE
            }
            else -> {
                binding.bankTransferTv.visibility = View.GONE
                binding.paymentMethod.visibility = View.VISIBLE

            }
        }
    }

    private fun twoDaysAfterCheckOut(checkOutDate: String): String {
        return try {
            val convertedDate: Date? = format.parse(checkOutDate)
            val c = Calendar.getInstance()
            if (convertedDate != null) c.time = convertedDate
            c.add(Calendar.DATE, 2)
            format.format(c.time)
        } catch (e: ParseException) {
            Timber.e(e, "Failed in twoDaysAfterCheckOut")
            ""
        }
    }

    /**
     * Copies fields from the result and fills the header. The whole body sits in one try, so the
     * first exception stops filling and leaves the later fields and views as they were. Causes
     * include a null typeText or color hit by !!, or a createdAt shorter than ten characters. The
     * exception is only logged, and dataFromServer then carries on with setInvoiceData.
     */
    private fun updateList(resResult: ResModel) {
        try {
            chaletCategoryText = resResult.chaletCategoryText
            toId = resResult.chatOptions.toId.toString()
            chatChaletId = resResult.chatOptions.chaletId.toString()
            chatUnitId = resResult.chatOptions.unitId.toString()
            // A zero or empty id shows the not-found text and hides the top and body layouts, but
            // the method keeps filling fields from the same response.
            if (resResult.id.toString() == "0" || resResult.id.toString().isEmpty()) {
                binding.notFoundTv.visibility = View.VISIBLE
                binding.bodyLayout.visibility = View.GONE
                binding.topLayout.visibility = View.GONE
            }
            lat = resResult.chaletLocation.lat
            lng = resResult.chaletLocation.lng
            chaletName = resResult.chaletName
            unitName = resResult.unitName
            reserveManagerMobile = resResult.reserveManagerMobile
            checkIn = resResult.checkIn
            userName = resResult.userName
            unitId = resResult.unitId.toString()
            mobile = resResult.userMobile
            nationalId = resResult.uidNumber
            val paymentMethod = resResult.paymentMethod
            paymentMethodKey = resResult.paymentMethodKey
            checkInDate = resResult.checkIn
            checkOutDate = resResult.checkOut
            statusText = resResult.statusText
            statusNumber = resResult.status
            type = resResult.type
            val color = resResult.color
            var from = ""
            // Without a wire image, imageLink keeps its previous value and from stays empty.
            if (resResult.wireImage != null) {
                imageLink = resResult.wireImage.image
                from = resResult.wireImage.from_name
            }
            switchGarvelorPlusData(type, paymentMethodKey, imageLink, from, statusNumber)
            note = resResult.notes
            // A note of "-", "_" or empty hides the notes layout, but the text is still set.
            if (note == "-" || note == "_" || note.isEmpty()) {
                binding.notesLayout.visibility = View.GONE
            }
            binding.notes.text = note
            // The national id is shown only while check-out is still ahead (result below 0) or for
            // TYPE_EXTERNAL; otherwise the field becomes "--". Check-out tomorrow gives -1, so the
            // id is shown; check-out today gives 0, so "--" is shown. The view receives the field
            // below through checkNull.
            if (compareToDate(checkOutDate) < 0 || type == TYPE_EXTERNAL) binding.nationalId.text =
                nationalId
            else nationalId = "--"
            if (nationalId.isEmpty()) {
                nationalId = "--"
                binding.nationalId.text = nationalId
            }
            val createdBy = resResult.createdBy
            insurance = resResult.insurance
            val nights = resResult.nights
            binding.paymentMethod.text = checkNull(paymentMethod)
            binding.nationalId.text = checkNull(nationalId)
            // The first ten characters of createdAt are taken as the yyyy-MM-dd date that
            // compareToDate and DateUtils expect.
            val creationDate = resResult.createdAt.substring(0, 10)
            binding.reservationCreatingDate.text = DateUtils.getDisplayingDate(checkNull(resResult.createdAt.substring(0, 10)))
            // TYPE_GARVELOR starts with the contact layout hidden, and only status 3 runs
            // switchChatBtn, which may show it again. Every other type shows the WhatsApp icon and
            // hides the chat button and its hint.
            when (type) {
                TYPE_GARVELOR -> {
                    binding.contactUserLayout.visibility = View.GONE
                    binding.chatBtnTv.background = ShapeUtils.shapeNewGrayRad10NewGray(this)
                    if (statusNumber == 3) switchChatBtn(creationDate)
                }
                else -> {
                    binding.whatsIv.visibility = View.VISIBLE
                    binding.hintChatBtnTv.visibility = View.GONE
                    binding.chatBtnTv.visibility = View.GONE
                }
            }

            val id = " حجز ${checkNull(reservationId)}"
            binding.title.text = id
            binding.chaletName.text = checkNull(chaletName)
            binding.unitName.text = checkNull(unitName)
            binding.checkInDateTv.text = DateUtils.getDisplayingDate(checkNull(checkInDate))
            binding.checkOutDateTv.text = DateUtils.getDisplayingDate(checkNull(checkOutDate))
            binding.totalNightsTv.text = nights.toString()
            setStatus(resResult.typeText!!, color!!, reservationId)
            binding.userName.text = checkNull(userName)
            binding.notes.text = checkNull(note)
            binding.createdBy.text = createdBy
            // Only visibility changes here; setInvoiceData and setPaymentData still fill the
            // hidden sections.
            if (type == TYPE_GARVELOR && statusNumber == 4) {
                binding.paymentLayout.visibility = View.GONE
                binding.invoiceLayout.visibility = View.GONE
            }

            afterFirstDay(checkInDate)
            twoDaysAfterCheckOut(checkOutDate)
            notComingAvailable = resResult.notAttendanceButton
            // For ineligible reservations only the button's look changes. Taps still reach
            // guestDidntCome, where showNotComingDialog checks canReportGuestNotCome.
            if (type == TYPE_GARVELOR && statusNumber == 3 && notComingAvailable) {
                canReportGuestNotCome = true
                binding.guestDidntCome.background = ShapeUtils.shapeNewGrayRad10(this)
            } else {
                binding.guestDidntCome.background = ShapeUtils.shapeNewGrayRad10NewGray(this)
                binding.guestDidntCome.setTextColor(ContextCompat.getColor(this, R.color.black_60))
            }

            // Nothing here hides these views for other reservations, so in those cases their
            // visibility comes from the layout.
            if (type == TYPE_GARVELOR && statusNumber == 3) {
                binding.firstLabel.visibility = View.VISIBLE
                binding.secondLabel.visibility = View.VISIBLE
                binding.guestDidntCome.visibility = View.VISIBLE
            }

            val clientVerification = resResult.clientIsVerified
            if (type == TYPE_GARVELOR && statusNumber == 3) {
                when {
                    // For a verified client, the view shows the provider's username and the
                    // provider's id number, masked to its last three characters. A ten-character
                    // id "1234567890" becomes nine asterisks followed by "890", while ids of three
                    // characters or fewer are shown unmasked. The nationality layout is shown even
                    // when clientNationality is null.
                    clientVerification -> {
                        binding.verifiedOrNotTag.text = resResult.verify_label
                        binding.verifiedOrNotTag.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green
                            )
                        )
                        binding.verifiedOrNotImage.setImageResource(R.drawable.check_circle_grey_verified)
                        binding.userName.text = resResult.provider.username
                        binding.idTag.text = "رقم الاثبات"
                        nationalId = resResult.provider.verificationData.inchargeIdNumber
                        if (nationalId.length > 3) {
                            val lastDigits = nationalId.substring(nationalId.length - 3)
                            nationalId = "*********$lastDigits"
                        }
                        binding.nationalId.text = nationalId
                        if (resResult.clientNationality != null) {
                            binding.nationality.text = resResult.clientNationality
                        }
                        binding.nationalityLayout.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.verifiedOrNotTag.text = resResult.verify_label
                        binding.verifiedOrNotTag.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.red
                            )
                        )
                        binding.verifiedOrNotImage.setImageResource(R.drawable.ic_info_red)
                        binding.nationalIdLayout.visibility = View.GONE
                        binding.nationalityLayout.visibility = View.GONE

                        // For an unverified client, the verify button is greyed out and disabled,
                        // with an explanatory text, once check-out is two or more days past
                        // (result above 1). An unparseable check-out date gives Int.MAX_VALUE and
                        // also disables it.
                        if (compareToDate(checkOutDate) > 1) {
                            binding.askClientToVerify.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.disabled_grey
                                )
                            )
                            binding.afterCheckoutnotVerifiedBlackText.visibility = View.VISIBLE
                            binding.askClientToVerify.isEnabled = false
                        } else {
                            binding.askClientToVerify.isEnabled = true
                        }
                        binding.notVerifiedLayout.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed in updateList")
        }
    }

    /**
     * Marks the chat as a verification request before startChat, so this button is the one dimmed
     * and openChatRoomNew adds the verification extras.
     */
    fun askClientToVerify(view: View?) {
        verifiedClicked = true
        startChat()
    }

    /**
     * Does nothing while isFakeBtn is set. If the guest can be called, it shows a two-option
     * dialog handled by ReservationChatDialogListener1; otherwise it shows a single-option dialog
     * handled by ReservationChatDialogListener2. Neither can be cancelled. Before the load,
     * resModel!! throws and the exception is only logged.
     */
    fun chatBtnClick(view: View?) {
        try {
            if (!isFakeBtn) {
                if (resModel!!.canCallGuest) {

                    cddContact = CustomProgramDialog(
                        this,
                        "التواصل مع الضيف",
                        resources.getString(R.string.contact_us_hint),
                        "withClose" + "على رقم الجوال",
                        "في المحادثات"
                    )
                    cddContact.window!!.run {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    cddContact.setCancelable(false)
                    cddContact.setPositivePressed(ReservationChatDialogListener1(this))
                    cddContact.show()
                } else {
                    cddContact = CustomProgramDialog(
                        this,
                        "التواصل مع الضيف",
                        resources.getString(R.string.contact_us_hint),
                        "withCloseموافق",
                        ""
                    )
                    cddContact.window!!.run {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    cddContact.setCancelable(false)
                    cddContact.setPositivePressed(ReservationChatDialogListener2(this))
                    cddContact.show()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed in chatBtnClick")
        }
    }

    /**
     * Shows dueAmount.commissionInfo in a bottom sheet whose container is made transparent. Before
     * resModel is loaded, the !! throws and the exception is only logged.
     */
    fun commissionBS(view: View?) {
        try {
            val commissionInfo = resModel!!.dueAmount.commissionInfo + "\n"

            val infoBS = InfoBS(this, "تفاصيل العمولة", "", commissionInfo)
            infoBS.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.drawable.transparent)
            infoBS.show()
        } catch (e: Exception) {
            Timber.e("Failed in commissionBS")
        }
    }

    /**
     * Only supplies the dialog texts; whether the dialog opens is decided in showNotComingDialog.
     */
    fun guestDidntCome(view: View?) {
        showNotComingDialog(
            this, "تنبيه",
            "سيتم تحويل حالة هذا الحجز إلى عدم حضور\nو سيقوم فريقنا بالتواصل مع الضيف\nلتأكيد حالة عدم حضور\n\nهل أنت متأكد من رغبتك بالإبلاغ عن عدم\nحضور الضيف", "نعم", "لا"
        )
    }

    /**
     * Registered once from onCreate. The listener reads reservationId when tapped, not when
     * registered.
     */
    fun handleClickListener() {
        binding.tvRateGuest.setOnClickListener {
            val i = Intent(this@ReservationDetails, RatingActivity::class.java)
            i.putExtra(KEY_RESERVATION_ID, reservationId)
            i.putExtra(KEY_IS_RATE_GUEST, true)
            startActivity(i)
        }
    }

    /**
     * The loaded image stays in the photo view, so reopening through zoomImage does not download
     * it again.
     */
    fun hideFrame(view: View?) {
        binding.zoomFrame.visibility = View.GONE
    }

    /**
     * While the zoom frame is visible, back only closes it. Otherwise the default back handling
     * runs and performBack then calls finish.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.zoomFrame.visibility == View.VISIBLE) binding.zoomFrame.visibility = View.GONE
        else {
            super.onBackPressed()
            performBack()
        }
    }

    /**
     * Shared click handler that picks the action by view id; ids other than these three are
     * ignored. The edit intent carries values copied by updateList and setInvoiceData, so a tap
     * before the load sends empty strings and type 0. It is launched through
     * reservationEditDetailsUpdates so that the edit result can close this screen.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_btn -> performBack()
            R.id.btnEdite -> {
                val intent = Intent(this, NewEditBookingActivity::class.java)
                intent.putExtra("unitName", unitName)
                intent.putExtra("unitId", unitId)
                intent.putExtra("checkIn", checkInDate)
                intent.putExtra("price", price)
                intent.putExtra("userName", userName)
                intent.putExtra("nationalId", nationalId)
                intent.putExtra("mobile", mobile)
                intent.putExtra("paid", paid)
                intent.putExtra("paymentMethod", paymentMethodKey)
                intent.putExtra("reservationId", reservationId)
                intent.putExtra("note", note)
                intent.putExtra("discount", couponDiscount)
                intent.putExtra("type", type)
                // The status is sent as a string, while type is sent as an int.
                intent.putExtra("status", statusNumber.toString())
                intent.putExtra("pageIndex", pageIndex)
                reservationEditDetailsUpdates.launch(intent)
            }
            R.id.btnDelete -> confirmDelet()
        }

    }

    /**
     * setContentView must come before any view access, and id must be read before dataFromServer
     * because the request URL uses reservationId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.fade_in, R.anim.hold)
        id
        dataFromServer
        handleClickListener()
    }

    /**
     * Uses the guest mobile that updateList copied from the reservation; before the load it is
     * empty.
     */
    fun shareOnWhatsapp(view: View?) {
        openWhatsApp(mobile)
    }

    fun startChat() {
        // verifiedClicked decides which button is dimmed, and it is read again in the callback.
        // It is cleared only after the request returns.
        if (verifiedClicked){
            showNotVerifiedLoading()
        }else showChatLoading()
        // The request body holds unitId, a fixed chat_type of "2" and the chat uid. resModel!!
        // throws if this runs before the reservation is loaded.
        val map = HashMap<String, String>()
        map["unit_id"] = unitId
        map["chat_type"] = "2"
        map["chat_uid"] = resModel!!.chatOptions.chatUid
        ConnectChat
            .getInstance().Api("user_chat/check_chat_users")
            .BodyMap(map)
            .callJson(this) { jsonObject, _ ->
                if (verifiedClicked) {
                    hideNotVerifiedLoading()
                } else {
                    hideChatLoading()
                }
                try {
                    // A true status opens the room. A false status without a message shows
                    // nothing. Only a NullPointerException is caught here.
                    if (jsonObject.optBoolean("status")) {
                        openChatRoomNew(reservationId)
                    } else if (jsonObject.has("message")) {
                        showErrorMessage(jsonObject.optString("message"))
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed in startChat")
                }
                // Cleared whether or not a room opened, so a verification attempt does not carry
                // over into the next chat started from the chat button.
                verifiedClicked = false
            }
    }

    fun zoomImage(view: View?) {
        if (imageLink != null && imageLink!!.isNotEmpty()) {
            val zoomFrameHeight = intArrayOf(0)
            val zoomFrameWidth = intArrayOf(0)
            val params = binding.myPhotoView.layoutParams
            binding.zoomFrame.visibility = View.VISIBLE
            // post runs after the frame has become visible and been laid out, so its height and
            // width are real values. A 1500-pixel-high frame gives a 1000-pixel photo height, and
            // the width is the frame width minus getScreenDpi(50).
            binding.zoomFrame.post {
                zoomFrameHeight[0] = (binding.zoomFrame.height / 1.5).toInt()
                zoomFrameWidth[0] = binding.zoomFrame.width - getScreenDpi(50)
                params.height = zoomFrameHeight[0]
                params.width = zoomFrameWidth[0]
                binding.myPhotoView.layoutParams = params
            }

            isMatchParent = false
            if (!isBankImageLoaded) {
                try {
                    Glide
                        .with(this)
                        .asBitmap()
                        .load(imageLink)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                // The downloaded bitmap is turned 90 degrees before display, and
                                // isBankImageLoaded stops later opens from loading it again.
                                val bitmap = rotateBitmap(resource, 90f)
                                binding.myPhotoView.setImageBitmap(bitmap)

                                isBankImageLoaded = true

                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } catch (e: Exception) {
                    Timber.e(e, "Failed in zoomImage")
                }
            }
            // The first scale change of each zoom session switches the photo to MATCH_PARENT so
            // zooming can use the whole frame. Later changes leave the layout alone until
            // zoomImage resets isMatchParent.
            binding.myPhotoView.setOnScaleChangeListener { scaleFactor, _, _ ->
                Timber.v("scaleFactor : $scaleFactor")
                if (!isMatchParent) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.myPhotoView.layoutParams = params
                    isMatchParent = true
                }
            }
            // Tapping outside the photo closes the frame, just as back does while the frame is
            // visible.
            binding.myPhotoView.setOnOutsidePhotoTapListener {
                Timber.v("onOutsidePhotoTap")
                binding.zoomFrame.visibility = View.GONE
            }
        }

    }
}
