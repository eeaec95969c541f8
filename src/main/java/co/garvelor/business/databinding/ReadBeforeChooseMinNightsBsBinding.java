/*
 * Binds the views of the read_before_choose_min_nights_bs layout, whose root is a FrameLayout,
 * into one object that never changes once built. The inflate overloads create the layout and pass
 * it to bind. bind looks up five required children in order, throws a NullPointerException naming
 * the first absent id, and otherwise constructs the object. The root itself also fills the
 * designBottomSheet field, so that field and getRoot refer to the same view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ReadBeforeChooseMinNightsBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  /**
   * The same object as rootView; it is not found by a child lookup.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView weeklyReportsRV;

  private ReadBeforeChooseMinNightsBsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView weeklyReportsRV) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.weeklyReportsRV = weeklyReportsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBeforeChooseMinNightsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBeforeChooseMinNightsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params resolve; attach is false, so the inflater
    // returns the root rather than the parent.
    View root = inflater.inflate(R.layout.read_before_choose_min_nights_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBeforeChooseMinNightsBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view. The cast throws a
      // ClassCastException before the later lookups if the root is not a FrameLayout, and id is
      // left unchanged.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weekly_reports_r_v;
      RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportsRV == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, the same instance already used for
      // designBottomSheet.
      return new ReadBeforeChooseMinNightsBsBinding((FrameLayout) rootView, RmSheet, close,
          designBottomSheet, loadingMainPage, scrollView, weeklyReportsRV);
    }
    // id still holds the lookup that broke out, so the message names the first required child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
