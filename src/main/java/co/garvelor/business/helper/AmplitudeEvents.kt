/*
 * Builds analytics events for this app's hosts and sends them to Amplitude. Each public method
 * fills a HashMap of property names to values and passes it, with a fixed event name, to
 * sendEvent. Most methods start the map with user_id, taken from the stored provider id. sendEvent
 * forwards the map through GTracker to the Amplitude platform. The class only reads from Pref:
 * providerId decides whether anything is sent and supplies user_id, while the cached general
 * data's chalets supply unit counts and unit types. Some methods wrap the building and sending in
 * try/catch and log failures with Timber; the rest let exceptions reach their caller.
 */
package co.garvelor.business.helper

import android.content.Context

import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.common.tracking.domain.TrackPlatform

import kotlin.ReplaceWith

import org.json.JSONObject

import timber.log.Timber

/**
 * pref defaults to the shared Pref instance; passing another one changes both the provider id that
 * gates every send and the chalet data that getUnitType and screenChalets read.
 */
class AmplitudeEvents(
    context: Context,
    private val pref: Pref = Pref.getInstance(),
) {

    /**
     * With no cached general data, or no chalets in it, chalets_count and unit_count are both 0
     * and the event is still sent. Example: two chalets holding 3 units and 1 unit give
     * chalets_count 2 and unit_count 4.
     */
    fun screenChalets() {
        val chalets: ArrayList<Chalets> = pref.general.data?.chalets ?: ArrayList()
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["chalets_count"] = chalets.size
        // Total number of units across all chalets
        var units = 0
        // Adds one for each entry in each chalet's units list, so the result equals the sum of the
        // list sizes.
        chalets.forEach {
            it.units.forEach { _ ->
                units++
            }
        }
        amplitudeEventsList["unit_count"] = units
        sendEvent(amplitudeEventsList, "screen_chalets")

    }

    /**
     * calendar_view is the caller's text as given; nothing here limits it to particular values.
     */
    fun screen_calendar(monthOrWeek: String, unitID: Int) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["calendar_view"] = monthOrWeek
        amplitudeEventsList["unit_id"] = unitID
        sendEvent(amplitudeEventsList, "screen_calendar")
    }

    /**
     * chats_count is whatever count the caller passes; it is not computed here.
     */
    fun screen_chat(chatCount: Int) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["chats_count"] = chatCount
        sendEvent(amplitudeEventsList, "screen_chat")
    }

    fun screen_notifications(notificationCount: Int) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["notifications_count"] = notificationCount
        sendEvent(amplitudeEventsList, "screen_notifications")
    }

    /**
     * Unlike action_save_prices, price_type comes from the caller here, while source follows the
     * same numeric mapping.
     */
    fun screen_prices(screenType: String, eidFromWhere: Int, chaletId: Long) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["chalet_id"] = chaletId
        amplitudeEventsList["price_type"] = screenType
        // Only 0 and 1 are named. Every other value, including negatives, maps to
        // price_recommendations_screen; for example, 2 and -1 both report that source.
        when (eidFromWhere) {
            0 -> amplitudeEventsList["source"] = "home_screen"
            1 -> amplitudeEventsList["source"] = "more_screen"
            else -> amplitudeEventsList["source"] = "price_recommendations_screen"
        }

        sendEvent(amplitudeEventsList, "screen_prices")
    }

    /**
     * price_type is always main here. source uses the same 0, 1 and fallback mapping as
     * screen_prices, so a change to one mapping needs the same change in the other.
     */
    fun action_save_prices(eidFromWhere: Int, chaletId: Long) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["chalet_id"] = chaletId
        amplitudeEventsList["price_type"] = "main"
        when (eidFromWhere) {
            0 -> amplitudeEventsList["source"] = "home_screen"
            1 -> amplitudeEventsList["source"] = "more_screen"
            else -> amplitudeEventsList["source"] = "price_recommendations_screen"
        }

        sendEvent(amplitudeEventsList, "action_save_prices")
    }


    /**
     * The count and the view label are both recorded as the caller passes them.
     */
    fun screen_reservations(reservationsCount: Int, reservationView: String) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["reservations_count"] = reservationsCount
        amplitudeEventsList["reservations_view"] = reservationView
        sendEvent(amplitudeEventsList, "screen_reservations")
    }

    /**
     * All four values are sent as strings exactly as given. Any exception while building or
     * sending is logged and the event is lost.
     */
    fun action_confirm_discount_price(type: String, value: String, date: String, days: String) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = type
            amplitudeEventsList["value"] = value
            amplitudeEventsList["date"] = date
            amplitudeEventsList["days"] = days
            sendEvent(amplitudeEventsList, "action_confirm_discount_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_discount_price")
        }
    }

    /**
     * chalet_id and unit_id are sent as Ints here, while the price events send chalet_id as a
     * Long.
     */
    fun status_confirm_edit_publish_status(
        publish_status: String,
        chalet_id: Int,
        unit_id: Int,
        typeOfBuilding: String,
        comment: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["chalet_id"] = chalet_id
            amplitudeEventsList["status"] = publish_status
            amplitudeEventsList["unit_type"] = typeOfBuilding
            amplitudeEventsList["comment"] = comment
            sendEvent(
                amplitudeEventsList,
                "status_confirm_edit_publish_status"
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed status_confirm_edit_publish_status")
        }
    }

    /**
     * This is the only screen or action event without user_id, yet it is still dropped when no
     * provider id is stored.
     */
    fun app_open() {
        val amplitudeEventsList = HashMap<String, Any>()
        sendEvent(amplitudeEventsList, "app_open")
    }

    /**
     * This is the single exit to the tracker. It returns silently when providerId is null or the
     * name is null, so any event fired before a provider id exists is discarded, not queued.
     */
    @Deprecated("Make private", ReplaceWith("GTracker"))
    fun sendEvent(map: HashMap<String, Any>, eventName: String?) {
        if (pref.providerId == null) {
            return
        }
        if (eventName == null) {
            return
        }
        GTracker.track(TrackEvent(eventName, map), TrackPlatform.Amplitude)
    }

    /**
     * If providerId is null this yields the text "null", but sendEvent then drops the event, so
     * that text is never sent.
     */
    private fun getProviderId(): String {
        return pref.providerId.toString()
    }

    /**
     * org.json's optString returns an empty string for a missing key, so each date property is
     * always present even when the home data lacks it.
     */
    fun screen_home_landing(
        price_recommendation: Boolean,
        price_recommendation_units_count: Int,
        homeAmplitudeData: JSONObject
    ) {

        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["price_recommendation"] = price_recommendation
        amplitudeEventsList["price_recommendation_units_count"] =
            price_recommendation_units_count
        amplitudeEventsList["first_busy_night_date"] =
            homeAmplitudeData.optString("first_busy_night_date")
        amplitudeEventsList["first_reservation_date"] =
            homeAmplitudeData.optString("first_reservation_date")
        // The value is read from the key total_number_of_units but sent under
        // host_total_published_units, and it is sent as a string, not a number.
        amplitudeEventsList["host_total_published_units"] =
            homeAmplitudeData.optString("total_number_of_units")
        amplitudeEventsList["first_unit_publish_date"] =
            homeAmplitudeData.optString("first_unit_publish_date")
        sendEvent(amplitudeEventsList, "screen_home_landing")
    }

    /**
     * This carries the same two recommendation properties as screen_home_landing, without the home
     * data.
     */
    fun action_view_price_recommendations(
        price_recommendation: Boolean,
        price_recommendation_units_count: Int
    ) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["price_recommendation"] = price_recommendation
        amplitudeEventsList["price_recommendation_units_count"] =
            price_recommendation_units_count
        sendEvent(amplitudeEventsList, "action_view_price_recommendations")
    }

    /**
     * unit_type here is the caller's Int, not the category text that getUnitType looks up for
     * other events.
     */
    fun screen_view_all_price_recommendations(
        chalet_id: Int,
        unit_type: Int,
        price_recommendation_units_count: Int,
        price_recommendation_type: String
    ) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["chalet_id"] = chalet_id
        amplitudeEventsList["unit_type"] = unit_type
        amplitudeEventsList["price_recommendation_units_count"] =
            price_recommendation_units_count
        amplitudeEventsList["price_recommendation_type"] = price_recommendation_type
        sendEvent(amplitudeEventsList, "screen_view_all_price_recommendations")
    }

    /**
     * setting_view records which settings screen was shown, as the caller's text.
     */
    fun screen_edit_reservation_settings(type: String) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["setting_view"] = type
            sendEvent(amplitudeEventsList, "screen_edit_reservation_settings")
        } catch (e: Exception) {
            Timber.e(e, "Failed screen_edit_reservation_settings")
        }

    }

    /**
     * The payload is user_id plus type fixed to prices.
     */
    fun action_confirm_minimum_nights(nightsCount: String?, applied_to: String?) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = "prices"
            sendEvent(amplitudeEventsList, "action_confirm_minimum_nights")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_minimum_nights")
        }

    }

    /**
     * Only user_id is attached.
     */
    fun action_confirm_vacation_price() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            sendEvent(amplitudeEventsList, "action_confirm_vacation_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_vacation_price")
        }

    }

    /**
     * The caller's type text is sent unchanged.
     */
    fun action_confirm_daily_price(type: String) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = type
            sendEvent(amplitudeEventsList, "action_confirm_daily_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_daily_price")
        }

    }

    /**
     * type is fixed to prices, as in action_confirm_minimum_nights.
     */
    fun action_confirm_edit_vacation_price() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = "prices"
            sendEvent(amplitudeEventsList, "action_confirm_edit_vacation_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_edit_vacation_price")
        }

    }

    /**
     * minimum_nights is an Int and applied_to is the caller's text.
     */
    fun action_confirm_edit_minimum_nights(minimum_nights: Int, applied_to: String) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["minimum_nights"] = minimum_nights
            amplitudeEventsList["applied_to"] = applied_to
            sendEvent(amplitudeEventsList, "action_confirm_edit_minimum_nights")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_edit_minimum_nights")
        }
    }

    /**
     * Carries only user_id; the code itself is not recorded.
     */
    fun action_copy_referral_code() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            sendEvent(amplitudeEventsList, "action_copy_referral_code")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_copy_referral_code")
        }

    }

    /**
     * Carries only user_id.
     */
    fun screen_referral() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            sendEvent(amplitudeEventsList, "screen_referral")
        } catch (e: Exception) {
            Timber.e(e, "Failed screen_referral")
        }

    }

    /**
     * There is no try/catch, so an exception from Pref reaches the caller.
     */
    fun screen_more() {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        sendEvent(amplitudeEventsList, "screen_more")
    }


    /**
     * unit_id arrives as a string and is converted with toInt. A non-numeric value such as "12a"
     * throws NumberFormatException, which the catch logs, so no event is sent.
     */
    fun screen_chalet_view(publish_status: String, unit_id: String, unit_type: String?) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["source"] = "screen_chalets"
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["publish_status"] = publish_status
            // The unit type is looked up from the cached chalets by unit id, so a unit missing
            // from the cache reports an empty string.
            amplitudeEventsList["unit_type"] = getUnitType(unit_id.toInt())
            sendEvent(amplitudeEventsList, "screen_chalet_view")
        } catch (e: Exception) {
            Timber.e(e, "Failed screen_unit_view")
        }
    }

    /**
     * source is fixed to screen_unit_view, and the unit type comes from the cached chalets, not
     * from the caller.
     */
    fun action_edit_unit_details(
        publish_status: String,
        unit_id: Int,
        unit_type: String?,
        action_type: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["source"] = "screen_unit_view"
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["publish_status"] = publish_status
            amplitudeEventsList["unit_type"] = getUnitType(unit_id)
            amplitudeEventsList["type"] = action_type
            sendEvent(amplitudeEventsList, "action_edit_unit_details")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_edit_unit_details")
        }
    }

    /**
     * Scans the cached chalets in order and returns the category of the first unit whose id,
     * converted with toInt, equals unit_id. If there is no cached data, no chalets or no match, it
     * returns an empty string. If the matching unit's category is null, the string template turns
     * it into the text null.
     */
    private fun getUnitType(unit_id: Int): String {
        pref.general.data?.chalets?.forEach {
            it.units.forEach {
                if (it.id != null && it.id?.toInt() == unit_id) {
                    return "${it.chaletCatEn}"
                }
            }
        }

        return ""
    }

    /**
     * The two counts are sent as the caller passes them; whether they are taken before or after
     * the removal is decided by the caller.
     */
    fun action_remove_gallery_item(
        current_photos_count: Int,
        current_videos_count: Int,
        unit_id: Int,
        type: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["type"] = type
            amplitudeEventsList["current_photos_count"] = current_photos_count
            amplitudeEventsList["current_videos_count"] = current_videos_count
            sendEvent(amplitudeEventsList, "action_remove_gallery_item")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_remove_gallery_item")
        }

    }

    /**
     * The payload matches action_remove_gallery_item; only the event name differs.
     */
    fun action_add_gallery_item(
        current_photos_count: Int,
        current_videos_count: Int,
        unit_id: Int,
        type: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["type"] = type
            amplitudeEventsList["current_photos_count"] = current_photos_count
            amplitudeEventsList["current_videos_count"] = current_videos_count
            sendEvent(amplitudeEventsList, "action_add_gallery_item")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_add_gallery_item")
        }

    }

    /**
     * Like the gallery events but without a type property.
     */
    fun action_change_cover_photo(current_photos_count: Int, current_videos_count: Int, unit_id: Int) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["current_photos_count"] = current_photos_count
            amplitudeEventsList["current_videos_count"] = current_videos_count
            sendEvent(amplitudeEventsList, "action_change_cover_photo")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_change_cover_photo")
        }

    }

    /**
     * This method, action_confirm_long_term_discount and action_confirm_edit_long_term_discount
     * send the same payload shape; only the event name tells them apart.
     */
    fun action_confirm_remove_long_term_discount(
        weekly_discount: Int,
        monthly_discount: Int,
        applied_to: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["weekly_discount"] = weekly_discount
            amplitudeEventsList["monthly_discount"] = monthly_discount
            amplitudeEventsList["applied_to"] = applied_to
            sendEvent(amplitudeEventsList, "action_confirm_remove_long_term_discount")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_remove_long_term_discount")
        }

    }

    /**
     * Weekly and monthly discounts are sent as Ints, as the caller passes them.
     */
    fun action_confirm_long_term_discount(
        weekly_discount: Int,
        monthly_discount: Int,
        applied_to: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["weekly_discount"] = weekly_discount
            amplitudeEventsList["monthly_discount"] = monthly_discount
            amplitudeEventsList["applied_to"] = applied_to
            sendEvent(amplitudeEventsList, "action_confirm_long_term_discount")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_long_term_discount")
        }

    }

    /**
     * Same payload as the confirm and remove variants.
     */
    fun action_confirm_edit_long_term_discount(
        weekly_discount: Int,
        monthly_discount: Int,
        applied_to: String
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["weekly_discount"] = weekly_discount
            amplitudeEventsList["monthly_discount"] = monthly_discount
            amplitudeEventsList["applied_to"] = applied_to
            sendEvent(amplitudeEventsList, "action_confirm_edit_long_term_discount")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_edit_long_term_discount")
        }

    }

    /**
     * type is fixed to amount.
     */
    fun action_confirm_edit_discount_price() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = "amount"
            sendEvent(amplitudeEventsList, "action_confirm_edit_discount_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_edit_discount_price")
        }

    }

    /**
     * The unit type is looked up from the cached chalets by unit_id. price stays a string, while
     * nights_count is an Int.
     */
    fun action_change_unit_availability(
        type: String,
        unit_id: Int,
        date: String,
        nights_count: Int,
        price: String,
        source: String,
        unit_name: String?
    ) {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = type
            amplitudeEventsList["unit_id"] = unit_id
            amplitudeEventsList["date"] = date
            amplitudeEventsList["nights_count"] = nights_count
            amplitudeEventsList["price"] = price
            amplitudeEventsList["source"] = source
            amplitudeEventsList["unit_type"] = getUnitType(unit_id)
            sendEvent(amplitudeEventsList, "action_change_unit_availability")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_change_unit_availability")
        }
    }

    /**
     * There is no try/catch, so a failure in Pref or the tracker reaches the caller. Both prices
     * are sent as Doubles.
     */
    fun action_apply_price_recommendations(
        unit_id: Int,
        chalet_id: Int,
        price_recommendation_type: String,
        recommendation_tier: String,
        recommendationAction: String,
        unit_price: Double,
        recommended_price: Double
    ) {
        val amplitudeEventsList = HashMap<String, Any>()
        amplitudeEventsList["user_id"] = getProviderId()
        amplitudeEventsList["unit_id"] = unit_id
        amplitudeEventsList["chalet_id"] = chalet_id
        amplitudeEventsList["recommendation_tier"] = recommendation_tier
        amplitudeEventsList["recommendation_action"] = recommendationAction
        amplitudeEventsList["price_recommendation_type"] = price_recommendation_type
        amplitudeEventsList["unit_price"] = unit_price
        amplitudeEventsList["recommended_price"] = recommended_price

        sendEvent(amplitudeEventsList, "action_apply_price_recommendations")
    }

    /**
     * Only user_id is attached.
     */
    fun action_confirm_eid_price() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            sendEvent(amplitudeEventsList, "action_confirm_eid_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_eid_price")
        }
    }
    /**
     * type is fixed to eid_selection.
     */
    fun action_confirm_edit_eid_price() {
        try {
            val amplitudeEventsList = HashMap<String, Any>()
            amplitudeEventsList["user_id"] = getProviderId()
            amplitudeEventsList["type"] = "eid_selection"
            sendEvent(amplitudeEventsList, "action_confirm_edit_eid_price")
        } catch (e: Exception) {
            Timber.e(e, "Failed action_confirm_edit_eid_price")
        }
    }

    /**
     * Copies the pairs into a map, so when a key repeats, the later pair's value wins. Example:
     * [(a, 1), (a, 2)] sends a=2. Unlike the other events, no user_id is added here, but the event
     * is still dropped when providerId is null.
     */
    fun triggerEvent(amplitudeEventsList: ArrayList<Pair<String, String>>, eventName: String) {
        val listAsMap = HashMap<String, Any>()
        amplitudeEventsList.forEach {
            listAsMap[it.first] = it.second
        }
        sendEvent(listAsMap, eventName)
    }

    /**
     * Sends three fixed properties of String, Int and Boolean type under the event name calender,
     * without user_id.
     */
    fun generalEvent() {
        val amplitudeEventsList: HashMap<String, Any> = HashMap()
        amplitudeEventsList["calender with String value"] = "Jordan"
        amplitudeEventsList["calender with long value"] = 123456
        amplitudeEventsList["calender with boolean value"] = true
        sendEvent(amplitudeEventsList, "calender")
    }

}
