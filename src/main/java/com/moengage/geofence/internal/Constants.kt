/*
 * Shared constants for the geofence module: the log tag prefix, the sync interval of 15 × 60 ×
 * 1000 = 900000 ms (15 minutes), task tags, the separator inside fence request ids, transition
 * names, and the event name and attribute keys used when tracking fence hits.
 */
package com.moengage.geofence.internal

internal const val MODULE_TAG = "Geofence_4.1.0_"
internal const val SYNC_DELAY: Long = 15 * 60 * 1000
internal const val TAG_GEOFENCE_FETCH = "GEOFENCE_FETCH"
internal const val TAG_GEOFENCE_DISABLE = "GEOFENCE_DISABLE"
internal const val TAG_GEOFENCE_ENABLE = "GEOFENCE_ENABLE"
internal const val FENCE_REQUEST_ID_SEPARATOR = "_"
internal const val TRANSITION_ENTER = "enter"
internal const val TRANSITION_EXIT = "exit"
internal const val TRANSITION_DWELL = "dwell"
internal const val EVENT_ATTRIBUTE_CAMPAIGN_ID = "campaign_id"
internal const val EVENT_ATTRIBUTE_TRANSITION_TYPE = "transition_type"
internal const val EVENT_ATTRIBUTE_TRIGGER_LOCATION = "trigger_location"
internal const val EVENT_ATTRIBUTE_GEO_ID = "geo_id"
internal const val EVENT_GEO_FENCE_HIT = "MOE_GEOFENCE_HIT"
