/*
 * Binds the bu_info_sheet_lotti_text layout, a FrameLayout-rooted sheet, to typed fields. Both
 * inflate methods funnel into bind, which searches for nine children by id in a fixed order, takes
 * the root itself as designBottomSheet, and only then builds the binding. A missing id ends the
 * search with a NullPointerException naming it, so no field of a returned binding is null.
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

public final class BuInfoSheetLottiTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final FrameLayout close;

  /**
   * Same object as the root returned by getRoot, filled from the cast in bind rather than from a
   * search.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Bound from R.id.loading_main_page; the underscored layout id becomes this camel-case field
   * name.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final View spacingTop;

  /**
   * Typed only as ImageView, so any ImageView subclass under successGif binds; nothing here starts
   * or loads an animation in it.
   */
  @NonNull
  public final ImageView successGif;

  @NonNull
  public final MyTextView title;

  private BuInfoSheetLottiTextBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView body, @NonNull FrameLayout close,
      @NonNull FrameLayout designBottomSheet, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NestedScrollView scrollView, @NonNull View separatorLine, @NonNull View spacingTop,
      @NonNull ImageView successGif, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.body = body;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.separatorLine = separatorLine;
    this.spacingTop = spacingTop;
    this.successGif = successGif;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuInfoSheetLottiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is then given the root through addView
   * after inflation; the inflater itself never attaches.
   */
  @NonNull
  public static BuInfoSheetLottiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bu_info_sheet_lotti_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuInfoSheetLottiTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Because id is set before each search, a break leaves the failing one here; with RmSheet and
    // title both absent only RmSheet, searched first, is reported.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      // The root cast just above runs after RmSheet, body and close are found, so a
      // non-FrameLayout root with those children throws ClassCastException rather than the
      // missing-view exception.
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

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.spacingTop;
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.successGif;
      ImageView successGif = ViewBindings.findChildViewById(rootView, id);
      if (successGif == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuInfoSheetLottiTextBinding((FrameLayout) rootView, RmSheet, body, close,
          designBottomSheet, loadingMainPage, scrollView, separatorLine, spacingTop, successGif,
          title);
    }
    // Converts the int id to its package:id/entry name so the message shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
