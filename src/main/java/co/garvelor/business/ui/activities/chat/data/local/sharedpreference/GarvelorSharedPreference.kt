/*
 * Declares a read-only property that supplies a Pref instance.
 */
package co.garvelor.business.ui.activities.chat.data.local.sharedpreference

import co.garvelor.business.helper.Pref

interface GarvelorSharedPreference{
    val garvelorSharedPreference: Pref
}
