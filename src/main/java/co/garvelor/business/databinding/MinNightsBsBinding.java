/*
 * Binds the min-nights bottom-sheet layout to typed fields. The root is a FrameLayout holding a
 * scroll view, a RecyclerView, a Lottie animation view, a title, a close image and a LinearLayout.
 * inflate produces the view tree, and bind collects the children by id and then builds the
 * binding. designBottomSheet is not looked up but is the root itself. A missing child makes bind
 * throw, naming the first missing id.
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

public final class MinNightsBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  /**
   * Same object as the root: bind casts rootView instead of searching for an id.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final RecyclerView weeklyReportsRV;

  /**
   * Receives rootView and designBottomSheet as the same reference; only bind calls it, after every
   * lookup has succeeded.
   */
  private MinNightsBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView,
      @NonNull MyTextView title, @NonNull RecyclerView weeklyReportsRV) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.title = title;
    this.weeklyReportsRV = weeklyReportsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinNightsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinNightsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, comes back; attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.min_nights_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinNightsBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing, because id
      // is overwritten before each check.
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

      // The cast comes before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before loading_main_page is checked.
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

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weeklyReportsRV;
      RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportsRV == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to the same
      // view.
      return new MinNightsBsBinding((FrameLayout) rootView, RmSheet, close, designBottomSheet,
          loadingMainPage, scrollView, title, weeklyReportsRV);
    }
    // id still holds the identifier tried last, which is the missing one, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
