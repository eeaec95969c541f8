/*
 * Shows a bottom sheet where the user edits a referral slug, checks with the server whether it is
 * free, and saves it after confirming. Each edit to the slug field goes through afterTextChanged,
 * which clears canSave. The check button then posts the chalet id and slug, and the server's
 * success flag sets canSave again. The save button opens a confirmation dialog only while canSave
 * is true, and that dialog's positive button posts the change. On a successful save, both dialogs
 * close and the owning fragment refreshes. Keyboard height callbacks scroll the sheet's root,
 * because the window does not resize for the keyboard.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.ReferralLinkBottomSheetBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.fragments.ReferralFragment
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import helpers.StringFormatter
import org.json.JSONObject

/**
 * chaletName is only displayed, code and baseUrl pre-fill their fields, chaletID goes into both
 * requests, and fragment is refreshed after a successful save.
 */
class ReferralLinkBottomSheet(context: Context, private val chaletName: String, var chaletID: String, var code: String, var baseUrl: String, var fragment: ReferralFragment) : BottomSheetDialog(context), View.OnClickListener, KeyboardHeightObserver, CustomEditText.CustomWatcher, CustomProgramDialog.ButtonPressed {

    private lateinit var binding: ReferralLinkBottomSheetBinding

    private var loadingDialog: LoadingDialog? = null
    private var keypadProvider: KeypadProvider? = null

    private var confirmDialog: CustomProgramDialog? = null

    /**
     * True while the slug field holds at least one character, kept current by afterTextChanged.
     */
    private var linkNotEmpty: Boolean = false
    /**
     * True only after a successful availability check for the current text; any edit or a failed
     * check sets it back to false.
     */
    private var canSave: Boolean = false


    init {
        initDialog(context)
    }

    private fun initDialog(context: Context) {
        binding = ReferralLinkBottomSheetBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // With resizing switched off, onKeyboardHeightChanged does the scrolling so the fields
        // stay visible above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The cast throws if the dialog is built from a non-Activity context.
        keypadProvider = KeypadProvider(context as Activity)
        // Start observing the keyboard height once the view is attached
        binding.saveReferralLinkButton.post { startKeypadObserver() }
        initView()
    }

