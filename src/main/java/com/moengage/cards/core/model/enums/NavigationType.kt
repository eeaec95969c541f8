/*
 * Lists the three navigation kinds the cards model can name.
 */
package com.moengage.cards.core.model.enums

enum class NavigationType {
    DEEPLINK, RICHLANDING, SCREENNAME
}
