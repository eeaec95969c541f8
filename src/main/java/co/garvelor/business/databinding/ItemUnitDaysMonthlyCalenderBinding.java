/*
 * Binds a monthly-calendar day cell: a frame-layout root wrapping a single image for the day's
 * state. inflate creates the view and passes it to bind. bind checks for the one image by id and
 * either wraps it with the root or throws naming the missing id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ItemUnitDaysMonthlyCalenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView unitDayStateImage;

  private ItemUnitDaysMonthlyCalenderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView unitDayStateImage) {
    this.rootView = rootView;
    this.unitDayStateImage = unitDayStateImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDaysMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDaysMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_unit_days_monthly_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDaysMonthlyCalenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.unit_day_state_image;
      // With only one child, this lookup is the sole way to reach the exception, and the message
      // always names unit_day_state_image.
      ImageView unitDayStateImage = ViewBindings.findChildViewById(rootView, id);
      if (unitDayStateImage == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or this cast throws ClassCastException.
      return new ItemUnitDaysMonthlyCalenderBinding((FrameLayout) rootView, unitDayStateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
