/*
 * Gives typed access to the views of a sheet with a FrameLayout root. The sheet holds a close
 * ImageView, an error MyTextView, a Lottie loading view, a NestedScrollView around a RecyclerView,
 * and an included bottom bar. inflate builds the tree and passes the root to bind. bind checks
 * seven children in a fixed order and either returns a complete binding or throws, naming the
 * first missing id. designBottomSheet is not looked up; it is the root view itself.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeSuitableForBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds a nested binding for the included bottom bar, so its children are reached through that
   * object.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  /**
   * Same object as the root returned by getRoot(), because bind assigns the root here.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView errUnitCatsTv;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final RecyclerView unitCatsRv;

  /**
   * Called only from bind with views that were all found. rootView and designBottomSheet are the
   * same reference.
   */
  private ChangeSuitableForBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView errUnitCatsTv,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedLayout,
      @NonNull RecyclerView unitCatsRv) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.errUnitCatsTv = errUnitCatsTv;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.unitCatsRv = unitCatsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSuitableForBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSuitableForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for that
    // parent without adding the view. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_suitable_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSuitableForBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it identifies the child that was
      // absent.
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The bottom bar's absence is caught here under R.id.bottom_bar before the view is handed to
      // the nested binding's bind.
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

      // The root doubles as designBottomSheet. The cast throws ClassCastException for a
      // non-FrameLayout root before err_unit_cats_tv is looked up.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.err_unit_cats_tv;
      MyTextView errUnitCatsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitCatsTv == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.unit_cats_rv;
      RecyclerView unitCatsRv = ViewBindings.findChildViewById(rootView, id);
      if (unitCatsRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ChangeSuitableForBinding((FrameLayout) rootView, RmSheet, bottomBar_binding, close,
          designBottomSheet, errUnitCatsTv, loadingMainPage, nestedLayout, unitCatsRv);
    }
    // For example, if only unit_cats_rv is missing, the last assignment left id at
    // R.id.unit_cats_rv, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
