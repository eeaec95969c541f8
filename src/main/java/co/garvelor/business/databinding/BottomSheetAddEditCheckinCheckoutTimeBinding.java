/*
 * Binds the bottom_sheet_add_edit_checkin_checkout_time layout, a ConstraintLayout root with
 * eleven required children: a Button, a CardView, an AppCompatImageView, two EditText inputs, a
 * FrameLayout, a plain View and four MyTextView labels. Both inflate overloads end in bind, which
 * looks the children up one by one and calls the private constructor only when every lookup has
 * found its view. A missing child makes bind throw a NullPointerException that names its id, so a
 * returned instance never holds a null field.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetAddEditCheckinCheckoutTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Platform EditText rather than the app's own input class, so only the standard EditText API is
   * available through this field.
   */
  @NonNull
  public final EditText editTextCheckinTitle;

  @NonNull
  public final EditText editTextCheckoutTitle;

  @NonNull
  public final FrameLayout header;

  /**
   * Typed only as View, so the lookup in bind accepts any view class that carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView textViewCheckinTitle;

  @NonNull
  public final MyTextView textViewCheckoutTitle;

  @NonNull
  public final MyTextView textViewInfo;

  @NonNull
  public final MyTextView titleTv;

  private BottomSheetAddEditCheckinCheckoutTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull CardView cardViewUnitSelectionFooter,
      @NonNull AppCompatImageView closeIV, @NonNull EditText editTextCheckinTitle,
      @NonNull EditText editTextCheckoutTitle, @NonNull FrameLayout header, @NonNull View line,
      @NonNull MyTextView textViewCheckinTitle, @NonNull MyTextView textViewCheckoutTitle,
      @NonNull MyTextView textViewInfo, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.closeIV = closeIV;
    this.editTextCheckinTitle = editTextCheckinTitle;
    this.editTextCheckoutTitle = editTextCheckoutTitle;
    this.header = header;
    this.line = line;
    this.textViewCheckinTitle = textViewCheckinTitle;
    this.textViewCheckoutTitle = textViewCheckoutTitle;
    this.textViewInfo = textViewInfo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEditCheckinCheckoutTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEditCheckinCheckoutTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the ConstraintLayout itself; the parent, if given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_edit_checkin_checkout_time, parent, false);
    if (attachToParent) {
      // Manual attach happens only when attachToParent is true, and then the parent must be
      // non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEditCheckinCheckoutTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out keeps the failing id: if
    // edit_text_checkout_title is absent, the four lookups before it have succeeded, id stays
    // R.id.edit_text_checkout_title, and the six after it are never tried.
    missingId: {
      id = R.id.buttonSelect;
      // The result is cast without a check, so a view of another class under this id throws
      // ClassCastException at this assignment rather than yielding null.
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardViewUnitSelectionFooter;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // These ids are snake_case while the fields are camelCase, for example
      // edit_text_checkin_title becomes editTextCheckinTitle; renaming an id in the layout removes
      // its R.id constant and breaks compilation here.
      id = R.id.edit_text_checkin_title;
      EditText editTextCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextCheckinTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_checkout_title;
      EditText editTextCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textViewCheckinTitle;
      MyTextView textViewCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckinTitle == null) {
        break missingId;
      }

      id = R.id.textViewCheckoutTitle;
      MyTextView textViewCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MyTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded; the cast of the root must also hold
      // here.
      return new BottomSheetAddEditCheckinCheckoutTimeBinding((ConstraintLayout) rootView,
          buttonSelect, cardViewUnitSelectionFooter, closeIV, editTextCheckinTitle,
          editTextCheckoutTitle, header, line, textViewCheckinTitle, textViewCheckoutTitle,
          textViewInfo, titleTv);
    }
    // getResourceName gives the id's package:type/entry name, so the exception text points at the
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
