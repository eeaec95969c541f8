/*
 * Binds the views of the change_unit_description layout: a FrameLayout root holding a close image,
 * a loading animation, a scrolling area with one MyEditText, and an included bottom bar. inflate
 * builds the tree and hands the root to bind. bind looks up each child by id in order and throws
 * on the first one missing, so no partially bound instance is ever returned. designBottomSheet and
 * getRoot() return the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeUnitDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Nested binding for the included bottom bar, built in bind from the bottom_bar view.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final MyEditText unitDescription;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ChangeUnitDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedLayout,
      @NonNull MyEditText unitDescription) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.unitDescription = unitDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ChangeUnitDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUnitDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.change_unit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUnitDescriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup so a break leaves it naming the view that was missing; for
    // example, a layout without unit_description leaves id equal to R.id.unit_description.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      BottomBarWithNormalButtonNoAnimBinding bottomBar_binding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it needs no null check; a root that is not
      // a FrameLayout throws ClassCastException.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.unit_description;
      MyEditText unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      return new ChangeUnitDescriptionBinding((FrameLayout) rootView, RmSheet, bottomBar_binding,
          close, designBottomSheet, loadingMainPage, nestedLayout, unitDescription);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
