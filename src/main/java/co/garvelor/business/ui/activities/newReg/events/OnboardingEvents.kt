/*
 * Sends analytics events for the host onboarding flow to Amplitude through GTracker. Each public
 * method builds a fresh HashMap with string keys. The map always includes user_id and
 * current_screen_name, and the method hands it to sendEvent along with one of the private
 * event-name constants below. Some methods take the user id from the caller, while most read it
 * from Pref.instance at the moment of the call, and many fix the screen name and an action of next
 * themselves. No state is kept between calls, so the methods can be called in any order and each
 * call tracks exactly one event.
 */
package co.garvelor.business.ui.activities.newReg.events

import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.PoolItem
import co.garvelor.business.helper.Pref
import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.common.tracking.domain.TrackPlatform
import com.moengage.core.internal.serializers.toJsonElement

/**
 * Stateless singleton in which every public method ends in a single sendEvent call, so one call
 * always produces one tracked event.
 */
object OnboardingEvents {
    /**
     * The only exit point of this object: it wraps the built map as the params of a TrackEvent
     * named eventName and tracks it on the Amplitude platform only.
     */
    private fun sendEvent(map: HashMap<String, Any>, eventName: String) {
        val event = TrackEvent(name = eventName, params = map)
        GTracker.track(event, TrackPlatform.Amplitude)
    }


