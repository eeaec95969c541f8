/*
 * Binds the thirteen child views of the bottom_sheet_confirmation_update_bulk_price_for_unit
 * layout, plus its root, to typed fields. Both inflate methods build the view tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. The lookups run in a fixed
 * order, and the first one that finds nothing stops the binding with a NullPointerException that
 * names that id. Any binding that is returned therefore has all of its fields set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetConfirmationUpdateBulkPriceForUnitBinding implements ViewBinding {
  /**
   * The root of the layout tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * freeSpace and line.
   */
  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final Button cancel;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final Button confirmPriceDrop;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final MyTextView infoboxText;

  @NonNull
  public final MyTextView infoboxTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout priceSection;

  /**
   * Holds an AppCompatImageView, because bind looks up text_price_label with that type.
   */
  @NonNull
  public final AppCompatImageView textPriceLabel;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private BottomSheetConfirmationUpdateBulkPriceForUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull View bottomSheetTop,
      @NonNull Button cancel, @NonNull AppCompatImageView closeIV, @NonNull Button confirmPriceDrop,
      @NonNull View freeSpace, @NonNull FrameLayout header, @NonNull MyTextView infoboxText,
      @NonNull MyTextView infoboxTitle, @NonNull View line, @NonNull ConstraintLayout priceSection,
      @NonNull AppCompatImageView textPriceLabel, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSheetTop = bottomSheetTop;
    this.cancel = cancel;
    this.closeIV = closeIV;
    this.confirmPriceDrop = confirmPriceDrop;
    this.freeSpace = freeSpace;
    this.header = header;
    this.infoboxText = infoboxText;
    this.infoboxTitle = infoboxTitle;
    this.line = line;
    this.priceSection = priceSection;
    this.textPriceLabel = textPriceLabel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static BottomSheetConfirmationUpdateBulkPriceForUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationUpdateBulkPriceForUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation_update_bulk_price_for_unit, parent, false);
    // A true value needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationUpdateBulkPriceForUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first miss. If both cancel and header are absent, only cancel is
    // reported, because it is looked up first.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_top;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirm_price_drop;
      Button confirmPriceDrop = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceDrop == null) {
        break missingId;
      }

      id = R.id.free_space;
      View freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infobox_text;
      MyTextView infoboxText = ViewBindings.findChildViewById(rootView, id);
      if (infoboxText == null) {
        break missingId;
      }

      id = R.id.infobox_title;
      MyTextView infoboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoboxTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_section;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.text_price_label;
      AppCompatImageView textPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLabel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. The cast needs the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new BottomSheetConfirmationUpdateBulkPriceForUnitBinding((ConstraintLayout) rootView,
          bottomLayout, bottomSheetTop, cancel, closeIV, confirmPriceDrop, freeSpace, header,
          infoboxText, infoboxTitle, line, priceSection, textPriceLabel, titleTv);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is appended to the fixed message text and thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
