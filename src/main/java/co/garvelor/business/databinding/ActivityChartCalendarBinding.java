/*
 * Binds the views of the chart calendar layout (a ConstraintLayout root, a ChartCalenderRv, three
 * MyTextViews, an ImageView and a LottieAnimationView) to typed final fields. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere. bind resolves all six
 * children by id before the private constructor runs, so an instance exists only when every view
 * was found.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.ChartCalenderRv;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityChartCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartCalenderRv calenderRv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView fromToTv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView titleTv;

  private ActivityChartCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartCalenderRv calenderRv, @NonNull MyTextView confirmTv,
      @NonNull MyTextView fromToTv, @NonNull ImageView imageBack,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.calenderRv = calenderRv;
    this.confirmTv = confirmTv;
    this.fromToTv = fromToTv;
    this.imageBack = imageBack;
    this.loadingMainPage = loadingMainPage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens by hand below; parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chart_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the error path, so the remaining lookups
    // are skipped and only the first missing id, in this order, is reported.
    missingId: {
      id = R.id.calenderRv;
      // findChildViewById searches the root's descendants rather than the root itself, so each id
      // may sit at any depth below it.
      ChartCalenderRv calenderRv = ViewBindings.findChildViewById(rootView, id);
      if (calenderRv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.fromToTv;
      MyTextView fromToTv = ViewBindings.findChildViewById(rootView, id);
      if (fromToTv == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ActivityChartCalendarBinding((ConstraintLayout) rootView, calenderRv, confirmTv,
          fromToTv, imageBack, loadingMainPage, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
