/*
 * Exposes the generated binding's inflate as a singleton function object that takes a
 * LayoutInflater.
 */
package co.garvelor.business.ui.activities

import android.view.LayoutInflater
import co.garvelor.business.databinding.ActivityPeRecommendedPriceWithTabsBinding

/**
 * Calling this object forwards straight to the binding's inflate through interface delegation.
 */
internal object PeRecommendedPriceWithTabsBindingInflater :
    (LayoutInflater) -> ActivityPeRecommendedPriceWithTabsBinding
    by ActivityPeRecommendedPriceWithTabsBinding::inflate
