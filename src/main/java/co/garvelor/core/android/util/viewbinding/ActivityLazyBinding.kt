package co.garvelor.core.android.util.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.ref.SoftReference

/**
 * Lazy delegate that inflates the binding at most once per activity lifetime and drops it on
 * onDestroy. Reading value outside that window throws.
 */
internal class ActivityLazyBinding<T : ViewBinding>(
    activity: ComponentActivity,
    private val inflate: (LayoutInflater) -> T
) : Lazy<T> {

    // Use ComponentActivity instead of activity to expose the access to the lifecycle
    private var softActivity: SoftReference<ComponentActivity>? = SoftReference(activity)
    private var binding: T? = null
    private var isInitialized = false

    private val currentActivity: ComponentActivity?
        get() = softActivity?.get()

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The state of the activity is at least ON_CREATED after onCreate is called,
            // which can be attested by `Lifecycle.State`
            override fun onCreate(owner: LifecycleOwner) {
                // A binding already created by an earlier read of value is kept rather than
                // inflated a second time.
                if (binding == null) {
                    // GC the binding in onDestroy but retain it here. New binding will be created
                    // if it is accessed after onCreate but before onDestroy.
                    binding = inflate((owner as Activity).layoutInflater)
                }
                isInitialized = true
            }

            // Once softActivity is null, createBinding can only return null, so every later read
            // of value throws.
            override fun onDestroy(owner: LifecycleOwner) {
                // This Observer has created a strong reference to activity. Remove it in onDestroy.
                owner.lifecycle.removeObserver(this)
                // Also GC ourselves.
                softActivity?.clear()
                softActivity = null
                binding = null
                isInitialized = false
            }
        })
    }

    private fun createBinding(): T? {
        // INITIALIZED ranks above only DESTROYED in Lifecycle.State, so this check fails only
        // after destruction or once the reference is cleared.
        val createdActivity = currentActivity

        // Activity must not be destroyed yet
        binding = if (createdActivity != null && createdActivity.lifecycle.currentState.isAtLeast(
                Lifecycle.State.INITIALIZED
            )
        ) {
            // Use the state of the activity to decide if this binding is initialized or not
            isInitialized = true
            inflate(currentActivity!!.layoutInflater)
        } else {
            isInitialized = false
            null // This delegate cannot be initialized at this point
        }
        return binding
    }

    override fun isInitialized() = isInitialized

    override val value: T
        get() {
            // Throws IllegalStateException when no binding exists and none can be created.
            return binding ?: createBinding() ?: error("ViewBinding cannot be accessed before onCreated or after onDestroy")
        }

}
