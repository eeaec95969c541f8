/*
 * Gives typed, non-null access to the children of one bottom-sheet layout. inflate builds the
 * tree, bind checks all seventeen required children in a fixed order, and the private constructor
 * stores them. The search happens once. A missing view stops construction with a message naming
 * it, so a half-filled binding is never returned. The root is kept separately and returned by
 * getRoot, and none of the seventeen children is the root itself.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Every public field is final and set once in the constructor, so holders of the binding can read
 * them without null checks for as long as they use this view tree.
 */
public final class BottomSheetUpdateBulkPriceForUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods through it; freeSpace and line are the
   * same.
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
  public final AppCompatEditText editTextPriceValue;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoboxText;

  @NonNull
  public final View line;

  /**
   * In bind, the found view is assigned to this declared type. If the layout places a different
   * view class under that ID, the assignment throws ClassCastException instead of returning null;
   * the same holds for every typed field here.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final MyTextView textError;

  @NonNull
  public final MyTextView textPriceCurrency;

  @NonNull
  public final MyTextView textPriceLabel;

  @NonNull
  public final MyTextView titleTv;

  private BottomSheetUpdateBulkPriceForUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull Button buttonSelect, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeIV, @NonNull MyTextView discountStartedDateDescription,
      @NonNull AppCompatEditText editTextPriceValue, @NonNull View freeSpace,
      @NonNull FrameLayout header, @NonNull ImageView infoIcon, @NonNull TextView infoboxText,
      @NonNull View line, @NonNull GarvelorLoader loader, @NonNull ConstraintLayout priceSection,
      @NonNull MyTextView textError, @NonNull MyTextView textPriceCurrency,
      @NonNull MyTextView textPriceLabel, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonSelect = buttonSelect;
    this.cardView = cardView;
    this.closeIV = closeIV;
    this.discountStartedDateDescription = discountStartedDateDescription;
    this.editTextPriceValue = editTextPriceValue;
    this.freeSpace = freeSpace;
    this.header = header;
    this.infoIcon = infoIcon;
    this.infoboxText = infoboxText;
    this.line = line;
    this.loader = loader;
    this.priceSection = priceSection;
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

  @NonNull
  public static BottomSheetUpdateBulkPriceForUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBulkPriceForUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params, because attach is forced to false; adding
    // the view is left to the explicit check below.
    View root = inflater.inflate(R.layout.bottom_sheet_update_bulk_price_for_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If bind throws, the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBulkPriceForUnitBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this labeled block with id naming the view that was not found, and the
    // constructor call at the end is skipped.
    missingId: {
      id = R.id.bottom_sheet_top;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // If this view is absent, the four lookups above have succeeded, id equals R.id.close_i_v,
      // and the thrown message ends in id/close_i_v.
      id = R.id.close_i_v;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.discount_started_date_description;
      MyTextView discountStartedDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountStartedDateDescription == null) {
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

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infobox_text;
      TextView infoboxText = ViewBindings.findChildViewById(rootView, id);
      if (infoboxText == null) {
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

      // A ConstraintLayout found as a descendant, separate from the root ConstraintLayout that is
      // cast below.
      id = R.id.price_section;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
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

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is checked only here. A root of another class throws ClassCastException now,
      // after all seventeen lookups have passed.
      return new BottomSheetUpdateBulkPriceForUnitBinding((ConstraintLayout) rootView,
          bottomSheetTop, buttonSelect, cardView, closeIV, discountStartedDateDescription,
          editTextPriceValue, freeSpace, header, infoIcon, infoboxText, line, loader, priceSection,
          textError, textPriceCurrency, textPriceLabel, titleTv);
    }
    // Reached only through a break, so id is always the failing one. A NullPointerException is
    // thrown even though nothing was dereferenced; it marks a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
