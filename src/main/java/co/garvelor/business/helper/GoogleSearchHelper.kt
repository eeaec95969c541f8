/*
 * Turns coordinates, or a map link carrying "@lat,lng", into Arabic-locale address fields and
 * passes them to a registered listener. getLatLngFromLink parses the link with isValidLink and, if
 * that succeeds, calls getCityFromLatLng with the camera-move flag set to true. getCityFromLatLng
 * queries the platform Geocoder, fills a JSONObject with the country, city, state, postal code and
 * street parts, and then calls the listener whether or not the lookup succeeded. The listener must
 * be set before either call, or the result is dropped.
 */
package co.garvelor.business.helper

import android.app.Activity
import android.location.Geocoder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class GoogleSearchHelper(private val activity: Activity) {

    interface SearchTextResult {
        fun onResult(
            latitude: Double,
            longitude: Double,
            cityInfo: JSONObject,
            isMustMoveCamera: Boolean
        )
    }

    private var searchTextResult: SearchTextResult? = null

    fun getCityFromLatLng(
        latitude: Double,
        longitude: Double,
        mustMove: Boolean
    ) {
        val geo: Geocoder
        geo = Geocoder(activity, Locale("ar"))
        val json = JSONObject()
        try {
            // Geocoder.getFromLocation runs on the calling thread and can do network I/O, so
            // calling this on the main thread blocks it until the lookup finishes.
            val addresses =
                geo.getFromLocation(latitude, longitude, 1) // 1 is the maximum number of results to return
            if (addresses != null) {
                var i = 0
                val length = addresses.size
                while (i < length) {
                    // Every pass reads index 0, and at most one result is requested, so the loop
                    // runs once or not at all.
                    val changedBy = addresses[0].adminArea
                    val locality = addresses[0].locality
                    val countryCode: String? = addresses[0].countryName
                    val postalCode = addresses[0].postalCode
                    val street1 = addresses[0].thoroughfare
                    val street2b = addresses[0].subThoroughfare

                    // org.json drops a key when its value is null, so missing address parts are
                    // left out of the object rather than stored as null.
                    json.put("country", countryCode)
                    json.put("city", locality)
                    json.put("state", changedBy)
                    json.put("postalCode", postalCode)
                    json.put("street1", street1)
                    json.put("street2", street2b)
                    i++
                }
            }
        } catch (e: IOException) {
            GLog.e(e)
        } catch (ex: NullPointerException) {
            GLog.e(ex)
        } catch (e: NumberFormatException) {
            GLog.e(e)
        } catch (e: JSONException) {
            GLog.e(e)
        }
        // This is also reached after any caught failure, so the listener may receive an empty
        // object.
        if (searchTextResult != null) {
            searchTextResult!!.onResult(latitude, longitude, json, mustMove)
        }
    }

    fun getLatLngFromLink(link: String) {
        try {
            val latLng = isValidLink(link)
            if (latLng != null) getCityFromLatLng(
                latLng.latitude,
                latLng.longitude,
                true
            )
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    fun setSearchTextResultListener(searchTextResult: SearchTextResult?) {
        this.searchTextResult = searchTextResult
    }

    companion object {
        @JvmStatic
        fun isValidLink(link: String): LatLng? {
            val latString: String
            var longString = ""
            val latBuf = StringBuilder()
            // Without both "http" and "@", both strings stay empty and parsing fails, so null is
            // returned.
            if (link.contains("http") && link.contains("@")) {
                val index = link.indexOf("@")
                val latLng = link.substring(index)
                for (charc in latLng.toCharArray()) {
                    val c = charc.toString()
                    if (c == ",") {
                        break
                    }
                    if (isValidNumber(c) || "." == c || "-" == c) {
                        latBuf.append(c)
                    }
                }
                // Skip the leading "@", the latitude and the "," after it
                val latLngLong = latLng.substring(latBuf.toString().length + 2)
                if (latLngLong.contains(",")) {
                    val lonIndex = latLngLong.indexOf(",")
                    longString = latLngLong.substring(0, lonIndex)
                }
            }
            latString = latBuf.toString()
            try {
                val latitude = latString.toDouble()
                val longitude = longString.toDouble()
                return LatLng(latitude, longitude)
            } catch (e: Exception) {
                return null
            }
        }

        private fun isValidNumber(s: String): Boolean {
            return try {
                // toInt() throws an exception if `s` is not parsable to an integer.
                s.toInt()

                // If `s` is successfully parsed, then it is a valid integer
                true
            } catch (e: Exception) {
                // `s` is not a valid integer
                false
            }
        }
    }
}
