/*
 * Binds the views of the bottom_sheet_add_update_weekly_monthly layout to typed fields, so callers
 * reach them without repeated id lookups. Either inflate overload produces a root view and hands
 * it to bind. bind resolves each required child by id in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. Only when all are present does it call the
 * private constructor, which stores each view in a final field, and getRoot then returns the top
 * ConstraintLayout. A binding therefore holds a non-null reference in every field, and callers may
 * also call bind directly on a view they inflated themselves.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySwitcher;

import com.google.android.material.slider.Slider;

public final class BottomSheetAddUpdateWeeklyMonthlyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it receives to this type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and filled once by the constructor from bind's lookups, so it
   * never points at a different view later; its class must match the widget declared for that id
   * in the layout, or the assignment in bind throws a ClassCastException.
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
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView imageDiscountInfo;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final View line;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final Slider rangeBarDiscountPercentage;

  @NonNull
  public final Space spaceDiscountFooter;

  @NonNull
  public final Space spaceDiscountHeader;

  @NonNull
  public final MySwitcher switcherDiscountStatus;

  /**
   * Some ids use snake_case in the layout (text_after_price_title, text_status_value,
   * view_divider, view_promo_code_background) while their fields are camelCase, so search the
   * layout by the id string, not the field name.
   */
  @NonNull
  public final MyTextView textAfterPriceTitle;

  @NonNull
  public final MyTextView textAfterPriceValue;

  @NonNull
  public final MyTextView textDiscountInfo;

  @NonNull
  public final ConstraintLayout textDiscountInfoSection;

  @NonNull
  public final MyTextView textStatusTitle;

  @NonNull
  public final MyTextView textStatusValue;

  @NonNull
  public final MyTextView textViewDiscountPercentage;

  @NonNull
  public final MyTextView textViewDiscountPercentageSign;

  @NonNull
  public final MyTextView textViewDiscountPercentageTitle;

  @NonNull
  public final MyTextView textViewMaximumRange;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPromoCodeBackground;

  /**
   * Private, so instances come only from bind or the inflate overloads, which pass non-null views;
   * the parameter order must match the argument list at the end of bind.
   */
  private BottomSheetAddUpdateWeeklyMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull Button buttonSelect, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull AppCompatImageView imageDiscountInfo, @NonNull AppCompatImageView infoIcon,
      @NonNull View line, @NonNull GarvelorLoader loader,
      @NonNull Slider rangeBarDiscountPercentage, @NonNull Space spaceDiscountFooter,
      @NonNull Space spaceDiscountHeader, @NonNull MySwitcher switcherDiscountStatus,
      @NonNull MyTextView textAfterPriceTitle, @NonNull MyTextView textAfterPriceValue,
      @NonNull MyTextView textDiscountInfo, @NonNull ConstraintLayout textDiscountInfoSection,
      @NonNull MyTextView textStatusTitle, @NonNull MyTextView textStatusValue,
      @NonNull MyTextView textViewDiscountPercentage,
      @NonNull MyTextView textViewDiscountPercentageSign,
      @NonNull MyTextView textViewDiscountPercentageTitle,
      @NonNull MyTextView textViewMaximumRange, @NonNull MyTextView titleTv,
      @NonNull View viewDivider, @NonNull View viewPromoCodeBackground) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonSelect = buttonSelect;
    this.cardView = cardView;
    this.closeIV = closeIV;
    this.header = header;
    this.imageDiscountInfo = imageDiscountInfo;
    this.infoIcon = infoIcon;
    this.line = line;
    this.loader = loader;
    this.rangeBarDiscountPercentage = rangeBarDiscountPercentage;
    this.spaceDiscountFooter = spaceDiscountFooter;
    this.spaceDiscountHeader = spaceDiscountHeader;
    this.switcherDiscountStatus = switcherDiscountStatus;
    this.textAfterPriceTitle = textAfterPriceTitle;
    this.textAfterPriceValue = textAfterPriceValue;
    this.textDiscountInfo = textDiscountInfo;
    this.textDiscountInfoSection = textDiscountInfoSection;
    this.textStatusTitle = textStatusTitle;
    this.textStatusValue = textStatusValue;
    this.textViewDiscountPercentage = textViewDiscountPercentage;
    this.textViewDiscountPercentageSign = textViewDiscountPercentageSign;
    this.textViewDiscountPercentageTitle = textViewDiscountPercentageTitle;
    this.textViewMaximumRange = textViewMaximumRange;
    this.titleTv = titleTv;
    this.viewDivider = viewDivider;
    this.viewPromoCodeBackground = viewPromoCodeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller places on
    // screen or hands to a container.
    return rootView;
  }

  @NonNull
  public static BottomSheetAddUpdateWeeklyMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so no parent layout params are built and the root comes back
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddUpdateWeeklyMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root; attachment is refused here and done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_update_weekly_monthly, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so that case needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddUpdateWeeklyMonthlyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id that was not found.
    int id;
    // The labeled block gives every missing view one shared exit: break skips the return and falls
    // through to the error path, instead of a separate throw after each lookup.
    missingId: {
      id = R.id.bottomSheetTop;
      // Searches beneath rootView for a view with this id; a null result means no such view exists
      // there and ends binding at once.
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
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

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageDiscountInfo;
      AppCompatImageView imageDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscountInfo == null) {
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
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Lookups run in field order, so if both rangeBarDiscountPercentage and
      // switcherDiscountStatus were absent, the error would name rangeBarDiscountPercentage, the
      // first one checked.
      id = R.id.rangeBarDiscountPercentage;
      Slider rangeBarDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.spaceDiscountFooter;
      Space spaceDiscountFooter = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiscountFooter == null) {
        break missingId;
      }

      id = R.id.spaceDiscountHeader;
      Space spaceDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiscountHeader == null) {
        break missingId;
      }

      id = R.id.switcherDiscountStatus;
      MySwitcher switcherDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (switcherDiscountStatus == null) {
        break missingId;
      }

      id = R.id.text_after_price_title;
      MyTextView textAfterPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAfterPriceTitle == null) {
        break missingId;
      }

      id = R.id.text_after_price_value;
      MyTextView textAfterPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textAfterPriceValue == null) {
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

      id = R.id.text_status_title;
      MyTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_status_value;
      MyTextView textStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textStatusValue == null) {
        break missingId;
      }

      id = R.id.textViewDiscountPercentage;
      MyTextView textViewDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.textViewDiscountPercentageSign;
      MyTextView textViewDiscountPercentageSign = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentageSign == null) {
        break missingId;
      }

      id = R.id.textViewDiscountPercentageTitle;
      MyTextView textViewDiscountPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentageTitle == null) {
        break missingId;
      }

      id = R.id.textViewMaximumRange;
      MyTextView textViewMaximumRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaximumRange == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Reached only after every lookup returned a view; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new BottomSheetAddUpdateWeeklyMonthlyBinding((ConstraintLayout) rootView,
          bottomSheetTop, buttonSelect, cardView, closeIV, header, imageDiscountInfo, infoIcon,
          line, loader, rangeBarDiscountPercentage, spaceDiscountFooter, spaceDiscountHeader,
          switcherDiscountStatus, textAfterPriceTitle, textAfterPriceValue, textDiscountInfo,
          textDiscountInfoSection, textStatusTitle, textStatusValue, textViewDiscountPercentage,
          textViewDiscountPercentageSign, textViewDiscountPercentageTitle, textViewMaximumRange,
          titleTv, viewDivider, viewPromoCodeBackground);
    }
    // Converts the numeric id left in id into its full resource name; for example, if cardView
    // were the first missing view, the message would end with the package prefix followed by
    // ":id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
