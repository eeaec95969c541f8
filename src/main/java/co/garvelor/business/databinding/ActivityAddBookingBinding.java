/*
 * Gives typed access to the views of the activity_add_booking layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout through inflate or hands an existing tree
 * to bind. bind resolves each child by its resource ID and stops at the first one absent. Only
 * when all are present does it call the private constructor, which copies the references into
 * final public fields. Callers read views from these fields instead of looking them up, and the
 * fields never change after construction.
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
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use constraint-specific calls
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView addUnit2Tv;

  @NonNull
  public final MyTextView bankBtn;

  @NonNull
  public final MyTextView bookNow;

  @NonNull
  public final MyTextView busyNow;

  @NonNull
  public final MyTextView cashBtn;

  @NonNull
  public final FrameLayout chaletDropDownFrame;

  @NonNull
  public final AppCompatImageView chaletDropDownIv;

  @NonNull
  public final MyTextView chaletNameInDropDown;

  @NonNull
  public final MyTextView chaletNameOnlyDisplayTv;

  /**
   * The field spelling differs from its ID check_in2Tv. Code elsewhere uses this field name, while
   * layout edits must keep the ID bind looks for.
   */
  @NonNull
  public final MyTextView checkIn2tV;

  @NonNull
  public final MyTextView checkInDate;

  @NonNull
  public final FrameLayout datePickerFrameLayout;

  @NonNull
  public final MyEditText discountTv;

  @NonNull
  public final AppCompatImageView imgBank;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgRow2;

  @NonNull
  public final AppCompatImageView infoBooking;

  /**
   * loading is a Lottie animation view, while loading2 and loadingBusy are LoadingRequest views.
   * Each needs the matching class in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LoadingRequest loading2;

  @NonNull
  public final LoadingRequest loadingBusy;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MyEditText nationalId;

  @NonNull
  public final MyEditText notes;

  @NonNull
  public final MyEditText paid;

  @NonNull
  public final MyEditText price;

  @NonNull
  public final FrameLayout spinnerFrame;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView unitNameInDropDown;

  @NonNull
  public final MyEditText userMobile;

  @NonNull
  public final MyEditText userName;

  /**
   * Takes the references in the same order as the fields are declared, and bind must pass them in
   * that order. Many parameters share a type, so arguments swapped among them would still compile.
   */
  private ActivityAddBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView addUnit2Tv, @NonNull MyTextView bankBtn, @NonNull MyTextView bookNow,
      @NonNull MyTextView busyNow, @NonNull MyTextView cashBtn,
      @NonNull FrameLayout chaletDropDownFrame, @NonNull AppCompatImageView chaletDropDownIv,
      @NonNull MyTextView chaletNameInDropDown, @NonNull MyTextView chaletNameOnlyDisplayTv,
      @NonNull MyTextView checkIn2tV, @NonNull MyTextView checkInDate,
      @NonNull FrameLayout datePickerFrameLayout, @NonNull MyEditText discountTv,
      @NonNull AppCompatImageView imgBank, @NonNull AppCompatImageView imgCash,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgRow2,
      @NonNull AppCompatImageView infoBooking, @NonNull LottieAnimationView loading,
      @NonNull LoadingRequest loading2, @NonNull LoadingRequest loadingBusy,
      @NonNull LinearLayout mainLayout, @NonNull MyEditText nationalId, @NonNull MyEditText notes,
      @NonNull MyEditText paid, @NonNull MyEditText price, @NonNull FrameLayout spinnerFrame,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView unitNameInDropDown,
      @NonNull MyEditText userMobile, @NonNull MyEditText userName) {
    this.rootView = rootView;
    this.addUnit2Tv = addUnit2Tv;
    this.bankBtn = bankBtn;
    this.bookNow = bookNow;
    this.busyNow = busyNow;
    this.cashBtn = cashBtn;
    this.chaletDropDownFrame = chaletDropDownFrame;
    this.chaletDropDownIv = chaletDropDownIv;
    this.chaletNameInDropDown = chaletNameInDropDown;
    this.chaletNameOnlyDisplayTv = chaletNameOnlyDisplayTv;
    this.checkIn2tV = checkIn2tV;
    this.checkInDate = checkInDate;
    this.datePickerFrameLayout = datePickerFrameLayout;
    this.discountTv = discountTv;
    this.imgBank = imgBank;
    this.imgCash = imgCash;
    this.imgClose = imgClose;
    this.imgRow2 = imgRow2;
    this.infoBooking = infoBooking;
    this.loading = loading;
    this.loading2 = loading2;
    this.loadingBusy = loadingBusy;
    this.mainLayout = mainLayout;
    this.nationalId = nationalId;
    this.notes = notes;
    this.paid = paid;
    this.price = price;
    this.spinnerFrame = spinnerFrame;
    this.topFrameLayout = topFrameLayout;
    this.unitNameInDropDown = unitNameInDropDown;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root's XML layout parameters are not resolved
    // against any parent, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters. addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Lookups follow the declaration order of the fields, so when several IDs are absent the
      // message names the earliest. With both book_now and notes absent, it names book_now.
      id = R.id.add_unit2Tv;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // Its result is cast to MyTextView at this assignment, so a view of another class throws
      // ClassCastException here.
      MyTextView addUnit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (addUnit2Tv == null) {
        break missingId;
      }

      id = R.id.bankBtn;
      MyTextView bankBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBtn == null) {
        break missingId;
      }

      id = R.id.book_now;
      MyTextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.busy_now;
      MyTextView busyNow = ViewBindings.findChildViewById(rootView, id);
      if (busyNow == null) {
        break missingId;
      }

      id = R.id.cashBtn;
      MyTextView cashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashBtn == null) {
        break missingId;
      }

      id = R.id.chalet_drop_down_frame;
      FrameLayout chaletDropDownFrame = ViewBindings.findChildViewById(rootView, id);
      if (chaletDropDownFrame == null) {
        break missingId;
      }

      id = R.id.chalet_drop_down_iv;
      AppCompatImageView chaletDropDownIv = ViewBindings.findChildViewById(rootView, id);
      if (chaletDropDownIv == null) {
        break missingId;
      }

      id = R.id.chalet_name_in_drop_down;
      MyTextView chaletNameInDropDown = ViewBindings.findChildViewById(rootView, id);
      if (chaletNameInDropDown == null) {
        break missingId;
      }

      id = R.id.chalet_name_only_display_tv;
      MyTextView chaletNameOnlyDisplayTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletNameOnlyDisplayTv == null) {
        break missingId;
      }

      id = R.id.check_in2Tv;
      MyTextView checkIn2tV = ViewBindings.findChildViewById(rootView, id);
      if (checkIn2tV == null) {
        break missingId;
      }

      id = R.id.check_in_Date;
      MyTextView checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.datePickerFrameLayout;
      FrameLayout datePickerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerFrameLayout == null) {
        break missingId;
      }

      id = R.id.discountTv;
      MyEditText discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.img_bank;
      AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_cash;
      AppCompatImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      // img_close is also an ID in the add-bank layout. Each binding searches only below its own
      // root, so the shared name finds this layout's view.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_row2;
      AppCompatImageView imgRow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRow2 == null) {
        break missingId;
      }

      id = R.id.info_booking;
      AppCompatImageView infoBooking = ViewBindings.findChildViewById(rootView, id);
      if (infoBooking == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      LoadingRequest loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loadingBusy;
      LoadingRequest loadingBusy = ViewBindings.findChildViewById(rootView, id);
      if (loadingBusy == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nationalId;
      MyEditText nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.notes;
      MyEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.paid;
      MyEditText paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.price;
      MyEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.spinnerFrame;
      FrameLayout spinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrame == null) {
        break missingId;
      }

      // topFrameLayout is likewise shared with the add-bank layout and is resolved only within
      // this rootView.
      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.unit_name_in_drop_down;
      MyTextView unitNameInDropDown = ViewBindings.findChildViewById(rootView, id);
      if (unitNameInDropDown == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      MyEditText userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every child is found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new ActivityAddBookingBinding((ConstraintLayout) rootView, addUnit2Tv, bankBtn,
          bookNow, busyNow, cashBtn, chaletDropDownFrame, chaletDropDownIv, chaletNameInDropDown,
          chaletNameOnlyDisplayTv, checkIn2tV, checkInDate, datePickerFrameLayout, discountTv,
          imgBank, imgCash, imgClose, imgRow2, infoBooking, loading, loading2, loadingBusy,
          mainLayout, nationalId, notes, paid, price, spinnerFrame, topFrameLayout,
          unitNameInDropDown, userMobile, userName);
    }
    // Reached only through a break, when id holds the absent view's ID. getResourceName turns it
    // into package:type/entry form; when only user_name is missing, the message ends in
    // id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
