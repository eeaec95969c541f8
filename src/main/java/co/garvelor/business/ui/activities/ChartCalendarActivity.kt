/*
 * Lets the user pick a date or date range on a calendar and returns the choice to the calling
 * screen. On creation it reads the intent extras. When units, type and id are all present, it
 * shows a loading view, asks the server for disabled dates and configures the calendar with the
 * JSON reply; otherwise it configures the calendar with null. In both cases initAdapter then
 * attaches a click listener that keeps fromDate/toDate current and shows them in a label. confirm
 * checks that selection and finishes with RESULT_OK and "from"/"to" extras.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.View
import android.view.animation.DecelerateInterpolator

import co.garvelor.business.databinding.ActivityChartCalendarBinding
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

import timber.log.Timber

class ChartCalendarActivity : BaseActivity() {

    private val binding by inflate(ActivityChartCalendarBinding::inflate)

    private companion object {
        private const val DISABLED_DATES_PATH = "pricing/disabled-dates"
    }

    private var units: String? = null
    private var type: String? = null
    private var id: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Passed to setEnableRange on both the server and the no-server path.
     */
    private var enableRange: Boolean = false

    /**
     * When true, confirm requires both fromDate and toDate, not just fromDate.
     */
    private var forceRange: Boolean = false
    /**
     * Read from the "hint" extra only when FORCE_RANGE is set, so it stays null otherwise.
     */
    private var hintIfRangeForced: String? = null

    /**
     * Calls the superclass directly, so the onBackPressed override below and its
     * supportFinishAfterTransition are not reached from here.
     */
    fun back(view: View?) {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetId()
        initReference()
    }

    fun setAnimation() {
        val slide = Slide()
        slide.slideEdge = 3
        slide.duration = 400L
        slide.interpolator = DecelerateInterpolator()
        requestWindowFeature(13)
        window.exitTransition = slide
        window.enterTransition = slide
    }

    private fun getAndSetDisabledFromServer() {
        showLoading()
        val map = hashMapOf("units" to units, "type" to type)
        // hideLoading runs first, so the calendar becomes visible whether the reply reports
        // success, failure or throws.
        ActivityUtils.putAndApiWithBody(map, "id", id, DISABLED_DATES_PATH, map).callJson(this) { response: JSONObject, _ ->
            hideLoading()

            try {
                val success = response.optBoolean("success")
                val message = response.optString("message")

                // On failure setEnableRange and initAdapter are not called, so the calendar shows
                // with no click listener attached.
                if (!success) {
                    Timber.e("Failed to getAndSet Disabled dates From Server, units: $units, type: $type, id: $id")

                    showErrorMessage(message)
                } else {
                    // initAdapter is chained after setEnableRange, so the listener is attached
                    // only after the calendar has been configured.
                    binding.calenderRv.setEnableRange(enableRange, response)
                        .also { initAdapter() }

                    showSuccessMessage(message)
                }
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Failed to getAndSet Disabled dates From Server, units: $units, type: $type, id: $id"
                )
            }
        }
    }

    private fun getAndSetId() {
        // With no extras at all, neither setEnableRange nor initAdapter runs.
        intent.extras?.let { bundle ->
            enableRange = bundle.getBoolean("enableRange")

            units = bundle.getString("units")
            type = bundle.getString("type")
            id = bundle.getString("id")

            forceRange = bundle.getBoolean("FORCE_RANGE")
            if (forceRange) {
                hintIfRangeForced = bundle.getString("hint")
            }

            // Without a full units/type/id triple the calendar is shown without server-side disabled dates
            if (units == null || type == null || id == null)
                return@let binding.calenderRv.setEnableRange(enableRange, null).also { initAdapter() }

            // Configuration of the calendar is deferred to the server reply.
            getAndSetDisabledFromServer()
        }
    }

    private fun hideLoading() {
        binding.loadingMainPage.visibility = View.GONE
        binding.calenderRv.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        binding.calenderRv.myAdapter?.apply {
            // Each click overwrites both stored dates, so toDate may go back to null after a range
            // was chosen.
            setmOnEntryClickListener { view: View?, position: Int, from: String?, to: String? ->
                this@ChartCalendarActivity.fromDate = from
                this@ChartCalendarActivity.toDate = to

                this@ChartCalendarActivity.binding.fromToTv.text = DateUtils.setDisplayingDate(from, to)
            }
        }
    }

    private fun initReference() {
        binding.confirmTv.background = ShapeUtils.shapePurpleRad60(this)
    }

    private fun showLoading() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.calenderRv.visibility = View.GONE
    }

    fun confirm(view: View?) {

        // Example: with forceRange true, from set and to null, the second check fires and shows
        // the hint, or empty text if no hint was given.
        if (forceRange && fromDate.isNullOrEmpty())
            // `.let {}` turns the call's result into Unit so it can be returned from this Unit
            // function.
            return showWarningMessage(hintIfRangeForced ?: "").let {}

        if (forceRange && toDate.isNullOrEmpty())
            return showWarningMessage(hintIfRangeForced ?: "").let {}

        // Without forceRange only a start date is required; toDate may be null and is still put
        // into the result.
        if (fromDate.isNullOrEmpty())
            return showWarningMessage("يجب اختيار التاريخ").let {}

        val intent = Intent()
        intent.putExtra("from", fromDate)
        intent.putExtra("to", toDate)
        setResult(RESULT_OK, intent)
        finish()
    }
}