    /**
     * The caller supplies both the user id and the screen name, unlike most of the other methods,
     * which read the id from Pref. screenWelcomeOnboarding sends the same two keys under a
     * different event name.
     */
    fun screenHostOnboarding(userId: String, screenName: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "current_screen_name" to screenName,
        )
        sendEvent(map, SCREEN_HOST_ONBOARDING)
    }

    fun screenWelcomeOnboarding(userId: String, screenName: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "current_screen_name" to screenName,
        )
        sendEvent(map, SCREEN_WELCOME_ONBOARDING)
    }

    /**
     * The action argument goes out under the key type, not under action as in the
     * property-information event.
     */
    fun actionSubmitWelcomeOnboarding(userId: String, screenName: String, action: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "current_screen_name" to screenName,
            "type" to action,
        )
        sendEvent(map, ACTION_SUBMIT_WELCOME_ONBOARDING)
    }

    /**
     * unit_name and properType default to empty strings, so both keys are always present. A call
     * with only userId, screenName and action sends unit_name and property_type as "".
     */
    fun actionHostOnboardingPropertyInformation(
        userId: String,
        screenName: String,
        action: String,
        unit_name: String = "",
        properType: String = "",
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "current_screen_name" to screenName,
            "action" to action,
            "unit_name" to unit_name,
            "property_type" to properType,
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_INFORMATION)
    }

    /**
     * Reads the user id from Pref.instance at call time and fixes the screen to property_pictures
     * and the action to next. count is passed through as a string and is not parsed or checked.
     */
    fun actionHostOnboardingPropertyPictures(count: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_pictures",
            "pictures_count" to count,
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_PICTURES)
    }

    /**
     * The screen name is fixed to property_address while the action comes from the caller. latlong
     * is sent under longitude_and_latitude exactly as the caller formatted it, and an omitted
     * address or latlong still sends its key with "".
     */
    fun actionHostOnboardingPropertyAddress(
        userId: String,
        action: String,
        address: String = "",
        latlong: String = "",
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "current_screen_name" to "property_address",
            "action" to action,
            "address" to address,
            "longitude_and_latitude" to latlong,
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS)
    }


    /**
     * An omitted description is sent as an empty string rather than left out of the payload.
     */
    fun actionHostOnboardingPropertyDescription(description: String = "") {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_description",
            "property_description" to description,
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_DESCRIPTION)
    }

    /**
     * property_amenities holds only the names of the given items, mapped in list order. For
     * example, items named A and B give [A, B], and an empty list sends an empty list rather than
     * dropping the key.
     */
    fun actionHostOnboardingPropertyDetails(space: String, items: ArrayList<ChaletUnitsItem>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_details",
            "property_space" to space,
            "property_amenities" to items.map {
                it.name
            },
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_DETAILS)
    }

    /**
     * Shares the property_address_confirmation screen name with the confirmation, direction and
     * neighborhood events. These four events are told apart by event name and by the keys each one
     * adds.
     */
    fun actionHostOnboardingPropertyAddressChooseCity(
        cityId: String = "",
        cityNameAr: String = "",
        cityNameEn: String = "",
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_address_confirmation",
            "city_id" to cityId,
            "city_name_ar" to cityNameAr,
            "city_name_en" to cityNameEn
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS_CHOOSE_CITY)
    }

    /**
     * Its keys are a superset of the choose-city, choose-neighborhood and choose-direction
     * payloads, plus action. Any value not given is sent as an empty string, so all seven detail
     * keys are always present.
     */
    fun actionHostOnboardingPropertyAddressConfirmation(
        action: String,
        cityId: String = "",
        city_name_ar: String = "",
        city_name_en: String = "",
        neighborhood_id: String = "",
        neighborhood_name_ar: String = "",
        direction: String = "",
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_address_confirmation",
            "action" to action,
            "city_id" to cityId,
            "city_name_ar" to city_name_ar,
            "city_name_en" to city_name_en,
            "neighborhood_id" to neighborhood_id,
            "neighborhood_name_ar" to neighborhood_name_ar,
            "direction" to direction,
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS_CONFIRMATION)
    }

    fun actionHostOnboardingPropertyChooseDirection(direction: String = "") {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_address_confirmation",
            "direction" to direction,
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_CHOOSE_DIRECTION)
    }

    fun actionHostOnboardingPropertyChooseNeighborhood(
        neighborhoodId: String = "",
        neighborhoodNameAr: String = "",
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_address_confirmation",
            "neighborhood_id" to neighborhoodId,
            "neighborhood_name_ar" to neighborhoodNameAr
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_CHOOSE_NEIGHBORHOOD)
    }

    /**
     * The three counts arrive as strings and are forwarded unchanged, and action is fixed to next.
     */
    fun actionHostOnboardingBedroomDetails(
        bedroomsCount: String,
        singleBedsCount: String,
        masterBedsCount: String,

        ) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "bedrooms_details",
            "bedrooms_count" to bedroomsCount,
            "single_beds_count" to singleBedsCount,
            "master_beds_count" to masterBedsCount,
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_BEDROOM_DETAILS)
    }

    /**
     * Same shape as the property-details event: a count string, plus the item names under
     * bathroom_amenities in list order.
     */
    fun actionHostOnboardingBathroomsDetails(count: String, items: ArrayList<ChaletUnitsItem>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "bathrooms_details",
            "bathroom_count" to count,
            "bathroom_amenities" to items.map {
                it.name
            },
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_BATHROOMS_DETAILS)
    }


    /**
     * Sends kitchen_count unchanged and the item names as kitchen_amenities. An empty items list
     * still sends the key with an empty list.
     */
    fun actionHostOnboardingKitchen(kitchenCount: String, items: ArrayList<ChaletUnitsItem>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "kitchen_details",
            "kitchen_count" to kitchenCount,
            "kitchen_amenities" to items.map {
                it.name
            },
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_KITCHEN)
    }

    /**
     * mainPicCunt defaults to empty, so a call with no argument still sends pictures_count as "".
     * The property-pictures and pictures-order events use the same key and are told apart by event
     * name and screen name.
     */
    fun actionHostOnboardingMainPicture(mainPicCunt: String = "") {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "main_pictures",
            "pictures_count" to mainPicCunt,
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_MAIN_PICTURE)
    }

    /**
     * The four counts are forwarded as given under snake_case keys, with no checking or
     * conversion.
     */
    fun actionHostOnboardingMajlisDetails(
        mainMajlasCount: String,
        additionalMajlasCount: String,
        externalStaying: String,
        externalMulhaqAnnexCount: String,
    ) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "majlis_details",
            "action" to "next",
            "main_majlas_count" to mainMajlasCount,
            "additional_majlas_count" to additionalMajlasCount,
            "external_staying" to externalStaying,
            "external_mulhaq_annex_count" to externalMulhaqAnnexCount,
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_MAJLIS_DETAILS)
    }

    /**
     * Sends the names of the given items under other_properties, in list order, with action fixed
     * to next.
     */
    fun actionHostOnboardingOtherProperties(items: ArrayList<ChaletUnitsItem>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "other_properties",
            "other_properties" to items.map {
                it.name
            },
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_OTHER_PROPERTIES)
    }

    /**
     * Identical in shape to the property-pictures event except for the picture_order screen name
     * and its own event name.
     */
    fun actionHostOnboardingPicturesOrder(count: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "picture_order",
            "pictures_count" to count,
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PICTURES_ORDER)
    }

    /**
     * Like the other list-taking methods, this keeps only each item's name, so no other fields of
     * the items reach the event.
     */
    fun actionHostOnboardingPropertyFeatures(items: ArrayList<ChaletUnitsItem>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "property_features",
            "other_properties" to items.map {
                it.name
            },
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_PROPERTY_FEATURES)
    }

    /**
     * Carries no price values, only the user, the price_details screen and next.
     */
    fun actionHostOnboardingUnitPrices() {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "price_details",
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_UNIT_PRICES)
    }


    /**
     * Merges a map built by the caller into the base payload before sending it under the
     * unit_successful screen.
     */
    fun statusHostOnboardingSuccessful(allData: HashMap<String, Any>) {
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "unit_successful",
        )
        // putAll runs after the base keys are set, so allData wins on a clash. If it holds user_id
        // mapped to "42", the event carries "42" instead of the Pref value. An empty allData
        // leaves the two base keys as they are.
        map.putAll(allData)
        sendEvent(map, STATUS_HOST_ONBOARDING_SUCCESSFUL)
    }

    fun actionHostOnboardingSwimmingPoolDetails(
        gradualDepthPool: String,
        poolsCount: String,
        items: ArrayList<PoolItem>
    ) {
        // The other list-taking methods send lists of names, but here the pool items go through
        // toJsonElement and are stored as its string form. As a result, extra_pool_details is a
        // single string value.
        val map = hashMapOf<String, Any>(
            "user_id" to Pref.instance.userId.toString(),
            "current_screen_name" to "swimming_pools_details",
            "gradual_depth_pool" to gradualDepthPool,
            "pools_count" to poolsCount,
            "extra_pool_details" to items.toJsonElement().toString(),
            "action" to "next",
        )
        sendEvent(map, ACTION_HOST_ONBOARDING_SWIMMING_POOL_DETAILS)
    }

}

