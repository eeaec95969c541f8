/*
 * Suspend contract for saving a unit's reception entry instructions, with an optional image and
 * extra text.
 */
package co.garvelor.business.ui.activities.enterusingreception.domain

import java.io.File

interface AddEnterUnitUsingReceptionInstructionsRepository {
    suspend fun addEnterUnitUsingReceptionInstructions(unitId:String,image:File?,extraInstructions:String ="")
}
