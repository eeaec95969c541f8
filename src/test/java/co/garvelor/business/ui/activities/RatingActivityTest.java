package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest extends SignedInHost {
  private String reply() throws Exception {
    return post("reviews/index", Pref.getInstance().getToken(), "reservation_id", "102")
        .getJSONArray("items").getJSONObject(0).getString("reply");
  }

  /** Job 46: a guest's review of a reservation is shown and the host's reply is stored. */
  @Test
  public void repliesToAGuestReview() throws Exception {
    RatingActivity screen = Robolectric.buildActivity(RatingActivity.class,
        new Intent().putExtra("reservation_id", "102")).setup().get();
    RecyclerView list = screen.findViewById(R.id.commentsRecyclerView);
    await(() -> list.getAdapter() != null);
    String shown = texts(list);
    assertTrue(shown, shown.contains("مكان نظيف ومريح"));

    list.getChildAt(0).findViewById(R.id.replay_layout).performClick();
    texts(list);
    ((EditText) list.getChildAt(0).findViewById(R.id.provider_comment_et)).setText("شكراً لزيارتك");
    list.getChildAt(0).findViewById(R.id.send_tv).performClick();
    await(() -> { try { return !reply().isEmpty(); } catch (Exception e) { throw new AssertionError(e); } });
    assertEquals("شكراً لزيارتك", reply());
  }
}
