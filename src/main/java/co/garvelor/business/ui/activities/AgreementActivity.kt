/*
 * Loads the signed agreement once on creation and fills a read-only form from the reply. onCreate
 * hides the body and shows a spinner, and onAgreementResponse hands the reply to
 * onAgreementLoaded. That method either shows the server's message or fills the personal or
 * company fields, then initWebView puts the opening and closing HTML into two web views.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.databinding.ActivityAgreementBinding
import co.garvelor.business.helper.Connect
import org.json.JSONObject

/**
 * The agreement the host has already signed (register/agreement-full-html), shown read-only: the
 * owner's or company's data between the agreement's opening and closing text.
 */
class AgreementActivity : BaseActivity() {

    private lateinit var binding: ActivityAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The footer and the checkbox stay hidden for the whole life of the screen, and the body
        // only appears once a successful reply has filled it.
        binding.footerLayout.visibility = View.GONE
        binding.checkboxLayout.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
        Connect.getInstance().Api("register/agreement-full-html").callJson(this, GeneralActivityListener(this, 0))
    }

    /**
     * Has the public, one-View-parameter shape of a layout click handler; the view itself is not
     * read.
     */
    fun back(view: View?) = finish()

    private fun onAgreementLoaded(response: JSONObject) {
        binding.loading.visibility = View.GONE
        // A missing "success" key reads as false, so such a reply counts as a failure: the message
        // is shown and the body stays hidden.
        if (!response.optBoolean("success")) {
            binding.dataTv.visibility = View.VISIBLE
            binding.dataTv.text = response.optString("message")
            return
        }
        // Absent "data" or "verified_information" objects become empty ones, so every field below
        // gets an empty string rather than the call failing.
        val data = response.optJSONObject("data") ?: JSONObject()
        val verified = data.optJSONObject("verified_information") ?: JSONObject()
        // Only the exact text "2" means a company; "1", "" or a missing key all show the owner's
        // name and identity id instead of the company rows.
        val isCompany = verified.optString("is_company") == "2"
        binding.nameEt.text = data.optString("owner_name")
        binding.idEt.text = data.optString("identity_id")
        binding.mobileEt.text = data.optString("mobile")
        binding.emailEt.text = data.optString("email")
        binding.chaletEt.text = data.optString("chalet_name")
        binding.cityEt.setText(data.optString("city_name"))
        binding.areaEt.setText(data.optString("area_name"))
        binding.entityNameEt.setText(verified.optString("company_name"))
        binding.officeEt.setText(verified.optString("financial_number"))
        val personal = if (isCompany) View.GONE else View.VISIBLE
        val company = if (isCompany) View.VISIBLE else View.GONE
        listOf(binding.name, binding.nameEt, binding.id, binding.idEt).forEach { it.visibility = personal }
        listOf(binding.entity, binding.entityNameEt, binding.entityNumber, binding.officeEt).forEach { it.visibility = company }
        // City, area, company name and financial number are disabled, so nothing on this read-only
        // screen can be edited.
        listOf(binding.cityEt, binding.areaEt, binding.entityNameEt, binding.officeEt).forEach { it.isEnabled = false }
        initWebView(response.optString("startData"), response.optString("endData"))
        // Shown last, after every field and both web views are set.
        binding.bodyLayout.visibility = View.VISIBLE
    }

    /**
     * One client serves both views; returning false from shouldOverrideUrlLoading lets a tapped
     * link load inside the same web view. If startData holds no "</script>", substringAfter keeps
     * the whole text.
     */
    private fun initWebView(startData: String, endData: String) {
        val mWebClient2 = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = false
        }
        binding.webView1.webViewClient = mWebClient2
        binding.webView2.webViewClient = mWebClient2
        // The opening text may start with a script block; only what follows it is shown.
        binding.webView1.loadDataWithBaseURL(null, startData.substringAfter("</script>"), "text/html", "UTF-8", null)
        binding.webView2.loadDataWithBaseURL(null, endData, "text/html", "UTF-8", null)
    }

    companion object {
        /** GeneralActivityListener mode 0: the register/agreement-full-html reply. */
        @JvmStatic
        fun onAgreementResponse(activity: AgreementActivity, response: JSONObject, caseNum: Int) {
            // Forwards to the private handler, which only code inside the class, companion
            // included, can reach.
            activity.onAgreementLoaded(response)
        }
    }
}
