/*
 * Shows referral and promo-code pages in a tabbed ViewPager whose label colors track the selected
 * page. On creation it builds the pager, opens on the referral page, and records a screen event
 * through AmplitudeEvents. Activity results are forwarded to a fragment found under the pager's
 * view id.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityReferralAndPromoCodesBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.ui.adapters.ReferralAndPromoCodesAdapter
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class ReferralAndPromoCodesActivity : BaseActivity() {

    private val binding by inflate(ActivityReferralAndPromoCodesBinding::inflate)

    private fun initPager() {
        val fragmentManager = supportFragmentManager
        // A behavior of 1 is FragmentPagerAdapter's mode in which only the current page's fragment
        // is resumed.
        val viewPagerAdapter = ReferralAndPromoCodesAdapter(fragmentManager, 1)
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        // The current item is set before the listener is added, so this first selection does not
        // trigger the listener's color change.
        binding.viewPager.currentItem = REFERRAL // default, referral text fragment
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                Timber.v("position : $position")
                when (position) {
                    REFERRAL -> setColoredReferralTab()
                    PROMO -> setColoredPromoCodesTab()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * The selected tab's label turns white and the other label turns green.
     */
    private fun setColoredPromoCodesTab() {
        binding.referralTabTv.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
        binding.promoCodesTabTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
    }

    private fun setColoredReferralTab() {
        binding.referralTabTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.promoCodesTabTv.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
    }

    fun referralTab(view: View?) {
        setColoredReferralTab()
        binding.viewPager.setCurrentItem(REFERRAL, true)
    }

    fun promoCodesTab(view: View?) {
        setColoredPromoCodesTab()
        binding.viewPager.setCurrentItem(PROMO, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FragmentPagerAdapter adds its fragments under the pager's id, so this lookup returns one
        // of the page fragments. The !! throws if none is found.
        val fragment =
            supportFragmentManager.findFragmentById(binding.viewPager.id)
        fragment!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initPager()
        val amplitudeEvents = AmplitudeEvents(this)
        amplitudeEvents.screen_referral()
    }

    companion object {
        /**
         * Referral is page 1 and promo codes are page 0. The tab handlers and the page listener
         * both depend on these values.
         */
        private const val REFERRAL = 1
        private const val PROMO = 0
    }
}
