/*
 * Shows a list of weekly reports fetched from the "reports/select" endpoint and opens a report's
 * detail screen when a row is tapped. onCreate binds the layout and starts the single request. The
 * callback parses the JSON into WeekReportsModel, then either shows the empty-state view or
 * attaches a WeeksReportsAdapter. The loading helpers swap the spinner and the list, so the
 * callback hides the spinner before choosing which view stays visible.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.dataModel.WeekReportsModel
import co.garvelor.business.databinding.ActivityWeeklyReportListBinding
import co.garvelor.business.databinding.WeekReportItemBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.WeeksReportsAdapter
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class WeeklyReportListActivity : BaseActivity() {

    private val binding by inflate(ActivityWeeklyReportListBinding::inflate)

    /**
     * Set from the parsed response; the click handler reads it by adapter position to find the
     * tapped report's id.
     */
    private var weeksReports: ArrayList<WeekReportsModel.WeekReportItem>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(2130772017, 2130772018)
        getListOfReports()
    }

    private fun getListOfReports() {
        // Hides the list and shows the spinner until the request's callback runs.
        showLoading()
        Connect.getInstance().Api("reports/select").callJson(this) { jsonObject, _ ->
            hideLoading()
            try {
                weeksReports = baseGson.fromJson(jsonObject.toString(), WeekReportsModel::class.java).reports
                // Only an empty, non-null list takes the empty-state branch; returning here skips
                // the adapter setup.
                if (weeksReports?.isEmpty() == true) {
                    binding.weeklyReportsRV.visibility = View.GONE
                    binding.noReports.visibility = View.VISIBLE
                    return@callJson
                }
                binding.weeklyReportsRV.visibility = View.VISIBLE

                val adapter: GeneralAdapter<WeekReportsModel.WeekReportItem, WeekReportItemBinding> =
                    WeeksReportsAdapter(weeksReports)
                binding.weeklyReportsRV.adapter = adapter
                adapter.setOnAdapterClick { _, position ->
                    val intent = Intent(this, WeekReportActivity::class.java)
                    // The position indexes the same list that was handed to the adapter, so it
                    // maps to the tapped row's id.
                    intent.putExtra("week_id", weeksReports?.get(position)?.id)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                // Parse errors are logged; the spinner is already hidden and the user is told the
                // list could not be loaded.
                Timber.e(e, "Failed in getListOfReports")
                showErrorMessage(getString(R.string.some_thing_wrong))
            }
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.weeklyReportsRV.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.weeklyReportsRV.visibility = View.VISIBLE
    }

    fun back(v: View?) {
        onBackPressed()
    }
}
