/*
 * Binds a discount item for the home screen. It holds edit and delete buttons, an icon, two
 * divider views, a status switcher and several title, value and status texts under a
 * constraint-layout root. inflate creates the view and passes it to bind. bind looks up all
 * fourteen children one after another and stops at the first absent one. A binding is therefore
 * never created with any view missing, and its final fields give callers direct references.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySwitcher;

public final class ItemUnitDiscountHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The delete and edit buttons are LinearLayouts rather than Button widgets. Any click handling a
   * caller sets goes on the whole row.
   */
  @NonNull
  public final LinearLayout buttonDiscountDelete;

  @NonNull
  public final LinearLayout buttonDiscountEdit;

  @NonNull
  public final ImageView imageDiscountIcon;

  /**
   * line and line2 are plain Views. The binding only guarantees they exist and offers nothing
   * specific to their type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * This uses the project's own MySwitcher type. The lookup's target type must match whatever
   * class the layout declares for switcher_discount_status, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final MySwitcher switcherDiscountStatus;

  @NonNull
  public final MyTextView textDiscountDesc;

  @NonNull
  public final MyTextView textDiscountInfo;

  @NonNull
  public final MyTextView textDiscountState;

  @NonNull
  public final MyTextView textDiscountTitle;

  @NonNull
  public final MyTextView textDiscountValue;

  @NonNull
  public final MyTextView textStatusDescription;

  @NonNull
  public final MyTextView textStatusTitle;

  @NonNull
  public final MyTextView textStatusValue;

  /**
   * The argument order matches the field order and must stay matched to the return call in bind.
   * Many arguments share the MyTextView type, so swapping two of them still compiles but wires the
   * wrong views.
   */
  private ItemUnitDiscountHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonDiscountDelete, @NonNull LinearLayout buttonDiscountEdit,
      @NonNull ImageView imageDiscountIcon, @NonNull View line, @NonNull View line2,
      @NonNull MySwitcher switcherDiscountStatus, @NonNull MyTextView textDiscountDesc,
      @NonNull MyTextView textDiscountInfo, @NonNull MyTextView textDiscountState,
      @NonNull MyTextView textDiscountTitle, @NonNull MyTextView textDiscountValue,
      @NonNull MyTextView textStatusDescription, @NonNull MyTextView textStatusTitle,
      @NonNull MyTextView textStatusValue) {
    this.rootView = rootView;
    this.buttonDiscountDelete = buttonDiscountDelete;
    this.buttonDiscountEdit = buttonDiscountEdit;
    this.imageDiscountIcon = imageDiscountIcon;
    this.line = line;
    this.line2 = line2;
    this.switcherDiscountStatus = switcherDiscountStatus;
    this.textDiscountDesc = textDiscountDesc;
    this.textDiscountInfo = textDiscountInfo;
    this.textDiscountState = textDiscountState;
    this.textDiscountTitle = textDiscountTitle;
    this.textDiscountValue = textDiscountValue;
    this.textStatusDescription = textStatusDescription;
    this.textStatusTitle = textStatusTitle;
    this.textStatusValue = textStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDiscountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDiscountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unit_discount_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDiscountHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order, from button_discount_delete to text_status_value. For
      // example, if line2 and text_status_value are both absent, the block breaks at line2 with id
      // holding line2's id. The message then names only line2, and the later views are never
      // looked up.
      id = R.id.button_discount_delete;
      LinearLayout buttonDiscountDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscountDelete == null) {
        break missingId;
      }

      id = R.id.button_discount_edit;
      LinearLayout buttonDiscountEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscountEdit == null) {
        break missingId;
      }

      id = R.id.image_discount_icon;
      ImageView imageDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscountIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.switcher_discount_status;
      MySwitcher switcherDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (switcherDiscountStatus == null) {
        break missingId;
      }

      id = R.id.text_discount_desc;
      MyTextView textDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountDesc == null) {
        break missingId;
      }

      id = R.id.text_discount_info;
      MyTextView textDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfo == null) {
        break missingId;
      }

      id = R.id.text_discount_state;
      MyTextView textDiscountState = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountState == null) {
        break missingId;
      }

      id = R.id.text_discount_title;
      MyTextView textDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTitle == null) {
        break missingId;
      }

      id = R.id.text_discount_value;
      MyTextView textDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountValue == null) {
        break missingId;
      }

      id = R.id.text_status_description;
      MyTextView textStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_status_title;
      MyTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_status_value;
      MyTextView textStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textStatusValue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires a
      // ConstraintLayout root.
      return new ItemUnitDiscountHomeBinding((ConstraintLayout) rootView, buttonDiscountDelete,
          buttonDiscountEdit, imageDiscountIcon, line, line2, switcherDiscountStatus,
          textDiscountDesc, textDiscountInfo, textDiscountState, textDiscountTitle,
          textDiscountValue, textStatusDescription, textStatusTitle, textStatusValue);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
