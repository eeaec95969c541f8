package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest extends SignedInHost {
  private RecyclerView comments(RatingActivity screen) throws Exception {
    RecyclerView list = screen.findViewById(R.id.commentsRecyclerView);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    texts(list);
    return list;
  }

  /** Job 46: a guest's fresh review of a stay is first rated, then shown and answered; the reply shows on reopening. */
  @Test
  public void repliesToAGuestReview() throws Exception {
    Intent open = new Intent().putExtra("reservation_id", "102");
    RatingActivity first = Robolectric.buildActivity(RatingActivity.class, open).setup().get();
    RecyclerView fresh = comments(first);
    fresh.getChildAt(0).findViewById(R.id.replay_layout).performClick();
    texts(fresh);
    View row = fresh.getChildAt(0);
    ((RecyclerView) row.findViewById(R.id.clean_rv)).getChildAt(7).performClick();
    ((RecyclerView) row.findViewById(R.id.terms_rv)).getChildAt(8).performClick();
    row.findViewById(R.id.send_tv).performClick();
    await(first::isFinishing);

    RecyclerView list = comments(Robolectric.buildActivity(RatingActivity.class, shadowOf(first).getNextStartedActivity()).setup().get());
    String shown = texts(list);
    assertTrue(shown, shown.contains("مكان نظيف ومريح"));
    list.getChildAt(0).findViewById(R.id.replay_layout).performClick();
    texts(list);
    ((EditText) list.getChildAt(0).findViewById(R.id.provider_comment_et)).setText("شكراً لزيارتك");
    list.getChildAt(0).findViewById(R.id.send_tv).performClick();
    await(() -> list.getChildAt(0).findViewById(R.id.replay_tv).getVisibility() == View.VISIBLE);
    assertEquals("شكراً لزيارتك\n", texts(comments(Robolectric.buildActivity(RatingActivity.class, open).setup().get()).getChildAt(0).findViewById(R.id.replay_tv)));
  }
}
