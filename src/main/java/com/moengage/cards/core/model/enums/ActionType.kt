/*
 * Enumerates card action kinds; NAVIGATE is the only one declared.
 */
package com.moengage.cards.core.model.enums

enum class ActionType {
    NAVIGATE
}
