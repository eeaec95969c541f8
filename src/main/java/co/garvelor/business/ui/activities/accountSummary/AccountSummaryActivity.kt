/*
 * Shows a month's account summary for one chalet, either for all of its units or for a single
 * unit, and lets the user change the month, chalet or unit. onCreate sets the current month, then
 * requests the general data, which fills the chalet and unit pickers and triggers the first
 * summary request. Each later change updates chaletId, unitId, currentYear or currentMonth, opens
 * a loading dialog and calls getDataForChange, which closes it again. Every response is parsed
 * into model and drawn as totals, a reservation count and two lists of records; seeReservations
 * passes the same filters on to the reservations screen.
 */
package co.garvelor.business.ui.activities.accountSummary

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.AccountSummaryModel
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.databinding.ActivityAccountSummaryBinding
import co.garvelor.business.databinding.ServicesRowBinding
import co.garvelor.business.extensions.string.emptyOnNull
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.monthlyCalender.MonthlyWithYearCalenderDialog
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.dialog.AccountSummaryInfo
import co.garvelor.business.ui.dialog.DynamicSearchBottomSheet
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.picker.Utils
import co.garvelor.business.utils.ApiUtils
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmField
import org.json.JSONObject
import timber.log.Timber

/**
 * Class-wide suppression covers the deprecated android.text.format.Time used in initiateCalender
 * and the onBackPressed call in back.
 */
@Suppress("DEPRECATION")
class AccountSummaryActivity : BaseActivity(), MonthlyWithYearCalenderDialog.ButtonPressed {
    /**
     * A new sheet is built on every chaletClick; it stays null until the first tap.
     */
    private var bottomSheetDialogChalet: DynamicSearchBottomSheet?=null
    /**
     * Null until setChaletsList picks the first chalet; afterwards it holds the key of the chosen
     * chalet as sent to the server.
     */
    private var chaletId: String?=null
    /**
     * Holds either a unit key or the sentinel "allUnits", which every request and the reservations
     * intent turn into an empty unit_id.
     */
    private var unitId: String?=null
    private var isChalet = false
    private var isUnit = false
    /**
     * The chalet whose units fill arrayListUnitsKeyValue; unitClick reads its title for the header
     * when "allUnits" is picked.
     */
    private var currentChalet: Chalets?=null
    /**
     * Assigned only in unitClick, so it must not be read before the first unit tap.
     */
    private lateinit var bottomSheetDialogUnit: DynamicSearchBottomSheet
    /**
     * Assigned by showLoadingWithText and dismissed by hideLoadingWithText, so the show call has
     * to run first or the lateinit access fails.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Last parsed response, kept even when success is false; seeReservations reads its id and
     * reservation count.
     */
    private var model: AccountSummaryModel?=null
    /**
     * Stored after show so negativeButtonPressed and positiveButtonPressed can dismiss the same
     * dialog.
     */
    private var cddHigriAndMelady: MonthlyWithYearCalenderDialog? = null
    private val binding by inflate(ActivityAccountSummaryBinding::inflate)
    /**
     * Full chalet objects in the same order as arrayListChaletsKeyValue, so index 0 in both refers
     * to the same chalet.
     */
    private val arrayListChaletsFromGeneral = ArrayList<Chalets>()
    private val arrayListChaletsKeyValue = ArrayList<KeyValue>()
    /**
     * Replaced, not cleared, by getUnitsFromSelectedChalet; the "allUnits" entry is always at
     * index 0.
     */
    private var arrayListUnitsKeyValue = ArrayList<KeyValue>()

    /**
     * Static fields shared by every instance: initiateCalender and positiveButtonPressed write
     * them, and all summary requests read them. currentMonth uses the 0-based month from Time, so
     * March is stored as 2 and sent as "3".
     */
    companion object {
        @JvmField
        var currentYear = 0
        @JvmField
        var currentMonth = 0
    }
    /**
     * Runs after a chalet pick. The three change methods differ only in the loading text; each
     * opens the dialog that getDataForChange closes.
     */
    private fun changeInChaletGetData() {
        showLoadingWithText("جاري تحميل ملخص الحساب للعقار المختار")

        getDataForChange(currentYear, currentMonth, chaletId, unitId)

    }

