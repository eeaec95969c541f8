/*
 * Runs an identity-check and agreement screen for a host, who registers either as a person or as
 * an entity, each with a Saudi, resident or visitor variant. On start, initiateValues loads
 * "main/general" and picks one of two modes. In verify mode, text watchers and the date and
 * nationality pickers update one boolean flag per field, and canCheckButtonStatusForEnablingButton
 * turns those flags into the next button's enabled state; a tap then runs canCheckButtonStatus,
 * which builds bodyMap and posts it to "register/verify-identity". In confirm mode, the fields are
 * filled and locked, and the agreement toggle enables the button, whose tap runs save to post
 * "profile/agreement". The form flags (forPerson/forEntity and the per-form nationality flags)
 * decide which fields every check and payload reads.
 */
package co.garvelor.business.ui.activities.newReg

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.General
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.RegYaqeenAndAgreementActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.dialog.HigriAndMeladyDate
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.RegInfoBS
import co.garvelor.business.ui.dialog.SearchBottomSheet
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import helpers.StringFormatter

/**
 * Implements HigriAndMeladyDate.ButtonPressed so that every date dialog opened here reports back
 * through positiveButtonPressed and negativeButtonPressed.
 */
class RegYaqeenAndAgreementActivity : BaseActivity(), HigriAndMeladyDate.ButtonPressed {
    private lateinit var binding: RegYaqeenAndAgreementActivityBinding
    /**
     * forPerson and forEntity select the active form; setForPerson and setForEntity always set one
     * true and the other false. Both start false, and while both are false the check methods add
     * no fields and never enable or submit.
     */
    private var forPerson: Boolean = false
    private var entityVisitorNationalityVerified: Boolean = false
    private var PersonResidentDateOfBirthVerified: Boolean = false
    private var isVerified: Boolean = false
    private var entityResidentIdVerified: Boolean = false
    private var entityVisitorPassportIdVerified: Boolean = false
    private var financialNumberVerified: Boolean = false
    private lateinit var loadingDialog: LoadingDialog
    private var PersonVisitorNationalityVerified: Boolean = false
    private var PersonVisitorPassportIdVerified: Boolean = false
    private var PersonSaudiDateOfBirthVerified: Boolean = false
    /**
     * The three person nationality flags (forSaudiPerson, forResidentPerson, forVisitorPerson) are
     * changed only by the set*Person methods, which make exactly one of them true; onCreate starts
     * with the Saudi one.
     */
    private var forResidentPerson: Boolean = false
    private lateinit var globals: Globals
    private var fromPublishExperience: Boolean = false
    private var forVisitorEntity: Boolean = false
    /**
     * Filled from the yaqeenCountries list of the general response, and handed to both nationality
     * pickers; it stays empty until that response succeeds.
     */
    private var cityList: ArrayList<KeyValue> = ArrayList()
    private var PersonVisitorEmailVerified: Boolean = false
    private var entityEmailVerified: Boolean = false
    private var isAgree: Boolean = false
    private var forEntity: Boolean = false
    private var nameOfEntityVerified: Boolean = false
    private var forSaudiEntity: Boolean = false
    private var PersonSaudiEmailVerified: Boolean = false
    private var forSaudiPerson: Boolean = false
    private var forResidentEntity: Boolean = false
    /**
     * One reference shared by the person and entity nationality pickers; each opening replaces it,
     * so the listeners act on whichever sheet was opened last.
     */
    private var bottomSheetDialog: SearchBottomSheet? = null
    private var PersonResidentIdVerified: Boolean = false
    private var entitySaudiDateOfBirthVerified: Boolean = false
    /**
     * Recreated by each of the four date-picker methods, so it always points at the most recently
     * opened date dialog.
     */
    private var cddHigriAndMelady: HigriAndMeladyDate? = null
    private var entitySaudiIdVerified: Boolean = false
    private var forVisitorPerson: Boolean = false
    private var PersonSaudiIdVerified: Boolean = false
    private var PersonResidentEmailVerified: Boolean = false
    /**
     * Set together with currentMilady by positiveButtonPressed. All four date fields share these
     * two values, so whichever date was picked last is the one copied into bodyMap.
     */
    private var currentHijiri: String = ""
    private var entityResidentDateOfBirthVerified: Boolean = false
    private var currentMilady: String = ""
    /**
     * Key of the last nationality chosen in either picker; it is sent as nationality_code for both
     * the person and the entity visitor payloads.
     */
    private var currentNationalityCode: String = ""
    /**
     * Replaced with a new map on every run of canCheckButtonStatus and
     * canCheckButtonStatusForEnablingButton. The map that canCheckButtonStatus builds is the one
     * sent to profileUpdateYaqeen; save builds its own separate local map.
     */
    var bodyMap: HashMap<String, String> = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegYaqeenAndAgreementActivityBinding.inflate(layoutInflater)
        // The "fromProgram" extra picks the enter transition: when it is set, the screen stays
        // still, and otherwise it slides in upward.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.stay_still, R.anim.slide_out_down)
        else
            overridePendingTransition(R.anim.slide_in_up, 2130772026)
        // The content view must be set before initiateValues, because that method changes the
        // visibility of views in this binding.
        setContentView(binding.root)
        globals = Globals(this)
        // getId has to run before anything reads fromPublishExperience, which is later read in
        // onBackPressed and save.
        getId()
        initiateValues()
        makeTextUnderLine()
        // Builds the tappable agreement sentence once. The agreement error starts hidden, and hide
        // gives the agreement icon its unchecked look, matching isAgree being false.
        handleAgreementTextAndActions()
        hide()
        binding.errAgreement.visibility = View.GONE
        // Preselects the Saudi variant in both the person and entity sub-forms, so each form has
        // exactly one nationality flag set before the user taps anything.
        setSaudiPerson()
        setSaudiEntity()
    }

    /**
     * Only shows the form containers. initiateValues calls it once the general response has
     * succeeded and the screen has been set up.
     */
    private fun getDataFromServer() {
        binding.notVerifiedLayout.visibility = View.VISIBLE
        binding.mainFrame.visibility = View.VISIBLE
    }

    /**
     * If the intent has no extras, fromPublishExperience stays false.
     */
    private fun getId() {
        val extras = intent.extras
        if (extras != null) {
            fromPublishExperience = extras.getBoolean("fromPublishExperience", false)
        }
    }

    /**
     * In the agreement sentence, the range from character 16 to its end gets three spans: an
     * underline, the primary color and a click handler that opens RegAgreementSeparateActivity.
     * The first 16 characters stay plain text.
     */
    private fun handleAgreementTextAndActions() {
        val spannableString =
            SpannableString("قرأت ووافقت على اتفاقية استخدام منصة بيتنا")
        spannableString.setSpan(
            UnderlineSpan(), 16, "قرأت ووافقت على اتفاقية استخدام منصة بيتنا".length, 0
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
            16,
            "قرأت ووافقت على اتفاقية استخدام منصة بيتنا".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent =
                    Intent(this@RegYaqeenAndAgreementActivity, RegAgreementSeparateActivity::class.java)
                startActivity(intent)
            }
        }
        spannableString.setSpan(
            clickableSpan, 16, "قرأت ووافقت على اتفاقية استخدام منصة بيتنا".length, 0
        )
        binding.agreementText.text = spannableString
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpan, and the
        // link would not respond.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Gives the agreement icon its unchecked look, a gray shape with a tinted image; show sets the
     * opposite look, and checkAgreement switches between the two.
     */
    private fun hide() {
        binding.setsIv.setColorFilter(
            ContextCompat.getColor(
                this,
                2131100716
            ), PorterDuff.Mode.SRC_IN
        )
        binding.setsIv.background = globals.grayShape2()
    }

    /**
     * Reverses showLoadingData. initiateValues calls it before looking at the response, so the
     * spinner is hidden on success and on failure alike.
     */
    private fun hideLoadingData() {
        binding.loadingMainPage.visibility = View.GONE
        binding.notVerifiedLayout.visibility = View.VISIBLE
        binding.mainFrame.visibility = View.VISIBLE
    }

    /**
     * Relies on showLoadingSave having already run, because loadingDialog is lateinit; calling it
     * before any showLoadingSave would throw UninitializedPropertyAccessException.
     */
    private fun hideLoadingSave() {
        loadingDialog.hide()
    }

    /**
     * Loads the general data, stores it in globals, and switches the screen into either verify
     * mode or confirm mode, depending on the server's showVerifyPopup value.
     */
    private fun initiateValues() {
        showLoadingData()
        Connect.getInstance().Api("main/general")
            .callJson(this@RegYaqeenAndAgreementActivity) { response, error ->
                hideLoadingData()
                try {
                    // If the response has no true "success" value, nothing below runs: the form is
                    // visible, but the next button gets no click listener and no watchers are
                    // attached.
                    if (response.optBoolean("success")) {
                        val data = response.toString()
                        globals.setAppData(data)
                        // The same response string is parsed a second time with Gson, only to pull
                        // out the nationality list used by both pickers.
                        cityList = Globals.getGson()
                            .fromJson(data, General::class.java).data.yaqeenCountries
                        // The watchers are attached before the confirm branch calls setText. Those
                        // setText calls fire the watchers and can enable the next button, which is
                        // why that branch disables the button explicitly afterwards.
                        setTextWatcher()
                        isVerified = !globals.general.data.showVerifyPopup

                        if (globals.general.data.showVerifyPopup) {
                            binding.next.setText("تحقق")
                        } else {
                            binding.next.setText("تأكيد")
                            binding.setsLayout.visibility = View.VISIBLE
                            if (globals.general.data.verificationData.vatNumber.isEmpty()) {
                                setForPerson()
                                binding.personSaudiIdEt.setText(globals.general.data.verificationData.inchargeIdNumber)
                                binding.personSaudiDateOfBirthEt.setText(globals.general.data.verificationData.inchargeBornDate)
                                binding.errPersonSaudiDateOfBirthEtsTv.visibility = View.GONE
                            } else {
                                setForEntity()
                                binding.entitySaudiIdEt.setText(globals.general.data.verificationData.inchargeIdNumber)
                                binding.entitySaudiDateOfBirthEt.setText(globals.general.data.verificationData.inchargeBornDate)
                                binding.financialNumberEt.setText(globals.general.data.verificationData.vatNumber)
                                binding.nameOfEntityEt.setText(globals.general.data.verificationData.providerName)
                                binding.errEntitySaudiDateOfBirthEtsTv.visibility = View.GONE
                                binding.errFinancialNumberTv.visibility = View.GONE
                            }
                            binding.errorYaqeen.visibility = View.GONE
                            binding.setsLayout.visibility = View.VISIBLE
                            // Locks the user-type cards and the active form's fields, so the saved
                            // identity data cannot be edited in confirm mode.
                            binding.personFrame.isEnabled = false
                            binding.entityFrame.isEnabled = false
                            disableAllEt()
                            binding.next.setText("تأكيد")
                            // This disable comes after the setText calls above, so it overrides
                            // any enabling those calls caused through the watchers. The button
                            // stays off until checkAgreement turns it on.
                            binding.next.backgroundTintList =
                                ColorStateList.valueOf(resources.getColor(R.color.inactive_button_color))
                            binding.next.isEnabled = false
                            // The scroll is posted so that it runs after the layout pass that
                            // shows setsLayout, when the full scroll height is known.
                            binding.notVerifiedLayout.post {
                                binding.notVerifiedLayout.fullScroll(View.FOCUS_DOWN)
                            }
                        }

                        getDataFromServer()

                        // setsLayout being visible means verification is finished: a tap then
                        // saves if the agreement is ticked, and otherwise shows the agreement
                        // error. While setsLayout is hidden, a tap starts verification through
                        // canCheckButtonStatus.
                        binding.next.setOnClickListener {
                            if (binding.setsLayout.visibility == View.VISIBLE) {
                                if (isAgree) {
                                    save()
                                } else {
                                    binding.errAgreement.visibility = View.VISIBLE
                                }
                            } else {
                                canCheckButtonStatus()
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    GLog.e(e)
                }

            }
    }

    /**
     * Only the fields of the active form are locked; if neither form is selected, nothing changes.
     * The date frames are disabled, and the date text is given the inactive color.
     */
    private fun disableAllEt() {
        if (forPerson) {
            binding.personSaudiIdEt.isEnabled = false
            binding.framePersonSaudiDateOfBirthEt.isEnabled = false
            binding.personSaudiDateOfBirthEt.setTextColor(resources.getColor(R.color.not_valid_text_field))
            binding.personSaudiEmailEt.isEnabled = false
        } else if (forEntity) {
            binding.financialNumberEt.isEnabled = false
            binding.nameOfEntityEt.isEnabled = false
            binding.entityEmailEt.isEnabled = false
            binding.entitySaudiIdEt.isEnabled = false
            binding.frameEntitySaudiDateOfBirthEt.isEnabled = false
            binding.entitySaudiDateOfBirthEt.setTextColor(resources.getColor(R.color.not_valid_text_field))
        }
    }

    // Unused click handler for the next button that opens the dashboard once agreed
    private fun initiateValuesNextClick(view: View) {
        if (binding.setsLayout.visibility == View.VISIBLE) {
            if (isAgree) {
                finish()
                val intent =
                    Intent(this@RegYaqeenAndAgreementActivity, DashBoard::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                binding.errAgreement.visibility = View.VISIBLE
            }
        } else {
            canCheckButtonStatus()
        }
    }

    /**
     * Called before a set*Entity method so that only the newly chosen nationality layout ends up
     * visible, because the setters only show their own layout.
     */
    private fun makeAllEntityNationalityLayoutsOff() {
        binding.entitySaudiLayout.visibility = View.GONE
        binding.entityResidentLayout.visibility = View.GONE
        binding.entityVisitorLayout.visibility = View.GONE
    }

    /**
     * Resets the three entity nationality icons to the empty circle; the matching set*Entity then
     * marks the chosen one.
     */
    private fun makeAllEntityNationalityOff() {
        binding.forSaudiEntityRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forResidentEntityRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forVisitorEntityRadioButton.setImageResource(R.drawable.ic_circle)
    }

    /**
     * Same role as makeAllEntityNationalityLayoutsOff, for the person sub-form.
     */
    private fun makeAllPersonNationalityLayoutsOff() {
        binding.personSaudiLayout.visibility = View.GONE
        binding.personResidentLayout.visibility = View.GONE
        binding.personVisitorLayout.visibility = View.GONE
    }

    /**
     * Same role as makeAllEntityNationalityOff, for the person nationality icons.
     */
    private fun makeAllPersonNationalityRadioButtonsOff() {
        binding.forSaudiPersonRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forResidentPersonRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forVisitorPersonRadioButton.setImageResource(R.drawable.ic_circle)
    }

    /**
     * One underlined SpannableString is shared by both "why" labels, so they show identical text.
     */
    private fun makeTextUnderLine(): Unit {
        val spannableString = SpannableString("ليش نطلب الهوية؟")
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.whyWeDoYaqeen.text = spannableString
        binding.whyWeDoYaqeen2.text = spannableString
    }

    /**
     * Runs in two steps. First it posts the identity fields; on success it reloads "main/general"
     * so that globals holds the new verification state, and then switches to confirm mode the same
     * way initiateValues does. Each path closes the loading dialog that was opened at the start.
     */
    private fun profileUpdateYaqeen(bodyMap: Map<String, String>) {
        showLoadingSave("جاري التحقق")
        Connect.getInstance().Api("register/verify-identity").BodyMap(bodyMap)
            .callJson(this@RegYaqeenAndAgreementActivity) { response, error ->
                try {
                    if (response.optBoolean("success")) {
                        Connect.getInstance().Api("main/general")
                            .callJson(this@RegYaqeenAndAgreementActivity) { response, error ->
                                hideLoadingSave()
                                try {
                                    if (response.optBoolean("success")) {
                                        val data = response.toString()
                                        globals.setAppData(data)
                                        binding.errorYaqeen.visibility = View.GONE
                                        binding.setsLayout.visibility = View.VISIBLE
                                        binding.personFrame.isEnabled = false
                                        binding.entityFrame.isEnabled = false
                                        disableAllEt()
                                        binding.next.setText("تأكيد")
                                        binding.next.backgroundTintList =
                                            ColorStateList.valueOf(resources.getColor(R.color.inactive_button_color))
                                        binding.next.isEnabled = false
                                        binding.notVerifiedLayout.post {
                                            binding.notVerifiedLayout.fullScroll(View.FOCUS_DOWN)
                                        }
                                    } else {
                                        hideLoadingSave()
                                    }
                                } catch (e: NullPointerException) {
                                    GLog.e(e)
                                    hideLoadingSave()
                                }
                            }
                    } else {
                        hideLoadingSave()
                        binding.errorYaqeen.visibility = View.VISIBLE
                        binding.trueYaqeen.visibility = View.GONE
                        binding.setsLayout.visibility = View.GONE
                        binding.notVerifiedLayout.post {
                            binding.notVerifiedLayout.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                } catch (e: NullPointerException) {
                    GLog.e(e)
                    hideLoadingSave()
                }
            }
    }

    /**
     * Puts both user-type cards back to their outlined, unselected style; forPerson and forEntity
     * then call the matching setter to fill in the chosen card.
     */
    private fun setAllUserTypeRadioBtnOff() {
        binding.forPersonRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forEntityRadioButton.setImageResource(R.drawable.ic_circle)
        binding.forEntityCategoryTitle.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.forEntityFrame.background =
            resources.getDrawable(R.drawable.stroked_10dp_white_bg_colorprimary_stroke_1dp)
        binding.forEntityCategoryIv.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
        binding.forPersonCategoryTitle.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.forPersonFrame.background =
            resources.getDrawable(R.drawable.stroked_10dp_white_bg_colorprimary_stroke_1dp)
        binding.forPersonCategoryIv.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
    }

    /**
     * Switches the form flags to entity, styles the entity card as selected and shows the entity
     * layout. It does not restyle the person card, which is why forEntity first calls
     * setAllUserTypeRadioBtnOff.
     */
    private fun setForEntity() {
        forPerson = false
        forEntity = true
        binding.forEntityRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.forEntityCategoryTitle.setTextColor(resources.getColor(R.color.white))
        binding.forEntityFrame.background =
            resources.getDrawable(R.drawable.rect_10dp_colorprimary_bg_no_stroke)
        binding.forEntityCategoryIv.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.personLayout.visibility = View.GONE
        binding.entityLayout.visibility = View.VISIBLE
    }

    /**
     * The mirror of setForEntity for the person form. initiateValues may call it directly, because
     * both cards start unselected.
     */
    private fun setForPerson() {
        forPerson = true
        forEntity = false
        binding.forPersonRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.forPersonCategoryTitle.setTextColor(resources.getColor(R.color.white))
        binding.forPersonFrame.background =
            resources.getDrawable(R.drawable.rect_10dp_colorprimary_bg_no_stroke)
        binding.forPersonCategoryIv.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.entityLayout.visibility = View.GONE
        binding.personLayout.visibility = View.VISIBLE
    }

    /**
     * Sets only the resident entity flag and shows its layout. The icons and layouts of the other
     * variants are cleared beforehand by makeAllEntityNationalityOff and
     * makeAllEntityNationalityLayoutsOff.
     */
    private fun setResidentEntity() {
        forSaudiEntity = false
        forResidentEntity = true
        forVisitorEntity = false
        binding.forResidentEntityRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.entityResidentLayout.visibility = View.VISIBLE
    }

    private fun setResidentPerson() {
        forSaudiPerson = false
        forResidentPerson = true
        forVisitorPerson = false
        binding.forResidentPersonRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.personResidentLayout.visibility = View.VISIBLE
    }

    private fun setSaudiEntity() {
        forSaudiEntity = true
        forResidentEntity = false
        forVisitorEntity = false
        binding.forSaudiEntityRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.entitySaudiLayout.visibility = View.VISIBLE
    }

    private fun setSaudiPerson() {
        forSaudiPerson = true
        forResidentPerson = false
        forVisitorPerson = false
        binding.forSaudiPersonRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.personSaudiLayout.visibility = View.VISIBLE
    }

    /**
     * Attaches one watcher to each editable field. Each watcher sets that field's flag and then
     * calls canCheckButtonStatusForEnablingButton, so the next button follows every keystroke. The
     * date and nationality fields have no watcher; their flags are set by the check* methods.
     */
    private fun setTextWatcher() {
        // Before re-evaluating the button, the ID watcher re-derives the date flag from the
        // current date text, so the date flag matches the field even if the date was set while
        // another form was active.
        binding.personSaudiIdEt.setCustomWatcher { s ->
            checkPersonSaudiDateOfBirthVerified(binding.personSaudiDateOfBirthEt.text.toString())
            // The ID has to be exactly 10 characters long. For example, a length of 5 shows the
            // error and clears the flag, an empty field hides the error and clears the flag, and a
            // length of 10 hides the error and sets the flag. A length above 10 matches neither
            // branch, so the previous error visibility and flag stay as they were.
            if (s.length >= 1 && s.length < 10) {
                binding.errPersonSaudiIdTv.visibility = View.VISIBLE
                PersonSaudiIdVerified = false
            } else if (s.isEmpty() || s.length == 10) {
                binding.errPersonSaudiIdTv.visibility = View.GONE
                PersonSaudiIdVerified = false
                if (s.length == 10) {
                    PersonSaudiIdVerified = true
                }
            }
            canCheckButtonStatusForEnablingButton()
        }

        // Any non-empty text counts as a verified email here; the format is never checked.
        binding.personSaudiEmailEt.setCustomWatcher { s ->
            checkPersonSaudiEmailVerified(binding.personSaudiEmailEt.text.toString())
            if (s.isEmpty()) {
                PersonSaudiEmailVerified = false
            } else if (s.isNotEmpty()) {
                binding.errPersonSaudiEmailTv.visibility = View.GONE
                PersonSaudiEmailVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        // Follows the same 10-character rule as the Saudi ID watcher, this time paired with the
        // resident date field.
        binding.personResidentIdEt.setCustomWatcher { s ->
            checkPersonResidentDateOfBirthVerified(binding.personResidentDateOfBirthEt.text.toString())
            if (s.length >= 1 && s.length < 10) {
                binding.errPersonResidentIdTv.visibility = View.VISIBLE
                PersonResidentIdVerified = false
            } else if (s.isEmpty() || s.length == 10) {
                binding.errPersonResidentIdTv.visibility = View.GONE
                PersonResidentIdVerified = false
                if (s.length == 10) {
                    PersonResidentIdVerified = true
                }
            }
            canCheckButtonStatusForEnablingButton()
        }

        binding.personResidentEmailEt.setCustomWatcher { s ->
            checkPersonResidentEmailVerified(binding.personResidentEmailEt.text.toString())
            if (s.isEmpty()) {
                PersonResidentEmailVerified = false
            } else if (s.isNotEmpty()) {
                binding.errPersonResidentEmailTv.visibility = View.GONE
                PersonResidentEmailVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        // A passport number only needs to be non-empty. The watcher also re-derives the
        // nationality flag from the nationality field text.
        binding.personVisitorPassportIdEt.setCustomWatcher { s ->
            checkPersonVisitorNationalityVerified(binding.personVisitorNationalityEt.text.toString())
            if (s.isEmpty()) {
                PersonVisitorPassportIdVerified = false
            } else if (s.isNotEmpty()) {
                binding.errPersonVisitorPassportIdTv.visibility = View.GONE
                PersonVisitorPassportIdVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        binding.personVisitorEmailEt.setCustomWatcher { s ->
            checkPersonVisitorEmailVerified(binding.personVisitorEmailEt.text.toString())
            if (s.isEmpty()) {
                PersonVisitorEmailVerified = false
            } else if (s.isNotEmpty()) {
                binding.errPersonVisitorEmailTv.visibility = View.GONE
                PersonVisitorEmailVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        // The financial number follows the same exact-10-character rule as the ID fields, but
        // nothing else is re-checked first.
        binding.financialNumberEt.setCustomWatcher { s ->
            if (s.length >= 1 && s.length < 10) {
                binding.errFinancialNumberTv.visibility = View.VISIBLE
                financialNumberVerified = false
            } else if (s.isEmpty() || s.length == 10) {
                binding.errFinancialNumberTv.visibility = View.GONE
                financialNumberVerified = false
                if (s.length == 10) {
                    financialNumberVerified = true
                }
            }
            canCheckButtonStatusForEnablingButton()
        }

        // The entity name counts as verified as soon as it is non-empty. The entity email watcher
        // below works the same way.
        binding.nameOfEntityEt.setCustomWatcher { s ->
            if (s.isEmpty()) {
                nameOfEntityVerified = false
            } else if (s.isNotEmpty()) {
                binding.errNameOfEntityTv.visibility = View.GONE
                nameOfEntityVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        binding.entityEmailEt.setCustomWatcher { s ->
            if (s.isEmpty()) {
                entityEmailVerified = false
            } else if (s.isNotEmpty()) {
                binding.errEntityEmailTv.visibility = View.GONE
                entityEmailVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

        // Same 10-character rule as the person Saudi ID watcher, paired with the entity Saudi date
        // field.
        binding.entitySaudiIdEt.setCustomWatcher { s ->
            checkEntitySaudiDateOfBirthVerified(binding.entitySaudiDateOfBirthEt.text.toString())
            if (s.length >= 1 && s.length < 10) {
                binding.errEntitySaudiIdTv.visibility = View.VISIBLE
                entitySaudiIdVerified = false
            } else if (s.isEmpty() || s.length == 10) {
                binding.errEntitySaudiIdTv.visibility = View.GONE
                entitySaudiIdVerified = false
                if (s.length == 10) {
                    entitySaudiIdVerified = true
                }
            }
            canCheckButtonStatusForEnablingButton()
        }

        binding.entityResidentIdEt.setCustomWatcher { s ->
            checkEntityResidentDateOfBirthVerified(binding.entityResidentDateOfBirthEt.text.toString())
            if (s.length >= 1 && s.length < 10) {
                binding.errEntityResidentIdTv.visibility = View.VISIBLE
                entityResidentIdVerified = false
            } else if (s.isEmpty() || s.length == 10) {
                binding.errEntityResidentIdTv.visibility = View.GONE
                entityResidentIdVerified = false
                if (s.length == 10) {
                    entityResidentIdVerified = true
                }
            }
            canCheckButtonStatusForEnablingButton()
        }

        // Same non-empty rule as the person passport watcher, paired with the entity nationality
        // field.
        binding.entityVisitorPassportIdEt.setCustomWatcher { s ->
            checkEntityVisitorNationalityVerified(binding.entityVisitorNationalityEt.text.toString())
            if (s.isEmpty()) {
                entityVisitorPassportIdVerified = false
            } else if (s.isNotEmpty()) {
                binding.errEntityVisitorPassportIdTv.visibility = View.GONE
                entityVisitorPassportIdVerified = true
            }
            canCheckButtonStatusForEnablingButton()
        }

    }

    private fun setVisitorEntity() {
        forSaudiEntity = false
        forResidentEntity = false
        forVisitorEntity = true
        binding.forVisitorEntityRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.entityVisitorLayout.visibility = View.VISIBLE
    }

    private fun setVisitorPerson() {
        forSaudiPerson = false
        forResidentPerson = false
        forVisitorPerson = true
        binding.forVisitorPersonRadioButton.setImageResource(R.drawable.ic_confirmed_radio)
        binding.personVisitorLayout.visibility = View.VISIBLE
    }

    /**
     * Gives the agreement icon its checked look: a white tint on the purple shape.
     */
    private fun show() {
        binding.setsIv.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.setsIv.background = globals.purpleShape()
    }

    /**
     * Opens the nationality search sheet for the person visitor form; the entity form uses
     * getEntityVisitorNationality instead. The current field text is passed to the sheet along
     * with the list.
     */
    private fun showAddBankBottomSheet(
        context: Context,
        view: View, cityList: ArrayList<KeyValue>
    ) {
        bottomSheetDialog =
            SearchBottomSheet(this, "اختر الجنسيه", "جميع الدول")

        var spinnerText: String =
            binding.personVisitorNationalityEt.text.toString()
        bottomSheetDialog?.setCitiesList(cityList, spinnerText)
        val layout =
            bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        layout?.setBackgroundResource(R.drawable.bottom_dialog_bg)
        bottomSheetDialog?.show()

        // With peekHeight set to 0, the collapsed position has no height, so a slide offset of 0
        // means the sheet has been dragged fully down. The sheet is dismissed at that point
        // instead of being left collapsed and invisible.
        bottomSheetDialog?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    bottomSheetDialog?.dismiss()
                }
            }

        })

        // The sheet opens fully expanded rather than at a peek height.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog?.behavior?.peekHeight = 0
        bottomSheetDialog?.setSpinnerListener(object : SearchBottomSheet.SpinnerListener {
            // On a pick, the country name is shown and its key is stored both in the companion
            // cityId and in currentNationalityCode. The sheet is then closed, and the nationality
            // flag is re-checked, which also re-evaluates the next button.
            override fun onSelect(key: String, value: String) {
                binding.personVisitorNationalityEt.setText(value)
                binding.personVisitorNationalityEt.setTextColor(
                    resources.getColor(
                        R.color.star_rate_and_block_text_color
                    )
                )
                cityId = key
                currentNationalityCode = key
                binding.errPersonVisitorNationalityTv.visibility = View.GONE
                bottomSheetDialog?.cancel()
                checkPersonVisitorNationalityVerified(binding.personVisitorNationalityEt.text.toString())
            }

            // Closing without a pick hides the soft keyboard, which the sheet's search may have
            // opened, and re-checks the flag against whatever text the field already holds.
            override fun dismiss() {
                bottomSheetDialog?.dismiss()
                if (currentFocus != null) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                checkPersonVisitorNationalityVerified(binding.personVisitorNationalityEt.text.toString())
            }
        })
    }

    /**
     * Shows only the loading area while "main/general" loads; hideLoadingData reverses it.
     */
    private fun showLoadingData() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.notVerifiedLayout.visibility = View.GONE
        binding.mainFrame.visibility = View.GONE
    }

    /**
     * Builds a new dialog on every call and replaces the previous reference. hideLoadingSave only
     * ever hides the latest one.
     */
    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(this@RegYaqeenAndAgreementActivity, message)
        loadingDialog.show()
    }

    /**
     * Both branches finish the activity; only a screen not opened from the publish flow adds the
     * slide-down exit animation.
     */
    override fun onBackPressed() {
        if (fromPublishExperience)
            finish()
        else {
            finish()
            overridePendingTransition(R.anim.stay_still, R.anim.slide_out_down)
        }

    }

    /**
     * Stores both calendar values, then writes them, separated by six spaces, into the date field
     * of the active form and nationality. Visitor variants have no date field, so for them, or
     * when no form is selected, only the stored values change.
     */
    override fun positiveButtonPressed(higri: String, melady: String) {
        currentMilady = melady
        currentHijiri = higri
        if (forPerson && forSaudiPerson) {
            binding.personSaudiDateOfBirthEt.setText("$higri      $melady")
            checkPersonSaudiDateOfBirthVerified(binding.personSaudiDateOfBirthEt.text.toString())
        } else if (forPerson && forResidentPerson) {
            binding.personResidentDateOfBirthEt.setText("$higri      $melady")
            checkPersonResidentDateOfBirthVerified(binding.personResidentDateOfBirthEt.text.toString())
        } else if (forEntity && forSaudiEntity) {
            binding.entitySaudiDateOfBirthEt.setText("$higri      $melady")
            checkEntitySaudiDateOfBirthVerified(binding.entitySaudiDateOfBirthEt.text.toString())
        } else if (forEntity && forResidentEntity) {
            binding.entityResidentDateOfBirthEt.setText("$higri      $melady")
            checkEntityResidentDateOfBirthVerified(binding.entityResidentDateOfBirthEt.text.toString())
        }
    }

    /**
     * Cancelling the date dialog leaves the fields and the stored dates untouched.
     */
    override fun negativeButtonPressed() {
    }

    /**
     * A click target for the layout; it behaves exactly like the system back press.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Runs when next is tapped in verify mode. It rebuilds bodyMap from the active form and shows
     * the error label of each field whose flag is false. Only when every required flag of the
     * active variant is true is nextEnabled set and the map sent to profileUpdateYaqeen.
     */
    fun canCheckButtonStatus() {
        bodyMap = HashMap()
        var email = ""
        var nextEnabled: Boolean = false
        if (forPerson) {
            bodyMap.put("individual_type", "1")
            //1=person 2=company
            bodyMap.put("is_company", "1")
            if (forSaudiPerson) {
                if (!PersonSaudiIdVerified) binding.errPersonSaudiIdTv.visibility = View.VISIBLE
                if (!PersonSaudiDateOfBirthVerified) binding.errPersonSaudiDateOfBirthEtsTv.visibility =
                    View.VISIBLE
                if (!PersonSaudiEmailVerified) binding.errPersonSaudiEmailTv.visibility =
                    View.VISIBLE
                PersonSaudiEmailVerified = true
                // For example, a 10-character ID together with a picked date sets identity_id and
                // both calendar dates from the shared stored values; the email field's text is
                // taken but not sent in this branch.
                if (PersonSaudiIdVerified && PersonSaudiDateOfBirthVerified) {
                    nextEnabled = true
                    bodyMap.put("identity_id", binding.personSaudiIdEt.text.toString())
                    bodyMap.put("incharge_born_date", "" + currentMilady)
                    bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    email = binding.personSaudiEmailEt.text.toString()
                }
            } else if (forResidentPerson) {
                bodyMap.put("incharge_type", "2")
                // 1=Saudi 2= resident 3=visitor
                if (!PersonResidentIdVerified) binding.errPersonResidentIdTv.visibility =
                    View.VISIBLE
                if (!PersonResidentDateOfBirthVerified) binding.errPersonResidentDateOfBirthEtsTv.visibility =
                    View.VISIBLE
                if (!PersonResidentEmailVerified) binding.errPersonResidentEmailTv.visibility =
                    View.VISIBLE
                if (PersonResidentIdVerified && PersonResidentDateOfBirthVerified && PersonResidentEmailVerified) {
                    nextEnabled = true
                    bodyMap.put("identity_id", binding.personResidentIdEt.text.toString())
                    bodyMap.put("birth_date", "" + currentMilady)
                    email = binding.personResidentEmailEt.text.toString()
                }
            } else if (forVisitorPerson) {
                bodyMap.put("incharge_type", "3")
                // 1=Saudi 2= resident 3=visitor
                if (!PersonVisitorPassportIdVerified) binding.errPersonVisitorPassportIdTv.visibility =
                    View.VISIBLE
                if (!PersonVisitorNationalityVerified) binding.errPersonVisitorNationalityTv.visibility =
                    View.VISIBLE
                if (!PersonVisitorEmailVerified) binding.errPersonVisitorEmailTv.visibility =
                    View.VISIBLE
                if (PersonVisitorPassportIdVerified && PersonVisitorNationalityVerified && PersonVisitorEmailVerified) {
                    nextEnabled = true
                    bodyMap.put(
                        "incharge_id_number",
                        binding.personVisitorPassportIdEt.text.toString()
                    )
                    bodyMap.put("nationality_code", "" + currentNationalityCode)
                    bodyMap.put("incharge_email", "" + binding.personVisitorEmailEt.text.toString())
                    email = binding.personVisitorEmailEt.text.toString()
                }
            }
        } else if (forEntity) {
            bodyMap.put("individual_type", "1")
            //1=person 2=company
            bodyMap.put("is_company", "2")
            if (!financialNumberVerified) binding.errFinancialNumberTv.visibility = View.VISIBLE
            if (!nameOfEntityVerified) binding.errNameOfEntityTv.visibility = View.VISIBLE
            if (!entityEmailVerified) binding.errEntityEmailTv.visibility = View.VISIBLE
            if (forSaudiEntity) {
                if (!entitySaudiIdVerified) binding.errEntitySaudiIdTv.visibility = View.VISIBLE
                if (!entitySaudiDateOfBirthVerified) binding.errEntitySaudiDateOfBirthEtsTv.visibility =
                    View.VISIBLE
            }
            if (forResidentEntity) {
                if (!entityResidentIdVerified) binding.errEntityResidentIdTv.visibility =
                    View.VISIBLE
                if (!entityResidentDateOfBirthVerified) binding.errEntityResidentDateOfBirthEtsTv.visibility =
                    View.VISIBLE
            }
            if (forVisitorEntity) {
                if (!entityVisitorPassportIdVerified) binding.errEntityVisitorPassportIdTv.visibility =
                    View.VISIBLE
                if (!entityVisitorNationalityVerified) binding.errEntityVisitorNationalityTv.visibility =
                    View.VISIBLE
            }
            entityEmailVerified = true
            if (financialNumberVerified && nameOfEntityVerified) {
                bodyMap.put("provider_name", binding.nameOfEntityEt.text.toString())
                bodyMap.put("financial_number", binding.financialNumberEt.text.toString())

                email = binding.entityEmailEt.text.toString()
                if (forSaudiEntity) {
                    if (entitySaudiIdVerified && entitySaudiDateOfBirthVerified) {
                        nextEnabled = true
                        bodyMap.put("identity_id", binding.entitySaudiIdEt.text.toString())
                        bodyMap.put("incharge_born_date", "" + currentMilady)
                        bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    }
                } else if (forResidentEntity) {
                    bodyMap.put("incharge_type", "2")
                    // 1=Saudi 2= resident 3=visitor
                    if (entityResidentIdVerified && entityResidentDateOfBirthVerified) {
                        nextEnabled = true
                        bodyMap.put("identity_id", binding.entityResidentIdEt.text.toString())
                        bodyMap.put("birth_date", "" + currentMilady)
                    }
                } else if (forVisitorEntity) {
                    bodyMap.put("incharge_type", "3")
                    // 1=Saudi 2= resident 3=visitor
                    if (entityVisitorPassportIdVerified && entityVisitorNationalityVerified) {
                        nextEnabled = true
                        bodyMap.put(
                            "incharge_id_number",
                            binding.entityVisitorPassportIdEt.text.toString()
                        )
                        bodyMap.put("nationality_code", "" + currentNationalityCode)
                    }
                }
            }
        }
        // The request is sent only when the active branch set nextEnabled and the email check
        // passes; otherwise the only visible result is the error labels shown above.
        if (nextEnabled) {
            if (validateEmail(email)) {
                profileUpdateYaqeen(bodyMap)
            } else {
                globals.myToast(
                    "البريد الالكتروني الذي ادخلته غير صالح برجاء ادخاله مره اخري .. مثال email@company.example",
                    2
                )
            }
        }
    }

    /**
     * Called after every watcher event and most check* calls. It applies the same flag checks as
     * canCheckButtonStatus but only sets the next button's tint and enabled state. It also shows
     * the error label of every unverified field of the active form, so editing one field reveals
     * the errors of the others.
     */
    fun canCheckButtonStatusForEnablingButton() {
        var canEnableButton = false
        bodyMap = HashMap()
        var email = ""
        // The keys put into bodyMap here differ from those in canCheckButtonStatus. The map is
        // overwritten again on the tap, before anything is sent, so only the keys built by
        // canCheckButtonStatus reach the server.
        if (forPerson) {
            bodyMap.put("provider_type", "1")
            //1=person 2=company
            if (forSaudiPerson) {
                bodyMap.put("incharge_type", "1")
                // 1=Saudi 2= resident 3=visitor
                if (!PersonSaudiIdVerified) binding.errPersonSaudiIdTv.visibility = View.VISIBLE
                if (!PersonSaudiDateOfBirthVerified) binding.errPersonSaudiDateOfBirthEtsTv.visibility =
                    View.VISIBLE
                if (!PersonSaudiEmailVerified) binding.errPersonSaudiEmailTv.visibility =
                    View.VISIBLE
                PersonSaudiEmailVerified = true
                if (PersonSaudiIdVerified && PersonSaudiDateOfBirthVerified) {
                    canEnableButton = true
                    bodyMap.put("incharge_id_number", binding.personSaudiIdEt.text.toString())
                    bodyMap.put("incharge_born_date", "" + currentMilady)
                    bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    bodyMap.put("incharge_email", binding.personSaudiEmailEt.text.toString())
                    email = binding.personSaudiEmailEt.text.toString()
                }
            } else if (forResidentPerson) {
                bodyMap.put("incharge_type", "2")
                // 1=Saudi 2= resident 3=visitor
                if (!PersonResidentIdVerified) binding.errPersonResidentIdTv.visibility =
                    View.VISIBLE
                if (!PersonResidentDateOfBirthVerified) binding.errPersonResidentDateOfBirthEtsTv.visibility =
                    View.VISIBLE
                if (!PersonResidentEmailVerified) binding.errPersonResidentEmailTv.visibility =
                    View.VISIBLE
                if (PersonResidentIdVerified && PersonResidentDateOfBirthVerified && PersonResidentEmailVerified) {
                    canEnableButton = true
                    bodyMap.put("incharge_id_number", binding.personResidentIdEt.text.toString())
                    bodyMap.put("incharge_born_date", "" + currentMilady)
                    bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    bodyMap.put("incharge_email", binding.personResidentEmailEt.text.toString())
                    email = binding.personResidentEmailEt.text.toString()
                }
            } else if (forVisitorPerson) {
                bodyMap.put("incharge_type", "3")
                // 1=Saudi 2= resident 3=visitor
                if (!PersonVisitorPassportIdVerified) binding.errPersonVisitorPassportIdTv.visibility =
                    View.VISIBLE
                if (!PersonVisitorNationalityVerified) binding.errPersonVisitorNationalityTv.visibility =
                    View.VISIBLE
                if (!PersonVisitorEmailVerified) binding.errPersonVisitorEmailTv.visibility =
                    View.VISIBLE
                if (PersonVisitorPassportIdVerified && PersonVisitorNationalityVerified && PersonVisitorEmailVerified) {
                    canEnableButton = true
                    bodyMap.put(
                        "incharge_id_number",
                        binding.personVisitorPassportIdEt.text.toString()
                    )
                    bodyMap.put("nationality_code", "" + currentNationalityCode)
                    bodyMap.put("incharge_email", "" + binding.personVisitorEmailEt.text.toString())
                    email = binding.personVisitorEmailEt.text.toString()
                }
            }
        } else if (forEntity) {
            bodyMap.put("individual_type", "2")
            //1=person 2=company
            bodyMap.put("is_company", "1")
            if (!financialNumberVerified) binding.errFinancialNumberTv.visibility = View.VISIBLE
            if (!nameOfEntityVerified) binding.errNameOfEntityTv.visibility = View.VISIBLE
            if (!entityEmailVerified) binding.errEntityEmailTv.visibility = View.VISIBLE
            if (forSaudiEntity) {
                if (!entitySaudiIdVerified) binding.errEntitySaudiIdTv.visibility = View.VISIBLE
                if (!entitySaudiDateOfBirthVerified) binding.errEntitySaudiDateOfBirthEtsTv.visibility =
                    View.VISIBLE
            }
            if (forResidentEntity) {
                if (!entityResidentIdVerified) binding.errEntityResidentIdTv.visibility =
                    View.VISIBLE
                if (!entityResidentDateOfBirthVerified) binding.errEntityResidentDateOfBirthEtsTv.visibility =
                    View.VISIBLE
            }
            if (forVisitorEntity) {
                if (!entityVisitorPassportIdVerified) binding.errEntityVisitorPassportIdTv.visibility =
                    View.VISIBLE
                if (!entityVisitorNationalityVerified) binding.errEntityVisitorNationalityTv.visibility =
                    View.VISIBLE
            }
            entityEmailVerified = true
            if (financialNumberVerified && nameOfEntityVerified) {
                bodyMap.put("provider_name", binding.nameOfEntityEt.text.toString())
                bodyMap.put("financial_number", binding.financialNumberEt.text.toString())
                email = binding.entityEmailEt.text.toString()
                if (forSaudiEntity) {
                    if (entitySaudiIdVerified && entitySaudiDateOfBirthVerified) {
                        canEnableButton = true
                        bodyMap.put("identity_id", binding.entitySaudiIdEt.text.toString())
                        bodyMap.put("incharge_born_date", "" + currentMilady)
                        bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    }
                } else if (forResidentEntity) {
                    bodyMap.put("incharge_type", "2")
                    // 1=Saudi 2= resident 3=visitor
                    if (entityResidentIdVerified && entityResidentDateOfBirthVerified) {
                        canEnableButton = true
                        bodyMap.put("identity_id", binding.entityResidentIdEt.text.toString())
                        bodyMap.put("incharge_born_date", "" + currentMilady)
                        bodyMap.put("incharge_born_date_hijri", "" + currentHijiri)
                    }
                } else if (forVisitorEntity) {
                    bodyMap.put("incharge_type", "3")
                    // 1=Saudi 2= resident 3=visitor
                    if (entityVisitorPassportIdVerified && entityVisitorNationalityVerified) {
                        canEnableButton = true
                        bodyMap.put(
                            "incharge_id_number",
                            binding.entityVisitorPassportIdEt.text.toString()
                        )
                        bodyMap.put("nationality_code", "" + currentNationalityCode)
                    }
                }
            }
        }
        // The button is enabled only when the active variant's flags all hold and the email check
        // passes; every other outcome gives it the inactive tint and disables it.
        if (canEnableButton) {
            if (validateEmail(email)) {
                binding.next.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                binding.next.isEnabled = true
            } else {
                binding.next.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.inactive_button_color))
                binding.next.isEnabled = false
            }
        } else {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.inactive_button_color))
            binding.next.isEnabled = false
        }

    }

    /**
     * Switches isAgree on each tap and matches the icon and the button to it. It enables the
     * button without looking at verification, and in verify mode the next tap still goes to
     * canCheckButtonStatus.
     */
    fun checkAgreement(view: View?) {

        isAgree = !isAgree
        if (!isAgree) {
            hide()
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.inactive_button_color))
            binding.next.isEnabled = false
        } else {
            show()
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
            binding.next.isEnabled = true
        }
        binding.errAgreement.visibility = View.GONE
    }

    /**
     * An empty date clears the flag but leaves the error label as it is. A non-empty date hides
     * the error, sets the flag and re-evaluates the next button.
     */
    fun checkEntityResidentDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            entityResidentDateOfBirthVerified = false
        } else {
            binding.errEntityResidentDateOfBirthEtsTv.visibility = View.GONE
            entityResidentDateOfBirthVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * A non-empty date also re-evaluates the next button, as the resident date check does.
     */
    fun checkEntitySaudiDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            entitySaudiDateOfBirthVerified = false
        } else {
            binding.errEntitySaudiDateOfBirthEtsTv.visibility = View.GONE
            entitySaudiDateOfBirthVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * Same pattern for the entity nationality: it is verified as soon as the field shows any text.
     */
    fun checkEntityVisitorNationalityVerified(s: String) {
        if (s.isEmpty()) {
            entityVisitorNationalityVerified = false
        } else {
            binding.errEntityVisitorNationalityTv.visibility = View.GONE
            entityVisitorNationalityVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * Same pattern as checkEntityResidentDateOfBirthVerified, for the person resident date.
     */
    fun checkPersonResidentDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            PersonResidentDateOfBirthVerified = false
        } else {
            binding.errPersonResidentDateOfBirthEtsTv.visibility = View.GONE
            PersonResidentDateOfBirthVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * Unlike the date checks, this email check does not re-evaluate the button. Its watcher calls
     * canCheckButtonStatusForEnablingButton right afterwards instead.
     */
    fun checkPersonResidentEmailVerified(s: String) {
        if (s.isEmpty()) {
            PersonResidentEmailVerified = false
        } else {
            binding.errPersonResidentEmailTv.visibility = View.GONE
            PersonResidentEmailVerified = true
        }
    }

    /**
     * Called by the Saudi ID watcher and by positiveButtonPressed, so the date flag is refreshed
     * from either path.
     */
    fun checkPersonSaudiDateOfBirthVerified(s: String) {
        if (s.isEmpty()) {
            PersonSaudiDateOfBirthVerified = false
        } else {
            binding.errPersonSaudiDateOfBirthEtsTv.visibility = View.GONE
            PersonSaudiDateOfBirthVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    fun checkPersonSaudiEmailVerified(s: String) {
        if (s.isEmpty()) {
            PersonSaudiEmailVerified = false
        } else {
            binding.errPersonSaudiEmailTv.visibility = View.GONE
            PersonSaudiEmailVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * Same as the resident email check: it sets the flag only, and the watcher re-evaluates the
     * button.
     */
    fun checkPersonVisitorEmailVerified(s: String) {
        if (s.isEmpty()) {
            PersonVisitorEmailVerified = false
        } else {
            binding.errPersonVisitorEmailTv.visibility = View.GONE
            PersonVisitorEmailVerified = true
        }
    }

    /**
     * Called after a pick, on sheet dismissal and from the passport watcher; any non-empty
     * nationality text sets the flag.
     */
    fun checkPersonVisitorNationalityVerified(s: String) {
        if (s.isEmpty()) {
            PersonVisitorNationalityVerified = false
        } else {
            binding.errPersonVisitorNationalityTv.visibility = View.GONE
            PersonVisitorNationalityVerified = true
            canCheckButtonStatusForEnablingButton()
        }
    }

    /**
     * Does nothing if the entity form is already active. Otherwise it resets both cards, selects
     * the entity form and hides both result banners from a previous verification. The nationality
     * flags of each form are kept.
     */
    fun forEntity(view: View?) {
        if (!forEntity) {
            setAllUserTypeRadioBtnOff()
            setForEntity()
            binding.errorYaqeen.visibility = View.GONE
            binding.trueYaqeen.visibility = View.GONE
        }
    }

    /**
     * The mirror of forEntity for the person form.
     */
    fun forPerson(view: View?) {
        if (!forPerson) {
            setAllUserTypeRadioBtnOff()
            setForPerson()
            binding.errorYaqeen.visibility = View.GONE
            binding.trueYaqeen.visibility = View.GONE
        }
    }

    /**
     * Each of the four date pickers builds a fresh dialog that cannot be dismissed by tapping
     * outside, and routes its result to positiveButtonPressed. Which field receives the date is
     * decided there by the form flags, not by which picker was opened.
     */
    fun getEntityResidentDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        if (cddHigriAndMelady!!.window != null)
            StringFormatter.setWindowBackgroundColor(
                cddHigriAndMelady!!.window!!,
                Color.TRANSPARENT
            )
        // Because the dialog is not cancelable, it can only be closed through its own buttons,
        // which report back through the ButtonPressed callbacks.
        cddHigriAndMelady!!.setCancelable(false)
        cddHigriAndMelady!!.setPositivePressed(this)
        cddHigriAndMelady!!.setOnDismissListener { }
        cddHigriAndMelady!!.show()
    }

    fun getEntitySaudiDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        if (cddHigriAndMelady!!.window != null)
            StringFormatter.setWindowBackgroundColor(
                cddHigriAndMelady!!.window!!,
                Color.TRANSPARENT
            )
        cddHigriAndMelady!!.setCancelable(false)
        cddHigriAndMelady!!.setPositivePressed(this)
        cddHigriAndMelady!!.setOnDismissListener { }
        cddHigriAndMelady!!.show()
    }

    /**
     * Same sheet setup as showAddBankBottomSheet, but it reads and writes the entity visitor
     * nationality field and its flag. A pick here also overwrites currentNationalityCode, which
     * the person visitor payload reads too.
     */
    fun getEntityVisitorNationality(view: View?) {
        bottomSheetDialog =
            SearchBottomSheet(this, "اختر الجنسيه", "جميع الدول")

        var spinnerText: String =
            binding.entityVisitorNationalityEt.text.toString()
        bottomSheetDialog?.setCitiesList(cityList, spinnerText)
        val layout =
            bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        layout?.setBackgroundResource(R.drawable.bottom_dialog_bg)
        bottomSheetDialog?.show()

        bottomSheetDialog?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // With peekHeight 0, an offset of 0 means the sheet has been dragged fully down, so it
            // is dismissed.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    bottomSheetDialog?.dismiss()
                }
            }

        })

        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog?.behavior?.peekHeight = 0
        bottomSheetDialog?.setSpinnerListener(object : SearchBottomSheet.SpinnerListener {
            // Stores the key in the same two places as the person picker, then re-checks the
            // entity nationality flag, which re-evaluates the button.
            override fun onSelect(key: String, value: String) {
                binding.entityVisitorNationalityEt.setText(value)
                binding.entityVisitorNationalityEt.setTextColor(
                    resources.getColor(
                        R.color.star_rate_and_block_text_color
                    )
                )
                cityId = key
                currentNationalityCode = key
                binding.errEntityVisitorNationalityTv.visibility = View.GONE
                bottomSheetDialog?.cancel()
                checkEntityVisitorNationalityVerified(binding.entityVisitorNationalityEt.text.toString())
            }

            // Hides the soft keyboard and re-checks the flag against the current field text.
            override fun dismiss() {
                bottomSheetDialog?.dismiss()
                if (currentFocus != null) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                checkEntityVisitorNationalityVerified(binding.entityVisitorNationalityEt.text.toString())
            }
        })
    }

    /**
     * Same dialog setup as getEntityResidentDateOfBirth; the target field is still chosen by the
     * flags in positiveButtonPressed.
     */
    fun getResidentPersonBirthDay(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        if (cddHigriAndMelady!!.window != null)
            StringFormatter.setWindowBackgroundColor(
                cddHigriAndMelady!!.window!!,
                Color.TRANSPARENT
            )
        cddHigriAndMelady!!.setCancelable(false)
        cddHigriAndMelady!!.setPositivePressed(this)
        cddHigriAndMelady!!.setOnDismissListener { }
        cddHigriAndMelady!!.show()
    }

    /**
     * Same dialog setup; positiveButtonPressed writes to the person Saudi date field only while
     * the person form and its Saudi variant are active.
     */
    fun getSaudiPersonDateOfBirth(view: View?) {
        cddHigriAndMelady = HigriAndMeladyDate(this)
        if (cddHigriAndMelady!!.window != null)
            StringFormatter.setWindowBackgroundColor(
                cddHigriAndMelady!!.window!!,
                Color.TRANSPARENT
            )
        cddHigriAndMelady!!.setCancelable(false)
        cddHigriAndMelady!!.setPositivePressed(this)
        cddHigriAndMelady!!.setOnDismissListener { }
        cddHigriAndMelady!!.show()
    }

    /**
     * Opens the building photos screen on top of this one; this activity is not finished.
     */
    fun next(view: View?) {
        val intent = Intent(
            this@RegYaqeenAndAgreementActivity,
            RegBuildingPhotosNewActivity::class.java
        )
        startActivity(intent)
    }

    /**
     * Opens the person visitor nationality picker with the list loaded by initiateValues.
     */
    fun personVisitorNationality(view: View) {
        showAddBankBottomSheet(
            this@RegYaqeenAndAgreementActivity,
            view,
            cityList
        )
    }

    /**
     * Acts only while the entity form is active and a different nationality is selected. It clears
     * all entity nationality icons and layouts before selecting the resident variant.
     */
    fun residentEntity(view: View?) {
        if (forEntity) if (!forResidentEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setResidentEntity()
        }
    }

    /**
     * Same guard and reset as residentEntity, applied to the person sub-form.
     */
    fun residentPerson(view: View?) {
        if (forPerson) if (!forResidentPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setResidentPerson()
        }
    }

    /**
     * Same guard and reset as residentEntity, selecting the Saudi entity variant.
     */
    fun saudiEntity(view: View?) {
        if (forEntity) if (!forSaudiEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setSaudiEntity()
        }
    }

    /**
     * Same guard and reset, selecting the Saudi person variant.
     */
    fun saudiPerson(view: View?) {
        if (forPerson) if (!forSaudiPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setSaudiPerson()
        }
    }

    fun save(view: View?) {

    }

    /**
     * Same guard and reset, selecting the visitor entity variant.
     */
    fun visitorEntity(view: View?) {
        if (forEntity) if (!forVisitorEntity) {
            makeAllEntityNationalityOff()
            makeAllEntityNationalityLayoutsOff()
            setVisitorEntity()
        }
    }

    /**
     * Same guard and reset, selecting the visitor person variant.
     */
    fun visitorPerson(view: View?) {
        if (forPerson) if (!forVisitorPerson) {
            makeAllPersonNationalityRadioButtonsOff()
            makeAllPersonNationalityLayoutsOff()
            setVisitorPerson()
        }
    }

    /**
     * Shows a bottom sheet with the reason for the identity check, using the same rounded
     * background as the pickers.
     */
    fun whyWeDoYaqeen(view: View?) {
        val infoBottomSheetDialog: Dialog = RegInfoBS(
            this@RegYaqeenAndAgreementActivity,
            "ليش نطلب الهوية ؟",
            "تماشياً مع أنظمة المملكة العربية السعودية و لوائح السياحة فإنه يجب التحقق من هوية المضيفيين قبل نشر العقار"
        )
        val infoLayout: View? =
            infoBottomSheetDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
        infoLayout?.setBackgroundResource(R.drawable.bottom_dialog_bg)
        infoBottomSheetDialog.show()
    }

    /**
     * Runs when next is tapped in confirm mode with the agreement ticked. It posts the agreement
     * together with location and identity details taken from globals. If the host has no listing,
     * it only shows a warning and sends nothing.
     */
    fun save() {
        if (globals.general.data.chalets.isEmpty()) {
            this.showWarningMessage("لا يوجد لديك عقار مسجل حاليا")
        } else {
            val loadingDialog = LoadingDialog(this, "جاري تحديث البيانات")
            loadingDialog.show()
            var bodyMap = HashMap<String, String>()
            bodyMap.put("new_cycle", "1")
            bodyMap.put("agreed", "1")
            // The emptiness check above guarantees that index 0 exists; only the first listing's
            // city and area are sent.
            bodyMap.put("city_name", globals.general.data.chalets[0].city.toString())
            bodyMap.put("area_name", globals.general.data.chalets[0].area.toString())


            // An empty vatNumber marks the host as a person; otherwise the stored provider name
            // and VAT number are sent as company details.
            if (globals.general.data.verificationData.vatNumber.isEmpty()) {
                bodyMap.put("is_company", "1")
            } else {
                bodyMap.put("company_name", globals.general.data.verificationData.providerName)
                bodyMap.put("financial_number", globals.general.data.verificationData.vatNumber)
                bodyMap.put("is_company", "2")
            }


            // The full URL is built with globals.baseUrl, whereas the other calls in this class
            // pass a path to Api.
            Connect.getInstance().Url(globals.baseUrl("profile/agreement")).BodyMap(bodyMap)
                .callJson(this) { response, _ ->
                    loadingDialog.cancel()
                    try {

                        val success = response.optBoolean("success")
                        val message = response.optString("message")
                        if (success) {
                            globals.myToast(message, 1)
                        } else {
                            // When the request fails, the server's message is shown if there is
                            // one; otherwise a generic retry message is shown.
                            if (message.isEmpty()) {
                                globals.myToast(
                                    "حدث خطأ برجاء المحاولة لاحقا",
                                    2
                                )
                            } else {
                                globals.myToast(message, 0)
                            }
                        }
                        // On success, a screen opened from the publish flow simply finishes. Any
                        // other entry opens DashBoard with FLAG_ACTIVITY_CLEAR_TOP, so an existing
                        // dashboard instance is brought forward and the activities above it are
                        // cleared.
                        if (success) {
                            if (fromPublishExperience)
                                finish()
                            else {
                                finish()
                                val intent =
                                    Intent(
                                        this@RegYaqeenAndAgreementActivity,
                                        DashBoard::class.java
                                    )
                                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }

        }
    }

    // Every email is accepted; the format is not checked
    private fun validateEmail(email: String): Boolean {
        return true
    }

    companion object {
        /**
         * Written by both nationality pickers. Because it lives in the companion object, it is
         * shared by all instances of this activity and keeps its value after the activity is
         * finished.
         */
        var cityId = ""
    }
}
