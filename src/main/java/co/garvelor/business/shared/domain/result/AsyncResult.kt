/*
 * Success and failure share one untyped field and are told apart only by whether it holds an
 * Error; the companion factories are the only way to build one.
 */
package co.garvelor.business.shared.domain.result

import java.io.Serializable

// Holds either the success value itself or an Error instance
@JvmInline
value class AsyncResult<out T : Any?> private constructor(private val _value: Any?) : Serializable {
    val isSuccess: Boolean get() = _value !is Error
    val isError: Boolean get() = _value is Error
    /**
     * A success holding null also yields null here, so check isSuccess to tell it from an error.
     */
    val value: T? get() = if (isError) null else _value as T?
    val errorMessage: String? get() = (_value as? Error)?.message
    val errorCode: Int? get() = (_value as? Error)?.code

    companion object {
        /**
         * Passing an Error instance here makes the result read as an error, because only the
         * stored type decides.
         */
        fun <T : Any?> success(value: T): AsyncResult<T> = AsyncResult(value)
        
        fun <T : Any?> error(message: String?): AsyncResult<T> =
            AsyncResult(Error(message = message, null))
        
        fun <T : Any?> error(code: Int): AsyncResult<T> =
            AsyncResult(Error(null, code = code))
        
        fun <T : Any?> error(messageAndCode: Pair<String, Int>): AsyncResult<T> =
            AsyncResult(Error(message = messageAndCode.first, code = messageAndCode.second))
    }

    data class Error(val message: String?, val code: Int?) : Serializable
}
