/*
 * Feeds a seven-page registration pager with a new fragment for each requested position, in
 * reverse numeric order of the fragment classes.
 */
package co.garvelor.business.ui.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.garvelor.business.ui.fragments.GurneyFragment1
import co.garvelor.business.ui.fragments.GurneyFragment2
import co.garvelor.business.ui.fragments.GurneyFragment3
import co.garvelor.business.ui.fragments.GurneyFragment4
import co.garvelor.business.ui.fragments.GurneyFragment5
import co.garvelor.business.ui.fragments.GurneyFragment6
import co.garvelor.business.ui.fragments.GurneyFragment7

@StabilityInferred(parameters = 1)
class RegJourneyPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment {
        // The order is reversed, so position 0 gives GurneyFragment7 and position 6 gives
        // GurneyFragment1. Any position outside 0..6 falls back to GurneyFragment7 instead of
        // throwing.
        return when (position) {
            0 -> GurneyFragment7()
            1 -> GurneyFragment6()
            2 -> GurneyFragment5()
            3 -> GurneyFragment4()
            4 -> GurneyFragment3()
            5 -> GurneyFragment2()
            6 -> GurneyFragment1()
            else -> GurneyFragment7()
        }
    }

    override fun getCount(): Int {
        return 7
    }
}
