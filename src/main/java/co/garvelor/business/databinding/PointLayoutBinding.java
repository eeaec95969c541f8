/*
 * Binds the point_layout tree: seven MyTextView fields and one AppCompatImageView are found by id
 * beneath a LinearLayout root and held as final fields. inflate creates the tree and hands it to
 * bind, which either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class PointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainPoints;

  @NonNull
  public final MyTextView pointTv;

  @NonNull
  public final MyTextView ratingPoints;

  @NonNull
  public final MyTextView reservationsPoints;

  @NonNull
  public final MyTextView responseRatePoints;

  @NonNull
  public final MyTextView responseSpeedRatePoints;

  @NonNull
  public final MyTextView reviewsPoints;

  @NonNull
  public final AppCompatImageView yourPointsOnDashboardInfo;

  /**
   * Only bind calls this. Seven parameters are MyTextView, so the argument order in bind is all
   * that keeps each view in its matching field.
   */
  private PointLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView complainPoints,
      @NonNull MyTextView pointTv, @NonNull MyTextView ratingPoints,
      @NonNull MyTextView reservationsPoints, @NonNull MyTextView responseRatePoints,
      @NonNull MyTextView responseSpeedRatePoints, @NonNull MyTextView reviewsPoints,
      @NonNull AppCompatImageView yourPointsOnDashboardInfo) {
    this.rootView = rootView;
    this.complainPoints = complainPoints;
    this.pointTv = pointTv;
    this.ratingPoints = ratingPoints;
    this.reservationsPoints = reservationsPoints;
    this.responseRatePoints = responseRatePoints;
    this.responseSpeedRatePoints = responseSpeedRatePoints;
    this.reviewsPoints = reviewsPoints;
    this.yourPointsOnDashboardInfo = yourPointsOnDashboardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must add the returned root to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters here; attaching is handled by the next
    // step.
    View root = inflater.inflate(R.layout.point_layout, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return below and lands on the error path with id still
    // holding the failing id.
    missingId: {
      id = R.id.complainPoints;
      MyTextView complainPoints = ViewBindings.findChildViewById(rootView, id);
      if (complainPoints == null) {
        break missingId;
      }

      id = R.id.pointTv;
      MyTextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.ratingPoints;
      MyTextView ratingPoints = ViewBindings.findChildViewById(rootView, id);
      if (ratingPoints == null) {
        break missingId;
      }

      id = R.id.reservationsPoints;
      MyTextView reservationsPoints = ViewBindings.findChildViewById(rootView, id);
      if (reservationsPoints == null) {
        break missingId;
      }

      id = R.id.responseRatePoints;
      MyTextView responseRatePoints = ViewBindings.findChildViewById(rootView, id);
      if (responseRatePoints == null) {
        break missingId;
      }

      id = R.id.responseSpeedRatePoints;
      MyTextView responseSpeedRatePoints = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedRatePoints == null) {
        break missingId;
      }

      id = R.id.reviewsPoints;
      MyTextView reviewsPoints = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPoints == null) {
        break missingId;
      }

      // This is the last lookup. If only this view were missing, the first seven finds would
      // succeed and the message would end in id/yourPointsOnDashboardInfo.
      id = R.id.yourPointsOnDashboardInfo;
      AppCompatImageView yourPointsOnDashboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (yourPointsOnDashboardInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants; a root that is not a LinearLayout throws ClassCastException.
      return new PointLayoutBinding((LinearLayout) rootView, complainPoints, pointTv, ratingPoints,
          reservationsPoints, responseRatePoints, responseSpeedRatePoints, reviewsPoints,
          yourPointsOnDashboardInfo);
    }
    // Turns the numeric id into its package:type/entry name so the exception can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
