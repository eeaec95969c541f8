/*
 * Builds the two pages of a ViewPager2: position 0 gives the pricing home page and position 1
 * gives the discounts home page. Each page is a new fragment whose arguments hold the same
 * parcelable starter model under STARTER_MODEL_ARGS_KEY.
 */
package co.garvelor.business.features.pricingdiscounts.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.garvelor.business.features.discounts.home.presentation.ui.UnitDiscountsHomeFragment
import co.garvelor.business.features.pricing.home.presentation.ui.UnitPriceHomeFragment
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel

/**
 * Bundle key that createFragment uses to store the starter model in each page's arguments.
 */
const val STARTER_MODEL_ARGS_KEY = "PRICING_DISCOUNTS_STARTER_MODEL"

class PricingDiscountTabAdapter(
    val model: PricingDiscountsStarterModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the when branches in createFragment, which accept only positions 0 and 1 and
     * throw for any other position.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            PRICING_TAB_INDEX -> UnitPriceHomeFragment().apply {
                arguments = Bundle().apply { putParcelable(STARTER_MODEL_ARGS_KEY, model) }
            }

            DISCOUNTS_TAB_INDEX -> UnitDiscountsHomeFragment().apply {
                arguments = Bundle().apply { putParcelable(STARTER_MODEL_ARGS_KEY, model) }
            }

            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
