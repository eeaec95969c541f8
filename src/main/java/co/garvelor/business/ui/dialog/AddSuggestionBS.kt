/*
 * Shows a bottom sheet where the user writes a suggestion and posts it to the
 * "providers-suggestions/add-suggestions" endpoint. Setup makes the sheet 55% of the screen tall
 * and fully expanded, and dismisses it when it is dragged down. A text watcher enables the send
 * button only while the field has text. Sending shows a loading dialog, and the companion response
 * handler closes it, dismisses on success, notifies the listener and shows the server message.
 * Keyboard height reports move the sheet container so it stays above the keyboard.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.AddSuggestionBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class AddSuggestionBS(private val context: Context) : BottomSheetDialog(context), View.OnClickListener, KeyboardHeightObserver, CustomEditText.CustomWatcher {

    private lateinit var binding: AddSuggestionBsBinding
    private lateinit var globals: Globals
    /**
     * Recomputed on every text change, so it always matches the send button's enabled state.
     */
    private var linkNotEmpty: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set through setSuggestionSentPageListener and called only after the server reports success.
     */
    private var suggestionSent: SuggestionSent? = null
    private var keypadProvider: KeypadProvider? = null

    interface SuggestionSent {
        fun suggestionSent()
    }

    init {
        init(context)
    }




    /**
     * Does nothing if no loading dialog has been created yet.
     */
    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    private fun init(ctx: Context) {
        binding = AddSuggestionBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(ctx)
        // The window is not resized for the keyboard; onKeyboardHeightChanged moves the container
        // instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The constructor's context must be an Activity for this cast to succeed.
        keypadProvider = KeypadProvider(ctx as Activity)
        // Posting defers keyboard listening to a later pass of the UI message queue, after the
        // content view has been set.
        binding.negativeButton.post {
            startKeypadListening()
        }
        binding.close.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
        initViews()
        setCancelable(true)
        dismissWithAnimation = true
        // For example, a 2000 px screen height gives 1100 px.
        val height: Int = (App.SCREEN_HEIGHT * 0.55).toInt()
        binding.root.layoutParams.height = height
        val behavior: BottomSheetBehavior<*> = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With no peek height there is no half-open resting point, so the collapsed position is
        // the fully hidden one.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position, which here means off screen, so
                // reaching it closes the dialog.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViews() {
        binding.reasonEt.setCustomWatcher(this)
    }

    fun setSuggestionSentPageListener(suggestionSent: SuggestionSent?) {
        this.suggestionSent = suggestionSent
    }

    private fun saveRefferalLink() {
        showLoadingSave("جاري الحفظ")
        val params = HashMap<String, String>()
        // The text is read at click time; the button can only be clicked once afterTextChanged has
        // found it non-empty.
        params["content"] = binding.reasonEt.text.toString()
        Connect.getInstance().Api("providers-suggestions/add-suggestions")
            .BodyMap(params)
            .callJson(context) { data, code -> handleSaveResponse(this, data, code) }
    }


    private fun showLoadingSave(title: String) {
        // Each save creates a new dialog and replaces the stored reference.
        loadingDialog = LoadingDialog(context, title)
        loadingDialog?.show()
    }

    override fun afterTextChanged(text: String) {
        // Typing one character gives length 1, so the button is enabled at full opacity; clearing
        // the field gives 0, so it is dimmed to 0.5 and disabled.
        linkNotEmpty = binding.reasonEt.length() > 0
        if (linkNotEmpty) {
            binding.negativeButton.alpha = 1f
            binding.negativeButton.isEnabled = true
        } else {
            binding.negativeButton.alpha = 0.5f
            binding.negativeButton.isEnabled = false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> dismiss()
            R.id.negative_button -> saveRefferalLink()
        }
    }

    private fun startKeypadListening() {
        keypadProvider?.start()
        keypadProvider?.setKeyboardHeightObserver(this)
    }

    // Moves the sheet above the keyboard while it is shown, and back down otherwise
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val pickerDialog = window?.findViewById<FrameLayout>(R.id.container)
        if (pickerDialog != null) {
            // The sheet is lifted whenever the keyboard is showing. The target y is absolute, so
            // repeated reports don't stack offsets. For example, height 800 gives y = -850 (50
            // px extra gap). Height 0 returns it to 0.
            val targetY = if (height > 0) -(height + 50).toFloat() else 0f
            pickerDialog.animate()?.y(targetY)?.setDuration(500)?.start()
        }
    }

    companion object {
        private fun handleSaveResponse(suggestionBS: AddSuggestionBS, data: JSONObject, code: Int) {
            // The loader is closed before the response is parsed, so it is hidden whatever the
            // outcome.
            suggestionBS.hideLoadingSave()
            try {
                val success = data.optBoolean("success")
                val message = data.optString("message")
                // On success the sheet is dismissed before the listener runs.
                if (success) {
                    suggestionBS.dismiss()
                    suggestionBS.suggestionSent?.suggestionSent()
                }
                // A success message stays on screen longer than a failure message.
                if (success) suggestionBS.globals.myToast(message, Toast.LENGTH_LONG) else suggestionBS.globals.myToast(
                    message,
                    Toast.LENGTH_SHORT
                )
            } catch (e: NullPointerException) {
                GLog.e(e)
            }
        }


    }
}
