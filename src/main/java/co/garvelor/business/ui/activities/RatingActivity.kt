/*
 * Shows guest ratings and comments in one of two modes, chosen by whether a reservation_id extra
 * is present. Without one, a two-tab ViewPager holds RatingFragment and CommentsFragment. Which
 * tab opens is taken from the intent only when the screen came from a notification or push, and
 * label colors follow page changes. With a reservation id, a single fragment for that reservation
 * is put into the container instead, and is_rate_guest chooses between rating and comments. The
 * RatingTab enum's declaration order defines both the page positions and the integer values of the
 * tab extra.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityRatingBinding
import co.garvelor.business.ui.fragments.CommentsFragment
import co.garvelor.business.ui.fragments.RatingFragment
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class RatingActivity : BaseActivity() {

    private val binding by inflate(ActivityRatingBinding::inflate)
    private var tab = RatingTab.COMMENTS
    private var fromNotificationOrPush = false
    private var reservationId: String? = null
    private var isRateGuest: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.anim_slide_correct, R.anim.anim_hold_correct)

        if (intent != null) {
            fromNotificationOrPush =
                intent.getBooleanExtra("fromNotificationOrPush", false)
            // The int extra is mapped through fromPosition, so any value other than 0 or 1 throws
            // IllegalArgumentException. The default is COMMENTS.ordinal, which is 1.
            tab = intent.getIntExtra("tab", RatingTab.COMMENTS.ordinal).let {
                RatingTab.fromPosition(it)
            }
            reservationId = intent.getStringExtra("reservation_id")
            isRateGuest = intent.getBooleanExtra("is_rate_guest", false)
        }
        // Having no reservation_id selects the tabbed pager. Otherwise one reservation-specific
        // fragment is shown and the tabs are hidden.
        if (reservationId == null) {
            binding.container.visibility = View.GONE
            binding.layoutPager.visibility = View.VISIBLE
            initPager()
        } else {
            binding.container.visibility = View.VISIBLE
            binding.layoutPager.visibility = View.GONE
            if (isRateGuest) {
                binding.tvTitle.text = getString(R.string.rate_guest)
                launchRatingFragment()
            } else {
                binding.tvTitle.text = getString(R.string.comments)
                launchCommentsFragment()
            }

        }
    }

    private fun initPager() {
        val fragmentManager = supportFragmentManager
        // A behavior of 1 is FragmentPagerAdapter's mode in which only the current page's fragment
        // is resumed.
        val ratingPagerAdapter = RatingPagerAdapter(fragmentManager, 1)
        binding.viewPager.adapter = ratingPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        // The requested tab is honored only for notification or push launches. Example: tab=0 from
        // a push opens RATINGS at page 0. Any other launch opens Comments.
        if (fromNotificationOrPush) {
            if (tab == RatingTab.COMMENTS) {
                setColoredComments()
                binding.viewPager.currentItem = RatingTab.COMMENTS.ordinal
            } else {
                setColoredRating()
                binding.viewPager.currentItem = RatingTab.RATINGS.ordinal
            }
        } else {
            binding.viewPager.currentItem = RatingTab.COMMENTS.ordinal // default, showing comments tab
        }

        // This keeps the label colors matching the page that is currently shown, including after a
        // swipe.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                Timber.v("Rating123 - position : $position")
                when (RatingTab.fromPosition(position)) {
                    RatingTab.RATINGS -> setColoredRating()
                    RatingTab.COMMENTS -> setColoredComments()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    class RatingPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * There is one page per RatingTab constant, so the count is 2.
         */
        override fun getCount(): Int = RatingTab.entries.size

        override fun getItem(position: Int): Fragment {
            // Positions map by ordinal, so RATINGS is page 0 and COMMENTS is page 1. Reordering
            // the enum reorders the pages and changes the meaning of the tab extra.
            return when (RatingTab.fromPosition(position)) {
                RatingTab.RATINGS -> RatingFragment()
                RatingTab.COMMENTS -> CommentsFragment()
            }
        }


    }


    private fun launchRatingFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = RatingFragment.newInstance(reservationId)
        // commitAllowingStateLoss lets this commit go through even after state has been saved, at
        // the cost of possibly losing the transaction on restore.
        transaction.replace(
            R.id.container,
            fragment
        ).commitAllowingStateLoss()
    }

    private fun launchCommentsFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = CommentsFragment.newInstance(reservationId)
        transaction.replace(
            R.id.container,
            fragment
        ).commitAllowingStateLoss()
    }

    fun back(view: View?) {
        finish()
    }

    /**
     * The selected tab's label turns white and the other label turns green.
     */
    private fun setColoredComments() {
        binding.ratingTabTv.setTextColor(resources.getColor(R.color.colorGreen))
        binding.commentsTabTv.setTextColor(resources.getColor(R.color.colorWhite))
    }

    private fun setColoredRating() {
        binding.ratingTabTv.setTextColor(
            resources.getColor(
                R.color.colorWhite,
                theme
            )
        )
        binding.commentsTabTv.setTextColor(
            resources.getColor(
                R.color.colorGreen,
                theme
            )
        )
    }

    fun ratingTab(view: View?) {
        // The color is set right away, and onPageSelected sets it again once the page actually
        // changes.
        setColoredRating()
        binding.viewPager.setCurrentItem(RatingTab.RATINGS.ordinal, true)
    }

    fun commentsTab(view: View?) {
        setColoredComments()
        binding.viewPager.setCurrentItem(RatingTab.COMMENTS.ordinal, true)
    }

    enum class RatingTab {
        RATINGS,
        COMMENTS;

        companion object {
            /**
             * Each position is compared with the constants' ordinals, so this is the inverse of
             * ordinal for valid positions.
             */
            fun fromPosition(position: Int) = when (position) {
                RATINGS.ordinal -> RATINGS
                COMMENTS.ordinal -> COMMENTS
                else -> throw IllegalArgumentException("Unhandled tab position $position")
            }
        }
    }
}
