/*
 * Enumerates the three sync kinds used by the cards model.
 */
package com.moengage.cards.core.model.enums

enum class SyncType {
    APP_OPEN, INBOX_OPEN, PULL_TO_REFRESH
}
