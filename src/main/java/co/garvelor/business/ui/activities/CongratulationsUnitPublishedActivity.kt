/*
 * Shows a congratulations screen with two animation views and an enter transition chosen by the
 * caller. The back and next handlers both go through onBackPressed. onBackPressed finishes this
 * screen and starts DashBoard with clear-top and new-task flags, so every exit lands on the
 * dashboard.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.garvelor.business.databinding.ActivityCongratulationsUnitPublishedBinding
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.core.android.util.viewbinding.inflate

class CongratulationsUnitPublishedActivity : BaseActivity() {

    private val binding by inflate(ActivityCongratulationsUnitPublishedBinding::inflate)

    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startActivity(
            Intent(this, DashBoard::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // The "fromProgram" extra picks one pair of transition animations; a missing or false
        // extra picks the other pair.
        if (getIntent().getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(2130772028, 2130772027)
        } else {
            overridePendingTransition(2130772029, 2130772026)
        }
        binding.lotti1.setAnimation(2131951636)
        binding.lotti2.setAnimation(2131951636)
    }
}
