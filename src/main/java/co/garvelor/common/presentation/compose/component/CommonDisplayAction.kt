/*
 * Defines display actions, currently one snackbar request whose text is either a literal string or
 * a string resource. The primary constructor takes StrOrRes values, and the two secondary
 * constructors wrap raw resource ids or Strings. The message and label given to a secondary
 * constructor are therefore both ids or both strings.
 */
package co.garvelor.common.presentation.compose.component

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import co.garvelor.common.presentation.action.DisplayAction

sealed class CommonDisplayAction : DisplayAction {
    data class Snack(
        val message: StrOrRes,
        val actionLabel: StrOrRes? = null,
        val withDismissAction: Boolean = false,
        val duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ) : CommonDisplayAction() {
        /**
         * The label id is wrapped only when it is non-null, and the duration default applies the
         * same label rule to actionLabelRes.
         */
        constructor(
            @StringRes messageRes: Int,
            @StringRes actionLabelRes: Int? = null,
            withDismissAction: Boolean = false,
            duration: SnackbarDuration = if (actionLabelRes == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
        ) : this(
            message = StrOrRes(messageRes),
            actionLabel = actionLabelRes?.let { StrOrRes(it) },
            withDismissAction = withDismissAction,
            duration = duration,
        )

        /**
         * String overload that follows the same rules: a null actionLabelStr gives no label and a
         * Short default duration.
         */
        constructor(
            messageStr: String,
            actionLabelStr: String? = null,
            withDismissAction: Boolean = false,
            duration: SnackbarDuration = if (actionLabelStr == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
        ) : this(
            message = StrOrRes(messageStr),
            actionLabel = actionLabelStr?.let { StrOrRes(it) },
            withDismissAction = withDismissAction,
            duration = duration,
        )
    }
}
