/*
 * Builds a lazy view model delegate whose setup lambda collects the view model's action stream
 * into the owner's handleAction, launched in the owner's lifecycleScope so collection stops when
 * that scope is cancelled. Connectivity notices are added only for view models that implement both
 * ConnectivityHolder and ActionEmitable.
 */
@file:JvmName("ViewModelSetupKt")

package co.garvelor.business.shared.presentation.action

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras

import co.garvelor.business.shared.presentation.network.connectivity.setupInternetConnectionChangeNotify
import co.garvelor.common.presentation.action.ActionEmitable
import co.garvelor.common.presentation.action.ActionMonitorable
import co.garvelor.common.presentation.action.ViewActionHandler
import co.garvelor.common.presentation.viewmodel.ViewModelLazy

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Must be called on the main thread. By default, the extras and the factory come from the owner
 * itself, and callers can replace either one.
 */
@MainThread
/**
 * Creates an action view model delegate whose actions are handled by the owner,
 * and which reports connectivity changes when the view model supports it.
 */
internal inline fun <reified VM, T> T.baseActionViewModels(
    noinline extrasProducer: (() -> CreationExtras) = { defaultViewModelCreationExtras },
    noinline factoryProducer: (() -> ViewModelProvider.Factory) = { defaultViewModelProviderFactory }
): Lazy<VM> where VM : ActionMonitorable, VM : ViewModel,
                  T : HasDefaultViewModelProviderFactory, T : ViewModelStoreOwner,
                  T : ViewActionHandler, T : LifecycleOwner =
    ViewModelLazy(VM::class, { viewModelStore }, factoryProducer, extrasProducer) { viewModel: VM ->
        viewModel.actions
            .onEach { handleAction(it) }
            .flowOn(EmptyCoroutineContext)
            .launchIn(lifecycleScope)
        // Both type checks must pass. A view model lacking either interface still has its actions
        // handled but gets no connectivity notices.
        if (viewModel is ConnectivityHolder && viewModel is ActionEmitable) {
            // Uses the view model's own connectivity source, reached through the smart cast from
            // the check above.
            viewModel.setupInternetConnectionChangeNotify(
                connectivity = viewModel.connectivity
            )
        }
    }
