/*
 * Adds a font size to WidgetStyle, forwarding the background color; toString prints both.
 */
package com.moengage.cards.core.model.styles

class TextStyle(
    backgroundColor: String,
    val fontSize: Int
) : WidgetStyle(backgroundColor = backgroundColor) {
    override fun toString(): String {
        return "TextStyle(backgroundColor='$backgroundColor', fontSize=$fontSize)"
    }
}
