/*
 * Gives static access to a LocalLogger: every call is delegated to the logger from the
 * LocalLoggerProvider that StaticSingletonAccessor supplies.
 */
package co.garvelor.common.logging

import co.garvelor.core.di.StaticSingletonAccessor

object GLog : LocalLogger {

  /**
   * Resolved once, on first use, then reused for all later calls.
   */
  private val logger: LocalLogger by lazy {
    StaticSingletonAccessor.typeProvider(LocalLoggerProvider::class.java).logger()
  }

  override fun log(level: LogLevel, t: Throwable) {
    logger.log(level, t)
  }

  override fun moveStack(step: Int): LocalLogger {
    return logger.moveStack(step)
  }

  override fun tag(tag: String): LocalLogger {
    return logger.tag(tag)
  }

  override fun log(level: LogLevel, t: Throwable, message: String, vararg formatArgs: Any) {
    logger.log(level, t, message, *formatArgs)
  }

  override fun log(level: LogLevel, message: String, vararg formatArgs: Any) {
    logger.log(level, message, *formatArgs)
  }

}
