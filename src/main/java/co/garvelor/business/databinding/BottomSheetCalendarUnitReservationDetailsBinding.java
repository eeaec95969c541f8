/*
 * Binds the views of the bottom_sheet_calendar_unit_reservation_details layout to typed fields, so
 * callers reach them without looking up ids. A caller either uses one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or calls bind directly with a root it
 * already has. bind looks up each required child by id in a fixed order and wraps the
 * reservationProgress child in its own nested binding. It builds the instance only when every
 * lookup succeeds, and otherwise throws naming the first missing id. The instance keeps the views
 * it was built with, since every field is final.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Each view appears three times with the same type: as a field, as a constructor parameter and as
 * a local in bind. A type change must be made in all three places, or the lookup in bind casts to
 * a different class than the field holds.
 */
public final class BottomSheetCalendarUnitReservationDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the given root to FrameLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, as are line, lineGuestDetails, lineProgress and
   * lineReservationDetails, so callers get only View methods on them without a cast.
   */
  @NonNull
  public final View bottomSheetTop;

  /**
   * buttonGuestChat and buttonGuestPhone are typed LinearLayout, not Button, and the lookups in
   * bind cast to LinearLayout to match.
   */
  @NonNull
  public final LinearLayout buttonGuestChat;

  @NonNull
  public final LinearLayout buttonGuestPhone;

  @NonNull
  public final Button buttonShowMoreDetails;

  /**
   * bind casts the view found under R.id.closeIV to AppCompatImageView, so the layout must use
   * that class or a subclass for this id.
   */
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayout guestChatLayout;

  @NonNull
  public final LinearLayout guestWhatsappLayout;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageReservationType;

  @NonNull
  public final View line;

  @NonNull
  public final View lineGuestDetails;

  @NonNull
  public final View lineProgress;

  @NonNull
  public final View lineReservationDetails;

  /**
   * Typed as the project's GarvelorLoader, so the view with id loader in the layout must be that
   * class or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * bind only finds this RecyclerView. Nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPriceDetails;

  /**
   * Holds the binding built from the view with id reservationProgress, not that view itself.
   */
  @NonNull
  public final ComponentProgressReservationDetailsBinding reservationProgress;

  @NonNull
  public final LinearLayout reservationTypeLayout;

  /**
   * From this field on, the ids are snake_case forms of the field names. For example,
   * textGuestNameTitle is looked up with R.id.text_guest_name_title, while the earlier fields use
   * ids spelled exactly like the field.
   */
  @NonNull
  public final MyTextView textGuestNameTitle;

  @NonNull
  public final MyTextView textGuestNameValue;

  @NonNull
  public final MyTextView textGuestNationalityTitle;

  @NonNull
  public final MyTextView textGuestNationalityValue;

  @NonNull
  public final MyTextView textGuestSectionTitle;

  @NonNull
  public final MyTextView textPriceDetailsSectionTitle;

  @NonNull
  public final MyTextView textReservationDateCreated;

  @NonNull
  public final MyTextView textReservationDateCreatedValue;

  @NonNull
  public final MyTextView textReservationDateEnter;

  @NonNull
  public final MyTextView textReservationDateEnterValue;

  @NonNull
  public final MyTextView textReservationDateLeave;

  @NonNull
  public final MyTextView textReservationDateLeaveValue;

  @NonNull
  public final MyTextView textReservationDetailsSectionTitle;

  @NonNull
  public final MyTextView textReservationNightsNumber;

  @NonNull
  public final MyTextView textReservationNightsNumberValue;

  @NonNull
  public final MyTextView textReservationType;

  /**
   * Unlike the text fields before it, this one is looked up with an id spelled the same as the
   * field, R.id.titleTv.
   */
  @NonNull
  public final MyTextView titleTv;

  private BottomSheetCalendarUnitReservationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetTop, @NonNull LinearLayout buttonGuestChat,
      @NonNull LinearLayout buttonGuestPhone, @NonNull Button buttonShowMoreDetails,
      @NonNull AppCompatImageView closeIV, @NonNull LinearLayout guestChatLayout,
      @NonNull LinearLayout guestWhatsappLayout, @NonNull FrameLayout header,
      @NonNull ImageView imageReservationType, @NonNull View line, @NonNull View lineGuestDetails,
      @NonNull View lineProgress, @NonNull View lineReservationDetails,
      @NonNull GarvelorLoader loader, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerViewPriceDetails,
      @NonNull ComponentProgressReservationDetailsBinding reservationProgress,
      @NonNull LinearLayout reservationTypeLayout, @NonNull MyTextView textGuestNameTitle,
      @NonNull MyTextView textGuestNameValue, @NonNull MyTextView textGuestNationalityTitle,
      @NonNull MyTextView textGuestNationalityValue, @NonNull MyTextView textGuestSectionTitle,
      @NonNull MyTextView textPriceDetailsSectionTitle,
      @NonNull MyTextView textReservationDateCreated,
      @NonNull MyTextView textReservationDateCreatedValue,
      @NonNull MyTextView textReservationDateEnter,
      @NonNull MyTextView textReservationDateEnterValue,
      @NonNull MyTextView textReservationDateLeave,
      @NonNull MyTextView textReservationDateLeaveValue,
      @NonNull MyTextView textReservationDetailsSectionTitle,
      @NonNull MyTextView textReservationNightsNumber,
      @NonNull MyTextView textReservationNightsNumberValue,
      @NonNull MyTextView textReservationType, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonGuestChat = buttonGuestChat;
    this.buttonGuestPhone = buttonGuestPhone;
    this.buttonShowMoreDetails = buttonShowMoreDetails;
    this.closeIV = closeIV;
    this.guestChatLayout = guestChatLayout;
    this.guestWhatsappLayout = guestWhatsappLayout;
    this.header = header;
    this.imageReservationType = imageReservationType;
    this.line = line;
    this.lineGuestDetails = lineGuestDetails;
    this.lineProgress = lineProgress;
    this.lineReservationDetails = lineReservationDetails;
    this.loader = loader;
    this.nestedScrollview = nestedScrollview;
    this.recyclerViewPriceDetails = recyclerViewPriceDetails;
    this.reservationProgress = reservationProgress;
    this.reservationTypeLayout = reservationTypeLayout;
    this.textGuestNameTitle = textGuestNameTitle;
    this.textGuestNameValue = textGuestNameValue;
    this.textGuestNationalityTitle = textGuestNationalityTitle;
    this.textGuestNationalityValue = textGuestNationalityValue;
    this.textGuestSectionTitle = textGuestSectionTitle;
    this.textPriceDetailsSectionTitle = textPriceDetailsSectionTitle;
    this.textReservationDateCreated = textReservationDateCreated;
    this.textReservationDateCreatedValue = textReservationDateCreatedValue;
    this.textReservationDateEnter = textReservationDateEnter;
    this.textReservationDateEnterValue = textReservationDateEnterValue;
    this.textReservationDateLeave = textReservationDateLeave;
    this.textReservationDateLeaveValue = textReservationDateLeaveValue;
    this.textReservationDetailsSectionTitle = textReservationDetailsSectionTitle;
    this.textReservationNightsNumber = textReservationNightsNumber;
    this.textReservationNightsNumberValue = textReservationNightsNumberValue;
    this.textReservationType = textReservationType;
    this.titleTv = titleTv;
  }

  /**
   * Implements ViewBinding with the narrower FrameLayout return type, so callers need no cast to
   * use the root as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot give the root layout params from one. The caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static BottomSheetCalendarUnitReservationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is only used by the inflater to build layout params for the root; the
   * root is added to it solely through the addView below. With attachToParent true the parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static BottomSheetCalendarUnitReservationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_calendar_unit_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when rootView is not a
   * ViewGroup, so such a root fails at the first id. The first null ends the checks. For example,
   * if both closeIV and header were absent, the error names closeIV, since it is checked fifth and
   * header eighth.
   */
  @NonNull
  public static BottomSheetCalendarUnitReservationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.bottomSheetTop;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.buttonGuestChat;
      // findChildViewById is generic, so a view found under this id that is not a LinearLayout
      // throws ClassCastException at this assignment instead of taking the missingId path.
      LinearLayout buttonGuestChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestChat == null) {
        break missingId;
      }

      id = R.id.buttonGuestPhone;
      LinearLayout buttonGuestPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestPhone == null) {
        break missingId;
      }

      id = R.id.buttonShowMoreDetails;
      Button buttonShowMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMoreDetails == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.guestChatLayout;
      LinearLayout guestChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestChatLayout == null) {
        break missingId;
      }

      id = R.id.guestWhatsappLayout;
      LinearLayout guestWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestWhatsappLayout == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageReservationType;
      ImageView imageReservationType = ViewBindings.findChildViewById(rootView, id);
      if (imageReservationType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineGuestDetails;
      View lineGuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineGuestDetails == null) {
        break missingId;
      }

      id = R.id.lineProgress;
      View lineProgress = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress == null) {
        break missingId;
      }

      id = R.id.lineReservationDetails;
      View lineReservationDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineReservationDetails == null) {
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

      id = R.id.recyclerViewPriceDetails;
      RecyclerView recyclerViewPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceDetails == null) {
        break missingId;
      }

      id = R.id.reservationProgress;
      // Looked up as a plain View because it is only passed to the nested binding below, never
      // stored as is.
      View reservationProgress = ViewBindings.findChildViewById(rootView, id);
      if (reservationProgress == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. Any
      // exception it throws leaves bind directly and does not pass through the missingId message.
      ComponentProgressReservationDetailsBinding binding_reservationProgress = ComponentProgressReservationDetailsBinding.bind(reservationProgress);

      id = R.id.reservationTypeLayout;
      LinearLayout reservationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationTypeLayout == null) {
        break missingId;
      }

      id = R.id.text_guest_name_title;
      MyTextView textGuestNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGuestNameTitle == null) {
        break missingId;
      }

      id = R.id.text_guest_name_value;
      MyTextView textGuestNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textGuestNameValue == null) {
        break missingId;
      }

      id = R.id.text_guest_nationality_title;
      MyTextView textGuestNationalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGuestNationalityTitle == null) {
        break missingId;
      }

      id = R.id.text_guest_nationality_value;
      MyTextView textGuestNationalityValue = ViewBindings.findChildViewById(rootView, id);
      if (textGuestNationalityValue == null) {
        break missingId;
      }

      id = R.id.text_guest_section_title;
      MyTextView textGuestSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGuestSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_price_details_section_title;
      MyTextView textPriceDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_created;
      MyTextView textReservationDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateCreated == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_created_value;
      MyTextView textReservationDateCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateCreatedValue == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_enter;
      MyTextView textReservationDateEnter = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateEnter == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_enter_value;
      MyTextView textReservationDateEnterValue = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateEnterValue == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_leave;
      MyTextView textReservationDateLeave = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateLeave == null) {
        break missingId;
      }

      id = R.id.text_reservation_date_leave_value;
      MyTextView textReservationDateLeaveValue = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDateLeaveValue == null) {
        break missingId;
      }

      id = R.id.text_reservation_details_section_title;
      MyTextView textReservationDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_reservation_nights_number;
      MyTextView textReservationNightsNumber = ViewBindings.findChildViewById(rootView, id);
      if (textReservationNightsNumber == null) {
        break missingId;
      }

      id = R.id.text_reservation_nights_number_value;
      MyTextView textReservationNightsNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textReservationNightsNumberValue == null) {
        break missingId;
      }

      id = R.id.text_reservation_type;
      MyTextView textReservationType = ViewBindings.findChildViewById(rootView, id);
      if (textReservationType == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all of the lookups succeeded. The cast here is the one check made on the
      // type of the root view itself.
      return new BottomSheetCalendarUnitReservationDetailsBinding((FrameLayout) rootView,
          bottomSheetTop, buttonGuestChat, buttonGuestPhone, buttonShowMoreDetails, closeIV,
          guestChatLayout, guestWhatsappLayout, header, imageReservationType, line,
          lineGuestDetails, lineProgress, lineReservationDetails, loader, nestedScrollview,
          recyclerViewPriceDetails, binding_reservationProgress, reservationTypeLayout,
          textGuestNameTitle, textGuestNameValue, textGuestNationalityTitle,
          textGuestNationalityValue, textGuestSectionTitle, textPriceDetailsSectionTitle,
          textReservationDateCreated, textReservationDateCreatedValue, textReservationDateEnter,
          textReservationDateEnterValue, textReservationDateLeave, textReservationDateLeaveValue,
          textReservationDetailsSectionTitle, textReservationNightsNumber,
          textReservationNightsNumberValue, textReservationType, titleTv);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // id/closeIV when closeIV was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name, so the id that was absent can be
    // read straight from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
