/*
 * Keeps named log listeners in a map and forwards each log call to all of them in turn; adding
 * under an existing key replaces that key's listener.
 */
package co.garvelor.common.logging

internal object DeferLogger {

  private val listeners = mutableMapOf<String, (tag: String?, message: String, args: Array<out Any>) -> Unit>()

  fun addListener(key: String, listener: (tag: String?, message: String, args: Array<out Any>) -> Unit) {
    listeners[key] = listener
  }

  fun log(label: String?, message: String, formatArgs: Array<out Any>) {
    listeners.values.forEach { it.invoke(label, message, formatArgs) }
  }

  fun removeListener(key: String) {
    listeners.remove(key)
  }

}
