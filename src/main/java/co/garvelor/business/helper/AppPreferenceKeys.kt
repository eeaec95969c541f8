/*
 * Holds compile-time constants in one singleton: string keys whose values mostly match their own
 * names, plus four distinct integer codes from 1 to 4.
 */
package co.garvelor.business.helper

object AppPreferenceKeys {
    const val IMAGE_LIST_FOR_CROP: String = "IMAGE_LIST_FOR_CROP"
    const val REG_STATIC_DATA: String = "REG_STATIC_DATA"
    const val APP_GET_DATA: String = "APP_GET_DATA"
    const val FIREBASE_TOKEN: String = "FIREBASE_TOKEN"
    const val CHAT_ACCESS_TOKEN: String = "CHAT_ACCESS_TOKEN"
    const val FLAG: String = "FLAG"
    const val FORCE_RANGE: String = "FORCE_RANGE"
    /**
     * Unlike most keys here, the value is camel case rather than the constant's name.
     */
    const val ENABLE_RANGE: String = "enableRange"
    const val APP_DATA: String = "APP_DATA"
    const val SIGNED_STATE: String = "SIGNED_STATE"
    const val USER_ID: String = "USER_ID"
    /**
     * The value is "UID", not the constant's name, so data keyed by it must be matched on this
     * value.
     */
    const val PROVIDER_ID: String = "UID"
    const val ACCESS_TOKEN: String = "ACCESS_TOKEN"

    const val packageName = "pps.max.gnProvider"
    const val VERIFY_RESULT: String = "VERIFY_RESULT"
    const val VERSION: String = "7.11.10"
    const val CookieList: String = "CookieList"
    /**
     * These four codes are distinct, so comparisons against them can tell each case apart.
     */
    const val CALENDER_START: Int = 1
    const val CALENDER_END: Int = 2
    const val CALENDER_RANGE: Int = 3
    const val CALENDER_CHECKED: Int = 4
}
