/*
 * Binds the bottom_sheet_options_calendar_months layout to typed fields. These are a header
 * FrameLayout, a close image, two MyTextView instances, three LinearLayout options, two plain View
 * instances, and the ConstraintLayout root. inflate creates the tree and passes its root to bind.
 * bind looks up the nine children in a fixed order and stops at the first one that is absent. The
 * binding exists only when every lookup succeeded, so callers can use all fields without null
 * checks.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetOptionsCalendarMonthsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout pricingOption;

  @NonNull
  public final LinearLayout syncOption;

  @NonNull
  public final MyTextView textCalendarViewType;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final LinearLayout yearlyViewOption;

  /**
   * Private, so instances come only from bind, after all nine views were found.
   */
  private BottomSheetOptionsCalendarMonthsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View bottomSheetTop, @NonNull AppCompatImageView closeIV,
      @NonNull FrameLayout header, @NonNull LinearLayout pricingOption,
      @NonNull LinearLayout syncOption, @NonNull MyTextView textCalendarViewType,
      @NonNull MyTextView titleTv, @NonNull LinearLayout yearlyViewOption) {
    this.rootView = rootView;
    this.border = border;
    this.bottomSheetTop = bottomSheetTop;
    this.closeIV = closeIV;
    this.header = header;
    this.pricingOption = pricingOption;
    this.syncOption = syncOption;
    this.textCalendarViewType = textCalendarViewType;
    this.titleTv = titleTv;
    this.yearlyViewOption = yearlyViewOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsCalendarMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsCalendarMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root and not
    // parent. The parent, if given, shapes the layout params. Attaching happens below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_options_calendar_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsCalendarMonthsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing view into a single exit path. Example: if close_i_v is
    // absent, border and bottomSheetTop are found, id becomes R.id.close_i_v, and the break skips
    // the remaining six lookups. The message then names close_i_v.
    missingId: {
      // border and bottomSheetTop are typed as plain View, so a view of any class under these ids
      // satisfies the lookup.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomSheetTop;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.close_i_v;
      // The lookup's generic result is cast to the variable's type. If the view under this id is
      // not an AppCompatImageView, the cast throws ClassCastException instead of returning null.
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pricingOption;
      LinearLayout pricingOption = ViewBindings.findChildViewById(rootView, id);
      if (pricingOption == null) {
        break missingId;
      }

      id = R.id.syncOption;
      LinearLayout syncOption = ViewBindings.findChildViewById(rootView, id);
      if (syncOption == null) {
        break missingId;
      }

      id = R.id.textCalendarViewType;
      MyTextView textCalendarViewType = ViewBindings.findChildViewById(rootView, id);
      if (textCalendarViewType == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yearlyViewOption;
      LinearLayout yearlyViewOption = ViewBindings.findChildViewById(rootView, id);
      if (yearlyViewOption == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout. Any other root type makes this cast fail.
      return new BottomSheetOptionsCalendarMonthsBinding((ConstraintLayout) rootView, border,
          bottomSheetTop, closeIV, header, pricingOption, syncOption, textCalendarViewType, titleTv,
          yearlyViewOption);
    }
    // Only reached through a break, when id is the first view that was not found. The id is
    // resolved to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
