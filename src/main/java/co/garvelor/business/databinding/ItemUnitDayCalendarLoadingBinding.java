/*
 * Binds the loading placeholder for a day cell: a shimmer layout at the root holding one day-title
 * text view. There are two ways in. The inflate methods build the view and pass it to bind, or a
 * caller passes a view it already has straight to bind. Both paths run the same single lookup,
 * then either return a filled binding or throw.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemUnitDayCalendarLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MyTextView textDayTitle;

  private ItemUnitDayCalendarLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MyTextView textDayTitle) {
    this.rootView = rootView;
    this.textDayTitle = textDayTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDayCalendarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDayCalendarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that fit it.
    // The false keeps the inflater from attaching the root, and attaching happens just below when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.item_unit_day_calendar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDayCalendarLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.text_day_title;
      MyTextView textDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDayTitle == null) {
        break missingId;
      }

      // This cast needs the bound root to be a ShimmerFrameLayout. A root of any other type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ItemUnitDayCalendarLoadingBinding((ShimmerFrameLayout) rootView, textDayTitle);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into its
    // full name (package:type/entry), so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
