/*
 * Enumerates the three widget kinds: image, text and button.
 */
package com.moengage.cards.core.model.enums

enum class WidgetType {
    IMAGE, TEXT, BUTTON
}
