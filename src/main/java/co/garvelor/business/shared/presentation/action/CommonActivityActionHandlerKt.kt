/*
 * Turns each shared display action into an on-screen message on this Context: a bottom message
 * with its text and type, or an online or offline notice.
 */
@file:JvmName("CommonActivityActionHandlerKt")

package co.garvelor.business.shared.presentation.action

import android.content.Context

import co.garvelor.common.presentation.util.snackbar.showInternetOffMessage
import co.garvelor.common.presentation.util.snackbar.showInternetOnMessage
import co.garvelor.common.presentation.util.snackbar.showMessage

/**
 * The when is exhaustive over the sealed type, so any new subtype needs a branch here.
 */
fun Context.handleCommonDisplayAction(action: CommonDisplayAction) = when (action) {
    is CommonDisplayAction.BottomMessage -> showMessage(
        message = action.message,
        type = action.type
    )
    is CommonDisplayAction.InternetConnectionMessage -> if (action.isConnected) {
        showInternetOnMessage()
    } else {
        showInternetOffMessage()
    }
}
