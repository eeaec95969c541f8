/*
 * Shows and edits the reservation managers of the account settings screen, backed by a
 * RecyclerView over one mutable list. setData loads the list from "settings/index" and
 * initAdapterBlock5 turns each JSON entry into a ResManagerItem and wires row clicks. Row actions
 * store the row index in resManagerPosition and open a confirmation popup, whose callback then
 * reads that stored index. Permission, SMS and delete changes go to the server at once for rows
 * with a non-empty id and only change the local list otherwise. saveAll sends the rows flagged
 * isRm as one JSON string to "settings/update".
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ResManagerItem
import co.garvelor.business.databinding.AccountManagerActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.adapters.ResManagerAdapter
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

class AccountManagerActivity : BaseActivity() {

    private val binding by inflate(AccountManagerActivityBinding::inflate)
    /**
     * Single source of truth for the adapter. Every edit mutates this list in place and then
     * notifies resManagerAdapter, so the two must stay in step.
     */
    private val resManagerArrayList = ArrayList<ResManagerItem>()
    /**
     * Row index chosen by the last click. The confirm popups' callbacks read it later, so it must
     * be set before confirmDeleteRm, confirmActivateRm or confirmSmsRm is called.
     */
    private var resManagerPosition = 0
    /**
     * Snapshot of the row's isSms taken at click time. It picks the popup text and the value
     * editSms sends, and editSms inverts it on success.
     */
    private var isSmsChecked = false
    /**
     * Snapshot of the row's isPermission taken at click time. It is used like isSmsChecked, but
     * for the permission toggle.
     */
    private var isPermissionChecked = false
    /**
     * When false, saveAll puts the manager list into the request body.
     */
    private var isReservationManager = false
    /**
     * Assigned only in initAdapterBlock5. Code that touches it before the list has loaded throws,
     * which is why showRmSheet checks isInitialized first.
     */
    private lateinit var resManagerAdapter: ResManagerAdapter
    private lateinit var rmBottomSheet: RmBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen.all_btn)
        setData()
    }

    fun addRm(view: View?) {
        // Position -1 tells the sheet's callback to append a new row instead of replacing one.
        showRmSheet(null, -1)
    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        saveAll()
    }

    private fun setData() {
        // The page stays hidden behind the loader until the response arrives. The response
        // callback hides the loader first, so the page reappears whatever the payload holds.
        showLoadingMainPage()
        val api = Connect.getInstance().Api("settings/index")
        api.callJson(this) { jsonObject, responseCode ->
            hideLoadingMainPage()
            try {
                // A missing array leaves the list empty and the adapter unassigned.
                val jsonArray = jsonObject.optJSONArray("reservationManagers")
                if (jsonArray != null) {
                    initAdapterBlock5(jsonArray)
                }
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed from setData")
            }
        }
    }

    private fun showLoadingMainPage() {
        binding.apply {
            loadingMainPage.visibility = View.VISIBLE
            layout.visibility = View.GONE
        }
    }

    private fun hideLoadingMainPage() {
        binding.apply {
            loadingMainPage.visibility = View.GONE
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * Appends to resManagerArrayList rather than clearing it, then builds a fresh adapter over the
     * same list. Calling it with an empty array therefore only binds the adapter.
     */
    private fun initAdapterBlock5(jsonArray: JSONArray) {
        var firstName: String
        var lastName: String
        val length = jsonArray.length()
        for (i in 0 until length) {
            val jsonObject = jsonArray.optJSONObject(i)
            val profileObject = jsonObject.optJSONObject("profile")
            // Entries without a profile object get empty first and last names instead of failing.
            if (profileObject == null) {
                firstName = ""
                lastName = ""
            } else {
                firstName = profileObject.optString("firstname")
                lastName = profileObject.optString("lastname")
            }
            val mobile = jsonObject.optString("mobile")
            // optInt falls back to 0, so an entry without an id gets "0", not an empty string.
            val id = jsonObject.optInt("id").toString()
            val status = jsonObject.optInt("status")
            val notifications = jsonObject.optInt("notifications")
            val rm = jsonObject.optBoolean("rm")
            // Fields are mapped from wire values: notifications 1 becomes isSms true, and status 2
            // becomes isPermission true. For example, status 1 with notifications 1 gives a row
            // with SMS on and permission off.
            resManagerArrayList.add(
                ResManagerItem(
                    firstName,
                    lastName,
                    mobile,
                    notifications == 1,
                    status == 2,
                    rm,
                    id
                )
            )
        }
        resManagerAdapter = ResManagerAdapter(resManagerArrayList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.apply {
            reservationManagerRv.adapter = resManagerAdapter
            reservationManagerRv.layoutManager = layoutManager
        }
        resManagerAdapter.setmOnEntryClickListener { view, i ->
            val resManagerItem = resManagerArrayList[i]
            when (view!!.id) {
                R.id.edit_tv -> showRmSheet(resManagerItem, i)
                R.id.deleter_res_manager_tv -> {
                    // Index 0 is protected. Deleting it shows a warning instead of asking for
                    // confirmation.
                    if (i > 0) {
                        resManagerPosition = i
                        confirmDeleteRm()
                    } else showWarningMessage("لا يمكن حذف مالك العقار")
                }
                R.id.permissions_tv -> {
                    if (i > 0) {
                        resManagerPosition = i
                        isPermissionChecked = resManagerArrayList[i].isPermission
                        confirmActivateRm()
                    } else showWarningMessage("لا يمكن تعطيل صلاحيات مالك العقار")
                }
                R.id.sms_tv -> {
                    // Unlike delete and permissions, SMS can be toggled on index 0 too.
                    resManagerPosition = i
                    isSmsChecked = resManagerArrayList[i].isSms
                    confirmSmsRm()
                }
            }
        }
    }

    private fun saveAll() {
        showLoadingSaveBtn()
        val stringStringHashMap = hashMapOf<String, String>()
        // The map stays empty when isReservationManager is true. Otherwise it holds the manager
        // JSON under "reservation_managers".
        if (!isReservationManager) stringStringHashMap[if (resManagerArrayList.size > 0) "reservation_managers" else ""] =
            if (resManagerArrayList.size > 0) rmJsonArray() else ""
        val api = ActivityUtils.apiWithBody(stringStringHashMap, "settings/update")
        api.callJson(this) { jsonObject, responseCode ->
            hideLoadingSaveBtn()
            try {
                val success = jsonObject.optBoolean("success")
                if (success) {
                    // The screen closes and reopens NewSettingActivity before the success message
                    // is shown.
                    finish()
                    startActivity(Intent(this@AccountManagerActivity, NewSettingActivity::class.java))
                    val message = jsonObject.optString("message")
                    showSuccessMessage(message)
                } else {
                    // The error text is the server message, a blank line, then each value of the
                    // "errors" object on its own line. For example, message "Invalid" with errors
                    // {mobile: "required"} gives "Invalid\n\nrequired\n".
                    var errorMessage: String? = ""
                    errorMessage += jsonObject.optString("message")
                    errorMessage += "\n"
                    errorMessage += "\n"
                    val errorsObject = jsonObject.optJSONObject("errors")
                    val iterator = errorsObject?.keys()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            errorMessage += errorsObject.optString(key)
                            errorMessage += "\n"
                        }
                    }
                    showErrorMessage(errorMessage!!)
                }
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed from saveAll")
            }
        }
    }

    private fun showRmSheet(resManagerItem: ResManagerItem?, position: Int) {
        try {
            // A new sheet is created on every call. A non-null item pre-fills it for editing at
            // the given position.
            rmBottomSheet = RmBottomSheet(this)
            if (resManagerItem != null) rmBottomSheet.editRm(resManagerItem, position)
            // This throws if the sheet has no window or has no design_bottom_sheet view. The
            // surrounding catch then logs the error and the sheet is not shown.
            rmBottomSheet.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.drawable.sheet_greay_shap)
            rmBottomSheet.show()
            rmBottomSheet.setOnRmSheetClicked { item, position ->
                if (!::resManagerAdapter.isInitialized) initAdapterBlock5(JSONArray())
                if (position >= 0) {
                    // Other rows' SMS is cleared before the edited item is stored, so the saved
                    // item keeps its own isSms. This way at most one row is left with SMS on.
                    if (item!!.isSms) disableAllSms()
                    resManagerArrayList[position] = item
                    resManagerAdapter.notifyItemChanged(position)
                } else {
                    if (item!!.isSms) disableAllSms()
                    resManagerArrayList.add(item)
                    // New rows always go to the end, so their index is size - 1 after the add.
                    resManagerAdapter.notifyItemInserted(resManagerArrayList.size - 1)
                }
                rmBottomSheet.dismiss()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed from showRmSheet")
        }
    }

    private fun disableAllSms() {
        // Unlike editSms, this also clears index 0.
        resManagerArrayList.forEach { resManagerItem -> resManagerItem.isSms = false }
        resManagerAdapter.notifyDataSetChanged()
    }

    /**
     * Only rows with isRm set are written. Flags become strings: permission gives status "2" or
     * "1", and SMS gives notifications "1" or "0". If no row qualifies, the result is an empty
     * string instead of "[]".
     */
    private fun rmJsonArray(): String {
        val rmJsonArray = JSONArray()
        for (i in resManagerArrayList.indices) {
            if (resManagerArrayList[i].isRm) {
                try {
                    val rmJsonObject = JSONObject()
                    rmJsonObject.put("firstname", resManagerArrayList[i].firstName)
                    rmJsonObject.put("lastname", resManagerArrayList[i].lastName)
                    rmJsonObject.put("mobile", resManagerArrayList[i].mobile)
                    // These values match what initAdapterBlock5 reads back, so a load followed by
                    // a save keeps each row's flags.
                    rmJsonObject.put("status", if (resManagerArrayList[i].isPermission) "2" else "1")
                    rmJsonObject.put("notifications", if (resManagerArrayList[i].isSms) "1" else "0")
                    rmJsonArray.put(rmJsonObject)
                } catch (e: JSONException) {
                    Timber.e(e, "Failed from rmJsonArray")
                }
            }
        }
        return if (rmJsonArray.length() > 0) rmJsonArray.toString() else ""
    }

    private fun showLoadingSaveBtn() {
        binding.bottomBar.nextTv.showLoading()
    }

    private fun hideLoadingSaveBtn() {
        binding.bottomBar.nextTv.hideLoading()
    }

    private fun editRmPermission() {
        val loadingDialog = LoadingDialog(this, "جاري إرسال البيانات")
        val id = resManagerArrayList[resManagerPosition].id
        // An empty id means the row has no server record. The toggle is then applied only locally,
        // with no request and no loader.
        if (id != "") {
            loadingDialog.show()
            val stringStringHashMap = HashMap<String, String>()
            stringStringHashMap["user_id"] = id
            val api = ActivityUtils.putAndApiWithBody(
                stringStringHashMap,
                "status",
                if (isPermissionChecked) "1" else "2",
                "settings/status-reservation-manager",
                stringStringHashMap
            )
            api.callJson(this) { jsonObject, responseCode ->
                loadingDialog.cancel()
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        // The local row changes only after the server reports success. A failure
                        // leaves the row as it was and shows the server message.
                        resManagerArrayList[resManagerPosition].isPermission =
                            !isPermissionChecked
                        resManagerAdapter.notifyItemChanged(resManagerPosition)

                    }
                    val message = jsonObject.optString("message")
                    if (success) showSuccessMessage(message) else showErrorMessage(message)
                } catch (e: Exception) {
                    Timber.e(e, "Failed from editRmPermission")
                }
            }
        } else {
            resManagerArrayList[resManagerPosition].isPermission =
                !isPermissionChecked
            resManagerAdapter.notifyItemChanged(resManagerPosition)
        }
    }

    private fun editSms() {
        val loadingDialog = LoadingDialog(this, "جاري إرسال البيانات")
        val id = resManagerArrayList[resManagerPosition].id
        if (id != "") {
            loadingDialog.show()
            val stringStringHashMap = HashMap<String, String>()
            stringStringHashMap["user_id"] = id
            val api = ActivityUtils.putAndApiWithBody(
                stringStringHashMap,
                "notifications",
                if (isSmsChecked) "0" else "1",
                "settings/update-sms-notifications",
                stringStringHashMap
            )
            api.callJson(this) { jsonObject, responseCode ->
                loadingDialog.cancel()
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        resManagerArrayList[resManagerPosition].isSms = !isSmsChecked
                        // Only the selected manager keeps SMS; the owner at index 0 is left untouched
                        for (i in resManagerArrayList.indices) {
                            if (i > 0) if (resManagerPosition != i) resManagerArrayList[i].isSms = false
                        }
                        // A full refresh is needed because several rows may have changed, not just
                        // the selected one.
                        resManagerAdapter.notifyDataSetChanged()
                    }
                    val message = jsonObject.optString("message")
                    if (success) showSuccessMessage(message) else showErrorMessage(message)
                } catch (e: java.lang.Exception) {
                    Timber.e(e, "Failed from editSms")
                }
            }
        } else {
            // This is the same change as the server-success branch, applied without a request.
            resManagerArrayList[resManagerPosition].isSms = !isSmsChecked
            val size = resManagerArrayList.size
            for (i in 0 until size) {
                if (i > 0) if (resManagerPosition != i) resManagerArrayList[i].isSms = false
            }
            resManagerAdapter.notifyDataSetChanged()
        }
    }

    private fun deleteRm() {
        val loadingDialog = LoadingDialog(this, "جاري حذف مدير الحجوزات")
        val id = resManagerArrayList[resManagerPosition].id
        if (id != "") {
            loadingDialog.show()
            val stringStringHashMap = HashMap<String, String>()
            stringStringHashMap["user_id"] = id
            val api = ActivityUtils.apiWithBody(stringStringHashMap, "settings/delete-reservation-manager")
            api.callJson(this) { jsonObject, responseCode ->
                loadingDialog.cancel()
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        // The row is removed only on success. resManagerPosition still points at
                        // the clicked row only if the list has not changed since the click.
                        resManagerArrayList.removeAt(resManagerPosition)
                        resManagerAdapter.notifyItemRemoved(resManagerPosition)
                    }
                    val message = jsonObject.optString("message")
                    if (success) showSuccessMessage(message) else showErrorMessage(message)
                } catch (e: Exception) {
                    Timber.e(e, "Failed from deleteRm")
                }
            }
        } else {
            // A row without a server id is simply dropped from the list.
            resManagerArrayList.removeAt(resManagerPosition)
            resManagerAdapter.notifyItemRemoved(resManagerPosition)
        }
    }

    private fun confirmDeleteRm() {
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل انت متأكد من حذف مدير الحجوزات؟",
            null,
            null,
            { deleteRm() },
            true,
            true,
            true,
            "تراجع",
            "حذف",
            "تنبيه"
        )
        // A red background is set on the negative button of the delete popup.
        confirmationPopup.setNegativeBackground(ShapeUtils.redShape60(this))
        confirmationPopup.show()
    }

    private fun confirmSmsRm() {
        // The question depends on the state captured at click time: a row with SMS on is asked
        // about disabling it, and a row with SMS off about enabling it.
        val message = if (isSmsChecked) "هل أنت متأكد من تعطيل الرسائل ؟" else "هل أنت متأكد من تفعيل الرسائل ؟"
        ConfirmationPopup(
            this,
            message,
            null,
            { editSms() },
            null,
            true,
            true,
            true,
            "",
            "",
            "تنبيه"
        ).show()
    }

    private fun confirmActivateRm() {
        // As in confirmSmsRm, the captured isPermissionChecked value picks between the disable and
        // enable question.
        val message = if (isPermissionChecked) "هل أنت متأكد من تعطيل الصلاحيات ؟" else "هل أنت متأكد من تفعيل الصلاحيات ؟"
        ConfirmationPopup(
            this,
            message,
            null,
            { editRmPermission() },
            null,
            true,
            true,
            true,
            "",
            "",
            "تنبيه"
        ).show()
    }
}
