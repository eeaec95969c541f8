package com.moengage.cards.ui.model

import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Model class for the click data. Contains the information of the element clicked.
 */
class ClickData(
    accountMeta: AccountMeta,
    val card: Card,
    val navigationAction: NavigationAction
) : BaseData(accountMeta) {

    /**
     * Lists every field, including the inherited accountMeta, in constructor order.
     */
    override fun toString(): String {
        return "ClickData(" +
            "accountMeta=$accountMeta, " +
            "card=$card, " +
            "navigationAction=$navigationAction" +
            ")"
    }
}
