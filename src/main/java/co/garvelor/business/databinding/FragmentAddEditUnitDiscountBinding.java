/*
 * Holds typed references to the views of the fragment_add_edit_unit_discount layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which looks up all twenty-nine
 * child views by id before it calls the private constructor. If any one of them is absent, no
 * instance is produced and a NullPointerException naming the missing id is thrown instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.slider.Slider;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only place an instance is created.
 */
public final class FragmentAddEditUnitDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so an instance stays tied
   * to the views of the single layout it was bound to. Inflating again gives a new instance with
   * new views.
   */
  @NonNull
  public final Button buttonAddEdit;

  @NonNull
  public final MyTextView buttonNightsSizeTitle;

  @NonNull
  public final MyTextView buttonShowDiscountsDetails;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final MyTextView discountStartedDateDescription;

  @NonNull
  public final MyTextView discountStartedDateError;

  /**
   * The layout id for this view is divider_dashed, not dividerDashed, so search the layout under
   * the snake-case name.
   */
  @NonNull
  public final View dividerDashed;

  @NonNull
  public final AppCompatEditText editTextDiscountTitle;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView imageDiscountInfo;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Typed as a single-value Material Slider, not a RangeSlider, despite the field's name.
   */
  @NonNull
  public final Slider rangeBarDiscountPercentage;

  @NonNull
  public final RecyclerView recyclerviewMultiSelectedNightsDetails;

  @NonNull
  public final RecyclerView recyclerviewSelectedNightDetails;

  @NonNull
  public final Space spaceDiscountFooter;

  @NonNull
  public final Space spaceDiscountHeader;

  @NonNull
  public final MyTextView textAfterPriceOneNightTitle;

  @NonNull
  public final MyTextView textAfterPriceOneNightValue;

  @NonNull
  public final MyTextView textDiscountTitle;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textMultiNightTitle;

  @NonNull
  public final MyTextView textNightsSizeTitle;

  @NonNull
  public final MyTextView textViewDiscountPercentage;

  @NonNull
  public final MyTextView textViewDiscountPercentageSign;

  @NonNull
  public final MyTextView textViewDiscountPercentageTitle;

  @NonNull
  public final MyTextView textViewMaximumRange;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPromoCodeBackground;

  /**
   * The parameters are in the same order as the fields, and bind passes its views by position.
   * Many neighbouring parameters share the MyTextView type, so swapping two arguments in bind
   * would still compile but would wire fields to the wrong views.
   */
  private FragmentAddEditUnitDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddEdit, @NonNull MyTextView buttonNightsSizeTitle,
      @NonNull MyTextView buttonShowDiscountsDetails, @NonNull AppCompatImageView closeIV,
      @NonNull MyTextView discountStartedDateDescription,
      @NonNull MyTextView discountStartedDateError, @NonNull View dividerDashed,
      @NonNull AppCompatEditText editTextDiscountTitle, @NonNull FrameLayout header,
      @NonNull AppCompatImageView imageDiscountInfo, @NonNull GarvelorLoader loader,
      @NonNull NestedScrollView nestedScrollview, @NonNull Slider rangeBarDiscountPercentage,
      @NonNull RecyclerView recyclerviewMultiSelectedNightsDetails,
      @NonNull RecyclerView recyclerviewSelectedNightDetails, @NonNull Space spaceDiscountFooter,
      @NonNull Space spaceDiscountHeader, @NonNull MyTextView textAfterPriceOneNightTitle,
      @NonNull MyTextView textAfterPriceOneNightValue, @NonNull MyTextView textDiscountTitle,
      @NonNull MyTextView textHeaderTitle, @NonNull MyTextView textMultiNightTitle,
      @NonNull MyTextView textNightsSizeTitle, @NonNull MyTextView textViewDiscountPercentage,
      @NonNull MyTextView textViewDiscountPercentageSign,
      @NonNull MyTextView textViewDiscountPercentageTitle, @NonNull MyTextView textViewMaximumRange,
      @NonNull View viewDivider, @NonNull View viewPromoCodeBackground) {
    this.rootView = rootView;
    this.buttonAddEdit = buttonAddEdit;
    this.buttonNightsSizeTitle = buttonNightsSizeTitle;
    this.buttonShowDiscountsDetails = buttonShowDiscountsDetails;
    this.closeIV = closeIV;
    this.discountStartedDateDescription = discountStartedDateDescription;
    this.discountStartedDateError = discountStartedDateError;
    this.dividerDashed = dividerDashed;
    this.editTextDiscountTitle = editTextDiscountTitle;
    this.header = header;
    this.imageDiscountInfo = imageDiscountInfo;
    this.loader = loader;
    this.nestedScrollview = nestedScrollview;
    this.rangeBarDiscountPercentage = rangeBarDiscountPercentage;
    this.recyclerviewMultiSelectedNightsDetails = recyclerviewMultiSelectedNightsDetails;
    this.recyclerviewSelectedNightDetails = recyclerviewSelectedNightDetails;
    this.spaceDiscountFooter = spaceDiscountFooter;
    this.spaceDiscountHeader = spaceDiscountHeader;
    this.textAfterPriceOneNightTitle = textAfterPriceOneNightTitle;
    this.textAfterPriceOneNightValue = textAfterPriceOneNightValue;
    this.textDiscountTitle = textDiscountTitle;
    this.textHeaderTitle = textHeaderTitle;
    this.textMultiNightTitle = textMultiNightTitle;
    this.textNightsSizeTitle = textNightsSizeTitle;
    this.textViewDiscountPercentage = textViewDiscountPercentage;
    this.textViewDiscountPercentageSign = textViewDiscountPercentageSign;
    this.textViewDiscountPercentageTitle = textViewDiscountPercentageTitle;
    this.textViewMaximumRange = textViewMaximumRange;
    this.viewDivider = viewDivider;
    this.viewPromoCodeBackground = viewPromoCodeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so adding or removing it affects the live
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentAddEditUnitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the layout_
    // attributes on the layout's root are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditUnitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // stays false. That way inflate returns the new root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_add_edit_unit_discount, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it;
    // addView appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditUnitDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block and skips the return, so control reaches the lines after the
    // block with id still holding the lookup that failed. Lookups run in a fixed order and stop at
    // the first miss, so only one id is ever reported even if several views are absent.
    missingId: {
      // If the layout lacks both buttonAddEdit and closeIV, the loop breaks here and the error
      // names buttonAddEdit. closeIV is never looked up.
      id = R.id.buttonAddEdit;
      Button buttonAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEdit == null) {
        break missingId;
      }

      id = R.id.buttonNightsSizeTitle;
      MyTextView buttonNightsSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonNightsSizeTitle == null) {
        break missingId;
      }

      id = R.id.buttonShowDiscountsDetails;
      MyTextView buttonShowDiscountsDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDiscountsDetails == null) {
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

      // The local and the field are named dividerDashed, but the lookup uses the layout's
      // divider_dashed id.
      id = R.id.divider_dashed;
      View dividerDashed = ViewBindings.findChildViewById(rootView, id);
      if (dividerDashed == null) {
        break missingId;
      }

      id = R.id.editTextDiscountTitle;
      AppCompatEditText editTextDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountTitle == null) {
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

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rangeBarDiscountPercentage;
      Slider rangeBarDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.recyclerviewMultiSelectedNightsDetails;
      RecyclerView recyclerviewMultiSelectedNightsDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMultiSelectedNightsDetails == null) {
        break missingId;
      }

      id = R.id.recyclerviewSelectedNightDetails;
      RecyclerView recyclerviewSelectedNightDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelectedNightDetails == null) {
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

      id = R.id.textAfterPriceOneNightTitle;
      MyTextView textAfterPriceOneNightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAfterPriceOneNightTitle == null) {
        break missingId;
      }

      id = R.id.textAfterPriceOneNightValue;
      MyTextView textAfterPriceOneNightValue = ViewBindings.findChildViewById(rootView, id);
      if (textAfterPriceOneNightValue == null) {
        break missingId;
      }

      id = R.id.textDiscountTitle;
      MyTextView textDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textMultiNightTitle;
      MyTextView textMultiNightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMultiNightTitle == null) {
        break missingId;
      }

      id = R.id.textNightsSizeTitle;
      MyTextView textNightsSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNightsSizeTitle == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPromoCodeBackground;
      View viewPromoCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoCodeBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found. The arguments must follow the constructor's parameter order exactly.
      return new FragmentAddEditUnitDiscountBinding((ConstraintLayout) rootView, buttonAddEdit,
          buttonNightsSizeTitle, buttonShowDiscountsDetails, closeIV, discountStartedDateDescription,
          discountStartedDateError, dividerDashed, editTextDiscountTitle, header, imageDiscountInfo,
          loader, nestedScrollview, rangeBarDiscountPercentage, recyclerviewMultiSelectedNightsDetails,
          recyclerviewSelectedNightDetails, spaceDiscountFooter, spaceDiscountHeader,
          textAfterPriceOneNightTitle, textAfterPriceOneNightValue, textDiscountTitle,
          textHeaderTitle, textMultiNightTitle, textNightsSizeTitle, textViewDiscountPercentage,
          textViewDiscountPercentageSign, textViewDiscountPercentageTitle, textViewMaximumRange,
          viewDivider, viewPromoCodeBackground);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // editTextDiscountTitle ends the message with ":id/editTextDiscountTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding. Views
    // already found before the miss are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
