/*
 * Parcelable holder of a unitId and optional IcalDetailsModel, which defaults to null.
 */
package co.garvelor.business.features.ical.add.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddEditIcalStarterModel(
    val unitId: Long,
    val syncDetails: IcalDetailsModel? = null
) : Parcelable
