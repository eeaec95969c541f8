/*
 * Walks a Context's ContextWrapper chain through baseContext to find the wrapped Activity,
 * returning null and logging via GLog if the chain ends without one.
 */
package co.garvelor.core.android.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.wtf

internal inline fun <reified T : Activity> Context.asActivity(): T? {
  var context: Context = this

  // The walk stops at the first context that is not a ContextWrapper; an Activity is a
  // ContextWrapper, so each one is tested before being unwrapped.
  while (context is ContextWrapper) {
    if (context is T) {
      return context
    }
    context = context.baseContext
  }

  GLog.wtf("Expected ${T::class.java.name} but instead found: $context")
  return null
}

internal fun Context.getActivity(): Activity? {
  var context: Context = this

  while (context is ContextWrapper) {
    if (context is Activity) {
      return context
    }
    context = context.baseContext
  }

  GLog.wtf("Expected ${Activity::class.java.name} but instead found: $context")
  return null
}
