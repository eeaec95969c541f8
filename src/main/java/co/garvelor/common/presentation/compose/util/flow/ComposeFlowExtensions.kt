/*
 * Collects a flow from a composable only while the current lifecycle owner is at least STARTED,
 * running the suspending callback for each value; the one-argument overload uses the flow itself
 * as the key.
 */
package co.garvelor.common.presentation.compose.util.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.coroutines.EmptyCoroutineContext

@Composable
public fun <T> Flow<T>.OnEach(
    onEach: suspend (T) -> Unit,
) {
    OnEach(key = this@OnEach, onEach = onEach)
}

@Composable
public fun <T> Flow<T>.OnEach(
    key: Any,
    onEach: suspend (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle-bound flow is remembered per key and owner, so recomposition reuses it; a new
    // key or owner rebuilds it, and the LaunchedEffect below restarts collection with the same
    // keys.
    val flow = remember(key, lifecycleOwner) {
        this@OnEach.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED,
        )
    }
    LaunchedEffect(key, lifecycleOwner) {
        flow
            .onEach(onEach)
            .flowOn(EmptyCoroutineContext)
            .launchIn(this)
    }
}
