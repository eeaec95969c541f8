/*
 * Reads an enum-typed XML attribute stored as an integer position.
 */
package co.garvelor.business.design.components.utils

import android.content.res.TypedArray

inline fun <reified T: Enum<T>>TypedArray.getEnum(index: Int, default: T): T{
    val data = getInt(index, -1)
    // -1 marks a missing attribute and returns the default. A stored 1 gives the second constant.
    // A value beyond the last constant throws.
    return if (data >= 0) enumValues<T>()[data] else default
}