    private fun initView() {

        binding.close.setOnClickListener(this)
        binding.checkAvailabilityButton.setOnClickListener(this)
        binding.saveReferralLinkButton.setOnClickListener(this)
        this.initViews()

        this.setCancelable(true)
        this.setDismissWithAnimation(true)
        val ht = App.SCREEN_HEIGHT
        // The sheet is 55% of the stored screen height, for example 2000 px gives 1100 px.
        val height = (ht * 0.55).toInt()


        val lay = binding.root.layoutParams
        lay.height = height

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of zero with the sheet started expanded leaves no collapsed resting
        // height.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The comparison is exact, so the sheet is dismissed only once the slide offset
                // reaches 0.0, not while it is still just above it.
                if (slideOffset == 0.0F) {
                    dismiss()
                }
            }
        })

    }

    private fun initViews() {
        binding.sets1.setCustomWatcher(this)
        binding.chaletName.setText(chaletName)
        binding.sets1.setText(code)
        binding.baseUrl.setText(baseUrl)
    }

    private fun checkAvailability() {
        showLoadingSave("جاري التحقق")
        val data = HashMap<String, String>()
        data["chalet_id"] = chaletID
        // The slug is sent exactly as typed, with no trimming.
        data["slug"] = binding.sets1.text.toString()
        Connect.getInstance().Api("referral/check-referral-available").BodyMap(data).callJson(context) { response, requestCode -> onCheckAvailabilityResult(response, requestCode) }

    }

    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    private fun saveRefferalLink() {
        showLoadingSave("جاري الحفظ")
        val data = HashMap<String, String>()
        data["chalet_id"] = chaletID
        data["slug"] = binding.sets1.text.toString()
        Connect.getInstance().Api("referral/change-referral").BodyMap(data).callJson(context) { response, requestCode -> onSaveReferralResult(response, requestCode) }

    }

    private fun onCheckAvailabilityResult(response: JSONObject, requestCode: Int) {
        // The loading dialog is closed before parsing, so it also goes away when the server
        // reports failure.
        hideLoadingSave()
        try {

            // optBoolean gives false when the key is missing, so a response without the flag
            // counts as unavailable, and optString gives an empty message.
            val success = response.optBoolean("success")
            val message = response.optString("message")

            if (success) context.showSuccessMessage(message)
            else context.showErrorMessage(message)
            if (success) {
                canSave = true
                binding.refferralLinkAvailability.text = "الرابط متوفر"
                binding.refferralLinkAvailability.setTextColor(context.resources.getColor(R.color.mainGreen))
            } else {
                canSave = false
                binding.refferralLinkAvailability.text = "الرابط غير متوفر"
                binding.refferralLinkAvailability.setTextColor(context.resources.getColor(R.color.mainRed))
            }

            binding.refferralLinkAvailability.visibility = View.VISIBLE

        } catch (error: NullPointerException) {
            GLog.e(error)
        }

    }

    private fun onSaveReferralResult(response: JSONObject, requestCode: Int) {
        hideLoadingSave()
        try {
            val success = response.optBoolean("success")
            val message = response.optString("message")
            if (success) {
                // The confirmation dialog is closed in both branches, but only a success closes
                // this sheet and reloads the fragment.
                confirmDialog?.dismiss()
                dismiss()
                fragment.refreshFragment()
            } else {
                confirmDialog?.dismiss()
            }
            if (success) context.showSuccessMessage(message)
            else context.showErrorMessage(message)

        } catch (error: NullPointerException) {
            GLog.e(error)
        }

    }

    private fun showLoadingSave(message: String) {
        // Keeps the new dialog so hideLoadingSave can dismiss it when the response arrives.
        loadingDialog = LoadingDialog(context, message).apply { show() }
    }


    private fun startKeypadObserver() {
        keypadProvider?.start()
        keypadProvider?.setKeyboardHeightObserver(this)

    }

    /**
     * Only the positive callback is registered here, and it triggers the save request.
     */
    private fun showNotComingDialog(context: Context, title: String, body: String, positiveButtonText: String, negativeButtonText: String) {
        confirmDialog = CustomProgramDialog(context, title, body, positiveButtonText, negativeButtonText)
        confirmDialog?.window?.let { StringFormatter.setWindowBackgroundColor(it, Color.TRANSPARENT) }
        confirmDialog?.setCancelable(false)
        confirmDialog?.setPositivePressed(this)
        confirmDialog?.show()
    }

    override fun onClick(view: View) { when (view.id) {
        R.id.checkAvailabilityButton -> {
            // An empty field shows the red prompt in place of sending a request.
            if (linkNotEmpty) {
                checkAvailability()
            } else {
                binding.refferralLinkAvailability.text = "ادخل اسم رابط الاحاله"
                binding.refferralLinkAvailability.setTextColor(context.resources.getColor(R.color.mainRed))
                binding.refferralLinkAvailability.visibility = View.VISIBLE
            }
        }

        R.id.close -> dismiss()
        R.id.saveReferralLinkButton -> {
            if (linkNotEmpty) {
                // Saving needs a passed availability check for the current text, otherwise only a
                // warning is shown.
                if (canSave) {
                    showNotComingDialog(context, "هل أنت متأكد من تغيير رابطك المخصص (رابط الإحالة) ؟", "عند تغيير رابطك المخصص لن يعمل الرابط السابق و لن يوجه إلى صفحتك، و سيكون متاح لمضيفين آخرين", "موافق", "لا")
                } else {
                    context.showWarningMessage(context.getString(R.string.link_not_available))
                }
            } else {
                canSave = false
                binding.refferralLinkAvailability.text = "ادخل اسم رابط الاحاله"
                binding.refferralLinkAvailability.setTextColor(context.resources.getColor(R.color.mainRed))
                binding.refferralLinkAvailability.visibility = View.VISIBLE
            }
        }
        else -> {}
    } }

    override fun afterTextChanged(s: String) {
        // Any character, whitespace included, makes the link count as non-empty.
        linkNotEmpty = binding.sets1.text.toString().length > 0
        // Any edit clears canSave, so a changed slug must be checked again before it can be saved.
        canSave = false
        if (linkNotEmpty) {

            binding.refferralLinkAvailability.visibility = View.GONE
        } else {
            binding.refferralLinkAvailability.text = "ادخل اسم رابط الاحاله"
            binding.refferralLinkAvailability.setTextColor(context.resources.getColor(R.color.mainRed))
            binding.refferralLinkAvailability.visibility = View.VISIBLE
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Integer division comes first, so a height of 500 scrolls by 500 / 5 * 3 = 300, and a
            // height of 7 scrolls by 3.
            binding.root.scrollY = height / 5 * 3
        } else {
            binding.root.scrollY = 0
        }
    }

    override fun positiveButtonPressed() {
        // The confirmation dialog stays open until onSaveReferralResult closes it.
        saveRefferalLink()
    }

    override fun negativeButtonPressed() {
        confirmDialog?.dismiss()
    }

}
