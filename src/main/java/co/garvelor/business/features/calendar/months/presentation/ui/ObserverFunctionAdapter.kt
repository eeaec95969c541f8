/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards each changed value to it. Equality
 * and hash code are taken from the wrapped function, so two wrappers around the same function
 * compare as the same observer.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
