/*
 * Parcelable holder of an icalId with its sync title and sync link.
 */
package co.garvelor.business.features.ical.add.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IcalDetailsModel(
    val icalId: Long,
    val syncTitle:String,
    val syncLink:String
) : Parcelable