    /**
     * Runs after a month is confirmed in the calendar dialog.
     */
    private fun changeInDateGetData() {
        showLoadingWithText("جاري تحميل ملخص الحساب للتاريخ المختار")

        getDataForChange(currentYear, currentMonth, chaletId, unitId)

    }

    /**
     * Runs after a unit pick.
     */
    private fun changeInUnitGetData() {
        showLoadingWithText("جاري تحميل ملخص الحساب للوحدة المختاره")

        getDataForChange(currentYear, currentMonth, chaletId, unitId)

    }

    /**
     * First summary request, run once the general data has filled chaletId and unitId; it reads
     * the fields directly and ends by swapping the main loading view for the content rather than
     * closing a dialog.
     */
    private fun getDataFirstTime() {
        val map = HashMap<String, String>()
        map["year"] = "$currentYear"
        // Converts the 0-based month to 1-based, so an index of 11 is sent as "12".
        map["month"] = "${currentMonth + 1}"
        map["chalet_id"] = this.chaletId ?: ""

        // "allUnits" is only a local picker key; an empty unit_id asks for the whole chalet.
        if (this.unitId == "allUnits") {
            map["unit_id"] = ""
        } else {
            map["unit_id"] = this.unitId ?: ""
        }
        Connect.getInstance().Url(ApiUtils.fullUrl("main/account-summary")).BodyMap(map).callJson(this) { jsonObject: JSONObject, _ ->
            try {
                val success = jsonObject.optBoolean("success")
                val message =jsonObject.optString("message")

                // The whole response is parsed, failed ones too, so model is replaced even when
                // success is false.
                model =
                    baseGson.fromJson(
                        jsonObject.toString(),
                        AccountSummaryModel::class.java
                    )

                // A failed request hides the summary blocks and shows the server's message
                // instead; both branches end by hiding the main loading view.
                if (success) {
                    binding.noDataMessage.visibility = View.GONE
                    model?.let { setBlockDataFirstTime(it.data) }
                    binding.blocksLayout.visibility = View.VISIBLE
                    hideLoadingMainPage()

                }else {
                    binding.blocksLayout.visibility = View.GONE
                    binding.noDataMessage.text = message
                    binding.noDataMessage.visibility = View.VISIBLE
                    hideLoadingMainPage()
                }
            } catch (e: Exception) {
                // The exception is logged, the response message is shown and the loading view is hidden.
                Timber.e(e, "Failed in getDataFirstTime for chaletId: $chaletId")
                binding.blocksLayout.visibility = View.GONE
                // The message is read again from the raw JSON because the parse or binding step
                // may have thrown before the local message was used.
                binding.noDataMessage.text = jsonObject.optString("message")
                binding.noDataMessage.visibility = View.VISIBLE
                hideLoadingMainPage()
            }
        }

    }

