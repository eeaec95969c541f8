package co.garvelor.common.presentation.util.snackbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import co.garvelor.common.presentation.R
import co.garvelor.common.presentation.action.MessageType
import co.garvelor.common.presentation.util.keyboard.isKeyboardVisible
import co.garvelor.core.android.util.context.getActivity
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

/**
 * Retrieves all children of a [ViewGroup] recursively.
 *
 * @param viewGroup The root view group from which to retrieve children.
 * @return A list containing all child views within the hierarchy.
 */
private fun allChildren(viewGroup: ViewGroup): List<View> {
    // Only leaf views are collected; ViewGroups are descended into but never added, giving
    // depth-first order.
    val viewsList = mutableListOf<View>()

    viewGroup.children.forEach { view ->
        if (view is ViewGroup) {
            viewsList += allChildren(viewGroup = view)
        } else {
            viewsList += view
        }
    }

    return viewsList
}

/**
 * Clears the content of a Snackbar view, removing all child views and resetting padding and background.
 *
 * @param snackbar The Snackbar whose view should be cleared.
 */
private fun clearView(snackbar: Snackbar) {
    // Throws ClassCastException if the snackbar's view is not a ViewGroup.
    val snackbarLayout = (snackbar.view as ViewGroup)
    // Removes the default message and action views so the inflated custom layout is the only
    // content.
    snackbarLayout.removeAllViews()
    snackbarLayout.setPadding(0, 0, 0, 0)
    // Transparent, so only the custom layout's own shapes show.
    snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * Creates a Snackbar anchored to the content view of the current activity.
 *
 * This ensures the Snackbar is displayed properly within the activity's layout.
 *
 * @param context The context from which the Snackbar is created.
 * @param text The message text to display in the Snackbar.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_SHORT].
 * @return A [Snackbar] instance anchored to the activity's content view.
 * @throws IllegalStateException If the content view cannot be found or is not a [ViewGroup].
 */
private fun getContentViewAnchoredSnackbar(
    context: Context,
    text: String = "",
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // Both failures throw the same exception: no activity or no content view was found, or the
    // content view is not a ViewGroup.
    var contentView: ViewGroup = ((context.getActivity()?.findViewById<View>(android.R.id.content)
        ?: throw IllegalStateException("Could not find android.R.id.content View to show a custom Snackbar")) as? ViewGroup
        ?: throw IllegalStateException("Could not find android.R.id.content View to show a custom Snackbar"))
    // Use the first child of the content view when it is a ViewGroup
    contentView = contentView.children.firstOrNull() as? ViewGroup ?: contentView

    // Text is left empty because showCustomSnackbar clears the default views and sets the message
    // in its own layout.
    return Snackbar.make(contentView, text.toString(), duration)
        .apply {
            // Searches the whole tree under contentView; the first EditText in depth-first order
            // wins.
            val anchor = contentView.findAnchorBehavior()
            // Only while the keyboard is showing is the snackbar placed above that EditText;
            // otherwise it keeps its default bottom position.
            if (contentView.isKeyboardVisible() && anchor != null)
                this.anchorView = anchor
        }
}

/**
 * Returns null when the tree holds no EditText.
 */
private fun ViewGroup.findAnchorBehavior(): View? =
    allChildren(this).firstOrNull { child ->
        child is EditText // here you could change the view to whatever you need
    }

/**
 * Creates and displays a custom Snackbar with the specified message and colors.
 *
 * @param context The context from which the Snackbar is created.
 * @param message The text message to display in the Snackbar.
 * @param trackColorRes The color resource ID for the Snackbar's background.
 * @param iconStartRes The drawable resource ID for the leading icon.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_SHORT].
 * @return The configured [Snackbar] instance.
 */
private fun showCustomSnackbar(
    context: Context,

    message: String,
    @ColorRes trackColorRes: Int,
    @DrawableRes iconStartRes: Int,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // Resources resolve against the given context, so its theme applies; an unknown ID throws
    // Resources.NotFoundException.
    return showCustomSnackbar(
        context,
        message,
        ContextCompat.getColorStateList(context, trackColorRes),
        ContextCompat.getDrawable(context, iconStartRes),
        duration
    )
}

/**
 * Dismisses the Snackbar when the close icon is clicked.
 *
 * @param snackbar The Snackbar to dismiss.
 * @param view The view that triggered the dismissal.
 */
private fun dismissSnackbarOnClick(snackbar: Snackbar, view: View) {
    snackbar.dismiss()
}

