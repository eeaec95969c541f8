/*
 * Binds the layout dashboard_feedback_layout to an object holding non-null references to its
 * LinearLayout root, a RecyclerView and a MyTextView. The inflate methods end in bind, which
 * returns a binding only after finding both children by ID.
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

public final class DashboardFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView latestComplain;

  @NonNull
  public final MyTextView noFeedBack;

  private DashboardFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView latestComplain, @NonNull MyTextView noFeedBack) {
    this.rootView = rootView;
    this.latestComplain = latestComplain;
    this.noFeedBack = noFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root; the parent only supplies
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the view not found; if both are missing, latest_complain is named since
    // it is checked first.
    missingId: {
      id = R.id.latest_complain;
      RecyclerView latestComplain = ViewBindings.findChildViewById(rootView, id);
      if (latestComplain == null) {
        break missingId;
      }

      id = R.id.no_feed_back;
      MyTextView noFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (noFeedBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new DashboardFeedbackLayoutBinding((LinearLayout) rootView, latestComplain,
          noFeedBack);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
