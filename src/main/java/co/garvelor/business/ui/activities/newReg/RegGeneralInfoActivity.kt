/*
 * Runs a seven-page onboarding pager that starts on its last page and steps toward page 0. Forward
 * moves lower the position and back moves raise it, while titleSelect runs the other way as an
 * index into infoScreenNames for analytics events. Each page change restyles the indicator view,
 * the skip button and the next label. Finishing page 0, or skipping, posts the "journey_pages"
 * step to "register/end-user-step". On success it opens register page 4; on failure it toasts the
 * server messages.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegGeneralInfoActivityBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.RegJourneyPagerAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RegGeneralInfoActivity : Hilt_RegGeneralInfoActivity() {
    private lateinit var binding: RegGeneralInfoActivityBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var globals: Globals

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents
    /**
     * Current pager index in the range 0..6. It is kept in step by onPageSelected and also changed
     * directly before setCurrentItem calls.
     */
    private var pagePosition = 0
    private val infoScreenNames = listOf("property_description", "price_and_terms", "your_property_will be published", "get_ready","notification","receive_money","be_proud")
    /**
     * Index into infoScreenNames, kept at 6 - pagePosition. For example, page 6 gives 0, and page
     * 4 gives 2.
     */
    private var titleSelect = 0

    /**
     * Moves one page toward 6. On page 6 it instead leaves for register page 3, flagged
     * "fromProgram" so that activity can pick its transition.
     */
    override fun onBackPressed() {
        if (pagePosition == 6) {
            val newReg = RegNewRegisterHelper(this, true)
            val intent = newReg.getPageIntent(3)
            intent.putExtra("fromProgram", true)
            intent.flags = (
                Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
        } else if (pagePosition <= 6 && pagePosition > -1) {
            pagePosition += 1
            titleSelect = 6 - pagePosition
            binding.viewPager.setCurrentItem(pagePosition, true)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks the enter transition from the caller's "fromProgram" extra.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        }
        binding = RegGeneralInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(this)
        initPager()
        // titleSelect is still 0 here, matching the start page 6, so the first screen name is
        // logged.
        onBoardingEvents.screenWelcomeOnboarding(Pref.getInstance().userId.toString(), infoScreenNames[titleSelect])

    }

    /**
     * Restyles the indicator, skip button and next label for pagePosition. The else branch leaves
     * positions outside 0..6 unchanged.
     */
    private fun initDots() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        when (pagePosition) {
            0 -> {
                // Page 0 is the final step: skip is hidden and the next button gets its own label.
                // The right margin of the indicator view shrinks as the position rises, from 99999
                // here down to 50 on page 6.
                params.setMargins(0, 0, 99999, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.GONE


            binding.next.text = "تسجيل العقار"}

            1 -> {
                params.setMargins(0, 0, 900, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE

                binding.next.text = "التالي"}

            2 -> {
                params.setMargins(0, 0, 700, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE

                binding.next.text = "التالي"}

            3 -> {
                params.setMargins(0, 0, 500, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE

                binding.next.text = "التالي"}

            4 -> {
                params.setMargins(0, 0, 300, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE

                binding.next.text = "التالي"}

            5 -> {
                params.setMargins(0, 0, 150, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE

                binding.next.text = "التالي"}

            6 -> {
                params.setMargins(0, 0, 50, 0)
                binding.view.layoutParams = params
                binding.skip.visibility = View.VISIBLE
                binding.next.text = "التالي"}

            else -> {}
        }
    }

    private fun initPager() {

        val adapter = RegJourneyPagerAdapter(supportFragmentManager, 1)
        binding.viewPager.adapter = adapter

        // Swiping is off, so pages change only through next() and onBackPressed().
        binding.viewPager.setSwipeable(false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Each selection, including the initial jump to 6, syncs pagePosition and restyles the
            // controls.
            override fun onPageSelected(position: Int) {
                pagePosition = position
                initDots()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Starts the journey on the last page, because navigation counts down to 0.
        binding.viewPager.currentItem = 6
    }

    /**
     * One step forward means the index goes down, for example from 6 to 5.
     */
    private fun next() {
        if (pagePosition in 0..6) {
            pagePosition -= 1
            binding.viewPager.setCurrentItem(pagePosition, true)
        }
    }

    /**
     * Handler for the next button. On page 0 it submits the step instead of moving.
     */
    fun toNextInfoPage(view: View?) {
        if (pagePosition == 0) {
            setDataBackend("journey_pages")
        } else {
            next()
            // Caps titleSelect at 6 so the infoScreenNames lookup stays in bounds. The event is
            // logged with the name of the page being entered.
            if (titleSelect < 6) {
                titleSelect++
            }
            // observe when click next button
            onBoardingEvents.actionSubmitWelcomeOnboarding(Pref.getInstance().userId.toString(), infoScreenNames[titleSelect], "next")
        }
    }

    /**
     * Handler for the skip button. It submits the step straight from any page, without visiting
     * the remaining pages.
     */
    fun skipToBuildingPage(view: View?) {
        // observe when click skip button
        onBoardingEvents.actionSubmitWelcomeOnboarding(Pref.getInstance().userId.toString(), infoScreenNames[titleSelect], "skip")
        setDataBackend("journey_pages")
    }


    /**
     * Lowers titleSelect before logging so the event names the page being returned to.
     * onBackPressed then recomputes titleSelect as 6 - pagePosition.
     */
    fun back(view: View?) {
        if (titleSelect > 0) {
            titleSelect--
        }
        // observe when click on back button
        onBoardingEvents.actionSubmitWelcomeOnboarding(Pref.getInstance().userId.toString(), infoScreenNames[titleSelect], "back")
        onBackPressed()
    }

    /**
     * Shows the loading dialog and posts the step name. The dialog is dismissed in
     * onEndUserStepResult.
     */
    private fun setDataBackend(step: String) {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        params["step"] = step
        ActivityUtils.apiWithBody(HashMap(params), "register/end-user-step").callJson(this) { response, resultCode ->
            onEndUserStepResult(this, response, resultCode)
        }
    }

    /**
     * Each call creates a new dialog and replaces the reference hideLoading dismisses.
     */
    fun showLoading() {

        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * Must follow showLoading, because loadingDialog is lateinit.
     */
    fun hideLoading() {

        loadingDialog.dismiss()
    }

    /**
     * Dismisses the loader and then branches on the boolean "success" field. A missing field
     * counts as false.
     */
    private fun onEndUserStepResult(activity: RegGeneralInfoActivity, response: JSONObject, resultCode: Int) {
        activity.hideLoading()
        try {

            val success = response.optBoolean("success")
            if (success) {

                // Saves the returned step into the user data, then opens register page 4 and
                // closes this activity.
                val intent: Intent = RegNewRegisterHelper(activity, true).getPageIntent(4)
                val data = Globals.getGson().fromJson(response.toString(), NewRegNextButtonResult::class.java)
                activity.globals.setStepObjectOnlyInUserData(data.step)
                intent.flags = (
                    Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Action on failed
                var msg = ""
                val message =  response.optJSONArray("message")

                if (message != null)
                {
                    for (i in 0 until message.length()) {

                        // Each message is prepended, so ["a","b"] becomes "b\na\n", with the
                        // newest entry first. No toast is shown when "message" is not an array.
                        msg = message[i].toString() + "\n" + msg
                    }
                    activity.globals.myToast(msg, 0)
                }

            }
        } catch (e: Exception) {
            // Parse or navigation errors are only logged. The loader is already dismissed and the
            // user stays on this page.
            GLog.e(e)
        }
    }

}