/**
 * Displays an error message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The error message to display.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
@JvmOverloads
fun Context.showErrorMessage(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.error,
        R.drawable.close_red_new_toast_message,
        duration
    )
}

/**
 * Displays an informational message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The informational message to display.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
@JvmOverloads
fun Context.showInfoMessage(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.info,
        R.drawable.ic_my_new_toast_blue,
        duration
    )
}

/**
 * Displays an internet off message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The internet off message to display. Defaults to "تحقق من اتصال الانترنت".
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
@JvmOverloads
fun Context.showInternetOffMessage(
    message: String = "تحقق من اتصال الانترنت",
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.off,
        R.drawable.ic_my_new_toast_wifi,
        duration
    )
}

/**
 * Displays an internet on message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The internet on message to display. Defaults to "تم استعاده اتصال الانترنت".
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
fun Context.showInternetOnMessage(
    message: String = "تم استعاده اتصال الانترنت",
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.success,
        R.drawable.ic_wifi_green,
        duration
    )
}

/**
 * Displays a message using an anchored Snackbar with the specified type.
 *
 * This function shows a Snackbar with appropriate styling based on the message type.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The message text to display.
 * @param type The type of message, which determines the Snackbar's color and icon.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
fun Context.showMessage(
    message: String,
    type: MessageType,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    // Used as an expression with no else branch, so a new MessageType value will not compile until
    // it gets a branch here.
    return when (type) {
        MessageType.INFO -> showInfoMessage(
            message,
            duration
        )

        MessageType.SUCCESS -> showSuccessMessage(
            message,
            duration
        )

        MessageType.WARNING -> showWarningMessage(
            message,
            duration
        )

        MessageType.ERROR -> showErrorMessage(
            message,
            duration
        )
    }
}

/**
 * Displays a success message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The success message to display.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
@JvmOverloads
fun Context.showSuccessMessage(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.success,
        R.drawable.right__green_check_new_toast,
        duration
    )
}

/**
 * Displays a warning message using an anchored Snackbar.
 *
 * @receiver The context from which the Snackbar is created.
 * @param message The warning message to display.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_LONG].
 * @return The displayed [Snackbar] instance.
 */
@JvmOverloads
fun Context.showWarningMessage(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return showCustomSnackbar(
        this,
        message,
        R.color.warning,
        R.drawable.ic_orange_my_new_toast,
        duration
    )
}

/**
 * Creates and displays a fully customized Snackbar with the specified parameters.
 *
 * This is the core implementation used by all other Snackbar-related functions.
 *
 * @param context The context from which the Snackbar is created.
 * @param message The text message to display in the Snackbar.
 * @param trackColorTint The color state list for the Snackbar's background.
 * @param iconStart The drawable for the leading icon.
 * @param duration The duration for which the Snackbar should be visible. Defaults to [Snackbar.LENGTH_SHORT].
 * @return The configured [Snackbar] instance.
 * @throws IllegalStateException If the content view cannot be found or is not a [ViewGroup].
 */
private fun showCustomSnackbar(
    context: Context,
    message: String,
    trackColorTint: ColorStateList?,
    iconStart: Drawable?,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // Throws IllegalStateException when no usable content view exists; nothing is shown in that
    // case.
    val snackbar = getContentViewAnchoredSnackbar(context)
    // Applied after creation because the anchored helper is called with its default duration.
    snackbar.duration = duration
    // Remove the default Snackbar content, padding and background
    clearView(snackbar)

    // Must run after clearView, or the inflated layout would be removed with the defaults. With
    // attachToRoot true, inflate returns snackbar.view itself, so later lookups search its
    // children.
    val customView = LayoutInflater.from(context)
        .inflate(R.layout.custom_snackbar, snackbar.view as ViewGroup, true).apply {
            // Direction follows the default locale rather than the parent's direction: an Arabic
            // locale gives RTL, English gives LTR.
            val defaultLocale = Locale.getDefault()
            val isRTL =
                TextUtils.getLayoutDirectionFromLocale(defaultLocale) == View.LAYOUT_DIRECTION_RTL
            this?.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }

    // The background is replaced first, then tinted; a null tint leaves the drawable's own color.
    val coloredBottomBar = customView.findViewById<View>(R.id.colored_bottom_bar).apply {
        background = ContextCompat.getDrawable(context, R.drawable.shape_8_down_only)
        backgroundTintList = trackColorTint
    }

    // A null icon clears the image.
    customView.findViewById<ImageView>(R.id.icon)
        .setImageDrawable(iconStart)

    customView.findViewById<TextView>(R.id.body).text = message

    customView.findViewById<View>(R.id.close).setOnClickListener { dismissSnackbarOnClick(snackbar, it) }
    // Shown only after every child view is filled in.
    snackbar.show()

    return snackbar
}
