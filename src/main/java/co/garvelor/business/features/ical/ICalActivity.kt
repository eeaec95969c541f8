/*
 * Hosts the iCal flow. The activity first forces an Arabic locale onto its context, then inflates
 * its layout, and last builds the navigation graph in code. That graph always starts at the unit
 * selection screen and passes it the unit id from the launching intent.
 */
package co.garvelor.business.features.ical

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityIcalBinding
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Intent extra key read by setupFragmentStarter to supply the start screen's unitId argument.
 */
const val ICAL_UNIT_ID_KEY = "ical_unit_id_key"

@AndroidEntryPoint
class ICalActivity : Hilt_ICalActivity() {
    private lateinit var binding: ActivityIcalBinding

    /**
     * Needs the binding's fragment container to hold a NavHostFragment, because the cast throws
     * otherwise.
     */
    private fun setupFragmentStarter() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                binding.fragmentContainer.id,
            ) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.ical_navigation)
        graph.setStartDestination(
            R.id.icalUnitSelectionHostFragment,
        )

        // If the extra is missing, the start screen gets -1 as its unitId, unchanged.
        val startArgs =
            bundleOf("unitId" to intent.getLongExtra(ICAL_UNIT_ID_KEY, -1))

        navController.setGraph(graph, startArgs)
    }

    /**
     * Runs before onCreate, so every resource this activity loads resolves against the ar locale
     * whatever the device language is.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = "ar"
        val locale = Locale(language)
        val config =
            android.content.res.Configuration(
                newBase.resources.configuration,
            )
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ActivityIcalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after setContentView, because the NavHostFragment can only be found once the
        // layout holding the container is attached.
        setupFragmentStarter()
    }
}
