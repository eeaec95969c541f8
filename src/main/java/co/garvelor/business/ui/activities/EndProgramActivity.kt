/*
 * Shows an end-of-program screen with custom enter and exit transitions. closeProgram goes through
 * onBackPressed, which plays the exit transition and finishes, so the button and Back leave the
 * same way.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.View

import co.garvelor.business.databinding.ActivityEndProgramBinding
import co.garvelor.core.android.util.viewbinding.inflate

class EndProgramActivity : BaseActivity() {
    private val binding by inflate(ActivityEndProgramBinding::inflate)

    fun closeProgram(view: View?) {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130772028, 2130772027)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(2130772029, 2130772026)
        setContentView(binding.getRoot())
    }
}
