package co.garvelor.business.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireQuestionsBSTest extends SignedInHost {
  /** Job 13: the home page offers the open survey; submit waits for every rating; ratings and comment are stored, then the end sheet leads home. */
  @Test
  public void answersTheSurveyFromHome() throws Exception {
    String id = post("main/home-page-bottom", Pref.getInstance().getToken()).getJSONObject("data").getString("survey_id");
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> ShadowDialog.getLatestDialog() instanceof QuestionnaireQuestionsBS
        && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.ratings_recycler_view)).getAdapter() != null);
    QuestionnaireQuestionsBS sheet = (QuestionnaireQuestionsBS) ShadowDialog.getLatestDialog();
    RecyclerView questions = sheet.findViewById(R.id.ratings_recycler_view);
    String shown = texts(questions);
    assertTrue(shown, shown.contains("ما مدى سهولة إدارة الحجوزات؟") && shown.contains("هل لديك ملاحظات أخرى؟"));
    assertFalse("only the last question has the comment box", questions.getChildAt(0).findViewById(R.id.unitDescription).isShown());

    // submit waits for every question's answer
    View submit = sheet.findViewById(R.id.submit_button);
    for (int q = 0; q < 2; q++) {
      assertFalse(submit.isEnabled());
      tap(((RecyclerView) questions.getChildAt(q).findViewById(R.id.cleanRv)).getChildAt(6 + q));
    }
    ((EditText) questions.getChildAt(1).findViewById(R.id.unitDescription)).setText("تطبيق ممتاز");
    assertTrue(submit.isEnabled());
    tap(submit);
    await(() -> ShadowDialog.getLatestDialog() instanceof QuestionnaireEndBS);

    JSONObject stored = post("survey/find", Pref.getInstance().getToken(), "id", id);
    assertEquals("7,8", stored.getString("answers"));
    assertEquals("تطبيق ممتاز", stored.getString("comment"));

    tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_button));
    assertEquals(DashBoard.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }
}
