/*
 * Button states for the screen: Idle allows submitting, InProgress shows loading.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber

sealed class RegMobileNumberState {

    data object Idle : RegMobileNumberState()

    data object InProgress : RegMobileNumberState()
}
