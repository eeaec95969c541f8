/*
 * Lists program questions, and each row holds its own nested RecyclerView of answers. For every
 * bound question, onBind builds a fresh AnswersAdapter from the question's answers, its position,
 * its answered flag and the full question list. It then sets the fragment as that adapter's
 * listener, so answer events reach IntroProgramFragment.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.dataModel.PagesModelForProgram
import co.garvelor.business.databinding.ProgramQuestionItemBinding
import co.garvelor.business.ui.fragments.IntroProgramFragment

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ProgramAdapter(
    var arrayList: ArrayList<PagesModelForProgram.Question>,
    val fragment: IntroProgramFragment
) : GeneralAdapter<PagesModelForProgram.Question, ProgramQuestionItemBinding>(arrayList) {

    /**
     * This field holds only the adapter created by the latest onBind call, because each bind
     * replaces it. It does not track any particular row.
     */
    var answersAdapter: AnswersAdapter? = null
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: PagesModelForProgram.Question
    ) {
        holder.binding.question.text = model.questionDesc

        //answers
        var listOfAnswers = model.answers

        val isAnswered = model.isAnswered

        // A new AnswersAdapter is created on every bind, so a row's answers are rebuilt whenever
        // it scrolls back into view.
        answersAdapter = AnswersAdapter(listOfAnswers, position, isAnswered, arrayList)

        answersAdapter?.answerAdapterListener = fragment

        holder.binding.answersRv.adapter = answersAdapter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val view = ProgramQuestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )



        // Unlike the other adapters, this one passes null instead of a view list.
        return CustomViewHolder(
            view, null
        )
    }
}
