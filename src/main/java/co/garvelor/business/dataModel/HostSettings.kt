package co.garvelor.business.dataModel

import androidx.annotation.Keep

/**
 * One entry of the "hostSettings" list of a unit's properties. No screen reads its content.
 */
@Keep
class HostSettings
