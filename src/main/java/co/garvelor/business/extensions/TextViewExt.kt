/*
 * Text helpers for MyTextView: a conditional bottom margin, HTML rendering, and setting a text
 * color from a resource id.
 */
package co.garvelor.business.extensions

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

/**
 * The + needs at least one letter, so an empty string returns false.
 */
private fun String.hasAlphabetsOnly(): Boolean {
    // Check if the string contains only alphabets
    return matches("^[a-zA-Z]+$".toRegex())
}

/**
 * Any character outside A–Z or a–z, such as "abc 1", sets the bottom margin to yDistance in
 * pixels. A letters-only string like "abc" leaves the margin unchanged. The layout params must be
 * MarginLayoutParams, or the cast throws.
 */
fun MyTextView.setArabicCharBottomMargin(data: String, yDistance: Int = 15) {
    data.let {
        val hasAlphabet = it.hasAlphabetsOnly()

        if (!hasAlphabet) {
            val layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = yDistance
            }
            // Reassigning the layout params makes the view apply the new margin.
            this.layoutParams = layoutParams
        }
    }

}

@Suppress("Deprecation")
fun MyTextView.setHtmlText(html: String) {
    // On API 24 and later, HtmlCompat's legacy mode is used. Older versions fall back to the
    // deprecated Html.fromHtml.
    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
    this.text = spanned
}

fun MyTextView.setTextColorResource(context: Context,colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    this.setTextColor(color)
}
