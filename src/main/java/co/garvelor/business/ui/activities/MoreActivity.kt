/*
 * Shows the "more" menu screen and routes each of its rows to another screen, sending an analytics
 * event for most of them. onCreate shows a loading dialog and requests "main/more-page" through
 * Connect. The companion handler then hides the dialog and parses a successful reply into
 * morePageResponse. It also fills the header through switchLastUpdateAndAgreement.
 * morePageResponse is set only by that handler, so the handlers that read it check isInitialized
 * first. isLastUpdate starts true and controls both the update row and whether updateApp opens the
 * store page.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.dataModel.morescreen.MorePageResponse
import co.garvelor.business.databinding.ActivityMoreBinding
import co.garvelor.business.features.calendar.CalendarTabActivity
import co.garvelor.business.features.mot.MotLicensesActivity
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.newReg.RegYaqeenAndAgreementActivity
import co.garvelor.business.ui.activities.protectionProgram.ProtectionProgramsActivity
import co.garvelor.business.ui.bottombar.BottomBarFragment
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.analytics.sendAnalyticsEvent
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.gson.Gson
import org.json.JSONException
import timber.log.Timber

class MoreActivity : BaseActivity() {

    private lateinit var amplitudeEvent: AmplitudeEvents
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set only when a reply has success true; stays uninitialized after a failed or missing reply.
     */
    private lateinit var morePageResponse: MorePageResponse
    private val binding by inflate(ActivityMoreBinding::inflate)
    /**
     * Starts true, so the update row counts as current until a reply reports a newer version.
     */
    private var isLastUpdate = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        amplitudeEvent = AmplitudeEvents(this)
        // Must run before the request is sent, because the reply handler dismisses loadingDialog
        // and would throw on an uninitialized field otherwise.
        showLoadingMainPage()
        Connect.getInstance()
            .Api("main/more-page")
            .callJson(this) { jsonObject, caseNum -> handleMorePageResponse(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's more-page reply.
        @JvmStatic
        fun handleMorePageResponse(activity: MoreActivity, jsonObject: org.json.JSONObject, caseNum: Int) {
            with(activity) {
                // The dialog is dismissed before the success check, so it closes on failed replies
                // too.
                hideLoadingMainPage()
                try {
                    // optBoolean gives false when "success" is missing or not a boolean, so such
                    // replies only hide the dialog.
                    if (jsonObject.optBoolean("success")) {

                        // The whole reply object, including the success flag, is mapped onto
                        // MorePageResponse.
                        morePageResponse = Gson().fromJson(jsonObject.toString(), MorePageResponse::class.java)

                        try {
                            amplitudeEvent.screen_more()
                            // The claim row is shown only when canClaimNew is exactly true; false
                            // or a missing data block hide it.
                            binding.insuranceNew.visibility =
                                if (morePageResponse.data?.canClaimNew == true) View.VISIBLE else View.GONE
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            // Any exception here, such as a layout or parsing issue in the header
                            // fill, is logged and the rest of the screen stays as laid out.
                            switchLastUpdateAndAgreement()
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed from callJson")
                        }

                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "Failed from callJson")
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        try {
            // Refreshes the header when the user comes back to this screen. If no successful reply
            // has arrived yet, reading morePageResponse throws, and the catch logs it.
            switchLastUpdateAndAgreement()
        } catch (ex: Exception) {
            Timber.e(ex, "Failed in onRestart")
        }

    }

    private fun amplitudeEvent() {
        try {
            val map = hashMapOf<String, Any>()

            // Uses a new AmplitudeEvents instance with an empty property map rather than the
            // amplitudeEvent field.
            AmplitudeEvents(this).sendEvent(map, "screen_referral")
        } catch (e: Exception) {
            Timber.e(e, "Failed in amplitudeEvent screen_referral")
        }
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so a new BottomBarFragment is built each time the screen comes to
        // the front.
        setFragment()
    }

    private fun setFragment() {
        val bundle = Bundle()
        // The fragment receives this activity's class name under the "Activity" key.
        bundle.putString("Activity", MoreActivity::class.java.name)

        val bottomBarFragment = BottomBarFragment()
        bottomBarFragment.arguments = bundle

        // replace rather than add keeps a single bottom bar in the container across repeated
        // resumes.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentBottomBar, bottomBarFragment)
            .commit()
    }

    fun articles(view: View?) {
        val intent = Intent(this, ArticlesCategoryActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_Blog_click_Android")
    }

    fun changeRequests(view: View?) {
        val intent = Intent(this, ChangesRequestsListActivity::class.java)
        startActivity(intent)

    }

    fun garvelorPlus(view: View?) {
        val intent = Intent(this, GarvelorPlusActivity::class.java)
        startActivity(intent)

    }

    fun moneyHandling(view: View?) {
        val intent = Intent(this, MoneyHandlingActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_financial_click_Android")
    }

    fun motHandling(view: View?) {
        val intent = Intent(this, MotLicensesActivity::class.java)
        startActivity(intent)

    }

    fun openContactUs(view: View?) {
        // Without a successful reply there is no contact number to pass, so an error message is
        // shown instead.
        if (this::morePageResponse.isInitialized) {
            val intent = Intent(this, CallCenterActivity::class.java)
            intent.putExtra("mobileNumber", morePageResponse.data?.contactUsProviderMobile)
            sendAnalyticsEvent("GB_M_contact_click_Android")
            startActivity(intent)
        } else {
            showErrorMessage(getString(R.string.some_thing_wrong))
        }
    }

    fun openPrices(view: View?) {
        // This static flag on DashBoard is set before the launch, so it is already in place when
        // the calendar screen starts.
        DashBoard.fromWherePrices = 1
        val intent = Intent(this, CalendarTabActivity::class.java)
        // Opens the calendar with the "UNITS_CHALETS" starter type.
        intent.putExtra(CalendarTabActivity.CALENDAR_STARTER_TYPE_KEY, "UNITS_CHALETS")
        startActivity(intent)
        sendAnalyticsEvent("GB_M_prices_click_Android")
    }

    fun openProtection(view: View?) {
        val intent = Intent(this, ProtectionProgramsActivity::class.java)
        startActivity(intent)

    }

    fun program(view: View?) {
        val intent = Intent(this, ProgramStartingActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_program_click_Android")
    }

    fun referral(view: View?) {
        val intent = Intent(this, ReferralAndPromoCodesActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_refferal_click_Android")
        // A referral tap sends two events: the click event and the "screen_referral" event from
        // amplitudeEvent.
        amplitudeEvent()
    }

    fun row1(view: View?) {
        val intent = Intent(this, NewProfileActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_profile_click_Android")
    }

    fun row2(view: View?) {
        val intent = Intent(this, NotificationsActivity::class.java)
        startActivity(intent)

    }

    fun row3(view: View?) {
        val intent = Intent(this, RatingActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_reviews_click_Android")
    }

    fun row4(view: View?) {
        val intent = Intent(this, ComplainsActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_complains_click_Android")
    }

    fun row5(view: View?) {
        val intent = Intent(this, StatementsInvoicesActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_invoices_click_Android")
    }

    fun row6(view: View?) {
        val intent = Intent(this, NewSettingActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_setting_click_Android")
    }

    fun row7(view: View?) {
        // Returns early with an error until a successful reply has set morePageResponse.
        if (!this::morePageResponse.isInitialized) {
            showErrorMessage(getString(R.string.some_thing_wrong))
            return
        }
        // A signed agreement opens AgreementActivity. Otherwise, including when data is null, the
        // registration and agreement flow opens.
        if (morePageResponse.data?.agreement == true) {
            val intent = Intent(this, AgreementActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, RegYaqeenAndAgreementActivity::class.java)
            startActivity(intent)
        }
        sendAnalyticsEvent("GB_M_agreement_click_Android")
    }

    fun suggestions(view: View?) {
        val intent = Intent(this, SuggestionsListActivity::class.java)
        startActivity(intent)
        sendAnalyticsEvent("GB_M_suggestions_click_Android")
    }

    private fun switchLastUpdateAndAgreement() {
        // Both values are read through safe calls, so a missing data or verificationData block
        // sets the text to null, which leaves the TextView empty.
        val providerName = morePageResponse.data?.verificationData?.providerName
        val inchargeMobileNumber = morePageResponse.data?.verificationData?.inchargeMobileNumber
        binding.number.text = inchargeMobileNumber
        binding.name.text = providerName
        // The agreement icon and label follow the same agreement flag that row7 uses to pick its
        // target screen.
        if (morePageResponse.data?.agreement == true) {
            binding.agreementIv.setImageResource(R.drawable.reg_done)
            binding.agreementTv.text = "تم التوقيع"
        } else {
            binding.agreementIv.setImageResource(R.drawable.reg_notdone)
            binding.agreementTv.text = "لم توقع"
        }
        try {
            val total_sales = morePageResponse.data?.totalSales
            Timber.v("total_sales : $total_sales")
            if (!total_sales.isNullOrEmpty()) {
                binding.totalSalesLayout.visibility = View.GONE
                binding.totalSalesTv.text = total_sales
            } else {
                binding.totalSalesLayout.visibility = View.GONE
            }
            // salesAmount gets the raw totalSales value whichever branch ran above.
            binding.salesAmount.text = total_sales
            binding.totalReservations.text =
                morePageResponse.data?.totalConfirmedReservations
            binding.totalUnitsNumber.text =
                "/" + morePageResponse.data?.totalUnits
            binding.onlineUnits.text =
                morePageResponse.data?.currentOnlineUnitsCount
            // Versions are compared part by part as numbers
            val morePageVersion = morePageResponse.data?.androidVersion
            // This hard-coded version must match the text set on versionTv below, or the update
            // check and the label will disagree.
            val currentVersion =
                "7.11.10"
            // Each dot-separated part is read as an integer and compared in order. A null server
            // version makes isLastUpdate true. A
            // non-numeric version throws NumberFormatException, which is caught below, so
            // isLastUpdate keeps its previous value. That value starts as true.
            isLastUpdate = morePageVersion == null || compareVersions(currentVersion, morePageVersion) >= 0
        } catch (e: JSONException) {
            Timber.e(e)
        } catch (e: NumberFormatException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        binding.versionTv.text = "V 7.11.10"
        // The update label is hidden and the done icon is shown when no newer version is known;
        // otherwise the label and the update icon are shown.
        if (isLastUpdate) {
            binding.updateTV.visibility = View.GONE
            binding.updateAppIv.setImageResource(R.drawable.reg_done)
        } else {
            binding.updateTV.visibility = View.VISIBLE
            binding.updateAppIv.setImageResource(R.drawable.ic_update_app)
        }
    }

    /**
     * Returns negative, zero or positive as a is lower than, equal to or higher than b. Missing
     * trailing parts count as 0, so "7.11" and "7.11.0" compare equal.
     */
    private fun compareVersions(a: String, b: String): Int {
        // toInt throws NumberFormatException on any non-numeric part, such as an empty part from a
        // trailing dot; the caller catches it.
        val pa = a.split(".").map { it.toInt() }
        val pb = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val diff = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    fun updateApp(view: View?) {
        // A tap does nothing unless the last comparison found a newer server version.
        if (!isLastUpdate) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=pps.max.gnProvider")
            startActivity(browserIntent)
        }

    }

    fun userProfile(view: View?) {
        val intent = Intent(this, EditMyProfileActivity::class.java)
        startActivity(intent)

    }

    private fun showLoadingMainPage() {
        // A new dialog is built on each call, and only the most recent one is kept in the field
        // that hideLoadingMainPage dismisses.
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    private fun hideLoadingMainPage() {
        loadingDialog.dismiss()
    }
}
