/*
 * Shows the final screen of the registration flow. On creation it stores UserType.USER's ordinal
 * as the signed state in Pref and loads a confetti animation into two views. Next and Back both
 * open DashBoard with fromProgram set and CLEAR_TOP, then finish this screen with a downward
 * slide.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.databinding.RegEndingPageActivityBinding
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.UserType

class RegEndingPageActivity : BaseActivity() {
    private lateinit var binding: RegEndingPageActivityBinding
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegEndingPageActivityBinding.inflate(layoutInflater)

        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
        else
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

        setContentView(binding.root)
        // The signed state is stored as soon as the screen is created, before the user presses
        // anything.
        Pref.getInstance().setSingedState(UserType.USER.ordinal)
        binding.lotti1.setAnimation(R.raw.confetti)
        binding.lotti2.setAnimation(R.raw.confetti)
    }

    /**
     * This must follow showLoading; otherwise the lateinit dialog is uninitialized and the call
     * throws.
     */
    fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun showLoading() {
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        val intent = Intent(this, DashBoard::class.java)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
    }

    /**
     * Back opens DashBoard exactly as next does, so it never returns to the previous registration
     * step.
     */
    override fun onBackPressed() {
        val intent = Intent(this, DashBoard::class.java)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
    }
}
