/*
 * Binds the content form of a days-indicator tag: a rounded-corner image next to a text, under a
 * constraint-layout root. inflate creates the view and defers to bind. bind is also what the
 * indicator-layout binding calls on its included item_content view, so its checks run each time
 * that parent is bound.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ItemUnitDaysIndicatorTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView availUnitTagImage;

  @NonNull
  public final MyTextView availUnitTagText;

  private ItemUnitDaysIndicatorTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView availUnitTagImage, @NonNull MyTextView availUnitTagText) {
    this.rootView = rootView;
    this.availUnitTagImage = availUnitTagImage;
    this.availUnitTagText = availUnitTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root suitable layout parameters without attaching
    // it. Attaching happens only on the next step when requested.
    View root = inflater.inflate(R.layout.item_unit_days_indicator_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The image is looked up first. With both children absent, the exception reports
      // avail_unit_tag_image, because id is never moved on to the text.
      id = R.id.avail_unit_tag_image;
      RoundRectCornerImageView availUnitTagImage = ViewBindings.findChildViewById(rootView, id);
      if (availUnitTagImage == null) {
        break missingId;
      }

      id = R.id.avail_unit_tag_text;
      MyTextView availUnitTagText = ViewBindings.findChildViewById(rootView, id);
      if (availUnitTagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUnitDaysIndicatorTypeBinding((ConstraintLayout) rootView, availUnitTagImage,
          availUnitTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
