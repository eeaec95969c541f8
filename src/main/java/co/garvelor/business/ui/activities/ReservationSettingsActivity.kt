/*
 * Shows reservation settings in a ViewPager that holds a single PeriodReservationFragment page.
 * onCreate sets the content view from the binding delegate, sets the transition animations, then
 * wires the pager. back() finishes the activity.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityReservationSettingsBinding
import co.garvelor.business.ui.fragments.PeriodReservationFragment
import co.garvelor.core.android.util.viewbinding.inflate

class ReservationSettingsActivity : BaseActivity() {
    private val binding: ActivityReservationSettingsBinding by inflate(ReservationSettingsBindingInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.stay, R.anim.disappear_anim)
        initPager()
    }

    /**
     * Always reports one page and builds a new PeriodReservationFragment for any position. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    class RatingPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return 1
        }

        override fun getItem(position: Int): Fragment {
            return PeriodReservationFragment()
        }
    }

    private fun initPager() {
        val adapter = RatingPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
    }

    /**
     * Takes a View so it can serve as a layout click handler. It only closes the screen.
     */
    fun back(view: View?) {
        finish()
    }
}
