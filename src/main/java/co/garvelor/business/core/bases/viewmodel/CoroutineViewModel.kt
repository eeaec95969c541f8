/*
 * Base ViewModel that runs work in viewModelScope on a dispatcher taken from a DispatcherProvider,
 * so launched work is cancelled when the ViewModel is cleared.
 */
package co.garvelor.business.core.bases.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.core.dispatchers.DefaultDispatcherProvider
import co.garvelor.business.core.dispatchers.DispatcherProvider

import kotlinx.coroutines.launch

/**
 * Defaults to DefaultDispatcherProvider; passing another provider changes where all three helpers
 * run.
 */
abstract class CoroutineViewModel(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {
    fun operationOnDefault(operation: suspend () -> Unit) {
        viewModelScope.launch(dispatcherProvider.default) {
            operation()
        }
    }

    fun operationOnIo(operation: suspend () -> Unit) {
        viewModelScope.launch(dispatcherProvider.io) {
            operation()
        }
    }

    fun renderState(operation: () -> Unit) {
        viewModelScope.launch(dispatcherProvider.main) {
            operation()
        }
    }
}
