/*
 * Routes a network JSON result for the questions activity by mode: mode 0 goes to the questions
 * handler and any other mode goes to the publish handler. Each handler receives the stored
 * activity together with the result and status.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProgramQuestionsListener implements Connect.ListenJson {

    public final ProgramQuestionsActivity activity;
    public final int mode;

    public ProgramQuestionsListener(ProgramQuestionsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject result, int status) {
        switch (mode) {
            case 0:
                ProgramQuestionsActivity.handleQuestionsResponse(activity, result, status);
                return;
            default:
                ProgramQuestionsActivity.handlePublishResponse(activity, result, status);
                return;
        }
    }
}
