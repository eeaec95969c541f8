/*
 * Supplies the LocalLogger that GLog resolves and delegates to.
 */
package co.garvelor.common.logging

interface LocalLoggerProvider {

  fun logger(): LocalLogger
}
