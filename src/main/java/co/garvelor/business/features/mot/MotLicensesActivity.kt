/*
 * Hosts the MOT licence screens in one navigation host and picks the starting screen from the
 * launching intent. onCreate sets the content view before setupFragmentStarter looks up the
 * NavHostFragment by the container's id, and that lookup depends on this order. Callers pass
 * MOT_STARTER_TYPE_KEY with an enum constant name and, for the details start, MOT_UNIT_ID_KEY with
 * an Int unit id. attachBaseContext forces an Arabic locale on every resource lookup in the
 * activity.
 */
package co.garvelor.business.features.mot

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityMotLicensesBinding
import co.garvelor.business.features.mot.starter.MotActivityStarterType
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MotLicensesActivity : Hilt_MotLicensesActivity() {
    private lateinit var binding: ActivityMotLicensesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ActivityMotLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFragmentStarter()
    }

    private fun setupFragmentStarter() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController
        // A missing extra falls back to LIST, while a string that names no constant makes valueOf
        // throw IllegalArgumentException.
        val starterType =
            intent.getStringExtra(MOT_STARTER_TYPE_KEY)?.let { starterType ->
                MotActivityStarterType.valueOf(starterType)
            } ?: MotActivityStarterType.LIST
        val graph = navController.navInflater.inflate(R.navigation.mot_nav_graph)
        val startDestinationId =
            when (starterType) {
                MotActivityStarterType.LIST -> R.id.nav_mot_licenses_destination

                MotActivityStarterType.VERIFY -> R.id.nav_mot_license_details_destination
            }
        graph.setStartDestination(startDestinationId)
        // Only the details start gets start arguments: the unit id is read as an Int, defaulting
        // to 0 when absent, and passed as a Long under the unitId key, so an extra of 42 arrives
        // as 42L.
        if (startDestinationId == R.id.nav_mot_license_details_destination) {
            navController.setGraph(
                graph,
                bundleOf("unitId" to intent.getIntExtra(MOT_UNIT_ID_KEY, 0).toLong())
            )
        } else {
            navController.graph = graph
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val locale = Locale("ar")
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}

const val MOT_STARTER_TYPE_KEY = "mot_starter_type_key"
const val MOT_UNIT_ID_KEY = "mot_unit_id_key"
