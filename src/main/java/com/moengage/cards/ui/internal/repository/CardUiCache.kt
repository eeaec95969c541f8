/*
 * Holds a nullable card click listener and card adapter, both null until set.
 */
package com.moengage.cards.ui.internal.repository

import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.listener.OnCardClickListener

internal class CardUiCache {
    var clickListener: OnCardClickListener? = null

    var adapter: CardAdapter? = null
}
