/*
 * Serves a QuestionnaireQuestionsBS sheet both as a network JSON callback and as the questionnaire
 * adapter's selection callback, forwarding each to static methods on the sheet's Companion with
 * the stored sheet first.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.QuestionnaireAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class QuestionnaireListener implements QuestionnaireAdapter.OnSelectedValueHandleAction, Connect.ListenJson {

    public final int action;

    public final QuestionnaireQuestionsBS sheet;

    public QuestionnaireListener(QuestionnaireQuestionsBS questionnaireQuestionsBS, int i) {
        this.action = i;
        this.sheet = questionnaireQuestionsBS;
    }

    @Override
    public void result(JSONObject jSONObject, int i) {
        // Code 1 is the explicit case; every other value, including 0, goes to onSubmitResult.
        switch (this.action) {
            case 1:
                QuestionnaireQuestionsBS.Companion.onSurveyLoaded(this.sheet, jSONObject, i);
                return;
            default:
                QuestionnaireQuestionsBS.Companion.onSubmitResult(this.sheet, jSONObject, i);
                return;
        }
    }

    /**
     * The action code plays no part here; the list goes straight to onAnswersUpdated.
     */
    @Override
    public void valueSelected(ArrayList arrayList) {
        QuestionnaireQuestionsBS.Companion.onAnswersUpdated(this.sheet, arrayList);
    }
}
