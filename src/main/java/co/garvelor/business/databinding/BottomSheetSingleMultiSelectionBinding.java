/*
 * Holds typed references to the views of the bottom_sheet_single_multi_selection layout, so
 * callers read fields instead of searching the view tree. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required child by id in a fixed order,
 * builds a nested loading binding from the bottom_sheet_loading child, and passes everything to
 * the private constructor. A binding object therefore exists only once every required view was
 * found; otherwise bind throws before any instance is made. All fields are final and set once, so
 * each object reflects one inflated view tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance holds
 * references to every listed view for as long as the instance itself is held.
 */
public final class BottomSheetSingleMultiSelectionBinding implements ViewBinding {
  /**
   * Same object as unitSelectedDaysBottomSheet; kept private and exposed only through getRoot,
   * which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availabilitySection;

  @NonNull
  public final View border;

  @NonNull
  public final View border2;

  @NonNull
  public final NestedScrollView bottomSheetContent;

  /**
   * A nested binding rather than a view: its own fields reach the shimmer placeholders, and its
   * getRoot is the included view found under bottom_sheet_loading.
   */
  @NonNull
  public final BottomSheetSingleMultiSelectionLoadingBinding bottomSheetLoading;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final View bottomSheetTopClick;

  @NonNull
  public final MyTextView btnChangeAvailability;

  @NonNull
  public final MyTextView buttonExternalReservation;

  @NonNull
  public final ImageView iconAvailabilityState;

  @NonNull
  public final AppCompatImageView imageBottomSheetClose;

  @NonNull
  public final ImageView imageEditPrice;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final ImageView imageHighDemand;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout layoutSyncedWidget;

  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final ConstraintLayout profitDetailsSection;

  @NonNull
  public final RecyclerView recyclerViewPriceDetails;

  @NonNull
  public final ConstraintLayout seasonSection;

  @NonNull
  public final MyTextView textAvailabilitySubtitle;

  @NonNull
  public final MyTextView textAvailabilityTitle;

  @NonNull
  public final MyTextView textDiscount;

  @NonNull
  public final MyTextView textPriceCurrency;

  @NonNull
  public final MyTextView textPriceLabel;

  @NonNull
  public final MyTextView textPriceValue;

  @NonNull
  public final MyTextView textProfitDetails;

  @NonNull
  public final MyTextView textProfitSubtitle;

  @NonNull
  public final MyTextView textSeasonSubtitle;

  @NonNull
  public final MyTextView textSeasonTitle;

  @NonNull
  public final MyTextView textSelectedDates;

  @NonNull
  public final MyTextView textSynced;

