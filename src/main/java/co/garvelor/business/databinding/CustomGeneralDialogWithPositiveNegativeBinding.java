/*
 * Binds the layout custom_general_dialog_with_positive_negative to an object holding non-null
 * references to its LinearLayout root and its eleven child views that have IDs. Both inflate
 * methods end in bind, which callers may also use on an already inflated view. bind finds every
 * child before the private constructor runs, so an instance exists only when all eleven were
 * found; otherwise it throws.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class CustomGeneralDialogWithPositiveNegativeBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final RoundRectCornerImageView dismissDialogProgram;

  @NonNull
  public final MyTextView negativeButton;

  @NonNull
  public final MyTextView negativeButton1;

  @NonNull
  public final LinearLayout normalButtonsLayout;

  @NonNull
  public final LinearLayout oneButtonOnly;

  @NonNull
  public final MyTextView positiveButton;

  @NonNull
  public final MyTextView positiveButton1;

  @NonNull
  public final MyTextView titleTV;

  @NonNull
  public final View viewProgram;

  @NonNull
  public final View viewProgram1;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private CustomGeneralDialogWithPositiveNegativeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView body, @NonNull RoundRectCornerImageView dismissDialogProgram,
      @NonNull MyTextView negativeButton, @NonNull MyTextView negativeButton1,
      @NonNull LinearLayout normalButtonsLayout, @NonNull LinearLayout oneButtonOnly,
      @NonNull MyTextView positiveButton, @NonNull MyTextView positiveButton1,
      @NonNull MyTextView titleTV, @NonNull View viewProgram, @NonNull View viewProgram1) {
    this.rootView = rootView;
    this.body = body;
    this.dismissDialogProgram = dismissDialogProgram;
    this.negativeButton = negativeButton;
    this.negativeButton1 = negativeButton1;
    this.normalButtonsLayout = normalButtonsLayout;
    this.oneButtonOnly = oneButtonOnly;
    this.positiveButton = positiveButton;
    this.positiveButton1 = positiveButton1;
    this.titleTV = titleTV;
    this.viewProgram = viewProgram;
    this.viewProgram1 = viewProgram1;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast to use
   * the root as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGeneralDialogWithPositiveNegativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGeneralDialogWithPositiveNegativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and attaching
    // is done below so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_general_dialog_with_positive_negative, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGeneralDialogWithPositiveNegativeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still naming that lookup; the return is
    // reached only when all succeed. Lookups run in alphabetical ID order, so if body and titleTV
    // are both missing, only body is reported.
    missingId: {
      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dismissDialogProgram;
      RoundRectCornerImageView dismissDialogProgram = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogProgram == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MyTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButton1;
      MyTextView negativeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton1 == null) {
        break missingId;
      }

      id = R.id.normalButtonsLayout;
      LinearLayout normalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalButtonsLayout == null) {
        break missingId;
      }

      id = R.id.oneButtonOnly;
      LinearLayout oneButtonOnly = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonOnly == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MyTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButton1;
      MyTextView positiveButton1 = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton1 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MyTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.view_program;
      View viewProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewProgram == null) {
        break missingId;
      }

      id = R.id.view_program1;
      View viewProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgram1 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after every child was found.
      return new CustomGeneralDialogWithPositiveNegativeBinding((LinearLayout) rootView, body,
          dismissDialogProgram, negativeButton, negativeButton1, normalButtonsLayout, oneButtonOnly,
          positiveButton, positiveButton1, titleTV, viewProgram, viewProgram1);
    }
    // Converts the numeric ID into its resource name for the message; e.g. with body found but
    // dismissDialogProgram absent, id still holds R.id.dismissDialogProgram and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
