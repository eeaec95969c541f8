/*
 * Wraps the views of the activity_weekly_report_list layout in typed, non-null fields, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id, stops at the first absent one, and otherwise
 * calls the private constructor. The binding holds only view references, and each instance belongs
 * to the one tree it was bound to.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityWeeklyReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noReports;

  @NonNull
  public final MyTextView reportName;

  /**
   * This is the same object as the private root returned by getRoot, because bind passes the one
   * cast root view into both constructor slots.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final RecyclerView weeklyReportsRV;

  private ActivityWeeklyReportListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LottieAnimationView loading, @NonNull MyTextView noReports,
      @NonNull MyTextView reportName, @NonNull LinearLayout rootView,
      @NonNull FrameLayout topFrameLayout, @NonNull RecyclerView weeklyReportsRV) {
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.noReports = noReports;
    this.reportName = reportName;
    this.rootView = rootView;
    this.topFrameLayout = topFrameLayout;
    this.weeklyReportsRV = weeklyReportsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWeeklyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, while still passing parent so the
    // root's layout params can be built from it; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_weekly_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyReportListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_reports;
      MyTextView noReports = ViewBindings.findChildViewById(rootView, id);
      if (noReports == null) {
        break missingId;
      }

      id = R.id.report_name;
      MyTextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only beneath the
      // root; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.weekly_reports_r_v;
      RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportsRV == null) {
        break missingId;
      }

      return new ActivityWeeklyReportListBinding((LinearLayout) rootView, loading, noReports,
          reportName, rootView1, topFrameLayout, weeklyReportsRV);
    }
    // Converts the numeric id into its resource name, so the message names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
