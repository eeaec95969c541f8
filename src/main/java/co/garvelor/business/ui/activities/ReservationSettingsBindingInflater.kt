/*
 * Wraps ActivityReservationSettingsBinding.inflate as a function from LayoutInflater to that
 * binding, which the activity's inflate delegate uses.
 */
package co.garvelor.business.ui.activities

import android.view.LayoutInflater

import co.garvelor.business.databinding.ActivityReservationSettingsBinding

internal object ReservationSettingsBindingInflater : (LayoutInflater) -> ActivityReservationSettingsBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityReservationSettingsBinding.inflate(inflater)
}
