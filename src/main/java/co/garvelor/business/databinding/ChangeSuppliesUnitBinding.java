/*
 * Gives typed access to the views of a sheet with a FrameLayout root. The sheet holds a close
 * ImageView, an expand2 LinearLayout, a Lottie loading view, a NestedScrollView, a RecyclerView
 * and an included bottom bar. inflate builds the tree and hands the root to bind. bind checks
 * seven children in a fixed order and either builds the binding or throws, naming the first
 * missing id. The bottom bar becomes its own nested binding, and designBottomSheet is the root
 * view rather than a looked-up child.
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

public final class ChangeSuppliesUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds a nested binding for the included bottom bar, so callers reach its children through that
   * object, not a raw View.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  /**
   * bind stores the root here, so this field is the same FrameLayout returned by getRoot().
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Called only by bind once every lookup has succeeded. rootView and designBottomSheet are passed
   * the same reference.
   */
  private ChangeSuppliesUnitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout expand2,
      @NonNull LottieAnimationView loadingMainPage, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSuppliesUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSuppliesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching happens
    // below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_supplies_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSuppliesUnitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before every lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The bottom bar is null-checked as a plain View so its absence is reported under
      // R.id.bottom_bar. Only then is it passed to the nested binding's bind.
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

      // Uses the root directly, with no lookup. A non-FrameLayout root throws ClassCastException
      // here, before expand2 or any later child is checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new ChangeSuppliesUnitBinding((FrameLayout) rootView, RmSheet, bottomBar_binding,
          close, designBottomSheet, expand2, loadingMainPage, recyclerView, scrollView);
    }
    // For example, if only scrollView is missing, id still holds R.id.scrollView and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
