/*
 * Gives typed access to the views of the period_reservation_fragment layout. The inflate overloads
 * create the tree and pass its root to bind. bind finds six required descendants by id, reuses the
 * root itself as a seventh view, and hands all of them to the private constructor. The first
 * missing descendant ends bind with an exception naming its id.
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

public final class PeriodReservationFragmentBinding implements ViewBinding {
  /**
   * The private root behind getRoot; the trailing underscore lets it sit beside the public
   * rootView field, which holds the same LinearLayout.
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
   * Not a child lookup: bind sets it to the root cast to LinearLayout, so binding.rootView and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyTextView textOfPeriod;

  private PeriodReservationFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout addDiscountSetting, @NonNull RecyclerView instructionsRV,
      @NonNull LottieAnimationView loading, @NonNull MyNestedScroll nestedScroll,
      @NonNull MyTextView noReports, @NonNull LinearLayout rootView,
      @NonNull MyTextView textOfPeriod) {
    this.rootView_ = rootView_;
    this.addDiscountSetting = addDiscountSetting;
    this.instructionsRV = instructionsRV;
    this.loading = loading;
    this.nestedScroll = nestedScroll;
    this.noReports = noReports;
    this.rootView = rootView;
    this.textOfPeriod = textOfPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PeriodReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.period_reservation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodReservationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id set to the failed view's id and skips the return.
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

      id = R.id.noReports;
      MyTextView noReports = ViewBindings.findChildViewById(rootView, id);
      if (noReports == null) {
        break missingId;
      }

      // The root is cast here rather than found, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException before text_of_period is looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.text_of_period;
      MyTextView textOfPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textOfPeriod == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root, one cast here and one cast above, which
      // fills both rootView_ and rootView.
      return new PeriodReservationFragmentBinding((LinearLayout) rootView, addDiscountSetting,
          instructionsRV, loading, nestedScroll, noReports, rootView2, textOfPeriod);
    }
    // With noReports missing, for example, id still holds R.id.noReports and the message carries
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
