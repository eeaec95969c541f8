/*
 * Routes list clicks and rating selections to static handlers, so one object can serve as several
 * callbacks. The target and argument are stored untyped and cast only when a callback fires. They
 * must match what the chosen branch expects, or a ClassCastException is thrown at click time
 * rather than at construction.
 */
package co.garvelor.business.ui.adapters;

import android.view.View;

import co.garvelor.business.dataModel.QuestionnaireQuestion;
import co.garvelor.business.dataModel.chalet.Chalets;
import co.garvelor.business.interfaces.OnSelectedValue;

import java.util.ArrayList;

public final class AdapterClickRouter implements GeneralAdapter.OnAdapterClick, OnSelectedValue {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final Object target;
    public final Object argument;

    public AdapterClickRouter(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onAdapterClicked(View view, int position) {
        // Variant 0 goes to the comments label handler. Every other value, negative ones included,
        // goes to the chalet unit handler.
        switch (this.variant) {
            case 0:
                CommentsAdapter.ItemViewHolder.onLabelSelected((CommentsAdapter.ItemViewHolder) this.target, (ArrayList) this.argument, view, position);
                return;
            default:
                ChaletListAdapter.forwardUnitClick((ChaletListAdapter) this.target, (Chalets) this.argument, view, position);
                return;
        }
    }

    /**
     * The variant is not consulted here: every instance sends the value to applyRating, so target
     * must be a QuestionnaireAdapter and argument a QuestionnaireQuestion.
     */
    @Override
    public void valueSelected(int value) {
        QuestionnaireAdapter.applyRating((QuestionnaireAdapter) this.target, (QuestionnaireQuestion) this.argument, value);
    }
}
