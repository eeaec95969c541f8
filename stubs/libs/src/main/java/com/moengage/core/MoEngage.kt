// Stand-in for MoEngage's core SDK entry (com.moengage.core, not served here): the built instance is only remembered.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.DataSyncConfig

class MoEngage private constructor(private val builder: Builder) {
    class Builder(private val application: Application, private val appId: String) {
        private var dataSyncConfig: DataSyncConfig? = null
        private var dataCenter: DataCenter? = null

        fun configureDataSync(config: DataSyncConfig): Builder = apply { dataSyncConfig = config }

        fun setDataCenter(dataCenter: DataCenter): Builder = apply { this.dataCenter = dataCenter }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        private var defaultInstance: MoEngage? = null

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}

/** Stand-in for MoEngage's DataCenter: the one data centre the app names. */
enum class DataCenter { DATA_CENTER_1 }
