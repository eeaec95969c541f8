/*
 * onCreate shows the spinner and installs a WebViewClient that hides it when a page finishes. It
 * then requests the terms. The reply passes through the static handleResult to onTermsLoaded,
 * which loads the HTML into the web view. The spinner is therefore cleared by the page load, not
 * by the reply itself.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.databinding.ActivityTermsAndConditionsProtectionProgramBinding
import co.garvelor.business.helper.Connect
import org.json.JSONObject

/** The terms and conditions of the host protection programme (claim/terms), as a web page. */
class TermsAndConditionsProtectionProgramActivity : BaseActivity() {

    private lateinit var binding: ActivityTermsAndConditionsProtectionProgramBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionsProtectionProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loading.visibility = View.VISIBLE
        binding.contentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.loading.visibility = View.GONE
            }
        }
        Connect.getInstance().Api("claim/terms").callJson(this) { json: JSONObject, code: Int -> handleResult(this, json, code) }
    }

    fun back(view: View?) = finish()

    private fun onTermsLoaded(response: JSONObject) {
        // The HTML comes from data.content. The top-level content is used only when there is no
        // data object. If data exists but has no content, the result is empty and the top level is
        // not tried.
        val content = response.optJSONObject("data")?.optString("content") ?: response.optString("content")
        binding.contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    companion object {
        /** DelegatingCallback's last kind: the claim/terms reply. */
        @JvmStatic
        fun handleResult(activity: TermsAndConditionsProtectionProgramActivity, response: JSONObject, code: Int) {
            activity.onTermsLoaded(response)
        }
    }
}
