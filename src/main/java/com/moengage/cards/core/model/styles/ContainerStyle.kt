/*
 * Holds a container's background color string and shows it in toString.
 */
package com.moengage.cards.core.model.styles

class ContainerStyle(
    val backgroundColor: String
) {
    override fun toString(): String {
        return "ContainerStyle(backgroundColor='$backgroundColor')"
    }
}
