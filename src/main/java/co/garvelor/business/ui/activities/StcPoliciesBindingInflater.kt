/*
 * Wraps ActivityStcPoliciesBinding.inflate as a LayoutInflater-to-binding function for
 * StcPoliciesActivity's inflate delegate.
 */
package co.garvelor.business.ui.activities

import android.view.LayoutInflater

import co.garvelor.business.databinding.ActivityStcPoliciesBinding

internal object StcPoliciesBindingInflater : (LayoutInflater) -> ActivityStcPoliciesBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityStcPoliciesBinding.inflate(inflater)
}
