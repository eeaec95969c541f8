/*
 * Requests obs/index on creation, parses the reply into PagesModelForProgram and renders its
 * introduction HTML in a web view. A spinner stays up until the page finishes or parsing fails.
 * The next button opens ProgramQuestionsActivity with the two stored extras and closes this
 * screen.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.dataModel.PagesModelForProgram
import co.garvelor.business.databinding.ActivityProgramStartingBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import org.json.JSONObject
import timber.log.Timber

/**
 * Start of the hosts' program: shows the program's introduction (the introduction of obs/index)
 * and leads on to its questions in ProgramQuestionsActivity. The publish-flow extras
 * ("fromPublishExperience", "unitId") are handed on to the questions.
 */
class ProgramStartingActivity : BaseActivity() {

    private lateinit var binding: ActivityProgramStartingBinding
    /**
     * Both extras are read once in onCreate and only passed on in toQuestions; absent extras leave
     * false and null.
     */
    private var fromPublishExperience = false
    private var unitId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramStartingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromPublishExperience = intent.getBooleanExtra("fromPublishExperience", false)
        unitId = intent.getStringExtra("unitId")
        binding.imgClose.setOnClickListener { finish() }
        // Works even before the introduction has loaded.
        binding.next.setOnClickListener { toQuestions() }
        // The client is set before the request, so its onPageFinished is already in place to hide
        // the spinner when the introduction renders.
        initWebView()
        binding.loading.visibility = View.VISIBLE
        Connect.getInstance().Api("obs/index").callJson(this, GeneralActivityListener(this, 16))
    }

    private fun initWebView() {
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.loading.visibility = View.GONE
            }
        }
        binding.programWebView.webViewClient = webViewClient
    }

    private fun onProgramLoaded(response: JSONObject) {
        try {
            // The whole reply is parsed; a null introduction loads an empty page instead.
            val model = baseGson.fromJson(response.toString(), PagesModelForProgram::class.java)
            binding.programWebView.loadDataWithBaseURL(null, model.introduction ?: "", "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // On a parse failure the spinner is hidden here, since no page load will hide it, and
            // the web view stays blank.
            binding.loading.visibility = View.GONE
            Timber.e(e, "Failed to read the program introduction")
        }
    }

    private fun toQuestions() {
        val intent = Intent(this, ProgramQuestionsActivity::class.java)
        intent.putExtra("fromPublishExperience", fromPublishExperience)
        intent.putExtra("unitId", unitId)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the questions does
        // not return to the introduction.
        finish()
    }

    companion object {
        /** GeneralActivityListener mode 16: the obs/index reply. */
        @JvmStatic
        fun handleProgramStartingResponse(activity: ProgramStartingActivity, response: JSONObject, caseNum: Int) {
            // Forwards to the private handler.
            activity.onProgramLoaded(response)
        }
    }
}
