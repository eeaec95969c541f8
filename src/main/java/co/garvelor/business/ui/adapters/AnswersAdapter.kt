/*
 * Shows the options of the question at parentPos and turns taps into that question's pending
 * answer. A tap updates the answers' checked flags, writes the picked option keys to
 * tempAnswerResult, redraws every row and sets isTempAnswered, and only then calls the listener.
 * Type 0 is single choice; any other type lets options toggle independently. When answered is
 * true, the rows only show which options are correct.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.PagesModelForProgram
import co.garvelor.business.databinding.AnswersItemViewBinding
import java.util.ArrayList

class AnswersAdapter(
    private val arrayList: ArrayList<PagesModelForProgram.Answer>,
    private val parentPos: Int,
    private val answered: Boolean,
    var arrayListQuestions: ArrayList<PagesModelForProgram.Question>,
) : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {
    var answerAdapterListener: AnswerAdapterListener? = null

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(
        holder: AnswerViewHolder,
        position: Int,
    ) {
        val answer: PagesModelForProgram.Answer = arrayList[position]
        // Once answered, the options are locked, so taps no longer change the selection.
        holder.binding.radioButton.isEnabled = !answered
        holder.binding.radioButton.setText(answer.optionTitle)
        // After answering, icons show correctness; before that they show the user's current pick,
        // and a null checked counts as unchecked.
        if (answered) {
            if (answer.isCorrect) {
                holder.binding.radioButton.setImgResource(R.drawable.ic_check_blue)
            } else {
                holder.binding.radioButton.setImgResource(R.drawable.ic_wrong)
            }
        } else if (answer.checked == true) {
            holder.binding.radioButton.setImgResource(R.drawable.ic_check_blue)
        } else {
            holder.binding.radioButton.setImgResource(R.drawable.ic_wrong)
        }

        if (answered) {
            // Once answered, the right-answer layout marks only the correct options.
            holder.binding.rightAnswerLayout.visibility = if (answer.isCorrect) View.VISIBLE else View.GONE
        } else {
            holder.binding.rightAnswerLayout.visibility = View.GONE
            holder.binding.wrongAnswerLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AnswerViewHolder {
        val binding = AnswersItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    /**
     * The click listener is attached once per holder, so onClick reads the current row from
     * layoutPosition rather than from bind.
     */
    inner class AnswerViewHolder(
        val binding: AnswersItemViewBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.radioButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val question = arrayListQuestions[parentPos]
            val pos = layoutPosition
            val answer = arrayList[pos]
            // single choice: only the tapped answer stays checked
            if (question.type == 0) {
                for (item in arrayList) {
                    item.checked = false
                }
                answer.checked = true
                question.tempAnswerResult = answer.optionKey.toString() + ""
            } else {
                // Multi choice toggles the tapped option, then rebuilds the result from every
                // checked option in list order; e.g. keys 2 and 5 checked give "2,5", and none
                // checked gives an empty string. A null checked flag throws here.
                answer.checked = !answer.checked!!
                var tempAnswerResult = ""
                arrayList.forEach { item ->
                    if (item.checked!!) {
                        if (tempAnswerResult.isEmpty()) {
                            tempAnswerResult = item.optionKey.toString()
                        } else {
                            tempAnswerResult += ",${item.optionKey}"
                        }
                    }
                }
                question.tempAnswerResult = tempAnswerResult
            }

            // The whole list is redrawn because single choice can uncheck several other rows at
            // once.
            notifyDataSetChanged()

            // validate question
            if (question.type != 0) {
                // Multi choice counts as answered if any option in question.answers is checked;
                // with an empty answers list the previous flag is kept.
                for (ques in question.answers) {
                    question.isTempAnswered = false
                    if (ques.checked == true) {
                        question.isTempAnswered = true
                        break
                    }
                }
            } else {
                // A single-choice tap always leaves one option checked, so the question counts as
                // answered.
                question.isTempAnswered = true
            }
            if (answerAdapterListener != null) {
                // The listener gets the tapped row and the question index after the question state
                // above has been updated.
                answerAdapterListener?.onAnswerClicked(v, pos, parentPos)
            }
        }
    }

    interface AnswerAdapterListener {
        fun onAnswerClicked(
            v: View,
            pos: Int,
            parentPos: Int,
        )
    }
}
