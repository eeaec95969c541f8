/*
 * Binds a ConstraintLayout calendar day cell holding three ImageViews for status, discount and
 * season, a Space, and MyTextViews for price and title. inflate loads the layout and passes its
 * root to bind, which looks up the six children in a fixed order and leaves the labeled block at
 * the first one absent. A NullPointerException then names that id; otherwise all six are wrapped
 * with the root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemUnitDayCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayStatus;

  @NonNull
  public final ImageView imageDayDiscount;

  @NonNull
  public final ImageView imageDaySeason;

  /**
   * A Space draws nothing, but bind still requires it, so removing it from the layout breaks
   * binding.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final MyTextView textDayPrice;

  @NonNull
  public final MyTextView textDayTitle;

  /**
   * Private, so every instance comes from bind with all six children non-null.
   */
  private ItemUnitDayCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dayStatus, @NonNull ImageView imageDayDiscount,
      @NonNull ImageView imageDaySeason, @NonNull Space space, @NonNull MyTextView textDayPrice,
      @NonNull MyTextView textDayTitle) {
    this.rootView = rootView;
    this.dayStatus = dayStatus;
    this.imageDayDiscount = imageDayDiscount;
    this.imageDaySeason = imageDaySeason;
    this.space = space;
    this.textDayPrice = textDayPrice;
    this.textDayTitle = textDayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is left to the check below, so a
    // null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.item_unit_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDayCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // dayStatus is checked first, so if it and later views are absent, the message names
      // day_status.
      id = R.id.day_status;
      ImageView dayStatus = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus == null) {
        break missingId;
      }

      id = R.id.image_day_discount;
      ImageView imageDayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageDayDiscount == null) {
        break missingId;
      }

      id = R.id.image_day_season;
      ImageView imageDaySeason = ViewBindings.findChildViewById(rootView, id);
      if (imageDaySeason == null) {
        break missingId;
      }

      // The Space is checked between the images and the texts; if it is the first one absent, the
      // message names space.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_day_price;
      MyTextView textDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDayPrice == null) {
        break missingId;
      }

      id = R.id.text_day_title;
      MyTextView textDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDayTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another type throws ClassCastException here.
      return new ItemUnitDayCalendarBinding((ConstraintLayout) rootView, dayStatus,
          imageDayDiscount, imageDaySeason, space, textDayPrice, textDayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
