/*
 * Fetches the account's suspensions from the "profile/list-suspend" endpoint and shows them as a
 * list, or an empty-state view when there are none. onCreate starts the request after showLoading
 * hides the page, and the JSON reply goes through the companion's handleSuspensionResponse. That
 * handler restores the page, parses the reply with baseGson into model and passes it to
 * initListOfSuspension. model is the state shared with webViewPage, which opens ArticleActivity
 * with the model's link only once a reply has been parsed.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.garvelor.business.dataModel.SuspensionModel
import co.garvelor.business.databinding.ActivitySuspentionPageBinding
import co.garvelor.business.databinding.SuspensionItemBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.dashboard.ArticleActivity
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.SuspensionsAdapter
import co.garvelor.core.android.util.viewbinding.inflate

import timber.log.Timber

class SuspensionPageActivity : BaseActivity() {

    private val binding by inflate(ActivitySuspentionPageBinding::inflate)
    /**
     * Stays null until a reply parses successfully, and webViewPage checks it before doing
     * anything.
     */
    private var model: SuspensionModel? = null
    /**
     * Assigned only in initListOfSuspension, so reading it before a successful reply throws.
     */
    private lateinit var suspensions: java.util.ArrayList<SuspensionModel.Suspension>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getIntroFromServer()
    }

    private fun getIntroFromServer() {
        // The spinner stays up and the page stays hidden until the reply handler calls
        // hideLoading.
        showLoading();
        Connect.getInstance()
            .Api("profile/list-suspend")
            .callJson(this) { jsonObject, caseNum -> handleSuspensionResponse(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's suspension reply.
        @JvmStatic
        fun handleSuspensionResponse(activity: SuspensionPageActivity, jsonObject: org.json.JSONObject, caseNum: Int): Unit = with(activity) {
                // Runs before parsing, so the spinner is removed even when the reply cannot be
                // parsed.
                hideLoading()

                try {
                    model = baseGson.fromJson(jsonObject.toString(), SuspensionModel::class.java)

                    // A null parse result makes model!! throw, and the catch below handles that
                    // the same way as a parse error, leaving the list views as laid out.
                    initListOfSuspension(model!!)
                } catch (e: Exception) {
                    Timber.e(e, "Failed in getIntroFromServer")
                }
            }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.webViewPage.visibility = View.VISIBLE
    }


    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.webViewPage.visibility = View.GONE
    }

    fun webViewPage(view: View?) {
        val loadedModel = model ?: return
        val intent = Intent(this, ArticleActivity::class.java)
        intent.putExtra("fromSuspension", true)
        // model is assigned only in the response callback, so a tap before it has loaded is
        // ignored.
        intent.putExtra("susPensionLink", loadedModel.link)
        startActivity(intent)
    }

    fun backFromSuspension(view: View?) {
        onBackPressed()
    }

    private fun initListOfSuspension(model: SuspensionModel) {
        // A null list in the reply is treated as empty, so the empty-state branch also covers a
        // reply without suspensions.
        suspensions = model.suspensions ?: java.util.ArrayList<SuspensionModel.Suspension>()

        if (suspensions.isEmpty()) {
            binding.suspensionsRV.visibility = View.GONE
            // Only this branch changes noSuspensions, so the non-empty branch leaves it as the
            // layout defines it.
            binding.noSuspensions.visibility = View.VISIBLE
        } else {
            binding.suspensionsRV.visibility = View.VISIBLE
            val adapter: GeneralAdapter<SuspensionModel.Suspension, SuspensionItemBinding> = SuspensionsAdapter(suspensions)
            binding.suspensionsRV.adapter = adapter
            adapter.setOnAdapterClick { itemView, position ->  }
        }

    }
}
