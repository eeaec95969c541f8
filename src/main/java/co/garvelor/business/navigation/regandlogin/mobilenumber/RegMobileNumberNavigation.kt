/*
 * Handles navigation for the mobile-number registration screen: the forward action opens OTP entry
 * with the number, and going back restarts the registration page flow. Each path starts the next
 * activity and then finishes the current one.
 */
package co.garvelor.business.navigation.regandlogin.mobilenumber

import android.app.Activity
import android.content.Intent
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavAction
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavigator
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.shared.presentation.setup.overrideActivityTransitionClose
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity

class RegMobileNumberNavigation: RegMobileNumberNavigator {
    override fun navigate(activity: Activity, action: RegMobileNumberNavAction) {
        when(action) {
            is RegMobileNumberNavAction.ToRegEnterOtpNumber -> navigateToOtpScreen(activity, action.mobileNumber)
        }
    }

    /**
     * Rebuilds page 0 of the registration flow; CLEAR_TOP removes activities above an existing
     * instance of that target.
     */
    override fun navigateBack(activity: Activity) {
        val intent = RegNewRegisterHelper(activity, true).getPageIntent(0)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        activity.startActivity(intent)
        activity.finish()
        // Enter and exit animation resources for the closing transition
        activity.overrideActivityTransitionClose(2130772028, 2130772027)
    }

    /**
     * The number travels under the "mobile" key, which the OTP activity must read.
     */
    private fun navigateToOtpScreen(activity: Activity, mobileNumber: String) {
        val intent = Intent(activity, RegEnterOtpNumberActivity::class.java)
        intent.putExtra("mobile", mobileNumber)
        activity.startActivity(intent)
        activity.finish()
    }

}
