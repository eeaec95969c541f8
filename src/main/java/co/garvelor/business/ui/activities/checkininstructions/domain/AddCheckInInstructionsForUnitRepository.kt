/*
 * Declares suspending writes for a unit's check-in instructions, keyed by unit ID, with floor and
 * apartment numbers passed as strings.
 */
package co.garvelor.business.ui.activities.checkininstructions.domain

import java.io.File

interface AddCheckInInstructionsForUnitRepository {
    /**
     * Photos default to null and outerToggle to false, so callers may omit them, though
     * outerToggle also accepts null.
     */
    suspend fun addCheckInInstructionsForUnit(unitId: String,
                                              floorNumber: String,
                                              apartmentNumber: String,
                                              buildingPhoto: File? = null,
                                              entrancePhoto: File? = null,
                                              innerDoorPhoto: File? = null,
                                              outerDoorPhoto: File? = null,
                                              outerToggle: Boolean? = false)

    /**
     * Takes the same text fields and toggle but no photo files.
     */
    suspend fun addToggleCheckInInstructionsForUnit(unitId: String,
                                                    floorNumber: String,
                                                    apartmentNumber: String,
                                                    outerToggle: Boolean? = false)
}
