/*
 * Runs the registration agreement step: on creation it asks the "register/agreement-full-html"
 * endpoint for two HTML fragments and the owner's registration data, renders the fragments in two
 * WebViews and fills the form fields. The response sets is_company, which decides whether the
 * entity fields or the personal name and id fields show. Its agreed value decides whether the
 * editable form or a read-only text summary appears. The loader stays up until the second WebView
 * finishes loading. Typing in four watched fields hides their error labels, and next opens the
 * building photos step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.databinding.RegAgreementSeparateActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import org.json.JSONObject

/**
 * Acts as the CustomWatcherWithView for four fields registered in initViews, so their edits reach
 * afterTextChangedView.
 */
class RegAgreementSeparateActivity : BaseActivity(), CustomEditText.CustomWatcherWithView {

    /**
     * Starts false and changes through getData or set_company; it picks the summary template and
     * which rows stay visible.
     */
    private var is_company: Boolean = false
    private lateinit var binding: RegAgreementSeparateActivityBinding
    private lateinit var globals: Globals
    /**
     * Holds the raw is_company code from verified_information, or null when that object or key is
     * missing.
     */
    private var is_company_number: String? = null
    private val TAG = "RegSteps21"




    /**
     * Builds a multi-line summary whose first two lines differ by type: a company gets its name
     * and the office value, an individual gets the name and the id. With enable true the editable
     * dataLayout shows and the summary is dropped; otherwise dataTv shows it instead. For example,
     * with is_company false and id "123", the second line ends in "/ 123".
     */
    private fun enableViews(
        enable: Boolean,
        name: String,
        chalet: String,
        city: String,
        area: String,
        mobile: String,
        office: String,
        email: String,
        id: String,
        is_company: Boolean,
    ) {
        val summary: String = if (is_company) {
            "اسم المنشأة / $name" +
                    "\nرقم السجل التجاري / $office" +
                    "\nمالك العقار / $chalet" +
                    "\nالعنوان / $city" +
                    "\nالحي / $area" +
                    "\nهاتف رقم / $mobile" +
                    "\nالبريد الإلكتروني/ $email"
        } else {
            "الاسم / $name" +
                    "\nرقم الاقامة / الهوية / $id" +
                    "\nمالك العقار / $chalet" +
                    "\nالعنوان / $city" +
                    "\nالحي / $area" +
                    "\nهاتف رقم / $mobile" +
                    "\nالبريد الإلكتروني/ $email"
        }

        // getData passes agreed == 0 here, so a registration not yet agreed gets the editable
        // form.
        if (enable) {

            binding.dataTv.visibility = View.GONE
            binding.dataLayout.visibility = View.VISIBLE
        } else {
            binding.dataLayout.visibility = View.GONE
            binding.dataTv.visibility = View.VISIBLE
            binding.dataTv.text = summary
        }
    }

