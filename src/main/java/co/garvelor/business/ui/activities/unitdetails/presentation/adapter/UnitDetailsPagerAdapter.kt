/*
 * Supplies the two pages of the unit details pager, the details fragment at position 0 and the
 * arrival instructions fragment at position 1.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.ArrivalInstructionsFragment
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.UnitDetailsFrgament

class UnitDetailsPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2  // The number of pages
    }

    /**
     * Positions must stay in step with getItemCount, so adding a page means changing both; any
     * other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UnitDetailsFrgament()
            1 -> ArrivalInstructionsFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
