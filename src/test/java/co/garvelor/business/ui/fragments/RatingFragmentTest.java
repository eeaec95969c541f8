package co.garvelor.business.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On a phone's window (411 x 891 dp), so that the ratings page slides in at the size that the taps lay the screen out at. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RatingFragmentTest extends SignedInHost {
  private JSONObject guest() throws Exception {
    return post("reviews/user-reviews", Pref.getInstance().getToken(), "reservation_id", "102").getJSONArray("items").getJSONObject(0);
  }

  /** Taps the newest dialog's confirming button, once it is drawn. */
  private static void confirm() throws Exception {
    View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.success_button_name);
    await(() -> confirm.getWidth() > 0);
    tap(confirm);
  }

  /**
   * From past reservation 102 the host opens the guest's rating, ticks "block", rates cleanliness 8 and condition 9
   * and picks the second reason; returns the ratings list.
   */
  private static RecyclerView blockAndRate() throws Exception {
    ReservationDetails details = reservation("102");
    tap(details.findViewById(R.id.tv_rate_guest));
    RatingActivity screen = next(details, RatingActivity.class);
    RecyclerView list = screen.findViewById(R.id.ratingsRecyclerView);
    await(() -> list.getAdapter() != null);
    texts(list);

    tap(row(list, 0).findViewById(R.id.choosingCheckingLayoutNotReplied));
    texts(list);
    View row = row(list, 0);
    tap(((RecyclerView) row.findViewById(R.id.rejectionTags)).getChildAt(1));
    tap(((RecyclerView) row.findViewById(R.id.cleanRv)).getChildAt(7));
    tap(((RecyclerView) row.findViewById(R.id.termsRv)).getChildAt(8));
    return list;
  }

  /** From a past reservation the host rates the guest and blocks them for a reason, lifts the block, then blocks again with a new comment. */
  @Test
  public void ratesBlocksAndUnblocksTheGuest() throws Exception {
    RecyclerView list = blockAndRate();
    View row = row(list, 0);
    ((EditText) row.findViewById(R.id.providerCommentOnClientEt)).setText("أزعج الجيران ليلاً");
    tap(row.findViewById(R.id.sendTv));
    RecyclerView.Adapter<?> rated = list.getAdapter();
    confirm();
    await(() -> list.getAdapter() != rated);
    JSONObject stored = guest();
    assertEquals(8, stored.getJSONObject("user_review").getInt("count_clean"));
    assertEquals(9, stored.getJSONObject("user_review").getInt("count_condition"));
    assertEquals("أزعج الجيران ليلاً", stored.getJSONObject("user_review").getString("comment"));
    assertEquals(1, stored.getInt("blockedOrNot"));
    assertEquals("إزعاج الجيران", stored.getJSONArray("block_reasons").getJSONObject(0).getString("reason"));

    texts(list);
    tap(row(list, 0).findViewById(R.id.choosingCheckingLayoutReplied));
    RecyclerView.Adapter<?> blocked = list.getAdapter();
    confirm();
    await(() -> list.getAdapter() != blocked);
    assertEquals(0, guest().getInt("blockedOrNot"));

    texts(list);
    tap(row(list, 0).findViewById(R.id.choosingCheckingLayoutReplied));
    texts(list);
    row = row(list, 0);
    tap(((RecyclerView) row.findViewById(R.id.rejectionTagsInProgressAfterReply)).getChildAt(1));
    ((EditText) row.findViewById(R.id.providerCommentOnClientEtAfterReply)).setText("لم يلتزم بالتعليمات");
    tap(row.findViewById(R.id.sendTvAfterReply));
    RecyclerView.Adapter<?> reblocked = list.getAdapter();
    confirm();
    await(() -> list.getAdapter() != reblocked);
    assertEquals("لم يلتزم بالتعليمات", guest().getString("block_comment"));
  }

  /** The host ticks "block" on the guest, rates, picks a reason but gives no comment: sending asks for the comment. */
  @Test
  public void blockingTheGuestNeedsAComment() throws Exception {
    RecyclerView list = blockAndRate();
    tap(row(list, 0).findViewById(R.id.sendTv));
    texts(list);
    assertTrue("the missing comment is asked for", row(list, 0).findViewById(R.id.errorComment).isShown());
  }

  /** From More, ratings: on the stay's row the host ticks "block", rates, picks a reason, says why, sends and confirms: the guest is blocked on the server. */
  @Test
  public void blocksAGuestFromTheRatingsList() throws Exception {
    MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
    tap(shown(more.getWindow().getDecorView(), more.getString(R.string.reviews)));
    RatingActivity screen = next(more, RatingActivity.class);
    tap(screen.findViewById(R.id.ratingTabTv));
    // the pager slides to the ratings page over the frames that the phone draws
    View window = screen.getWindow().getDecorView();
    Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
    await(() -> { window.draw(frame); return screen.findViewById(R.id.ratingsRecyclerView) instanceof RecyclerView l && l.getChildCount() > 0 && reachable(l.getChildAt(0).findViewById(R.id.replayLayout)); });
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
    confirm();
    await(() -> { try { return guest().getInt("blockedOrNot") == 1; } catch (Exception e) { return false; } });
    assertEquals("إزعاج الجيران", guest().getJSONArray("block_reasons").getJSONObject(0).getString("reason"));
  }
}
