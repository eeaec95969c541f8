package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * Holds configuration for the PushKit behaviour.
 *
 * @param isRegistrationEnabled Enable or disable token registrations. Defaults to false.
 */
@Serializable
class PushKitConfig(
    val isRegistrationEnabled: Boolean
) {
    override fun toString(): String {
        // The printed key is isTokenRegistrationEnabled, not the property name.
        return "(isTokenRegistrationEnabled=$isRegistrationEnabled)"
    }

    companion object {
        @JvmStatic
        fun defaultConfig(): PushKitConfig {
            // Unlike FcmConfig, token registration is off by default.
            return PushKitConfig(false)
        }
    }
}
