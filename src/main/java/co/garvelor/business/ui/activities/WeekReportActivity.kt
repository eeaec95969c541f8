/*
 * Shows a weekly performance report for the id passed in the intent's week_id extra. onCreate
 * reads that id and calls getDataFromServer, which shows the loading view and requests
 * reports/index for that id. The reply goes to the companion's onDataResponse, which parses it
 * with baseGson into WeekReportDetailed, stores it in model and passes it to setViews; setViews
 * writes each metric's value and server-supplied color into its view, then setRVDynamic attaches a
 * StatisticsAdapter over the performance list. The show-all toggle flips every item's
 * recyclerOpened flag, using the button's own label text as its state, and placeInfo maps a tapped
 * metric view's id to an explanatory pop-up.
 */
package co.garvelor.business.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import co.garvelor.business.R
import co.garvelor.business.dataModel.WeekReportDetailed
import co.garvelor.business.databinding.ActivityWeekReportBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.ComplainsAdapter
import co.garvelor.business.ui.adapters.StatisticsAdapter
import co.garvelor.business.ui.customViews.CustomizedPopUp
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class WeekReportActivity : BaseActivity() {
    /**
     * View binding for the whole screen; onCreate hands its root to setContentView, and every
     * other method reaches views only through it.
     */
    private val binding by inflate(ActivityWeekReportBinding::inflate)

    /**
     * Stays 0 when the intent carries no week_id extra, and 0 is then sent to the server as the
     * id.
     */
    private var weekId = 0
    /**
     * Stays null until setRVDynamic finds a non-empty performance list; showAllAgain dereferences
     * it with !!, so it must not run before that.
     */
    private var itemsAdapter: StatisticsAdapter? = null
    /**
     * Filled from model by setRVDynamic. The open/close helpers and both check helpers iterate it
     * with !!, so they all need it to be non-null first.
     */
    private var performanceReports: ArrayList<WeekReportDetailed.PerformanceReport>? = null
    /**
     * Set by onDataResponse before setViews runs, because setRVDynamic reads the list from this
     * field rather than from setViews' parameter.
     */
    private var model: WeekReportDetailed? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Swaps the default window transition for the two R.anim resources, called right after the
        // content view is set.
        this.overridePendingTransition(R.anim.end_anim, R.anim.exit)

        // The null check lets the screen fall back to weekId 0 rather than read from a missing
        // intent; the extra itself also defaults to 0 when absent.
        if (intent != null)
            weekId = intent.getIntExtra("week_id", 0)

        // Starts the only network request this screen makes; nothing on screen is filled until its
        // reply arrives.
        getDataFromServer(weekId)
    }

    /**
     * Builds a CustomizedPopUp from title and message and sets the DialogBookNow style as its
     * window animation before showing it. The window!! assumes the dialog already has a window
     * when it is constructed. Note the parameter order is message first, title second, while the
     * pop-up's constructor takes title before message.
     */
    private fun infoShow(message: String, title: String) {
        val dialog: Dialog = CustomizedPopUp(this, title, message, true)
        val window = dialog.window
        // The attributes object is changed in place and not passed back to setAttributes; only the
        // animation style field is changed.
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.DialogBookNow
        dialog.show()
    }

    /**
     * Picks a body and title by the tapped view's id and shows them through infoShow; an id that
     * matches no branch falls through and shows nothing. The views matched here are the same count
     * views that setViews fills, so each pop-up explains the number shown in the view that was
     * tapped.
     */
    fun placeInfo(view: View) {
        when (view.id) {
            // Every branch passes the long body first and the short title second, matching
            // infoShow's (message, title) order; swapping them would put the body in the title
            // slot. This view shows "10/" followed by points.totalCrPoints.
            R.id.changeRateCount -> infoShow(
                "\u0639\u062f\u062f \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629 \u00f7 \u0639\u062f\u062f \u0627\u0644\u0632\u0648\u0627\u0631 \u0627\u0644\u0630\u064a\u0646 \u0632\u0627\u0631\u0648 \u0635\u0641\u062d\u062a\u0643 \u0641\u064a \u0627\u0644\u0645\u0646\u0635\u0629 * 500\n(\u0645\u062b\u0627\u0644: \u0639\u062f\u062f \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629 7 \u00f7 \u0639\u062f\u062f \u0627\u0644\u0632\u0627\u0648\u0627\u0631 \u0627\u0644\u0630\u064a\u0646 \u0632\u0627\u0631\u0648 \u0627\u0644\u0635\u0641\u062d\u0629 350  (10 \u0646\u0642\u0627\u0637 = 500x 2% )\n\u0646\u0642\u0648\u0645 \u0641\u064a \u0645\u0646\u0635\u0629 \u062c\u0627\u0630\u0631\u0625\u0646 \u0628\u062a\u062a\u0628\u0639 \u0632\u0627\u0648\u0631 \u0643\u0644 \u0635\u0641\u062d\u0629 \u0644\u062f\u064a\u0646\u0627 \u0641\u064a \u0627\u0644\u0645\u0646\u0635\u0629 \u062d\u062a\u0649 \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u0641\u0647\u0645 \u0633\u0644\u0648\u0643 \u0627\u0644\u0632\u0627\u0626\u0631 \u0648 \u062a\u062d\u0633\u064a\u0646 \u0627\u0644\u062e\u062f\u0645\u0629. \u0648 \u0645\u0646 \u0627\u0644\u0623\u0645\u0648\u0631 \u0627\u0644\u062a\u064a \u0644\u0627\u062d\u0638\u0646\u0627\u0647\u0627 \u0627\u0630\u0627 \u0648\u062c\u062f\u0646\u0627 \u0648\u062d\u062f\u0629 \u0644\u062f\u064a\u0647\u0627 \u0639\u062f\u062f \u0632\u064a\u0627\u0631\u0627\u062a \u0639\u0627\u0644\u064a \u0648 \u0644\u0643\u0646 \u062d\u062c\u0648\u0632\u0627\u062a\u0647\u0627 \u0642\u0644\u064a\u0644\u0629 \u0641\u0647\u064a \u062a\u062d\u062a\u0627\u062c \u0627\u0644\u0649 \u062a\u062d\u0633\u064a\u0646 \u0627\u062d\u062f \u0627\u0644\u0627\u0645\u0648\u0631 \u0627\u0648 \u0643\u0644 \u0627\u0644\u0627\u0645\u0648\u0631 \u0627\u0644\u062a\u0627\u0644\u064a\u0647:\n\u062d\u062a\u0649 \u062a\u062c\u0645\u0639 \u0623\u0643\u0628\u0631 \u0642\u062f\u0631 \u0645\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u0647\u0630\u0627 \u0627\u0644\u0639\u0627\u0645\u0644 (\u0645\u0639\u062f\u0644 \u0627\u0644\u062a\u062d\u0648\u0644) \u0646\u0646\u0635\u062d \u0628\u0627\u0644\u062a\u0627\u0644\u064a:\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0627\u0646 \u062a\u0643\u0648\u0646 \u0635\u0648\u0631 \u0627\u0644\u0645\u0643\u0627\u0646 \u0648\u0627\u0636\u062d\u0629 \u0648 \u062c\u0630\u0627\u0628\u0629 \u0641\u0647\u0630\u0627 \u064a\u0633\u0627\u0639\u062f \u0627\u0644\u0636\u064a\u0641 \u0639\u0644\u0649 \u0627\u062a\u062e\u0627\u0630 \u0642\u0631\u0627\u0631 \u0627\u0644\u062d\u062c\u0632.\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0627\u0646 \u064a\u0643\u0648\u0646 \u0648\u0635\u0641 \u0627\u0644\u0645\u0643\u0627\u0646 \u0648\u0627\u0636\u062d \u0648\u062c\u0630\u0627\u0628 \u0648 \u064a\u0635\u0641 \u0627\u0644\u0645\u0643\u0627\u0646 \u062a\u0641\u0635\u064a\u0644\u0627\u064b \u0643\u0645\u0627 \u0647\u0648.\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649  \u0627\u0646 \u062a\u0643\u0648\u0646 \u0634\u0631\u0648\u0637 \u0627\u0644\u062d\u062c\u0632 \u0645\u0631\u0646\u0647 \u0645\u062b\u0644\u0627: \u0648\u0642\u062a \u0627\u0644\u062f\u062e\u0648\u0644 \u0642\u0628\u0644 3 \u0645\u0633\u0627\u0621\u0627\u064b \u0648 \u0648\u0642\u062a \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629 \u0628\u0639\u062f 8 \u0635\u0628\u0627\u062d\u0627\u064b\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0627\u0646 \u064a\u0643\u0648\u0646 \u0627\u0644\u0645\u0643\u0627\u0646 \u0645\u062e\u0635\u0635 \u0644\u0644\u0639\u0648\u0627\u0626\u0644 \u0648 \u0627\u0644\u0639\u0632\u0627\u0628 \u062d\u062a\u0649 \u0644\u0627 \u062a\u0633\u062a\u0628\u0639\u062f \u0634\u0631\u064a\u062d\u0629 \u0643\u0628\u064a\u0631\u0629 \u0645\u0646 \u0627\u0644\u0636\u064a\u0648\u0641.",
                "\u0646\u0642\u0627\u0637 \u0645\u0639\u062f\u0644 \u0627\u0644\u062a\u062d\u0648\u0644"
            )

            // Explains the view that setViews fills with sales.totalCr plus a trailing percent
            // sign.
            R.id.clickToReservationRateCount -> infoShow(
                " \u064a\u062d\u0633\u0628 \u0645\u0639\u062f\u0644 \u062a\u062d\u0648\u0644 \u0627\u0644\u0646\u0642\u0631\u0629 (\u0627\u0644\u062f\u062e\u0648\u0644 \u0644\u0635\u0641\u062d\u062a\u0643) \u0627\u0644\u0649 \u062d\u062c\u0632 \u0628\u0627\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0647\n\u0639\u062f\u062f \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629 \u00f7 \u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a = \u0627\u0644\u0645\u0639\u062f\u0644%\n\u0644\u0631\u0641\u0639 \u0627\u0644\u0645\u0639\u062f\u0644:   \u0627\u0636\u0641 \u0635\u0648\u0631\u0627\u064b \u0648\u0627\u0636\u062d\u0629 \u0644\u0644\u0645\u0643\u0627\u0646 \u0644\u0627 \u062a\u0642\u0644 \u0639\u0646 13 \u0635\u0648\u0631\u0629\u060c \u0627\u0636\u0641 \u0648\u0635\u0641\u0627\u064b \u062a\u0641\u0635\u064a\u0644\u064a\u0627\u064b \u0644\u0644\u0648\u062d\u062f\u0629 \u0648 \u0645\u0627\u0630\u0627 \u064a\u062a\u0648\u0642\u0639 \u0627\u0644\u0636\u064a\u0641 \u0623\u0646 \u064a\u062c\u062f \u0641\u064a\u0647\u0627.\u060c \u062d\u0633\u0646 \u0645\u0646 \u0627\u0648\u0642\u0627\u062a \u0627\u0644\u062f\u062e\u0648\u0644 \u0648 \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629\u060c \u0631\u062f \u0639\u0644\u0649 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a\u060c \u0631\u062f \u0639\u0644\u0649 \u0627\u0644\u062a\u0639\u0644\u064a\u0642\u0627\u062a \u0641\u064a \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a\u060c \u062e\u0641\u0641 \u0634\u0631\u0648\u0637 \u0627\u0644\u062d\u062c\u0632\u060c \u0627\u062c\u0639\u0644 \u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u0627\u0644\u063a\u0627\u0621 \u0645\u0631\u0646\u0647.\n\u0639\u0644\u0645\u0627\u064b \u0628\u0623\u0646 70% \u0645\u0646 \u0627\u0644\u0648\u062d\u062f\u0627\u062a \u0641\u064a \u0627\u0644\u0645\u0646\u0635\u0629 \u0645\u0639\u062f\u0644\u0647\u0627 \u0647\u0648 0.5% \u0648 \u0623\u0643\u062b\u0631 ",
                "\u0645\u0639\u062f\u0644 \u062a\u062d\u0648\u0644 \u0627\u0644\u0646\u0642\u0631\u0629 \u0627\u0644\u0649 \u062d\u062c\u0632"
            )

            // Explains the view holding points.totalTicketsPoints; this is complainCount, a
            // different view from complainsCount, which shows ticketsModel.totalTickets.
            R.id.complainCount -> infoShow(
                "1 \u0634\u0643\u0648\u0649 = - 15 \u0646\u0642\u0637\u0629 - \u0646\u0627\u0642\u0635 15 \u0646\u0642\u0637\u0629\n(\u0645\u062b\u0627\u0644: \u064a\u0648\u062c\u062f \u0634\u0643\u0648\u0649 \u062a\u0636\u0627\u0631\u0628 \u062d\u062c\u0648\u0632\u0627\u062a = -15 \u0646\u0642\u0637\u0647)\n\u0648\u062d\u062a\u0649 \u062a\u062a\u062c\u0646\u0628 \u062e\u0633\u0627\u0631\u0629 \u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u0647\u0630\u0627 \u0627\u0644\u0639\u0627\u0645\u0644 (\u0627\u0644\u0634\u0643\u0627\u0648\u064a) \u0646\u0646\u0635\u062d \u0628\u0627\u0644\u062a\u0627\u0644\u064a:\n- \u062a\u062c\u0646\u0628 \u062a\u0636\u0627\u0631\u0628 \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a ( \u062d\u062f\u062b \u062d\u062c\u0648\u0632\u0627\u062a\u0643 \u0628\u0634\u0643\u0644 \u062f\u0627\u0626\u0645 )\n- \u062a\u0623\u0643\u062f \u0645\u0646 \u0646\u0638\u0627\u0641\u0629 \u0627\u0644\u0645\u0643\u0627\u0646 ( \u062a\u0623\u0643\u062f \u0645\u0646 \u0646\u0638\u0627\u0641\u0647 \u0627\u0644\u0645\u0643\u0627\u0646 \u0642\u0628\u0644 \u0648\u0635\u0648\u0644 \u0627\u0644\u0632\u0648\u0627\u0631 \u0648\u0628\u0634\u0643\u0644 \u0645\u0633\u062a\u0645\u0631 )\n- \u062a\u062c\u0646\u0628 \u0627\u062e\u062a\u0644\u0627\u0641 \u0627\u0644\u0645\u0631\u0627\u0641\u0642 \u0627\u0644\u0645\u0639\u0644\u0646 \u0639\u0646\u0647\u0627 \u0639\u0646 \u0627\u0644\u0648\u0627\u0642\u0639 ( \u0631\u0627\u062c\u0639 \u0627\u0644\u0645\u0631\u0627\u0641\u0642 \u0627\u0644\u0645\u0633\u062c\u0644\u0647 \u0641\u064a \u062a\u0641\u0627\u0635\u064a\u0644 \u0639\u0642\u0627\u0631\u0643 \u0648\u062a\u0623\u0643\u062f \u0627\u0646\u0647\u0627 \u0645\u062a\u0648\u0641\u0631\u0647 \u0648\u062a\u0639\u0645\u0644 \u0628\u0634\u0643\u0644 \u0633\u0644\u064a\u0645 )",
                "\u0646\u0642\u0627\u0637 \u0627\u0644\u0634\u0643\u0627\u0648\u064a"
            )

            // Explains the view that setViews fills with chat.totalChat.
            R.id.conversationsCount -> infoShow(
                "\u0647\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u0648\u0627\u0635\u0644 \u0641\u064a\u0647\u0627 \u0627\u0644\u0636\u064a\u0648\u0641 \u0645\u0639\u0643 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \n",
                "\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a"
            )

            // Explains the view that shows "20/" followed by points.totalReviewsPoints.
            R.id.feedbackCount -> infoShow(
                "\u0645\u062a\u0648\u0633\u0637 \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a * 2\n( \u0645\u062b\u0627\u0644: \u0645\u062a\u0648\u0633\u0637 \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a \u0669.\u0665 x  \u0662 = +19 \u0646\u0642\u0637\u0647 )\n\u062d\u062a\u0649 \u062a\u062c\u0645\u0639 \u0623\u0643\u0628\u0631 \u0642\u062f\u0631 \u0645\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u0647\u0630\u0627 \u0627\u0644\u0639\u0627\u0645\u0644 (\u062a\u0642\u064a\u064a\u0645\u0627\u062a \u0627\u0644\u0636\u064a\u0648\u0641) \u0646\u0646\u0635\u062d \u0628\u0627\u0644\u062a\u0627\u0644\u064a:\n-  \u0628\u0627\u062f\u0631 \u0628\u0627\u0644\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u0636\u064a\u0641 \u0641\u064a \u064a\u0648\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0648\u0631\u062d\u0628 \u0628\u0647 \u0641\u064a \u0631\u0633\u0627\u0644\u0629 \u0648 \u0627\u0628\u0644\u063a\u0647 \u0623\u0646\u0643 \u0628\u0625\u0646\u062a\u0638\u0627\u0631\u0629 (\u0628\u0625\u0645\u0643\u0627\u0646\u0643 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u0629 \u0641\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a) \u062d\u062a\u0649 \u064a\u0639\u0631\u0641 \u0623\u0646\u0643 \u0645\u062a\u0627\u062d \u0648 \u0627\u064a\u0636\u0627 \u0644\u062a\u0646\u0633\u064a\u0642 \u062e\u0637\u0637 \u0627\u0644\u0648\u0635\u0648\u0644 \u0648 \u0627\u0644\u062a\u0623\u0643\u062f \u0645\u0646 \u0623\u0646 \u0643\u0644 \u0634\u0626 \u064a\u0633\u064a\u0631 \u0639\u0644\u0649 \u0645\u0627 \u064a\u0631\u0627\u0645.\n- \u064a\u062a\u0648\u0642\u0639 \u0627\u0644\u0636\u064a\u0648\u0641 \u0623\u0646 \u064a\u0643\u0648\u0646  \u0627\u0644\u0645\u0633\u0643\u0646 \u0646\u0638\u064a\u0641 \u0648 \u0645\u0631\u062a\u0628 \u0648 \u0646\u0641\u0633 \u0627\u0644\u0645\u0633\u0643\u0646 \u0627\u0644\u0630\u064a \u0634\u0627\u0647\u062f\u0648\u0627 \u0635\u0648\u0631\u0647 \u0641\u064a \u0627\u0644\u0645\u0646\u0635\u0629. \u0644\u0630\u0644\u0643 \u062a\u0623\u0643\u062f \u0645\u0646 \u0625\u0639\u0637\u0627\u0621 \u0646\u0641\u0633\u0643 \u0648\u0642\u062a\u064b\u0627 \u0643\u0627\u0641\u064a\u064b\u0627 \u0644\u0644\u062a\u0646\u0638\u064a\u0641 \u0628\u064a\u0646 \u0641\u062a\u0631\u0627\u062a \u0625\u0642\u0627\u0645\u0629 \u0627\u0644\u0636\u064a\u0648\u0641\u060c \u0648\u062e\u0627\u0635\u0629\u064b \u0627\u0630\u0627 \u0643\u0627\u0646 \u0644\u062f\u064a\u0643 \u062d\u062c\u0648\u0632\u0627\u062a \u0645\u062a\u062a\u0627\u0628\u0639\u0629. \u062a\u0630\u0643\u0631 \u062f\u0627\u0626\u0645\u0627\u064b \u0623\u0646 \u0647\u0630\u0627 \u0627\u0644\u0636\u064a\u0641 \u0647\u0648 \u0636\u064a\u0641\u0643 , \u0648\u062a\u0623\u0643\u062f \u062a\u0645\u0627\u0645\u0627\u064b \u0623\u0646\u0647 \u0644\u0627 \u0623\u062d\u062f\u064e \u064a\u0642\u0628\u0644 \u0623\u0646 \u064a\u0633\u0643\u0646 \u0641\u064a \u0645\u0643\u0627\u0646 \u063a\u064a\u0631 \u0646\u0638\u064a\u0641.\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0627\u0644\u0645\u0631\u0627\u0641\u0642 \u0627\u0644\u062a\u064a \u0623\u0639\u0644\u0646\u062a \u0639\u0646\u0647\u0627 \u0645\u0648\u062c\u0648\u062f\u0647 \u0648 \u062a\u0639\u0645\u0644 \u0628\u0634\u0643\u0644 \u0633\u0644\u064a\u0645.\n- \u0627\u062e\u062f\u0645 \u0627\u0644\u0636\u064a\u0641 \u0648 \u0639\u0627\u0645\u0644\u0647 \u0645\u0639\u0627\u0645\u0644\u0629 \u062c\u064a\u062f\u0629\n- \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0623\u0646 \u062a\u0637\u0644\u0628 \u0645\u0646 \u0627\u0644\u0636\u064a\u0648\u0641 \u0623\u0646 \u064a\u0642\u064a\u0645\u0648\u0627 \u0627\u0644\u062e\u062f\u0645\u0629 \u0648 \u0623\u0646 \u064a\u0643\u062a\u0628\u0648\u0627 \u062a\u0639\u0644\u064a\u0642\u0647\u0645 \u0639\u0644\u064a\u0647\u0627.",
                "\u0646\u0642\u0627\u0637 \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a"
            )

            // Explains the view filled with views.totalClick.
            R.id.noOfClicksCount -> infoShow(
                "\u0647\u0648 \u0639\u062f\u062f \u0627\u0644\u0636\u064a\u0648\u0641 \u0627\u0644\u0630\u064a\u0646 \u0646\u0642\u0631\u0648\u0627 \u0639\u0644\u0649 \u0648\u062d\u062f\u062a\u0643 \u0648 \u062f\u062e\u0644\u0648\u0627 \u0627\u0644\u0649 \u0635\u0641\u062d\u062a\u0643 (\u0635\u0641\u062d\u0629 \u0627\u0644\u0648\u062d\u062f\u0629)\n\u0644\u0632\u064a\u0627\u062f\u0629 \u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a \u0627\u0636\u0641 \u0635\u0648\u0631\u0629 \u0639\u0631\u0636 \u062c\u0630\u0627\u0628\u0629 \u0644\u0644\u0648\u062d\u062f\u0629\u060c \u0627\u062c\u0639\u0644 \u0627\u0644\u0648\u062d\u062f\u0629 \u0645\u062a\u0627\u062d\u0629\u060c \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u062a\u0634\u062c\u064a\u0639 \u0627\u0644\u0636\u064a\u0641 \u0639\u0644\u0649 \u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u0641\u0639\u062f\u062f \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a \u064a\u0631\u0641\u0639 \u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a\u060c \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0631\u0641\u0639 \u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062e\u062f\u0645\u0629 \u0641\u0645\u0639\u062f\u0644 \u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u064a\u0631\u0641\u0639 \u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a\u060c \u0642\u062f\u0645 \u0639\u0631\u0648\u0636 \u0648 \u0627\u0633\u0639\u0627\u0631 \u0645\u0646\u0627\u0641\u0633\u0629",
                "\u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a"
            )

            // Explains the view filled with sales.totalConfirmReservations.
            R.id.noOfReservationRateCount -> infoShow(
                "\u0647\u0648 \u0639\u062f\u062f \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629 \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0646\u0635\u0629",
                "\u0639\u062f\u062f \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629"
            )

            // Explains the view filled with views.totalViews.
            R.id.noOfShowingCount -> infoShow(
                "\u0647\u0648 \u0639\u062f\u062f \u0627\u0644\u0636\u064a\u0648\u0641 \u0627\u0644\u0630\u064a\u0646 \u0634\u0627\u0647\u062f\u0648\u0627 \u0648\u062d\u062f\u0627\u062a\u0643/\u0648\u062d\u062f\u062a\u0643 \u0641\u064a \u0635\u0641\u062d\u0629 \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b \u0648 \u0644\u0643\u0646 \u0644\u0645 \u064a\u062f\u062e\u0644\u0648\u0627 \u0639\u0644\u0649 \u0635\u0641\u062d\u062a\u0643\n\u0644\u0632\u064a\u0627\u062f\u0629 \u0639\u062f\u062f \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0627\u062a \u0627\u0631\u0641\u0639 \u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u062f\u064a\u0643 \u062d\u062a\u0649 \u062a\u0643\u0648\u0646 \u0645\u0646 \u0623\u0648\u0627\u0626\u0644 \u0627\u0644\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u062a\u064a \u062a\u0638\u0647\u0631 \u0641\u064a \u0627\u0644\u0628\u062d\u062b\n\u0646\u0642\u0627\u0637 \u0623\u0643\u062b\u0631 = \u062a\u062c\u0639\u0644 \u0641\u064a \u0627\u0644\u0623\u0639\u0644\u0649\n\u0627\u064a\u0636\u0627 \u062a\u0623\u0643\u062f \u0627\u0646 \u0648\u062d\u062f\u0627\u062a\u0643/\u0648\u062d\u062f\u062a\u0643 \u0645\u062a\u0627\u062d\u0629 \u0644\u0623\u0646 \u0627\u0644\u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0645\u062d\u062c\u0648\u0632\u0647 \u062a\u0646\u0632\u0644 \u0641\u064a \u0627\u0633\u0641\u0644 \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b",
                "\u0639\u062f\u062f \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0627\u062a"
            )

            // Explains the weekly total, shown as "100/" followed by points.totalPoints.
            R.id.weekPointsCount -> infoShow(
                "\u064a\u0639\u0637\u064a \u0646\u0638\u0627\u0645 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0645\u0636\u064a\u0641 \u0627\u0644\u0645\u0645\u064a\u0632 \u0646\u0642\u0627\u0637 \u0623\u0643\u062b\u0631 \u062a\u0636\u0645\u0646 \u0644\u0647 \u0627\u0644\u0638\u0647\u0648\u0631 \u0641\u064a \u0623\u0639\u0644\u0649 \u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0628\u062d\u062b \u0644\u0644\u0632\u0648\u0627\u0631. \u0627\u062c\u0645\u0639 \u0646\u0642\u0627\u0637 \u0623\u0643\u062b\u0631 \u062a\u0643\u0648\u0646 \u0641\u064a \u0627\u0639\u0644\u0649 \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b \u062f\u0626\u0645\u0627\u064b.\n\u062a\u062d\u0633\u0628 \u0627\u0644\u0646\u0642\u0627\u0637 \u0643\u0645\u062a\u0648\u0633\u0637 \u0644\u062c\u0645\u064a\u0639 \u0627\u0644\u0648\u062d\u062f\u0627\u062a \u0627\u0630\u0627 \u0643\u0627\u0646 \u0644\u062f\u064a\u0643 \u0627\u0643\u062b\u0631 \u0645\u0646 \u0648\u062d\u062f\u0629.\n",
                "\u0627\u0644\u0646\u0642\u0627\u0637"
            )

            // Explains the view that shows "50/" followed by points.totalReservationsPoints.
            R.id.reservationPointsCount -> infoShow(
                "\u0644\u064a\u0644\u0629 \u0645\u0624\u0643\u062f\u0629 = 2 \u0646\u0642\u0637\u0629\n( \u0645\u062b\u0627\u0644 10 \u0644\u064a\u0627\u0644\u064a \u0645\u0624\u0643\u062f\u0629 = +20 \u0646\u0642\u0637\u0629)\n\u062d\u062a\u0649 \u062a\u062c\u0645\u0639 \u0623\u0643\u0628\u0631 \u0642\u062f\u0631 \u0645\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u0647\u0630\u0627 \u0627\u0644\u0639\u0627\u0645\u0644 (\u0639\u062f\u062f \u0627\u0644\u0644\u064a\u0627\u0644\u064a) \u0646\u0646\u0635\u062d \u0628\u0627\u0644\u062a\u0627\u0644\u064a:\n- \u0627\u062c\u0639\u0644 \u0645\u0643\u0627\u0646\u0643 \u062f\u0627\u0626\u0645\u0627 \u0645\u062a\u0627\u062d \u0648 \u0645\u062a\u0648\u0641\u0631 \u0644\u0644\u062d\u062c\u0632. \u0641\u0627\u0644\u0645\u0643\u0627\u0646 \u0627\u0644\u0645\u0634\u063a\u0648\u0644 \u0627\u0648 \u0627\u0644\u063a\u064a\u0631 \u0645\u0639\u0631\u0648\u0636 \u0644\u0646 \u064a\u0643\u0648\u0646 \u0645\u062a\u0627\u062d \u0644\u0644\u062d\u062c\u0632 \u0648 \u0647\u0630\u0627 \u064a\u0636\u0639\u0641 \u0641\u0631\u0635\u0629 \u062c\u0645\u0639 \u0627\u0644\u0646\u0642\u0627\u0637 \u0648\u0641\u0631\u0635\u0629 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0641\u064a \u0623\u0639\u0644\u0649 \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b\n- \u0642\u062f\u0645 \u0639\u0631\u0648\u0636 \u0648 \u0627\u0633\u0639\u0627\u0631 \u0645\u0646\u0627\u0641\u0633\u0629 \u062a\u0634\u062c\u0639 \u0627\u0627\u0644\u0636\u064a\u0641 \u0639\u0644\u0649 \u0627\u0644\u062d\u062c\u0632.\n- \u0627\u0644\u0631\u062f \u0627\u0644\u0633\u0631\u064a\u0639 \u0639\u0644\u0649 \u0627\u0644\u0636\u064a\u0648\u0641 \u0641\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u062a\u062c\u0639\u0644 \u0627\u0644\u0636\u064a\u0641 \u064a\u062b\u0642 \u0623\u0643\u062b\u0631 \u0628\u0627\u0644\u0645\u0643\u0627\u0646 \u0648 \u064a\u0631\u063a\u0628 \u0641\u064a \u062a\u0623\u0643\u064a\u062f \u062d\u062c\u0632\u0647",
                "\u0646\u0642\u0627\u0637 \u0627\u0644\u0644\u064a\u0627\u0644\u064a"
            )

            // Explains the view that shows "10/" followed by points.totalChatPoints.
            R.id.responseRateCount -> infoShow(
                "\u0645\u0639\u062f\u0644 \u0627\u0644\u0631\u062f \u0647\u0648 \u0646\u0633\u0628\u0629 \u0627\u0644\u0631\u062f \u0639\u0644\u0649 \u0643\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0648 \u064a\u062a\u0645 \u062d\u0633\u0627\u0628\u0647 \u0628\u0627\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0647:\n \u0643\u0645 \u0645\u062d\u0627\u062f\u062b\u0629 \u062a\u0645 \u0627\u0644\u0631\u062f \u0639\u0644\u064a\u0647\u0627 \u062a\u0642\u0633\u064a\u0645 \u0643\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0636\u0631\u0628 10\n\u0645\u062b\u0627\u0644: \u0639\u062f\u062f \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u0645 \u0631\u062f \u0639\u0644\u064a\u0647\u0627 (200) \u0639\u062f\u062f \u0643\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a (400) = 0.05 \u0636\u0631\u0628 10 = 5 \u0646\u0642\u0627\u0637",
                "\u0646\u0642\u0627\u0637 \u0645\u0639\u062f\u0644 \u0627\u0644\u0631\u062f"
            )

            // Explains the view that shows "10/" followed by points.totalChatSpeedPoints.
            R.id.responseSpeedCount -> infoShow(
                "\u0633\u0631\u0639\u0629 \u0627\u0644\u0631\u062f \u0647\u064a \u0633\u0631\u0639\u0629 \u0631\u062f \u0627\u0644\u0645\u0636\u064a\u0641 \u0639\u0644\u0649 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0648 \u062a\u062d\u0633\u0628 \u0628\u0627\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629:\n \u0633\u0631\u0639\u0629 \u0627\u0644\u0631\u062f \u0627\u0644\u0627\u0641\u062a\u0631\u0627\u0636\u064a 10 \u0646\u0642\u0627\u0637 \u0648 \u064a\u0646\u0642\u0635 \u0645\u0646\u0647\u0627 \u0643\u0644 \u0633\u0627\u0639\u0629 \u0641\u064a (\u0633\u0631\u0639\u0629 \u0627\u0644\u0631\u062f)\n\u0645\u062b\u0627\u0644 \u0645\u0636\u064a\u0641 \u0633\u0631\u0639\u0629 \u0627\u0644\u0631\u062f \u0639\u0646\u062f\u0647 6 \u0633\u0627\u0639\u0627\u062a\n6 -10 = 4 \u0646\u0642\u0627\u0637",
                "\u0646\u0642\u0627\u0637 \u0633\u0631\u0639\u0629 \u0627\u0644\u0631\u062f"
            )

            // Explains the view filled with sales.totalSales.
            R.id.salesCount -> infoShow(
                "\u0647\u0648 \u0627\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0644\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0627\u0644\u0645\u0624\u0643\u062f\u0629 \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0646\u0635\u0629",
                "\u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"
            )

            // Explains the view filled with views.totalCtr plus a trailing percent sign.
            R.id.showToClickRateCount -> infoShow(
                "\u064a\u062d\u0633\u0628 \u0645\u0639\u062f\u0644 \u062a\u062d\u0648\u0644 \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0627\u062a \u0627\u0644\u0649 \u0646\u0642\u0631\u0629 \u0628\u0627\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0647\n\u0639\u062f\u062f \u0627\u0644\u0646\u0642\u0631\u0627\u062a \u00f7 \u0639\u062f\u062f \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0627\u062a = \u0627\u0644\u0645\u0639\u062f\u0644%\n\u0644\u0631\u0641\u0639 \u0627\u0644\u0645\u0639\u062f\u0644:  \u0627\u0636\u0641 \u0635\u0648\u0631\u0629 \u0639\u0631\u0636 \u062c\u0630\u0627\u0628\u0629 \u0644\u0644\u0648\u062d\u062f\u0629\u060c \u0627\u062c\u0639\u0644 \u0627\u0644\u0648\u062d\u062f\u0629 \u0645\u062a\u0627\u062d\u0629\u060c \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u062a\u0634\u062c\u064a\u0639 \u0627\u0644\u0636\u064a\u0641 \u0639\u0644\u0649 \u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u0641\u0639\u062f\u062f \u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a \u064a\u0631\u0641\u0639 \u0627\u0644\u0645\u0639\u062f\u0644\u060c \u0627\u062d\u0631\u0635 \u0639\u0644\u0649 \u0631\u0641\u0639 \u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062e\u062f\u0645\u0629 \u0641\u0645\u0639\u062f\u0644 \u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u064a\u0631\u0641\u0639 \u0627\u0644\u0645\u0639\u062f\u0644\u060c \u0642\u062f\u0645 \u0639\u0631\u0648\u0636 \u0648 \u0627\u0633\u0639\u0627\u0631 \u0645\u0646\u0627\u0641\u0633\u0629\n\u0639\u0644\u0645\u0627\u064b \u0628\u0623\u0646 70% \u0645\u0646 \u0627\u0644\u0648\u062d\u062f\u0627\u062a \u0641\u064a \u0627\u0644\u0645\u0646\u0635\u0629 \u0645\u0639\u062f\u0644\u0647\u0627 \u0647\u0648 15% \u0648 \u0623\u0643\u062b\u0631",
                "\u0645\u0639\u062f\u0644 \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0649 \u0627\u0644\u0646\u0642\u0631\u0629"
            )

            // Explains the view filled with sales.totalReservations.
            R.id.totalReservationCount -> infoShow(
                "\u0647\u0648 \u0639\u062f\u062f \u0643\u0644 \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a \u0628\u0643\u0644 \u062d\u0627\u0644\u0627\u062a\u0647\u0627 (\u0645\u0624\u0643\u062f - \u0645\u0644\u063a\u064a - \u0645\u0646\u062a\u0647\u064a) \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0646\u0635\u0629",
                "\u0627\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u062d\u062c\u0648\u0632\u0627\u062a"
            )

            // info icon of the reviews section
            2131363952 -> infoShow(
                "\u062a\u062d\u0633\u0628 \u0639\u0644\u0649 \u0627\u0633\u0627\u0633 \u062a\u0627\u0631\u064a\u062e \u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u0648\u0644\u064a\u0633 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062d\u062c\u0632",
                "\u0627\u0644\u062a\u0642\u064a\u064a\u0645\u0627\u062a"
            )

            // info icon of the sales section
            2131363953 -> infoShow(
                "\u062a\u062d\u0633\u0628 \u0639\u0644\u0649 \u0627\u0633\u0627\u0633 \u062a\u0627\u0631\u064a\u062e \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062d\u062c\u0632",
                "\u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"
            )
        }
    }

    /**
     * Marks every performance item as opened. It changes the items of the list that setRVDynamic
     * also gave to StatisticsAdapter, so the caller must follow with notifyDataSetChanged for the
     * rows to redraw.
     */
    private fun setTabsOpened() {
        for (item in performanceReports!!)
            item.recyclerOpened = true
    }

    /**
     * The closing counterpart of setTabsOpened: it clears every item's recyclerOpened flag and
     * likewise leaves the redraw to the caller.
     */
    private fun setTabsClosed() {
        for (item in performanceReports!!)
            item.recyclerOpened = false
    }

    /**
     * Brings the toggle label back in line after single items change. If the label is the first
     * string, it switches to the second only when every item is opened; otherwise it switches back
     * only when every item is closed. A mixed list, such as 2 of 3 items opened, leaves the label
     * as it is. It only changes the label and never touches the items.
     */
    fun checkShowAllButtonStatus() {
        // The label text is the toggle's only state, so this exact string must match the one set
        // in showAllAgain; any change in spelling or spacing sends every call into the else
        // branch.
        if (binding.showAllAgain.text == "اظهار الكل") {
            if (checkAllOpened())
                binding.showAllAgain.text = "اخفاء الكل"
        } else {
            if (checkAllClosed())
                binding.showAllAgain.text = "اظهار الكل"
        }
    }


    /**
     * Ignores the view and hands control to the normal back handling.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Toggles every item at once, using the current label to decide the direction. The first label
     * opens all items and switches to the second label; any other text closes all items and
     * restores the first label. For example, with the first label showing and 4 items, all 4
     * become opened and the label becomes the second string.
     */
    fun showAllAgain(view: View?) {
        if (binding.showAllAgain.text == "اظهار الكل") {
            setTabsOpened()
            binding.showAllAgain.text = "اخفاء الكل"
        } else {
            setTabsClosed()
            binding.showAllAgain.text = "اظهار الكل"
        }
        // Redraws every row after the flags change. It throws if no adapter was made, which
        // happens when the report had no performance items.
        itemsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Fills every metric view from the parsed report. Each metric pairs a value string with a
     * color string, and Color.parseColor throws on a color it cannot parse. That exception leaves
     * setViews and is caught in onDataResponse, so views after the failing one keep their layout
     * defaults. setRVDynamic runs last, so a throw anywhere above means the performance list is
     * never attached.
     */
    private fun setViews(model: WeekReportDetailed) {
        val ticketsModel = model.ticketsModel
        ActivityUtils.setStringText(binding.complainsCount, ticketsModel.totalTickets.value)
        binding.complainsCount.setTextColor(Color.parseColor(ticketsModel.totalTickets.color))
        // Compares against the exact text "0", so a value such as "00" or "0.0" takes the adapter
        // branch instead of showing the empty-state text.
        if (ticketsModel.totalTickets.value == "0") {
            binding.noComplainText.visibility = View.VISIBLE
            binding.complainsRv.visibility = View.GONE
        } else {
            // The tickets list must be non-null whenever the total is not "0", or the !! throws.
            // In this branch neither visibility is set, so both views keep what the layout
            // declares.
            val complainsAdapter = ComplainsAdapter(ticketsModel.tickets!!)
            binding.complainsRv.adapter = complainsAdapter
        }
        //views
        ActivityUtils.setStringText(binding.noOfShowingCount, model.views.totalViews.value)
        binding.noOfShowingCount.setTextColor(Color.parseColor(model.views.totalViews.color))
        ActivityUtils.setStringText(binding.noOfClicksCount, model.views.totalClick.value)
        binding.noOfClicksCount.setTextColor(Color.parseColor(model.views.totalClick.color))
        // The percent sign is appended directly here instead of going through
        // ActivityUtils.setStringText like the plain counts.
        binding.showToClickRateCount.text = model.views.totalCtr.value + "%"

        binding.showToClickRateCount.setTextColor(Color.parseColor(model.views.totalCtr.color))
        //sales
        ActivityUtils.setStringText(binding.salesCount, model.sales.totalSales.value)
        binding.salesCount.setTextColor(Color.parseColor(model.sales.totalSales.color))
        ActivityUtils.setStringText(binding.totalReservationCount, model.sales.totalReservations.value)
        binding.totalReservationCount.setTextColor(Color.parseColor(model.sales.totalReservations.color))
        ActivityUtils.setStringText(binding.noOfReservationRateCount, model.sales.totalConfirmReservations.value)
        binding.noOfReservationRateCount.setTextColor(Color.parseColor(model.sales.totalConfirmReservations.color))
        binding.clickToReservationRateCount.text = model.sales.totalCr.value + "%"
        binding.clickToReservationRateCount.setTextColor(Color.parseColor(model.sales.totalCr.color))
        ActivityUtils.setStringText(binding.noOfFeedbacksCount, model.reviews.totalReviews.value)
        binding.noOfFeedbacksCount.setTextColor(Color.parseColor(model.reviews.totalReviews.color))
        ActivityUtils.setStringText(binding.generalFeedbackCount, model.reviews.totalAvgReviews.value)
        binding.generalFeedbackCount.setTextColor(Color.parseColor(model.reviews.totalAvgReviews.color))
        // check if counterValue div contains a minus (-)
        //and displays a minus sign (-) for it
        var counterValue = model.reviews.totalChangeReviews.value
        // Moves the minus sign from the text into its own view. replace removes every "-", so "-3"
        // is shown as "3" with negativeChangeCount visible beside it. INVISIBLE rather than GONE
        // keeps the sign's space, so the number does not shift between positive and negative
        // weeks.
        if (counterValue.contains("-")) {
            counterValue = counterValue.replace("-", "")
            binding.negativeChangeCount.visibility = View.VISIBLE
            binding.negativeChangeCount.setTextColor(Color.parseColor(model.reviews.totalChangeReviews.color))
        } else
            binding.negativeChangeCount.visibility = View.INVISIBLE
        // The color comes from the same totalChangeReviews entry whatever the sign, so the server
        // decides the color for both positive and negative changes.
        binding.changeCount.setTextColor(
            Color.parseColor(
                model.reviews.totalChangeReviews.color
            )
        )
        ActivityUtils.setStringText(binding.changeCount, counterValue)

        // Only the color of the percent view is set here, which keeps it matched to the change
        // number next to it.
        binding.percentageChangeCount.setTextColor(
            Color.parseColor(
                model.reviews.totalChangeReviews.color
            )
        )
        ActivityUtils.setStringText(binding.cleaningCount, model.reviews.totalCleanReviews.value)
        binding.cleaningCount.setTextColor(Color.parseColor(model.reviews.totalCleanReviews.color))
        ActivityUtils.setStringText(binding.placeConditionCount, model.reviews.totalValueReviews.value)
        binding.placeConditionCount.setTextColor(Color.parseColor(model.reviews.totalValueReviews.color))
        ActivityUtils.setStringText(binding.informationAccurateCount, model.reviews.totalInfoReviews.value)
        binding.informationAccurateCount.setTextColor(Color.parseColor(model.reviews.totalInfoReviews.color))
        ActivityUtils.setStringText(binding.visitorServiceCount, model.reviews.totalStaffReviews.value)
        binding.visitorServiceCount.setTextColor(Color.parseColor(model.reviews.totalStaffReviews.color))
        // Puts the fixed 100 before the slash and the server value after it, so a value of "72" is
        // shown as "100/72".
        binding.weekPointsCount.text = (100).toString() + "/" + model.points.totalPoints.value
        binding.weekPointsCount.setTextColor(Color.parseColor(model.points.totalPoints.color))
        // check if ofPercentage has a minus (-)
        //and displays a minus sign (-) for it
        var ofPercentage = model.points.totalChangePoints.value
        // Same sign handling as the review change above, for the change in points: "-5" is shown
        // as "5" with negativeChangeLastTimeCount visible, and any value without a minus hides
        // that sign view but keeps its space.
        if (ofPercentage.contains("-")) {
            ofPercentage = ofPercentage.replace("-", "")
            binding.negativeChangeLastTimeCount.visibility = View.VISIBLE
            binding.negativeChangeLastTimeCount.setTextColor(Color.parseColor(model.points.totalChangePoints.color))
        } else
            binding.negativeChangeLastTimeCount.visibility = View.INVISIBLE
        ActivityUtils.setStringText(binding.changeLastTimeCount, ofPercentage)
        binding.changeLastTimeCount.setTextColor(
            Color.parseColor(
                model.points.totalChangePoints.color
            )
        )
        binding.percentagePoints.setTextColor(
            Color.parseColor(
                model.points.totalChangePoints.color
            )
        )
        // Fixed prefix 50, so a value of "30" is shown as "50/30".
        binding.reservationPointsCount.text =
            "50/" + model.points.totalReservationsPoints.value
        binding.reservationPointsCount.setTextColor(
            Color.parseColor(
                model.points.totalReservationsPoints.color
            )
        )
        // 100 / 5 is integer division giving 20, so a value of "18" is shown as "20/18".
        binding.feedbackCount.text = (100 / 5).toString() + "/" + model.points.totalReviewsPoints.value
        binding.feedbackCount.setTextColor(Color.parseColor(model.points.totalReviewsPoints.color))
        // The chat, speed and conversion points all use the fixed prefix 10, e.g. "10/7".
        binding.responseRateCount.text = "10/" + model.points.totalChatPoints.value
        binding.responseRateCount.setTextColor(Color.parseColor(model.points.totalChatPoints.color))
        binding.responseSpeedCount.text =
            "10/" + model.points.totalChatSpeedPoints.value
        binding.responseSpeedCount.setTextColor(
            Color.parseColor(
                model.points.totalChatSpeedPoints.color
            )
        )
        binding.changeRateCount.text = "10/" + model.points.totalCrPoints.value
        binding.changeRateCount.setTextColor(Color.parseColor(model.points.totalCrPoints.color))
        // Unlike the other point views, the complaint points get no fixed prefix; the value is
        // written as it arrives.
        ActivityUtils.setStringText(binding.complainCount, model.points.totalTicketsPoints.value)
        binding.complainCount.setTextColor(Color.parseColor(model.points.totalTicketsPoints.color))

        ActivityUtils.setStringText(binding.conversationsCount, model.chat.totalChat.value)
        binding.conversationsCount.setTextColor(Color.parseColor(model.chat.totalChat.color))
        ActivityUtils.setStringText(binding.conversationsAnsweredCount, model.chat.totalReplyChat.value)
        binding.conversationsAnsweredCount.setTextColor(Color.parseColor(model.chat.totalReplyChat.color))
        // The reply rate gets a trailing percent sign, like the two rate views above.
        binding.respondRateCount.text = model.chat.totalAvgChatReply.value + "%"
        binding.respondRateCount.setTextColor(Color.parseColor(model.chat.totalAvgChatReply.color))

        // check if responseSpeedRate div contains plus (+) sign
        //and displays a plus sign (+) for it
        counterValue =
            if (model.chat.totalAvgChatSpeed.value.contains("+")) {
                val responseSpeedRate = model.chat.totalAvgChatSpeed.value.replace("+", "")
                binding.positiveSignResponseSpeedRateCount.setTextColor(
                    Color.parseColor(
                        model.chat.totalAvgChatSpeed.color
                    )
                )
                binding.positiveSignResponseSpeedRateCount.visibility = View.VISIBLE
                responseSpeedRate
            } else {
                binding.positiveSignResponseSpeedRateCount.visibility = View.INVISIBLE
                model.chat.totalAvgChatSpeed.value
            }
        ActivityUtils.setStringText(binding.responseSpeedRateCount, counterValue)
        binding.responseSpeedRateCount.setTextColor(
            Color.parseColor(
                model.chat.totalAvgChatSpeed.color
            )
        )
        // Must run after model is assigned, because setRVDynamic reads this.model rather than the
        // parameter passed to setViews.
        setRVDynamic()
    }

    /**
     * Attaches the performance list if there is one. When the list is null or empty,
     * statisticsLayout keeps its layout visibility, no adapter is made and itemsAdapter stays
     * null. The activity itself is passed to StatisticsAdapter along with the list.
     */
    private fun setRVDynamic() {
        // Also stores the list in the field that the toggle and check helpers iterate.
        performanceReports = model!!.performanceReports

        if (performanceReports != null) {
            if (!performanceReports!!.isEmpty()) {
                binding.statisticsLayout.visibility = View.VISIBLE
                itemsAdapter = StatisticsAdapter(performanceReports!!, this)
                binding.statisticsItemsRV.adapter = itemsAdapter
            }
        }
    }

    /**
     * Returns false as soon as it finds an opened item. An empty list returns true because the
     * loop never runs.
     */
    private fun checkAllClosed(): Boolean {
        var allClosed = true
        for (item in performanceReports!!) {
            if (item.recyclerOpened) {
                allClosed = false
                break
            }
        }
        return allClosed
    }

    /**
     * Returns false at the first closed item. An empty list also returns true, so with no items
     * checkAllOpened and checkAllClosed both report true.
     */
    private fun checkAllOpened(): Boolean {
        var allOpened = true
        for (item in performanceReports!!) {
            if (!item.recyclerOpened) {
                allOpened = false
                break
            }
        }
        return allOpened
    }

    /**
     * Shows the spinner and hides the report before asking for the data. The path is relative and
     * built from the id, so weekId 42 gives "reports/index?id=42". The callback sends the reply to
     * onDataResponse with this activity as its receiver.
     */
    private fun getDataFromServer(weekId: Int) {
        showLoading()
        val url = "reports/index?id=$weekId"
        Connect.getInstance().Api(url).callJson(this) { jsonObject, caseNum -> onDataResponse(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's week-report reply.
        @JvmStatic
        fun onDataResponse(activity: WeekReportActivity, jsonObject: org.json.JSONObject, caseNum: Int): Unit = with(activity) {
            // Runs first and makes the report container visible, even for a reply that then fails;
            // the catch below hides it again. caseNum is taken but never read.
            hideLoading()
            try {
                // Any exception here is logged, the report container is hidden and a short
                // message is shown: a malformed body, a null result hitting
                // report!!, or a color string Color.parseColor cannot parse. Views filled before
                // the throw keep their values, the rest keep their layout defaults, and nothing
                // retries.
                val report = baseGson.fromJson(
                    jsonObject.toString(), WeekReportDetailed::class.java
                )
                // The assignment must come before setViews, because setRVDynamic reads model
                // through the field with !!.
                model = report
                setViews(report!!)
            } catch (e: Exception) {
                // Logs the exception with its stack trace under this message before the screen
                // changes.
                Timber.e(e, "Failed in getDataFromServer")
                // Hides the container that hideLoading just made visible, so a failed reply leaves
                // neither the spinner nor a partly filled report on screen.
                binding.reportWeek.visibility = View.GONE
                // Uses the passed activity as the toast's context and shows a long-duration
                // message.
                Toast.makeText(activity, "تعذر تحميل التقرير", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Always paired with hideLoading: the spinner and the report container are kept in opposite
     * visibility states.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.reportWeek.visibility = View.GONE
    }

    /**
     * Undoes showLoading. It runs at the start of every reply, before the outcome of parsing is
     * known.
     */
    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.reportWeek.visibility = View.VISIBLE
    }
}
