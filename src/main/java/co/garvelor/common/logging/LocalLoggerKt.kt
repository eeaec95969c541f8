/*
 * Adds shorthand extensions for each LogLevel, from v for VERBOSE to wtf for ASSERT, in three
 * forms: throwable only, throwable with a formatted message, and message only. Every shorthand
 * goes through a private extLog that calls moveStack() with its default step of 1 and logs on the
 * logger it returns. The JvmName annotation fixes the class name that Java callers use to reach
 * these functions.
 */
@file:JvmName("LocalLoggerKt")

package co.garvelor.common.logging

import co.garvelor.common.logging.LogLevel.ASSERT
import co.garvelor.common.logging.LogLevel.DEBUG
import co.garvelor.common.logging.LogLevel.ERROR
import co.garvelor.common.logging.LogLevel.INFO
import co.garvelor.common.logging.LogLevel.VERBOSE
import co.garvelor.common.logging.LogLevel.WARN

// Throwable
fun LocalLogger.v(t: Throwable) = extLog(VERBOSE, t)
fun LocalLogger.d(t: Throwable) = extLog(DEBUG, t)
fun LocalLogger.i(t: Throwable) = extLog(INFO, t)
fun LocalLogger.w(t: Throwable) = extLog(WARN, t)
fun LocalLogger.e(t: Throwable) = extLog(ERROR, t)
/**
 * wtf maps to ASSERT, the last and most severe level.
 */
fun LocalLogger.wtf(t: Throwable) = extLog(ASSERT, t)

// Throwable and a message
fun LocalLogger.v(t: Throwable, message: String, vararg formatArgs: Any) = extLog(VERBOSE, t, message, *formatArgs)

fun LocalLogger.d(t: Throwable, message: String, vararg formatArgs: Any) = extLog(DEBUG, t, message, *formatArgs)

fun LocalLogger.i(t: Throwable, message: String, vararg formatArgs: Any) = extLog(INFO, t, message, *formatArgs)

fun LocalLogger.w(t: Throwable, message: String, vararg formatArgs: Any) = extLog(WARN, t, message, *formatArgs)

fun LocalLogger.e(t: Throwable, message: String, vararg formatArgs: Any) = extLog(ERROR, t, message, *formatArgs)

fun LocalLogger.wtf(t: Throwable, message: String, vararg formatArgs: Any) = extLog(ASSERT, t, message, *formatArgs)

// Message
fun LocalLogger.v(message: String, vararg formatArgs: Any) = extLog(VERBOSE, message, *formatArgs)
fun LocalLogger.d(message: String, vararg formatArgs: Any) = extLog(DEBUG, message, *formatArgs)
fun LocalLogger.i(message: String, vararg formatArgs: Any) = extLog(INFO, message, *formatArgs)
fun LocalLogger.w(message: String, vararg formatArgs: Any) = extLog(WARN, message, *formatArgs)
fun LocalLogger.e(message: String, vararg formatArgs: Any) = extLog(ERROR, message, *formatArgs)
fun LocalLogger.wtf(message: String, vararg formatArgs: Any) = extLog(ASSERT, message, *formatArgs)

/**
 * Logs on the result of moveStack(), not on the receiver, so the call lands on whatever logger
 * moveStack returns.
 */
private fun LocalLogger.extLog(level: LogLevel, t: Throwable) {
  moveStack().log(level, t)
}

/**
 * The spread operator re-expands formatArgs, so the arguments reach log as separate varargs and
 * not as one nested array.
 */
private fun LocalLogger.extLog(level: LogLevel, t: Throwable, message: String, vararg formatArgs: Any) {
  moveStack().log(level, t, message, *formatArgs)
}

private fun LocalLogger.extLog(level: LogLevel, message: String, vararg formatArgs: Any) {
  moveStack().log(level, message, *formatArgs)
}
