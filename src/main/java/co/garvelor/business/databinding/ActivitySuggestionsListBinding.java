/*
 * Holds typed references to the views of the activity_suggestions_list layout. inflate builds the
 * tree and forwards its root to bind. bind resolves seven required children by id and casts the
 * root to LinearLayout. The root is stored twice, in the private rootView_ returned by getRoot and
 * in the public rootView field, so both refer to the same object. A child that cannot be found
 * ends binding with a NullPointerException carrying that child's resource name.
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
import co.garvelor.business.ui.customViews.MyNestedScroll;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySuggestionsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout instance as the public rootView field, not a
   * separate view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout addDiscountSetting;

  @NonNull
  public final RecyclerView instructionsRV;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyNestedScroll nestedScroll;

  @NonNull
  public final MyTextView noReports;

  /**
   * Not found by id: bind fills it from the root itself, so callers can reach the root through
   * this field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyTextView textWithBold;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivitySuggestionsListBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout addDiscountSetting, @NonNull RecyclerView instructionsRV,
      @NonNull LottieAnimationView loading, @NonNull MyNestedScroll nestedScroll,
      @NonNull MyTextView noReports, @NonNull LinearLayout rootView,
      @NonNull MyTextView textWithBold, @NonNull FrameLayout topFrameLayout) {
    this.rootView_ = rootView_;
    this.addDiscountSetting = addDiscountSetting;
    this.instructionsRV = instructionsRV;
    this.loading = loading;
    this.nestedScroll = nestedScroll;
    this.noReports = noReports;
    this.rootView = rootView;
    this.textWithBold = textWithBold;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It is added to only when
    // attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.activity_suggestions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves its id in id and jumps to the throw below. For example,
    // a layout lacking nestedScroll fails after add_discount_setting, instructionsRV and loading
    // were found, and the message names nestedScroll.
    missingId: {
      id = R.id.add_discount_setting;
      FrameLayout addDiscountSetting = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountSetting == null) {
        break missingId;
      }

      id = R.id.instructionsRV;
      RecyclerView instructionsRV = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRV == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.no_reports;
      MyTextView noReports = ViewBindings.findChildViewById(rootView, id);
      if (noReports == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a bound view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // throws a ClassCastException only after the first five children were found.
      id = R.id.text_with_bold;
      MyTextView textWithBold = ViewBindings.findChildViewById(rootView, id);
      if (textWithBold == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The first argument and rootView_ are both casts of the same root, so the constructor
      // receives one object for both its rootView_ and rootView parameters.
      return new ActivitySuggestionsListBinding((LinearLayout) rootView, addDiscountSetting,
          instructionsRV, loading, nestedScroll, noReports, rootView_, textWithBold, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
