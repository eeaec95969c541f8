/*
 * Runs a step-by-step program of question pages fetched from the server, one IntroProgramFragment
 * per page, in a ViewPager2 that the user cannot swipe. onCreate reads the launch extras and then
 * requests the pages; the pager is built only inside that request's callback. Each page fragment
 * calls back into next() through ProgramFragmentListener, and backProgram steps back or leaves. On
 * the last page the flow either publishes the unit, when the screen was opened from publishing an
 * experience, or moves on to EndProgramActivity.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.garvelor.business.R
import co.garvelor.business.dataModel.PagesModelForProgram
import co.garvelor.business.databinding.ActivityProgramQuestionsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.interfaces.ProgramFragmentListener
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.fragments.IntroProgramFragment
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class ProgramQuestionsActivity : BaseActivity(), ProgramFragmentListener {

    private val binding by inflate(ActivityProgramQuestionsBinding::inflate)
    /**
     * Set from the launch extras. It decides whether the final next() publishes the unit, and it
     * is passed back to ProgramStartingActivity on exit.
     */
    private var fromPublishExperience = false
    private var unitId: String? = null
    /**
     * Holds the page fragments in server order. It is filled once by initPager, and next() uses
     * its size to spot the last page.
     */
    private val arrayList = arrayListOf<Fragment>()

    private fun getIds() {
        if (intent.extras != null) {
            val extra = intent.extras
            if (extra != null) {
                fromPublishExperience = extra.getBoolean("fromPublishExperience", false)

                unitId = extra.getString("unitId")
            }
        }

    }

    /**
     * The callback parses the whole JSON reply into PagesModelForProgram and hands it to
     * initPager.
     */
    private fun getQuestions() {
        // A parse failure is logged and reported, and the pager is never built and stays empty.
        Connect.getInstance().Api("obs/index").callJson(this) { jsonObject, _ ->
            try {
                val pagesModelForProgram = baseGson.fromJson(
                    jsonObject.toString(),
                    PagesModelForProgram::class.java
                )
                initPager(pagesModelForProgram)
            } catch (e: Exception) {
                Timber.e(e, "Failed in getQuestions")
                showErrorMessage("حدث خطأ برجاء المحاوله لاحقا")
            }
        }
    }

    /**
     * This is assigned only by showLoadingPopup, so hideLoadingPopup must not run before it.
     */
    private lateinit var loading: LoadingDialog

    /**
     * On the first page there is no earlier page, so this leaves through onBackPressed. On any
     * other page it slides back one page.
     */
    fun backProgram(view: View?) {
        val currentItem = binding.viewPager.currentItem
        if (currentItem == 0)
            onBackPressed()
        else
            binding.viewPager.setCurrentItem(currentItem - 1, true)
    }

    override fun next() {
        val currentItem = binding.viewPager.currentItem
        // If the pager is empty, size - 1 is -1 and 0 is not below it, so this falls through to
        // the finishing branch.
        if (currentItem < (arrayList.size - 1)) {
            binding.viewPager.setCurrentItem(currentItem + 1, true)
        } else {
            if (fromPublishExperience) {
                saveLogic()
            } else {
                overridePendingTransition(R.anim.anim_slide_right, R.anim.anim_hold_previous)
                finish()
                startActivity(Intent(this, EndProgramActivity::class.java))
            }
        }
    }

    private fun saveLogic() {
        showLoadingPopup()
        // A null unitId is written into the query as the text null by the string template.
        val path = "publish-experience/publish?id=$unitId"
        Connect.getInstance().Api(path).callJson(this) { jsonObject, _ ->
            try {
                // optBoolean gives false and optString gives an empty string when the key is
                // missing, so an incomplete reply is reported as an error.
                val success = jsonObject.optBoolean("success")
                val message = jsonObject.optString("message")
                when (success) {
                    true -> showSuccessMessage(message)
                    false -> showErrorMessage(message)
                }
                if (success) {
                    overridePendingTransition(
                        R.anim.anim_slide_right,
                        R.anim.anim_hold_previous
                    )
                    finish()
                    startActivity(
                        Intent(
                            this@ProgramQuestionsActivity,
                            CongratulationsUnitPublishedActivity::class.java
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                showErrorMessage("حدث خطأ برجاء المحاوله لاحقا")
            }
            // This runs after both the success path and the catch, so the loading dialog is
            // dismissed either way.
            hideLoadingPopup()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes this screen and reopens ProgramStartingActivity, flagged as coming from the
        // program and carrying the publish flag.
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_right, R.anim.anim_hold_previous)
        finish()
        val intent = Intent(this, ProgramStartingActivity::class.java)
        intent.putExtra("fromProgram", true)
        intent.putExtra("fromPublishExperience", fromPublishExperience)
        startActivity(intent)
    }


    /**
     * Returns the fragments that were already built, by position, instead of creating new ones.
     */
    class ProgramPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val arrayList: ArrayList<Fragment>,
    ) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = arrayList.size
        override fun createFragment(position: Int): Fragment {
            return arrayList[position]
        }

    }

    /**
     * Example: if page 0 is fully answered and pages 1 and 2 each have an unanswered question,
     * isFirstAction is set at page 1, so gotoPage stays 1. If every question is answered, it stays
     * 0.
     */
    private fun initPager(pagesModelForProgram: PagesModelForProgram) {
        // Opens on the first page that still has an unanswered question
        var gotoPage = 0
        var isFirstAction = false
        for (i in pagesModelForProgram.pages.indices) {
            val introProgramFragment =
                IntroProgramFragment.newInstance(pagesModelForProgram.pages[i], i)
            // Wiring this activity as the listener is what lets each page advance the flow through
            // next().
            introProgramFragment.programFragmentListener = this
            arrayList.add(introProgramFragment)
            for (question in pagesModelForProgram.pages[i].questions) {
                if (!question.isAnswered && !isFirstAction) {
                    isFirstAction = true
                    gotoPage = i
                }
            }
        }

        val adapter = ProgramPagerAdapter(this, arrayList)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through next() and backProgram.
        binding.viewPager.isUserInputEnabled = false

        // The jump is posted so that it runs after the adapter has been attached, rather than in
        // the same pass.
        binding.viewPager.postDelayed({ binding.viewPager.setCurrentItem(gotoPage) }, 0)
    }

    private fun hideLoadingPopup() {
        loading.dismiss()
    }

    private fun showLoadingPopup() {
        loading = LoadingDialog(this, "جاري التحميل")
        loading.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_hold_next)
        setContentView(binding.root)
        getIds()
        getQuestions()
    }
}
