/*
 * Normalizes text: null or the literal "null" becomes empty, and unparseable numbers become 0L.
 */
package co.garvelor.business.extensions.string

fun String?.emptyOnNull(): String {
    val value: String? = if (this == "null") null else this
    return value ?: ""
}

val String.longOrZero: Long
    get() = this.toLongOrNull() ?: 0L
