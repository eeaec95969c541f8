/*
 * Returns Pref.getInstance() on every read of the property, without caching it here.
 */
package co.garvelor.business.ui.activities.chat.data.local.sharedpreference

import co.garvelor.business.helper.Pref

class GarvelorSharedPreferenceImplementation: GarvelorSharedPreference {
    override val garvelorSharedPreference: Pref get() = Pref.getInstance()
}
