/*
 * Binds the replays_row layout: a LinearLayout root whose children include texts for names, dates,
 * scores and totals, rating images, two RecyclerViews, a LoadingRequest view and an EditText.
 * inflate creates the view tree and hands it to bind. bind resolves every child by id, one after
 * another, and builds the binding only after all lookups succeed. Callers read the public final
 * fields directly; the class never changes them after construction and holds no other state. The
 * first child that is not found ends the lookup with a NullPointerException naming its id, and a
 * root that is not a LinearLayout fails at the cast.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ReplaysRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case form of the layout ids, so accuracy_tv becomes accuracyTv;
   * renaming an id in the layout renames the field that callers use.
   */
  @NonNull
  public final MyTextView accuracyTv;

  @NonNull
  public final LinearLayout addNewReplayLayout;

  @NonNull
  public final ImageView badImg;

  /**
   * Bound from chalet_status, a different view from chaletStatusTv (chalet_status_tv); the two ids
   * are distinct and must not be swapped.
   */
  @NonNull
  public final MyTextView chaletStatus;

  @NonNull
  public final MyTextView chaletStatusTv;

  @NonNull
  public final ImageView checkedIv;

  /**
   * The same pairing as the status views: clean and clean_tv are two separate text views.
   */
  @NonNull
  public final MyTextView clean;

  @NonNull
  public final MyTextView cleanTv;

  @NonNull
  public final MyTextView clickToReplayTv;

  @NonNull
  public final MyTextView comment;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final ImageView excellentImg;

  /**
   * The binding stores this container as found and sets no visibility on it.
   */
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

  /**
   * One of the two RecyclerViews bound here; the binding attaches no adapter or layout manager to
   * either.
   */
  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LoadingRequest loadingRequest;

  /**
   * The only editable view among the bound fields, typed as a plain EditText rather than a
   * MyTextView.
   */
  @NonNull
  public final EditText providerCommentEt;

  /**
   * The name says "Value" here but "Values" in the next two fields because each name follows its
   * id exactly: rating_value_weak, then rating_values_excellent and rating_values_good.
   */
  @NonNull
  public final MyTextView ratingValueWeak;

  @NonNull
  public final MyTextView ratingValuesExcellent;

  @NonNull
  public final MyTextView ratingValuesGood;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final MyTextView replayTv;

  @NonNull
  public final MyTextView reservationIdTv;

  @NonNull
  public final MyTextView scoreBox;

  @NonNull
  public final MyTextView sendTv;

  /**
   * From the id statistics_r_v: each underscore-separated part after the first is capitalised and
   * joined, so statistics, r and v give statisticsRV.
   */
  @NonNull
  public final RecyclerView statisticsRV;

  /**
   * stuff and stuff_tv are two views, paired in the same way as clean and clean_tv.
   */
  @NonNull
  public final MyTextView stuff;

  @NonNull
  public final MyTextView stuffTv;

  /**
   * The id is already camel case (totalNumber), so the field name is the id unchanged; ids in this
   * layout mix both styles, and both resolve the same way.
   */
  @NonNull
  public final MyTextView totalNumber;

  @NonNull
  public final MyTextView totalReview;

  @NonNull
  public final MyTextView totalText;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final MyTextView userName;

  @NonNull
  public final ImageView veryGoodImg;

  /**
   * Private and reached only from bind, which passes the views in field order; most parameters
   * share the MyTextView type, so a swapped argument would still compile and would put the wrong
   * view in a field.
   */
  private ReplaysRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView accuracyTv,
      @NonNull LinearLayout addNewReplayLayout, @NonNull ImageView badImg,
      @NonNull MyTextView chaletStatus, @NonNull MyTextView chaletStatusTv,
      @NonNull ImageView checkedIv, @NonNull MyTextView clean, @NonNull MyTextView cleanTv,
      @NonNull MyTextView clickToReplayTv, @NonNull MyTextView comment, @NonNull MyTextView date,
      @NonNull ImageView excellentImg, @NonNull LinearLayout expandedLayout,
      @NonNull MyTextView generalAccuracyTv, @NonNull LinearLayout generalRating,
      @NonNull LinearLayout generalStatisticsLayout, @NonNull ImageView img,
      @NonNull RecyclerView labelRv, @NonNull LoadingRequest loadingRequest,
      @NonNull EditText providerCommentEt, @NonNull MyTextView ratingValueWeak,
      @NonNull MyTextView ratingValuesExcellent, @NonNull MyTextView ratingValuesGood,
      @NonNull LinearLayout replayLayout, @NonNull MyTextView replayTv,
      @NonNull MyTextView reservationIdTv, @NonNull MyTextView scoreBox,
      @NonNull MyTextView sendTv, @NonNull RecyclerView statisticsRV, @NonNull MyTextView stuff,
      @NonNull MyTextView stuffTv, @NonNull MyTextView totalNumber,
      @NonNull MyTextView totalReview, @NonNull MyTextView totalText, @NonNull MyTextView unitName,
      @NonNull MyTextView userName, @NonNull ImageView veryGoodImg) {
    this.rootView = rootView;
    this.accuracyTv = accuracyTv;
    this.addNewReplayLayout = addNewReplayLayout;
    this.badImg = badImg;
    this.chaletStatus = chaletStatus;
    this.chaletStatusTv = chaletStatusTv;
    this.checkedIv = checkedIv;
    this.clean = clean;
    this.cleanTv = cleanTv;
    this.clickToReplayTv = clickToReplayTv;
    this.comment = comment;
    this.date = date;
    this.excellentImg = excellentImg;
    this.expandedLayout = expandedLayout;
    this.generalAccuracyTv = generalAccuracyTv;
    this.generalRating = generalRating;
    this.generalStatisticsLayout = generalStatisticsLayout;
    this.img = img;
    this.labelRv = labelRv;
    this.loadingRequest = loadingRequest;
    this.providerCommentEt = providerCommentEt;
    this.ratingValueWeak = ratingValueWeak;
    this.ratingValuesExcellent = ratingValuesExcellent;
    this.ratingValuesGood = ratingValuesGood;
    this.replayLayout = replayLayout;
    this.replayTv = replayTv;
    this.reservationIdTv = reservationIdTv;
    this.scoreBox = scoreBox;
    this.sendTv = sendTv;
    this.statisticsRV = statisticsRV;
    this.stuff = stuff;
    this.stuffTv = stuffTv;
    this.totalNumber = totalNumber;
    this.totalReview = totalReview;
    this.totalText = totalText;
    this.unitName = unitName;
    this.userName = userName;
    this.veryGoodImg = veryGoodImg;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View the interface declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the row detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ReplaysRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only shapes the layout
    // parameters, and adding the view is left to the check below.
    View root = inflater.inflate(R.layout.replays_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaysRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful run leaves through the return at the end of this block; every break jumps past
    // it to the error path, with id left at the lookup that failed.
    missingId: {
      // Lookups run in the fixed order below and stop at the first miss, so only one missing id is
      // reported; restoring it can expose another missing view on the next bind.
      id = R.id.accuracy_tv;
      MyTextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.add_new_replay_layout;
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

      id = R.id.chalet_status_tv;
      MyTextView chaletStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletStatusTv == null) {
        break missingId;
      }

      id = R.id.checked_iv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.clean;
      MyTextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.clean_tv;
      MyTextView cleanTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTv == null) {
        break missingId;
      }

      id = R.id.click_to_replay_tv;
      MyTextView clickToReplayTv = ViewBindings.findChildViewById(rootView, id);
      if (clickToReplayTv == null) {
        break missingId;
      }

      id = R.id.comment;
      MyTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.loading_request;
      // The found view is cast to the variable's type on assignment, so a view with this id but a
      // different class fails with a ClassCastException, not the missing-view error.
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.provider_comment_et;
      EditText providerCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (providerCommentEt == null) {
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

      id = R.id.reservation_id_tv;
      MyTextView reservationIdTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationIdTv == null) {
        break missingId;
      }

      id = R.id.scoreBox;
      MyTextView scoreBox = ViewBindings.findChildViewById(rootView, id);
      if (scoreBox == null) {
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

      id = R.id.stuff_tv;
      MyTextView stuffTv = ViewBindings.findChildViewById(rootView, id);
      if (stuffTv == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      MyTextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.totalReview;
      MyTextView totalReview = ViewBindings.findChildViewById(rootView, id);
      if (totalReview == null) {
        break missingId;
      }

      id = R.id.total_text;
      MyTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.very_good_img;
      ImageView veryGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodImg == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a non-LinearLayout root is
      // reported only when all the children exist.
      return new ReplaysRowBinding((LinearLayout) rootView, accuracyTv, addNewReplayLayout, badImg,
          chaletStatus, chaletStatusTv, checkedIv, clean, cleanTv, clickToReplayTv, comment, date,
          excellentImg, expandedLayout, generalAccuracyTv, generalRating, generalStatisticsLayout,
          img, labelRv, loadingRequest, providerCommentEt, ratingValueWeak, ratingValuesExcellent,
          ratingValuesGood, replayLayout, replayTv, reservationIdTv, scoreBox, sendTv,
          statisticsRV, stuff, stuffTv, totalNumber, totalReview, totalText, unitName, userName,
          veryGoodImg);
    }
    // getResourceName returns the full package:type/entry form. A missing accuracy_tv, for
    // example, yields "Missing required view with ID: co.garvelor.business:id/accuracy_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception; it reaches whoever called bind, directly or through
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
