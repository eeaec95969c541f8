package co.garvelor.core.android.util.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.w
import co.garvelor.common.logging.wtf

internal fun Fragment.addViewLifecycleObserver(
  onViewCreated: (view: View) -> Unit,
  onDestroyView: (() -> Unit)? = null,
) {
  // Each view instance, including recreated ones, gets its own observer.
  lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
      val viewLifecycleOwnerLiveData = this@addViewLifecycleObserver.viewLifecycleOwnerLiveData

      // Null is emitted when the view is destroyed and is ignored.
      viewLifecycleOwnerLiveData.observe(owner) { viewOwner ->
        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
          override fun onCreate(owner: LifecycleOwner) {
            // Throws if view is null when the view lifecycle reaches CREATED.
            onViewCreated(this@addViewLifecycleObserver.view!!)
          }

          override fun onDestroy(owner: LifecycleOwner) {
            // Removed so a destroyed view lifecycle keeps no reference; the next view gets a fresh
            // observer.
            owner.lifecycle.removeObserver(this)
            onDestroyView?.invoke()
          }
        })
      }
    }
  })
}

/**
 * Add [Bundle] arguments to [viewModel] constructor.
 */
fun Fragment.creationExtras(bundle: Bundle): CreationExtras {
  val extras = MutableCreationExtras(defaultViewModelCreationExtras)
  val key = DEFAULT_ARGS_KEY
  val arguments = arguments ?: Bundle()
  // Writes into the fragment's own arguments when present; keys in bundle overwrite existing ones.
  arguments.putAll(bundle)
  extras[key] = arguments
  return extras
}

/**
 * Useful for fast synchronous UI operations.
 *
 * To perform heavy operations, consider using [addViewLifecycleObserver] and process view when it's created
 *
 * @return `true` if action was perform on existing view, `null` if action will be added to view to perform on view creation
 */
internal fun Fragment.doWithView(action: View.() -> Unit): Boolean? {
  return if (view != null && isAdded && !isDetached) {
    requireView().action()
    true
  } else {
    // Cannot perform with destroyed fragment
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
      return false.also {
        GLog.moveStack().w("Fragment is destroyed - missed action.")
      }
    }

    // Cannot perform with invalid fragment
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
      return false.also {
        GLog.moveStack().wtf("Fragment is started and with view $view, isAdded: $isAdded, isDetached: $isDetached")
      }
    }

    addViewLifecycleObserver(action)
    null
  }
}
