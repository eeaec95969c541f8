/*
 * Binds the checkin_and_out_activity layout: inflate builds the tree under a RelativeLayout root,
 * and bind resolves eleven child views plus an included bottom bar, each by id, before calling the
 * private constructor. The bottom bar is kept as a nested BottomBarNewSettingsBinding built from
 * the found child view rather than as a plain view, so its own children are reached through that
 * object. Lookups stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class CheckinAndOutActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the nested binding for the included bottom bar, and its root is the view found under
   * bottom_bar.
   */
  @NonNull
  public final BottomBarNewSettingsBinding bottomBar;

  @NonNull
  public final MyTextView checkInErr;

  @NonNull
  public final MyTextView checkInHourTv;

  @NonNull
  public final MyTextView checkOutErr;

  @NonNull
  public final MyTextView checkOutHintErr;

  @NonNull
  public final MyTextView checkOutHourTv;

  @NonNull
  public final LinearLayout expand3;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * This NestedScrollView has the id layout and is a separate view from the root RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  private CheckinAndOutActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarNewSettingsBinding bottomBar, @NonNull MyTextView checkInErr,
      @NonNull MyTextView checkInHourTv, @NonNull MyTextView checkOutErr,
      @NonNull MyTextView checkOutHintErr, @NonNull MyTextView checkOutHourTv,
      @NonNull LinearLayout expand3, @NonNull AppCompatImageView imgClose,
      @NonNull NestedScrollView layout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.checkInErr = checkInErr;
    this.checkInHourTv = checkInHourTv;
    this.checkOutErr = checkOutErr;
    this.checkOutHintErr = checkOutHintErr;
    this.checkOutHourTv = checkOutHourTv;
    this.expand3 = expand3;
    this.imgClose = imgClose;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinAndOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinAndOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.checkin_and_out_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinAndOutActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id holding the one that failed. For example, if
    // check_out_err is absent, the ids before it have resolved and id equals R.id.check_out_err
    // when control reaches the throw.
    missingId: {
      id = R.id.bottom_bar;
      // The bottom bar is found as a plain View and gets its type only through the nested binding
      // created below.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included bar is bound here, so any exception it throws leaves this method before the
      // remaining ids are checked.
      BottomBarNewSettingsBinding bindingBottomBar = BottomBarNewSettingsBinding.bind(bottomBar);

      id = R.id.check_in_err;
      MyTextView checkInErr = ViewBindings.findChildViewById(rootView, id);
      if (checkInErr == null) {
        break missingId;
      }

      id = R.id.check_in_hour_tv;
      MyTextView checkInHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInHourTv == null) {
        break missingId;
      }

      id = R.id.check_out_err;
      MyTextView checkOutErr = ViewBindings.findChildViewById(rootView, id);
      if (checkOutErr == null) {
        break missingId;
      }

      id = R.id.check_out_hint_err;
      MyTextView checkOutHintErr = ViewBindings.findChildViewById(rootView, id);
      if (checkOutHintErr == null) {
        break missingId;
      }

      id = R.id.check_out_hour_tv;
      MyTextView checkOutHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutHourTv == null) {
        break missingId;
      }

      id = R.id.expand3;
      LinearLayout expand3 = ViewBindings.findChildViewById(rootView, id);
      if (expand3 == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. The nested
      // binding is passed in place of the raw bottom bar view.
      return new CheckinAndOutActivityBinding((RelativeLayout) rootView, bindingBottomBar,
          checkInErr, checkInHourTv, checkOutErr, checkOutHintErr, checkOutHourTv, expand3, imgClose,
          layout, loadingMainPage, title, topFrameLayout);
    }
    // getResourceName turns the int id into a readable name such as package:id/img_close for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
