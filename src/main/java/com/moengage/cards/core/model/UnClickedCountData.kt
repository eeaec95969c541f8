/*
 * Carries a single count for one account, and accountMeta goes to BaseData rather than a property
 * here.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class UnClickedCountData(
  accountMeta: AccountMeta,
  val count: Long,
) : BaseData(accountMeta) {
  override fun toString(): String {
    return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
  }
}
