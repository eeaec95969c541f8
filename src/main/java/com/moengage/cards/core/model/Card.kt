/*
 * Value type for a card, where equality compares all five properties.
 */
package com.moengage.cards.core.model

data class Card(
  val id: Long,
  val cardId: String,
  val category: String,
  val template: Template,
  val metaData: MetaData,
) {
  /**
   * Overrides the generated text and quotes only cardId and category.
   */
  override fun toString(): String {
    return "Card(id=$id, cardId='$cardId', category='$category', template=$template, metaData=$metaData)"
  }
}
