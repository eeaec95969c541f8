@file:JvmName("ActionViewModelProvidingKt")

package co.garvelor.common.presentation.viewmodel.action

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import co.garvelor.common.presentation.action.ActionMonitorable
import co.garvelor.common.presentation.action.ViewActionHandler
import co.garvelor.common.presentation.viewmodel.ViewModelLazy
import kotlin.Lazy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Default `viewModels` factory that will handle the actions of the provided ViewModel.
 */
@MainThread
inline fun <reified VM, T> T.actionViewModels(
    noinline extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras },
    noinline factoryProducer: () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory },
): Lazy<VM> where VM : ViewModel, VM : ActionMonitorable, T : HasDefaultViewModelProviderFactory, T : ViewModelStoreOwner, T : LifecycleOwner, T : ViewActionHandler
        = ViewModelLazy(VM::class, { viewModelStore },
    factoryProducer, extrasProducer) { viewModel ->
    viewModel.actions.onEach { action -> handleAction(action) }.flowOn(EmptyCoroutineContext).launchIn(lifecycleScope)
}
