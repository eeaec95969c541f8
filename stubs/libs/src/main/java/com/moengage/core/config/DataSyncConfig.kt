// Stand-in for MoEngage's DataSyncConfig (com.moengage.core.config, not served here): nothing is synced.
package com.moengage.core.config

class DataSyncConfig(periodicSyncEnabled: Boolean, backgroundSyncEnabled: Boolean)
