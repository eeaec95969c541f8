/*
 * Shows a unit's checklist of steps before it can be published, and sends each step's tap to the
 * screen where that step is edited. getAndSetData requests the unit's state and hands the reply to
 * onUnitDataLoaded, which stores the parsed model, fills the header and each section block through
 * the shared status and note helpers, and then reveals the content. The stored model, unitId and
 * the two origin flags are shared state that the click handlers, next and back navigation all
 * read. unitId must come from the intent before the first request, and the data is requested again
 * on each restart while the connection check passes. The next button either opens the recommended
 * price screen, shows the declaration dialog, or sends the publish request, whose reply finishes
 * this screen and opens the success screen.
 */
package co.garvelor.business.ui.activities

import helpers.StringFormatter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import co.garvelor.business.R
import co.garvelor.business.dataModel.PublishExperienceModel
import co.garvelor.business.databinding.ActivityShowBuildingAfterRegistrationBinding
import co.garvelor.business.extensions.context.getColorCompat
import co.garvelor.business.extensions.context.getDrawableCompat
import co.garvelor.business.features.calendar.CalendarTabActivity
import co.garvelor.business.features.publishexperience.busy.presentation.ui.DeactivateUnitAvailabilityActivity
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.newReg.RegYaqeenAndAgreementActivity
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.ui.dialog.DeclarationProgramBsBeforePublishingUnit
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.PublishExperienceInfo
import co.garvelor.business.ui.dialog.bookingterms.presentation.BookingTermsBottomSheet
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate

import com.bumptech.glide.Glide

import org.json.JSONObject

import timber.log.Timber

class ShowBuildingAfterRegistrationActivity : BaseActivity() {

    /**
     * Built by the inflate delegate from the generated binding; onCreate sets its root as the
     * content view, and every setter below writes into that same view tree.
     */
    private val binding by inflate(ActivityShowBuildingAfterRegistrationBinding::inflate)
    private var loading: LoadingDialog? = null
    /**
     * Stays 0 when the intent has no "unitId" extra. It is used in both request paths and as the
     * fallback id in intents opened before the model has loaded.
     */
    private var unitId: Int = 0
    /**
     * Together with fromNotificationOrPush, this decides in onBackPressed whether the dashboard is
     * opened before this screen closes.
     */
    private var fromListPage: Boolean = false
    private var fromNotificationOrPush: Boolean = false
    /**
     * Null until the first reply is parsed. Handlers read it with ?. and a fallback, or with !!
     * inside a try block so a tap before loading only logs the error.
     */
    private var model: PublishExperienceModel? = null
    /**
     * Copied from the model's enable_show_price_recommendation on each load. When true, next opens
     * the price screen instead of publishing.
     */
    private var recommendedPriceAfterPe: Boolean = false

