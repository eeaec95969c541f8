/*
 * Implements Kotlin's Lazy for a ViewModel. The first read of value calls the factory, store and
 * extras producers, gets the instance for the class from a ViewModelProvider, passes it to setup,
 * then caches it for later reads.
 */
package co.garvelor.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Lazily obtains the ViewModel and runs [setup] on it once, when it is first created.
 */
class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras,
    private val setup: (VM) -> Unit,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val extras = extrasProducer()
                ViewModelProvider(store, factory, extras).get(viewModelClass.java).also {
                    // If setup throws, cached stays null, so the next read fetches the ViewModel
                    // again and reruns setup.
                    setup(it)
                    cached = it
                }
            } else {
                viewModel
            }
        }

    /**
     * True only after a read of value has finished setup.
     */
    override fun isInitialized() = cached != null
}
