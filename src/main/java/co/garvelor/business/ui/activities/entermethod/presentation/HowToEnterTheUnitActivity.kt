/*
 * Shows a screen where the user picks one of three ways to enter a unit: password machine, key box
 * or reception. It reads the unit id and an optional "fromScreen" extra from its launching intent.
 * If the chosen option matches "fromScreen", the activity just finishes and returns to that
 * screen. Otherwise it opens that option's activity, passing the unit id and true. Launching
 * through start guarantees the unit id is present.
 */
package co.garvelor.business.ui.activities.entermethod.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.databinding.ActivityHowToEnterTheUnitBinding
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.activities.enterusingkey.presentation.EnterUnitUsingKeyActivity
import co.garvelor.business.ui.activities.enterusingpassword.presentation.EnterUnitUsingPasswordMachineActivity
import co.garvelor.business.ui.activities.enterusingreception.presentation.EnterUnitUsingReceptionActivity

class HowToEnterTheUnitActivity : AppCompatActivity() {

    private lateinit var unitId: String
    private lateinit var binding: ActivityHowToEnterTheUnitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ActivityHowToEnterTheUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the intent has no "chaletId". start always adds it, so any other way of
        // launching this activity must add it too.
        unitId = intent.getStringExtra("chaletId")!!

        // Each option goes back if the user came from that option's screen, otherwise opens it
        binding.imageViewEnterUnitPasswordBackground.setOnClickListener {
            // For example, after start(context, id, "key"), tapping the key option finishes this
            // screen, while tapping the password option opens the password screen.
            if (intent.hasExtra("fromScreen") && intent.getStringExtra("fromScreen").equals("password")) {
                finish()
            } else {
                EnterUnitUsingPasswordMachineActivity.start(this, unitId, true)
            }
        }

        binding.imageViewEnterUnitBoxKeyBackground.setOnClickListener {
            if (intent.hasExtra("fromScreen") && intent.getStringExtra("fromScreen").equals("key")) {
                finish()
            } else {
                EnterUnitUsingKeyActivity.start(this, unitId, true)
            }
        }

        binding.imageViewEnterUnitReceptionBackground.setOnClickListener {
            if (intent.hasExtra("fromScreen") && intent.getStringExtra("fromScreen").equals("reception")) {
                finish()
            } else {
                EnterUnitUsingReceptionActivity.start(this, unitId, true)
            }
        }

        binding.imageViewBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * When fromScreen is null the extra is left out, so no option can match and each one opens
         * its own activity.
         */
        fun start(requireContext: Context, unitId: String, fromScreen: String? = null) {
            val intent = Intent(requireContext, HowToEnterTheUnitActivity::class.java)
            println("coming from screen: $fromScreen")
            fromScreen?.let {
                intent.putExtra("fromScreen", fromScreen)
            }
            intent.putExtra("chaletId", unitId)
            requireContext.startActivity(intent)
        }
    }
}
