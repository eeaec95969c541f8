/*
 * Shows and edits the signed-in provider's profile, and runs the account-deletion flow. On
 * creation it loads the profile; the returned verified flag chooses between a read-only summary
 * with an editable email and a not-verified form. In that form the user picks person or entity,
 * then Saudi, resident or visitor. Text watchers, the date picker and the nationality sheets set
 * per-field flags and then call canCheckButtonStatus, which rebuilds the request body and enables
 * checkBtnTv only when the selected path is complete. save posts that body. Deletion runs through
 * a confirmation popup, the delete request and a result popup.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.NewProfileModel
import co.garvelor.business.databinding.ActivityEditMyProfileBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.newReg.SplashActivity
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.DynamicPopUp
import co.garvelor.business.ui.dialog.HigriAndMeladyDate
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.SearchBottomSheet
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

/**
 * Passes itself as the listener to both the date picker and the result dialogs, so the
 * two-argument positiveButtonPressed receives picked dates and the no-argument
 * positiveButtonPressed and negativeButtonPressed handle the result dialogs.
 */
class EditMyProfileActivity : BaseActivity(), HigriAndMeladyDate.ButtonPressed, CustomProgramDialog.ButtonPressed {

    /**
     * Set in onCreate before any other method reads it; initiateValues, the server callbacks and
     * the toasts all go through it.
     */
    private lateinit var g: Globals

    /**
     * Copied from the profile response; only getDataFromServer reads or writes it.
     */
    private var isVerified = false
    private var isCity = false
    /**
     * Selection state for the not-verified form. forEntity and forPerson are set as a pair, and
     * each group of three nationality flags is set as a triple, so at most one of each is true.
     * The person and entity triples are kept apart, so switching user type leaves the other side's
     * earlier choice in place.
     */
    private var forEntity = false
    private var forPerson = false
    private var forResidentEntity = false
    private var forResidentPerson = false
    private var forSaudiEntity = false
    private var forSaudiPerson = false
    private var forVisitorEntity = false
    private var forVisitorPerson = false

    /**
     * Per-field validity flags, written by the text watchers, the check*Verified helpers and the
     * nationality sheets. canCheckButtonStatus reads only the pair belonging to the current path.
     */
    private var entityResidentDateOfBirthVerified = false
    private var entityResidentIdVerified = false
    private var entitySaudiDateOfBirthVerified = false
    private var entitySaudiIdVerified = false
    private var entityVisitorNationalityVerified = false
    private var entityVisitorPassportIdVerified = false
    private var financialNumberVerified = false
    private var nameOfEntityVerified = false
    private var personResidentDateOfBirthVerified = false
    private var personResidentIdVerified = false
    private var personSaudiDateOfBirthVerified = false
    private var personSaudiIdVerified = false
    private var personVisitorNationalityVerified = false
    private var personVisitorPassportIdVerified = false

    /**
     * Static, so the last nationality key picked in any instance of this activity stays visible to
     * all of them.
     */
    companion object{
        var cityId = ""
    }

    /**
     * The binding is inflated lazily; onCreate passes its root to setContentView before any view
     * is touched.
     */
    private val binding: ActivityEditMyProfileBinding by inflate(ActivityEditMyProfileBinding::inflate)

    private var lastPosition = "0"
    private var cityList: ArrayList<KeyValue> = ArrayList()
    /**
     * Dates from the most recent picker result. They are shared by all four date fields and copied
     * into the request body for both Saudi and resident paths.
     */
    private var currentMilady: String = ""
    private var currentHijiri: String = ""
    /**
     * Key of the last nationality chosen in either visitor sheet. The person and entity visitor
     * paths both send this one value.
     */
    private var currentNationalityCode: String = ""

    private lateinit var cddHigriAndMelady: HigriAndMeladyDate
    /**
     * These are non-null only while their result dialog is open; the dialog callbacks use that to
     * tell which one fired, then reset both to null.
     */
    private var cddSuccessFalse: CustomProgramDialog? = null
    private var cddSuccessTrue: CustomProgramDialog? = null
    private lateinit var bottomSheetDialog: SearchBottomSheet
    private lateinit var loadingDialog: LoadingDialog


