/*
 * Shows the closing screen of a questionnaire: onCreate inflates the binding, puts the "title"
 * extra into the title view and loads the end animation. back returns through onBackPressed, while
 * openHomePage leaves for DashBoard.
 */
package co.garvelor.business.ui.activities.questionnaire

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityQuestionnaireEndingBinding
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.core.android.util.viewbinding.inflate

class QuestionnaireEndingActivity : BaseActivity() {
    private var title: String? = null
    private val binding: ActivityQuestionnaireEndingBinding by inflate(
        ActivityQuestionnaireEndingBinding::inflate
    )

    private fun getAndSetIds() {
        val intent = intent
        if (intent != null) {
            title = intent.getStringExtra("title")
            binding.title.text = title
        }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetIds()
        binding.lotti.setAnimation(R.raw.end)
    }

    /**
     * finish runs before DashBoard starts, so this screen is off the back stack and back from
     * DashBoard does not return here.
     */
    fun openHomePage(view: View?) {
        finish()
        startActivity(Intent(this, DashBoard::class.java))
    }
}
