package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * Holds configuration for the FCM behaviour.
 *
 * @param isRegistrationEnabled Flag to enable or disable auto fcm token registration.
 */
@Serializable
class FcmConfig(
    val isRegistrationEnabled: Boolean
) {

    /**
     * Only the flag is printed, without the class name.
     */
    override fun toString(): String {
        return "(isRegistrationEnabled=$isRegistrationEnabled)"
    }

    companion object {

        /**
         * Creates and returns configuration with default configuration
         */
        @JvmStatic
        fun defaultConfig(): FcmConfig {
            // Token registration is on by default.
            return FcmConfig(true)
        }
    }
}
