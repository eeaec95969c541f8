/*
 * Hosts the unit details screen as a two-page ViewPager2 joined to a TabLayout whose tabs use a
 * custom view with a title text and a marker view. onCreate first reads launch flags from the
 * intent extras. It then installs the pager adapter and a tab-selection listener that restyles the
 * custom views. Finally it attaches a TabLayoutMediator that builds each tab through configureTab.
 * The on-screen back arrow and system back both run backLogic, whose result depends on the launch
 * flags.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityUnitDetailsPagerBinding
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.activities.ChaletList
import co.garvelor.business.ui.activities.unitdetails.presentation.adapter.UnitDetailsPagerAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator

class NewUnitDetailsNew : AppCompatActivity() {
    /**
     * Assigned in onCreate; calling setHeadingTitle before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUnitDetailsPagerBinding
    private var switchTab = false
    private var fromPublishExperience = false
    private var fromNotificationOrPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()

        // Each flag is false when the intent has no extras or lacks the key, so a plain launch
        // makes backLogic open ChaletList.
        fromPublishExperience = (intent.extras != null
                && intent.extras!!.getBoolean("fromPublishExperience", false))

        switchTab = intent.extras != null && intent.extras!!.getBoolean("switchtab", false)

        fromNotificationOrPush =
            (intent.extras != null
                    && intent.extras!!.getBoolean("fromNotificationOrPush", false))

        binding = ActivityUnitDetailsPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPagerUnitDetails.adapter = UnitDetailsPagerAdapter(this)
        // configureTab gives every tab its first, unselected look; this listener only changes that
        // look on selection events.
        binding.tabLayoutUnitDetails.addOnTabSelectedListener(object :
            OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // The ids belong to the custom view set by configureTab; a tab without that view
                // leaves the ?. chain at null and nothing changes.
                tab?.view?.findViewById<MyTextView>(R.id.textViewTitleTab)?.apply {
                    setFontBold()
                }

                tab?.view?.findViewById<MyTextView>(R.id.textViewTitleTab)?.apply {
                    setTextColorResource(this@NewUnitDetailsNew, R.color.primary_text_color)
                }

                tab?.view?.findViewById<View>(R.id.viewSelectedTab)?.apply {
                    setTextColorResource(this@NewUnitDetailsNew, R.color.primary_text_color)
                }
            }

            // Undoes onTabSelected, returning to the same medium font and colours that
            // configureTab applies at creation.
            override fun onTabUnselected(tab: Tab?) {
                tab?.view?.findViewById<MyTextView>(R.id.textViewTitleTab)?.apply {
                    setFontMedium()
                }

                tab?.view?.findViewById<MyTextView>(R.id.textViewTitleTab)?.apply {
                    setTextColorResource(
                        this@NewUnitDetailsNew,
                        R.color.secondary_in_demand_color
                    )
                }

                tab?.view?.findViewById<View>(R.id.viewSelectedTab)?.apply {
                    setTextColorResource(
                        this@NewUnitDetailsNew,
                        R.color.color_unit_details_tab_selected
                    )
                }
            }

            // Reselecting needs no restyle because the tab already shows its selected look.
            override fun onTabReselected(tab: Tab?) {

            }
        })

        // Attach TabLayout with ViewPager2 and set custom views for the tabs
        TabLayoutMediator(
            binding.tabLayoutUnitDetails,
            binding.viewPagerUnitDetails
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.imageViewBack.setOnClickListener { backLogic() }
    }

    /**
     * System back follows the same path as the on-screen back arrow.
     */
    override fun onBackPressed() = backLogic()

    private fun backLogic() {
        // Launches from a notification or push, or from the publish flow, simply close the screen.
        // Any other launch closes with a slide animation and opens ChaletList with fromProgram set
        // to true.
        if (fromNotificationOrPush) {
            finish()
        } else {
            if (fromPublishExperience) {
                finish()
            } else {
                finish()
                // Placed right after finish so the slide applies to this screen's exit.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                val intent1 = Intent(this, ChaletList::class.java)
                intent1.putExtra("fromProgram", true)
                startActivity(intent1)
            }
        }
    }

    /**
     * TabLayoutMediator calls this once per page position. It inflates a new tab view with no
     * parent, styles it as unselected, and sets its title from the position.
     */
    private fun configureTab(tab: Tab, position: Int) {
        // Inflate custom layout for each tab
        val tabView: View = layoutInflater.inflate(R.layout.item_tab_unit_details, null)
        val dotView: View = tabView.findViewById(R.id.viewSelectedTab)

        // Set the unselected color and font for the tab text
        val tabText: MyTextView = tabView.findViewById(R.id.textViewTitleTab)
        tabText.setTextColorResource(this, R.color.secondary_in_demand_color)
        tabText.setFontMedium()

        // Set the unselected dot color
        dotView.setTextColorResource(this, R.color.color_unit_details_tab_selected)

        // Set the tab title based on position
        val tabTitle = when (position) {
            // Positions 0 and 1 match the adapter's two pages; any other position gets a null
            // title.
            0 -> getString(R.string.label_general_unit_details)
            1 -> getString(R.string.label_arrival_instructions)
            else -> null
        }
        tabText.text = tabTitle

        // Assign the custom view to the tab
        tab.customView = tabView
    }

    /**
     * Public for callers outside the activity; it relies on binding already being set by onCreate.
     */
    fun setHeadingTitle(title: String) {
        binding.textViewTitle.setText(title)
    }
}
