/*
 * Shows a survey in a bottom sheet that the user cannot cancel or drag, loads its questions by id,
 * and submits their ratings. The constructor inflates the layout and starts the fetch.
 * onSurveyLoaded parses the reply into QuestionnaireModel, sets the title and builds the adapter,
 * or hands over to QuestionnaireEndBS when there are no questions. The adapter reports each rating
 * change to onAnswersUpdated, which rebuilds the answer string and gates the submit button. next
 * posts the form, and onSubmitResult swaps to the end sheet or shows a toast.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.QuestionnaireModel
import co.garvelor.business.dataModel.QuestionnaireQuestion
import co.garvelor.business.databinding.QuestionnaireQuestionsBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.QuestionnaireAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import okhttp3.MultipartBody

/**
 * id is the survey id, used both in the find query and as the survey_id form field on submit.
 */
class QuestionnaireQuestionsBS(context: Context, private var id: Int, alwaysTrue: Boolean) :
    BottomSheetDialog(context), View.OnClickListener {

    private lateinit var binding: QuestionnaireQuestionsBsBinding
    private var adapterQuestionnaire: QuestionnaireAdapter?=null
    private var title: String = ""
    /**
     * Ratings joined with commas in adapter order, e.g. ratings 3, 5 and 4 give "3,5,4";
     * onAnswersUpdated resets it to empty while any rating is still 0.
     */
    private var answer: String = ""
    private lateinit var g: Globals
    private var loadingDialog:LoadingDialog ?=null
    private var saveUnitInfo: ChangeUnitData.SaveUnitInfo? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = QuestionnaireQuestionsBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        g = Globals(context)
        binding.submitButton.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        // The comment lives on the adapter's companion and outlives this sheet, so it is cleared
        // here to keep text from an earlier sheet out of this submission.
        QuestionnaireAdapter.comment = ""
        getData()
        setCancelable(false)
        setDismissWithAnimation(true)
        val sheetBehavior: BottomSheetBehavior<FrameLayout> = behavior
        // Fixes the sheet at 85% of screen height, e.g. a 2000 px screen gives int(1700.0) = 1700
        // px.
        binding.root.layoutParams.height = (App.SCREEN_HEIGHT * 0.85).toInt()
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0 the collapsed position is off screen, which is why onSlide
        // treats reaching it as a dismissal.
        sheetBehavior.peekHeight = 0
        sheetBehavior.isDraggable = false
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging is also disabled above; any drag that still starts is snapped straight
                // back to expanded.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // An offset of 0 means the sheet has reached the collapsed, zero-height position,
                // so it is closed rather than left invisible.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun getData() {
        showLoading()
        val api = "survey/find?id=$id"
        Connect.getInstance()
            .Api(api)
            .callJson(context) { jsonObject, code -> onSurveyLoaded(this, jsonObject, code) }
    }

    private fun initiateAdapter(data: QuestionnaireModel.Data) {
        if(data.questions.isNotEmpty()){
            val linearLayoutManager = LinearLayoutManager(context
                , LinearLayoutManager.VERTICAL,
                false
            )
            adapterQuestionnaire = QuestionnaireAdapter((data.questions), context,data.textQuestion)
            binding.ratingsRecyclerView.layoutManager = linearLayoutManager
            binding.ratingsRecyclerView.adapter = adapterQuestionnaire
            adapterQuestionnaire?.setOnSelectedValue { list -> onAnswersUpdated(this, list) }
        }
        else try {
            val bs = QuestionnaireEndBS(context).apply {
                // Inside apply this is the end sheet's window, so its bottom-sheet container gets
                // the card background before show.
                window?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundResource(R.drawable.bottom_card_sheet_dialog_bs_background)

                setCancelable(false)
                show()
            }
            dismiss()
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    private fun getIds(title: String) {
        this.title = title
        binding.title.text = this.title
    }


    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.ratingsRecyclerView.visibility = View.INVISIBLE
        binding.footerLayout.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.ratingsRecyclerView.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
    }
    private fun showLoadingSave(message:String) {
        loadingDialog = LoadingDialog(context, message)
        loadingDialog?.show()
    }

    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    /**
     * Sends whatever answer holds at the time of the tap; the submit button is disabled while a
     * rating is 0.
     */
    fun next() {
        showLoadingSave("جاري الارسال")

        val request = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("survey_id", "" + id)
            .addFormDataPart("comment", QuestionnaireAdapter.comment)
            .addFormDataPart("answers", answer)
        Connect.getInstance()
            .Api("survey/submit")
            .BodyPart(request)
            .callJson(context) { jsonObject, code -> onSubmitResult(this, jsonObject, code) }

    }

    /**
     * Clicks from the close and submit views are routed by view id; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.close -> {
                dismiss()
            }
            R.id.submit_button -> {
                next()
            }
        }
    }

    fun setRefreshChaletPageListener(saveUnitInfo: ChangeUnitData.SaveUnitInfo?) {
        this.saveUnitInfo = saveUnitInfo
    }

    companion object {

        fun onSurveyLoaded(bs: QuestionnaireQuestionsBS, jsonObject: JSONObject, code: Int) {
            // Hidden before parsing so the list and footer become visible even if parsing throws.
            bs.hideLoading()
            try {
                val response = Globals.getGson().fromJson(jsonObject.toString(),
                    QuestionnaireModel::class.java)
                if (response.isSuccess) {
                    bs.getIds(response.title)
                    bs.initiateAdapter(response.data)
                } else {
                    // On failure the server message is shown as a toast and the list stays empty.
                    bs.g.myToast(response.message, 0)
                }
            } catch (e: Exception) {

                GLog.e(e)

            }
        }

        fun onAnswersUpdated(bs: QuestionnaireQuestionsBS, list: ArrayList<QuestionnaireQuestion>) {
            bs.answer = ""
            // Trace for [3, 0, 5]: "3", then "3,0", which is cleared because the rating is 0, the
            // button is disabled and the method returns. For [4, 5] the result is "4,5" and the
            // button is enabled. An empty list leaves an empty string and enables the button.
            for (ans in list) {
                bs.answer = if (bs.answer.isEmpty())
                    "${ans.rating}" else "${bs.answer},${ans.rating}"

                if (ans.rating == 0) {
                    bs.answer = ""
                    bs.binding.submitButton.isEnabled = false
                    bs.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(bs.context.resources.getColor(R.color.blue_80))
                    return
                }
            }
            bs.binding.submitButton.isEnabled = true
            bs.binding.submitButton.backgroundTintList =
                ColorStateList.valueOf(bs.context.resources.getColor(R.color.blue_100))
        }

        fun onSubmitResult(bs: QuestionnaireQuestionsBS, jsonObject: JSONObject, code: Int) {
            bs.hideLoadingSave()
            try {

                // optString and optBoolean return "" and false for missing keys, so a reply
                // without success goes to the failure toast.
                val message = jsonObject.optString("message")
                val status = jsonObject.optBoolean("success")
                if (status) {
                    try {
                        val endBs = QuestionnaireEndBS(bs.context).apply {

                            window?.findViewById<View>(R.id.design_bottom_sheet)
                                ?.setBackgroundResource(R.drawable.bottom_card_sheet_dialog_bs_background)


                            setCancelable(false)
                            show()
                        }
                        // The current sheet closes only after the end sheet has been shown, so
                        // some sheet stays on screen throughout.
                        bs.dismiss()
                    } catch (e: Exception) {
                        GLog.e(e)
                    }
                } else if (status) {

                    bs.g.myToast(message, 1)

                } else {
                    bs.g.myToast(message, 0)
                }

            } catch (e: Exception) {
                GLog.e(e)
            }
        }
    }
}
