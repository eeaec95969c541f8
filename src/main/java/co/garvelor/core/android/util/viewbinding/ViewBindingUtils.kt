/*
 * Hands out lazy view-binding delegates for fragments, via inflate or bind, and for activities,
 * plus a helper that turns a failed binding read into null.
 */
package co.garvelor.core.android.util.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.inflate(inflate: (LayoutInflater) -> T): Lazy<T> = FragmentLazyBinding(this, inflate)

fun <T : ViewBinding> Fragment.bind(bind: (View) -> T): Lazy<T> = FragmentLazyBinding(bind, this)

/**
 * Reading a delegate's value before creation or after destruction hits error(), which throws
 * IllegalStateException, so this returns null instead.
 */
fun <T : ViewBinding> wrapBinding(binding: () -> T): T? = try {
    binding()
} catch (e: IllegalStateException) {
    null
}

fun <T : ViewBinding> ComponentActivity.inflate(inflate: (LayoutInflater) -> T): Lazy<T> = ActivityLazyBinding(this, inflate)
