/*
 * Binds the statistics_item_rating layout, whose root LinearLayout must contain one MyTextView
 * with ID reservation1. inflate creates the views, and bind checks and wraps them, throwing if
 * that child is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class StatisticsItemRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView reservation1;

  private StatisticsItemRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView reservation1) {
    this.rootView = rootView;
    this.reservation1 = reservation1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_item_rating, parent, false);
    // With true the parent must be non-null, since addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.reservation1;
      MyTextView reservation1 = ViewBindings.findChildViewById(rootView, id);
      if (reservation1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new StatisticsItemRatingBinding((LinearLayout) rootView, reservation1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when reservation1 was not found, so the message always carries that one ID's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
