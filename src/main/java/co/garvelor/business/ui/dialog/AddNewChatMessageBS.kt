/*
 * Shows a bottom sheet where the user types a chat message title and body, either to create a new
 * message or to edit an existing one, and sends them to the server. The constructor stores its
 * arguments and then calls init, which inflates the layout, wires the listeners, fills the fields
 * through initViews and sizes the sheet. Each text change runs afterTextChanged, which enables
 * saving only while both trimmed fields have text. Save goes through next to saveSuppliesUnit,
 * which shows a loading dialog and calls the update or create endpoint according to isEdit. On
 * success the sheet closes and the owning activity refreshes.
 */
package co.garvelor.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.AddNewChatMessageBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.ChatStandardMessagesActivity
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class AddNewChatMessageBS : BottomSheetDialog, View.OnClickListener, KeyboardHeightObserver, CustomEditText.CustomWatcher, CustomProgramDialog.ButtonPressed {


    /**
     * Kept for the network calls and for building the LoadingDialog.
     */
    private val context: Context

    private val chaletName: String
    /**
     * Only edit mode uses this, as the id query parameter of the update URL; the create call
     * ignores it.
     */
    var chaletID: String
    var code: String //message title
    var baseUrl: String //message body

    /**
     * Decides the starting state in initViews, the loading text in next, and the endpoint and
     * handler in saveSuppliesUnit.
     */
    private val isEdit: Boolean

    private lateinit var globals: Globals
    private var keypadProvider: KeypadProvider? = null
    private lateinit var binding: AddNewChatMessageBsBinding
    /**
     * Its refreshActivity is called after a successful save so the list shows the change.
     */
    var fragment: ChatStandardMessagesActivity
    /**
     * Together with nameIsEmpty, this is recomputed on every text change, for titleMessage and
     * body respectively.
     */
    private var linkIsEmpty = false
    private var nameIsEmpty = false

    private var loadingDialog: LoadingDialog? = null
    /**
     * Closed from negativeButtonPressed.
     */
    private var cdd: CustomProgramDialog? = null
    constructor(
        context: Context,
        chaletName: String,
        chaletID: String,
        code: String,
        baseUrl: String,
        fragment: ChatStandardMessagesActivity,
        isEdit: Boolean
    ) : super(context) {

        this.context = context

        this.chaletName = chaletName
        this.chaletID = chaletID
        this.code = code
        this.baseUrl = baseUrl
        this.isEdit = isEdit
        this.fragment = fragment
        // Must run after every field is assigned, because initViews reads chaletName, code,
        // baseUrl and isEdit.
        init(context)
    }

    private fun init(context: Context) {
        binding = AddNewChatMessageBsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        globals = Globals(context)
        // The window does not resize for the keyboard, so onKeyboardHeightChanged moves the
        // container itself.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The cast needs an Activity context; any other Context throws ClassCastException here.
        keypadProvider = KeypadProvider(context as Activity)
        // Posting delays starting the provider and registering this sheet as observer until the
        // button's message queue runs, after construction has finished.
        binding.saveReferralLinkButton.post({
            keypadProvider?.start()
            keypadProvider?.setKeyboardHeightObserver(this@AddNewChatMessageBS)
        });
        binding.close.setOnClickListener(this)
        binding.checkAvailabilityButton.setOnClickListener(this)
        binding.saveReferralLinkButton.setOnClickListener(this)
        initViews()

        setCancelable(true);
        setDismissWithAnimation(true);

        // The sheet is 95% of the screen height, so a 2000 px screen gives 1900 px. Expanded state
        // with peek height 0 means it opens fully and has no half-open stop.
        val height = (App.SCREEN_HEIGHT * 0.95).toInt()
        binding.root.layoutParams.height = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // With peek height 0, offset 0 is the fully collapsed position, so dragging the
                // sheet all the way down closes it.
                if (slideOffset == 0f) dismiss()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.titleMessage.setCustomWatcher(this)
        binding.body.setCustomWatcher(this)
        binding.chaletName.text = chaletName


        // Edit mode fills both fields, so save starts enabled. A new message starts disabled at
        // half alpha until afterTextChanged sees both fields filled.
        if (isEdit) {
            binding.titleMessage.setText(code)
            binding.body.setText(baseUrl)
            binding.saveReferralLinkButton.isEnabled = true
            binding.saveReferralLinkButton.alpha = 1f

            binding.title.setText("تعديل رسالة مختصرة")
            binding.saveReferralLinkButton.setText("تعديل")

        } else {
            binding.saveReferralLinkButton.isEnabled = false
            binding.saveReferralLinkButton.alpha = 0.5f

            binding.title.setText("إنشاء رسالة مختصرة")
            binding.saveReferralLinkButton.setText("حفظ")
        }
    }


    /**
     * The message argument is only the loading dialog text. Each branch sends the same body and
     * routes the reply to its own handler.
     */
    private fun saveSuppliesUnit(message: String, body: Map<String?, String?>, chaletID: String) {
        showLoadingSave(message)
        if (isEdit) {
            val url = "custom-chat-messages/update?id=$chaletID"
            Connect.getInstance().Api(url)
                .BodyMap(body)
                .callJson(context) { `object`, statusCode -> handleSaveResponse(`object`, statusCode) }
        } else {
            val url = "custom-chat-messages/create"
            Connect.getInstance().Api(url)
                .BodyMap(body)
                .callJson(context) { `object`, statusCode -> handleSaveResponseAlt(`object`, statusCode) }
        }

    }

    /**
     * optBoolean returns false when "success" is missing, so a malformed reply is treated as a
     * failure and shown as a short toast.
     */
    private fun handleSaveResponse(`object`: JSONObject, statusCode: Int) {
        hideLoadingSave()
        try {
            val status = `object`.optBoolean("success")
            val message = `object`.optString("message")

            if (status) {
                // On success the sheet is dismissed, then the activity refreshes, then a long
                // toast shows the server message.
                dismiss()
                fragment.refreshActivity()
                globals.myToast(message, Toast.LENGTH_LONG)

            } else {
                globals.myToast(message, Toast.LENGTH_SHORT)
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    private fun handleSaveResponseAlt(`object`: JSONObject, statusCode: Int) {
        hideLoadingSave()
        try {
            val status = `object`.optBoolean("success")
            val message = `object`.optString("message")

            if (status) {
                dismiss()
                fragment.refreshActivity()
                globals.myToast(message, Toast.LENGTH_LONG)

            } else {
                globals.myToast(message, Toast.LENGTH_SHORT)
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    private fun hideLoadingSave() {
        if (loadingDialog != null) loadingDialog?.dismiss()
    }

    private fun showLoadingSave(message: String) {
        // A new dialog is created on every call, and hideLoadingSave dismisses only the most
        // recent one.
        loadingDialog = LoadingDialog(context, message)
        loadingDialog?.show()
    }

    override fun afterTextChanged(s: String) {
        // The trim predicate removes spaces and control characters at both ends, so a value such
        // as "  \n" counts as empty.
        val linkEmptyValue: String = binding.titleMessage.text.toString().trim { it <= ' ' }
        linkIsEmpty = linkEmptyValue.isEmpty()

        val refferralLinkNameEmptyValue: String = binding.body.text.toString().trim { it <= ' ' }
        nameIsEmpty = refferralLinkNameEmptyValue.isEmpty()

        // Both fields must be non-empty after trimming; otherwise save is disabled and the
        // availability view is hidden.
        if (linkIsEmpty || nameIsEmpty) {
            binding.refferralLinkAvailability.visibility = View.INVISIBLE

            binding.saveReferralLinkButton.isEnabled = false
            binding.saveReferralLinkButton.alpha = 0.5f
        } else {
            binding.saveReferralLinkButton.isEnabled = true
            binding.saveReferralLinkButton.alpha = 1f

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks from other registered views, such as checkAvailabilityButton, match no branch
            // and do nothing.
            R.id.save_referral_link_button -> next()
            R.id.close -> dismiss()
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // This lifts the container above the keyboard with a 10 px gap. For example, a height of
        // 800 gives y = -810. It returns to 0 when the keyboard closes. The target y is absolute,
        // so repeated calls don't add to it.
        var targetY = (-1) * (height + 10).toFloat()
        window?.findViewById<FrameLayout?>(R.id.container)?.let {
            if (height <= 0) {
                targetY = 0f
            }
            // animate().y sets an absolute position over 500 ms rather than a relative offset.
            it.animate().y(targetY).setDuration(500L).start()
        }
    }


    private fun validate(): Boolean {

        return true
    }

    fun next() {

        if (validate()) {

            // The text is sent as typed, without trimming, and is_label is always "1".
            val body: MutableMap<String?, String?> = HashMap<String?, String?>()
            body["custom_title"] = binding.titleMessage.text.toString()
            body["custom_description"] = binding.body.text.toString()
            body["is_label"] = "1"

            if (isEdit) {
                // Only the loading text differs between the two modes; chaletID is passed through
                // for the update URL.
                saveSuppliesUnit("جاري التعديل", body, chaletID)
            } else {
                saveSuppliesUnit("جاري الحفظ", body, chaletID)
            }
        }
    }

    /**
     * The negative button closes the program dialog; the positive callback has no effect.
     */
    override fun negativeButtonPressed() {
        this.cdd?.dismiss()
    }

    override fun positiveButtonPressed() {
    }

}
