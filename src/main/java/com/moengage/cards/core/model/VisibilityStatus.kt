/*
 * Two-valued visibility flag, SHOW or HIDDEN, with no other state.
 */
package com.moengage.cards.core.model

enum class VisibilityStatus {
    SHOW,
    HIDDEN
}
