/*
 * Loads the settings from the settings/index endpoint, fills five collapsible sections from the
 * response, and posts the edited values back to settings/update. The sections hold the insurance
 * amount and reservation terms, the cancellation policy, the check-in and check-out hours, the
 * bank accounts and the reservation managers. onCreate calls getData once, and its callback builds
 * every list and adapter, so the lateinit adapters exist only after that response is parsed. The
 * bank and manager ArrayLists are shared by their adapters, bottom sheets and JSON serializers;
 * edits change them in place and then notify the adapter. Row actions store a position, ask for
 * confirmation, then call a per-row endpoint, or change only the list when the row has no server
 * id.
 */
package co.garvelor.business.ui.activities

import helpers.StringFormatter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.BankItem
import co.garvelor.business.dataModel.CancelPolicyItem
import co.garvelor.business.dataModel.ResManagerItem
import co.garvelor.business.dataModel.SettingItem
import co.garvelor.business.databinding.ActivityNewSettingBinding
import co.garvelor.business.databinding.SettingItemBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.adapters.AdapterCancelPolicy
import co.garvelor.business.ui.adapters.BankAdapter
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.ResManagerAdapter
import co.garvelor.business.ui.adapters.SettingsItemsAdapter
import co.garvelor.business.ui.dialog.BankBottomSheet
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.RmBottomSheet
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Also acts as the TextWatcher for the insurance amount and terms fields, so any typing in them
 * enables the save button.
 */
class NewSettingActivity : BaseActivity(), TextWatcher {

    private val binding by inflate(ActivityNewSettingBinding::inflate)
    /**
     * Set only by selectImg and unSelectImg; saveAll turns it into condition_b "1" or "0".
     */
    private var isInsurance = false
    private lateinit var bankAdapter: BankAdapter
    private lateinit var resManagerAdapter: ResManagerAdapter
    private lateinit var adapterCancelPolicy: AdapterCancelPolicy
    private lateinit var bottomSheetDialog: BankBottomSheet
    private lateinit var rmBottomSheet: RmBottomSheet
    /**
     * Backing list of bankAdapter. The bank sheet callback and deleteBank change it in place, and
     * bankJsonArray serializes it on save.
     */
    private val arrayListOfBank = ArrayList<BankItem>()
    private val resManagerArrayList = ArrayList<ResManagerItem>()
    private val arrayListCancelPolicy = ArrayList<CancelPolicyItem>()
    /**
     * Catalogue of selectable banks built from the "banks" array and handed to every
     * BankBottomSheet; it is distinct from the user's own accounts in arrayListOfBank.
     */
    private val bankArrayList = ArrayList<AddBankActivity.BankBottomSheetItem>()
    /**
     * When true, section 5 is hidden, the first settings item is omitted and saveAll sends no
     * reservation_managers entry.
     */
    private var isReservationManager = false
    /**
     * Scratch values written by the time picker listener; time holds the last formatted "hh:mm
     * AM/PM" string copied into a check-in or check-out view.
     */
    private var hour = ""
    private var minutes = ""
    private var shift = ""
    private var time = ""
    /**
     * Starts as the server's cancel_policy value and is replaced by the tapped item's id when a
     * policy row is clicked; saveAll sends it unchanged.
     */
    private var selectedCancelPolicy = ""
    /**
     * Row indexes stored before a confirmation popup and read again by deleteBank, editSms,
     * editRmPermission and deleteRm after confirmation and inside their network callbacks, so the
     * list order must not change in between.
     */
    private var bankPosition = 0
    private var resManagerPosition = 0
    private var insuranceAmount = ""
    /**
     * Snapshot of the row's current SMS or permission state taken before the popup; both the popup
     * title and the value sent are derived by inverting it.
     */
    private var isSmsChecked = false
    private var isPermissionChecked = false

    companion object {
        private const val INTERVAL = 300
        /**
         * Type codes passed to TimePickerDialog; its when block uses them to choose which hour
         * view receives the picked time.
         */
        private const val CHECK_IN_HOUR = 1
        private const val CHECK_OUT_HOUR = 2

        /**
         * Uses the focused view's window token, or a new unattached View's token when nothing has
         * focus, and logs an NPE instead of throwing.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                inputMethodManager.hideSoftInputFromWindow(
                    (currentFocus ?: View(activity)).windowToken, 0
                )
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed from hideKeyboard")
            }
        }
    }

    /**
     * Swaps the whole scroll view for the page spinner while the settings request is in flight;
     * hideLoadingMainPage reverses it at the start of the callback.
     */
    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.mainScrollView.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.mainScrollView.visibility = View.VISIBLE
    }

    private fun showLoadingSaveBtn() {
        binding.loadingSaveBtn.visibility = View.VISIBLE
    }

    private fun hideLoadingSaveBtn() {
        binding.loadingSaveBtn.visibility = View.GONE
    }

    /**
     * Turns the save button on at full opacity; no method of this class turns it off again, so
     * once any edit happens it stays enabled.
     */
    private fun enableSave() {
        binding.saveBtnTv.isEnabled = true
        binding.saveBtnTv.alpha = 1.0f
    }

    /**
     * Either value may be null when the settings object lacks that key, which leaves the view with
     * no text.
     */
    private fun setTextBlock3(checkInHour: String?, checkOuHour: String?) {
        binding.checkInHourTv.text = checkInHour
        binding.checkOutHourTv.text = checkOuHour
    }