    /**
     * Shows the loader and makes one JSON call. On success it fills the web views, summary and
     * form. On failure it hides only the loader and toasts any message, so bodyLayout stays gone.
     */
    private fun getData() {
        showLoading()
        Connect.getInstance()
            .Api("register/agreement-full-html")
            .callJson(this) { jsonObject: JSONObject, _: Int ->
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        // The fragments go to initWebView before data is read, so the pages load
                        // even when data is absent.
                        val startData = jsonObject.optString("startData")
                        val endData = jsonObject.optString("endData")
                        initWebView(startData, endData)
                        val data = jsonObject.optJSONObject("data")
                        val verifiedInformation = data?.optJSONObject("verified_information")
                        // Calling toString on a null-safe result turns a missing data object into
                        // the text "null", which then fills the fields and summary.
                        val ownerName = data?.optString("owner_name").toString()
                        val chaletName = data?.optString("chalet_name").toString()
                        val cityName = data?.optString("city_name").toString()
                        val areaName = data?.optString("area_name").toString()
                        val mobile = data?.optString("mobile").toString()
                        // Joining with "" likewise gives "null" when verified_information is
                        // missing.
                        val financialNumber = "" + verifiedInformation?.optString("financial_number")
                        val email = data?.optString("email").toString()
                        // optInt returns 0 for a missing key, so agreed is null only when data
                        // itself is missing.
                        val agreed: Int? = data?.optInt("agreed")
                        is_company_number = verifiedInformation?.optString("is_company")
                        // "1" marks an individual owner, "2" a company
                        if (is_company_number == "1") {
                            is_company = false
                        } else if (is_company_number == "2") {
                            is_company = true
                        }
                        val companyName = "" + verifiedInformation?.optString("company_name")
                        val identityId = data?.optString("identity_id").toString()
                        // Any code other than "1" or "2", including null, leaves the flag
                        // unchanged, so the default or a set_company value decides. The two
                        // branches differ only in passing the company name or the owner name.
                        if (is_company) {
                            enableViews(
                                agreed != null && agreed == 0,
                                companyName, chaletName, cityName, areaName, mobile,
                                financialNumber, email, identityId, is_company
                            )
                        } else {
                            enableViews(
                                agreed != null && agreed == 0,
                                ownerName, chaletName, cityName, areaName, mobile,
                                financialNumber, email, identityId, is_company
                            )
                        }
                        // Every field is filled whatever the type; the hiding below decides which
                        // rows the user sees.
                        binding.nameEt.setText(ownerName)
                        binding.chaletEt.setText(chaletName)
                        binding.cityEt.setText(cityName)
                        binding.areaEt.setText(areaName)
                        binding.mobileEt.setText(mobile)
                        binding.officeEt.setText(financialNumber)
                        binding.emailEt.setText(email)
                        binding.idEt.setText(identityId)
                        binding.entityNameEt.setText(companyName)
                        // A company hides the personal name and id rows, and an individual hides
                        // the entity name and office rows, each with its label and error text.
                        if (is_company) {
                            binding.nameErr.visibility = View.GONE
                            binding.nameEt.visibility = View.GONE
                            binding.name.visibility = View.GONE
                            binding.idEt.visibility = View.GONE
                            binding.idErr.visibility = View.GONE
                            binding.id.visibility = View.GONE
                        } else {
                            binding.entityNameEt.visibility = View.GONE
                            binding.entity.visibility = View.GONE
                            binding.entityNameErr.visibility = View.GONE
                            binding.officeEt.visibility = View.GONE
                            binding.officeErr.visibility = View.GONE
                            binding.entityNumber.visibility = View.GONE
                        }
                    } else {
                        binding.loading.visibility = View.GONE
                        if (jsonObject.has("message")) {
                            val message = jsonObject.optString("message")
                            if (success) {
                                globals.myToast(message, 1)
                            } else {
                                globals.myToast(message, 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A parsing or binding exception is logged and the loader removed, and the
                    // body stays hidden.
                    GLog.e(e)
                    binding.loading.visibility = View.GONE
                }
            }
    }

    /**
     * Reveals the body, either from the second WebView's onPageFinished or from the
     * updateNewRegGetData callback.
     */
    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
    }

    /**
     * Only these four fields report edits, and afterTextChangedView tells them apart by reference.
     */
    private fun initViews() {

        binding.cityEt.setCustomWatcherWithView(this)
        binding.areaEt.setCustomWatcherWithView(this)
        binding.officeEt.setCustomWatcherWithView(this)
        binding.entityNameEt.setCustomWatcherWithView(this)
    }



    private fun initWebView(startData: String, endData: String) {
        var startdata = startData
        // Keep only the markup after the first closing script tag
        if (startdata.contains("</script>")) {
            // 9 is the length of "</script>", so the slice starts just after the tag:
            // "<script>x</script><p>A</p>" becomes "<p>A</p>".
            startdata = startdata.substring(startdata.indexOf("</script>") + 9)
        }
        Log.v(TAG, "startdata=$startdata")
        Log.v(TAG, "endData=$endData")

        // Both WebViews get the same settings: JavaScript on, with zoom controls built in but
        // zooming switched off.
        val webSettings1 = binding.webView1.settings
        webSettings1.javaScriptCanOpenWindowsAutomatically = true
        webSettings1.javaScriptEnabled = true
        webSettings1.builtInZoomControls = true
        webSettings1.setSupportZoom(false)

        // With a null base URL the fragment loads as about:blank, so it has no origin for relative
        // links.
        binding.webView1.loadDataWithBaseURL(null, startdata, "text/html", "UTF-8", null)
        // Returning false lets the WebView follow any link in the agreement itself.
        val webClient1 = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                return false
            }
        }
        binding.webView1.webViewClient = webClient1


