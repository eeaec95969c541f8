package com.moengage.cards.ui

/**
 * Logging tag prefix and view-type identifiers for card list items.
 */
object MoECardsUiConstants {

    /**
     * Prepended to each class's log tag in this module.
     */
    const val MODULE_TAG = "CardsUI_2.2.0_"

    const val ITEM_TYPE_BASIC_CARD = 1001
    const val ITEM_TYPE_ILLUSTRATION_CARD = 1002
}
