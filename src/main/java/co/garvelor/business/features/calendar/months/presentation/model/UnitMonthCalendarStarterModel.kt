/*
 * Bundles a current date and a unit id into a Parcelable so they can travel between Android
 * components.
 */
package co.garvelor.business.features.calendar.months.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class UnitMonthCalendarStarterModel (
    val currentDate: String,
    val unitID: Long,
): Parcelable
