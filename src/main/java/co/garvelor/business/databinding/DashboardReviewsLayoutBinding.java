/*
 * Binds dashboard_reviews_layout: four text fields for points, a RecyclerView and a text field for
 * the no-reviews case. inflate produces the tree and passes it to bind. bind checks six IDs in a
 * fixed order and returns a binding only when all six resolve; otherwise it throws, naming the
 * first that did not. The binding only holds references and does not fill or configure any of the
 * views.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class DashboardReviewsLayoutBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot; bind casts to LinearLayout, so the layout's top view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cleaningPoints;

  @NonNull
  public final MyTextView informationPoints;

  @NonNull
  public final RecyclerView latestRanking;

  @NonNull
  public final MyTextView noReviews;

  @NonNull
  public final MyTextView servicePoints;

  @NonNull
  public final MyTextView statusPoints;

  /**
   * Private: only bind builds instances, and only with six non-null views.
   */
  private DashboardReviewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cleaningPoints, @NonNull MyTextView informationPoints,
      @NonNull RecyclerView latestRanking, @NonNull MyTextView noReviews,
      @NonNull MyTextView servicePoints, @NonNull MyTextView statusPoints) {
    this.rootView = rootView;
    this.cleaningPoints = cleaningPoints;
    this.informationPoints = informationPoints;
    this.latestRanking = latestRanking;
    this.noReviews = noReviews;
    this.servicePoints = servicePoints;
    this.statusPoints = statusPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent or attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the call returns this layout's root for bind to use. A
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.dashboard_reviews_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is appended to the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardReviewsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the throw below can report it.
    int id;
    // Any break skips the construction at the end of this block. Lookups run from cleaning_points
    // to status_points, and later ones are not tried after a miss.
    missingId: {
      id = R.id.cleaning_points;
      MyTextView cleaningPoints = ViewBindings.findChildViewById(rootView, id);
      if (cleaningPoints == null) {
        break missingId;
      }

      id = R.id.information_points;
      MyTextView informationPoints = ViewBindings.findChildViewById(rootView, id);
      if (informationPoints == null) {
        break missingId;
      }

      // Example: with both points fields found but latest_ranking missing, the break leaves id at
      // R.id.latest_ranking and no_reviews is never checked.
      id = R.id.latest_ranking;
      RecyclerView latestRanking = ViewBindings.findChildViewById(rootView, id);
      if (latestRanking == null) {
        break missingId;
      }

      id = R.id.no_reviews;
      MyTextView noReviews = ViewBindings.findChildViewById(rootView, id);
      if (noReviews == null) {
        break missingId;
      }

      id = R.id.service_points;
      MyTextView servicePoints = ViewBindings.findChildViewById(rootView, id);
      if (servicePoints == null) {
        break missingId;
      }

      id = R.id.status_points;
      MyTextView statusPoints = ViewBindings.findChildViewById(rootView, id);
      if (statusPoints == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast fails if rootView is not a LinearLayout.
      return new DashboardReviewsLayoutBinding((LinearLayout) rootView, cleaningPoints,
          informationPoints, latestRanking, noReviews, servicePoints, statusPoints);
    }
    // Resolves the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
