/*
 * Binds the layout loading_success_bu_sheet, a FrameLayout tree with sheet, loading, success and
 * footer sections plus a CircularProgressBar, a MyTextView and an ImageView, to nine public final
 * fields. inflate creates the view tree and calls bind, which checks the eight child IDs in field
 * order and returns a binding only when every one is present. designBottomSheet is not searched
 * for: it is the root itself, so it and getRoot() return the same FrameLayout. Any missing child
 * stops the checks and throws NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class LoadingSuccessBuSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and RmSheet start with a capital letter because they match the layout IDs
   * R.id.MainSheetLayout and R.id.RmSheet as written.
   */
  @NonNull
  public final LinearLayout MainSheetLayout;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of finding it by
   * ID.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final MyTextView oldText;

  @NonNull
  public final ImageView successGif;

  @NonNull
  public final LinearLayout successLayout;

  private LoadingSuccessBuSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout loadingLayout,
      @NonNull MyTextView oldText, @NonNull ImageView successGif,
      @NonNull LinearLayout successLayout) {
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.circularProgressBar = circularProgressBar;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingLayout = loadingLayout;
    this.oldText = oldText;
    this.successGif = successGif;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSuccessBuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSuccessBuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true, the root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_success_bu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSuccessBuSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.MainSheetLayout;
      LinearLayout MainSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainSheetLayout == null) {
        break missingId;
      }

      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // This is taken from the root between the circularProgressBar and footerLayout checks. It
      // needs no null check because rootView is the argument itself, but the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      // id changes only at lookups, so if footerLayout is missing the message names footerLayout,
      // not designBottomSheet.
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.oldText;
      MyTextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.successGif;
      ImageView successGif = ViewBindings.findChildViewById(rootView, id);
      if (successGif == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: several neighbouring parameters
      // are LinearLayouts, so a swap would still compile but bind the wrong views.
      return new LoadingSuccessBuSheetBinding((FrameLayout) rootView, MainSheetLayout, RmSheet,
          circularProgressBar, designBottomSheet, footerLayout, loadingLayout, oldText, successGif,
          successLayout);
    }
    // If every view except successGif exists, the seventh check breaks with id equal to
    // R.id.successGif and the message ends in id/successGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
