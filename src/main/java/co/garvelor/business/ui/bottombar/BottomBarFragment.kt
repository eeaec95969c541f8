/*
 * Shows a five-tab bottom navigation bar inside a host activity and starts the activity behind
 * each tab. The host passes its own class name in the fragment arguments under
 * CURRENT_ACTIVITY_KEY. onViewCreated reads that name, builds the tabs through
 * setBottomNavigationInNormalWay, then highlights the tab whose activity matches it. The click
 * listener checks the same name, so tapping the tab of the screen already shown starts nothing.
 */
package co.garvelor.business.ui.bottombar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomBarFragmentBinding
import co.garvelor.business.design.components.custombottomnavigation.Model
import co.garvelor.business.features.calendar.CalendarTabActivity
import co.garvelor.business.ui.activities.ChaletList
import co.garvelor.business.ui.activities.MoreActivity
import co.garvelor.business.ui.activities.MyBookingActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard

class BottomBarFragment : Fragment() {
    /**
     * Each id is used both as a tab Model id and as the argument to setSelectedIndex. The values 0
     * to 4 follow the order in which the tabs are added, so keep the two in step when reordering
     * tabs.
     */
    companion object {

        private const val ID_CALENDER = 0
        private const val ID_RESERVATIONS = 1
        private const val ID_MAIN = 2
        private const val ID_BUILDING = 3
        private const val ID_MORE = 4
    }

    private lateinit var binding: BottomBarFragmentBinding
    /**
     * Holds the fully qualified class name of the host activity. It stays empty when no argument
     * is given; then no tab is highlighted and every tab opens its screen.
     */
    private var currentActivity: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root itself.
        binding = BottomBarFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null)
            currentActivity = arguments?.getString(CURRENT_ACTIVITY_KEY, "") ?: ""

        // Tabs are added before any index is selected, so the selections below refer to items that
        // already exist. For example, a DashBoard host selects ID_MAIN, which is 2.
        setBottomNavigationInNormalWay(currentActivity)
        if (currentActivity == DashBoard::class.java.name)
            binding.bottomNavigation.setSelectedIndex(ID_MAIN)

        if (currentActivity == CalendarTabActivity::class.java.name)
            binding.bottomNavigation.setSelectedIndex(ID_CALENDER)
        if (currentActivity == MyBookingActivity::class.java.name)
            binding.bottomNavigation.setSelectedIndex(ID_RESERVATIONS)
        if (currentActivity == ChaletList::class.java.name)
            binding.bottomNavigation.setSelectedIndex(ID_BUILDING)
        if (currentActivity == MoreActivity::class.java.name)
            binding.bottomNavigation.setSelectedIndex(ID_MORE)
    }

    /**
     * s holds the same name as currentActivity, since onViewCreated passes the field in; the
     * branches below compare against one or the other.
     */
    private fun setBottomNavigationInNormalWay(s: String) {
        binding.bottomNavigation.apply {
            add(Model(R.drawable.calendar_black_24dp, id = ID_CALENDER, title = R.string.calender, count = R.string.empty))
            add(
                Model(R.drawable.notification_icon, id = ID_RESERVATIONS, title = R.string.reservation, count = R.string.empty)
            )
            add(
                Model(R.drawable.home_black_24dp, id = ID_MAIN, title = R.string.home, count = R.string.empty)
            )
            add(
                Model(R.drawable.apartment_black_24dp, id = ID_BUILDING, title = R.string.buildings, count = R.string.empty)
            )
            add(
                Model(
                    R.drawable.settings_icon, id = ID_MORE,
                    title = R.string.more, count = R.string.empty
                )
            )
            // Each branch starts its activity with a plain Intent that carries no flags or extras.
            setOnClickMenuListener {
                // Open the tapped tab's screen unless it is already the current one
                when (it.id) {
                    ID_CALENDER -> {
                        if (s != CalendarTabActivity::class.java.name)
                            startActivity(
                                Intent(
                                    context,
                                    CalendarTabActivity::class.java
                                )
                            )
                    }

                    ID_RESERVATIONS -> {
                        if (currentActivity != MyBookingActivity::class.java.name)
                            startActivity(
                                Intent(
                                    context,
                                    MyBookingActivity::class.java
                                )
                            )

                    }

                    ID_MAIN -> {
                        if (currentActivity != DashBoard::class.java.name)
                            startActivity(
                                Intent(
                                    context,
                                    DashBoard::class.java
                                )
                            )

                    }

                    ID_BUILDING -> {
                        if (s != ChaletList::class.java.name)
                            startActivity(
                                Intent(
                                    context,
                                    ChaletList::class.java
                                )
                            )
                    }

                    ID_MORE -> {
                        if (currentActivity != MoreActivity::class.java.name)
                            startActivity(
                                Intent(
                                    context,
                                    MoreActivity::class.java
                                )
                            )
                    }
                }
            }


        }

    }
}
