/*
 * Performs screen navigation for the mobile number step, given the current activity and target.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber

import android.app.Activity

interface RegMobileNumberNavigator {
    fun navigate(activity: Activity, target: RegMobileNumberNavAction)
    fun navigateBack(activity: Activity)
}