  /**
   * Points to the root view itself, not to a child; bind assigns the same cast root here and to
   * rootView, so both fields are the same object.
   */
  @NonNull
  public final ConstraintLayout unitSelectedDaysBottomSheet;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * arguments and checks nothing itself.
   */
  private BottomSheetSingleMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availabilitySection, @NonNull View border,
      @NonNull View border2, @NonNull NestedScrollView bottomSheetContent,
      @NonNull BottomSheetSingleMultiSelectionLoadingBinding bottomSheetLoading,
      @NonNull View bottomSheetTop, @NonNull View bottomSheetTopClick,
      @NonNull MyTextView btnChangeAvailability, @NonNull MyTextView buttonExternalReservation,
      @NonNull ImageView iconAvailabilityState, @NonNull AppCompatImageView imageBottomSheetClose,
      @NonNull ImageView imageEditPrice, @NonNull ImageView imageEvent,
      @NonNull ImageView imageHighDemand, @NonNull AppCompatImageView infoIcon,
      @NonNull ConstraintLayout layoutSyncedWidget, @NonNull ConstraintLayout priceSection,
      @NonNull ConstraintLayout profitDetailsSection, @NonNull RecyclerView recyclerViewPriceDetails,
      @NonNull ConstraintLayout seasonSection, @NonNull MyTextView textAvailabilitySubtitle,
      @NonNull MyTextView textAvailabilityTitle, @NonNull MyTextView textDiscount,
      @NonNull MyTextView textPriceCurrency, @NonNull MyTextView textPriceLabel,
      @NonNull MyTextView textPriceValue, @NonNull MyTextView textProfitDetails,
      @NonNull MyTextView textProfitSubtitle, @NonNull MyTextView textSeasonSubtitle,
      @NonNull MyTextView textSeasonTitle, @NonNull MyTextView textSelectedDates,
      @NonNull MyTextView textSynced, @NonNull ConstraintLayout unitSelectedDaysBottomSheet) {
    this.rootView = rootView;
    this.availabilitySection = availabilitySection;
    this.border = border;
    this.border2 = border2;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetLoading = bottomSheetLoading;
    this.bottomSheetTop = bottomSheetTop;
    this.bottomSheetTopClick = bottomSheetTopClick;
    this.btnChangeAvailability = btnChangeAvailability;
    this.buttonExternalReservation = buttonExternalReservation;
    this.iconAvailabilityState = iconAvailabilityState;
    this.imageBottomSheetClose = imageBottomSheetClose;
    this.imageEditPrice = imageEditPrice;
    this.imageEvent = imageEvent;
    this.imageHighDemand = imageHighDemand;
    this.infoIcon = infoIcon;
    this.layoutSyncedWidget = layoutSyncedWidget;
    this.priceSection = priceSection;
    this.profitDetailsSection = profitDetailsSection;
    this.recyclerViewPriceDetails = recyclerViewPriceDetails;
    this.seasonSection = seasonSection;
    this.textAvailabilitySubtitle = textAvailabilitySubtitle;
    this.textAvailabilityTitle = textAvailabilityTitle;
    this.textDiscount = textDiscount;
    this.textPriceCurrency = textPriceCurrency;
    this.textPriceLabel = textPriceLabel;
    this.textPriceValue = textPriceValue;
    this.textProfitDetails = textProfitDetails;
    this.textProfitSubtitle = textProfitSubtitle;
    this.textSeasonSubtitle = textSeasonSubtitle;
    this.textSeasonTitle = textSeasonTitle;
    this.textSelectedDates = textSelectedDates;
    this.textSynced = textSynced;
    this.unitSelectedDaysBottomSheet = unitSelectedDaysBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params for the
    // root's layout_ attributes. Attaching is done explicitly below, so bind always receives the
    // inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_single_multi_selection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is attached before bind runs, so a failing bind still leaves
    // it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, and a ClassCastException if
   * rootView is not a ConstraintLayout; each lookup goes through ViewBindings.findChildViewById,
   * which returns null when no matching view is found under rootView.
   */
  @NonNull
  public static BottomSheetSingleMultiSelectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The block's only normal exit is the return at its end, so control that reaches the code
    // after it always means some lookup failed and id holds that view's id.
    missingId: {
      // Lookup order fixes which id is reported: if both border and textSynced were absent, bind
      // stops at border and never looks up textSynced.
      id = R.id.availabilitySection;
      ConstraintLayout availabilitySection = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySection == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_content;
      NestedScrollView bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_loading;
      // Found as a plain View first, so the null check can report bottom_sheet_loading itself;
      // only then is the nested bind run on it.
      View bottomSheetLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoadingView == null) {
        break missingId;
      }
      // A missing shimmer child inside the included layout throws from the nested bind with that
      // child's id rather than through this block, and a loading root that is not a
      // ShimmerFrameLayout fails the cast there.
      BottomSheetSingleMultiSelectionLoadingBinding bottomSheetLoading = BottomSheetSingleMultiSelectionLoadingBinding.bind(bottomSheetLoadingView);

      id = R.id.bottom_sheet_top;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_top_click;
      View bottomSheetTopClick = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopClick == null) {
        break missingId;
      }

      id = R.id.btn_change_availability;
      MyTextView btnChangeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvailability == null) {
        break missingId;
      }

      id = R.id.buttonExternalReservation;
      MyTextView buttonExternalReservation = ViewBindings.findChildViewById(rootView, id);
      if (buttonExternalReservation == null) {
        break missingId;
      }

      id = R.id.iconAvailabilityState;
      ImageView iconAvailabilityState = ViewBindings.findChildViewById(rootView, id);
      if (iconAvailabilityState == null) {
        break missingId;
      }

      id = R.id.imageBottomSheetClose;
      AppCompatImageView imageBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.image_edit_price;
      ImageView imageEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageEditPrice == null) {
        break missingId;
      }

      id = R.id.imageEvent;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.imageHighDemand;
      ImageView imageHighDemand = ViewBindings.findChildViewById(rootView, id);
      if (imageHighDemand == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.layoutSyncedWidget;
      ConstraintLayout layoutSyncedWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncedWidget == null) {
        break missingId;
      }

      id = R.id.price_section;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.profit_details_section;
      ConstraintLayout profitDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (profitDetailsSection == null) {
        break missingId;
      }

      id = R.id.recycler_view_price_details;
      RecyclerView recyclerViewPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceDetails == null) {
        break missingId;
      }

      id = R.id.season_section;
      ConstraintLayout seasonSection = ViewBindings.findChildViewById(rootView, id);
      if (seasonSection == null) {
        break missingId;
      }

      id = R.id.textAvailabilitySubtitle;
      MyTextView textAvailabilitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailabilitySubtitle == null) {
        break missingId;
      }

      id = R.id.textAvailabilityTitle;
      MyTextView textAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      MyTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_price_currency;
      MyTextView textPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCurrency == null) {
        break missingId;
      }

      id = R.id.text_price_label;
      MyTextView textPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_price_value;
      MyTextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
        break missingId;
      }

      id = R.id.text_profit_details;
      MyTextView textProfitDetails = ViewBindings.findChildViewById(rootView, id);
      if (textProfitDetails == null) {
        break missingId;
      }

      id = R.id.text_profit_subtitle;
      MyTextView textProfitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProfitSubtitle == null) {
        break missingId;
      }

      id = R.id.text_season_subtitle;
      MyTextView textSeasonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonSubtitle == null) {
        break missingId;
      }

      id = R.id.text_season_title;
      MyTextView textSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonTitle == null) {
        break missingId;
      }

      id = R.id.textSelectedDates;
      MyTextView textSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDates == null) {
        break missingId;
      }

      id = R.id.textSynced;
      MyTextView textSynced = ViewBindings.findChildViewById(rootView, id);
      if (textSynced == null) {
        break missingId;
      }

      // No lookup for this one: it is the root cast to ConstraintLayout, so it cannot be missing,
      // and the cast throws ClassCastException before the constructor runs if the root has another
      // type.
      ConstraintLayout unitSelectedDaysBottomSheet = (ConstraintLayout) rootView;

      // The root is cast a second time for rootView, giving the same object. Argument order must
      // match the constructor's parameter list, since many parameters share a type and a swap
      // would still compile.
      return new BottomSheetSingleMultiSelectionBinding((ConstraintLayout) rootView,
          availabilitySection, border, border2, bottomSheetContent, bottomSheetLoading,
          bottomSheetTop, bottomSheetTopClick, btnChangeAvailability, buttonExternalReservation,
          iconAvailabilityState, imageBottomSheetClose, imageEditPrice, imageEvent, imageHighDemand,
          infoIcon, layoutSyncedWidget, priceSection, profitDetailsSection, recyclerViewPriceDetails,
          seasonSection, textAvailabilitySubtitle, textAvailabilityTitle, textDiscount,
          textPriceCurrency, textPriceLabel, textPriceValue, textProfitDetails, textProfitSubtitle,
          textSeasonSubtitle, textSeasonTitle, textSelectedDates, textSynced,
          unitSelectedDaysBottomSheet);
    }
    // Reached only after a break, so id is the last id assigned. getResourceName returns the
    // package:type/entry form, so a missing border yields a message ending in :id/border.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException type, so callers that want to catch
    // a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
