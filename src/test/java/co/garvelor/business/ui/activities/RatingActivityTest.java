package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
    // The pattern binding to l makes a missing or non-RecyclerView view fail the check instead of
    // throwing.
    await(() -> screen.findViewById(R.id.commentsRecyclerView) instanceof RecyclerView l && l.getAdapter() != null && l.getAdapter().getItemCount() > 0);
    RecyclerView list = screen.findViewById(R.id.commentsRecyclerView);
    // Laying the list out 20000 px tall binds every row, so row(list, n) is non-null for each
    // loaded position.
    texts(list);
    return list;
  }

  /** The reviews, opened from More. */
  private static RatingActivity fromMore() throws Exception {
    MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
    tap(shown(more.getWindow().getDecorView(), more.getString(R.string.reviews)));
    return next(more, RatingActivity.class);
  }

  /**
   * From More, reviews: a guest's fresh review of a stay is first rated, then it and the other guest's review are
   * answered; reopened, the list shows every review with its reply.
   */
  @Test
  public void repliesToEveryGuestReview() throws Exception {
    RatingActivity first = fromMore();
    RecyclerView fresh = comments(first);
    tap(row(fresh, 0).findViewById(R.id.replay_layout));
    texts(fresh);
    View row = row(fresh, 0);
    // getChildAt takes laid-out children, so clean_rv must already hold at least 8 items and
    // terms_rv at least 9.
    tap(((RecyclerView) row.findViewById(R.id.clean_rv)).getChildAt(7));
    tap(((RecyclerView) row.findViewById(R.id.terms_rv)).getChildAt(8));
    tap(row.findViewById(R.id.send_tv));
    await(first::isFinishing);

    // The next screen is built from the intent that the first screen started, so it gets that
    // screen's extras.
    RecyclerView list = comments(Robolectric.buildActivity(RatingActivity.class, shadowOf(first).getNextStartedActivity()).setup().get());
    String[] replies = {"شكراً لزيارتك", "سعدنا باستضافتك"};
    for (int i = 0; i < replies.length; i++) {
      // A final copy of i, so that the await lambda can capture it.
      int at = i;
      // the host scrolls the list to the review before each tap on it
      list.scrollToPosition(at);
      tap(row(list, at).findViewById(R.id.replay_layout));
      texts(list);
      ((EditText) row(list, at).findViewById(R.id.provider_comment_et)).setText(replies[at]);
      // The list is scrolled again because texts() laid it out 20000 px tall and tap() lays it out
      // again at phone size.
      list.scrollToPosition(at);
      tap(row(list, at).findViewById(R.id.send_tv));
      // row() is null while the list rebinds after the send, so the reply view is checked only
      // once the row is back.
      await(() -> { texts(list); return row(list, at) != null && row(list, at).findViewById(R.id.replay_tv).getVisibility() == View.VISIBLE; });
    }
    String shown = texts(comments(fromMore()));
    for (String text : new String[]{"مكان نظيف ومريح", replies[0], "إطلالة جميلة وخدمة سريعة", replies[1]})
      assertTrue(text + " in " + shown, shown.contains(text));
  }
}
