/*
 * Runs the confirm and cancel buttons of a ReservationDetails dialog about the guest not coming.
 * Confirm shows a loading state and sends an attendance request for the current reservation.
 * Cancel only dismisses the dialog cdd. handleAttendanceResponse hides the loading state, shows
 * the server's message, and only on success closes the dialog and this screen and opens a fresh
 * ReservationDetails.
 */
package co.garvelor.business.ui.activities

import android.content.Intent

import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

import org.json.JSONObject

import timber.log.Timber

class NotComingDialogListener(private val details: ReservationDetails) : CustomProgramDialog.ButtonPressed {
    override fun positiveButtonPressed() {
        // handleAttendanceResponse hides this loading state first, before it reads the reply.
        details.showLoadingMainPage()
        val url = "reservation/attendance?id=${details.reservationId}"
        Connect.getInstance().Api(url).callJson(details) { jsonObject, responseId ->
            handleAttendanceResponse(details, jsonObject, responseId)
        }
    }

    override fun negativeButtonPressed() {
        details.cdd.dismiss()
    }

    companion object {
        /**
         * Any exception in the body is logged and swallowed, so the screen and the dialog stay as
         * they were.
         */
        fun handleAttendanceResponse(details: ReservationDetails, response: JSONObject, responseId: Int) {
            details.hideLoadingMainPage()
            try {
                val success: Boolean = response.optBoolean("success")
                val message = response.optString("message")

                if (success) {
                    details.showSuccessMessage(message!!)
                } else {
                    details.showErrorMessage(message!!)
                }

                // Only a successful reply tears down: finish() runs before startActivity, and the
                // reservationId and pageIndex extras give the new ReservationDetails the same
                // reservation and page.
                if (success) {
                    details.cdd.dismiss()
                    details.finish()
                    val intent = Intent(details, ReservationDetails::class.java)
                    intent.putExtra("reservationId", details.reservationId)
                    intent.putExtra("pageIndex", details.pageIndex)
                    details.startActivity(intent)
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Failed in showNotComingDialog - positiveButtonPressed")
            }
        }
    }
}
