/*
 * Runs the mobile-number step of sign-in. next checks the input length and either shows a warning
 * or calls logIn. logIn checks connectivity, sets InProgress, tracks the submit and calls the
 * interactor in viewModelScope. The result goes to onSuccess, which navigates to OTP entry, or to
 * onFailure, which may show an error; both set the state back to Idle. Each new instance calls
 * apiUtils.onLogout and tracks the screen view as soon as it is built. Messages and navigation go
 * through display and navigate with the injected actioner, and the UI reads state through a
 * read-only StateFlow.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor
import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents
import co.garvelor.business.shared.domain.legacy.LegacyApiUtils
import co.garvelor.business.shared.presentation.action.CommonDisplayAction
import co.garvelor.business.shared.presentation.action.ConnectivityHolder
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import co.garvelor.common.presentation.action.Actionable
import co.garvelor.common.presentation.action.Actioner
import co.garvelor.common.presentation.action.MessageType
import co.garvelor.common.presentation.viewmodel.action.display
import co.garvelor.common.presentation.viewmodel.action.navigate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegMobileNumberViewModel @Inject constructor(
    private val loginEvents: LoginEvents,
    private val mobileNumberInteractor: RegMobileNumberInteractor,
    private val apiUtils: LegacyApiUtils,
    override val connectivity: NetworkConnectivity,
    override val actioner: Actioner,
) : ViewModel(), Actionable, ConnectivityHolder {
    /**
     * Starts at Idle and only this class writes it: InProgress while a login request runs, then
     * Idle again when the request ends, whether it succeeded or failed.
     */
    private val _state = MutableStateFlow<RegMobileNumberState>(RegMobileNumberState.Idle)
    val state: StateFlow<RegMobileNumberState> = _state.asStateFlow()

    /**
     * Runs once for each instance, so onLogout is called before the user has entered anything, and
     * the screen event is sent after it.
     */
    init {
        // Log out the user from the current session
        apiUtils.onLogout()
        loginEvents.screenEnterPhone()
    }

    private fun logIn(
        countryCode: String,
        mobile: String,
    ) {
        // Checked before any state change. When offline, the state stays as it was, no submit
        // event is tracked and only the connection message is shown.
        val isInternetConnected = connectivity.isInternetConnected()
        if (!isInternetConnected) {
            display(
                CommonDisplayAction.InternetConnectionMessage(
                    isConnected = false,
                ),
            )
            return
        }
        // Set synchronously before the coroutine starts, so the UI sees progress at once; it goes
        // back to Idle only inside onSuccess or onFailure.
        _state.value = RegMobileNumberState.InProgress
        loginEvents.actionSubmitPhone(
            countryCode = countryCode,
            mobile = mobile,
        )
        viewModelScope.launch {
            // Cookies are cleared before the request, and only the local number, without the
            // country code, is sent to the interactor.
            apiUtils.clearCookies()
            val response = mobileNumberInteractor.logIn(mobileNumber = mobile)
            if (response.isSuccess) {
                onSuccess(
                    countryCode = countryCode,
                    mobileNumber = mobile,
                )
            } else {
                // A missing error code is reported as -1, the same code next sends for local
                // validation errors.
                onFailure(
                    countryCode = countryCode,
                    mobileNumber = mobile,
                    errorMessage = response.errorMessage,
                    errorCode = response.errorCode ?: -1,
                )
            }
        }
    }

    private fun onFailure(
        countryCode: String,
        mobileNumber: String,
        errorMessage: String?,
        errorCode: Int,
    ) {
        loginEvents.statusSignInError(
            countryCode = countryCode,
            mobile = countryCode + mobileNumber,
            errorId = errorCode.toString(),
        )
        // Idle is set before any message is shown. When errorMessage is null, the failure is only
        // tracked and nothing is displayed.
        _state.value = RegMobileNumberState.Idle
        errorMessage?.let {
            display(
                CommonDisplayAction.BottomMessage(
                    message = it,
                    type = MessageType.ERROR,
                ),
            )
        }
    }

    /**
     * Called when the sign-in is successful.
     * Updates the UI state to Idle and navigates the user to the OTP verification screen.
     *
     * @param countryCode The country code associated with the phone number.
     * @param mobileNumber The mobile number used to sign in.
     */
    private fun onSuccess(
        countryCode: String,
        mobileNumber: String,
    ) {
        loginEvents.statusSuccessfullySignIn(
            countryCode = countryCode,
            mobile = countryCode + mobileNumber,
            userId = "",
        )
        _state.value = RegMobileNumberState.Idle
        // Only the local number is passed to the OTP screen; the country code is not part of the
        // navigation action.
        navigate(
            RegMobileNumberNavAction.ToRegEnterOtpNumber(
                mobileNumber = mobileNumber,
            ),
        )
    }

    /**
     * Handles the "Next" button action.
     * Validates the mobile number, shows an error if invalid,
     * or proceeds to login if valid.
     *
     * @param countryCode The country code entered by the user.
     * @param mobileNumber The mobile number entered by the user.
     */
    fun next(
        countryCode: String,
        mobileNumber: String,
    ) {
        // Only the length is checked, and countryCode is never validated. "123456789" (9
        // characters) is submitted, "12345678" (8) gets the invalid-number message and "" gets the
        // empty-number message.
        if (mobileNumber.length > 8) {
            logIn(
                countryCode = countryCode,
                mobile = mobileNumber,
            )
        } else {
            val errorMessage = if (mobileNumber.isEmpty()) {
                // "You must write a mobile number"
                "يجب كتابة رقم الجوال"
            } else {
                // "Invalid mobile number"
                "رقم الجوال غير صحيح"
            }
            // The tracked error always carries the fixed text "Invalid Number" and code -1,
            // whichever of the two shown messages applies.
            loginEvents.statusPhoneError(
                countryCode = countryCode,
                mobile = mobileNumber,
                errorMessage = "Invalid Number",
                code = -1,
            )
            // Shown as a WARNING, while server messages in onFailure use ERROR; the state is left
            // unchanged because no request was started.
            display(
                CommonDisplayAction.BottomMessage(
                    message = errorMessage,
                    type = MessageType.WARNING,
                ),
            )
        }
    }
}
