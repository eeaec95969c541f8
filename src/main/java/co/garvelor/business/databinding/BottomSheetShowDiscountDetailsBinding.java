/*
 * Binds the view tree of R.layout.bottom_sheet_show_discount_details, exposing eleven child views:
 * a top view, a close icon, a dashed divider, a spacer, a header, a line, a multi-night list, four
 * text views for date, multi-night title, price range and title, and the ConstraintLayout root.
 * Both inflate overloads inflate that layout and send the root to bind. bind can also be called on
 * its own. It resolves the eleven ids in a fixed order and stops at the first one that is missing.
 * Only when all are found does it build an instance, so each public field holds a view from the
 * same root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetShowDiscountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final View dividerDashed;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerviewMultiSelectedNightsDetails;

  @NonNull
  public final MyTextView textDate;

  @NonNull
  public final MyTextView textMultiNightTitle;

  @NonNull
  public final MyTextView textPriceRange;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private and called only from bind, which guarantees that each of the eleven arguments has
   * passed its null check.
   */
  private BottomSheetShowDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull AppCompatImageView closeIV,
      @NonNull View dividerDashed, @NonNull View freeSpace, @NonNull FrameLayout header,
      @NonNull View line, @NonNull RecyclerView recyclerviewMultiSelectedNightsDetails,
      @NonNull MyTextView textDate, @NonNull MyTextView textMultiNightTitle,
      @NonNull MyTextView textPriceRange, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.closeIV = closeIV;
    this.dividerDashed = dividerDashed;
    this.freeSpace = freeSpace;
    this.header = header;
    this.line = line;
    this.recyclerviewMultiSelectedNightsDetails = recyclerviewMultiSelectedNightsDetails;
    this.textDate = textDate;
    this.textMultiNightTitle = textMultiNightTitle;
    this.textPriceRange = textPriceRange;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShowDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShowDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's layout params here, because attach is false.
    // The root is added afterwards by addView, and only if attachToParent is true. That path needs
    // a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_show_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShowDiscountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    // Labeled so that any failed lookup can jump straight past the return to the exception code
    // with a single break.
    missingId: {
      id = R.id.bottomSheetTop;
      // Typed only as View, so any view class with this id passes. The same holds for
      // dividerDashed, freeSpace and line, which are checked only for presence.
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.dividerDashed;
      View dividerDashed = ViewBindings.findChildViewById(rootView, id);
      if (dividerDashed == null) {
        break missingId;
      }

      id = R.id.freeSpace;
      View freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerviewMultiSelectedNightsDetails;
      // Unlike the plain View lookups, this result is cast to RecyclerView on assignment, so a
      // view of another class under this id throws ClassCastException rather than being reported
      // as missing.
      RecyclerView recyclerviewMultiSelectedNightsDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMultiSelectedNightsDetails == null) {
        break missingId;
      }

      id = R.id.textDate;
      // Each of the four text views must be a MyTextView for the same reason: the generic lookup
      // is cast to the declared variable type.
      MyTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMultiNightTitle;
      MyTextView textMultiNightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMultiNightTitle == null) {
        break missingId;
      }

      id = R.id.textPriceRange;
      MyTextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Without it, a
      // ClassCastException is thrown after all eleven lookups have already succeeded.
      return new BottomSheetShowDiscountDetailsBinding((ConstraintLayout) rootView, bottomSheetTop,
          closeIV, dividerDashed, freeSpace, header, line, recyclerviewMultiSelectedNightsDetails,
          textDate, textMultiNightTitle, textPriceRange, titleTv);
    }
    // id identifies the first missing view in lookup order. For example, if textPriceRange and
    // titleTv are both absent, nine checks pass, the tenth breaks with id at R.id.textPriceRange,
    // and titleTv is never checked or named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
