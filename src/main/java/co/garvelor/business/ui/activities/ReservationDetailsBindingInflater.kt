/*
 * Wraps ReservationDetailsBinding.inflate as a function value that maps a LayoutInflater to the
 * binding.
 */
package co.garvelor.business.ui.activities

import android.view.LayoutInflater

import co.garvelor.business.databinding.ReservationDetailsBinding

internal object ReservationDetailsBindingInflater : (LayoutInflater) -> ReservationDetailsBinding {
    override fun invoke(inflater: LayoutInflater) = ReservationDetailsBinding.inflate(inflater)
}
