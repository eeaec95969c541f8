/*
 * Turns snackbar content into a plain data-class SnackbarVisuals. It can copy the visuals of live
 * SnackbarData, or resolve a CommonDisplayAction.Snack's text against a Context. Because it is a
 * data class, two instances with equal fields compare equal, whatever their source.
 */
package co.garvelor.common.presentation.compose.action

import android.content.Context
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import co.garvelor.common.presentation.compose.component.CommonDisplayAction
import co.garvelor.common.presentation.compose.component.StrOrRes

internal data class SnackbarVisualsData(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {
    companion object {
        /**
         * Returns null when there is no current snackbar data; otherwise it copies the four visual
         * fields unchanged.
         */
        fun from(data: SnackbarData?): SnackbarVisualsData? =
            data?.let {
                SnackbarVisualsData(
                    message = data.visuals.message,
                    actionLabel = data.visuals.actionLabel,
                    withDismissAction = data.visuals.withDismissAction,
                    duration = data.visuals.duration,
                )
            }

        /**
         * Resolves the message and the optional label through StrOrRes.resolve, so resource ids
         * become strings for this Context; a null label stays null.
         */
        fun from(
            context: Context,
            snack: CommonDisplayAction.Snack,
        ): SnackbarVisualsData {
            return SnackbarVisualsData(
                message = snack.message.resolve(context),
                actionLabel = snack.actionLabel?.resolve(context),
                withDismissAction = snack.withDismissAction,
                duration = snack.duration,
            )
        }
    }
}
