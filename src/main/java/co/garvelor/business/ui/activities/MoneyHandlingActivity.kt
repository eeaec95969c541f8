/*
 * Fetches payment settings from the "payments/index" endpoint and shows them as a list of tappable
 * rows, each opening another screen. onCreate and onRestart both call getAndSetData, which shows
 * the loading view and sends the request. Its callback, onPaymentsLoaded, hides the loading view,
 * reads the response and, on success, passes the verification flags to handleListOfMoneyHandling.
 * That method builds the SettingItem list, whose order sets the row order. handleListOfSettings
 * binds the list to the adapter and routes each click by position back into the same list.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.dataModel.SettingItem
import co.garvelor.business.databinding.ActivityMoneyHandlingBinding
import co.garvelor.business.databinding.SettingItemBinding
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.accountSummary.AccountSummaryActivity
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.SettingsItemsAdapter
import co.garvelor.business.utils.ApiUtils
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class MoneyHandlingActivity : BaseActivity() {
    private val binding: ActivityMoneyHandlingBinding by inflate(ActivityMoneyHandlingBinding::inflate)

    private fun getAndSetData() {
        ApiUtils.updateGeneralFromServer(this)
        // The loading view stays up until onPaymentsLoaded hides it, which that callback does
        // first whatever the response holds.
        showLoadingMainPage()
        Connect.getInstance().Api("payments/index")
            .callJson(this) { res, errorIndex -> onPaymentsLoaded(this, res, errorIndex) }
    }

    private fun handleListOfMoneyHandling(isPaymentVerified: Boolean, isPeriodOMoneyTransferVerified: Boolean, statusOfPeriodOMoneyTransfer: String) {

        val paymentMethodActivity = Intent(this, PaymentMethodActivity::class.java)
        val periodOFMoneyTransferActivity = Intent(this, PeriodOFMoneyTransferActivity::class.java)
        val listOfTransfersActivity = Intent(this, ListOfTransfersActivity::class.java)
        val listOfAccountStatementsActivity = Intent(this, ListOfAccountStatementsActivity::class.java)
        val listOfRecipientsActivity = Intent(this, ListOfRecipientsActivity::class.java)
        val accountSummaryActivity = Intent(this, AccountSummaryActivity::class.java)


        val paymentMethod = SettingItem("طريقة استلام  المبالغ", isPaymentVerified, paymentMethodActivity, "")
        val periodOMoneyTransfer = SettingItem("مدة تحويل المبالغ", isPeriodOMoneyTransferVerified, periodOFMoneyTransferActivity, statusOfPeriodOMoneyTransfer)

        // These four rows always pass false as the verified flag; only the first two rows take it
        // from the response.
        val listOfTransfers = SettingItem("الحوالات المالية", false, listOfTransfersActivity, "")
        val listOfAccountSettlementReports = SettingItem("كشوف الحسابات", false, listOfAccountStatementsActivity, "")
        val listOfRecipient = SettingItem("الفواتير", false, listOfRecipientsActivity, "")
        val accountSummary = SettingItem("ملخص الحسابات", false, accountSummaryActivity, "")

        // The order of the adds is the row order: with a period present and the new finance flag
        // on there are six rows (payment method, period, transfers, recipients, statements,
        // summary); with neither there are just two (payment method and summary).
        val listOfPaymentItems = arrayListOf<SettingItem>()

        listOfPaymentItems.add(paymentMethod)
        if (isPeriodOMoneyTransferVerified)
            listOfPaymentItems.add(periodOMoneyTransfer)
        // The flag is read from the general settings held in Pref.
        if (Pref.instance.general.data.newFinanceEnabled) {
            listOfPaymentItems.add(listOfTransfers)
            listOfPaymentItems.add(listOfRecipient)
            listOfPaymentItems.add(listOfAccountSettlementReports)
        }
        listOfPaymentItems.add(accountSummary)
        handleListOfSettings(listOfPaymentItems)
    }

    private fun handleListOfSettings(items: ArrayList<SettingItem>) {
        val definedAdapter: GeneralAdapter<SettingItem, SettingItemBinding> = SettingsItemsAdapter(items, this)
        binding.settingsItems.adapter = definedAdapter
        // The click handler indexes into this same items list, so positions line up with the
        // adapter rows only while the list is left unchanged.
        definedAdapter.setOnAdapterClick { view, position -> onSettingClick(this, items, view, position) }
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.settingsItems.visibility = View.VISIBLE
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.settingsItems.visibility = View.GONE
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetData()
    }

    /**
     * Reloading here refreshes the list each time the user comes back from one of the screens it
     * opens.
     */
    override fun onRestart() {
        super.onRestart()
        getAndSetData()
    }


    companion object {
        /**
         * Opens the Intent stored in the tapped row; position must be a valid index into items.
         */
        private fun onSettingClick(activity: MoneyHandlingActivity, items: ArrayList<SettingItem>, view: View?, position: Int) {
            activity.startActivity(items[position].intent)
        }

        /**
         * Sits in the companion object, so it takes the activity as a parameter; errorIndex is not
         * read.
         */
        @JvmStatic fun onPaymentsLoaded(activity: MoneyHandlingActivity, res: JSONObject, errorIndex: Int) {
            activity.hideLoadingMainPage()

            try {
                // optBoolean gives false when "success" is missing, so the list is not built while
                // the loading view is already hidden.
                val isSuccess = res.optBoolean("success")

                val paymentAllObject = res.optJSONObject("data")
                if (paymentAllObject != null) {
                    val isPaymentVerified = paymentAllObject.optBoolean("isPaymentVerified")
                    var hasPeriodOfMoneyTransfer = false
                    var statusOfPeriodOfMoneyTransfer = ""
                    // A failure while reading the transfer period still shows the list without it
                    try {
                        val paymentObj = paymentAllObject.optJSONObject("payment")
                        // An empty "payment" object counts as having no period: {"payment":{}}
                        // leaves the flag false and drops the period row, while a non-empty object
                        // adds the row with its "period_text".
                        if (paymentObj != null && paymentObj.length() != 0) {
                            statusOfPeriodOfMoneyTransfer = paymentObj.optString("period_text")
                            hasPeriodOfMoneyTransfer = true
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    if (isSuccess) {
                        activity.handleListOfMoneyHandling(isPaymentVerified, hasPeriodOfMoneyTransfer, statusOfPeriodOfMoneyTransfer)
                    }
                }
            } catch (e: NullPointerException) {
                // Only a NullPointerException is caught here; it is logged and the list is left
                // unbuilt.
                Timber.e(e)

            }

        }

    }

}
