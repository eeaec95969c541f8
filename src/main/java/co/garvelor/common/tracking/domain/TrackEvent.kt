/*
 * Analytics event made of a name and an optional parameter map.
 */
package co.garvelor.common.tracking.domain

data class TrackEvent(
  val name: String,
  val params: Map<String, Any?>?,
) {
  /**
   * Passing no pairs stores null params rather than an empty map.
   */
  constructor(name: String, vararg params: Pair<String, Any?>) : this(
    name = name,
    params = params.takeIf { it.isNotEmpty() }?.toMap()
  )
}