        val webSettings2 = binding.webView2.settings
        webSettings2.javaScriptCanOpenWindowsAutomatically = true
        webSettings2.javaScriptEnabled = true
        webSettings2.builtInZoomControls = true
        webSettings2.setSupportZoom(false)
        // The client attached next is what reveals the body after a successful fetch.
        binding.webView2.loadDataWithBaseURL(null, endData, "text/html", "UTF-8", null)
        binding.webView2.webViewClient =
            object : WebViewClient() {
                // The body is revealed only after the second page finishes loading, and webView1's
                // own load is not awaited. Both WebViews are then shown.
                override fun onPageFinished(view: WebView, url: String) {
                    binding.bodyLayout.visibility = View.VISIBLE
                    binding.webView1.visibility = View.VISIBLE
                    binding.webView2.visibility = View.VISIBLE
                    hideLoading()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    return false
                }
            }
    }

    /**
     * Hides the body while a request runs; onCreate calls it again before updateNewRegGetData for
     * fromProgram launches.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
    }

    /**
     * Each watched field clears only its own error label; an unmatched field changes nothing.
     */
    override fun afterTextChangedView(s: String, customEditText: CustomEditText) {
        if (customEditText === binding.cityEt) {
            binding.citykErr.visibility = View.GONE
        }
        if (customEditText === binding.areaEt) {
            binding.areaErr.visibility = View.GONE
        }
        if (customEditText === binding.officeEt) {
            binding.officeErr.visibility = View.GONE
        }
        if (customEditText === binding.entityNameEt) {
            binding.entityNameErr.visibility = View.GONE
        }
    }

    /**
     * Ignores the passed View and routes through onBackPressed, so closing uses the same
     * transition.
     */
    fun back(view: View?) {
      onBackPressed()
    }

    /**
     * Until getData's callback sets it, this returns false or whatever set_company stored.
     */
    fun is_company(): Boolean {
        return is_company
    }

    /**
     * This step is not finished, so going back from the photos screen returns here.
     */
    fun next(view:View?) {
        startActivity(Intent(this, RegBuildingPhotosNewActivity::class.java))
    }


    /**
     * Finishes first, then applies the same transition pair onCreate uses when fromProgram is
     * true.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772028, 2130772027)
    }


    /**
     * The fromProgram extra picks the entry transition and, when true, starts a second request
     * alongside getData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegAgreementSeparateActivityBinding.inflate(layoutInflater)
        if (intent.getBooleanExtra(
                "fromProgram",
                false
            )
        ) overridePendingTransition(2130772028, 2130772027) else overridePendingTransition(
            2130772029,
            2130772026
        )
        setContentView(binding.root)
        globals = Globals(this)
        initViews()
        getData()
        // Both requests can be in flight here, and either callback that calls hideLoading first
        // reveals the body.
        if (intent.getBooleanExtra(
                "fromProgram",
                false
            )
        ) {
            showLoading()

            globals.updateNewRegGetData(
                "ewwerwr"
            ) { jsonObject: JSONObject, _: Int ->
                hideLoading()
                // The callback saves the full response as JSON text and leaves the form untouched.
                Pref.getInstance().setGetDataUserNewReg(jsonObject.toString())
            }
        }
    }

    /**
     * Holds until a later successful getData response carries "1" or "2"; it does not change which
     * rows are visible.
     */
    fun set_company(is_company: Boolean) {
        this.is_company = is_company
    }



}
