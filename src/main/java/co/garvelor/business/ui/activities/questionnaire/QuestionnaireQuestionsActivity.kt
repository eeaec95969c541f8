/*
 * Collects ratings for a fixed list of five questions and gates submission on them. onCreate
 * clears the adapter's shared comment, sets the title from the "title" extra, then builds the
 * adapter and registers onRatingsChanged. The adapter calls onRatingsChanged with its list, which
 * rebuilds the answer string and toggles the submit button. submit reads the shared comment and
 * the answer, shows both and moves on to the ending screen.
 */
package co.garvelor.business.ui.activities.questionnaire

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.QuestionnaireQuestion
import co.garvelor.business.databinding.ActivityQuestionnaireQuestionsBinding
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.adapters.QuestionnaireAdapter
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

class QuestionnaireQuestionsActivity : BaseActivity() {
    private var title: String? = null
    private lateinit var adapterQuestionnaire: QuestionnaireAdapter
    /**
     * Holds the ratings joined by commas in list order. It stays empty until every question has a
     * nonzero rating.
     */
    private var answer = ""
    private val binding: ActivityQuestionnaireQuestionsBinding by inflate(
        ActivityQuestionnaireQuestionsBinding::inflate
    )

    private fun getAndSetIds() {
        val intent = intent
        if (intent != null) {
            title = intent.getStringExtra("title")
            binding.title.text = "استبيان شهر $title"
        }
    }

    private fun initiateAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dataList = ArrayList<QuestionnaireQuestion>()
        // Each question starts at rating 0, which onRatingsChanged treats as unrated.
        dataList.add(QuestionnaireQuestion("السؤال 1 ؟", 0, false))
        dataList.add(QuestionnaireQuestion("السؤال 2 ؟", 0, false))
        dataList.add(QuestionnaireQuestion("السؤال 3 ؟", 0, false))
        dataList.add(QuestionnaireQuestion("السؤال 4 ؟", 0, false))
        dataList.add(QuestionnaireQuestion("السؤال 5 ؟", 0, false))
        adapterQuestionnaire = QuestionnaireAdapter(dataList, this, "")
        binding.ratingsRecyclerView.layoutManager = layoutManager
        binding.ratingsRecyclerView.adapter = adapterQuestionnaire
        adapterQuestionnaire.setOnSelectedValue(::onRatingsChanged)
    }

    // Builds the comma-separated answer; submit stays disabled while any question is unrated.
    private fun onRatingsChanged(list: ArrayList<QuestionnaireQuestion>) {
        answer = ""
        for (item in list) {
            answer = if (answer.isEmpty()) {
                item.rating.toString()
            } else {
                "$answer,${item.rating}"
            }

            // Example: for ratings 4,0,3,5,2 the loop resets answer after the second item and
            // returns. No partial string is kept, and the button stays disabled.
            if (item.rating == 0) {
                answer = ""
                binding.submitButton.isEnabled = false
                binding.submitButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.grayNotActiveColor)
                )
                return
            }
        }

        binding.submitButton.isEnabled = true
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.gender_tint)
        )
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Back also finishes this screen and opens DashBoard, so both the back button and back() lead
     * to the dashboard.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startActivity(Intent(baseContext, DashBoard::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // comment lives on the adapter's companion, so it persists across screens. Clearing it
        // here keeps text from an earlier session out of this submission.
        QuestionnaireAdapter.comment = ""
        getAndSetIds()
        initiateAdapter()
    }

    fun submit(view: View?) {
        val comment: String = QuestionnaireAdapter.comment
        showWarningMessage(comment)
        showWarningMessage(answer)

        // Finishing first keeps the questions screen off the back stack behind the ending screen.
        finish()
        val intent = Intent(this, QuestionnaireEndingActivity::class.java)
        intent.putExtra("title", "استبيان شهر اكتوبر")
        startActivity(intent)
    }
}