    /**
     * Same request as getDataFirstTime, but the filters come in as parameters and the result
     * closes the dialog from showLoadingWithText. Callers must open that dialog first, because
     * hideLoadingWithText touches the lateinit loadingDialog.
     */
    private fun getDataForChange(year: Int, month: Int, chaletId: String?, unitId: String?) {
        val map = HashMap<String, String>()
        map["year"] = "$year"
        map["month"] = "${month + 1}"
        map["chalet_id"] = chaletId ?: ""

        if (unitId == "allUnits") {
            map["unit_id"] = ""
        } else {
            map["unit_id"] = unitId ?: ""
        }
        Connect.getInstance().Url(ApiUtils.fullUrl("main/account-summary")).BodyMap(map).callJson(this) { jsonObject: JSONObject, _ ->
            try {
                val success = jsonObject.optBoolean("success")
                val message =jsonObject.optString("message")

                model =
                    baseGson.fromJson(
                        jsonObject.toString(),
                        AccountSummaryModel::class.java
                    )


                // Data is drawn only if parsing gave a model and the server reported success;
                // otherwise the message view replaces the blocks.
                if (model != null && success) {
                    binding.noDataMessage.visibility = View.GONE
                    model?.let { setBlockDataOnChange(it.data) }
                    binding.blocksLayout.visibility = View.VISIBLE
                    hideLoadingWithText()

                }else {
                    binding.blocksLayout.visibility = View.GONE
                    binding.noDataMessage.text = message
                    binding.noDataMessage.visibility = View.VISIBLE
                    hideLoadingWithText()

                }
            } catch (e: Exception) {
                // Any exception while parsing or binding ends the same way as a failed response,
                // so the loading dialog is always closed.
                Timber.e(e, "Failed in getDataForChange")
                binding.blocksLayout.visibility = View.GONE
                binding.noDataMessage.text = jsonObject.optString("message")
                binding.noDataMessage.visibility = View.VISIBLE
                hideLoadingWithText()
            }
        }

    }


    /**
     * Rebuilds the unit choices for the given chalet and resets the selection to all units, so a
     * unit from the old chalet is never sent with the new chalet_id.
     */
    private fun getUnitsFromSelectedChalet(currentChalet: Chalets) {


        arrayListUnitsKeyValue = ArrayList()
        // The sentinel entry comes first, so index 0 always means all units and is the default
        // picked below.
        arrayListUnitsKeyValue.add(0, KeyValue("allUnits", "كل الوحدات"))

        for (units in currentChalet.units) {
            // Destructuring takes the first and third components of each unit as key and display
            // name; the second is skipped.
            val (id, _, name) = units
            arrayListUnitsKeyValue.add(
                KeyValue(
                    id,
                    name
                )
            )
        }

        binding.unitName.text = "كل الوحدات"
        binding.unitName.setTextColor(ContextCompat.getColor(this, R.color.color_blue))
        val font = ResourcesCompat.getFont(this, R.font.number_font)
        binding.unitName.typeface = font
        binding.chaletName.typeface = font
        // Sets unitId to "allUnits", which the requests send as an empty unit_id.
        this.unitId = arrayListUnitsKeyValue.get(0).key
        isUnit = true
        // With all units selected, the header shows the chalet title; unitClick switches it to a
        // unit name.
        binding.summaryForHeader.text=currentChalet.title

    }




    /**
     * Counterpart of showLoadingMainPage; used only on the first load path.
     */
    private fun hideLoadingMainPage() {
        binding.loading.visibility = View.GONE
        binding.totalLayout.visibility = View.VISIBLE
    }

    private fun hideLoadingWithText() {
        loadingDialog.dismiss()
    }

