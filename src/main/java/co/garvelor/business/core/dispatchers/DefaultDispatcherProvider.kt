/*
 * Supplies the standard kotlinx.coroutines dispatchers through the DispatcherProvider interface,
 * so callers get threads without naming Dispatchers directly.
 */
package co.garvelor.business.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Typed as MainCoroutineDispatcher, narrower than the interface's CoroutineDispatcher, which
     * Kotlin allows for an overriding val.
     */
    override val main: MainCoroutineDispatcher = Dispatchers.Main

    override val io: CoroutineDispatcher = Dispatchers.IO

    override val default: CoroutineDispatcher = Dispatchers.Default

    override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