    /**
     * The field text only has to be non-empty. The six check helpers follow the same pattern:
     * toggle the error view, set the flag, then re-run canCheckButtonStatus so the button state
     * follows at once.
     */
    private fun checkEntityResidentDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            binding.errEntityResidentDateOfBirthEtsTv.visibility = View.VISIBLE
            entityResidentDateOfBirthVerified = false
        } else {
            binding.errEntityResidentDateOfBirthEtsTv.visibility = View.GONE
            entityResidentDateOfBirthVerified = true
        }
        canCheckButtonStatus()
    }

    private fun checkEntitySaudiDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            binding.errEntitySaudiDateOfBirthEtsTv.visibility = View.VISIBLE
            entitySaudiDateOfBirthVerified = false
        } else {
            binding.errEntitySaudiDateOfBirthEtsTv.visibility = View.GONE
            entitySaudiDateOfBirthVerified = true
        }
        canCheckButtonStatus()
    }

    /**
     * Shows the entity visitor nationality error while the field is empty and hides it once a
     * value is present. The nationality sheet and the passport watcher call it.
     */
    private fun checkEntityVisitorNationalityVerified(s: String) {
        if (s.isEmpty()) {
            binding.errEntityVisitorNationalityTv.visibility = View.VISIBLE
            entityVisitorNationalityVerified = false
        } else {
            binding.errEntityVisitorNationalityTv.visibility = View.GONE
            entityVisitorNationalityVerified = true
        }
        canCheckButtonStatus()
    }

    private fun checkPersonResidentDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            binding.errPersonResidentDateOfBirthEtsTv.visibility = View.VISIBLE
            personResidentDateOfBirthVerified = false
        } else {
            binding.errPersonResidentDateOfBirthEtsTv.visibility = View.GONE
            personResidentDateOfBirthVerified = true
        }
        canCheckButtonStatus()
    }

    private fun checkPersonSaudiDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            binding.errPersonSaudiDateOfBirthEtsTv.visibility = View.VISIBLE
            personSaudiDateOfBirthVerified = false
        } else {
            binding.errPersonSaudiDateOfBirthEtsTv.visibility = View.GONE
            personSaudiDateOfBirthVerified = true
        }
        canCheckButtonStatus()
    }

    private fun checkPersonVisitorNationalityVerified(s: String) {
        if (s.isEmpty()) {
            binding.errPersonVisitorNationalityTv.visibility = View.VISIBLE
            personVisitorNationalityVerified = false
        } else {
            binding.errPersonVisitorNationalityTv.visibility = View.GONE
            personVisitorNationalityVerified = true
        }
        canCheckButtonStatus()
    }

    /**
     * Callers must have set g first, because the verified branch reads it. showLoadingData hides
     * every section before the request. If parsing throws, the sections and deleteAccount stay
     * hidden and only the loader is removed.
     */
    private fun getDataFromServer() {
        showLoadingData()
        // The response body is converted back to a string and parsed with Gson into
        // NewProfileModel.
        Connect.getInstance().Api("profile").callJson(this) { jsonObject, _ ->
            hideLoadingData()
            try {
                val model = Globals.getGson().fromJson(jsonObject.toString(), NewProfileModel::class.java)
                isVerified = model.isIsVerified
                if (isVerified) {
                    // Refreshes the shared general data, then shows user_name from it.
                    g.updateGeneralFromServer()
                    binding.name.text = g.general?.data?.user_name
                    binding.emailTV.text = model.verificationData.inchargeEmail
                    binding.enterNewEmailEt.setText(model.verificationData.inchargeEmail)
                    binding.idNumber.setText(model.verificationData.inchargeIdNumber)
                    binding.birthDay.setText(model.verificationData.inchargeBornDate)
                    binding.mobile.setText(model.verificationData.inchargeMobileNumber)
                    binding.enterNewEmail.visibility = View.GONE
                    binding.emailGreenText.visibility = View.GONE
                    // This label is also the edit/save mode marker: editOrSave compares the button
                    // text with this same literal to choose between opening the email editor and
                    // submitting.
                    binding.saveBtnTv.text = "تعديل"
                    binding.verifiedLayout.visibility = View.VISIBLE
                    binding.notVerifiedLayout.visibility = View.GONE
                    binding.footer.visibility = View.GONE
                } else {
                    binding.verifiedLayout.visibility = View.GONE
                    binding.notVerifiedLayout.visibility = View.VISIBLE
                    binding.footer.visibility = View.VISIBLE
                }
                // Set after either branch, so the delete control appears only after a profile
                // response parses.
                binding.deleteAccount.visibility = View.VISIBLE
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun hideLoadingData() {
        this.binding.loadingMainPage.visibility = View.GONE
    }

    private fun hideLoadingSave() {
        loadingDialog.dismiss()
    }

    /**
     * The same list feeds both visitor nationality sheets. If general data or the list is absent,
     * an empty list is used.
     */
    private fun initiateValues() {
        val general = g.general
        cityList = general?.data?.yaqeenCountries ?: arrayListOf()
    }

    /**
     * Despite its name, this sends the delete action to the log-out endpoint. It runs only after
     * the user confirms in popupWillDeleteAccountYesNo. The loading dialog is shown first and
     * dismissed in the callback before the success flag is read.
     */
    fun logOutFunction() {
        showLoadingSave("جاري الخروج")
        Connect.getInstance().Api("profile/log-out?action=delete").callJson(this) { response, _ ->
            hideLoadingSave()
            try {
                val isSuccess = response.optBoolean("success")
                val message = response.optString("message")
                if (isSuccess) {
                    // Local session state is cleared before the success popup appears. Its right
                    // button then restarts from SplashActivity.
                    g.logout()
                    // Applies black and bold across the whole message. With an empty message both
                    // spans cover the range 0 to 0.
                    val messageSpannable = SpannableString(message)
                    messageSpannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#000000")),
                        0,
                        message.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    messageSpannable.setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        0,
                        message.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    popupAccountDeleted(messageSpannable)
                } else {
                    val messageSpannable = SpannableString(message)
                    messageSpannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#000000")),
                        0,
                        message.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    messageSpannable.setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        0,
                        message.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    popupCanNotDeleteAccount(messageSpannable)
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun makeAllEntityNationalityLayoutsOff() {
        this.binding.entitySaudiLayout.visibility = View.GONE
        this.binding.entityResidentLayout.visibility = View.GONE
        this.binding.entityVisitorLayout.visibility = View.GONE
    }

    private fun makeAllEntityNationalityOff() {
        this.binding.forSaudiEntityRadioButton.setImageResource(R.drawable.ic_radio_off)
        this.binding.forResidentEntityRadioButton.setImageResource(R.drawable.ic_radio_off)
        this.binding.forVisitorEntityRadioButton.setImageResource(R.drawable.ic_radio_off)
    }

    private fun makeAllPersonNationalityLayoutsOff() {
        this.binding.personSaudiLayout.visibility = View.GONE
        this.binding.personResidentLayout.visibility = View.GONE
        this.binding.personVisitorLayout.visibility = View.GONE
    }

    private fun makeAllPersonNationalityRadioButtonsOff() {
        this.binding.forSaudiPersonRadioButton.setImageResource(R.drawable.ic_radio_off)
        this.binding.forResidentPersonRadioButton.setImageResource(R.drawable.ic_radio_off)
        this.binding.forVisitorPersonRadioButton.setImageResource(R.drawable.ic_radio_off)
    }

    /**
     * The long positional argument list is passed unchanged to DynamicPopUp. Only the title and
     * the right button's action differ from popupCanNotDeleteAccount.
     */
    private fun popupAccountDeleted(message: SpannableString) {
        val cdd = DynamicPopUp(
            this, false, 2131100741, true, false, message, 2131296261, 2131100741, 18, "تم حذف الحساب بنجاح", true, false,
            true, R.drawable.your_circle_orange_line36, false, 2131951630, false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 1 ", true, true, message, 2131296265, 2131099978, 14, 17, "body Text", false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 2 ", true, false, message, R.drawable.rounded_rect_trans_react_yellow100_stroke, true, 2131100741, 2131296261, 2131100714, 16, 17,
            true, 100, 100, "موافق", false, false,
            message, R.drawable.rounded_full_orange_no_stroke, false, 0, 2131296261, 2131100741, 16, 17, true, 20, 20, "تأكيد"
        )

        // The window is assumed non-null here, as in the other popups. A transparent background
        // lets the popup's own drawables show through.
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.setCancelable(false)
        cdd.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun leftButtonPressed() {
                cdd.dismiss()
            }

            // Finishes this screen before starting SplashActivity, so back navigation cannot
            // return to the profile of the deleted account.
            override fun rightButtonPressed() {
                cdd.dismiss()
                this@EditMyProfileActivity.finish()
                this@EditMyProfileActivity.startActivity(Intent(this@EditMyProfileActivity, SplashActivity::class.java))
            }
        })
        cdd.show()

    }

    /**
     * Same layout as popupAccountDeleted but with a different title. Both buttons only dismiss, so
     * the user stays on this screen.
     */
    private fun popupCanNotDeleteAccount(message: SpannableString) {
        val cdd = DynamicPopUp(
            this, false, 2131100741, true, false, message, 2131296261, 2131100741, 18, "لا يمكن حذف هذا الحساب", true, false,
            true, R.drawable.your_circle_orange_line36, false, 2131951630, false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 1 ", true, true, message, 2131296265, 2131099978, 14, 17, "body Text", false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 2 ", true, false, message, R.drawable.rounded_rect_trans_react_yellow100_stroke, true, 2131100741, 2131296261, 2131100714, 16, 17,
            true, 100, 100, "موافق", false, false,
            message, R.drawable.rounded_full_orange_no_stroke, false, 0, 2131296261, 2131100741, 16, 17, true, 20, 20, "تأكيد"
        )

        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.setCancelable(false)
        cdd.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun leftButtonPressed() {
                cdd.dismiss()

            }

            override fun rightButtonPressed() {
                cdd.dismiss()
            }
        })
        cdd.show()

    }

    /**
     * Unlike the other two popups, the two button blocks here come in the opposite order with
     * different flags. Only the right button goes on to logOutFunction.
     */
    private fun popupWillDeleteAccountYesNo(message: SpannableString) {
        val cdd = DynamicPopUp(
            this, false, 2131100741, true, false, message, 2131296261, 2131100741, 18, "هل انت متأكد ؟", true, false,
            true, R.drawable.your_circle_orange_line36, false, 2131951630, false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 1 ", true, true, message, 2131296265, 2131099978, 14, 17, "body Text", false, true, message, 2131296261, 2131100741, 16, 17,
            "header up 2 ", true, false, message, R.drawable.rounded_full_orange_no_stroke, false, 0, 2131296261, 2131100741, 16, 17,
            true, 20, 20, "تأكيد", true, false, message, R.drawable.rounded_rect_trans_react_yellow100_stroke, true, 2131100741, 2131296261, 2131100714, 16, 17, true, 20, 20, "الغاء"
        )
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.setCancelable(false)
        cdd.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun leftButtonPressed() {
                cdd.dismiss()

            }

            override fun rightButtonPressed() {
                cdd.dismiss()
                logOutFunction()

            }
        })
        cdd.show()

    }

    /**
     * The body comes from canCheckButtonStatus. Success and failure each open a
     * CustomProgramDialog with this activity as listener, and the field that holds the dialog
     * tells the later callback which outcome it was.
     */
    private fun profileUpdateYaqeen(bodyMap: Map<String, String>) {
        showLoadingSave("جاري التحقق")
        Connect.getInstance().Api("profile/update-provider-info").BodyMap(bodyMap)
            .callJson(this) { jsonObject, _ ->
                hideLoadingSave()
                try {
                    val message = jsonObject.optString("message")
                    val isSuccess = jsonObject.optBoolean("success")
                    if (isSuccess) {
                        // The marker text is appended to the server message before it is passed to
                        // the dialog.
                        cddSuccessTrue = CustomProgramDialog(
                            this,
                            "تم التحقق بنجاح",
                            message + "xcenterx",
                            "موافق",
                            ""
                        )
                        cddSuccessTrue!!.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        cddSuccessTrue!!.setCancelable(false)
                        cddSuccessTrue!!
                            .setPositivePressed(this)
                        cddSuccessTrue!!.show()
                    } else {
                        cddSuccessFalse = CustomProgramDialog(
                            this,
                            "خطأ في التحقق",
                            message + "xcenterx",
                            "موافق",
                            ""
                        )
                        cddSuccessFalse!!.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        cddSuccessFalse!!.setCancelable(false)
                        cddSuccessFalse!!
                            .setPositivePressed(this)
                        cddSuccessFalse!!.show()
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e)
                }
            }
    }

    /**
     * Clears both type radio images. The set* helper that follows turns one back on, so callers
     * must run this first.
     */
    private fun setAllUserTypeRadioBtnOff() {
        binding.forPersonRadioButton.setImageResource(R.drawable.ic_radio_off)
        binding.forEntityRadioButton.setImageResource(R.drawable.ic_radio_off)
    }

    /**
     * Switches only the type-level layouts and flags. Nationality flags and layouts inside the
     * entity section are left as they were.
     */
    private fun setForEntity() {
        forPerson = false
        forEntity = true
        binding.forEntityRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.personLayout.visibility = View.GONE
        binding.entityLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    private fun setForPerson() {
        forPerson = true
        forEntity = false
        binding.forPersonRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.entityLayout.visibility = View.GONE
        binding.personLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    /**
     * Callers first clear all entity nationality images and layouts, so this only needs to turn
     * its own image and layout on.
     */
    private fun setResidentEntity() {
        forSaudiEntity = false
        forResidentEntity = true
        forVisitorEntity = false
        binding.forResidentEntityRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.entityResidentLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    private fun setResidentPerson() {
        forSaudiPerson = false
        forResidentPerson = true
        forVisitorPerson = false
        binding.forResidentPersonRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.personResidentLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    private fun setSaudiEntity() {
        forSaudiEntity = true
        forResidentEntity = false
        forVisitorEntity = false
        binding.forSaudiEntityRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.entitySaudiLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    private fun setSaudiPerson() {
        forSaudiPerson = true
        forResidentPerson = false
        forVisitorPerson = false
        binding.forSaudiPersonRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.personSaudiLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    // ID and VAT numbers count as valid only at exactly 10 characters
    private fun setTextWatcher() {
        binding.personSaudiIdEt.setCustomWatcher { s ->
            checkPersonSaudiDateOfBirthVerified(binding.personSaudiDateOfBirthEt.getText().toString())

            if ((s.length >= 1) && (s.length < 10)) {
                binding.errPersonSaudiIdTv.visibility = View.VISIBLE
                personSaudiIdVerified = false
            } else if ((s.length == 0) || (s.length == 10)) {
                binding.errPersonSaudiIdTv.visibility = View.GONE
                personSaudiIdVerified = false
                if (s.length == 10)
                    personSaudiIdVerified = true
                else
                    binding.errPersonSaudiDateOfBirthEtsTv.visibility = View.GONE
            }
            canCheckButtonStatus()
        }
        binding.personResidentIdEt.setCustomWatcher { s ->
            checkPersonResidentDateOfBirthVerified(binding.personResidentDateOfBirthEt.getText().toString())
            if ((s.length >= 1) && (s.length < 10)) {
                binding.errPersonResidentIdTv.visibility = View.VISIBLE
                personResidentIdVerified = false
            } else if ((s.length == 0) || (s.length == 10)) {
                binding.errPersonResidentIdTv.visibility = View.GONE
                personResidentIdVerified = false
                if (s.length == 10)
                    personResidentIdVerified = true
                else
                    binding.errPersonResidentDateOfBirthEtsTv.visibility = View.GONE
            }
            canCheckButtonStatus()
        }
        // For passport IDs any non-empty text is valid. An empty passport shows its own error and
        // hides the nationality error that checkPersonVisitorNationalityVerified may have just
        // shown.
        binding.personVisitorPassportIdEt.setCustomWatcher { s ->
            checkPersonVisitorNationalityVerified(binding.personVisitorNationalityEt.getText().toString())
            if (s.length == 0) {
                binding.errPersonVisitorPassportIdTv.visibility = View.VISIBLE
                personVisitorPassportIdVerified = false
                binding.errPersonVisitorNationalityTv.visibility = View.GONE
            } else {
                binding.errPersonVisitorPassportIdTv.visibility = View.GONE
                personVisitorPassportIdVerified = true
            }
            canCheckButtonStatus()
        }
        // VAT field: uses the same 10-length rule as the ID fields, but has no linked date field.
        binding.financialNumberEt.setCustomWatcher { s ->
            if ((s.length >= 1) && (s.length < 10)) {
                binding.errFinancialNumberTv.visibility = View.VISIBLE
                financialNumberVerified = false
            } else if ((s.length == 0) || (s.length == 10)) {
                binding.errFinancialNumberTv.visibility = View.GONE
                financialNumberVerified = false
                if (s.length == 10)
                    financialNumberVerified = true
            }
            canCheckButtonStatus()
        }
        // Any non-empty entity name counts as valid.
        binding.nameOfEntityEt.setCustomWatcher { s ->
            if (s.length == 0) {
                binding.errNameOfEntityTv.visibility = View.VISIBLE
                nameOfEntityVerified = false
            } else {
                binding.errNameOfEntityTv.visibility = View.GONE
                nameOfEntityVerified = true
            }
            canCheckButtonStatus()
        }
        binding.entitySaudiIdEt.setCustomWatcher { s ->
            checkEntitySaudiDateOfBirthVerified(binding.entitySaudiDateOfBirthEt.getText().toString())
            if ((s.length >= 1) && (s.length < 10)) {
                binding.errEntitySaudiIdTv.visibility = View.VISIBLE
                entitySaudiIdVerified = false
            } else if ((s.length == 0) || (s.length == 10)) {
                binding.errEntitySaudiIdTv.visibility = View.GONE
                entitySaudiIdVerified = false
                if (s.length == 10)
                    entitySaudiIdVerified = true
                else
                    binding.errEntitySaudiDateOfBirthEtsTv.visibility = View.GONE
            }
            canCheckButtonStatus()
        }
        binding.entityResidentIdEt.setCustomWatcher { s ->
            checkEntityResidentDateOfBirthVerified(binding.entityResidentDateOfBirthEt.getText().toString())
            if ((s.length >= 1) && (s.length < 10)) {
                binding.errEntityResidentIdTv.visibility = View.VISIBLE
                entityResidentIdVerified = false
            } else if ((s.length == 0) || (s.length == 10)) {
                binding.errEntityResidentIdTv.visibility = View.GONE
                entityResidentIdVerified = false
                if (s.length == 10)
                    entityResidentIdVerified = true
                else
                    binding.errEntityResidentDateOfBirthEtsTv.visibility = View.GONE
            }
            canCheckButtonStatus()
        }
        binding.entityVisitorPassportIdEt.setCustomWatcher { s ->
            checkEntityVisitorNationalityVerified(binding.entityVisitorNationalityEt.getText().toString())
            if (s.length == 0) {
                binding.errEntityVisitorPassportIdTv.visibility = View.VISIBLE
                entityVisitorPassportIdVerified = false
                binding.errEntityVisitorNationalityTv.visibility = View.GONE
            } else {
                binding.errEntityVisitorPassportIdTv.visibility = View.GONE
                entityVisitorPassportIdVerified = true
            }
            canCheckButtonStatus()
        }
    }

    private fun setVisitorEntity() {
        forSaudiEntity = false
        forResidentEntity = false
        forVisitorEntity = true
        binding.forVisitorEntityRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.entityVisitorLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    private fun setVisitorPerson() {
        forSaudiPerson = false
        forResidentPerson = false
        forVisitorPerson = true
        binding.forVisitorPersonRadioButton.setImageResource(R.drawable.ic_radio_on)
        binding.personVisitorLayout.visibility = View.VISIBLE
        canCheckButtonStatus()
    }

    /**
     * The context, view and list parameters are not all used: the sheet is built from this
     * activity and fills the person visitor nationality field. The current field text is passed
     * along with the list. The sheet opens fully expanded with peek height 0, and onSlide
     * dismisses it once the slide offset reaches 0.
     */
    private fun showAddBankBottomSheet(context: Context, view: View, cityList: ArrayList<KeyValue>) {
        bottomSheetDialog = SearchBottomSheet(this, "اختر الجنسيه", "جميع الدول")
        val selectedLangueg = binding.personVisitorNationalityEt.text.toString()
        bottomSheetDialog.setCitiesList(cityList,selectedLangueg)
        bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(R.drawable.rounded_top25_orange)
        bottomSheetDialog.show()
        bottomSheetDialog.behavior
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) {
                        bottomSheetDialog.dismiss()

                    }
                }
            })
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = 0
        bottomSheetDialog.setSpinnerListener(object : SearchBottomSheet.SpinnerListener {
            override fun onSelect(key: String, value: String) {
                binding.personVisitorNationalityEt.setText(value)
                binding.personVisitorNationalityEt.setTextColor(ContextCompat.getColor(this@EditMyProfileActivity, R.color.Black))

                // Writes the key to both the static cityId and currentNationalityCode. The request
                // body reads only currentNationalityCode.
                cityId = key

                currentNationalityCode = key

                isCity = true
                this@EditMyProfileActivity.binding.errPersonVisitorNationalityTv.visibility = View.GONE

                bottomSheetDialog.cancel()
                lastPosition = key
                checkPersonVisitorNationalityVerified(this@EditMyProfileActivity.binding.personVisitorNationalityEt.text.toString())
                canCheckButtonStatus()

            }

            // Also hides the soft keyboard when a view has focus, then revalidates the field.
            // Closing the sheet with the field still empty shows the nationality error.
            override fun dismiss() {
                bottomSheetDialog.dismiss()

                if (currentFocus != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
                checkPersonVisitorNationalityVerified(this@EditMyProfileActivity.binding.personVisitorNationalityEt.text.toString())
                canCheckButtonStatus()

            }
        })
    }

    /**
     * Hides every content section while the profile request runs. getDataFromServer then reveals
     * the right subset.
     */
    private fun showLoadingData() {
        this.binding.loadingMainPage.visibility = View.VISIBLE
        this.binding.notVerifiedLayout.visibility = View.GONE
        this.binding.verifiedLayout.visibility = View.GONE
        this.binding.deleteAccount.visibility = View.GONE
        this.binding.footer.visibility = View.GONE
    }

    /**
     * Creates a new dialog on each call and replaces the reference that hideLoadingSave later
     * dismisses.
     */
    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    private fun validateEmail(): Boolean {
        try {
            val s: String = binding.enterNewEmailEt.text.toString()
            if (!s.contains("@")) return false
            val substring1: String = s.substring(0, s.indexOf("@"))
            if (substring1.length == 0) return false
            var substring2: String = s.substring(s.indexOf("@"))
            substring2 = substring2.replace("@", "")
            if (!substring2.contains(".")) return false
            val substring3: String = substring2.substring(0, substring2.indexOf("."))
            if (substring3.length == 0) return false
            var substring4: String = substring2.substring(substring2.indexOf("."))
            substring4 = substring4.replace(".", "")
            return if (substring4.length > 0)
                true
            else
                false
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }


    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Public and lateinit. save reads it, so it holds whatever the most recent
     * canCheckButtonStatus call built.
     */
    lateinit var bodyMap: MutableMap<String, String>
     /**
      * A new map is built on every call and then filled along the current path. On a complete path
      * the button is enabled and the method returns early. Any incomplete path falls through to
      * the disabled state at the end, and the partly filled map is kept. For example, person,
      * Saudi, a 10-digit ID and a picked date give provider_type 1, incharge_type 1, the ID and
      * both birth dates.
      */
     fun canCheckButtonStatus() {
         bodyMap = HashMap()

        if (forPerson) {
            bodyMap["provider_type"] = "1"

            if (forSaudiPerson) {
                bodyMap["incharge_type"] = "1"
                if (personSaudiIdVerified and personSaudiDateOfBirthVerified) {
                    // Prefixing with an empty string turns the Editable into its String text.
                    bodyMap["incharge_id_number"] = "" + binding.personSaudiIdEt.text
                    bodyMap["incharge_born_date"] = "" + currentMilady
                    bodyMap["incharge_born_date_hijri"] = "" + currentHijiri
                    binding.checkBtnTv.alpha = 1.0f
                    binding.checkBtnTv.isEnabled = true
                    return
                }
            } else if (forResidentPerson) {
                bodyMap["incharge_type"] = "2"
                if (personResidentIdVerified and personResidentDateOfBirthVerified) {
                    bodyMap["incharge_id_number"] = "" + binding.personResidentIdEt.text
                    bodyMap["incharge_born_date"] = "" + currentMilady
                    bodyMap["incharge_born_date_hijri"] = "" + currentHijiri
                    binding.checkBtnTv.alpha = 1.0f
                    binding.checkBtnTv.isEnabled = true
                    return
                }
            } else if (forVisitorPerson) {
                bodyMap["incharge_type"] = "3"
                if (personVisitorPassportIdVerified and personVisitorNationalityVerified) {
                    bodyMap["incharge_id_number"] = "" + binding.personVisitorPassportIdEt.text
                    bodyMap["nationality_code"] = "" + currentNationalityCode
                    binding.checkBtnTv.alpha = 1.0f
                    binding.checkBtnTv.isEnabled = true
                    return
                }
            }
        } else if (forEntity) {
            bodyMap["provider_type"] = "2"
            // Entities need a valid VAT number and name before any nationality branch is
            // considered. Without them only provider_type is put in the map and the button stays
            // disabled.
            if (financialNumberVerified and nameOfEntityVerified) {
                bodyMap["provider_name"] = "" + binding.nameOfEntityEt.text
                bodyMap["vat_number"] = "" + binding.financialNumberEt.text
                if (forSaudiEntity) {
                    bodyMap["incharge_type"] = "1"
                    if (entitySaudiIdVerified and entitySaudiDateOfBirthVerified) {
                        bodyMap["incharge_id_number"] = "" + binding.entitySaudiIdEt.text
                        bodyMap["incharge_born_date"] = "" + currentMilady
                        bodyMap["incharge_born_date_hijri"] = "" + currentHijiri
                        binding.checkBtnTv.alpha = 1.0f
                        binding.checkBtnTv.isEnabled = true
                        return
                    }
                } else if (forResidentEntity) {
                    bodyMap["incharge_type"] = "2"
                    if (entityResidentIdVerified and entityResidentDateOfBirthVerified) {
                        bodyMap["incharge_id_number"] = "" + binding.entityResidentIdEt.text
                        bodyMap["incharge_born_date"] = "" + currentMilady
                        bodyMap["incharge_born_date_hijri"] = "" + currentHijiri
                        binding.checkBtnTv.alpha = 1.0f
                        binding.checkBtnTv.isEnabled = true
                        return
                    }
                } else if (forVisitorEntity) {
                    bodyMap["incharge_type"] = "3"
                    if (entityVisitorPassportIdVerified and entityVisitorNationalityVerified) {
                        bodyMap["incharge_id_number"] = "" + binding.entityVisitorPassportIdEt.text
                        bodyMap["nationality_code"] = "" + currentNationalityCode
                        binding.checkBtnTv.alpha = 1.0f
                        binding.checkBtnTv.isEnabled = true
                        return
                    }
                }
            }
        }
        // Reached by every incomplete path and when neither user type is selected.
        binding.checkBtnTv.alpha = 0.5f
        binding.checkBtnTv.isEnabled = false
    }


    /**
     * The message is styled black and bold over its full length, like the server messages in
     * logOutFunction. Nothing is deleted until the confirmation popup's right button is pressed.
     */
    fun deleteAccount(view: View?) {
        val message = SpannableString("سيتم الآن حذف جميع وحداتك وتسجيل خروجك من المنصة")
        message.setSpan(ForegroundColorSpan(Color.parseColor("#000000")),0,message.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.setSpan(StyleSpan(android.graphics.Typeface.BOLD),0,message.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        popupWillDeleteAccountYesNo(message)
    }

    /**
     * Works as a two-state toggle keyed on the button label. In the first state it copies the
     * shown email into the editor and switches the label. In the second it validates, posts the
     * new email, and on success refreshes general data and returns to the read-only view.
     */
    fun editOrSave(view: View?) {
        if (binding.saveBtnTv.text.toString() == "تعديل") {
            binding.enterNewEmailEt.setText(binding.emailTV.text.toString())
            binding.enterNewEmail.visibility = View.VISIBLE
            binding.emailTV.visibility = View.GONE
            binding.saveBtnTv.text = "حفظ"
            binding.emailGreenText.visibility = View.VISIBLE
        } else {
            if (validateEmail()) {
                showLoadingSave("جاري التعديل")
                // call api to edit email
                val bodyMap: MutableMap<String, String> = java.util.HashMap()
                bodyMap["email"] = binding.enterNewEmailEt.text.toString()
                // The loading dialog was shown just before this, and the callback dismisses it
                // first, before it parses anything.
                Connect.getInstance().Api("profile/update-email").BodyMap(bodyMap)
                    .callJson(this) { jsonObject, _ ->
                        hideLoadingSave()
                        try {
                            val message = jsonObject.optString("message")
                            val isSuccess = jsonObject.optBoolean("success")
                            if (isSuccess) {
                                g.updateGeneralFromServer()
                                binding.emailGreenText.visibility = View.GONE
                                binding.enterNewEmail.visibility = View.GONE
                                binding.emailTV.text = binding.enterNewEmailEt.getText().toString()
                                binding.emailTV.visibility = View.VISIBLE
                                binding.saveBtnTv.text = "تعديل"
                            }

                            if (isSuccess) {
                                // The message is toasted on both outcomes, and the second argument
                                // differs between them.
                                g.myToast(message, 1)
                            } else {
                                g.myToast(message, 0)
                            }
                        } catch (e: NullPointerException) {
                            Timber.e(e)
                        }
                    }
            } else {
                g.myToast("البريد الالكتروني الذي ادخلته غير صالح برجاء ادخاله مره اخري .. مثال email@mail.example", 2)
            }
        }
    }

    /**
     * Repeat taps on an already selected type do nothing, so the form state is not reset.
     */
    fun forEntity(view: View?) {
        if (!forEntity) {
            setAllUserTypeRadioBtnOff()
            setForEntity()
        }
    }

    fun forPerson(view: View?) {
        if (!forPerson) {
            setAllUserTypeRadioBtnOff()
            setForPerson()
        }
    }

    /**
     * Each of the four date getters builds a new picker with this activity as listener. The date
     * field the result goes to is chosen later in positiveButtonPressed from the selection flags,
     * not by which getter opened the picker.
     */
    fun getEntityResidentDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        cddHigriAndMelady.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cddHigriAndMelady.setCancelable(false)
        cddHigriAndMelady.setPositivePressed(this)
        // nothing to do when the date picker closes
        cddHigriAndMelady.setOnDismissListener { }
        cddHigriAndMelady.show()
    }

    fun getEntitySaudiDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        cddHigriAndMelady.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cddHigriAndMelady.setCancelable(false)
        cddHigriAndMelady.setPositivePressed(this)
        cddHigriAndMelady.setOnDismissListener { }
        cddHigriAndMelady.show()
    }

    /**
     * Does the same as showAddBankBottomSheet but targets the entity visitor field and its
     * validity flag. Both sheets write the same currentNationalityCode.
     */
    fun getEntityVisitorNationality(view: View?) {
        bottomSheetDialog = SearchBottomSheet(this, "اختر الجنسيه", "جميع الدول")
        val selectedLangueg = binding.entityVisitorNationalityEt.text.toString()
        bottomSheetDialog.setCitiesList(cityList,selectedLangueg)
        bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(R.drawable.rounded_top25_orange)
        bottomSheetDialog.show()
        bottomSheetDialog.behavior
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) {
                        bottomSheetDialog.dismiss()

                    }
                }
            })
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = 0
        bottomSheetDialog.setSpinnerListener(object : SearchBottomSheet.SpinnerListener {
            override fun onSelect(key: String, value: String) {
                binding.entityVisitorNationalityEt.setText(value)
                binding.entityVisitorNationalityEt.setTextColor(ContextCompat.getColor(this@EditMyProfileActivity, R.color.Black))

                cityId = key
                currentNationalityCode = key
                isCity = true
                binding.errEntityVisitorNationalityTv.visibility = View.GONE

                bottomSheetDialog.cancel()
                lastPosition = key
                checkEntityVisitorNationalityVerified(binding.entityVisitorNationalityEt.text.toString())
                canCheckButtonStatus()

            }

            override fun dismiss() {
                bottomSheetDialog.dismiss()

                if (currentFocus != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(this@EditMyProfileActivity.currentFocus!!.windowToken, 0)
                }
                checkEntityVisitorNationalityVerified(this@EditMyProfileActivity.binding.entityVisitorNationalityEt.text.toString())
                canCheckButtonStatus()

            }
        })
    }

    fun getResidentPersonBirthDay(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        cddHigriAndMelady.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cddHigriAndMelady.setCancelable(false)
        cddHigriAndMelady.setPositivePressed(this)
        cddHigriAndMelady.setOnDismissListener { }
        cddHigriAndMelady.show()
    }

    fun getSaudiPersonDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        cddHigriAndMelady.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cddHigriAndMelady.setCancelable(false)
        cddHigriAndMelady.setPositivePressed(this)
        cddHigriAndMelady.setOnDismissListener { }
        cddHigriAndMelady.show()
    }

    /**
     * Behaves the same as the no-argument positiveButtonPressed. After a success it reloads the
     * profile, so a newly verified provider sees the verified layout. Both dialog references are
     * then cleared.
     */
    override fun negativeButtonPressed() {
        if (cddSuccessTrue != null) {
            cddSuccessTrue!!.dismiss()
            getDataFromServer()
        } else if (cddSuccessFalse != null) {
            // The inner null check repeats the outer one and has no further effect.
            if (cddSuccessFalse != null) cddSuccessFalse!!.dismiss()
        }
        cddSuccessFalse = null
        cddSuccessTrue = null
    }

    /**
     * The order matters here: g must exist before initiateValues reads general data, and the
     * watchers are attached before the profile load fills any fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        g = Globals(this)

        initiateValues()

        setTextWatcher()

        getDataFromServer()
    }

    fun personVisitorNationality(view: View) {
        showAddBankBottomSheet(this, view, cityList)
    }



    /**
     * Both dates are stored even if no Saudi or resident path is selected. In that case no field
     * is filled, but the stored dates still reach the body on a later Saudi or resident path.
     */
    @SuppressLint("SetTextI18n")
    override fun positiveButtonPressed(higri: String, melady: String) {
        currentMilady = melady
        currentHijiri = higri
        if (forPerson && forSaudiPerson) {
            // The field shows the Hijri and Gregorian dates joined by spaces. The check only needs
            // it to be non-empty, and the request body uses currentMilady and currentHijiri
            // instead of this text.
            binding.personSaudiDateOfBirthEt.setText("$higri      $melady")
            checkPersonSaudiDateOfBirthVerified(binding.personSaudiDateOfBirthEt.getText().toString())
        } else if (forPerson && forResidentPerson) {
            binding.personResidentDateOfBirthEt.setText("$higri      $melady")
            checkPersonResidentDateOfBirthVerified(binding.personResidentDateOfBirthEt.getText().toString())
        } else if (forEntity && forSaudiEntity) {
            binding.entitySaudiDateOfBirthEt.setText("$higri      $melady")
            checkEntitySaudiDateOfBirthVerified(binding.entitySaudiDateOfBirthEt.getText().toString())
        } else if (forEntity && forResidentEntity) {
            binding.entityResidentDateOfBirthEt.setText("$higri      $melady")
            checkEntityResidentDateOfBirthVerified(binding.entityResidentDateOfBirthEt.getText().toString())
        }
    }

    /**
     * Ignored until the entity type is selected, and a repeat tap does nothing. Otherwise it
     * clears all three entity nationality images and layouts, then turns on the resident one.
     */
    fun residentEntity(view: View?) {
        if (forEntity and !forResidentEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setResidentEntity()
        }
    }

    fun residentPerson(view: View?) {
        if (forPerson and !forResidentPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setResidentPerson()
        }
    }

    fun saudiEntity(view: View?) {
        if (forEntity and !forSaudiEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setSaudiEntity()
        }
    }

    fun saudiPerson(view: View?) {
        if (forPerson && !forSaudiPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setSaudiPerson()
        }
    }

    /**
     * Sends the map last built by canCheckButtonStatus. That method also enables checkBtnTv only
     * when the map is complete for the selected path.
     */
    fun save(view: View?) {
        profileUpdateYaqeen(bodyMap)
    }

    fun visitorEntity(view: View?) {
        if (forEntity and !forVisitorEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setVisitorEntity()
        }
    }


    fun visitorPerson(view: View?) {
        if (forPerson and !forVisitorPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setVisitorPerson()
        }
    }

    /**
     * Called from whichever result dialog is showing. The success dialog also triggers a profile
     * reload. Clearing both references afterwards means a later callback with no dialog open does
     * nothing.
     */
    override fun positiveButtonPressed() {
        if (cddSuccessTrue != null) {
            cddSuccessTrue!!.dismiss()
            getDataFromServer()
        } else if (cddSuccessFalse != null) {
            if (cddSuccessFalse != null) cddSuccessFalse!!.dismiss()
        }
        cddSuccessFalse = null
        cddSuccessTrue = null
    }

}
