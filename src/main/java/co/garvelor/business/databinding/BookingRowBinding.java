/*
 * Gives typed access to the views of the booking_row layout. Both inflate overloads end in bind,
 * which looks up each of the nine required children by id and only then calls the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled object,
 * so every public field of a returned instance is non-null.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BookingRowBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind casts the given root to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView chaletUnitName;

  @NonNull
  public final MyTextView firstLabelTv;

  @NonNull
  public final MyTextView fullDateTv;

  @NonNull
  public final ConstraintLayout layoutRateGuest;

  @NonNull
  public final MyTextView price;

  /**
   * Typed only as View, so the lookup in bind accepts any view class that carries this id.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final MyTextView tvGuestRating;

  @NonNull
  public final MyTextView tvRateGuest;

  @NonNull
  public final MyTextView type;

  private BookingRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView chaletUnitName,
      @NonNull MyTextView firstLabelTv, @NonNull MyTextView fullDateTv,
      @NonNull ConstraintLayout layoutRateGuest, @NonNull MyTextView price,
      @NonNull View statusView, @NonNull MyTextView tvGuestRating, @NonNull MyTextView tvRateGuest,
      @NonNull MyTextView type) {
    this.rootView = rootView;
    this.chaletUnitName = chaletUnitName;
    this.firstLabelTv = firstLabelTv;
    this.fullDateTv = fullDateTv;
    this.layoutRateGuest = layoutRateGuest;
    this.price = price;
    this.statusView = statusView;
    this.tvGuestRating = tvGuestRating;
    this.tvRateGuest = tvRateGuest;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, while the
    // parent, if given, still supplies layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.booking_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves the failing id behind: if
    // firstLabelTv is absent, id stays R.id.firstLabelTv and the seven later lookups are skipped.
    missingId: {
      id = R.id.chaletUnitName;
      MyTextView chaletUnitName = ViewBindings.findChildViewById(rootView, id);
      if (chaletUnitName == null) {
        break missingId;
      }

      id = R.id.firstLabelTv;
      MyTextView firstLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelTv == null) {
        break missingId;
      }

      id = R.id.fullDateTv;
      MyTextView fullDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTv == null) {
        break missingId;
      }

      id = R.id.layoutRateGuest;
      ConstraintLayout layoutRateGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateGuest == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvGuestRating;
      MyTextView tvGuestRating = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRating == null) {
        break missingId;
      }

      id = R.id.tvRateGuest;
      MyTextView tvRateGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvRateGuest == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new BookingRowBinding((LinearLayout) rootView, chaletUnitName, firstLabelTv,
          fullDateTv, layoutRateGuest, price, statusView, tvGuestRating, tvRateGuest, type);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
