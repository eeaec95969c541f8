/*
 * Navigation targets this screen can request; ToRegEnterOtpNumber carries the mobile number
 * onward.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber

import co.garvelor.common.presentation.action.NavigationAction

sealed interface RegMobileNumberNavAction : NavigationAction {
    data class ToRegEnterOtpNumber(val mobileNumber: String) : RegMobileNumberNavAction
}
