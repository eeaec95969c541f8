/*
 * Saves a unit's check-in instructions to the "api/v1/unit-properties/store" endpoint through a
 * Retrofit interface built from ConnectAsync. The main save first sends the floor and apartment
 * numbers as multipart text parts. Only if that request returns does it upload up to four photos,
 * one at a time, through private helpers that share one header map. A second entry point sends a
 * single property, "internal_door_photo", with an empty value. No state is kept between calls:
 * each call builds its own service and headers.
 */
package co.garvelor.business.ui.activities.checkininstructions.data

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.checkininstructions.domain.AddCheckInInstructionsForUnitRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds only the injected ConnectAsync; each public call creates its ConnectService from
 * retrofitForProperties, so nothing is cached across saves.
 */
class AddCheckInInstructionsForUnitRepositoryImplementation(val service: ConnectAsync) :
    AddCheckInInstructionsForUnitRepository {

    /**
     * A failed floor and apartment request, like any error outside the photo uploads, is printed
     * and rethrown, so the caller can tell the save failed. Photo uploads run one after another in
     * a fixed order: building, entrance, inner door, outer door. A failed photo upload is logged
     * and does not stop the ones after it.
     */
    override suspend fun addCheckInInstructionsForUnit(
        unitId: String,
        floorNumber: String,
        apartmentNumber: String,
        buildingPhoto: File?,
        entrancePhoto: File?,
        innerDoorPhoto: File?,
        outerDoorPhoto: File?,
        outerToggle: Boolean?
    ) {
        try {


            // This local shadows the constructor property, so every later `service` in this method
            // is the Retrofit interface, not ConnectAsync.
            val service = service.retrofitForProperties.create(ConnectService::class.java)


            // Built once per save and passed to every request, so all uploads of one save carry
            // the same token. The token is read when the save starts, so a token changed by then
            // is picked up.
            val headers = mapOf(
                "source" to "Android-7.11.10-GB",
                "oneDevice" to Globals.getFireBaseToken(),
                "Accept" to "application/json",
                "Authorization" to "Bearer ${Pref.instance.token}"
            )

            // The block yields Unit when the request returns and null when it throws. That null is
            // the only signal the check below uses.
            val task1 = withContext(Dispatchers.IO) {
                try {
                    // Parts go in groups after the unit id: key "floor_number", its value, the
                    // type "string", then the same three for "apartment_number".
                    service.postProperties(
                        "api/v1/unit-properties/store",
                        unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        "floor_number".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        floorNumber.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        "string".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        "apartment_number".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        apartmentNumber.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        "string".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        headers
                    )
                    // Without this explicit Unit the try would evaluate to the call's result, and
                    // the success/failure test below would depend on that result.
                    Unit
                } catch (e: Exception) {
                    println("Error in first API call: ${e.message}")
                    null
                }
            }



            // When the floor and apartment request throws, none of the photos are uploaded and the
            // caller gets the failure.
            if (task1 == null) {
                withContext(Dispatchers.Main) {
                    println("First API request failed: ")
                }
                // error() throws IllegalStateException. The outer catch prints it and rethrows it,
                // so it reaches the caller.
                error("First API request failed")
            }


            // Unlike the three helpers, this upload starts with no one-second pause. With all four
            // photos sent, a save waits at least three seconds in delays.
            if (buildingPhoto != null) {

                withContext(Dispatchers.IO) {
                    try {
                        service.buildingPhotoProperties(
                            "api/v1/unit-properties/store",
                            unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                            "building_photo".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                            MultipartBody.Part.createFormData(
                                "properties[2][value]",
                                buildingPhoto.name,
                                buildingPhoto.asRequestBody("image/*".toMediaTypeOrNull())
                            ),
                            "image".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                            headers
                        )
                    } catch (e: Exception) {
                        // The exception is swallowed, so a failed building upload does not stop
                        // the entrance, inner or outer uploads.
                        println("Error in second API call: ${e.message}")
                    }
                }
            }

            if (entrancePhoto != null) {
                setEntranceImage(service, entrancePhoto, unitId, headers)
            }

            if (innerDoorPhoto != null) {
                setInnerImage(service, innerDoorPhoto, unitId, headers)
            }

            // The outer door photo is sent only when outerToggle is exactly true. For example, a
            // file with a null or false toggle is skipped.
            if (outerDoorPhoto != null && outerToggle == true) {
                setOuterImage(service, outerDoorPhoto, unitId, headers)
            }


        } catch (e: Exception) {
            // The catch takes every Exception, including coroutine cancellation, and rethrows it
            // unchanged after printing.
            withContext(Dispatchers.Main) {
                println("Unexpected error: ${e.message}")
            }
            throw e
        }
    }

    /**
     * Sends one property with an empty value. There is no try here, so a failed request
     * propagates to the caller.
     */
    override suspend fun addToggleCheckInInstructionsForUnit(
        unitId: String,
        floorNumber: String,
        apartmentNumber: String,
        outerToggle: Boolean?) {

        // The service, the bodies and the request are all built on the IO dispatcher. Whatever
        // postProperties throws leaves this block directly.
        withContext(Dispatchers.IO) {

            val service =
                service.retrofitForProperties.create(ConnectService::class.java)

            val unitIdRequestBody =
                unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


            // The same key is used by setOuterImage, so this request targets the property that the
            // outer door upload fills.
            val keyRequestBody =
                "internal_door_photo".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                // An empty string produces a zero-length body with the JSON media type.
                val valueRequestBody =
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val statusPayLoad = "image".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val headers = hashMapOf(
                "source" to "Android-7.11.10-GB",
                "oneDevice" to Globals.getFireBaseToken(),
                "Accept" to "application/json",
                "Authorization" to "Bearer ${Pref.instance.token}"
            )

            service.postProperties(
                "api/v1/unit-properties/store",
                unitIdRequestBody,
                keyRequestBody,
                valueRequestBody,
                statusPayLoad,
                headers

            )
        }
    }


    /**
     * Waits one second, then uploads the file under key "entrance_photo" as properties[3][value].
     * Errors are printed and swallowed, so it always returns normally.
     */
    private suspend fun setEntranceImage(
        service: ConnectService,
        entrancePhoto: File,
        unitId: String,
        headers: Map<String, String>

    ) {
        // delay suspends the calling coroutine without blocking a thread, and it ends early if the
        // coroutine is cancelled.
        delay(1000)

        withContext(Dispatchers.IO) {
            try {
                service.entrancePhotoProperties(
                    "api/v1/unit-properties/store",
                    unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    "entrance_photo".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    MultipartBody.Part.createFormData(
                        "properties[3][value]",
                        entrancePhoto.name,
                        entrancePhoto.asRequestBody("image/*".toMediaTypeOrNull())
                    ),
                    "image".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    headers
                )

            } catch (e: Exception) {
                println("Error in second API call: ${e.message}")
            }
        }
    }

    /**
     * Waits one second, then uploads the inner door file under key "door_photo" as
     * properties[4][value]. A failure is printed and not rethrown.
     */
    private suspend fun setInnerImage(
        service: ConnectService,
        innerPhoto: File,
        unitId: String,
        headers: Map<String, String>
    ) {
        delay(1000)

        withContext(Dispatchers.IO) {
            try {
                service.innerPhotoProperties(
                    "api/v1/unit-properties/store",
                    unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    "door_photo".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    MultipartBody.Part.createFormData(
                        "properties[4][value]",
                        innerPhoto.name,
                        innerPhoto.asRequestBody("image/*".toMediaTypeOrNull())
                    ),
                    "image".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    headers

                )

            } catch (e: Exception) {
                println("Error in second API call: ${e.message}")
            }
        }

    }

    /**
     * Waits one second, then uploads the outer door file under key "internal_door_photo" as
     * properties[5][value]. Failures are printed and swallowed.
     */
    private suspend fun setOuterImage(
        service: ConnectService,
        outerPhoto: File,
        unitId: String,
        headers: Map<String, String>
    ) {
        delay(1000)

        withContext(Dispatchers.IO) {
            try {
                service.outerPhotoProperties(
                    "api/v1/unit-properties/store",
                    unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    "internal_door_photo".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    MultipartBody.Part.createFormData(
                        "properties[5][value]",
                        outerPhoto.name,
                        outerPhoto.asRequestBody("image/*".toMediaTypeOrNull())
                    ),
                    "image".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    headers

                )

            } catch (e: Exception) {
                println("Error in second API call: ${e.message}")
            }
        }

    }

}
