/*
 * Holds a campaign's display counters and timestamps; every field except firstReceived is mutable,
 * so callers update one instance in place.
 */
package com.moengage.cards.core.model

class CampaignState(
  var localShowCount: Long,
  var isClicked: Boolean,
  val firstReceived: Long,
  var firstSeen: Long,
  var totalShowCount: Long,
) {
  /**
   * Builds the text by concatenation, listing all five fields in constructor order.
   */
  override fun toString(): String {
    return "CampaignState(localShowCount=" + localShowCount +
      ", isClicked=" + isClicked +
      ", firstReceived=" + firstReceived +
      ", firstSeen=" + firstSeen +
      ", totalShowCount=" + totalShowCount + ')'
  }
}
