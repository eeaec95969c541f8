/*
 * View binding for the account_manager_activity layout. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, then hands it to bind. bind looks up each required
 * child by id and returns an object with typed references to them, including a nested binding for
 * the included bottom bar. If any view is missing, bind throws a NullPointerException naming that
 * view's resource, so a layout edit that drops or renames an id fails at binding time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class AccountManagerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarNewSettingsBinding bottomBar;

  @NonNull
  public final LinearLayout expand5;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final RecyclerView reservationManagerRv;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AccountManagerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarNewSettingsBinding bottomBar, @NonNull LinearLayout expand5,
      @NonNull AppCompatImageView imgClose, @NonNull NestedScrollView layout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull RecyclerView reservationManagerRv,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.expand5 = expand5;
    this.imgClose = imgClose;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.reservationManagerRv = reservationManagerRv;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout params from parent;
    // adding manually below keeps bind working on the root itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first id in this order that was
    // not found.
    missingId: {
      id = R.id.bottom_bar;
      // Searches the views below rootView for the id, not rootView itself.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Binding the included layout checks its own children, so a missing view there surfaces as
      // that binding's error.
      BottomBarNewSettingsBinding binding_bottomBar = BottomBarNewSettingsBinding.bind(bottomBar);

      id = R.id.expand5;
      LinearLayout expand5 = ViewBindings.findChildViewById(rootView, id);
      if (expand5 == null) {
        break missingId;
      }

      id = R.id.imgClose;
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

      id = R.id.reservation_manager_rv;
      RecyclerView reservationManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (reservationManagerRv == null) {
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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new AccountManagerActivityBinding((RelativeLayout) rootView, binding_bottomBar,
          expand5, imgClose, layout, loadingMainPage, reservationManagerRv, title, topFrameLayout);
    }
    // getResourceName returns the "package:id/name" form, e.g. one ending in ":id/title" when the
    // title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
