/*
 * Supplies the two pages of a fragment pager: a discount promo page and a referral page, built new
 * each time the pager asks for an item.
 */
package co.garvelor.business.ui.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.garvelor.business.ui.fragments.DiscountPromosFragment
import co.garvelor.business.ui.fragments.ReferralFragment

@StabilityInferred(parameters = 1)
class ReferralAndPromoCodesAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private val REFERRAL = 1
    private var PROMO = 0
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // Position 0 maps to the promo page and position 1 to the referral page; any other
        // position throws IllegalArgumentException, which getCount of 2 keeps out of reach.
        fragment = if (position == REFERRAL) {
            ReferralFragment()
        } else {
            if (position == PROMO) {
                DiscountPromosFragment()
            } else {
                throw IllegalArgumentException()
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }
}
