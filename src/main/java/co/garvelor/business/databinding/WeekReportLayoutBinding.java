/*
 * Binds the week_report_layout layout, a LinearLayout with one required text view, lastReport.
 * inflate builds the tree from the resource and passes it to bind. bind finds last_report under
 * the root and wraps both views, or throws a NullPointerException naming that ID if it is missing.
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

public final class WeekReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView lastReport;

  private WeekReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView lastReport) {
    this.rootView = rootView;
    this.lastReport = lastReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.last_report;
      MyTextView lastReport = ViewBindings.findChildViewById(rootView, id);
      if (lastReport == null) {
        break missingId;
      }

      return new WeekReportLayoutBinding((LinearLayout) rootView, lastReport);
    }
    // Only one ID is looked up, so id always holds R.id.last_report here and the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
