// Stand-in for MoEngage's MoEAnalyticsHelper (com.moengage.core.analytics, not served here): user attributes and
// events are kept in memory; nothing leaves the machine.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties

object MoEAnalyticsHelper {
    private val userAttributes = linkedMapOf<String, Any?>()
    private val events = mutableListOf<Pair<String, Properties>>()

    /**
     * The appId argument is ignored, so all workspaces share one map, whereas the MoEngage SDK
     * uses the app id to pick that workspace's instance.
     */
    fun setUniqueId(context: Context, uniqueId: String, appId: String) { userAttributes["unique_id"] = uniqueId }

    fun setUserName(context: Context, userName: String) { userAttributes["user_name"] = userName }

    fun setFirstName(context: Context, firstName: String) { userAttributes["first_name"] = firstName }

    fun setLastName(context: Context, lastName: String) { userAttributes["last_name"] = lastName }

    fun setEmailId(context: Context, emailId: String) { userAttributes["email"] = emailId }

    fun setMobileNumber(context: Context, mobileNumber: String) { userAttributes["mobile"] = mobileNumber }

    fun setBirthDate(context: Context, birthDate: String) { userAttributes["birthday"] = birthDate }

    fun trackDeviceLocale(context: Context, appId: String) { userAttributes["locale"] = context.resources.configuration.locales[0].toString() }

    fun setLocation(context: Context, latitude: Double, longitude: Double) { userAttributes["location"] = latitude to longitude }

    fun setUserAttribute(context: Context, name: String, value: String) { userAttributes[name] = value }

    fun trackEvent(context: Context, eventName: String, properties: Properties) { events += eventName to properties }
}
