/*
 * Binds the bottom_sheet_create_promo_code layout, turning seventeen child views and the root into
 * final fields of one object. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks each child in turn and either returns a complete binding or throws, naming the
 * first absent id. The binding only holds references: it sets no text, listeners, adapter or range
 * values, so the caller configures the views after getting it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.example.rangebar.RangeBarGradiant;

public final class BottomSheetCreatePromoCodeBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendPromoCode;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * bind only finds this RangeBarGradiant and sets no range or values on it.
   */
  @NonNull
  public final RangeBarGradiant rangeBarDiscountPercentage;

  /**
   * bind gives this RecyclerView no adapter or layout manager, and it shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerViewPromoCode;

  /**
   * Both Space fields are held only as references; bind changes neither their size nor their
   * visibility.
   */
  @NonNull
  public final Space spaceDiscountFooter;

  @NonNull
  public final Space spaceDiscountHeader;

  @NonNull
  public final MyTextView textViewCreatePromoCodeTitle;

  @NonNull
  public final MyTextView textViewDiscountPercentage;

  @NonNull
  public final MyTextView textViewDiscountPercentageSign;

  @NonNull
  public final MyTextView textViewDiscountPercentageTitle;

  @NonNull
  public final MyTextView textViewHeaderTitle;

  @NonNull
  public final MyTextView textViewMaximumRange;

  @NonNull
  public final MyTextView textViewMinimumRange;

  @NonNull
  public final MyTextView textViewPromoCodeHint;

  @NonNull
  public final MyTextView textViewPromoCodeSelectTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPromoCodeBackground;

  /**
   * Stores the root and the seventeen children as given, with no checks here, because bind has
   * already rejected any null.
   */
  private BottomSheetCreatePromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendPromoCode, @NonNull ImageView imageViewClose,
      @NonNull RangeBarGradiant rangeBarDiscountPercentage,
      @NonNull RecyclerView recyclerViewPromoCode, @NonNull Space spaceDiscountFooter,
      @NonNull Space spaceDiscountHeader, @NonNull MyTextView textViewCreatePromoCodeTitle,
      @NonNull MyTextView textViewDiscountPercentage,
      @NonNull MyTextView textViewDiscountPercentageSign,
      @NonNull MyTextView textViewDiscountPercentageTitle,
      @NonNull MyTextView textViewHeaderTitle, @NonNull MyTextView textViewMaximumRange,
      @NonNull MyTextView textViewMinimumRange, @NonNull MyTextView textViewPromoCodeHint,
      @NonNull MyTextView textViewPromoCodeSelectTitle, @NonNull View viewDivider,
      @NonNull View viewPromoCodeBackground) {
    this.rootView = rootView;
    this.buttonSendPromoCode = buttonSendPromoCode;
    this.imageViewClose = imageViewClose;
    this.rangeBarDiscountPercentage = rangeBarDiscountPercentage;
    this.recyclerViewPromoCode = recyclerViewPromoCode;
    this.spaceDiscountFooter = spaceDiscountFooter;
    this.spaceDiscountHeader = spaceDiscountHeader;
    this.textViewCreatePromoCodeTitle = textViewCreatePromoCodeTitle;
    this.textViewDiscountPercentage = textViewDiscountPercentage;
    this.textViewDiscountPercentageSign = textViewDiscountPercentageSign;
    this.textViewDiscountPercentageTitle = textViewDiscountPercentageTitle;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewMaximumRange = textViewMaximumRange;
    this.textViewMinimumRange = textViewMinimumRange;
    this.textViewPromoCodeHint = textViewPromoCodeHint;
    this.textViewPromoCodeSelectTitle = textViewPromoCodeSelectTitle;
    this.viewDivider = viewDivider;
    this.viewPromoCodeBackground = viewPromoCodeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static BottomSheetCreatePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreatePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.bottom_sheet_create_promo_code, parent, false);
    // With attachToParent true the caller must supply a parent, because it is used without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreatePromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss jumps past the return to the error path below, with id holding that view's id.
    missingId: {
      id = R.id.button_send_promo_code;
      Button buttonSendPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPromoCode == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.range_bar_discount_percentage;
      // findChildViewById is generic, so the cast to RangeBarGradiant happens at this assignment.
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      RangeBarGradiant rangeBarDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.recycler_view_promo_code;
      RecyclerView recyclerViewPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromoCode == null) {
        break missingId;
      }

      id = R.id.space_discount_footer;
      Space spaceDiscountFooter = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiscountFooter == null) {
        break missingId;
      }

      id = R.id.space_discount_header;
      Space spaceDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiscountHeader == null) {
        break missingId;
      }

      id = R.id.text_view_create_promo_code_title;
      MyTextView textViewCreatePromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatePromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_discount_percentage;
      MyTextView textViewDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentage == null) {
        break missingId;
      }

      // An example of the order: when only text_view_discount_percentage_sign and view_divider are
      // absent, bind reports text_view_discount_percentage_sign, because it is checked earlier.
      id = R.id.text_view_discount_percentage_sign;
      MyTextView textViewDiscountPercentageSign = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentageSign == null) {
        break missingId;
      }

      id = R.id.text_view_discount_percentage_title;
      MyTextView textViewDiscountPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentageTitle == null) {
        break missingId;
      }

      id = R.id.text_view_header_title;
      MyTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_view_maximum_range;
      MyTextView textViewMaximumRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaximumRange == null) {
        break missingId;
      }

      id = R.id.text_view_minimum_range;
      MyTextView textViewMinimumRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumRange == null) {
        break missingId;
      }

      id = R.id.text_view_promo_code_hint;
      MyTextView textViewPromoCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoCodeHint == null) {
        break missingId;
      }

      id = R.id.text_view_promo_code_select_title;
      MyTextView textViewPromoCodeSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoCodeSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_promo_code_background;
      View viewPromoCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoCodeBackground == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view; the root cast still needs a
      // ConstraintLayout.
      return new BottomSheetCreatePromoCodeBinding((ConstraintLayout) rootView,
          buttonSendPromoCode, imageViewClose, rangeBarDiscountPercentage, recyclerViewPromoCode,
          spaceDiscountFooter, spaceDiscountHeader, textViewCreatePromoCodeTitle,
          textViewDiscountPercentage, textViewDiscountPercentageSign,
          textViewDiscountPercentageTitle, textViewHeaderTitle, textViewMaximumRange,
          textViewMinimumRange, textViewPromoCodeHint, textViewPromoCodeSelectTitle, viewDivider,
          viewPromoCodeBackground);
    }
    // Resolves the failing id to its full resource name, which ends in id/ and the entry, for
    // example id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined with that name becomes the message of a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
