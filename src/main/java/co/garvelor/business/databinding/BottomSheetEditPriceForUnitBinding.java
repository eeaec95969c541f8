/*
 * Holds typed references to the views of the bottom_sheet_edit_price_for_unit layout, rooted at a
 * ConstraintLayout. To build one, inflate the layout or pass an existing view to bind. Both paths
 * end in bind, which looks up twenty child ids one after another and stops at the first missing
 * one. It then throws a NullPointerException naming that id instead of returning a partial
 * binding. The class holds no state apart from these final view references; reading and changing
 * what the views show is left to callers.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Immutable once built, so any change to which views are bound has to go through bind and the
 * private constructor together.
 */
public final class BottomSheetEditPriceForUnitBinding implements ViewBinding {
  /**
   * The root received by bind; bind casts it to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the binding gives no methods beyond those of View.
   */
  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final MyTextView discountStartedDateDescription;

  @NonNull
  public final MyTextView discountStartedDateError;

  /**
   * The price input, bound as AppCompatEditText. This class does not parse or check its value.
   */
  @NonNull
  public final AppCompatEditText editTextPriceValue;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final View line;

  /**
   * A GarvelorLoader from the project's design components, found by id like every other field.
   */
  @NonNull
  public final GarvelorLoader loader;

  /**
   * The fields typed ConstraintLayout here and below are nested containers, distinct from the
   * private root.
   */
  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final MyTextView textDiscountInfo;

  @NonNull
  public final ConstraintLayout textDiscountInfoSection;

  /**
   * The text views for the error and for the discount-start-date error are separate fields, so
   * each needs its own id in the layout.
   */
  @NonNull
  public final MyTextView textError;

  @NonNull
  public final MyTextView textPriceCurrency;

  @NonNull
  public final MyTextView textPriceLabel;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Parameter order must match the argument order in bind's return statement. Two swapped
   * arguments of the same type would still compile but would bind the wrong view.
   */
  private BottomSheetEditPriceForUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull Button buttonSelect, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeIV, @NonNull MyTextView discountStartedDateDescription,
      @NonNull MyTextView discountStartedDateError, @NonNull AppCompatEditText editTextPriceValue,
      @NonNull View freeSpace, @NonNull FrameLayout header, @NonNull AppCompatImageView infoIcon,
      @NonNull View line, @NonNull GarvelorLoader loader, @NonNull ConstraintLayout priceSection,
      @NonNull MyTextView textDiscountInfo, @NonNull ConstraintLayout textDiscountInfoSection,
      @NonNull MyTextView textError, @NonNull MyTextView textPriceCurrency,
      @NonNull MyTextView textPriceLabel, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonSelect = buttonSelect;
    this.cardView = cardView;
    this.closeIV = closeIV;
    this.discountStartedDateDescription = discountStartedDateDescription;
    this.discountStartedDateError = discountStartedDateError;
    this.editTextPriceValue = editTextPriceValue;
    this.freeSpace = freeSpace;
    this.header = header;
    this.infoIcon = infoIcon;
    this.line = line;
    this.loader = loader;
    this.priceSection = priceSection;
    this.textDiscountInfo = textDiscountInfo;
    this.textDiscountInfoSection = textDiscountInfoSection;
    this.textError = textError;
    this.textPriceCurrency = textPriceCurrency;
    this.textPriceLabel = textPriceLabel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, no attaching, and the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static BottomSheetEditPriceForUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditPriceForUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; adding it is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_price_for_unit, parent, false);
    // parent is @Nullable in the signature, but when this flag is true a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must already contain the layout's views; bind does not inflate anything.
   * Lookups follow the fixed order below, so the id reported is always the first missing one in
   * that order.
   */
  @NonNull
  public static BottomSheetEditPriceForUnitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // The label names the block that every break leaves; code after the block runs only when a
    // lookup has failed.
    missingId: {
      // The first lookup. If a layout lacks every id, the error names bottom_sheet_top.
      id = R.id.bottom_sheet_top;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      // Given as a numeric literal instead of R.id; on failure it is reported through the same
      // getResourceName path as the named ids.
      id = 2131362198;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.discountStartedDateDescription;
      MyTextView discountStartedDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountStartedDateDescription == null) {
        break missingId;
      }

      id = R.id.discountStartedDateError;
      MyTextView discountStartedDateError = ViewBindings.findChildViewById(rootView, id);
      if (discountStartedDateError == null) {
        break missingId;
      }

      id = R.id.editTextPriceValue;
      AppCompatEditText editTextPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextPriceValue == null) {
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

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loader;
      // The generic lookup infers GarvelorLoader from the assignment. A view with this id of
      // another type throws ClassCastException here, not the missing-view error.
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.priceSection;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.textDiscountInfo;
      MyTextView textDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfo == null) {
        break missingId;
      }

      id = R.id.textDiscountInfoSection;
      ConstraintLayout textDiscountInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfoSection == null) {
        break missingId;
      }

      id = R.id.textError;
      MyTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textPriceCurrency;
      MyTextView textPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCurrency == null) {
        break missingId;
      }

      id = R.id.textPriceLabel;
      MyTextView textPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLabel == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all twenty lookups succeed. The root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new BottomSheetEditPriceForUnitBinding((ConstraintLayout) rootView, bottomSheetTop,
          buttonSelect, cardView, closeIV, discountStartedDateDescription, discountStartedDateError,
          editTextPriceValue, freeSpace, header, infoIcon, line, loader, priceSection,
          textDiscountInfo, textDiscountInfoSection, textError, textPriceCurrency, textPriceLabel,
          titleTv);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat keeps the fixed prefix and appends the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
