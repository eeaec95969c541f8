/*
 * Shared log prefix, job tags, the minimum app-open sync gap and a last-updated parameter key.
 */
package com.moengage.pushamp.internal

internal const val MODULE_TAG: String = "PushAmp_5.1.0_"

internal const val TAG_PUSH_AMP_SERVER_SYNC = "PUSH_AMP_SERVER_SYNC"

internal const val TAG_BACKGROUND_DATA_SYNC = "PUSH_AMP_BACKGROUND_DATA_SYNC"

/**
 * 15 minutes in milliseconds, 900,000.
 */
internal const val MINIMUM_SYNC_DELAY = 15 * 60 * 1000

internal const val PARAM_LAST_UPDATED = "last_updated"
