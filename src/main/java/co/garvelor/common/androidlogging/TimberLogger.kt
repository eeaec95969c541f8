package co.garvelor.common.androidlogging

import android.os.Build
import android.util.Log

import co.garvelor.common.logging.DeferLogger
import co.garvelor.common.logging.LocalLogger
import co.garvelor.common.logging.LogLevel

import java.util.Locale
import java.util.regex.Pattern

import timber.log.Timber

/**
 * See information about method [getTag]
 */
class TimberLogger : LocalLogger {

    private companion object {
        /**
         * 23 characters is the tag limit on older Android releases; newer releases allow the
         * longer limit used below.
         */
        private const val MAX_TAG_LENGTH = 23
        /**
         * Default index into the stack trace for the frame that names the tag. moveStack shifts it
         * for one call only.
         */
        private const val DEFAULT_CALL_STACK_POSITION = 4
        /**
         * Matches trailing anonymous-class suffixes, e.g. "a.B$1$2" becomes "a.B".
         */
        private val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")
    }

    private var tag = ""
    private var callStackPosition = DEFAULT_CALL_STACK_POSITION

    private fun devLog(
        level: LogLevel,
        message: String,
        formatArgs: Array<out Any>,
    ) {
        // Each message reaches DeferLogger twice: once under "ALL" and once under the level name.
        devLog(tags = arrayOf("ALL", level.name), message, formatArgs)
    }

    private fun devLog(
        tags: Array<String>,
        message: String,
        formatArgs: Array<out Any>,
    ) {
        tags.forEach { tag ->
            DeferLogger.log(tag, message, formatArgs = formatArgs)
        }
    }

    private fun getCallStackPosition(): Int {
        // Reading the position resets it, so a moveStack offset is consumed by the next read.
        return callStackPosition.also { callStackPosition = DEFAULT_CALL_STACK_POSITION }
    }

    /**
     * Generates a tag from the stack trace of the logging call, of the form
     * <line number>:<location>, cut to the maximum tag length.
     */
    private fun getStackElementTag(): String = try {
        val stackTrace = Throwable().stackTrace
        // A negative position is clamped to 0. A position deeper than the stack falls back to the
        // outermost frame.
        val element =
            stackTrace.getOrNull(maxOf(0, getCallStackPosition())) ?: stackTrace.last()

        var tag = element.className.let {
            val m = ANONYMOUS_CLASS.matcher(it)
            if (m.find()) m.replaceAll("") else it
        }
        // Drops only the first package segment: "co.garvelor.X" becomes "garvelor.X".
        tag = tag.substring(tag.indexOf('.') + 1)
        val parts = tag.split('$')
        val packageAndClass = {
            parts.first()
        }
        // "VideoUtils.kt" becomes ("VideoUtils", "kt"). A name without '.' throws
        // StringIndexOutOfBoundsException, which is handled in the catch below.
        val className = element.fileName?.let {
            val extensionPosition = it.indexOf('.')
            it.substring(0, extensionPosition) to it.substring(extensionPosition + 1)
        }

        val methodName = {
            element.methodName.let {
                // Lambdas report the method name "invoke", so the first nested class name is used
                // instead.
                if (it.contains("invoke") && parts.size > 1)
                    return@let parts[1]
                return@let it
            }
        }

        // Up to M the limit is 23 characters; later releases allow 69.
        val maxLength = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            MAX_TAG_LENGTH
        } else {
            MAX_TAG_LENGTH * 3
        }

