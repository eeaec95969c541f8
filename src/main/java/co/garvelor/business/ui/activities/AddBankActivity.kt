/*
 * Lets the user view, add, edit and delete bank accounts, then send the whole list to the server.
 * setData fetches settings/index, and initAdapterBlock4 fills two shared lists from the response.
 * bankBottomSheetList holds the bank choices for the spinner and the edit sheet; bankList holds
 * the user's accounts shown in the RecyclerView. The bottom bar button's text doubles as mode
 * state: with one label next() appends the form's account to bankList locally, with the other it
 * calls saveAll, which posts every row to settings/update. Deletion goes through a confirmation
 * popup, and rows that have a server id are deleted remotely first.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.BankItem
import co.garvelor.business.databinding.ActivityAddBankBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.adapters.BankAdapter
import co.garvelor.business.ui.dialog.BankBottomSheet
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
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
 * Changes to bankList stay in memory until saveAll sends them, except deletions of rows with a
 * server id. bankAdapter only exists after a settings/index response with both arrays reaches
 * initAdapterBlock4.
 */
class AddBankActivity : BaseActivity() {

    private val binding by inflate(ActivityAddBankBinding::inflate)

    /**
     * Always empty. Rows created by next() take it as their id, so bankJsonArray omits their id
     * key and deleteBank skips the server call for them.
     */
    private val id = ""
    private lateinit var bankId: String
    private lateinit var accountNumber: String
    private lateinit var ibanNumber: String
    private lateinit var bankName: String
    private lateinit var holderName: String
    /**
     * Bank choices parsed from the banks array. The spinner, next() (indexed by spinner position)
     * and every edit sheet share this list, so inserting the placeholder at index 0 shifts all
     * positions by one.
     */
    private val bankBottomSheetList = ArrayList<BankBottomSheetItem>()
    /**
     * The user's accounts backing bankAdapter. List positions and adapter positions must stay
     * equal, so each mutation is followed by the matching notify call.
     */
    private val bankList = ArrayList<BankItem>()
    private lateinit var bankAdapter: BankAdapter
    /**
     * Row chosen for deletion. The click listener sets it before the confirmation popup opens, and
     * deleteBank reads it later.
     */
    private var bankPosition: Int = 0
    /**
     * Replaced with a new sheet every time an edit is opened.
     */
    private lateinit var bottomSheetDialog: BankBottomSheet

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Starts the only load; the views stay empty until its callback reaches initAdapterBlock4.
        setData()
    }

    //region on Click
    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        // The button's current text selects the action: one label saves everything, the other
        // validates the form and appends a local row. Any other text does nothing.
        if (binding.bottomBar.nextTv.getText() == "حفظ") {
            saveAll()
        } else if (binding.bottomBar.nextTv.getText() == "إضافة") {
            // Spinner position indexes bankBottomSheetList directly, which lines up because
            // setBanksSpinner gave the spinner that same list. Position 0 is the placeholder with
            // an empty bankId, which valid rejects.
            val bankSelectedPosition: Int = binding.bankSpinner.selectedItemPosition
            bankId = bankBottomSheetList[bankSelectedPosition].bankId
            bankName = bankBottomSheetList[bankSelectedPosition].bankName
            holderName = binding.accountHolderTv.text.toString()
            accountNumber = binding.accountNumberTv.text.toString()
            ibanNumber = binding.ibanNumberTv.text.toString()

            if (valid(bankId, bankName, holderName, accountNumber, ibanNumber)) {
                // New rows get an empty logo and the empty id field, marking them as not yet on
                // the server.
                val banks = BankItem(
                    "", bankName, holderName, accountNumber, ibanNumber, false, id, bankId
                )
                bankList.add(banks)
                // Notifying only the appended index leaves the existing rows' views untouched.
                bankAdapter.notifyItemInserted(bankList.size - 1)

                // After an add the form is hidden and the button switches to the label that routes
                // to saveAll.
                binding.bankRv.visibility = View.VISIBLE
                binding.bankDetailsLayout.visibility = View.GONE
                binding.bottomBar.nextTv.setText("حفظ")
                binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
            }
        }
    }
    //endregion

    private fun showLoadingSaveBtn() {
        binding.bottomBar.nextTv.showLoading()
        binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
    }

    private fun hideLoadingSaveBtn(saveButtonName: String) {
        binding.bottomBar.nextTv.hideLoading()
        binding.bottomBar.nextTv.setText(saveButtonName)
        binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    //region Api
    private fun setData() {
        // Both loading states stay up until the response arrives. In the callback the page one is
        // cleared first, then the button one as soon as its label is chosen.
        showLoadingSaveBtn()
        showLoadingMainPage()

        val callable = Connect.getInstance()
        callable.Api("settings/index")
            .callJson(this) { serverJson, _ ->
                hideLoadingMainPage()
                try {
                    val user_banks_array = serverJson.optJSONArray("bankAccounts")

                    // The label picks the mode: an account array with at least one entry gives the
                    // saveAll label, while a null or empty array gives the add label. For example,
                    // bankAccounts [] gives the add label.
                    if (user_banks_array != null && user_banks_array.length() != 0) {
                        hideLoadingSaveBtn("حفظ")
                    } else {
                        hideLoadingSaveBtn("إضافة")
                    }

                    val bank_array = serverJson.optJSONArray("banks")

                    // The lists are only built when both keys are present; if either is absent,
                    // nothing below runs and bankAdapter is not created.
                    if (bank_array != null && user_banks_array != null) {
                        initAdapterBlock4(user_banks_array, bank_array)
                    }

                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed from setData")
                }
            }

    }

    private fun setBanksSpinner(banksList: ArrayList<BankBottomSheetItem>) {
        // Inserts the placeholder at index 0 at most once. The check on the first name stops
        // repeated calls, such as after a delete, from stacking copies, and an empty list gets no
        // placeholder.
        if (banksList.size > 0) {
            if (banksList[0].bankName != "اختر البنك") banksList.add(0, BankBottomSheetItem("اختر البنك", "", ""));
        }

        // The spinner receives the same list object, so spinner positions match
        // bankBottomSheetList indices.
        binding.bankSpinner.setItems(banksList)
    }

    private fun initAdapterBlock4(user_banks_array: JSONArray, bank_array: JSONArray) {
        //region Init BankBottomSheet List
        //region ArrayList for banks spinner and bank bottom sheet
        for (i in 0 until bank_array.length()) {
            val model = bank_array.optJSONObject(i)

            // The logo address joins logo_path and logo with a slash: img/banks and a.png give
            // img/banks/a.png. optString turns missing keys into empty strings, giving just /.
            val banksBottomSheet = BankBottomSheetItem(
                model.optString("name"),
                model.optString("id"),
                (model.optString("logo_path") + "/" + model.optString("logo"))
            )

            bankBottomSheetList.add(banksBottomSheet)
        }
        //endregion

        //region set Adapter
        for (i in 0 until user_banks_array.length()) {
            val model = user_banks_array.optJSONObject(i)
            // optInt yields 0 when id is missing or not numeric, so such a row gets id "0".
            // deleteBank and bankJsonArray treat that as a server id.
            val id = model.optInt("id").toString()
            val bankId = model.optInt("bank_id").toString()

            val bank_name = model.optString("bank_name")

            val holderName = model.optString("name")
            val accountNumber = model.optString("account_number")
            val ibanNumber = model.optString("iban_number")
            val bank_logo = model.optString("logo")

            val bankItem = BankItem(
                bank_logo,
                bank_name,
                holderName,
                accountNumber,
                ibanNumber,
                false,
                id,
                bankId
            )

            bankList.add(bankItem)

        }

        bankAdapter = BankAdapter(bankList)

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.bankRv.layoutManager = mLayoutManager

        binding.bankRv.adapter = bankAdapter
        // Taps are told apart by the clicked child's view id. The edit button opens a prefilled
        // sheet for that row; the delete button stores the position and asks for confirmation.
        bankAdapter.setmOnEntryClickListener { v, position ->
            val itemVID = v?.id

            if (itemVID != null) {
                if (itemVID == R.id.edit_bank) {
                    val bankItem: BankItem = bankList[position]
                    showAddBankBottomSheet(bankItem, position, bankBottomSheetList)
                } else if (itemVID == R.id.delete_bank) {
                    bankPosition = position
                    confirmDeleteBank()
                }
            }

            // Runs after every tap, whichever child was clicked.
            bankAdapter.notifyDataSetChanged()
        }

        // With no saved accounts, the entry form is shown with the add label and the spinner is
        // filled. Otherwise the list is shown with the save label. The spinner is only filled in
        // the empty case.
        if (bankList.size == 0) {
            binding.bankRv.visibility = View.GONE
            binding.bankDetailsLayout.visibility = View.VISIBLE

            binding.bottomBar.nextTv.hideLoading()
            binding.bottomBar.nextTv.setText("إضافة")
            binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)

            setBanksSpinner(bankBottomSheetList)
        } else {
            binding.bankRv.visibility = View.VISIBLE
            binding.bankDetailsLayout.visibility = View.GONE

            binding.bottomBar.nextTv.setText("حفظ")
            binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
        }
        //endregion
        //endregion
    }

    private fun saveAll() {
        showLoadingSaveBtn()

        // The user_banks key and its JSON text are passed only when bankList has rows; otherwise
        // both arguments are empty strings.
        val saveMap: HashMap<String, String> = HashMap()

        ActivityUtils.putAndApiWithBody(
            saveMap,
            if(bankList.size > 0) "user_banks" else "",
            if(bankList.size > 0) bankJsonArray() else "",
            "settings/update",
            saveMap
        )
            .callJson(this) { serverJson, _ ->
                hideLoadingSaveBtn("حفظ")

                try {
                    // On success this screen is closed and the settings screen started before the
                    // server message is shown.
                    if (serverJson.optBoolean("success")) {
                        finish()
                        startActivity(Intent(this, NewSettingActivity::class.java))

                        val msg = serverJson.optString("message")
                        showSuccessMessage(msg)
                    } else {
                        // The error text is the server message, a blank line, then each value of
                        // errors on its own line. For example, message Invalid with errors {iban:
                        // Required} gives Invalid, a blank line, then Required.
                        val msg = StringBuilder()
                        msg.append(serverJson.optString("message"))
                        msg.append("\n")
                        msg.append("\n")

                        val errors: JSONObject? = serverJson.optJSONObject("errors")
                        val iterator: Iterator<String>? = errors?.keys()
                        if (iterator != null && errors != null) {
                            while (iterator.hasNext()) {
                                msg.append(errors.optString(iterator.next()))
                                msg.append("\n")
                            }
                        }

                        showErrorMessage(msg.toString())
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed from saveAll")
                }
            }

    }

    /**
     * Serialises bankList for saveAll. If a put throws for a row, that row is logged and skipped,
     * and the remaining rows are still sent.
     */
    private fun bankJsonArray(): String {
        //region Collect Data
        val bankArray = JSONArray()

        for (i in 0 until bankList.size) {
            try {
                val bank = JSONObject()
                bank.put("bank_id", bankList[i].bankId)
                // The name field carries the account holder's name, not the bank's name.
                bank.put("name", bankList[i].getHolderName())
                bank.put("account_number", bankList[i].accountNumber)
                bank.put("iban_number", bankList[i].ibanNumber)

                // Rows with an empty id, such as those added on this screen, are sent without an
                // id key.
                if (bankList[i].id != "") bank.put("id", bankList[i].id)

                bankArray.put(bank)

            } catch (e: JSONException) {
                Timber.e(e, "Failed from bankJsonArray")
            }

        }

        // Returns an empty string rather than [] when no row was collected.
        var bankString = ""
        if (bankArray.length() > 0) {
            bankString = bankArray.toString()
        }

        return bankString
    }
    //endregion

    private fun confirmDeleteBank() {
        // The lambda passed here runs deleteBank; bankPosition was already set by the list's click
        // listener.
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل انت متأكد من حذف البنك ؟",
            null,
            null,
            { deleteBank() },
            true,
            true,
            true,
            posTitle = "تراجع",
            negTitle = "حذف",
            popupTitle = "تنبيه",
        )
        // The negative button gets the red shape from ShapeUtils as its background.
        confirmationPopup.setNegativeBackground(ShapeUtils.redShape60(this))

        confirmationPopup.show()
    }

    private fun deleteBank() {
        val dialog = LoadingDialog(this, "جاري حذف البنك")

        // An empty id means the row exists only locally, so it is removed without a request. Any
        // other id is sent to settings/delete-bank-account first, and the row is removed only if
        // the server reports success.
        val id = bankList[bankPosition].id

        if (id != "") {

            dialog.show()
            val hashMap: HashMap<String, String> = java.util.HashMap()
            hashMap["id"] = id

            ActivityUtils.apiWithBody(hashMap, "settings/delete-bank-account")
                .callJson(this) { serverJson, _ ->
                    dialog.cancel()

                    try {
                        val success = serverJson.optBoolean("success")

                        if(success) {
                            // Removal uses bankPosition as it was stored when the popup opened.
                            bankList.removeAt(bankPosition)
                            bankAdapter.notifyItemRemoved(bankPosition)

                            // Refills the spinner because the form is shown next; setBanksSpinner
                            // does not add a second placeholder.
                            setBanksSpinner(bankBottomSheetList)

                            // After a delete, the form and add label are shown whether or not
                            // other rows remain.
                            binding.bankRv.visibility = View.GONE
                            binding.bankDetailsLayout.visibility = View.VISIBLE
                            binding.bottomBar.nextTv.setText("إضافة")
                            binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
                        }

                        val message = serverJson.optString("message")
                        if (success) {
                            showSuccessMessage(message)
                        } else {
                            showErrorMessage(message)
                        }

                    } catch (e: java.lang.Exception) {
                        Timber.e(e, "Failed from deleteBank")
                    }
                }

        } else {
            // For local rows the loading dialog is shown and cancelled within the same call.
            dialog.show()
            bankList.removeAt(bankPosition)
            bankAdapter.notifyItemRemoved(bankPosition)

            binding.bankRv.visibility = View.GONE
            binding.bankDetailsLayout.visibility = View.VISIBLE
            binding.bottomBar.nextTv.setText("إضافة")
            binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._33sdp)
            dialog.cancel()
        }
    }

    //region bottom Sheet
    private fun showAddBankBottomSheet(
        bankItem: BankItem?, position: Int,
        bankBottomSheetList: ArrayList<BankBottomSheetItem>
    ) {
        // Each call builds a fresh sheet with the shared bank choices. A non-null bankItem
        // prefills it and passes its position to the sheet.
        bottomSheetDialog = BankBottomSheet(this)
        bottomSheetDialog.setBankList(bankBottomSheetList)
        if (bankItem != null) bottomSheetDialog.editBank(bankItem, position)
        // window!! requires the dialog to already have a window; the content panel gets the sheet
        // background.
        bottomSheetDialog.window!!
            .findViewById<View>(R.id.contentPanel)
            .setBackgroundResource(R.drawable.sheet_dialog_shape)
        bottomSheetDialog.show()

        // A result with a non-negative position replaces that row; otherwise the result is treated
        // as new and appended at the end.
        bottomSheetDialog.setOnBankSheetClicked { item, itemPosition ->
            if (item != null && itemPosition >= 0) {
                bankList[itemPosition] = item
                bankAdapter.notifyItemChanged(itemPosition)
            } else {
                if (item != null) bankList.add(item)
                bankAdapter.notifyItemInserted(bankList.size - 1)
            }

            bottomSheetDialog.dismiss()
        }
    }

    //endregion
    private fun valid(
        bankId: String,
        bankName: String,
        holderName: String,
        accountNumber: String,
        ibanNumber: String
    ): Boolean {

        // All five fields must be non-empty and the bank name must differ from the placeholder;
        // otherwise a warning is shown and false is returned.
        if (bankId.isNotEmpty() && bankName.isNotEmpty() && bankName != "اختر البنك" && holderName.isNotEmpty() && accountNumber.isNotEmpty() && ibanNumber.isNotEmpty())
            return true
        else {
            showWarningMessage("برجاء ادخال البيانات الخاصه بالبنك كامله")
        }

        return false

    }

    //region Data class
    data class BankBottomSheetItem(
        val bankName: String,
        val bankId: String,
        val imgUrl: String,
    ) { override fun toString() = bankName }

    //endregion
    companion object {

        /**
         * Same text as the placeholder that setBanksSpinner inserts and valid rejects.
         */
        private const val BANK_HINT = "اختر البنك"

    }


}
