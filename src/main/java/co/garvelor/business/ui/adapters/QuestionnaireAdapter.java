/*
 * Shows questionnaire questions with a rating row each and reports every rating change back with
 * the whole list. Null entries render as loading rows. Binding a question builds a
 * RadioCheckAdapter seeded with its rating, and its selections go through AdapterClickRouter to
 * applyRating. applyRating writes the rating into the question and calls the listener given to
 * setOnSelectedValue. The last row also shows a text box whose contents are kept in the static
 * comment field.
 */
package co.garvelor.business.ui.adapters;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.QuestionnaireQuestion;
import co.garvelor.business.databinding.QuestionnareItemBinding;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.LoadingViewHolder;

import java.util.ArrayList;

public class QuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Because this field is static, every adapter instance shares it and it outlives any one
     * adapter. It starts empty and only the last row's text watcher writes to it.
     */
    public static String comment="";
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private final ArrayList<QuestionnaireQuestion> arrayList;

    private final Context Activity;


    private QuestionnaireAdapter.OnEntryClickListener mOnEntryClickListener;
    private QuestionnaireAdapter.OnSelectedValueHandleAction onSelectedValueHandleAction;


    public void setmOnEntryClickListener(QuestionnaireAdapter.OnEntryClickListener mOnEntryClickListener) {
        this.mOnEntryClickListener = mOnEntryClickListener;
    }

    /**
     * Heading shown above the comment box on the last row.
     */
    private String textQuestion;

    public QuestionnaireAdapter(ArrayList<QuestionnaireQuestion> arrayList, Context context, String textQuestion) {
        this.arrayList = arrayList;
        this.Activity = context;
        this.textQuestion=textQuestion;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final QuestionnareItemBinding binding;

        public ItemViewHolder(QuestionnareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        public static QuestionnareItemBinding getBinding(ItemViewHolder holder) {
            return holder.binding;
        }

        @Override
        public void onClick(View view) {
        }

    }


    @Override
    public int getItemViewType(int position) {
        // A null entry marks a placeholder: a list of [q1, q2, null] gives types 0, 0 and 1, so
        // the last row becomes a LoadingViewHolder.
        return arrayList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            vh = new ItemViewHolder(QuestionnareItemBinding.inflate(inflater, parent, false));
        } else {
            // Any type other than 0 gets a loading row, and onBindViewHolder leaves that row
            // unbound.
            vh = new LoadingViewHolder(parent);
        }
        return vh;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void populateItemRows(QuestionnaireAdapter.ItemViewHolder viewHolder, int position) {
        QuestionnaireQuestion question = arrayList.get(position);

        ItemViewHolder.getBinding(viewHolder).lowRatingText.setText(question.lowRateText);
        ItemViewHolder.getBinding(viewHolder).highRatingText.setText(question.highRateText);
        ItemViewHolder.getBinding(viewHolder).question.setText(question.question);
        if (position==0){
            ItemViewHolder.getBinding(viewHolder).blueText.setVisibility(View.GONE);
        }else {
            ItemViewHolder.getBinding(viewHolder).blueText.setVisibility(View.GONE);
        }
        // Only the final position shows the comment box; with 3 questions that is position 2.
        // Holders are recycled, so the else branch must hide the box again on every other row.
        if ((position+1)==arrayList.size()){
            ItemViewHolder.getBinding(viewHolder).additionalCommentLayout.setVisibility(View.VISIBLE);
            ItemViewHolder.getBinding(viewHolder).unitDescription.setCustomWatcher(new CustomEditText.CustomWatcher() {
                @Override
                public void afterTextChanged(String comments) {
                    // Each change overwrites the shared static field, not any question.
                    comment=comments;
                }
            });
            ItemViewHolder.getBinding(viewHolder).unitDescription.setNestedScrollingEnabled(true);
            ItemViewHolder.getBinding(viewHolder).textQuestion.setText(textQuestion);
            ItemViewHolder.getBinding(viewHolder).unitDescription.setOnTouchListener(new View.OnTouchListener() {
                @TargetApi(23)
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() == R.id.unitDescription) {
                        // While the text box is touched, the parent list is stopped from taking
                        // over drags so the box can scroll its own content. ACTION_UP hands
                        // control back.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    // Returning false lets the text box still handle the event itself.
                    return false;
                }
            });
        }  else {
            ItemViewHolder.getBinding(viewHolder).additionalCommentLayout.setVisibility(View.GONE);
        }
        // A new radio adapter is built on each bind and seeded with the stored rating, so a
        // recycled row shows this question's value.
        RadioCheckAdapter radioGroupSelectionAdapter = new RadioCheckAdapter(Activity, question.rating);
        // Variant 2 is passed, but AdapterClickRouter.valueSelected calls applyRating whatever the
        // variant is.
        radioGroupSelectionAdapter.setOnSelectedValue(new AdapterClickRouter(this, question, 2));
        ItemViewHolder.getBinding(viewHolder).cleanRv.setAdapter(radioGroupSelectionAdapter);
    }

    /**
     * Static entry point that lets AdapterClickRouter reach the private setter.
     */
    public static void applyRating(QuestionnaireAdapter adapter, QuestionnaireQuestion question, int rating) {
        adapter.setQuestionRating(question, rating);
    }

    private void setQuestionRating(QuestionnaireQuestion questionnaireQuestion, int rating){
        questionnaireQuestion.rating = rating;
        // Sends the full list, not just the changed question. The listener must already have been
        // set through setOnSelectedValue, or this call throws a NullPointerException.
        onSelectedValueHandleAction.valueSelected(arrayList);

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView asks for no rows in that case.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionnaireAdapter.ItemViewHolder) {
            populateItemRows((QuestionnaireAdapter.ItemViewHolder) holder, position);
        }

    }

    public void setOnSelectedValue(QuestionnaireAdapter.OnSelectedValueHandleAction onSelectedValueHandleAction) {
        this.onSelectedValueHandleAction = onSelectedValueHandleAction;
    }
    public interface OnSelectedValueHandleAction {
        void valueSelected(ArrayList<QuestionnaireQuestion> arrayList);
    }


    public interface OnEntryClickListener {
        void onEntryClick(View view, int position);
    }

}
