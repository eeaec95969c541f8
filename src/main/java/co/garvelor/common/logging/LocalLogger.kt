/*
 * Defines the logging contract: tag and moveStack return a LocalLogger to log on at a given
 * LogLevel.
 */
package co.garvelor.common.logging

interface LocalLogger {

  fun tag(tag: String): LocalLogger

  fun moveStack(step: Int = 1): LocalLogger

  fun log(level: LogLevel, t: Throwable)

  fun log(level: LogLevel, t: Throwable, message: String, vararg formatArgs: Any)

  fun log(level: LogLevel, message: String, vararg formatArgs: Any)

}
