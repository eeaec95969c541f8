package co.garvelor.business.extensions.string

fun String?.emptyOnNull(): String {
    // The literal text "null" is treated like a real null.
    val string: String? = if (this == "null") null else this
    return string ?: ""
}

val String.longOrZero: Long
    get() = this.toLongOrNull() ?: 0L