/**
 * Event names are private top-level constants, so they are visible only inside this file. This
 * lets RegistrationEvents keep its own set without name clashes.
 */
private const val SCREEN_HOST_ONBOARDING = "screen_host_onboarding"
private const val SCREEN_WELCOME_ONBOARDING = "screen_welcome_onboarding"
private const val ACTION_SUBMIT_WELCOME_ONBOARDING = "action_submit_welcome_onboarding"
private const val ACTION_HOST_ONBOARDING_PROPERTY_INFORMATION =
    "action_host_onboarding_property_information"
private const val ACTION_HOST_ONBOARDING_PROPERTY_DESCRIPTION =
    "action_host_onboarding_property_description"
private const val ACTION_HOST_ONBOARDING_PROPERTY_DETAILS =
    "action_host_onboarding_property_details"
private const val ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS_CHOOSE_CITY =
    "action_host_onboarding_property_address_choose_city"
private const val ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS_CONFIRMATION =
    "action_host_onboarding_property_address_confirmation"
private const val ACTION_HOST_ONBOARDING_BEDROOM_DETAILS =
    "action_host_onboarding_bedroom_details"
private const val ACTION_HOST_ONBOARDING_BATHROOMS_DETAILS =
    "action_host_onboarding_bathrooms_details"
private const val ACTION_HOST_ONBOARDING_KITCHEN =
    "action_host_onboarding_kitchen"
private const val ACTION_HOST_ONBOARDING_PROPERTY_PICTURES =
    "action_host_onboarding_property_pictures"
private const val ACTION_HOST_ONBOARDING_PROPERTY_CHOOSE_NEIGHBORHOOD =
    "action_host_onboarding_property_choose_neighborhood"
private const val ACTION_HOST_ONBOARDING_PROPERTY_CHOOSE_DIRECTION =
    "action_host_onboarding_property_choose_direction"
private const val ACTION_HOST_ONBOARDING_PROPERTY_ADDRESS =
    "action_host_onboarding_property_address"
private const val ACTION_HOST_ONBOARDING_MAIN_PICTURE =
    "action_host_onboarding_main_picture"
private const val ACTION_HOST_ONBOARDING_MAJLIS_DETAILS =
    "action_host_onboarding_majlis_details"
private const val ACTION_HOST_ONBOARDING_OTHER_PROPERTIES =
    "action_host_onboarding_other_properties"
private const val ACTION_HOST_ONBOARDING_PICTURES_ORDER =
    "action_host_onboarding_pictures_order"
private const val ACTION_HOST_ONBOARDING_PROPERTY_FEATURES =
    "action_host_onboarding_property_features"
private const val ACTION_HOST_ONBOARDING_UNIT_PRICES =
    "action_host_onboarding_unit_prices"
private const val STATUS_HOST_ONBOARDING_SUCCESSFUL =
    "status_host_onboarding_successful"
private const val ACTION_HOST_ONBOARDING_SWIMMING_POOL_DETAILS =
    "action_host_onboarding_swimming_pool_details"
