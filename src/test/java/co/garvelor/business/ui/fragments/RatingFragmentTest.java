package co.garvelor.business.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoreActivity;
import co.garvelor.business.ui.activities.RatingActivity;
import co.garvelor.business.ui.activities.ReservationDetails;
import co.garvelor.business.ui.activities.SignedInHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingFragmentTest extends SignedInHost {
  private JSONObject guest() throws Exception {
    return post("reviews/user-reviews", Pref.getInstance().getToken(), "reservation_id", "102").getJSONArray("items").getJSONObject(0);
  }

  /** Job 47: from a past reservation the host rates the guest and blocks them for a reason, lifts the block, then blocks again with a new comment. */
  @Test
  public void ratesBlocksAndUnblocksTheGuest() throws Exception {
    ReservationDetails details = reservation("102");
    tap(details.findViewById(R.id.tv_rate_guest));
    RatingActivity screen = next(details, RatingActivity.class);
    RecyclerView list = screen.findViewById(R.id.ratingsRecyclerView);
    await(() -> list.getAdapter() != null);
    texts(list);

    list.getChildAt(0).findViewById(R.id.choosingCheckingLayoutNotReplied).performClick();
    texts(list);
    View row = list.getChildAt(0);
    ((RecyclerView) row.findViewById(R.id.rejectionTags)).getChildAt(1).performClick();
    ((RecyclerView) row.findViewById(R.id.cleanRv)).getChildAt(7).performClick();
    ((RecyclerView) row.findViewById(R.id.termsRv)).getChildAt(8).performClick();
    ((EditText) row.findViewById(R.id.providerCommentOnClientEt)).setText("أزعج الجيران ليلاً");
    row.findViewById(R.id.sendTv).performClick();
    RecyclerView.Adapter<?> rated = list.getAdapter();
    ShadowDialog.getLatestDialog().findViewById(R.id.success_button_name).performClick();
    await(() -> list.getAdapter() != rated);
    JSONObject stored = guest();
    assertEquals(8, stored.getJSONObject("user_review").getInt("count_clean"));
    assertEquals(9, stored.getJSONObject("user_review").getInt("count_condition"));
    assertEquals("أزعج الجيران ليلاً", stored.getJSONObject("user_review").getString("comment"));
    assertEquals(1, stored.getInt("blockedOrNot"));
    assertEquals("إزعاج الجيران", stored.getJSONArray("block_reasons").getJSONObject(0).getString("reason"));

    texts(list);
    list.getChildAt(0).findViewById(R.id.choosingCheckingLayoutReplied).performClick();
    RecyclerView.Adapter<?> blocked = list.getAdapter();
    ShadowDialog.getLatestDialog().findViewById(R.id.success_button_name).performClick();
    await(() -> list.getAdapter() != blocked);
    assertEquals(0, guest().getInt("blockedOrNot"));

    texts(list);
    list.getChildAt(0).findViewById(R.id.choosingCheckingLayoutReplied).performClick();
    texts(list);
    row = list.getChildAt(0);
    ((RecyclerView) row.findViewById(R.id.rejectionTagsInProgressAfterReply)).getChildAt(1).performClick();
    ((EditText) row.findViewById(R.id.providerCommentOnClientEtAfterReply)).setText("لم يلتزم بالتعليمات");
    row.findViewById(R.id.sendTvAfterReply).performClick();
    RecyclerView.Adapter<?> reblocked = list.getAdapter();
    ShadowDialog.getLatestDialog().findViewById(R.id.success_button_name).performClick();
    await(() -> list.getAdapter() != reblocked);
    assertEquals("لم يلتزم بالتعليمات", guest().getString("block_comment"));
  }

  /** Job 47 from More, ratings: on the stay's row the host ticks "block", rates, picks a reason, says why, sends and confirms: the guest is blocked on the server. */
  @Test
  public void blocksAGuestFromTheRatingsList() throws Exception {
    MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
    tap(shown(more.getWindow().getDecorView(), more.getString(R.string.reviews)));
    RatingActivity screen = next(more, RatingActivity.class);
    tap(screen.findViewById(R.id.ratingTabTv));
    await(() -> screen.findViewById(R.id.ratingsRecyclerView) instanceof RecyclerView l && l.getChildCount() > 0 && l.getChildAt(0).isShown());
    RecyclerView list = screen.findViewById(R.id.ratingsRecyclerView);
    texts(list);
    tap(row(list, 0).findViewById(R.id.replayLayout));
    texts(list);
    org.junit.Assert.assertFalse("an unrated row has no after-rating send", row(list, 0).findViewById(R.id.sendTvAfterReply).isShown());
    tap(row(list, 0).findViewById(R.id.choosingCheckingLayoutNotReplied));
    texts(list);
    View row = row(list, 0);
    tap(((RecyclerView) row.findViewById(R.id.rejectionTags)).getChildAt(1));
    tap(((RecyclerView) row.findViewById(R.id.cleanRv)).getChildAt(7));
    tap(((RecyclerView) row.findViewById(R.id.termsRv)).getChildAt(8));
    ((EditText) row.findViewById(R.id.providerCommentOnClientEt)).setText("أزعج الجيران ليلاً");
    tap(row.findViewById(R.id.sendTv));
    View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.success_button_name);
    await(() -> confirm.getWidth() > 0);
    tap(confirm);
    await(() -> { try { return guest().getInt("blockedOrNot") == 1; } catch (Exception e) { return false; } });
    assertEquals("إزعاج الجيران", guest().getJSONArray("block_reasons").getJSONObject(0).getString("reason"));
  }
}
