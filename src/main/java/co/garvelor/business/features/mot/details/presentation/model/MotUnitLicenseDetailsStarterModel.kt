/*
 * Bundles everything a licence details screen needs to start into one Parcelable value, where only
 * address may be null and both flags default to false.
 */
package co.garvelor.business.features.mot.details.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MotUnitLicenseDetailsStarterModel(
    val unitId: Long,
    val title: String,
    val address: String?,
    val image: String,
    val code: String,
    val endDate: String,
    val type: MOTLicenseType,
    val isUnitDetailsBottomSheetShown: Boolean = false,
    val isNeedToKillActivity: Boolean = false
) : Parcelable
