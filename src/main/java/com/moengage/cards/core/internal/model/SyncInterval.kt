/*
 * Holds four fixed Long sync intervals, one each for app open, app inbox, pull to refresh and user
 * activity.
 */
package com.moengage.cards.core.internal.model

internal class SyncInterval(
    val appOpen: Long,
    val appInbox: Long,
    val pullToRefresh: Long,
    val userActivity: Long
) {
    override fun toString(): String {
        return "SyncInterval(appOpen=$appOpen, appInbox=$appInbox, pullToRefresh=$pullToRefresh, userActivity=$userActivity)"
    }
}
