/*
 * Builds a bottom sheet that posts the unit id to the request-review endpoint as soon as it is
 * constructed, showing a loading view meanwhile. On a successful response it switches to a success
 * view after half a second. Three seconds later it dismisses itself and calls the ActionPage
 * listener if one is set. On any other response it shows the server message as a toast and
 * dismisses. The request starts inside the constructor, so setRefreshPageListener must be called
 * before the response arrives for the listener to be notified.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import co.garvelor.business.R
import co.garvelor.business.databinding.LoadingSuccessBuSheetBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LoadingSuccessBuSheet(
    private val context: Activity, imgSource: String, isMain: Boolean, var idImage: Int,
    var unitId: String, var categoryId: Int, private val path: String,
    sheet: Int
) : BottomSheetDialog(context), View.OnClickListener,
    KeyboardHeightObserver {
    private lateinit var binding: LoadingSuccessBuSheetBinding
    private var globals: Globals

    private var finishPage: ActionPage? = null

    /**
     * Constructor properties such as unitId are assigned before this block runs, so init can
     * already use them when it builds the request.
     */
    init {
        this.globals = Globals(context)
        init(context)
    }

    override fun onClick(v: View) {
        val its = v.id
        if (its == R.id.closeBtn) {
            dismiss()
        }
    }

    private fun init(context: Context) {
        binding = LoadingSuccessBuSheetBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        this.globals = Globals(context)
        // ADJUST_NOTHING stops the window from resizing when the keyboard opens;
        // onKeyboardHeightChanged scrolls the content instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)
        // The sheet opens fully expanded with zero peek height and cannot be dragged, so it closes
        // only by dismissal, a back press or an outside touch.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setPeekHeight(0)
        behavior.setDraggable(false)
    }

    private fun initViews() {
        Glide.with(context).load(R.raw.correct).into(binding.successGif)
        val params: HashMap<String, String> = HashMap()
        params.put("unit_id", unitId)

        Connect.getInstance()
            .Url(globals.baseUrl("unit-photos/request-review")).BodyMap(params)
            .callJson(context) { json, _ ->
                try {
                    val success = json.optBoolean("success")
                    val message: String = json.optString("message")
                    if (success) {
                        // Show the success state briefly, then close the sheet and notify the listener
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                binding.loadingLayout.visibility = View.GONE
                                binding.successLayout.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed({
                                    try {
                                        dismiss()
                                        // The listener is called only after the sheet has been
                                        // dismissed, and only if one was registered.
                                        finishPage?.finishPageUI()
                                    } catch (e: Exception) {
                                        GLog.e(e)
                                    }
                                }, 3000L)
                            } catch (e: Exception) {
                                GLog.e(e)
                            }
                        }, 500L)
                    } else {
                        if (success) {
                            globals.myToast(message, 1)
                        } else {
                            globals.myToast(message, 0)
                        }
                        dismiss()
                    }
                } catch (e: Exception) {
                    // If reading the response throws, the sheet closes without showing any
                    // message.
                    dismiss()
                }
            }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Scrolls the content up by three fifths of the keyboard height using integer
            // division; a height of 500 gives 500/5*3 = 300.
            binding.getRoot().setScrollY(((height / 5) * 3))
        } else {
            binding.getRoot().setScrollY(0)
        }
    }

    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    interface ActionPage {
        fun finishPageUI()
    }
}