    /**
     * Loads the general data first, because the chalet list, the default chalet and unit, and the
     * first summary request all depend on it.
     */
    private fun initiateChaletsAndUnits() {
        showLoadingMainPage()


        Connect.getInstance().Api("main/general")
            .callJson(this) { jsonObject: JSONObject, _ ->
                try {
                    if (jsonObject.optBoolean("success")) {
                        // setChaletsList reads chalets through Pref's general data, so the
                        // response is stored first and the calls run in this order.
                        Pref.getInstance().setAppData(jsonObject.toString())
                        // When success is false, or an exception is caught below, getDataFirstTime
                        // is never reached and the main loading view stays shown.
                        setChaletsList()
                        getDataFirstTime()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in initiateChaletsAndUnits")
                }
            }

    }



    /**
     * Fills the summary cards and both record lists from one response. Amounts get a fixed
     * currency suffix, and reservationCount is a numeric string parsed with toInt, so a
     * non-numeric value throws into the caller's catch.
     */
    private fun setBlockDataFirstTime(response: AccountSummaryModel.Data) {
        binding.totalSalesAmount.text = response.salesSumAmount + " ر.س"
        binding.totalSalesComment.text = response.salesComment
        binding.salesTitle.text = response.salesSumTitle
        binding.totalPayableAmount.text = response.paymentsSumAmount + " ر.س"
        binding.totalPayableComment.text = response.paymentsComment
        binding.payableTitle.text = response.paymentsSumTitle
        binding.paidOnPlaceBlockTv.text = response.paidOnPlace + " ر.س"
        // Counts 0, 1 and 2 get fixed labels, 3 to 10 get one plural suffix, and anything above 10
        // gets another: "7" gets the first suffix and "15" the second.
        if (response.reservationCount.toInt() <= 10) {
            if (response.reservationCount.toInt() == 0) {
                binding.reservationsCount.text = "لا يوجد حجوزات"
            } else if (response.reservationCount.toInt() == 1) {
                binding.reservationsCount.text = "حجز واحد"
            } else if (response.reservationCount.toInt() == 2) {
                binding.reservationsCount.text = "حجزين"
            } else {
                binding.reservationsCount.text = response.reservationCount + " حجوزات"
            }
        } else {
            binding.reservationsCount.text = response.reservationCount + " حجز"
        }


        // Sales records; a new adapter is set on each response, so the list shows only the latest
        // data.
        binding.servicesRv.adapter = object :
            GeneralAdapter<AccountSummaryModel.RecordWithColor, ServicesRowBinding>(
                response.sales
            ) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                service: AccountSummaryModel.RecordWithColor
            ) {
                holder.binding?.titleTv?.text = service.title

                // The sign is taken from the amount text: "+150" shows "150" with the plus view,
                // "-20" shows "20" with the minus view, and "75" shows neither. Every branch sets
                // both sign views, so no row keeps the sign of an earlier record.
                if (service.amount.startsWith("+")) {
                    holder.binding.amountTv.text = service.amount.replace("+", "")
                    holder.binding.plusTv.visibility = View.VISIBLE
                    holder.binding.minusTv.visibility = View.GONE

                    // The record's own colour data is applied to the amount, the coin view and
                    // whichever sign view is visible.
                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.plusTv)
                } else if (service.amount.startsWith("-")) {
                    holder.binding.amountTv.text = service.amount.replace("-", "")
                    holder.binding.minusTv.visibility = View.VISIBLE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.minusTv)
                } else {
                    holder.binding.amountTv.text = service.amount
                    holder.binding.minusTv.visibility = View.GONE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val v =
                    ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Each row is a ServicesRowBinding; its info icon is handed to GeneralAdapter's
                // holder in a list.
                return CustomViewHolder(v, arrayListOf(v.infoIconIv))
            }
        }


        // Payment records, bound exactly like the sales list above.
        binding.services2Rv.adapter = object :
            GeneralAdapter<AccountSummaryModel.RecordWithColor, ServicesRowBinding>(response.payments) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                service: AccountSummaryModel.RecordWithColor
            ) {
                holder.binding.titleTv.text = service.title


                if (service.amount.startsWith("+")) {
                    holder.binding.amountTv.text = service.amount.replace("+", "")
                    holder.binding.plusTv.visibility = View.VISIBLE
                    holder.binding.minusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.plusTv)

                } else if (service.amount.startsWith("-")) {
                    holder.binding.amountTv.text = service.amount.replace("-", "")
                    holder.binding.minusTv.visibility = View.VISIBLE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.minusTv)

                } else {
                    holder.binding.amountTv.text = service.amount
                    holder.binding.minusTv.visibility = View.GONE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                }

            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val v =
                    ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CustomViewHolder(v, arrayListOf(v.infoIconIv))
            }
        }
    }

    /**
     * Draws a changed-filter response the same way as setBlockDataFirstTime; a change to the view
     * mapping in one should be made in the other too.
     */
    private fun setBlockDataOnChange(response: AccountSummaryModel.Data) {
        binding.totalSalesAmount.text = response.salesSumAmount + " ر.س"
        binding.totalSalesComment.text = response.salesComment
        binding.salesTitle.text = response.salesSumTitle
        binding.totalPayableAmount.text = response.paymentsSumAmount + " ر.س"
        binding.totalPayableComment.text = response.paymentsComment
        binding.payableTitle.text = response.paymentsSumTitle
        binding.paidOnPlaceBlockTv.text = response.paidOnPlace + " ر.س"
        // Same count labels as the first load: 0, 1 and 2 are fixed, 3 to 10 and above 10 get
        // different suffixes.
        if (response.reservationCount.toInt() <= 10) {
            if (response.reservationCount.toInt() == 0) {
                binding.reservationsCount.text = "لا يوجد حجوزات"
            } else if (response.reservationCount.toInt() == 1) {
                binding.reservationsCount.text = "حجز واحد"
            } else if (response.reservationCount.toInt() == 2) {
                binding.reservationsCount.text = "حجزين"
            } else {
                binding.reservationsCount.text = response.reservationCount + " حجوزات"
            }
        } else {
            binding.reservationsCount.text = response.reservationCount + " حجز"
        }


        // Replaces the sales adapter so the list shows only this response's records.
        binding.servicesRv.adapter = object :
            GeneralAdapter<AccountSummaryModel.RecordWithColor, ServicesRowBinding>(
                response.sales
            ) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                service: AccountSummaryModel.RecordWithColor
            ) {
                holder.binding.titleTv.text = service.title

                // Strips the sign from the amount and shows it as a separate view; unsigned
                // amounts hide both sign views.
                if (service.amount.startsWith("+")) {
                    holder.binding.amountTv.text = service.amount.replace("+", "")
                    holder.binding.plusTv.visibility = View.VISIBLE
                    holder.binding.minusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.plusTv)
                } else if (service.amount.startsWith("-")) {
                    holder.binding.amountTv.text = service.amount.replace("-", "")
                    holder.binding.minusTv.visibility = View.VISIBLE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.minusTv)
                } else {
                    holder.binding.amountTv.text = service.amount
                    holder.binding.minusTv.visibility = View.GONE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val v =
                    ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return CustomViewHolder(v, arrayListOf(v.infoIconIv))
            }
        }


        // Replaces the payments adapter, with the same sign and colour rules as the sales list.
        binding.services2Rv.adapter = object :
            GeneralAdapter<AccountSummaryModel.RecordWithColor, ServicesRowBinding>(response.payments) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                service: AccountSummaryModel.RecordWithColor
            ) {
                holder.binding.titleTv.text = service.title


                if (service.amount.startsWith("+")) {
                    holder.binding.amountTv.text = service.amount.replace("+", "")
                    holder.binding.plusTv.visibility = View.VISIBLE
                    holder.binding.minusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.plusTv)

                } else if (service.amount.startsWith("-")) {
                    holder.binding.amountTv.text = service.amount.replace("-", "")
                    holder.binding.minusTv.visibility = View.VISIBLE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                    ActivityUtils.setRecordTextColor(service, holder.binding.minusTv)

                } else {
                    holder.binding.amountTv.text = service.amount
                    holder.binding.minusTv.visibility = View.GONE
                    holder.binding.plusTv.visibility = View.GONE

                    ActivityUtils.setRecordTextColor(service, holder.binding.amountTv)
                    ActivityUtils.setRecordTextColor(service, holder.binding.coin)
                }

            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val v =
                    ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CustomViewHolder(v, arrayListOf(v.infoIconIv))
            }
        }
    }

    /**
     * Fills both chalet lists from the stored general data and selects the first chalet with all
     * of its units. With no chalets, get(0) throws, the catch in initiateChaletsAndUnits logs it,
     * and no summary request is made.
     */
    private fun setChaletsList() {


        // Both lists are cleared before they are filled, so a repeated call does not add
        // duplicates and the two stay index-aligned.
        arrayListChaletsFromGeneral.clear()
        arrayListChaletsFromGeneral.addAll(Pref.getInstance().general.data.chalets)

        arrayListChaletsKeyValue.clear()
        for (chalets in arrayListChaletsFromGeneral) {
            // Destructuring takes each chalet's first two components as picker key and title.
            val (id, title) = chalets
            arrayListChaletsKeyValue.add(
                KeyValue(
                    id,
                    title
                )
            )
        }

        binding.chaletName.text = arrayListChaletsKeyValue.get(0).value
        binding.chaletName.setTextColor(ContextCompat.getColor(this, R.color.black))
        this.chaletId = arrayListChaletsKeyValue.get(0).key
        isChalet = true

        // Builds the unit list for the first chalet and sets unitId to "allUnits" before the first
        // summary request reads it.
        getUnitsFromSelectedChalet(arrayListChaletsFromGeneral.get(0))

        binding.unitName.text = arrayListUnitsKeyValue.get(0).value
        binding.unitName.setTextColor(ContextCompat.getColor(this, R.color.color_blue))
        val font = ResourcesCompat.getFont(this, R.font.number_font)
        binding.unitName.typeface = font
        binding.chaletName.typeface = font

        this.unitId = arrayListUnitsKeyValue.get(0).key
        isUnit = true
        // Kept as the default so unitClick can restore the chalet title when all units is chosen
        // again.
        currentChalet=arrayListChaletsFromGeneral.get(0)

        binding.summaryForHeader.text=arrayListChaletsKeyValue.get(0).value

    }

    private fun showLoadingMainPage() {
        binding.loading.visibility = View.VISIBLE
        binding.totalLayout.visibility = View.GONE
    }

    /**
     * Each call makes a new dialog and replaces the reference, so only the latest dialog can be
     * dismissed by hideLoadingWithText.
     */
    private fun showLoadingWithText(text: String) {
        loadingDialog = LoadingDialog(this, text)
        loadingDialog.show()
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Calendar dialog for picking a month; it is not cancelable, so it closes only through
     * positiveButtonPressed or negativeButtonPressed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun calender(view: View?) {
        val dialog = MonthlyWithYearCalenderDialog(this)
        val window: Window? = dialog.window
        if (window != null) {
            // A transparent window background lets only the dialog's own layout show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setPositivePressed(this)
        dialog.setOnDismissListener { }
        dialog.show()
        cddHigriAndMelady = dialog
    }

    /**
     * Opens a searchable sheet of chalets. The list and current choice are passed only when
     * chaletId is non-empty, and the sheet is shown only when there are chalets. A pick reloads
     * the units and the summary.
     */
    fun chaletClick(view: View?) {
        bottomSheetDialogChalet = DynamicSearchBottomSheet(this, "اختر عقارك", "  ")
        val current: String = binding.chaletName.text.toString()
        chaletId?.takeIf { it.isNotEmpty() }?.let {
            bottomSheetDialogChalet?.setCitiesList(
                arrayListChaletsKeyValue,
                current, it)
        }
        // Rounds the top corners by restyling the sheet's design_bottom_sheet container.
        val view = bottomSheetDialogChalet?.window?.findViewById<View>(R.id.design_bottom_sheet)

        view?.setBackgroundResource(R.drawable.layout_with_white_top_corner)
        if (arrayListChaletsKeyValue.isNotEmpty()) {
            bottomSheetDialogChalet?.show()
        }
        bottomSheetDialogChalet?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Peek height is 0, so a slide offset of 0 means the sheet was dragged down to its
                // collapsed edge; it is dismissed then.
                if (slideOffset == 0.0f) {
                    bottomSheetDialogChalet?.dismiss()

                }
            }
        })
        // Opened fully expanded with no peek state, so dragging down leads straight to dismissal.
        bottomSheetDialogChalet?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialogChalet?.behavior?.peekHeight = 0
        bottomSheetDialogChalet?.setSpinnerListener(object :
            DynamicSearchBottomSheet.SpinnerListener {
            override fun onSelect(key: String?, value: String?) {
                binding.chaletName.text = value
                binding.chaletName.setTextColor(ContextCompat.getColor(this@AccountSummaryActivity,                         R.color.black))
                val font = ResourcesCompat.getFont(this@AccountSummaryActivity, R.font.number_font)
                binding.unitName.typeface = font
                binding.chaletName.typeface = font
                this@AccountSummaryActivity.chaletId = key.emptyOnNull()
                isChalet = true

                // Finds the chosen chalet by comparing its id as a string with the key. If none
                // matches, currentChalet keeps its earlier value and that chalet's units are
                // reloaded.
                for (chalets in arrayListChaletsFromGeneral) {
                    if (chalets.id.toString() == key) {
                        currentChalet = chalets
                        break
                    }
                }

                // Unit choices are reset to all units before the request, so the new chalet is
                // never sent with a unit from the old one.
                currentChalet?.let { getUnitsFromSelectedChalet(it) }

                bottomSheetDialogChalet?.cancel()
                changeInChaletGetData()
            }

            // Called by the sheet when it closes without a pick; it also hides the keyboard that
            // the search field may have opened.
            override fun dismiss() {
                bottomSheetDialogChalet?.dismiss()
                if (currentFocus != null) {
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
            }
        })
    }


    /**
     * Shows an info sheet with rounded top corners; any exception while building or showing it is
     * logged, not thrown.
     */
    fun infoBS(view: View?) {

        try {
            // This local sheet shadows the bottomSheetDialogUnit field, which stays unchanged.
            val bottomSheetDialogUnit = AccountSummaryInfo(this)

            val view =
                bottomSheetDialogUnit.window?.findViewById<View>(R.id.design_bottom_sheet)

            view?.setBackgroundResource(R.drawable.layout_with_white_top_corner)

            bottomSheetDialogUnit.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in chaletClick")
        }
    }

    /**
     * Sets the shared year and 0-based month from the device clock and writes the month label,
     * before initiateChaletsAndUnits starts the first request that reads them.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun initiateCalender() {
        val time = Time(Time.getCurrentTimezone())
        time.setToNow()
        val year = time.year
        val month = time.month
        currentYear = year
        currentMonth = month
        // Builds a calendar for the first day of the month; the label is made from it, with the
        // year formatted in English digits and the month name in Arabic, as "monthName year".
        val cddGregorian: Calendar = Utils.getGeorgianOnly(year, month, 1)
        val newIslamicCalendar = Utils.getIslamicOnly(year, month, 1)
        newIslamicCalendar.timeInMillis = cddGregorian.timeInMillis
        val yearSDF: SimpleDateFormat = Utils.getSimpleDateFormatYearOnly(false, "en")
        val year2: String = yearSDF.format(cddGregorian)
        val simpleDateFormatMonthOnly: SimpleDateFormat = Utils.getSimpleDateFormatMonthOnly(false, "ar")
        val monthName2: String = simpleDateFormatMonthOnly.format(cddGregorian)
        binding.calenderText.text = "$monthName2 $year2"
    }

    /**
     * Cancel in the calendar dialog only closes it; the month and the data stay as they were.
     */
    override fun negativeButtonPressed() {
        cddHigriAndMelady?.dismiss()
    }

    /**
     * The calendar is set up before the network chain, because getDataFirstTime sends currentYear
     * and currentMonth.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initiateCalender()
        initiateChaletsAndUnits()
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    override fun positiveButtonPressed(
        higriApi: String,
        meladyApi: String,
        higriText: String,
        meladyText: String,
        year: Int,
        month: Int
    ) {
        // Stores the picked month in the same fields initiateCalender fills, so the request adds
        // one to it the same way.
        currentYear = year
        currentMonth = month
        cddHigriAndMelady?.dismiss()
        // Rebuilds the month label exactly as initiateCalender does, then reloads the summary for
        // the new month.
        val cddGregorian: Calendar = Utils.getGeorgianOnly(year, month, 1)
        val yearSDF: SimpleDateFormat = Utils.getSimpleDateFormatYearOnly(false, "en")
        val year2: String = yearSDF.format(cddGregorian)
        val simpleDateFormatMonthOnly: SimpleDateFormat = Utils.getSimpleDateFormatMonthOnly(false, "ar")
        val monthName2: String = simpleDateFormatMonthOnly.format(cddGregorian)
        binding.calenderText.text = "$monthName2 $year2"
        changeInDateGetData()
    }

    /**
     * Opens the reservations list for the current filters. It returns early only when the loaded
     * count parses to 0; with no model, data or count it still opens the list.
     */
    fun seeReservations(view: View?) {
        model?.data?.let {
            it.reservationCount?.let {
                if (it.toInt() == 0) {
                    return
                }
            }
        }
        val intent = Intent(this, AccountSummaryReservationsPageActivity::class.java)

        // The id comes from the last parsed response; if model is null, a null extra is put.
        intent.putExtra("id", model?.data?.id)

        // The same sentinel mapping as the requests: all units goes out as an empty unit_id.
        if (unitId == "allUnits") {
            intent.putExtra("unit_id", "")
        } else {
            intent.putExtra("unit_id", unitId ?: "")
        }

        intent.putExtra("chalet_id", chaletId)
        // Passes the visible header, which is the chalet title or the chosen unit name.
        intent.putExtra("title", binding.summaryForHeader.text.toString())
        startActivity(intent)

    }

    /**
     * Opens a searchable sheet of the current chalet's units, with all units first. A pick updates
     * unitId, the label colour and the header, then reloads the summary.
     */
    fun unitClick(view: View?) {
        bottomSheetDialogUnit = DynamicSearchBottomSheet(this, "اختر وحدتك", "  ")
        val current: String = binding.unitName.text.toString()
        // Always passes the current list and label; the sheet is shown only when the unit list is
        // non-empty.
        bottomSheetDialogUnit.setCitiesList(arrayListUnitsKeyValue, current)
        val view = bottomSheetDialogUnit.window?.findViewById<View>(R.id.design_bottom_sheet)
        view?.setBackgroundResource(R.drawable.layout_with_white_top_corner)
        if (arrayListUnitsKeyValue.isNotEmpty()) {
            bottomSheetDialogUnit.show()
        }
        bottomSheetDialogUnit.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // With peek height 0, reaching offset 0 means the sheet was dragged closed, so it
                // is dismissed.
                if (slideOffset == 0.0f) {
                    bottomSheetDialogUnit.dismiss()

                }
            }
        })
        bottomSheetDialogUnit.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialogUnit.behavior.peekHeight = 0
        bottomSheetDialogUnit.setSpinnerListener(object :
            DynamicSearchBottomSheet.SpinnerListener {
            override fun onSelect(key: String?, value: String?) {
                binding.unitName.text = value
                // Choosing all units restores the chalet title in the header and the blue label
                // colour; a single unit puts its own name in the header in black.
                if (key == "allUnits") {
                    binding.unitName.setTextColor(ContextCompat.getColor(this@AccountSummaryActivity,                     R.color.color_blue))
                    binding.summaryForHeader.text=currentChalet?.title
                } else {
                    binding.unitName.setTextColor(ContextCompat.getColor(this@AccountSummaryActivity,                     R.color.black))
                    binding.summaryForHeader.text=value

                }
                val font = ResourcesCompat.getFont(this@AccountSummaryActivity, R.font.number_font)
                binding.unitName.typeface = font
                binding.chaletName.typeface = font
                this@AccountSummaryActivity.unitId = key.emptyOnNull()
                isUnit = true
                // The sheet is cancelled before the reload, so the loading dialog opened next is
                // not stacked under it.
                bottomSheetDialogUnit.cancel()
                changeInUnitGetData()
            }

            // Closes the sheet without a pick and hides any open keyboard.
            override fun dismiss() {
                bottomSheetDialogUnit.dismiss()
                if (currentFocus != null) {
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
            }
        })
    }
}