    /**
     * Called at the end of getData after the fields were filled, so loading the server values does
     * not itself enable saving; later edits, including unSelectImg writing "0", do.
     */
    private fun initViews() {
        binding.insuranceTv.addTextChangedListener(this)
        binding.termsOfReservations.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
        enableSave()
    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Builds section 4 in two passes. Each "banks" entry becomes a catalogue item whose logo path
     * joins logo_path and logo with a slash, e.g. "logos" and "a.png" give "logos/a.png". Each
     * "bankAccounts" entry becomes a BankItem whose id and bank_id are read as ints and turned
     * into strings, so a missing id becomes "0", not an empty string.
     */
    private fun initAdapterBlock4(
        bankAccounts: JSONArray, banks: JSONArray
    ) {
        var banksObject: JSONObject
        for (u in 0 until banks.length()) {
            banksObject = banks.optJSONObject(u)
            val id = banksObject.optString("id")
            val name = banksObject.optString("name")
            val logo = banksObject.optString("logo")
            val logoPath = banksObject.optString("logo_path") + "/" + logo
            bankArrayList.add(AddBankActivity.BankBottomSheetItem(name, id, logoPath)
            )
        }
        for (j in 0 until bankAccounts.length()) {
            banksObject = bankAccounts.optJSONObject(j)
            val id = banksObject.optInt("id").toString()
            val bankId = banksObject.optInt("bank_id").toString()
            val bankName = banksObject.optString("bank_name")
            val holderName = banksObject.optString("name")
            val accountNumber = banksObject.optString("account_number")
            val ibanNumber = banksObject.optString("iban_number")
            val bankLogo = banksObject.optString("logo")

            val bankItem = BankItem(
                bankLogo,
                bankName,
                holderName,
                accountNumber,
                ibanNumber,
                false,
                id,
                bankId
            )
            arrayListOfBank.add(bankItem)
        }
        bankAdapter = BankAdapter(arrayListOfBank)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(binding.bankRv) {
            this.layoutManager = layoutManager
            adapter = bankAdapter
        }
        // Edit opens the sheet pre-filled with that row and its index; delete only stores the
        // index and asks for confirmation. Both paths then refresh the whole list.
        bankAdapter.setmOnEntryClickListener { clickedView, position ->
            when (clickedView?.id) {
                R.id.edit_bank -> showAddBankBottomSheet(
                    arrayListOfBank[position],
                    position,
                    bankArrayList
                )
                R.id.delete_bank -> {
                    bankPosition = position
                    confirmDeleteBank()
                }
            }
            bankAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds section 5. notifications equal to 1 maps to isSms, status equal to 2 maps to
     * isPermission, and any other number maps to false, e.g. status 1 gives no permission. The
     * "rm" flag is kept because rmJsonArray serializes only rows where it is true.
     */
    private fun initAdapterBlock5(reservationManagers: JSONArray) {
        for (y in 0 until reservationManagers.length()) {
            val details = reservationManagers.optJSONObject(y)
            // Every manager entry must carry a profile object; otherwise the !! throws an NPE,
            // which getData catches and logs, skipping every later step including initViews.
            val profile = details.optJSONObject("profile")!!
            val firstName = profile.optString("firstname")
            val lastName = profile.optString("lastname")
            val mobile = details.optString("mobile")
            val rmID = details.optInt("id").toString()
            val permission = details.optInt("status")
            val sms = details.optInt("notifications")
            val rmType = details.optBoolean("rm")
            val resManagerClass = ResManagerItem(
                firstName,
                lastName,
                mobile,
                sms == 1,
                permission == 2,
                rmType,
                rmID
            )
            resManagerArrayList.add(resManagerClass)
        }
        resManagerAdapter = ResManagerAdapter(resManagerArrayList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.reservationManagerRv.adapter = resManagerAdapter
        binding.reservationManagerRv.layoutManager = layoutManager
        // Row 0 is treated as protected: toggling its permissions or deleting it only shows a
        // warning. SMS toggling and editing are allowed on every row.
        resManagerAdapter.setmOnEntryClickListener { clickedView, position ->
            val rmItem = resManagerArrayList[position]
            when (clickedView?.id) {
                R.id.permissions_tv -> {
                    if (position > 0) {
                        resManagerPosition = position
                        isPermissionChecked =
                            resManagerArrayList[position]
                                .isPermission
                        confirmActivateRm()
                    } else {
                        showWarningMessage(
                            "لا يمكن تعطيل صلاحيات مالك العقار"
                        )
                    }
                }
                R.id.edit_tv -> {
                    showRmSheet(rmItem, position)
                }
                R.id.deleter_res_manager_tv -> {
                    if (position > 0) {
                        resManagerPosition = position
                        confirmDeleteRm()
                    } else {
                        showWarningMessage(
                            "لا يمكن حذف مالك العقار"
                        )
                    }
                }
                R.id.sms_tv -> {
                    resManagerPosition = position
                    isSmsChecked =
                        resManagerArrayList[position].isSms
                    confirmSmsRm()
                }
            }
        }
    }

    /**
     * Builds section 2 from every key of policyOptions. Each value gives a key, a label and a
     * "conds" array whose lines are joined with a newline after each, e.g. ["a","b"] becomes
     * "a\nb\n". The numeric id is 1 for "flexible", 2 for "strict" and 0 for any other key, and a
     * row starts checked only when its key equals the server's selected value.
     */
    private fun initAdapterBlock2(selectedItem: String, policyOb: JSONObject) {
        this.selectedCancelPolicy = selectedItem
        val iterator = policyOb.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val type = policyOb.optJSONObject(key)?.optString("key")
            val title = policyOb.optJSONObject(key)?.optString("label")
            val conditionsArray = policyOb.optJSONObject(key)?.optJSONArray("conds")
            val subText = StringBuilder()
            var j = 0
            // A policy without a "conds" array makes this !! throw an NPE, which getData catches;
            // the policy list then stays empty and its adapter stays uninitialized.
            val size = conditionsArray!!.length()
            while (j < size) {
                subText.append(conditionsArray.optString(j)).append("\n")
                j++
            }
            var id = 0
            if (type == "flexible") id = 1
            if (type == "strict") id = 2
            val cancelPolicyClass = CancelPolicyItem(
                type,
                title,
                subText.toString(),
                selectedItem == type,
                id
            )
            arrayListCancelPolicy.add(cancelPolicyClass)
        }
        adapterCancelPolicy = AdapterCancelPolicy(arrayListCancelPolicy, this, false)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.cancelPolicyRecyclerView.adapter = adapterCancelPolicy
        binding.cancelPolicyRecyclerView.layoutManager = layoutManager
        // Keeps a single selection: the tapped row is checked, every other row is unchecked, the
        // field is updated and saving is enabled.
        adapterCancelPolicy.setmOnEntryClickListener(object :
            AdapterCancelPolicy.OnEntryClickListener {
            override fun onEntryClick(clickedView: View?, position: Int) {
                val cancelPolicyClass = arrayListCancelPolicy[position]
                cancelPolicyClass.checked = true
                this@NewSettingActivity.selectedCancelPolicy =
                    cancelPolicyClass.id
                for (i in arrayListCancelPolicy.indices) {
                    if (i != position) {
                        arrayListCancelPolicy[i].checked = false
                    }
                }
                adapterCancelPolicy.notifyDataSetChanged()
                enableSave()
            }
        })
    }

    /**
     * The callback hides the spinner first, shows the info dialog when settings_alert is true, and
     * fills the sections only when the response has is_reservation_manager. Otherwise the sections
     * stay empty. A JSONException or NPE anywhere is logged and stops the remaining steps.
     */
    private fun getData() {
        showLoadingMainPage()
        val connect = Connect.getInstance().Api("settings/index")
        connect.callJson(this) { response, _ ->
            hideLoadingMainPage()
            try {
                val flag = response.optBoolean("settings_alert")
                Timber.v("${"settings_alert"} : $flag")
                if (flag) {
                    showInfoDialog()
                }

                Timber.v("setting ob =${response.toString(1)}")
                if (response.has("is_reservation_manager")) {
                    isReservationManager = response.optBoolean("is_reservation_manager")
                    if (isReservationManager) {
                        binding.layout5.visibility = View.GONE
                        binding.rmUnderLineV.visibility = View.GONE
                    } else {
                        binding.layout5.visibility = View.VISIBLE
                        binding.rmUnderLineV.visibility = View.VISIBLE
                    }
                    // block 1
                    val settings = response.optJSONObject("settings")
                    val termsOfReservations = settings?.optJSONObject("conditions")?.optString("value")
                    val insuranceAmount = settings?.optJSONObject("condition_b_amount")
                    // When settings has no condition_b_amount, the field keeps its previous value,
                    // which is an empty string on first load.
                    insuranceAmount?.let { this.insuranceAmount = insuranceAmount.optString("value") }
                    binding.insuranceTv.setText(this.insuranceAmount)
                    // Exactly "0" means no insurance and hides the amount layout. Any other text,
                    // including an empty string, selects insurance and shows it.
                    if (this.insuranceAmount == "0") {
                        unSelectImg()
                    } else selectImg()
                    binding.termsOfReservations.setText(termsOfReservations)
                    // block 2
                    val selectedCancelPolicy = settings?.optJSONObject("cancel_policy")?.optString("value")
                    val policyOB = response.optJSONObject("policyOptions")
                    // The policy list is built only when both the selected value and the options
                    // are present.
                    if (selectedCancelPolicy != null) {
                        if (policyOB != null) {
                            initAdapterBlock2(selectedCancelPolicy, policyOB)
                        }
                    }

                    // block 3
                    val checkInHour = settings?.optJSONObject("checkin_hour")?.optString("value")
                    val checkOutHour = settings?.optJSONObject("checkout_hour")?.optString("value")
                    setTextBlock3(checkInHour, checkOutHour)

                    // block 4
                    val bankAccountsArrayList = response.optJSONArray("bankAccounts")
                    val intentBankAccounts = Intent(this, AccountManagerActivity::class.java)
                    val intentAddBank = Intent(this, AddBankActivity::class.java)
                    val intentReservationSettings = Intent(this, ReservationSettingsActivity::class.java)
                    val intentVat = Intent(this, VatSettingsActivity::class.java)

                    // The menu order is fixed: the first item is shown only to non-managers, and
                    // the bank item only when newFinanceEnabled is false. The reservation settings
                    // and VAT items are always shown. The bank item's flag is true when at least
                    // one bank account came back, and the reservation item's flag comes from
                    // isReservationSettings.
                    val bankAccountsItem = SettingItem("مدراء الحجوزات", false, intentBankAccounts, "")
                    val addBankItem = SettingItem(
                        "البنوك",
                        (bankAccountsArrayList?.length() ?: 0) > 0,
                        intentAddBank,
                        ""
                    )
                    val reservationSettingsItem = SettingItem("إعدادات الحجز",
                        response.optBoolean("isReservationSettings"), intentReservationSettings, "")
                    val vatPercentageItem = SettingItem("ضريبة القيمة المضافة", false, intentVat, "")
                    val arrayList = ArrayList<SettingItem>()
                    if (!isReservationManager) {
                        arrayList.add(bankAccountsItem)
                    }
                    if (!Pref.getInstance().general.data.newFinanceEnabled) {
                        arrayList.add(addBankItem)
                    }
                    arrayList.add(reservationSettingsItem)
                    arrayList.add(vatPercentageItem)
                    handleListOfSettings(arrayList)

                    // block 4
                    val bankList = response.optJSONArray("banks")
                    // bankAdapter is created only when both arrays exist; otherwise it stays
                    // uninitialized.
                    if (bankAccountsArrayList != null && bankList != null) {
                        initAdapterBlock4(bankAccountsArrayList, bankList)
                    }

                    // block 5
                    val resManagerArrayList = response.optJSONArray("reservationManagers")
                    if (resManagerArrayList != null) {
                        initAdapterBlock5(resManagerArrayList)
                    }
                    // Attach the text listeners only now, so the setText calls above do not count
                    // as edits.
                    initViews()
                }
            } catch (e: JSONException) {
                Timber.e(e, "Failed on getData")
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed on getData")
            }
        }
    }

    /**
     * A tap starts the item's intent. For the item whose title equals the bank item's title, this
     * activity also finishes, so returning from that screen does not come back to this one.
     */
    private fun handleListOfSettings(arrayList: ArrayList<SettingItem>) {
        val adapter: GeneralAdapter<SettingItem, SettingItemBinding> =
            SettingsItemsAdapter(arrayList, this)
        binding.settingsItems.adapter = adapter
        adapter.setOnAdapterClick { clickedView, position ->
            startActivity(arrayList[position].intent)
            if (arrayList[position].settingTitle == "البنوك") {
                finish()
            }
        }
    }

    /**
     * Position -1 opens the sheet in add mode; its callback then appends instead of replacing.
     */
    fun addRm(view: View?) {
        showRmSheet(null, -1)
    }

    fun addBank(view: View?) {
        showAddBankBottomSheet(null, -1, bankArrayList)
    }


    /**
     * Creates a new sheet each time and, for an existing row, loads it with its index. The
     * callback replaces the row at a non-negative index or appends and notifies the new last
     * index, then enables save. These changes stay local until saveAll sends the whole list.
     */
    private fun showAddBankBottomSheet(
        item: BankItem?,
        position: Int,
        bankArrayList: List<AddBankActivity.BankBottomSheetItem>
    ) {
        try {
            bottomSheetDialog = BankBottomSheet(this)
            bottomSheetDialog.setBankList(bankArrayList)
            if (item != null) {
                bottomSheetDialog.editBank(item, position)
            }
            bottomSheetDialog.show()
            bottomSheetDialog.setOnBankSheetClicked { bankClass, bankPosition ->
                if (bankClass != null) {
                    Timber.v("INTERFACE RESPONSE")
                    if (bankPosition >= 0) {
                        arrayListOfBank[bankPosition] =
                            bankClass
                        bankAdapter.notifyItemChanged(bankPosition)
                    } else {
                        arrayListOfBank.add(bankClass)
                        bankAdapter.notifyItemInserted(arrayListOfBank.size - 1)
                    }
                    enableSave()
                    bottomSheetDialog.dismiss()
                } else {
                    Timber.e("bankClass is null")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, " Failed from showAddBankBottomSheet")
        }
    }

    /**
     * Same add-or-replace flow as the bank sheet. When the returned manager has SMS on, every
     * row's SMS is cleared first, so after the change that manager is the only row with SMS on.
     */
    private fun showRmSheet(rmClass: ResManagerItem?, position: Int) {
        try {
            rmBottomSheet = RmBottomSheet(this)
            if (rmClass != null) {
                rmBottomSheet.editRm(rmClass, position)
            }
            rmBottomSheet.show()
            rmBottomSheet.setOnRmSheetClicked { resManagerClass, rmPosition ->
                if (resManagerClass != null) {
                    if (rmPosition >= 0) {
                        if (resManagerClass.isSms) {
                            disableAllSms()
                        }
                        resManagerArrayList[rmPosition] =
                            resManagerClass
                        resManagerAdapter.notifyItemChanged(rmPosition)
                    } else {
                        if (resManagerClass.isSms) {
                            disableAllSms()
                        }
                        resManagerArrayList.add(resManagerClass)
                        resManagerAdapter.notifyItemInserted(resManagerArrayList.size - 1)
                    }
                    enableSave()
                    rmBottomSheet.dismiss()
                } else {
                    Timber.e("resManagerClass is null")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed from showRmSheet")
        }
    }

    /**
     * Colors the entire message with a span before passing both the plain and the spanned text to
     * the popup, which is shown in bold. Only one button label is given.
     */
    private fun showInfoDialog() {
        val spannedText = SpannableString("يوجد لديك طلب تعديل بيانات بانتظار الموافقة")
        spannedText.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    2131100769,
                    this.theme
                )
            ), 0, spannedText.length, 0
        )
        val confirmationPopup = ConfirmationPopup(
            this,
            "يوجد لديك طلب تعديل بيانات بانتظار الموافقة",
            spannedText, null,
            null,
            false,
            true,
            false,
            "موافق",
            null,
            "تنبيه"
        )
        confirmationPopup.setBold(true)
        confirmationPopup.show()
    }

    fun saveData(view: View?) {
        confirmSaveAllPage()
    }

    /**
     * saveAll runs only from the popup's confirm runnable; dismissing the popup sends nothing.
     */
    private fun confirmSaveAllPage() {
        val yesRunnable = { saveAll() }
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل أنت متأكد من حفظ الإعدادات ؟",
            null, yesRunnable, null,
            true, true, true, "حفظ",
            "الغاء", "تنبيه"
        )
        confirmationPopup.show()
    }

    /**
     * Unlike the save popup, deleteRm goes in the runnable slot after the save popup's and pairs
     * with the second label, whose button gets a red background.
     */
    private fun confirmDeleteRm() {
        val yesRunnable = { deleteRm() }
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل انت متأكد من حذف مدير الحجوزات؟",
            null, null,
            yesRunnable,
            true, true, true, "تراجع",
            "حذف", "تنبيه"
        )
        val negativeBackground = ShapeUtils.redShape60(this)
        confirmationPopup.setNegativeBackground(negativeBackground)
        confirmationPopup.show()
    }

    private fun confirmDeleteBank() {
        val yesRunnable = { deleteBank() }
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل انت متأكد من حذف البنك ؟",
            null, null,
            yesRunnable,
            true, true, true, "تراجع",
            "حذف", "تنبيه"
        )
        val negativeBackground = ShapeUtils.redShape60(this)
        confirmationPopup.setNegativeBackground(negativeBackground)
        confirmationPopup.show()
    }

