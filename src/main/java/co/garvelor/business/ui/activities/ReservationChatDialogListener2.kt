/*
 * Runs the buttons of the contact dialog cddContact on ReservationDetails. The positive button
 * fetches the guest's phone number when resModel's canCallGuest is true, and opens the chat
 * otherwise. The negative button opens the chat. Both handlers finish by dismissing cddContact.
 * handlePhoneResponse turns the server's reply into a call to the returned number or the general
 * error message.
 */
package co.garvelor.business.ui.activities

import co.garvelor.business.R
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage

import org.json.JSONObject

class ReservationChatDialogListener2(private val details: ReservationDetails) : CustomProgramDialog.ButtonPressed {
    override fun positiveButtonPressed() {
        // Precondition: resModel is non-null by the time the button is pressed, or this line
        // throws.
        if (details.resModel!!.canCallGuest) {
            val url = "call-request/get-phone?reservation_id=${details.reservationId}"
            Connect.getInstance().Api(url).callJson(details) { jsonObject, responseId ->
                handlePhoneResponse(details, jsonObject, responseId)
            }
        } else {
            // Without call permission, confirming behaves like the negative button.
            details.startChat()
        }
        details.cddContact.dismiss()
    }

    override fun negativeButtonPressed() {
        details.startChat()
        details.cddContact.dismiss()
    }

    companion object {
        fun handlePhoneResponse(details: ReservationDetails, response: JSONObject, responseId: Int) {
            // A missing "success" flag reads as false and shows the general error. Any exception
            // here also shows the general error.
            try {
                if (response.optBoolean("success")) {
                    val phone = response.optString("phone")
                    details.call(phone!!)
                } else {
                    val message = details.getString(R.string.general_error)
                    details.showErrorMessage(message)
                }
            } catch (exception: Exception) {
                details.showErrorMessage(details.getString(R.string.general_error))
            }
        }
    }
}
