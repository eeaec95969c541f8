/*
 * Shows one change request, loaded from list-of-requests/index by the request_id extra, and lets
 * the user cancel it. Cancelling goes through a confirmation dialog whose positive button posts to
 * list-of-requests/cancel-request. On success the screen relaunches itself so the new state is
 * fetched. Page loading uses an in-layout indicator, while cancelling uses a LoadingDialog, each
 * with its own show and hide pair. Back goes to the requests list unless the screen was opened
 * with fromNotificationOrPush.
 */
package co.garvelor.business.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import co.garvelor.business.dataModel.ListOfChangesRequestsModel
import co.garvelor.business.databinding.ActivityChangeRequestDetailsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class ChangeRequestDetailsActivity : BaseActivity(), CustomProgramDialog.ButtonPressed {

    private val binding by inflate(ActivityChangeRequestDetailsBinding::inflate)

    /**
     * When true, back just closes this screen instead of opening the requests list.
     */
    private var fromNotificationOrPush = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept so the cancel result can dismiss the confirmation. On failure the dialog stays open.
     */
    private var cdd: CustomProgramDialog? = null
    /**
     * Stays 0 when the extra is missing, and that 0 is still sent in both requests.
     */
    private var requestId: Int = 0

    private fun cancelRequestButtonLogic() {

        showLoadingMainPage()

        val body = HashMap<String, String>()
        body["request_id"] = requestId.toString()

        Connect.getInstance().Api("list-of-requests/cancel-request")
            .BodyMap(body)
            .callJson(this) { `object`, exception -> onCancelRequestResult(`object`) }

    }

    /**
     * Only success dismisses the dialog and relaunches this screen with the same request_id. The
     * fresh instance lacks fromNotificationOrPush, so its back leads to the list. The server
     * message is shown either way.
     */
    fun onCancelRequestResult(`object`: JSONObject) {
        hideLoadingMainPage()
        try {


            val success = `object`.optBoolean("success")
            val message = `object`.optString("message")

            if (success) {
                cdd?.dismiss()
                finish()
                val intent = Intent(this, ChangeRequestDetailsActivity::class.java)
                intent.putExtra("request_id", requestId)
                startActivity(intent)
            }

            if (success) showSuccessMessage(message)
            else showErrorMessage(message)
        } catch (e: Exception) {
            Timber.e(e, "Failed in cancelRequestButtonLogic")
        }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    private fun hideLoadingMainPage() {
        loadingDialog?.dismiss()
    }

    private fun initAllPage() {
        showLoading()

        val url = "list-of-requests/index?request_id=$requestId"
        Connect.getInstance().Api(url).callJson(this) { `object`, exception ->
        onInitAllPageResult(`object`) }
    }

    /**
     * The reply is not checked for success; its top-level fields are read directly as a
     * ChangeRequest.
     */
    fun onInitAllPageResult(`object`: JSONObject) {
        hideLoading()

        val objectString = `object`.toString()

        updateList(objectString)
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    private fun showLoadingMainPage() {
        // A new dialog is made on each call and stored, so hideLoadingMainPage dismisses the
        // latest one.
        loadingDialog = LoadingDialog(this, "جاري الالغاء")
        loadingDialog?.show()
    }

    private fun showNotComingDialog(
        context: Context, title: String, body: String, yesBtnTitle: String, noBtnTitle: String
    ) {
        cdd = CustomProgramDialog(context, title, body, yesBtnTitle, noBtnTitle)
        cdd?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so it closes only through the success path after positiveButtonPressed
        // or through negativeButtonPressed.
        cdd?.setCancelable(false)
        cdd?.setPositivePressed(this)
        cdd?.show()

    }

    private fun updateList(stringObject:String){

        val changeRequest = baseGson.fromJson(stringObject, ListOfChangesRequestsModel.ChangeRequest::class.java)

        val status = changeRequest.status
        status?.let {
            val color = status.statusColor
            color?.let {

                binding.ticketStatus.background = 
                    ShapeUtils.shape10RightAllCorners(this, color.replace("#", "#11"))
                binding.ticketStatus.text = "طلب ${status.statusText}"
                binding.ticketStatus.setTextColor(Color.parseColor(color))

              }
        }
        binding.requestNoTv.text = changeRequest.requestId.toString()
        // Every ع character is removed, and a null value shows as empty text.
        binding.creationDateTv.text =changeRequest.date?.replace("ع","")?:""
        binding.creationTimeTv.text = changeRequest.time?.replace("ع","")?:""
        binding.buildingNameTv.text = changeRequest.chalet
        if (changeRequest.showUnit){
            binding.unitNameTv.text = changeRequest.unit
            binding.unitRow.visibility = View.VISIBLE
        }else{
            binding.unitRow.visibility = View.GONE
            binding.unitNameTv.text = ""
        }

        binding.requestTypeTV.text = changeRequest.type
        binding.changeHappenedInRequestTV.text = changeRequest.column
        binding.requestCreatedByTV.text = changeRequest.createdBy
        // status must be non-null here, even though the color block above allowed null.
        binding.requestStatusTV.text = changeRequest.status!!.statusText

        if (!changeRequest.reason.isNullOrEmpty()){
            binding.ticketReason.text = changeRequest.reason
        }else{
            // The reason row is only ever hidden, which holds because each load happens in a fresh
            // instance.
            binding.reasonLayout.visibility = View.GONE
        }
        binding.cancelRequest.visibility = if (changeRequest.showCancelButton) View.VISIBLE else View.GONE
    }

fun back(v : View?){
    onBackPressed()
    }

fun cancelRequest(v : View?){

    showNotComingDialog(this,"تنبيه","سوف يتم الغاء طلبك الحالي هل توافق على ذلك؟","موافق","لا")

    }

    override fun negativeButtonPressed() {
        cdd?.dismiss()
    }

    override fun onBackPressed() {
        // super runs first and finishes this screen. The list is then opened only when the screen
        // was not launched from a notification or push.
        super.onBackPressed()

        if (fromNotificationOrPush) finish()
        else {
            val i = Intent(this@ChangeRequestDetailsActivity, ChangesRequestsListActivity::class.java)
            startActivity(i)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        if (intent != null) {
            // Read before initAllPage, since the request URL is built from it.
            requestId = intent.getIntExtra("request_id", 0)
            fromNotificationOrPush=intent.getBooleanExtra("fromNotificationOrPush", false)

        }
        initAllPage()
    }

    override fun positiveButtonPressed() {

        cancelRequestButtonLogic()

    }

}
