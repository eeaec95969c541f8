package co.garvelor.business.ui.activities.chat.data.repository

import co.garvelor.business.dataModel.General
import co.garvelor.business.ui.activities.chat.data.local.sharedpreference.GarvelorSharedPreference

/**
 * The app data that "main/general" returned last, as stored on the device.
 */
class LocalGeneralAppDataRepositoryImplementation(private val preference: GarvelorSharedPreference) {

    fun getGeneralAppData(): General? = preference.garvelorSharedPreference.general
}
