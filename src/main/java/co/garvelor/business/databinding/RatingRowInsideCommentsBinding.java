/*
 * Holds typed references to the views of the rating_row_inside_comments layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up each of the thirty-five required child ids in a fixed order and builds the
 * object only when all of them are found. The first id that cannot be found stops the lookups and
 * raises a NullPointerException naming that resource. Once built, the object never changes, since
 * every field is final and set once by the private constructor.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Implements ViewBinding so generic code can get the row's top view through getRoot. Every field
 * below is non-null once construction succeeds, because bind does not construct the object while
 * any lookup has failed.
 */
public final class RatingRowInsideCommentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewReplayLayout;

  @NonNull
  public final ImageView badImg;

  @NonNull
  public final MyTextView chaletStatus;

  @NonNull
  public final MyTextView checkInTv;

  @NonNull
  public final MyTextView clean;

  /**
   * Only the reference is held here; this class attaches no adapter or layout manager, so the
   * owner must set them before any items appear.
   */
  @NonNull
  public final RecyclerView cleanRv;

  @NonNull
  public final MyTextView clickToReplayTv;

  @NonNull
  public final ImageView excellentImg;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final MyTextView generalAccuracyTv;

  @NonNull
  public final LinearLayout generalRating;

  @NonNull
  public final LinearLayout generalStatisticsLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final MyTextView rateLimitTV;

  @NonNull
  public final MyTextView ratingValueWeak;

  @NonNull
  public final MyTextView ratingValuesExcellent;

  @NonNull
  public final MyTextView ratingValuesGood;

  @NonNull
  public final MyTextView remainingDaysTv;

  @NonNull
  public final LinearLayout replayDataLayout;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final MyTextView replayTv;

  @NonNull
  public final MyTextView replyCleanTv;

  @NonNull
  public final MyTextView replyTermsTv;

  @NonNull
  public final MyTextView reservationIdTv;

  @NonNull
  public final MyTextView sendTv;

  @NonNull
  public final RecyclerView statisticsRV;

  @NonNull
  public final MyTextView stuff;

  @NonNull
  public final RecyclerView termsRv;

  @NonNull
  public final MyTextView totalNumber;

  @NonNull
  public final MyTextView totalReview;

  @NonNull
  public final MyTextView totalText;

  @NonNull
  public final MyTextView unitNameTv;

  @NonNull
  public final MyTextView userNameTv;

  @NonNull
  public final ImageView veryGoodImg;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that every
   * argument passed the null checks first.
   */
  private RatingRowInsideCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewReplayLayout, @NonNull ImageView badImg,
      @NonNull MyTextView chaletStatus, @NonNull MyTextView checkInTv, @NonNull MyTextView clean,
      @NonNull RecyclerView cleanRv, @NonNull MyTextView clickToReplayTv,
      @NonNull ImageView excellentImg, @NonNull LinearLayout expandedLayout,
      @NonNull MyTextView generalAccuracyTv, @NonNull LinearLayout generalRating,
      @NonNull LinearLayout generalStatisticsLayout, @NonNull ImageView img,
      @NonNull LoadingRequest loadingRequest, @NonNull MyTextView rateLimitTV,
      @NonNull MyTextView ratingValueWeak, @NonNull MyTextView ratingValuesExcellent,
      @NonNull MyTextView ratingValuesGood, @NonNull MyTextView remainingDaysTv,
      @NonNull LinearLayout replayDataLayout, @NonNull LinearLayout replayLayout,
      @NonNull MyTextView replayTv, @NonNull MyTextView replyCleanTv,
      @NonNull MyTextView replyTermsTv, @NonNull MyTextView reservationIdTv,
      @NonNull MyTextView sendTv, @NonNull RecyclerView statisticsRV, @NonNull MyTextView stuff,
      @NonNull RecyclerView termsRv, @NonNull MyTextView totalNumber,
      @NonNull MyTextView totalReview, @NonNull MyTextView totalText,
      @NonNull MyTextView unitNameTv, @NonNull MyTextView userNameTv,
      @NonNull ImageView veryGoodImg) {
    this.rootView = rootView;
    this.addNewReplayLayout = addNewReplayLayout;
    this.badImg = badImg;
    this.chaletStatus = chaletStatus;
    this.checkInTv = checkInTv;
    this.clean = clean;
    this.cleanRv = cleanRv;
    this.clickToReplayTv = clickToReplayTv;
    this.excellentImg = excellentImg;
    this.expandedLayout = expandedLayout;
    this.generalAccuracyTv = generalAccuracyTv;
    this.generalRating = generalRating;
    this.generalStatisticsLayout = generalStatisticsLayout;
    this.img = img;
    this.loadingRequest = loadingRequest;
    this.rateLimitTV = rateLimitTV;
    this.ratingValueWeak = ratingValueWeak;
    this.ratingValuesExcellent = ratingValuesExcellent;
    this.ratingValuesGood = ratingValuesGood;
    this.remainingDaysTv = remainingDaysTv;
    this.replayDataLayout = replayDataLayout;
    this.replayLayout = replayLayout;
    this.replayTv = replayTv;
    this.replyCleanTv = replyCleanTv;
    this.replyTermsTv = replyTermsTv;
    this.reservationIdTv = reservationIdTv;
    this.sendTv = sendTv;
    this.statisticsRV = statisticsRV;
    this.stuff = stuff;
    this.termsRv = termsRv;
    this.totalNumber = totalNumber;
    this.totalReview = totalReview;
    this.totalText = totalText;
    this.unitNameTv = unitNameTv;
    this.userNameTv = userNameTv;
    this.veryGoodImg = veryGoodImg;
  }

  /**
   * Returns the same root instance on every call, and it is the view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * returned row is detached.
   */
  @NonNull
  public static RatingRowInsideCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingRowInsideCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of the parent's
    // type, but attach is false. With attach true the inflater would return the parent rather than
    // the inflated root, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.rating_row_inside_comments, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; a null parent is only
    // valid together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static RatingRowInsideCommentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Each break leaves this block and skips the return, so control can reach the throw only
    // through a failed lookup.
    missingId: {
      id = R.id.add_new_replay_layout;
      // Each lookup is typed by the variable it is assigned to, and a null result means the id is
      // absent from rootView's hierarchy.
      LinearLayout addNewReplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewReplayLayout == null) {
        break missingId;
      }

      id = R.id.bad_img;
      ImageView badImg = ViewBindings.findChildViewById(rootView, id);
      if (badImg == null) {
        break missingId;
      }

      id = R.id.chalet_status;
      MyTextView chaletStatus = ViewBindings.findChildViewById(rootView, id);
      if (chaletStatus == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.clean;
      MyTextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.clean_rv;
      // For example, if the layout lacks clean_rv, the first five lookups succeed and id is left
      // equal to R.id.clean_rv. The break then skips every later lookup, so the message names
      // clean_rv even if later ids are also missing.
      RecyclerView cleanRv = ViewBindings.findChildViewById(rootView, id);
      if (cleanRv == null) {
        break missingId;
      }

      id = R.id.click_to_replay_tv;
      MyTextView clickToReplayTv = ViewBindings.findChildViewById(rootView, id);
      if (clickToReplayTv == null) {
        break missingId;
      }

      id = R.id.excellent_img;
      ImageView excellentImg = ViewBindings.findChildViewById(rootView, id);
      if (excellentImg == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.general_accuracy_tv;
      MyTextView generalAccuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (generalAccuracyTv == null) {
        break missingId;
      }

      id = R.id.general_rating;
      LinearLayout generalRating = ViewBindings.findChildViewById(rootView, id);
      if (generalRating == null) {
        break missingId;
      }

      id = R.id.general_statistics_layout;
      LinearLayout generalStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalStatisticsLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading_request;
      // LoadingRequest is a custom view type; the lookup's result is assigned to it, so a view
      // with this id but another class fails with a ClassCastException rather than a null.
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.rate_limit_t_v;
      MyTextView rateLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitTV == null) {
        break missingId;
      }

      id = R.id.rating_value_weak;
      MyTextView ratingValueWeak = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueWeak == null) {
        break missingId;
      }

      id = R.id.rating_values_excellent;
      MyTextView ratingValuesExcellent = ViewBindings.findChildViewById(rootView, id);
      if (ratingValuesExcellent == null) {
        break missingId;
      }

      id = R.id.rating_values_good;
      MyTextView ratingValuesGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingValuesGood == null) {
        break missingId;
      }

      id = R.id.remaining_days_tv;
      MyTextView remainingDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTv == null) {
        break missingId;
      }

      id = R.id.replay_data_layout;
      LinearLayout replayDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayDataLayout == null) {
        break missingId;
      }

      id = R.id.replay_layout;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.replay_tv;
      MyTextView replayTv = ViewBindings.findChildViewById(rootView, id);
      if (replayTv == null) {
        break missingId;
      }

      id = R.id.reply_clean_tv;
      MyTextView replyCleanTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCleanTv == null) {
        break missingId;
      }

      id = R.id.reply_terms_tv;
      MyTextView replyTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTermsTv == null) {
        break missingId;
      }

      id = R.id.reservationIdTv;
      MyTextView reservationIdTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationIdTv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      MyTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.statistics_r_v;
      RecyclerView statisticsRV = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRV == null) {
        break missingId;
      }

      id = R.id.stuff;
      MyTextView stuff = ViewBindings.findChildViewById(rootView, id);
      if (stuff == null) {
        break missingId;
      }

      id = R.id.terms_rv;
      RecyclerView termsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsRv == null) {
        break missingId;
      }

      id = R.id.total_number;
      MyTextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.total_review;
      MyTextView totalReview = ViewBindings.findChildViewById(rootView, id);
      if (totalReview == null) {
        break missingId;
      }

      id = R.id.total_text;
      MyTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.unit_name_tv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MyTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.very_good_img;
      ImageView veryGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodImg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout here, so a root
      // of any other type fails with a ClassCastException, which none of the null checks above
      // catch.
      return new RatingRowInsideCommentsBinding((LinearLayout) rootView, addNewReplayLayout,
          badImg, chaletStatus, checkInTv, clean, cleanRv, clickToReplayTv, excellentImg,
          expandedLayout, generalAccuracyTv, generalRating, generalStatisticsLayout, img,
          loadingRequest, rateLimitTV, ratingValueWeak, ratingValuesExcellent, ratingValuesGood,
          remainingDaysTv, replayDataLayout, replayLayout, replayTv, replyCleanTv, replyTermsTv,
          reservationIdTv, sendTv, statisticsRV, stuff, termsRv, totalNumber, totalReview, totalText,
          unitNameTv, userNameTv, veryGoodImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails with an exception rather than returning null, so callers never receive an
    // object with only some of its views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