    /**
     * Assigned at the end of onCreate. The Activity Result API requires registration before the
     * activity is started, and both handlers that launch it can only run after onCreate.
     */
    private lateinit var bookingTermsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    // The underlined label has to be set only once, so onRestart does not repeat this step.
    setUnderLineLater()
        // Must run before getAndSetData, because the request path is built from unitId; in the
        // other order the request would carry the default 0.
        getAndSetIds()
        // Hides the content behind the loading statement until the reply is handled.
        getAndSetData()
        // Results from both the booking terms screen and the check-in/out screen come back through
        // this single callback.
        bookingTermsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onBookingTermsResult(this, result) }
    }

    private fun setUnderLineLater() {
        // The label text is fixed in code here rather than read from resources.
        val spannableString = SpannableString("حفظ واستكمال لاحقا")
        // The span runs from index 0 to the full length, so the whole label is underlined. The
        // flags value 0 is passed as given.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

        binding.later.text = spannableString
    }

    /**
     * Reloading on restart means changes made in a section's editing screen show up on return.
     * With no connection the previous content stays as it was.
     */
    override fun onRestart() {
        super.onRestart()
        if (checkInternetConnection()) {
            getAndSetData()
        }
    }

    @SuppressLint("CheckResult")
    private fun getAndSetData() {
        // Only onUnitDataLoaded calls hideLoading, and only after every setter has succeeded; if
        // parsing or a setter throws, the content stays hidden and an error message is shown.
        showLoading()
        // The request path combines unitId with the index endpoint text, and the JSON reply is
        // passed to onUnitDataLoaded along with the activity.
        Connect.getInstance()
            .Api(
                StringFormatter.concatIntAndString(
                    unitId,
                    "publish-experience/index?id="
                )
            )
            .callJson(this@ShowBuildingAfterRegistrationActivity) { result, apiId ->
                onUnitDataLoaded(this, result, apiId)
            }
    }

    private fun getAndSetIds() {
        // With no extras at all, unitId stays 0 and both flags stay false, so back navigation will
        // open the dashboard.
        intent.extras?.let { b ->
            unitId = b.getInt("unitId", 0)
            fromListPage = b.getBoolean("fromListPage", false)
            fromNotificationOrPush = b.getBoolean("fromNotificationOrPush", false)
        }
    }

    /**
     * Fills the header card: the unit image and title, the progress bar, the completion check and
     * the status line.
     */
    private fun setUnitData(model: PublishExperienceModel) {
        Glide.with(this).load(model.unitData.unitImage).into(binding.unitNewUser)
        binding.unitName.setText(model.unitData.title)
        Glide.with(this).load(model.unitData.unitImage).into(binding.unitNewUser)
        binding.unitName.setText(model.unitData.title)

        // setProgressTesting may set the check's visibility and the status text; the lines below
        // run after it and replace both. For example, with 7 of 7 steps done the check is shown,
        // and the status text becomes the server's progressText.
        this.setProgressTesting(
            binding.ratingProgress,
            model.unitData.completedSteps.toFloat(),
            model.unitData.totalSteps.toFloat()
        )
        // The check is visible only on an exact match between completed and total steps.
        if (model.unitData.completedSteps == model.unitData.totalSteps) {
            binding.policesCheckDone.visibility = View.VISIBLE
        } else {
            binding.policesCheckDone.visibility = View.GONE
        }
        binding.policesStatus.setText(model.unitData.progressText)
    }

    /**
     * Each block setter follows the same pattern: it sets the heading and hint text, the status
     * icon and text, and the optional note. It reads hint entries by index, so a shorter hint list
     * throws IndexOutOfBoundsException, which the catch in onUnitDataLoaded turns into the generic
     * error message.
     */
    private fun setBuildingInformationBlock(model: PublishExperienceModel) {
        binding.buildingInformationTitle.setText(model.propertyInformation.heading)
        binding.buildingInformationBodyText.setText(model.propertyInformation.hint[0].medium)

        setStatusForBlock(
            statusNumber = model.propertyInformation.status,
            checkViewOfBlock = binding.buildingInformationCheck,
            statusTextViewOfBlock = binding.buildingInformationStatusText,
            textOfStatus = model.propertyInformation.statusText.text,
            colorOfStatus = model.propertyInformation.statusText.color
        )

        setChatForBlock(
            chatExist = model.propertyInformation.hasNote,
            chatBlockView = binding.buildingInformationChatPartTotal,
            chatImageView = binding.buildingInformationChatImage,
            chatTitleView = binding.buildingInformationChatName,
            chatDateView = binding.buildingInformationChatDate,
            chatBodyView = binding.buildingInformationChatBody,
            chatObject = model.propertyInformation.notes
        )
    }

    /**
     * Needs at least two hint entries, because both body texts are filled from them.
     */
    private fun setUnitInformationBlock(model: PublishExperienceModel) {
        binding.unitInformationTitle.setText(model.unitInformation.heading)
        binding.unitInformationBodyText.setText(model.unitInformation.hint[0].medium)
        binding.unitInformationBodyText2.setText(model.unitInformation.hint[1].medium)

        setStatusForBlock(
            statusNumber = model.unitInformation.status,
            checkViewOfBlock = binding.unitInformationCheck,
            statusTextViewOfBlock = binding.unitInformationStatusText,
            textOfStatus = model.unitInformation.statusText.text,
            colorOfStatus = model.unitInformation.statusText.color
        )

        setChatForBlock(
            chatExist = model.unitInformation.hasNote,
            chatBlockView = binding.unitInformationChatPartTotal,
            chatImageView = binding.unitInformationChatImage,
            chatTitleView = binding.unitInformationChatName,
            chatDateView = binding.unitInformationChatDate,
            chatBodyView = binding.unitInformationChatBody,
            chatObject = model.unitInformation.notes
        )
    }

    /**
     * This block's status is also read by agreementInformationClick, where status 3 changes which
     * screen opens.
     */
    private fun setAgreementInformationBlock(model: PublishExperienceModel) {
        binding.agreementInformationTitle.setText(model.propertyAgreement.heading)
        binding.agreementInformationBodyText.setText(model.propertyAgreement.hint[0].medium)

        setStatusForBlock(
            statusNumber = model.propertyAgreement.status,
            checkViewOfBlock = binding.agreementInformationCheck,
            statusTextViewOfBlock = binding.agreementInformationStatusText,
            textOfStatus = model.propertyAgreement.statusText.text,
            colorOfStatus = model.propertyAgreement.statusText.color
        )

        setChatForBlock(
            chatExist = model.propertyAgreement.hasNote,
            chatBlockView = binding.agreementInformationChatPartTotal,
            chatImageView = binding.agreementInformationChatImage,
            chatTitleView = binding.agreementInformationChatName,
            chatDateView = binding.agreementInformationChatDate,
            chatBodyView = binding.agreementInformationChatBody,
            chatObject = model.propertyAgreement.notes
        )

    }

    /**
     * The same layout pattern, with the view ids prefixed "images" and the data taken from
     * unitImages.
     */
    private fun setPhotosInformationBlock(model: PublishExperienceModel) {
        binding.imagesInformationTitle.setText(model.unitImages.heading)
        binding.imagesInformationBodyText.setText(model.unitImages.hint[0].medium)

        setStatusForBlock(
            statusNumber = model.unitImages.status,
            checkViewOfBlock = binding.imagesInformationCheck,
            statusTextViewOfBlock = binding.imagesInformationStatusText,
            textOfStatus = model.unitImages.statusText.text,
            colorOfStatus = model.unitImages.statusText.color
        )

        setChatForBlock(
            chatExist = model.unitImages.hasNote,
            chatBlockView = binding.imagesInformationChatPartTotal,
            chatImageView = binding.imagesInformationChatImage,
            chatTitleView = binding.imagesInformationChatName,
            chatDateView = binding.imagesInformationChatDate,
            chatBodyView = binding.imagesInformationChatBody,
            chatObject = model.unitImages.notes
        )

    }

    /**
     * Filled from the model's addExistingReservations section; tapping this block opens the unit
     * availability screen.
     */
    private fun setAddCurrentReservationsInformationBlock(model: PublishExperienceModel) {
        binding.addCurrentReservationsInformationTitle.setText(model.addExistingReservations.heading)
        binding.addCurrentReservationsInformationBodyText.setText(model.addExistingReservations.hint[0].medium)

        setStatusForBlock(
            statusNumber = model.addExistingReservations.status,
            checkViewOfBlock = binding.addCurrentReservationsInformationCheck,
            statusTextViewOfBlock = binding.addCurrentReservationsInformationStatusText,
            textOfStatus = model.addExistingReservations.statusText.text,
            colorOfStatus = model.addExistingReservations.statusText.color
        )

        setChatForBlock(
            chatExist = model.addExistingReservations.hasNote,
            chatBlockView = binding.addCurrentReservationsInformationChatPartTotal,
            chatImageView = binding.addCurrentReservationsInformationChatImage,
            chatTitleView = binding.addCurrentReservationsInformationChatName,
            chatDateView = binding.addCurrentReservationsInformationChatDate,
            chatBodyView = binding.addCurrentReservationsInformationChatBody,
            chatObject = model.addExistingReservations.notes
        )
    }

    /**
     * onUnitDataLoaded hides this block's outer view when the price recommendation flag is set,
     * but its contents are still filled here.
     */
    private fun setBasicPricesInformationBlock(model: PublishExperienceModel) {
        binding.basicPricesInformationTitle.setText(model.basicPrices.heading)
        binding.basicPricesInformationBodyText.setText(model.basicPrices.hint[0].medium)

        setStatusForBlock(
            statusNumber = model.basicPrices.status,
            checkViewOfBlock = binding.basicPricesInformationCheck,
            statusTextViewOfBlock = binding.basicPricesInformationStatusText,
            textOfStatus = model.basicPrices.statusText.text,
            colorOfStatus = model.basicPrices.statusText.color
        )

        setChatForBlock(
            chatExist = model.basicPrices.hasNote,
            chatBlockView = binding.basicPricesInformationChatPartTotal,
            chatImageView = binding.basicPricesInformationChatImage,
            chatTitleView = binding.basicPricesInformationChatName,
            chatDateView = binding.basicPricesInformationChatDate,
            chatBodyView = binding.basicPricesInformationChatBody,
            chatObject = model.basicPrices.notes
        )
    }

    /**
     * Hint 0 provides both a bold and a medium line. The second hint pair is read only when
     * hasConditions is true, so a payload with a single hint works in every other case.
     */
    private fun setInsuranceAndReservationConditionsInformationBlock(model: PublishExperienceModel) {

        binding.insuranceAndConditionsInformationTitle.setText(model.bookingConditions.heading)
        binding.insuranceAndConditionsInformationBodyText1bold.setText(model.bookingConditions.hint[0].bold)
        binding.insuranceAndConditionsInformationBodyText1medium.setText(model.bookingConditions.hint[0].medium)

        if (model.bookingConditions.hasConditions == true) {
            binding.insuranceAndConditionsInformationBodyText2bold.setText(model.bookingConditions.hint[1].bold)
            binding.insuranceAndConditionsInformationBodyText2medium.setText(model.bookingConditions.hint[1].medium)
            binding.insuranceAndConditionsLineLayout.visibility = View.VISIBLE
        } else {
            // Hiding the second line's layout leaves any earlier text in it unchanged but not
            // visible.
            binding.insuranceAndConditionsLineLayout.visibility = View.GONE
        }

        setStatusForBlock(
            statusNumber = model.bookingConditions.status,
            checkViewOfBlock = binding.insuranceAndConditionsInformationCheck,
            statusTextViewOfBlock = binding.insuranceAndConditionsInformationStatusText,
            textOfStatus = model.bookingConditions.statusText.text,
            colorOfStatus = model.bookingConditions.statusText.color
        )

        setChatForBlock(
            chatExist = model.bookingConditions.hasNote,
            chatBlockView = binding.insuranceAndConditionsInformationChatPartTotal,
            chatImageView = binding.insuranceAndConditionsInformationChatImage,
            chatTitleView = binding.insuranceAndConditionsInformationChatName,
            chatDateView = binding.insuranceAndConditionsInformationChatDate,
            chatBodyView = binding.insuranceAndConditionsInformationChatBody,
            chatObject = model.bookingConditions.notes
        )
    }

    /**
     * Unlike the conditions block, this block always reads hint 1, so the check-in/out section
     * must always carry two hints.
     */
    private fun setCheckInInformationBlock(model: PublishExperienceModel) {
        binding.policyInformationTitle.setText(model.checkInOut.heading)

        binding.policyInformationBodyText1bold.setText(model.checkInOut.hint[0].bold)
        binding.policyInformationBodyText1medium.setText(model.checkInOut.hint[0].medium)
        binding.policyInformationBodyText2bold.setText(model.checkInOut.hint[1].bold)
        binding.policyInformationBodyText2medium.setText(model.checkInOut.hint[1].medium)

        setStatusForBlock(
            statusNumber = model.checkInOut.status,
            checkViewOfBlock = binding.policyInformationCheck,
            statusTextViewOfBlock = binding.policyInformationStatusText,
            textOfStatus = model.checkInOut.statusText.text,
            colorOfStatus = model.checkInOut.statusText.color
        )

        setChatForBlock(
            chatExist = model.checkInOut.hasNote,
            chatBlockView = binding.policyInformationChatPartTotal,
            chatImageView = binding.policyInformationChatImage,
            chatTitleView = binding.policyInformationChatName,
            chatDateView = binding.policyInformationChatDate,
            chatBodyView = binding.policyInformationChatBody,
            chatObject = model.checkInOut.notes
        )
    }

    /**
     * Maps the server status to an icon: 1 gives check_ok2, 2 yellow_roundbg, 3 border_red_totally
     * and 4 light_grey_blue_custom. Any other value changes neither the icon nor the status text,
     * so they keep their layout defaults or the values from an earlier load.
     */
    private fun setStatusForBlock(
        statusNumber: Int,
        checkViewOfBlock: RoundRectCornerImageView,
        statusTextViewOfBlock: MyTextView,
        textOfStatus: String,
        colorOfStatus: String
    ) {
        when (statusNumber) {
            1 -> {
                checkViewOfBlock.setImageDrawable(getDrawableCompat(R.drawable.check_ok2))
                statusTextViewOfBlock.setText(textOfStatus)
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for anything else, which ends the whole load in the
                // catch of onUnitDataLoaded.
                statusTextViewOfBlock.setTextColor(Color.parseColor(colorOfStatus))
            }
            2 -> {
                checkViewOfBlock.setImageDrawable(getDrawableCompat(R.drawable.yellow_roundbg))
                statusTextViewOfBlock.setText(textOfStatus)
                statusTextViewOfBlock.setTextColor(Color.parseColor(colorOfStatus))
            }
            3 -> {
                checkViewOfBlock.setImageDrawable(getDrawableCompat(R.drawable.border_red_totally))
                statusTextViewOfBlock.setText(textOfStatus)
                statusTextViewOfBlock.setTextColor(Color.parseColor(colorOfStatus))
            }
            4 -> {
                checkViewOfBlock.setImageDrawable(getDrawableCompat(R.drawable.light_grey_blue_custom))
                statusTextViewOfBlock.setText(textOfStatus)
                statusTextViewOfBlock.setTextColor(Color.parseColor(colorOfStatus))
            }
        }
    }

    /**
     * Colour and enabled state always change together, so a grey button never responds to taps and
     * a blue one always does.
     */
    private fun setNextButtonStatus(buttonStatus: Boolean) {
        if (buttonStatus == true) {
            binding.next.backgroundTintList = ColorStateList.valueOf(getColorCompat(R.color.blue))
            binding.next.isEnabled = true

        } else {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(getColorCompat(R.color.light_grey))
            binding.next.isEnabled = false
        }
    }

    private fun hideLoading() {
        // showLoading is the exact inverse: one shows the loading statement and the other shows
        // the scroll area and footer.
        binding.apply {

            loadingStatement.visibility = View.GONE
            nestedScroll.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        binding.apply {
            loadingStatement.visibility = View.VISIBLE
            nestedScroll.visibility = View.GONE
            footerLayout.visibility = View.GONE
        }
    }

    /**
     * Goes through onBackPressed so the toolbar button follows the same dashboard rule as the
     * system back key.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The dashboard is started with FLAG_ACTIVITY_CLEAR_TOP only when this screen was opened
        // from neither the list nor a notification. finish runs in every case.
        if (!fromNotificationOrPush && !fromListPage) {
            startActivity(Intent(this, DashBoard::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finish()
    }

    private fun goToPage(intent: Intent?) {
        this.startActivity(intent)
    }

    /**
     * Before the model loads, the unit id falls back to the intent's unitId and getChaletId
     * returns "0".
     */
    fun imagesInformationClick(view: View?) {
        goToPage(
            Intent(
                this,
                PePhotosPageStateActivity::class.java
            ).putExtra(
                "unitId",
                (model?.unitData?.unitId ?: unitId).toString()
            ).putExtra("chaletId", getChaletId())
                .putExtra("fromPublishExperiencePhotos", true)
        )
    }

    /**
     * Only closes the screen, through the same back rule; no request is sent from here.
     */
    fun later(view: View?) {
        onBackPressed()
    }

    fun agreementInformationClick(view: View?) {
        // Status 3 is the one shown with the red border icon in setStatusForBlock; only then does
        // the tap open AgreementActivity, and any other status or an unloaded model opens the
        // registration agreement flow.
        if (model?.propertyAgreement != null && model?.propertyAgreement?.status == 3)
            startActivity(Intent(this, AgreementActivity::class.java))
        else
            goToPage(
                Intent(
                    this@ShowBuildingAfterRegistrationActivity,
                    RegYaqeenAndAgreementActivity::class.java
                ).putExtra("fromPublishExperience", true)
            )
    }

    fun buildingInformationClick(view: View?) {
        goToPage(
            Intent(this, ViewChaletNewActivity::class.java).putExtra("chaletId", getChaletId())
                .putExtra("fromPublishExperience", true)
        )
    }


    /**
     * Started through bookingTermsLauncher, so a RESULT_OK reply that carries a "showMessage"
     * extra shows that text as a success message.
     */
    fun insuranceAndConditionsInformationClick(view: View?) {
        bookingTermsLauncher.launch(
            Intent(
                this,
                BookingTermsBottomSheet::class.java
            ).putExtra("unitId", (model?.unitData?.unitId ?: unitId).toString())
                .putExtra("singleChalet", false)
                .putExtra("fromPublishExperience", true)
        )
    }


    /**
     * Uses the same launcher and the same extras as the conditions block, so its result is handled
     * the same way.
     */
    fun policyInformationClick(view: View?) {
        bookingTermsLauncher.launch(
            Intent(
                this,
                CheckinAndOutActivity::class.java
            ).putExtra("unitId", (model?.unitData?.unitId ?: unitId).toString())
                .putExtra("singleChalet", false)
                .putExtra("fromPublishExperience", true)
        )
    }

    /**
     * Passes no unit id, only the starter type that CalendarTabActivity reads under its key.
     */
    fun basicPricesInformationClick(view: View?) {
        goToPage(
        Intent(this@ShowBuildingAfterRegistrationActivity, CalendarTabActivity::class.java)
        .putExtra(
        CalendarTabActivity.CALENDAR_STARTER_TYPE_KEY,
        "UNITS_CHALETS"
        )
        )
    }

    /**
     * Uses the key "unit_id" and the model's id with no fallback to unitId, unlike the other
     * handlers, which send a string under "unitId".
     */
    fun addCurrentReservationsInformationClick(view: View?) {
        goToPage(
            Intent(
                this,
                DeactivateUnitAvailabilityActivity::class.java
            ).putExtra("unit_id", model?.unitData?.unitId)
        )
    }

    /**
     * Does nothing while offline. Otherwise: the price screen when the recommendation flag is set,
     * publishing when the declaration is already done, and the declaration dialog in every other
     * case.
     */
    fun next(view: View?) {
        if (checkInternetConnection()) {
            if (recommendedPriceAfterPe) {
                goToPage(
                    Intent(
                        this@ShowBuildingAfterRegistrationActivity,
                        PeRecommendedPriceWithTabsActivity::class.java
                    ).putExtra("unitId", unitId.toString())
                )
            } else {
                // A missing model or a missing flag counts as not done, so the dialog is shown.
                if (this.model?.declaration_program_done_before == true) {
                    saveLogic()
                } else {
                    try {
                        // model!! and window!! throw before show when the model or the window is
                        // missing; the catch logs the error and nothing is shown.
                        DeclarationProgramBsBeforePublishingUnit(
                            this@ShowBuildingAfterRegistrationActivity,
                            model!!.unitData.unitId.toString(),
                            true
                        ).apply {
                            // The sheet's background is replaced after construction and before
                            // show, so the rounded corners apply from the first frame.
                            window!!.findViewById<View>(R.id.design_bottom_sheet)
                                .setBackgroundResource(
                                    R.drawable.dialog_round_corners
                                )
                            show()
                        }
                    } catch (e: Exception) {
                        GLog.e(e)
                    }
                }
            }
        }
    }


    private fun hideLoadingPopup() {
        loading?.dismiss()
    }

    /**
     * Each call creates a new dialog and replaces the stored reference, which hideLoadingPopup
     * later dismisses.
     */
    private fun showLoadingPopup() {
        LoadingDialog(this, "جاري عرض عقارك").apply {
            show()
            loading = this
        }

    }

    @SuppressLint("CheckResult")
    private fun saveLogic() {
        // The popup stays up until onPublishResponse, which dismisses it whether publishing
        // succeeds, fails or throws.
        showLoadingPopup()
        Connect.getInstance()
            .Api(
                StringFormatter.concatIntAndString(
                    unitId,
                    "publish-experience/publish?id="
                )
            )
            .callJson(this@ShowBuildingAfterRegistrationActivity) { result, apiId ->
                onPublishResponse(this, result, apiId)
            }
    }

    private fun getChaletId(): String {
        // Returns "0" when the model, its clickingData or its chaletId is missing.
        return (this.model?.clickingData?.chaletId?:0).toString()
    }


    fun unitInformationClick(view: View?) {
        // A failure to start the activity is logged and the tap does nothing.
        try {
            goToPage(
                Intent(
                    this,
                    NewUnitDetailsNew::class.java
                ).putExtra("unitId", (model?.unitData?.unitId ?: unitId).toString())
                    .putExtra("fromPublishExperience", true)
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to go to page in info click")
        }
    }

    /**
     * The three info handlers differ only in the model section whose info text they show and in
     * the float passed to the dialog. Before the model loads, model!! throws and the tap only logs
     * the error.
     */
    fun buildingInformationInfoClick(view: View?) {
        try {
            val dialog =
                PublishExperienceInfo(
                    this@ShowBuildingAfterRegistrationActivity,
                    "${model!!.unitData.unitId}",
                    model!!.propertyInformation.info,
                    true,
                    0.68f
                )
            // The default background of the design_bottom_sheet view is replaced with the rounded
            // drawable before show.
            dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(
                    R.drawable.dialog_round_corners
                )
            dialog.show()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed to show building info")
        }
    }

    fun policyInformationInfoClick(view: View?) {
        try {
            val dialog =
                PublishExperienceInfo(
                    this@ShowBuildingAfterRegistrationActivity,
                    "${model!!.unitData.unitId}",
                    model!!.checkInOut.info,
                    true,
                    0.68f
                )
            dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(
                    R.drawable.dialog_round_corners
                )
            dialog.show()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed to show policy info")
        }
    }

    fun insuranceAndConditionsInfoClick(view: View?) {
        try {
            val dialog =
                PublishExperienceInfo(
                    this@ShowBuildingAfterRegistrationActivity,
                    "${model!!.unitData.unitId}",
                    model!!.bookingConditions.info,
                    true,
                    0.61f
                )
            dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(
                    R.drawable.dialog_round_corners
                )
            dialog.show()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed to show publish experience info")
        }
    }


    /**
     * When chatExist is false, only the block's visibility changes, so the old note text can
     * reappear if a later load shows the block again.
     */
    private fun setChatForBlock(
        chatExist: Boolean,
        chatBlockView: LinearLayout,
        chatImageView: RoundRectCornerImageView?,
        chatTitleView: TextView,
        chatDateView: TextView,
        chatBodyView: TextView,
        chatObject: PublishExperienceModel.Notes
    ) {
        if (chatExist) {
            // A null image view skips loading the image, but the title, date and body are still
            // filled.
            chatImageView?.let { iv ->
                Glide.with(this)
                    .load(chatObject.image)
                    .into(iv)
            }
            chatTitleView.text = chatObject.title
            chatDateView.text = chatObject.date
            chatBodyView.text = chatObject.text
            chatBlockView.visibility = View.VISIBLE
        } else {
            chatBlockView.visibility = View.GONE
        }
    }


    /**
     * Draws the filled bar by giving the progress view a start margin inside its parent, and
     * writes the step counter. current >= max gives a full bar; 0 hides the bar; anything in
     * between waits for the grey track's width.
     */
    private fun setProgressTesting(progress: View, current: Float, max: Float) {
        val param = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        progress.visibility = View.VISIBLE
        // Any current of at least max lands here, so the else branch always has 0 < max and never
        // divides by zero unless current is negative.
        if (current == max || !(current < max)) {
            param.setMargins(0, 0, 0, 0)
            progress.layoutParams = param
            binding.policesCheckDone.visibility = View.VISIBLE
            // This fixed text is replaced by progressText in setUnitData, which runs right after
            // this call.
            binding.policesStatus.setText("جميع الإجراءات مكتملة")

        } else {
            if (current == 0f) {
                progress.visibility = View.GONE
            } else {
                // The grey track has no width until layout has run, so the margin is computed in a
                // global layout callback.
                val vto: ViewTreeObserver = binding.grayProgress.viewTreeObserver
                if (vto.isAlive) {
                    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val width: Int =
                                this@ShowBuildingAfterRegistrationActivity.binding.grayProgress.width
                            // While the width is still 0 the listener stays registered and runs
                            // again on the next layout pass; meanwhile a 0 margin is applied,
                            // which shows a full bar.
                            if (width != 0) {
                                this@ShowBuildingAfterRegistrationActivity.binding.grayProgress.viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)
                            }
                            // Start margin covers the share of the bar for the steps still open
                            param.setMargins(
                                ((max - current) / max * width).toInt(),
                                0,
                                0,
                                0
                            )
                            // For example, max 8, current 6 and a width of 400 give (8−6)/8×400 =
                            // 100 px of margin, leaving 300 px of bar shown.
                            progress.layoutParams = param
                        }
                    })
                }
            }
        }
        // Both counts are truncated to whole numbers; 6 of 8 is shown as "6" next to "/8".
        ActivityUtils.setIntText(current.toInt(), binding.currentStage)
        binding.totalStage.setText("/" + max.toInt())
    }
    /**
     * The callbacks take the activity as a parameter and write its private fields and binding
     * directly.
     */
    companion object {

        private fun onUnitDataLoaded(activity: ShowBuildingAfterRegistrationActivity,
            result: JSONObject,
            apiId: Int
        ) {
            try {
                // Any parse failure goes to the catch; the model is then not stored, and loading
                // stays visible.
                val model: PublishExperienceModel = baseGson.fromJson(
                    result.toString(),
                    PublishExperienceModel::class.java
                )

                // Stored before the views are filled, so if a later setter throws, the click
                // handlers still see this model.
                activity.model = model

                activity.binding.hint.setText(model.hint)
                activity.binding.title.setText(model.title)
                // The button text is first the page title, then is replaced below when the
                // recommendation flag is set.
                activity.binding.next.setText(model.title)
                activity.recommendedPriceAfterPe = model.enable_show_price_recommendation
                if (activity.recommendedPriceAfterPe) {
                    // The replacement text is fixed in code, and the save-for-later link, the
                    // prices block and the title above it are hidden.
                    activity.binding.next.setText("الانتقال الى الأسعار")
                    activity.binding.next.isEnabled = true
                    activity.binding.later.visibility = View.GONE
                    activity.binding.basicPricesInformation.visibility = View.GONE
                    activity.binding.pricesMainTitleBeforeBlock.visibility =
                        View.GONE
                }

                // The block order here only matters for which setter a missing field stops at;
                // each setter writes separate views.
                activity.setUnitData(model)
                activity.setBuildingInformationBlock(model)
                activity.setUnitInformationBlock(model)
                activity.setPhotosInformationBlock(model)
                activity.setAgreementInformationBlock(model)
                activity.setCheckInInformationBlock(model)
                activity.setBasicPricesInformationBlock(model)
                activity.setInsuranceAndReservationConditionsInformationBlock(model)
                activity.setAddCurrentReservationsInformationBlock(model)
                // Runs after the recommendation branch, so enable_show_building_button decides the
                // final enabled state; with the recommendation on and the flag false, the button
                // ends up disabled.
                activity.setNextButtonStatus(model.enable_show_building_button)
                // Reached only when every step above succeeded.
                activity.hideLoading()
            } catch (e: java.lang.Exception) {
                activity.showErrorMessage("حدث خطأ برجاء المحاوله لاحقا")
            }
        }

        private fun onBookingTermsResult(activity: ShowBuildingAfterRegistrationActivity, result: ActivityResult) {
            // A cancelled result, or one without a "showMessage" extra, shows nothing.
            if (result.resultCode == RESULT_OK) {
                val showMessage = result.data?.getStringExtra("showMessage")

                if (showMessage != null)
                    activity.showSuccessMessage(showMessage)
            }
        }

        /**
         * optBoolean gives false and optString gives an empty string when a key is missing, so a
         * reply without "success" shows the message as an error.
         */
        private fun onPublishResponse(activity: ShowBuildingAfterRegistrationActivity, result: JSONObject, apiId: Int) {
            try {
                val success = result.optBoolean("success")
                val msg: String = result.optString("message")
                if (success) activity.showSuccessMessage(msg)
                else                                activity.showErrorMessage(msg)

                if (success) {
                    // finish only schedules destruction, so the activity can still start the next
                    // screen on the following line.
                    activity.finish()

                    activity.startActivity(
                        Intent(
                            activity,
                            CongratulationsUnitPublishedActivity::class.java
                        )
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            } catch (e: Exception) {
                activity.showErrorMessage("حدث خطأ برجاء المحاوله لاحقا")
            }
            // Placed after the try/catch so the popup is dismissed on success, on failure and
            // after an exception.
            activity.hideLoadingPopup()
        }
    }
}
