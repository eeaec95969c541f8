package co.garvelor.core.android.util.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import co.garvelor.core.android.util.fragment.addViewLifecycleObserver
import java.lang.ref.SoftReference

/**
 * Lazy delegate whose binding follows the fragment's view lifecycle. Exactly one of inflate or
 * bind is set, depending on the constructor used.
 */
internal class FragmentLazyBinding<T : ViewBinding> private constructor(fragment: Fragment) : Lazy<T> {

    private var softFragment: SoftReference<Fragment>? = SoftReference(fragment)
    private var binding: T? = null
    private var inflate: ((LayoutInflater) -> T)? = null
    private var bind: ((View) -> T)? = null
    private var isInitialized = false

    private val currentFragment: Fragment?
        get() = softFragment?.get()

    constructor(fragment: Fragment, inflate: (LayoutInflater) -> T) : this(fragment) {
        this.inflate = inflate
    }

    /**
     * Parameters are reversed because both function types erase to Function1 on the JVM, and the
     * same order would clash with the constructor above.
     */
    constructor(bind: (View) -> T, fragment: Fragment) : this(fragment) {
        this.bind = bind
    }

    init {
        // Observe the view lifecycle: we only care that the view and its binding have been created,
        // not about the state of the Fragment. This makes sure that the binding will not be
        // accessible outside the view lifecycle.
        fragment.addViewLifecycleObserver(
            onViewCreated = { view ->
                // GC the binding after onDestroyView callback but retain it here. New binding will be created
                // if it is accessed after onCreateView (start at onViewCreated cause a view must be created at that point) but before onDestroyView.
                if (binding == null) {
                    // Only the bind form binds eagerly here. With inflate, binding stays null
                    // until value is read, though isInitialized already becomes true.
                    binding = bind?.invoke(view)
                }
                isInitialized = true
            },
            onDestroyView = {
                binding = null
                isInitialized = false
            }
        )

        // Use the fragment reference to add an observer.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Clearing the reference makes every later createBinding return null, so value throws
            // after the fragment is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                // GC ourselves.
                softFragment?.clear()
                softFragment = null
            }
        })
    }

    private fun createBinding(): T? {
        val createdFragment = currentFragment
        // Both forms require at least CREATED. The inflate form also needs the view's lifecycle,
        // which runs from onCreateView to onDestroyView; the bind form needs an existing view,
        // since requireView throws without one.
        binding = if (createdFragment != null && createdFragment.lifecycle.currentState.isAtLeast(
                Lifecycle.State.CREATED
            )
        ) {
            inflate?.takeIf { runCatching { createdFragment.viewLifecycleOwner }.isSuccess }?.let {
                isInitialized = true
                it(currentFragment!!.layoutInflater)
            } ?: bind?.let {
                if (currentFragment!!.view != null) {
                    isInitialized = true
                    it(currentFragment!!.requireView())
                } else {
                    isInitialized = false
                    null
                }
            } ?: let {
                isInitialized = false
                null
            }
        } else {
            isInitialized = false
            null // This delegate cannot be initialized at this point
        }

        return binding
    }

    override fun isInitialized() = isInitialized

    override val value: T
        get() = binding ?: (createBinding() ?: error("ViewBinding cannot be accessed before view is created or after view is destroyed"))

}
