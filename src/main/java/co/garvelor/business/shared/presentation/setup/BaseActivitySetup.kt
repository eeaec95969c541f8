/*
 * Activity helpers for the shared screen setup: edge-to-edge drawing with system-bar padding, open
 * and close transition overrides, a fixed font scale and an Arabic locale.
 * setupTransitionFontAndArabicLanguage ties them to the activity lifecycle: the one-time steps run
 * on create, and the font scale is applied again on every resume.
 */
package co.garvelor.business.shared.presentation.setup

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.view.View

import androidx.activity.ComponentActivity
import androidx.annotation.AnimRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.Locale

/**
 * Pads the view by the system-bar insets and hands back the same insets, unconsumed, so they can
 * still be dispatched to child views.
 */
private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
    return insets
}

/**
 * With decor fitting turned off, content draws behind the status and navigation bars; the listener
 * on the content container pads it back inside them.
 */
fun Activity.enableEdgeToEdgeHandling() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val androidContainer = findViewById<View>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(androidContainer, ::applyWindowInsets)
}

/**
 * API 34 and above use overrideActivityTransition for the close transition; older versions fall
 * back to overridePendingTransition.
 */
fun Activity.overrideActivityTransitionClose(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.overrideActivityTransitionOpen(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Works on a copy of the current configuration and writes it back only when the scale differs, so
 * repeated calls at 1.1 do nothing.
 */
fun Activity.scaleFont(scale : Float = 1.1f) {
    val config = Configuration(resources.configuration)
    if (config.fontScale != scale) {
        config.fontScale = scale
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

/**
 * Sets both the process-wide default Locale and this activity's resources to Arabic, so later
 * locale-dependent formatting and resource lookups use it.
 */
fun Activity.setArabicLanguage() {
    val locale = Locale("ar")
    Locale.setDefault(locale)
    val cfg = Configuration(resources.configuration)
    cfg.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(cfg, resources.displayMetrics)
}

fun ComponentActivity.setupTransitionFontAndArabicLanguage() {
    // If the observer is added after the activity has already reached a state, the lifecycle
    // replays the missed events, so onCreate still runs.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            (owner as Activity).scaleFont()
        }

        // Removes itself so the observer does not stay registered after the activity is destroyed.
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }

        // Passing 0 for both animations disables the open transition. Each step runs in order, and
        // any exception is logged, which stops the remaining steps but does not crash creation.
        override fun onCreate(owner: LifecycleOwner) {
            val activity = owner as Activity
            try {
                activity.enableEdgeToEdgeHandling()
                activity.overrideActivityTransitionOpen(0, 0)
                activity.scaleFont()
                activity.setArabicLanguage()
            } catch (e: Exception) {
                GLog.e(e, "Base Activity setup failed!")
            }
        }

    })
}
