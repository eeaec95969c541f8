/*
 * Shows one program page: a title, a video that opens in an external player, and a list of
 * questions whose answers are graded when the send button is pressed. The page comes in through
 * the fragment arguments, and its question list is read once in onCreate. That list is what the
 * adapter displays and what the grading code changes. The send button has two roles, chosen by its
 * label. It either grades the chosen answers or asks the listener to advance. Once every question
 * is answered, a click on it is scheduled for four seconds later.
 */
package co.garvelor.business.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.R
import co.garvelor.business.dataModel.PagesModelForProgram
import co.garvelor.business.databinding.FragmentIntroProgramBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.interfaces.ProgramFragmentListener
import co.garvelor.business.ui.adapters.AnswersAdapter
import co.garvelor.business.ui.adapters.ProgramAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import org.json.JSONObject

/**
 * Acts as the answer-click listener for the adapter and the click listener for both the video view
 * and the send button.
 */
class IntroProgramFragment : Fragment(), AnswersAdapter.AnswerAdapterListener, View.OnClickListener {
    private val binding by inflate(FragmentIntroProgramBinding::inflate)

    var page: PagesModelForProgram.Page? = null
    private var pageNumber: Int = 0
    private var questions = ArrayList<PagesModelForProgram.Question>()
    /**
     * Becomes true once the questions section has been revealed, either after the player returns
     * or because every question was already answered.
     */
    private var watchedVideo = false
    private lateinit var globals: Globals
    var programFragmentListener: ProgramFragmentListener? = null
    private var adapter: ProgramAdapter? = null
    /**
     * Posts to the main looper, so the delayed click always runs on the UI thread.
     */
    private val autoNextHandler = Handler(Looper.getMainLooper())
    private val autoNextRunnable = Runnable { sendButtonClick() }

    companion object {
        private const val ARG_PAGE = "arg_page"
        private const val ARG_PAGE_NUMBER = "arg_page_number"

        /**
         * Puts the page and its number in the arguments bundle, so that onCreate can restore them
         * when the system recreates the fragment.
         */
        fun newInstance(page: PagesModelForProgram.Page, pageNumber: Int): IntroProgramFragment {
            val fragment = IntroProgramFragment()
            val args = Bundle()
            args.putParcelable(ARG_PAGE, page)
            args.putInt(ARG_PAGE_NUMBER, pageNumber)
            fragment.arguments = args
            return fragment
        }
    }

    private fun answerIsRight(
        questionId: Int,
        answerid: String,
    ) {
        // Posts the question id and the chosen answer to "obs/answer"; this is called only for
        // answers that matched answersResult.
        Connect.getInstance()
            .Api("obs/answer")
            .BodyMap(
                HashMap<String, String>().apply {
                    put("question_id", questionId.toString())
                    put("answer", answerid)
                },
            ).callJson(context) { `object`: JSONObject, statusCode: Int ->
                try {
                    val status = `object`.optBoolean("success")
                    val errors = `object`.optString("errors")
                } catch (e: NullPointerException) {
                    GLog.e(e)
                }
            }
    }

    private fun sendButtonClick() {
        // The view may already be gone when the delayed click fires
        wrapBinding { binding }?.sendBtn?.performClick()
    }

    private fun initListeners() {
        binding.programVideo.setOnClickListener(this)
        binding.sendBtn.setOnClickListener(this)
    }

    private fun initiateAdapter() {
        adapter = ProgramAdapter(questions, this)
        binding.programRv.adapter = adapter
    }

    /**
     * Grades only questions that have a pending choice (tempAnswerResult not null). For example,
     * with one right and one wrong answer, the first becomes answered and is sent, and the second
     * is reset. allRight then stays false, a red-coloured toast is shown, and validateSendBtn
     * disables the button again.
     */
    private fun sendRightResultsToBackEnd() {
        var allRight = true
        var nextMode = true
        for (question in questions) {
            if (question.tempAnswerResult != null) {
                if (question.tempAnswerResult == question.answersResult) {
                    question.isAnswered = true
                    question.isTempAnswered = false
                    question.tempAnswerResult = ""
                    // Clears the checked marks, so the adapter shows no pending selection after
                    // the refresh below.
                    for (answer in question.answers) {
                        answer.checked = false
                    }
                    answerIsRight(question.id, question.answersResult)
                } else {
                    question.isTempAnswered = false
                    question.tempAnswerResult = ""
                    for (answer in question.answers) {
                        answer.checked = false
                    }
                }
            }
            if (!question.isAnswered) {
                allRight = false
            }
        }

        if (allRight) globals.myToastCustomColors("إجابة صحيحة، أحسنت :)", "#008000", requireContext().resources.getColor(R.color.nevy))
        else globals.myToastCustomColors("إجابة خاطئة، حاول مرة أخرى", "#ff0000", requireContext().resources.getColor(R.color.nevy))

        // nextMode is true only when no question is left unanswered; only then does the button
        // take the label that next() treats as "advance".
        for (question in questions) {
            if (!question.isAnswered) {
                nextMode = false
                break
            }
        }

        if (nextMode) {
            binding.sendBtn.text = "التالي"
        }

        adapter?.notifyDataSetChanged()

        // Passing nextMode here schedules the automatic advance only when everything is answered.
        validateSendBtn(nextMode)
    }

