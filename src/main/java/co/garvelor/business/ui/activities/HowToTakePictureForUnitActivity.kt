/*
 * Shows a Lottie animation introducing photo tips and, on next, replaces itself with
 * HowToTakePicDetailsActivity, forwarding the optional unitId it was launched with.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityHowToTakePictureForUnitBinding
import co.garvelor.core.android.util.viewbinding.inflate

class HowToTakePictureForUnitActivity : BaseActivity() {
    private val binding: ActivityHowToTakePictureForUnitBinding by inflate(ActivityHowToTakePictureForUnitBinding::inflate)

    /**
     * Starts as "" but is overwritten by getString, which gives null when the key is absent; the
     * details screen treats null and "" alike.
     */
    private var unitId: String? = ""
    private fun getAndSetId() {
        if (intent.extras != null) {
            unitId = intent.extras!!.getString("unitId")
        }
    }

    private fun initiateLotti() {
        binding.lotti.setAnimation(R.raw.take_pic_lotti)
    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        // Finishing first keeps this screen out of the back stack, and the details screen's back
        // handler starts it again.
        finish()
        startActivity(
            Intent(
                this,
                HowToTakePicDetailsActivity::class.java
            ).putExtra("unitId", unitId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetId()
        initiateLotti()
    }
}
