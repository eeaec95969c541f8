/*
 * Binds the confirmation_dialog layout: a ConstraintLayout root with five required children,
 * namely a plain View, a LinearLayout and three MyTextViews for the title and the two choices.
 * inflate creates the tree and hands it to bind, which checks each child in turn and throws on the
 * first absent one. Otherwise it stores all of them in a holder whose fields never change.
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

public final class ConfirmationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyTextView negativeButton;

  @NonNull
  public final MyTextView positiveButton;

  @NonNull
  public final MyTextView title;

  private ConfirmationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout linearLayout, @NonNull MyTextView negativeButton,
      @NonNull MyTextView positiveButton, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.linearLayout = linearLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root passed to bind is the layout's own top view and
    // never the parent.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Shared exit for the five checks. If bottomLine is found but linear_layout is not, id is
    // R.id.linear_layout when the block is left, and negativeButton, positiveButton and title are
    // never looked up.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The id linear_layout is read into the camelCase field linearLayout; a rename in the layout
      // must be matched here.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MyTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MyTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all five views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ConfirmationDialogBinding((ConstraintLayout) rootView, bottomLine, linearLayout,
          negativeButton, positiveButton, title);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
