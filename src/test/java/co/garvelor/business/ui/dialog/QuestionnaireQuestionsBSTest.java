/*
 * A single Robolectric test that answers the survey offered on the home screen. The survey id is
 * read from the server first, so the stored answers can be looked up after submitting. The
 * dashboard shows the question sheet by itself. The test answers both rating scales, checks where
 * each question and each scale's end words sit, adds a comment and submits. It then checks the
 * stored answers and that the end sheet's button opens the dashboard again.
 */
package co.garvelor.business.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
  /** The home page offers the open survey; submit waits for every rating; ratings and comment are stored, then the end sheet leads home. */
  @Test
  public void answersTheSurveyFromHome() throws Exception {
    // The id is fetched before the dashboard starts, so it names the survey the home screen
    // offers.
    String id = post("main/home-page-bottom", Pref.getInstance().getToken()).getJSONObject("data").getString("survey_id");
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    // The rows are bound only after the sheet appears, so the test also waits for the list's
    // adapter before reading the rows.
    await(() -> ShadowDialog.getLatestDialog() instanceof QuestionnaireQuestionsBS
        && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.ratings_recycler_view)).getAdapter() != null);
    QuestionnaireQuestionsBS sheet = (QuestionnaireQuestionsBS) ShadowDialog.getLatestDialog();
    RecyclerView questions = sheet.findViewById(R.id.ratings_recycler_view);
    String shown = texts(questions);
    assertTrue(shown, shown.contains("ما مدى سهولة إدارة الحجوزات؟") && shown.contains("هل لديك ملاحظات أخرى؟"));
    assertFalse("only the last question has the comment box", questions.getChildAt(0).findViewById(R.id.unitDescription).isShown());

    // submit waits for every question's answer
    View submit = sheet.findViewById(R.id.submit_button);
    // Submit is checked before each answer, so it must still be disabled after the first rating
    // while the second question has no answer.
    for (int q = 0; q < 2; q++) {
      assertFalse(submit.isEnabled());
      // Child 6 + q is picked: the seventh cell for question 0 and the eighth for question 1.
      // These give ratings 7 and 8, which are stored as "7,8".
      tap(((RecyclerView) questions.getChildAt(q).findViewById(R.id.cleanRv)).getChildAt(6 + q));
    }
    // each question stands above its scale; the scale's two words lie under its two ends, the low one under 1
    String[][] ends = {{"صعبة", "سهلة"}, {"غير راضٍ", "راضٍ جداً"}};
    for (int q = 0; q < 2; q++) {
      View row = questions.getChildAt(q);
      ViewGroup scale = row.findViewById(R.id.cleanRv);
      TextView low = row.findViewById(R.id.lowRatingText), high = row.findViewById(R.id.highRatingText);
      // The label row is the low label's parent, and it must start at or below the scale's bottom
      // edge.
      assertTrue(row.findViewById(R.id.question).getBottom() <= scale.getTop() && ((View) low.getParent()).getTop() >= scale.getBottom());
      assertEquals(ends[q][0], low.getText().toString());
      assertEquals(ends[q][1], high.getText().toString());
      assertEquals(low.getTop(), high.getTop());
      // These are the centres of the first and tenth cells, so the scale must have at least ten
      // cells. Comparing against cells rather than screen sides holds whichever way the row is
      // laid out.
      float one = scale.getChildAt(0).getLeft() + scale.getChildAt(0).getWidth() / 2f, ten = scale.getChildAt(9).getLeft() + scale.getChildAt(9).getWidth() / 2f;
      assertTrue(Math.abs(x(low) - one) < Math.abs(x(low) - ten) && Math.abs(x(high) - ten) < Math.abs(x(high) - one));
    }
    assertEquals("إضافة تعليق", String.valueOf(((EditText) questions.getChildAt(1).findViewById(R.id.unitDescription)).getHint()));
    ((EditText) questions.getChildAt(1).findViewById(R.id.unitDescription)).setText("تطبيق ممتاز");
    assertTrue(submit.isEnabled());
    tap(submit);
    await(() -> ShadowDialog.getLatestDialog() instanceof QuestionnaireEndBS);

    JSONObject stored = post("survey/find", Pref.getInstance().getToken(), "id", id);
    // The answers are kept in question order, joined by a comma.
    assertEquals("7,8", stored.getString("answers"));
    assertEquals("تطبيق ممتاز", stored.getString("comment"));

    // The end sheet reuses the submit_button id for its button back to the home screen.
    TextView back = ShadowDialog.getLatestDialog().findViewById(R.id.submit_button);
    assertEquals("العودة إلى الرئيسية", back.getText().toString());
    tap(back);
    assertEquals(DashBoard.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** The middle of the word that v draws, across its row. */
  private static float x(TextView v) {
    // Adding the parent's left to the view's left gives a position in the row's coordinates. The
    // padding and the midpoint of the first line's left and right edges give the centre of the
    // drawn text, not of the view's box. For example, a parent at 100, a view at 10, padding 4 and
    // a line from 20 to 60 give 100 + 10 + 4 + 40 = 154.
    return ((View) v.getParent()).getLeft() + v.getLeft() + v.getTotalPaddingLeft() + (v.getLayout().getLineLeft(0) + v.getLayout().getLineRight(0)) / 2;
  }
}
