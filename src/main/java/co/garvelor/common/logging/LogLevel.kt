/*
 * Lists log severities in increasing order, from VERBOSE up to ASSERT.
 */
package co.garvelor.common.logging

enum class LogLevel {
  VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
}