    /**
     * The title depends on the current state, and both button labels are empty strings; editSms
     * runs from the first runnable slot.
     */
    private fun confirmSmsRm() {
        val title = if (isSmsChecked) "هل أنت متأكد من تعطيل الرسائل ؟"
        else "هل أنت متأكد من تفعيل الرسائل ؟"
        val yesRunnable = { editSms() }
        val confirmationPopup = ConfirmationPopup(
            this,
            title,
            null,
            yesRunnable,
            null,
            true,
            true,
            true,
            "",
            "",
            "تنبيه"
        )
        confirmationPopup.show()
    }

    /**
     * Same shape as confirmSmsRm; the title reflects whether permissions are about to be turned
     * off or on.
     */
    private fun confirmActivateRm() {
        val title = if (isPermissionChecked) "هل أنت متأكد من تعطيل الصلاحيات ؟"
        else "هل أنت متأكد من تفعيل الصلاحيات ؟"
        val yesRunnable = { editRmPermission() }
        val confirmationPopup = ConfirmationPopup(
            this,
            title,
            null,
            yesRunnable,
            null,
            true,
            true,
            true,
            "",
            "",
            "تنبيه"
        )
        confirmationPopup.show()
    }

    /**
     * A row with an empty id was never saved on the server, so it is removed from the list only. A
     * saved row is posted by id and removed only when the response reports success; the server
     * message is shown as success or error either way.
     */
    private fun deleteBank() {
        val loadingDialog = LoadingDialog(
            this, "جاري حذف البنك"
        )
        val bankID = arrayListOfBank[bankPosition].id
        if (bankID != "") {
            loadingDialog.show()
            val map: HashMap<String, String> =
                HashMap()
            map["id"] = bankID
            ActivityUtils.apiWithBody(
                map, "settings/delete-bank-account"
            )
                .callJson(this) { response, _ ->
                    loadingDialog.cancel()
                    try {
                        val isSuccess = response.optBoolean("success")
                        if (isSuccess) {
                            arrayListOfBank.removeAt(bankPosition)
                            bankAdapter.notifyItemRemoved(bankPosition)
                        }
                        val message = response.optString("message")
                        if (isSuccess) {
                            showSuccessMessage(message)
                        } else {
                            showErrorMessage(message)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed from deleteBank")
                    }
                }
        } else {
            arrayListOfBank.removeAt(bankPosition)
            bankAdapter.notifyItemRemoved(bankPosition)
        }
    }

    /**
     * Sends the inverse of the snapshot, e.g. a row with SMS on sends "0". On success, or at once
     * for an unsaved row, that row is flipped and every other row except row 0 has SMS cleared.
     * With three rows, turning on row 2 clears row 1 and leaves row 0 as it was.
     */
    private fun editSms() {
        val loadingDialog = LoadingDialog(
            this, "جاري إرسال البيانات"
        )
        val rmID = resManagerArrayList[resManagerPosition].id
        if (rmID != "") {
            loadingDialog.show()
            val map: HashMap<String, String> =
                HashMap()
            map["user_id"] = rmID
            val newSmsStatus = if (isSmsChecked) "0" else "1"
            // The notifications value goes through ActivityUtils.putAndApiWithBody together with
            // user_id, using the same map.
            ActivityUtils.putAndApiWithBody(
                map, "notifications", newSmsStatus, "settings/update-sms-notifications", map
            )
                .callJson(this) { response, _ ->
                    loadingDialog.cancel()
                    try {
                        val isSuccess = response.optBoolean("success")
                        if (isSuccess) {
                            resManagerArrayList[resManagerPosition].isSms =
                                !isSmsChecked

                            for (i in 0 until resManagerArrayList.size) {
                                if (i > 0) {
                                    if (resManagerPosition != i) {
                                        resManagerArrayList[i].isSms = false
                                    }
                                }
                            }
                            resManagerAdapter.notifyDataSetChanged()
                        }
                        val message = response.optString("message")
                        if (isSuccess) {
                            showSuccessMessage(message)
                        } else {
                            showErrorMessage(message)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed from editSms")
                    }
                }
        } else {
            resManagerArrayList[resManagerPosition].isSms = !isSmsChecked
            for (i in 0 until resManagerArrayList.size) {
                if (i > 0) {
                    if (resManagerPosition != i) {
                        resManagerArrayList[i].isSms = false
                    }
                }
            }
            resManagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears SMS on every row including row 0, unlike the loop in editSms.
     */
    private fun disableAllSms() {
        for (i in resManagerArrayList) {
            i.isSms = false
        }
        resManagerAdapter.notifyDataSetChanged()
    }

    /**
     * Status "2" means permissions on, matching the mapping in initAdapterBlock5. A row that
     * currently has permission therefore sends "1". The flag is flipped only on success, or at
     * once for a row with no id.
     */
    private fun editRmPermission() {
        val loadingDialog = LoadingDialog(
            this, "جاري إرسال البيانات"
        )
        val rmID = resManagerArrayList[resManagerPosition].id
        if (rmID != "") {
            loadingDialog.show()
            val map: HashMap<String, String> =
                HashMap()
            map["user_id"] = rmID
            val newStatus = if (isPermissionChecked) "1" else "2"
            ActivityUtils.putAndApiWithBody(
                map, "status", newStatus, "settings/status-reservation-manager", map
            )
                .callJson(this) { response, _ ->
                    loadingDialog.cancel()
                    try {
                        val isSuccess = response.optBoolean("success")
                        if (isSuccess) {
                            resManagerArrayList[resManagerPosition].isPermission =
                                !isPermissionChecked
                            resManagerAdapter.notifyItemChanged(resManagerPosition)
                        }
                        val message = response.optString("message")

                        if (isSuccess) {
                            showSuccessMessage(message)
                        } else {
                            showErrorMessage(message)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed from editRmPermission")
                    }
                }
        } else {
            resManagerArrayList[resManagerPosition].isPermission = !isPermissionChecked
            resManagerAdapter.notifyItemChanged(resManagerPosition)
        }
    }

    /**
     * Same server-or-local split as deleteBank, keyed by user_id and removing the row at
     * resManagerPosition.
     */
    private fun deleteRm() {
        val loadingDialog =
            LoadingDialog(this, "جاري حذف مدير الحجوزات")
        val rmID = resManagerArrayList[resManagerPosition].id
        if (rmID != "") {
            loadingDialog.show()
            val map: HashMap<String, String> =
                HashMap()
            map["user_id"] = rmID
            ActivityUtils.apiWithBody(map, "settings/delete-reservation-manager")
                .callJson(this) { response, _ ->
                    loadingDialog.cancel()
                    try {
                        val isSuccess = response.optBoolean("success")
                        if (isSuccess) {
                            resManagerArrayList.removeAt(resManagerPosition)
                            resManagerAdapter.notifyItemRemoved(resManagerPosition)
                        }
                        val message = response.optString("message")

                        if (isSuccess) {
                            showSuccessMessage(message)
                        } else {
                            showErrorMessage(message)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed from deleteRm")
                    }
                }
        } else {
            resManagerArrayList.removeAt(resManagerPosition)
            resManagerAdapter.notifyItemRemoved(resManagerPosition)
        }
    }

    /**
     * Posts the whole page in one request. The amount is read from the field, which holds "0"
     * whenever insurance was turned off. The hour fields send whatever text the views show, either
     * the server's original value or the picker's formatted time.
     */
    private fun saveAll() {
        insuranceAmount = binding.insuranceTv.text.toString()
        val termsOfReservations = binding.termsOfReservations.text.toString()
        showLoadingSaveBtn()
        val map: MutableMap<String, String> =
            HashMap()
        map["condition_b"] = if (isInsurance) "1" else "0"
        map["condition_b_amount"] = insuranceAmount
        map["checkin_hour"] = binding.checkInHourTv.text.toString()
        map["checkout_hour"] = binding.checkOutHourTv.text.toString()
        map["conditions"] = termsOfReservations
        map["cancel_policy"] = selectedCancelPolicy
        // Adds user_banks only when at least one bank row exists; otherwise the entry goes in
        // under an empty key with an empty value.
        map[if (arrayListOfBank.size > 0) "user_banks" else ""] =
            if (arrayListOfBank.size > 0) bankJsonArray() else ""
        // Managers never send this entry. Others send reservation_managers only when rows exist,
        // and rmJsonArray may still return an empty string if no row has isRm set.
        if (!isReservationManager) map[if (resManagerArrayList.size > 0) "reservation_managers" else ""] =
            if (resManagerArrayList.size > 0) rmJsonArray() else ""
        ActivityUtils.apiWithBody(HashMap(map), "settings/update").callJson(this) { response, _ ->
            hideLoadingSaveBtn()
            try {
                val isSuccess = response.optBoolean("success")
                // On success the activity finishes and starts its own intent, which reloads every
                // section from the server. On failure the message is followed by a blank line and
                // then each value of the errors object on its own line.
                if (isSuccess) {
                    finish()
                    startActivity(intent)
                    val message = response.optString("message")
                    showSuccessMessage(message)
                } else {
                    val text = StringBuilder()
                    text.append(response.optString("message")).append("\n").append("\n")
                    val errorObject = response.optJSONObject("errors")
                    if (errorObject != null) {
                        val iterator = errorObject.keys()
                        while (iterator.hasNext()) {
                            text.append(errorObject.optString(iterator.next()))
                                .append("\n")
                        }
                    }
                    showErrorMessage(text.toString())
                }
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed from saveAll")
            }
        }
    }

    /**
     * Serializes only rows with isRm set, reversing the load mapping: permission gives status "2"
     * or "1", SMS gives notifications "1" or "0". Manager ids are not included. Returns an empty
     * string when no row qualifies.
     */
    private fun rmJsonArray(): String {
        val replayArray = JSONArray()
        for (i in 0 until resManagerArrayList.size) {
            if (resManagerArrayList[i].isRm) {
                try {
                    val replayObject = JSONObject()
                    replayObject.put("firstname", resManagerArrayList[i].firstName)
                    replayObject.put("lastname", resManagerArrayList[i].lastName)
                    replayObject.put("mobile", resManagerArrayList[i].mobile)
                    replayObject.put("status", if (resManagerArrayList[i].isPermission) "2" else "1")
                    replayObject.put("notifications", if (resManagerArrayList[i].isSms) "1" else "0")
                    replayArray.put(replayObject)
                } catch (e: JSONException) {
                    Timber.e("Failed from rmJsonArray")
                }
            }
        }
        return if (replayArray.length() > 0) replayArray.toString() else ""
    }

    /**
     * Sends every bank row, adding "id" only for rows that already exist on the server; new rows
     * from the sheet carry an empty id and go without it.
     */
    private fun bankJsonArray(): String {
        val replayArray = JSONArray()
        for (i in 0 until arrayListOfBank.size) {
            try {
                val replayObject = JSONObject()
                replayObject.put("bank_id", arrayListOfBank[i].bankId)
                replayObject.put("name", arrayListOfBank[i].getHolderName())
                replayObject.put("account_number", arrayListOfBank[i].accountNumber)
                replayObject.put("iban_number", arrayListOfBank[i].ibanNumber)
                if (arrayListOfBank[i].id != "") {
                    replayObject.put("id", arrayListOfBank[i].id)
                }
                replayArray.put(replayObject)
            } catch (e: JSONException) {
                Timber.e(e, "Failed from bankJsonArray")
            }
        }
        return if (replayArray.length() > 0) replayArray.toString() else ""
    }

    /**
     * Each dialog writes the picked time into the check-in or check-out view through its type
     * code.
     */
    fun timePickerCheckIn(view: View?) {
        TimePickerDialog(this, CHECK_IN_HOUR).show()
    }

    fun timePickerCheckOut(view: View?) {
        TimePickerDialog(this, CHECK_OUT_HOUR).show()
    }

    /**
     * Enables saving, then flips the insurance state. Turning it off resets the amount to "0" and
     * hides the amount field.
     */
    fun selectInsurance(view: View?) {
        enableSave()
        if (isInsurance) {
            unSelectImg()
        } else {
            selectImg()
        }
    }

    /**
     * The "0" written here fires the text watcher once initViews has run, which also enables
     * saving.
     */
    private fun unSelectImg() {
        isInsurance = false
        binding.insuranceLayout.visibility = View.GONE
        binding.insuranceTv.setText("0")
        binding.insuranceIv.setColorFilter(
            ContextCompat.getColor(this, R.color.gray_divider),
            PorterDuff.Mode.SRC_IN
        )
        binding.insuranceIv.background = ShapeUtils.grayShape2(this)
    }

    private fun selectImg() {
        isInsurance = true
        binding.insuranceLayout.visibility = View.VISIBLE
        binding.insuranceIv.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimaryActionButton),
            PorterDuff.Mode.SRC_IN
        )
        binding.insuranceIv.background = ShapeUtils.blueShape(this)
    }

    /**
     * The five edit handlers form an accordion. Opening a closed section first closes all
     * sections, hiding the keyboard and resetting every arrow, then opens it with its arrow turned
     * 180 degrees. Tapping an open section closes only that one.
     */
    fun edit1(view: View?) {
        if (binding.expand1.visibility == View.GONE) {
            closeAll()
            binding.expand1.visibility = View.VISIBLE
            rotateDown(binding.img1)
        } else {
            binding.expand1.visibility = View.GONE
            rotateUp(binding.img1)
        }
    }

    fun edit2(view: View?) {
        if (binding.expand2.visibility == View.GONE) {
            closeAll()
            binding.expand2.visibility = View.VISIBLE
            rotateDown(binding.img2)
        } else {
            rotateUp(binding.img2)
            binding.expand2.visibility = View.GONE
        }
    }

    fun edit3(view: View?) {
        if (binding.expand3.visibility == View.GONE) {
            closeAll()
            rotateDown(binding.img3)
            binding.expand3.visibility = View.VISIBLE
        } else {
            rotateUp(binding.img3)
            binding.expand3.visibility = View.GONE
        }
    }

    fun edit4(view: View?) {
        if (binding.expand4.visibility == View.GONE) {
            closeAll()
            binding.expand4.visibility = View.VISIBLE
            rotateDown(binding.img4)
        } else {
            rotateUp(binding.img4)
            binding.expand4.visibility = View.GONE
        }
    }

    fun edit5(view: View?) {
        if (binding.expand5.visibility == View.GONE) {
            closeAll()
            rotateDown(binding.img5)
            binding.expand5.visibility = View.VISIBLE
        } else {
            rotateUp(binding.img5)
            binding.expand5.visibility = View.GONE
        }
    }

    private fun closeAll() {
        hideKeyboard(this)
        binding.expand1.visibility = View.GONE
        binding.expand2.visibility = View.GONE
        binding.expand3.visibility = View.GONE
        binding.expand4.visibility = View.GONE
        binding.expand5.visibility = View.GONE
        rotateUp(binding.img1)
        rotateUp(binding.img2)
        rotateUp(binding.img3)
        rotateUp(binding.img4)
        rotateUp(binding.img5)
    }

    /**
     * unSelectImg runs before getData, so insurance starts off until the server value arrives, and
     * before initViews, so its "0" does not enable saving.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out)
        unSelectImg()
        getData()
    }

    /**
     * Both rotations animate over 300 ms to absolute angles, so repeated calls do not add up.
     */
    private fun rotateDown(imageView: ImageView) {
        imageView.animate().rotation(180f).setDuration(300).start()
    }

    private fun rotateUp(imageView: ImageView) {
        imageView.animate().rotation(0f).setDuration(300).start()
    }

    fun back(view: View?) {
        this.finish()
    }

    /**
     * A simple list of bank names. A click on a row's name text reports the holder's
     * layoutPosition to the registered listener, or is ignored when none is set.
     */
    class Adapter(private val arrayList: ArrayList<AddBankActivity.BankBottomSheetItem>) :
        RecyclerView.Adapter<Adapter.ItemViewHolder>() {

        private var mOnEntryClickListener: OnEntryClickListener? = null

        fun setmOnEntryClickListener(mOnEntryClickListener: OnEntryClickListener?) {
            this.mOnEntryClickListener = mOnEntryClickListener
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item =
                arrayList[position]
            holder.unitTv.text = item.bankName
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.custom_model, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return arrayList.size
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            var unitTv: TextView
            override fun onClick(v: View) {
                if (mOnEntryClickListener != null) {
                    mOnEntryClickListener?.onEntryClick(v, layoutPosition)
                }
            }

            init {
                unitTv = itemView.findViewById(R.id.dialog_unit_tv)
                unitTv.setOnClickListener(this)
            }
        }

        interface OnEntryClickListener {
            fun onEntryClick(clickedView: View?, position: Int)
        }
    }

    /**
     * An inner class that writes straight into the activity's time fields and binding. Its type
     * decides whether the result goes to the check-in or check-out view.
     */
    inner class TimePickerDialog(context: Context, private val type: Int) : Dialog(context),
        View.OnClickListener {
        lateinit var picker: TimePicker
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_timepicker)
            window!!.setLayout(this@NewSettingActivity.getScreenDpi(240), ViewGroup.LayoutParams.WRAP_CONTENT)
            StringFormatter.setWindowBackgroundColor(
                window!!, Color.TRANSPARENT
            )
            initReference()
            picker.setOnClickListener(this)
        }

        fun initReference() {
            picker = findViewById(R.id.time_picker)
            val activity = this@NewSettingActivity
            // Converts the 24-hour value to a padded 12-hour string: h=13, m=5 gives "01:05 PM";
            // h=12 stays "12" with PM; h=0 pads to "00" with AM. The view updates only when the
            // time changes, so closing the dialog without moving the picker leaves the text as it
            // was.
            picker.setOnTimeChangedListener { _, h, m ->
                activity.enableSave()
                activity.hour = h.toString()
                activity.minutes = m.toString()
                activity.shift = if (h >= 12) {
                    "PM"
                } else {
                    "AM"
                }
                if (h > 12) {
                    activity.hour = (h - 12).toString()
                }
                if (activity.hour.length == 1) {
                    activity.hour = "0${activity.hour}"
                }
                if (activity.minutes.length == 1) {
                    activity.minutes = "0${activity.minutes}"
                }
                activity.time = "${activity.hour}:${activity.minutes} ${activity.shift}"
                when (type) {
                    CHECK_IN_HOUR -> {
                        activity.binding.checkInHourTv.text = activity.time
                    }
                    CHECK_OUT_HOUR -> {
                        activity.binding.checkOutHourTv.text = activity.time
                    }
                }
            }
        }

        override fun onClick(v: View) {}
    }
}
