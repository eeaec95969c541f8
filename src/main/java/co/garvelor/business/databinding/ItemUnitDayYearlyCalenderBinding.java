/*
 * Binds a yearly-calendar day cell, which holds a season image and a day-title text under a
 * constraint-layout root. inflate builds the view from its layout and delegates to bind. bind
 * finds both children by id in a fixed order and stores them in final public fields, so callers
 * reach the views without repeated lookups. A binding is only ever built with every child present.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemUnitDayYearlyCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSeason;

  @NonNull
  public final MyTextView textDayTitle;

  private ItemUnitDayYearlyCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSeason, @NonNull MyTextView textDayTitle) {
    this.rootView = rootView;
    this.imageSeason = imageSeason;
    this.textDayTitle = textDayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDayYearlyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDayYearlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_unit_day_yearly_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDayYearlyCalenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The image is checked before the text. If both are absent, id still holds the image's id at
      // the break, so the exception names only the image.
      id = R.id.image_season;
      ImageView imageSeason = ViewBindings.findChildViewById(rootView, id);
      if (imageSeason == null) {
        break missingId;
      }

      id = R.id.text_day_title;
      MyTextView textDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDayTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; any other root type throws
      // ClassCastException.
      return new ItemUnitDayYearlyCalenderBinding((ConstraintLayout) rootView, imageSeason,
          textDayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
