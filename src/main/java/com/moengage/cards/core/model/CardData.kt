/*
 * Pairs a card list with its account, handing accountMeta to BaseData rather than storing it here.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class CardData(
  accountMeta: AccountMeta,
  val cards: List<Card>,
) : BaseData(accountMeta) {
  override fun toString(): String {
    return "CardData(accountMeta=$accountMeta, cards=$cards)"
  }
}
