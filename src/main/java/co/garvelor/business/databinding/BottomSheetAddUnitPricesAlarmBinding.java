/*
 * Inflates a small bottom-sheet layout with a title, a subtitle, an image and two text views named
 * as confirm and dismiss buttons, and keeps non-null references to them. inflate inflates and then
 * calls bind; bind looks up each view by id and throws a NullPointerException naming the first
 * missing one, so a returned binding always holds all five views.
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

public final class BottomSheetAddUnitPricesAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonConfirm;

  @NonNull
  public final MyTextView buttonDismiss;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  private BottomSheetAddUnitPricesAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonConfirm, @NonNull MyTextView buttonDismiss,
      @NonNull ImageView imageGif, @NonNull MyTextView textSubtitle, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.imageGif = imageGif;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddUnitPricesAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddUnitPricesAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when non-null, only supplies layout
    // params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_unit_prices_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddUnitPricesAlarmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.button_confirm;
      MyTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      MyTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a different root type fails with a ClassCastException
      // only after all five lookups have succeeded.
      return new BottomSheetAddUnitPricesAlarmBinding((ConstraintLayout) rootView, buttonConfirm,
          buttonDismiss, imageGif, textSubtitle, textTitle);
    }
    // Example: without the text_subtitle view, the block exits after three successful lookups with
    // id equal to R.id.text_subtitle, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
