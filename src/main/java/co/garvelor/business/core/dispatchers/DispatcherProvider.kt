/*
 * Abstracts four coroutine dispatchers so another implementation can be injected in their place.
 */
package co.garvelor.business.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