    /**
     * Starts with the advance label and enables the button. Any unanswered question switches it to
     * the send label and disables it at half alpha.
     */
    private fun setButton() {
        binding.sendBtn.text = "التالي"
        binding.sendBtn.isEnabled = true
        binding.sendBtn.alpha = 1f
        for (question in questions) {
            if (!question.isAnswered) {
                binding.sendBtn.text = "ارسال"
                binding.sendBtn.isEnabled = false
                binding.sendBtn.alpha = 0.5f
            }
        }

        // The button stays enabled only when every question was answered before, so the video step
        // is skipped and the questions are shown at once.
        if (binding.sendBtn.isEnabled) {
            watchedVideo = true
            binding.programQuestions.visibility = View.VISIBLE
            binding.watchVideoHint.visibility = View.GONE
        }
    }

    private fun setTitle() {
        var title: String? = ""
        try {
            title = page?.screenTitle
        } catch (e: Exception) {
        }
        binding.title.text = title
    }

    private fun startVideo() {
        var path = ""
        try {
            path = "${page?.video?.baseUrl}/${page?.video?.path}"
        } catch (e: Exception) {
        }
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(path), "video/*")
            }
        // Request code 123 is the value onActivityResult checks to know the player has returned.
        startActivityForResult(intent, 123)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reveals the questions the first time the player returns, whatever the result code is.
        if (requestCode == 123 && !watchedVideo) {
            watchedVideo = true
            binding.programQuestions.visibility = View.VISIBLE
            binding.watchVideoHint.visibility = View.GONE
        }
    }

    override fun onAnswerClicked(
        v: View,
        pos: Int,
        parentPos: Int,
    ) {
        // Re-checks whether the button can be enabled after each answer tap, without scheduling an
        // automatic advance.
        validateSendBtn(false)
    }

    /**
     * Enables the button only when each question is either answered or has a pending choice. A
     * single question with neither keeps it disabled at half alpha.
     */
    private fun validateSendBtn(next: Boolean) {
        var enabled = true
        for (question in questions) {
            if (!question.isTempAnswered && !question.isAnswered) {
                enabled = false
                break
            }
        }
        binding.sendBtn.isEnabled = enabled
        binding.sendBtn.alpha = if (enabled) 1f else 0.5f

        if (next) {
            autoNextHandler.postDelayed(autoNextRunnable, 4000)
        }
    }

    /**
     * Cancels any pending automatic click first, so a manual press does not leave a second delayed
     * call behind. The button label decides whether to advance or to grade.
     */
    fun next() {
        autoNextHandler.removeCallbacks(autoNextRunnable)
        if (binding.sendBtn.text == "التالي") {
            programFragmentListener?.next()
        } else {
            sendRightResultsToBackEnd()
        }
    }

    override fun onClick(v: View) {
        if (v === binding.programVideo) {
            startVideo()
        }
        if (v === binding.sendBtn) {
            next()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            page = it.getParcelable(ARG_PAGE)
            pageNumber = it.getInt(ARG_PAGE_NUMBER)
            // On Android 13 and later, the typed getParcelable overload is used.
            page =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARG_PAGE, PagesModelForProgram.Page::class.java)
                } else {
                    it.getParcelable(ARG_PAGE)
                }
            // Falls back to an empty list when the page or its questions are missing. All loops
            // then see no questions, so the button starts enabled.
            questions = page?.questions ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // globals must be created before any grading, because sendRightResultsToBackEnd shows its
        // toasts through it.
        globals = Globals(context)
        setTitle()
        setButton()
        initListeners()
        // The adapter receives the same list instance that grading changes, and it is refreshed by
        // notifyDataSetChanged after each round.
        initiateAdapter()
    }
}