        tag = (if (className != null) {
            val classNamePrefix = className.first
            val classNameSuffix = className.second.let {
                if (it.isEmpty()) it else {
                    Character.toTitleCase(it.first()) + it.substring(1)
                }
            }
            val lastPartOfPackageAndClass = packageAndClass().substring(packageAndClass().length - classNameSuffix.length)
            val packagePath = packageAndClass().removeSuffix(lastPartOfPackageAndClass)
            val classEquals = classNamePrefix == packagePath
            // If class is equal, that method will cover for class info.
            val classEqualsMethodEquals = classEquals && lastPartOfPackageAndClass.lowercase(
                Locale.ROOT
            ) == classNameSuffix.lowercase(Locale.ROOT)

            val classAndMethod = classNamePrefix + classNameSuffix
            if (classEqualsMethodEquals) {
                "$classAndMethod ${methodName()}"
            } else {
                val rawLocation = "${packageAndClass()}.${methodName()}"
                if (classNamePrefix != packageAndClass()) {
                    val mediumLocation = "$classAndMethod $rawLocation"
                    // Falls back to the shorter form when the combined form exceeds the limit.
                    if (mediumLocation.length > maxLength) {
                        rawLocation
                    } else {

                        mediumLocation
                    }
                } else {
                    rawLocation
                }
            }
        } else {
            "${packageAndClass()}.${methodName()}"
        }).let {
            "${element.lineNumber}:$it"
        }

        // Truncation cuts the end, so the "<line>:" prefix survives.
        if (tag.length <= maxLength) tag else tag.substring(0, maxLength)
    } catch (e: Exception) {
        // Only these two failures turn into a tag, using the message text; any other exception
        // propagates to the logging call.
        when (e) {
            is ClassCastException, is IndexOutOfBoundsException ->
                e.message ?: e.stackTraceToString()

            else -> throw e
        }
    }

    private fun getTag(): String {
        // A tag set with tag() is used once; a blank tag means the tag is derived from the stack.
        return if (tag.isNotBlank())
            tag.let {
                tag = ""
                it
            }
        else getStackElementTag()
    }

    private fun map(level: LogLevel): Int = when (level) {
        LogLevel.VERBOSE -> Log.VERBOSE
        LogLevel.DEBUG -> Log.DEBUG
        LogLevel.INFO -> Log.INFO
        LogLevel.WARN -> Log.WARN
        LogLevel.ERROR -> Log.ERROR
        LogLevel.ASSERT -> Log.ASSERT
    }

    private fun reset() {
        tag = ""
        callStackPosition = DEFAULT_CALL_STACK_POSITION
    }

    /**
     * Logs an exception with the given level.
     * @param t An exception to log
     */
    override fun log(
        level: LogLevel,
        t: Throwable,
    ) {
        val tag = getTag()
        Timber.tag(tag).log(map(level), t)
        // Clears any one-time tag and stack offset so they do not carry over to the next call.
        reset()

        // Falls back to "unknown" when the throwable has no message.
        val message = t.message ?: t.localizedMessage ?: "unknown"
        devLog(level, message, arrayOf())
    }

    override fun moveStack(step: Int): LocalLogger {
        // Offsets accumulate: moveStack(1).moveStack(2) gives 4 + 3 = 7.
        callStackPosition = getCallStackPosition() + step
        return this
    }

    /**
     * Set a one-time tag for use on the next logging call.
     */
    override fun tag(tag: String): LocalLogger {
        this.tag = tag
        return this
    }

    /**
     * Writes a message to the log with the specified priority. The message is formatted with
     * [formatArgs] in the same way as [String.format].
     *
     * @param message The message you would like logged.
     * @param t The exception to log
     */
    override fun log(
        level: LogLevel,
        t: Throwable,
        message: String,
        vararg formatArgs: Any,
    ) {
        val tag = getTag()
        Timber.tag(tag).log(map(level), t, message, *formatArgs)
        reset()

        devLog(level, message, formatArgs)
    }

    /**
     * Writes a message to the log with the specified priority. The message is formatted with
     * [formatArgs] in the same way as [String.format].
     *
     * @param message The message you would like logged.
     */
    override fun log(
        level: LogLevel,
        message: String,
        vararg formatArgs: Any,
    ) {
        val tag = getTag()
        Timber.tag(tag).log(map(level), message, *formatArgs)
        reset()
        devLog(level, message, formatArgs)
    }
}
