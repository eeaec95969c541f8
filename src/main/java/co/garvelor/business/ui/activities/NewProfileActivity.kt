/*
 * Shows the signed-in user's profile and its actions. onCreate shows a loading dialog and requests
 * main/general. Only a successful response is stored in globals and leads to initReference, which
 * sets up the chat view model and helper, fills the text views and styles the frames. The chat
 * helper hands its start and terminate callbacks back through the startFreshChat and
 * terminateFreshChat lambdas, which keep them in lateinit fields. Signing out calls
 * profile/log-out, then clears globals, resets chat and opens the registration entry screen.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.R
import co.garvelor.business.dataModel.DashBoardModel
import co.garvelor.business.dataModel.FreshChatRepositoryImplementation
import co.garvelor.business.dataModel.FreshChatViewModel
import co.garvelor.business.dataModel.FreshChatViewModelFactory
import co.garvelor.business.databinding.ActivityNewProfileBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.FreshChatInitializationHelper
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ExternalUtils
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

import timber.log.Timber

class NewProfileActivity : BaseActivity() {
    private val binding by inflate(ActivityNewProfileBinding::inflate)
    /**
     * Replaced by each showLoadingMainPage or showLoading call, so a hide call dismisses only the
     * dialog most recently assigned.
     */
    private lateinit var loadingDialog: LoadingDialog

    private lateinit var freshChatViewModel: FreshChatViewModel

    private lateinit var globals: Globals
    /**
     * Set only when the helper invokes startFreshChat, so it stays uninitialized if the general
     * request fails or initReference throws first.
     */
    private lateinit var doOnStartFreshChat: (() -> Unit)
    /**
     * If never assigned, onDestroy's call throws UninitializedPropertyAccessException, which its
     * try block catches and logs.
     */
    private lateinit var doOnTerminateFreshChat: (() -> Unit)

    // Keep the callbacks handed over by FreshChatInitializationHelper
    private val terminateFreshChat: (() -> Unit) -> Unit = { doOnTerminate ->
        this.doOnTerminateFreshChat = doOnTerminate
    }

    /**
     * Passed to initFreshChat, and stores whatever start callback the helper supplies.
     */
    private val startFreshChat: (() -> Unit) -> Unit = { doOnStart ->
        this.doOnStartFreshChat = doOnStart
    }
    private lateinit var freshChatInitializationHelper: FreshChatInitializationHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)

        // Created before the request because onGeneralLoaded, setTextViews and the click handlers
        // all read globals.
        globals = Globals(this)

        showLoadingMainPage()
        // The response code is passed to onGeneralLoaded but is not read there.
        Connect.getInstance().Api("main/general")
            .callJson(this) { jsonObject, code -> onGeneralLoaded(jsonObject, code) }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            doOnTerminateFreshChat()
        } catch (e: Exception) {
            Timber.e(e, "Failed to doOnTerminateFreshChat")
        }
    }

    /**
     * Refreshes the labels when the activity comes back to the foreground, for example after
     * EditMyProfileActivity.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            setTextViews()
        } catch (e: Exception) {
            Timber.e(e, "Failed to set text views")
        }
    }

    private fun showLoadingMainPage() {
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    private fun hideLoadingMainPage() {
        loadingDialog.dismiss()
    }

    private fun onGeneralLoaded(jsonObject: JSONObject, code: Int) {
        // The dialog is dismissed whatever the outcome. If success is missing, optBoolean gives
        // false, so neither appData nor the chat setup and frame styling happen.
        hideLoadingMainPage()
        try {
            if (jsonObject.optBoolean("success")) {
                globals.appData = jsonObject.toString()
                initReference()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed on callJson")
        }
    }

    /**
     * Any exception in the chat setup or setTextViews is logged, and the background styling after
     * the try block still runs.
     */
    private fun initReference() {
        try {
            val connectAsync = ConnectAsync(this)

            val freshChatRepository =
                FreshChatRepositoryImplementation(
                    connectAsync
                )
            val mFactory = FreshChatViewModelFactory(freshChatRepository)
            // The factory injects the repository built on ConnectAsync, and ViewModelProvider
            // returns the same instance across configuration changes.
            val mViewModel =
                ViewModelProvider(this, mFactory).get(FreshChatViewModel::class.java)

            freshChatViewModel = mViewModel
            freshChatInitializationHelper = FreshChatInitializationHelper(freshChatViewModel)

            freshChatInitializationHelper.initFreshChat(
                this,
                this,
                null,
                startFreshChat,
                terminateFreshChat
            )
            // Runs after appData has been stored, so globals.general can supply the profile
            // fields.
            setTextViews()
        } catch (e: Exception) {
            Timber.e(e, "Failed on initReference")
        }
        // Sizes are converted from dp with getScreenDpi before they go to the Globals shape
        // builders.
        binding.profileIv.background =
            globals.shape(0,
                globals.getScreenDpi(60),
                globals.getScreenDpi(1), R.color.colorGray_E2)
        binding.frame1.background =
            globals.shapeStringColor("#F4FCFF", globals.getScreenDpi(10), 1, "#ffffff")
        binding.frame2.background =
            globals.shapeStringColor("#FFFEF0", globals.getScreenDpi(10), 1, "#ffffff")
        binding.frame3.background =
            globals.shapeStringColor("#EFFFEB", globals.getScreenDpi(10), 1, "#ffffff")
        binding.frame4.background =
            globals.shapeStringColor("#FDF0F0", globals.getScreenDpi(10), 1, "#ffffff")

    }

    private fun setTextViews() {
        // When general or its data is null, the labels keep their current text.
        val profileData = globals.general?.data
        if (profileData != null) {
            binding.userNameTv.text = profileData.user_name
            binding.userEmailTv.text = profileData.verificationData.inchargeEmail
            binding.userMobileTv.text = profileData.verificationData.inchargeMobileNumber
        }
    }

    fun openEditData(view: View?) {
        startActivity(Intent(this, EditMyProfileActivity::class.java))
    }

    fun contactUs(view: View?) {
        // Read once per click. If it is null, choosing the chat option does nothing.
        val chat = globals.general?.data?.managerChat
        val openManagerChat: () -> Unit = {
            if (chat != null) {
                openChatRoomNewFreshChat(chat)
            }
        }
        val contactEmail: () -> Unit = {
            startActivity(ExternalUtils.contactUsByEmail("hello@company.example"))
        }
        // The positive button opens the manager chat and the negative button starts the email
        // intent.
        ConfirmationPopup(
            this,
            "تواصل معنا لأي استفسار و يسعدنا خدمتك",
            null,
            { openManagerChat() },
            { contactEmail() },
            posTitle = "محادثات",
            negTitle = "ايميل",
            popupTitle = "تنبيه"
        ).show()
    }

    /**
     * This needs the start callback the helper handed to startFreshChat. It does nothing before
     * initReference has completed.
     */
    private fun openChatRoomNewFreshChat(chat: DashBoardModel.ManagerChat) {
        // Checking isInitialized avoids an UninitializedPropertyAccessException when the chat was
        // never set up.
        if (::doOnStartFreshChat.isInitialized) {
            doOnStartFreshChat()
        }
    }

    fun back(view: View?) {
        finish()
    }

    fun rateUs(view: View?) {
        ExternalUtils.openGooglePlayRating(this)
    }

    fun signOut(view: View?) {
        ConfirmationPopup(this, "هل انت متأكد من تسجيل الخروج ؟",
            null, { logOutFunction() }, null, false, true,
            popupTitle = "تنبيه")
            .show()
    }

    private fun logOutFunction() {
        // This replaces loadingDialog, which is what hideLoading later dismisses.
        showLoading("جاري الخروج")
        Connect.getInstance().Api("profile/log-out")
            .callJson(this) { response, code -> onLogOutResponse(response, code) }
    }

    private fun onLogOutResponse(response: JSONObject, code: Int) {
        // The dialog closes on any response. Only success true goes on to log the user out.
        hideLoading()
        try {
            if (response.optBoolean("success")) {
                globals.logout()

                // Runs after globals.logout so the chat state is reset once local session data is
                // cleared. This activity is not finished here.
                FreshChatInitializationHelper.resetFreshChatOnLogOut(this)

                startActivity(Intent(this, RegEntranceRedirectionActivity::class.java))
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed on logOutFunction")
        }
    }

    private fun showLoading(title: String) {
        loadingDialog = LoadingDialog(this, title)
        loadingDialog.show()
    }

    private fun hideLoading() {
        loadingDialog.dismiss()
    }
}
