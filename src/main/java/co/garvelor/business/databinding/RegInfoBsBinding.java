/*
 * Binds the reg_info_bs layout, whose FrameLayout root is also exposed as designBottomSheet, along
 * with six required child views. The inflate overloads inflate the layout and delegate to bind.
 * bind searches for the children by id, uses the root directly for designBottomSheet, and calls
 * the private constructor. A missing child stops bind at that point with an exception naming its
 * id.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class RegInfoBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the RmSheet spelling of its view id.
   */
  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  /**
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView info;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTextView title;

  private RegInfoBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet, @NonNull MyTextView info,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.info = info;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegInfoBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, taking no container layout params and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegInfoBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the inflated FrameLayout itself. The parent, if
    // any, only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.reg_info_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegInfoBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById only searches the root's children, never the root itself. That is why
    // designBottomSheet is not looked up like the others.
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

      // This cast runs after RmSheet and close are found but before info is searched, so a root
      // that is not a FrameLayout throws ClassCastException here even if later children are
      // missing.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.info;
      MyTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as designBottomSheet, so both fields
      // refer to the same FrameLayout.
      return new RegInfoBsBinding((FrameLayout) rootView, RmSheet, close, designBottomSheet, info,
          loadingMainPage, scrollView, title);
    }
    // Used only when a lookup breaks out, naming the first missing child in the order RmSheet,
    // close, info, loadingMainPage, scroll_view, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
